/*
 * Turns a GetAppMonitor HTTP response into a `GetAppMonitorResponse`. Error statuses are handed to
 * `throwGetAppMonitorError`, and successful bodies are read into a builder.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.GetAppMonitorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAppMonitorOperationDeserializer : HttpDeserializer.NonStreaming<GetAppMonitorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAppMonitorResponse {
        // `throwGetAppMonitorError` returns `Nothing`, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetAppMonitorError(context, call, payload)

        val builder = GetAppMonitorResponse.Builder()
        // A null payload leaves the builder unset before `correctErrors` and `build`.
        payload?.let { deserializeGetAppMonitorOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
