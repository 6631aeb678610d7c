/*
 * Rebuilds an AppMonitor from JSON by walking the object's keys in the order they appear in the
 * input. Each key is matched to a field descriptor's index, and its value is read straight into a
 * builder. The builder is then corrected and built. The nested configuration and the DomainList
 * array are read inline from the same stream before the loop moves on.
 */
@file:JvmName("AppMonitorDocumentDeserializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.AppMonitor
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AppMonitor object from the deserializer's current position; its configuration is read
 * through the same deserializer.
 */
internal fun deserializeAppMonitorDocument(deserializer: Deserializer): AppMonitor {
    // The builder gathers values as they arrive; a member whose key never appears stays unset
    // here.
    val builder = AppMonitor.Builder()
    val APPMONITORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppMonitorConfiguration"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val DOMAINLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainList"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPMONITORCONFIGURATION_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(DOMAINLIST_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // The loop's only exit is findNextFieldIndex returning null at the end of the object. Keys
    // that match no descriptor go to skipValue, which consumes their value so that the next lookup
    // starts at the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given this same deserializer, so it consumes the whole
                // nested object and the loop resumes right after it. A repeated key simply
                // overwrites the earlier assignment.
                APPMONITORCONFIGURATION_DESCRIPTOR.index -> builder.appMonitorConfiguration = deserializeAppMonitorConfigurationDocument(deserializer)
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                DOMAINLIST_DESCRIPTOR.index -> builder.domainList = deserializer.deserializeList(DOMAINLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside DomainList fails the whole read instead of being
                        // dropped, e.g. ["a.com", null] throws at the second element.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'DomainList'.")
                        col0.add(el0)
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build, so build sees the
    // corrected builder.
    builder.correctErrors()
    return builder.build()
}
