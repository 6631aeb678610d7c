/*
 * Writes a MetricDefinitionRequest as one JSON object. A string map becomes a nested object, and
 * the other members are plain strings, with null optional members producing no key. The caller's
 * serializer receives the output.
 */
@file:JvmName("MetricDefinitionRequestDocumentSerializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.MetricDefinitionRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the names that deserializeMetricDefinitionRequestDocument reads. Name is required and so
 * always written; DimensionKeys is written as an object.
 */
internal fun serializeMetricDefinitionRequestDocument(serializer: Serializer, input: MetricDefinitionRequest) {
    // SerialKind.Map makes the map a JSON object whose keys are the map's own keys.
    val DIMENSIONKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("DimensionKeys"))
    val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventPattern"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Namespace"))
    val UNITLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UnitLabel"))
    val VALUEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValueKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONKEYS_DESCRIPTOR)
        field(EVENTPATTERN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(UNITLABEL_DESCRIPTOR)
        field(VALUEKEY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map writes no DimensionKeys key; an empty map writes "DimensionKeys": {}.
        if (input.dimensionKeys != null) {
            mapField(DIMENSIONKEYS_DESCRIPTOR) {
                // Entries follow the map's iteration order, e.g. mapOf("a" to "x", "b" to "y")
                // gives {"a":"x","b":"y"}, with each value written as a string.
                input.dimensionKeys.forEach { (key, value) -> entry(key, value) }
            }
        }
        // Each optional string below is guarded by ?.let, so null means no key while any non-null
        // string is written as given.
        input.eventPattern?.let { field(EVENTPATTERN_DESCRIPTOR, it) }
        field(NAME_DESCRIPTOR, input.name)
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
        input.unitLabel?.let { field(UNITLABEL_DESCRIPTOR, it) }
        input.valueKey?.let { field(VALUEKEY_DESCRIPTOR, it) }
    }
}
