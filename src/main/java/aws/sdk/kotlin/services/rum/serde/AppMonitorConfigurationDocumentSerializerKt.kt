/*
 * Turns an AppMonitorConfiguration into one JSON object through a Serializer that the caller
 * supplies, and returns nothing. Field descriptors fix each key name and value kind, the object
 * descriptor groups them, and serializeStruct writes the members in the order the calls below
 * appear. Scalars are written directly, the three page lists as arrays of strings, and telemetries
 * as arrays of each entry's value string.
 */
@file:JvmName("AppMonitorConfigurationDocumentSerializerKt")

package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.AppMonitorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the names that deserializeAppMonitorConfigurationDocument reads; null members are left out.
 */
internal fun serializeAppMonitorConfigurationDocument(serializer: Serializer, input: AppMonitorConfiguration) {
    // Descriptors are rebuilt on every call, and each JsonSerialName string is the exact key
    // written, so changing one changes the JSON that is produced.
    val ALLOWCOOKIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowCookies"))
    val ENABLEXRAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableXRay"))
    val EXCLUDEDPAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludedPages"))
    val FAVORITEPAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FavoritePages"))
    val GUESTROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GuestRoleArn"))
    val IDENTITYPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityPoolId"))
    val INCLUDEDPAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludedPages"))
    val SESSIONSAMPLERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("SessionSampleRate"))
    val TELEMETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Telemetries"))
    // Groups all nine field descriptors into the object that serializeStruct opens and closes
    // around the writes below.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null skips a scalar, so allowCookies = false still writes "AllowCookies": false.
        input.allowCookies?.let { field(ALLOWCOOKIES_DESCRIPTOR, it) }
        input.enableXRay?.let { field(ENABLEXRAY_DESCRIPTOR, it) }
        // The null check decides whether the key appears at all: a null list writes no key, while
        // emptyList() writes "ExcludedPages": [].
        if (input.excludedPages != null) {
            listField(EXCLUDEDPAGES_DESCRIPTOR) {
                // Elements are written in list order, one string each, e.g. listOf("/a", "/b")
                // becomes ["/a", "/b"].
                for (el0 in input.excludedPages) {
                    serializeString(el0)
                }
            }
        }
        if (input.favoritePages != null) {
            listField(FAVORITEPAGES_DESCRIPTOR) {
                for (el0 in input.favoritePages) {
                    serializeString(el0)
                }
            }
        }
        input.guestRoleArn?.let { field(GUESTROLEARN_DESCRIPTOR, it) }
        input.identityPoolId?.let { field(IDENTITYPOOLID_DESCRIPTOR, it) }
        if (input.includedPages != null) {
            listField(INCLUDEDPAGES_DESCRIPTOR) {
                for (el0 in input.includedPages) {
                    serializeString(el0)
                }
            }
        }
        // The double is written as given, e.g. 0.25 stays 0.25; no range is enforced here.
        input.sessionSampleRate?.let { field(SESSIONSAMPLERATE_DESCRIPTOR, it) }
        // Each telemetry is written as its value, so SdkUnknown keeps the string it was read from.
        if (input.telemetries != null) {
            // As with the page lists, a null telemetries omits the key and an empty one writes an
            // empty array.
            listField(TELEMETRIES_DESCRIPTOR) {
                for (el0 in input.telemetries) {
                    serializeString(el0.value)
                }
            }
        }
    }
}
