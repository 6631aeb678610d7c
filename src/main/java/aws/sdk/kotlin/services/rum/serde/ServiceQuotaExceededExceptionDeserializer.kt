/*
 * Builds a ServiceQuotaExceededException from an error response: when the payload is null no body
 * is read, and either way correctErrors runs before build.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()

        if (payload != null) {
            deserializeServiceQuotaExceededExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
