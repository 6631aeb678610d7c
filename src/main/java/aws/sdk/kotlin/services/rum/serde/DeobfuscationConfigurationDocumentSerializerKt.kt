@file:JvmName("DeobfuscationConfigurationDocumentSerializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.DeobfuscationConfiguration
import aws.sdk.kotlin.services.rum.model.JavaScriptSourceMaps
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.field

internal fun serializeDeobfuscationConfigurationDocument(serializer: Serializer, input: DeobfuscationConfiguration) {
    val JAVASCRIPTSOURCEMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JavaScriptSourceMaps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JAVASCRIPTSOURCEMAPS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // field opens a nested object under "JavaScriptSourceMaps" and lets the referenced
        // function fill it. A null javaScriptSourceMaps leaves the outer object empty: {}.
        input.javaScriptSourceMaps?.let { field(JAVASCRIPTSOURCEMAPS_DESCRIPTOR, it, ::serializeJavaScriptSourceMapsDocument) }
    }
}

/**
 * Status is required, so it is always written, as its value string.
 */
internal fun serializeJavaScriptSourceMapsDocument(serializer: Serializer, input: JavaScriptSourceMaps) {
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3URI_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3Uri is null, the nested object holds Status alone.
        input.s3Uri?.let { field(S3URI_DESCRIPTOR, it) }
        field(STATUS_DESCRIPTOR, input.status.value)
    }
}
