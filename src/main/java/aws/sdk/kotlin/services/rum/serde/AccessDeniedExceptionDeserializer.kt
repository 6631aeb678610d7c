/*
 * Turns an HTTP error response into an AccessDeniedException. If there is a body, it is parsed
 * into a fresh Builder, and then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()

        // A null payload leaves the builder untouched before correctErrors runs.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
