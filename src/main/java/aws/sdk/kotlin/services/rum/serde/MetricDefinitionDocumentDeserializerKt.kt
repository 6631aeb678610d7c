/*
 * Reads one MetricDefinition JSON object from a caller-supplied Deserializer into a builder and
 * returns the built model. Seven field descriptors map JSON names to indexes. deserializeStruct
 * then walks the object, and findNextFieldIndex picks the matching builder setter. After the loop,
 * correctErrors runs before build. The caller owns the Deserializer and where it is positioned;
 * this function reads one object from it.
 */
@file:JvmName("MetricDefinitionDocumentDeserializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.MetricDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricDefinitionDocument(deserializer: Deserializer): MetricDefinition {
    val builder = MetricDefinition.Builder()
    val DIMENSIONKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("DimensionKeys"))
    val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventPattern"))
    val METRICDEFINITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricDefinitionId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Namespace"))
    val UNITLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UnitLabel"))
    val VALUEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValueKey"))
    // Adding fields here sets each descriptor's index, and the loop below matches
    // findNextFieldIndex results against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONKEYS_DESCRIPTOR)
        field(EVENTPATTERN_DESCRIPTOR)
        field(METRICDEFINITIONID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(UNITLABEL_DESCRIPTOR)
        field(VALUEKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // DimensionKeys becomes a String-to-String map, filled in payload order into a
                // fresh mutable map. A duplicate key keeps its last value, and an empty JSON
                // object yields an empty map.
                DIMENSIONKEYS_DESCRIPTOR.index -> builder.dimensionKeys =
                    deserializer.deserializeMap(DIMENSIONKEYS_DESCRIPTOR) {
                        val mm0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is JSON null aborts the whole parse with
                            // DeserializationException instead of storing a null entry.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DimensionKeys'.")
                            val v0 = deserializeString()
                            mm0[k0] = v0
                        }
                        mm0
                    }
                EVENTPATTERN_DESCRIPTOR.index -> builder.eventPattern = deserializeString()
                METRICDEFINITIONID_DESCRIPTOR.index -> builder.metricDefinitionId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                UNITLABEL_DESCRIPTOR.index -> builder.unitLabel = deserializeString()
                VALUEKEY_DESCRIPTOR.index -> builder.valueKey = deserializeString()
                // null from findNextFieldIndex marks the end of the object. Any other unmatched
                // index is skipped, so unrecognised fields in the response are ignored rather than
                // failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied after every field is read and before build, so it sees the final
    // values, including any that a repeated key overwrote.
    builder.correctErrors()
    return builder.build()
}
