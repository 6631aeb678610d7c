/*
 * Turns the HTTP response of the update-metric-definition call into a response object, sending any
 * non-success status to throwUpdateRumMetricDefinitionError, which never returns.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.UpdateRumMetricDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateRumMetricDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRumMetricDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRumMetricDefinitionResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateRumMetricDefinitionError(context, call, payload)
        }
        // On success the payload is never read; the response is built from the builder's defaults.
        val builder = UpdateRumMetricDefinitionResponse.Builder()
        return builder.apply {
            correctErrors()
        }.build()
    }
}
