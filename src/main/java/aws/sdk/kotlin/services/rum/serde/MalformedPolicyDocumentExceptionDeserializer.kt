/*
 * Builds a MalformedPolicyDocumentException from an HTTP error response by filling a new builder
 * from the raw payload, then calling correctErrors before build.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.MalformedPolicyDocumentException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class MalformedPolicyDocumentExceptionDeserializer : HttpDeserializer.NonStreaming<MalformedPolicyDocumentException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MalformedPolicyDocumentException {
        return MalformedPolicyDocumentException.Builder().apply {
            // A null body skips only the parsing; correctErrors and build still run on the
            // unfilled builder.
            if (payload != null) {
                deserializeMalformedPolicyDocumentExceptionError(this, payload)
            }
            correctErrors()
        }.build()
    }
}
