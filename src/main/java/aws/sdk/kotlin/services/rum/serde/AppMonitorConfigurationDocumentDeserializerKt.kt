/*
 * Builds an AppMonitorConfiguration from a Deserializer by matching JSON keys against nine field
 * descriptors and storing each value on a Builder. Scalars go straight onto the builder. The four
 * list fields are read element by element into fresh lists, and Telemetries values are mapped
 * through Telemetry.fromValue. After the object ends, correctErrors runs and then build produces
 * the result.
 */
@file:JvmName("AppMonitorConfigurationDocumentDeserializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.AppMonitorConfiguration
import aws.sdk.kotlin.services.rum.model.Telemetry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAppMonitorConfigurationDocument(deserializer: Deserializer): AppMonitorConfiguration {
    val builder = AppMonitorConfiguration.Builder()
    // These JSON names must match the input keys exactly, including case. A key spelled any other
    // way falls to the skipValue branch and its value is dropped.
    val ALLOWCOOKIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowCookies"))
    val ENABLEXRAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableXRay"))
    val EXCLUDEDPAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludedPages"))
    val FAVORITEPAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FavoritePages"))
    val GUESTROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GuestRoleArn"))
    val IDENTITYPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityPoolId"))
    val INCLUDEDPAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludedPages"))
    val SESSIONSAMPLERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("SessionSampleRate"))
    val TELEMETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Telemetries"))
    // Registering the descriptors gives each one an index, and findNextFieldIndex returns that
    // index for a matching key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWCOOKIES_DESCRIPTOR)
        field(ENABLEXRAY_DESCRIPTOR)
        field(EXCLUDEDPAGES_DESCRIPTOR)
        field(FAVORITEPAGES_DESCRIPTOR)
        field(GUESTROLEARN_DESCRIPTOR)
        field(IDENTITYPOOLID_DESCRIPTOR)
        field(INCLUDEDPAGES_DESCRIPTOR)
        field(SESSIONSAMPLERATE_DESCRIPTOR)
        field(TELEMETRIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and each occurrence is written as it is read. Fields
        // absent from the input keep the builder's initial values. For example,
        // {"AllowCookies":true,"Extra":5,"SessionSampleRate":0.1} sets allowCookies to true and
        // sessionSampleRate to 0.1, skips Extra, and leaves the other seven fields untouched.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ALLOWCOOKIES_DESCRIPTOR.index -> builder.allowCookies = deserializeBoolean()
                ENABLEXRAY_DESCRIPTOR.index -> builder.enableXRay = deserializeBoolean()
                // An empty JSON array yields an empty list rather than leaving the field unset.
                EXCLUDEDPAGES_DESCRIPTOR.index -> builder.excludedPages = deserializer.deserializeList(EXCLUDEDPAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array aborts the whole deserialization, so ["/a",
                        // null] throws instead of producing ["/a"].
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ExcludedPages'.")
                        col0.add(el0)
                    }
                    col0
                }
                FAVORITEPAGES_DESCRIPTOR.index -> builder.favoritePages = deserializer.deserializeList(FAVORITEPAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'FavoritePages'.")
                        col0.add(el0)
                    }
                    col0
                }
                GUESTROLEARN_DESCRIPTOR.index -> builder.guestRoleArn = deserializeString()
                IDENTITYPOOLID_DESCRIPTOR.index -> builder.identityPoolId = deserializeString()
                INCLUDEDPAGES_DESCRIPTOR.index -> builder.includedPages = deserializer.deserializeList(INCLUDEDPAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'IncludedPages'.")
                        col0.add(el0)
                    }
                    col0
                }
                SESSIONSAMPLERATE_DESCRIPTOR.index -> builder.sessionSampleRate = deserializeDouble()
                TELEMETRIES_DESCRIPTOR.index -> builder.telemetries = deserializer.deserializeList(TELEMETRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Telemetry>()
                    while (hasNextElement()) {
                        // Each element string is passed through Telemetry.fromValue. A null
                        // element throws, as it does in the string lists above.
                        val el0 = if (nextHasValue()) Telemetry.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'Telemetries'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the configuration object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees the final field values rather than partly read ones.
    builder.correctErrors()
    return builder.build()
}
