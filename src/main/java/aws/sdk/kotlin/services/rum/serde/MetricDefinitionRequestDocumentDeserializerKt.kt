/*
 * Reads one MetricDefinitionRequest JSON object into its builder. It follows the same walk as
 * MetricDefinition but has six fields and no MetricDefinitionId. Descriptors map JSON names to
 * indexes, deserializeStruct visits each field in payload order, findNextFieldIndex selects the
 * setter, and correctErrors runs before build.
 */
@file:JvmName("MetricDefinitionRequestDocumentDeserializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.MetricDefinitionRequest
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricDefinitionRequestDocument(deserializer: Deserializer): MetricDefinitionRequest {
    val builder = MetricDefinitionRequest.Builder()
    val DIMENSIONKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("DimensionKeys"))
    val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventPattern"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Namespace"))
    val UNITLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UnitLabel"))
    val VALUEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValueKey"))
    // Each field(...) call gives its descriptor the index that the when branches below compare
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONKEYS_DESCRIPTOR)
        field(EVENTPATTERN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(UNITLABEL_DESCRIPTOR)
        field(VALUEKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Entries are collected into a new mutable map. For a payload like
                // {"a":"x","a":"y"} the map ends as a→y, and {} gives an empty map.
                DIMENSIONKEYS_DESCRIPTOR.index -> builder.dimensionKeys =
                    deserializer.deserializeMap(DIMENSIONKEYS_DESCRIPTOR) {
                        val mm0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Null map values are rejected outright, so a DimensionKeys entry with
                            // a null value fails the whole request parse.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DimensionKeys'.")
                            val v0 = deserializeString()
                            mm0[k0] = v0
                        }
                        mm0
                    }
                EVENTPATTERN_DESCRIPTOR.index -> builder.eventPattern = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                UNITLABEL_DESCRIPTOR.index -> builder.unitLabel = deserializeString()
                VALUEKEY_DESCRIPTOR.index -> builder.valueKey = deserializeString()
                // Reaching null ends the loop once the object is exhausted. Any field not listed
                // above, MetricDefinitionId included, is consumed by skipValue and discarded.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is corrected only after the loop, so fields absent from the payload are still
    // unset when correctErrors runs.
    builder.correctErrors()
    return builder.build()
}
