/*
 * Turns a GetResourcePolicy HTTP response into a `GetResourcePolicyResponse`. Non-success statuses
 * are handed to `throwGetResourcePolicyError`, and a successful body is read into a builder.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.GetResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourcePolicyResponse {
        // Error statuses go to `throwGetResourcePolicyError`, and the code below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwGetResourcePolicyError(context, call, payload)

        val builder = GetResourcePolicyResponse.Builder()
        // With no payload, the builder goes unfilled into `correctErrors` and `build`.
        payload?.let { deserializeGetResourcePolicyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
