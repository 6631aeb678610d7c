/*
 * Builds the HTTP request for GetAppMonitor. It is a GET to the path appmonitor/{name}, with no
 * body and no query parameters.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.GetAppMonitorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetAppMonitorOperationSerializer : HttpSerializer.NonStreaming<GetAppMonitorRequest> {
    override fun serialize(context: ExecutionContext, input: GetAppMonitorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encodedSegments {
                // The fixed segment and the monitor name are added as already-encoded segments, so
                // no further encoding is applied to them.
                add(PercentEncoding.Path.encode("appmonitor"))
                // The name is encoded with label rules, so its special characters are escaped
                // inside its own segment.
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
        }
        return builder
    }
}
