/*
 * Writes CustomEvents as a JSON object with an Enabled flag and an Included array of strings; a
 * null member writes no key.
 */
@file:JvmName("CustomEventsDocumentSerializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.CustomEvents
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomEventsDocument(serializer: Serializer, input: CustomEvents) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val INCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Included"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(INCLUDED_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so enabled = false still writes "Enabled": false.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // A null list omits Included, while an empty list writes "Included": []; elements keep
        // their list order.
        if (input.included != null) {
            listField(INCLUDED_DESCRIPTOR) {
                for (el0 in input.included) {
                    serializeString(el0)
                }
            }
        }
    }
}
