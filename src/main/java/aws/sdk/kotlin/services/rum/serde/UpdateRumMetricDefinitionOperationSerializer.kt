/*
 * Builds the HTTP request for updating a metric definition. It is a PATCH to the path rummetrics,
 * then the app monitor name, then metrics, with the JSON body from
 * serializeUpdateRumMetricDefinitionOperationBody.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.UpdateRumMetricDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateRumMetricDefinitionOperationSerializer : HttpSerializer.NonStreaming<UpdateRumMetricDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRumMetricDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Segments are added in order, so the name always sits between the two fixed segments.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("rummetrics"))
            // The name comes from caller input and uses label encoding, unlike the two fixed
            // segments, which use path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.appMonitorName))
            add(PercentEncoding.Path.encode("metrics"))
        }
        val payload = serializeUpdateRumMetricDefinitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
