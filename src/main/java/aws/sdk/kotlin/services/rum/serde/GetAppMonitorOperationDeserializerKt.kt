/*
 * Handles both outcomes of a GetAppMonitor response. `throwGetAppMonitorError` parses a restJson1
 * error body and maps its code to a service exception, which it then throws.
 * `deserializeGetAppMonitorOperationBody` reads a successful JSON body into the response builder,
 * filling only its AppMonitor member.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.GetAppMonitorResponse
import aws.sdk.kotlin.services.rum.model.RumException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetAppMonitorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload, so each error deserializer below can read the body
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Takes the error code and message from the response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic `RumException` keeps the parse failure as its
        // cause, and its metadata is set with no error details.
        throw RumException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes get their own exception types. Any other code, including a null one, falls back
    // to a `RumException` carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RumException(errorDetails.message)
    }

    // The metadata is attached before throwing, so every thrown exception carries the response
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAppMonitorOperationBody(builder: GetAppMonitorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPMONITOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppMonitor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPMONITOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads field indices until `findNextFieldIndex` returns null at the end of the
        // object. Unrecognized keys are skipped rather than failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPMONITOR_DESCRIPTOR.index -> builder.appMonitor = deserializeAppMonitorDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
