/*
 * Writes a TimeRange as a JSON object whose After and Before members are written as numbers.
 */
@file:JvmName("TimeRangeDocumentSerializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.TimeRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Both members default to 0L and so are always written.
 */
internal fun serializeTimeRangeDocument(serializer: Serializer, input: TimeRange) {
    val AFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("After"))
    val BEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Before"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFTER_DESCRIPTOR)
        field(BEFORE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Neither member has a null guard, so 0 is written as 0. With after = 1000L and before =
        // 2000L, the output is {"After":1000,"Before":2000}.
        field(AFTER_DESCRIPTOR, input.after)
        field(BEFORE_DESCRIPTOR, input.before)
    }
}
