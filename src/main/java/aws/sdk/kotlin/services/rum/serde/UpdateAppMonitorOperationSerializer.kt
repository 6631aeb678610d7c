/*
 * Builds the JSON request body for updating an app monitor. The function declares a field
 * descriptor for each of six request members and groups them into one object descriptor. It then
 * writes a single JSON object holding only the members set on the input. Nested structures go to
 * their own document serializers, the boolean and string are written directly, and the domain list
 * becomes a JSON array of strings.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.UpdateAppMonitorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAppMonitorOperationBody(context: ExecutionContext, input: UpdateAppMonitorRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key that appears in the output, so
    // the quoted names must match what the service expects.
    val APPMONITORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppMonitorConfiguration"))
    val CUSTOMEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomEvents"))
    val CWLOGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CwLogEnabled"))
    val DEOBFUSCATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeobfuscationConfiguration"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val DOMAINLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DomainList"))
    // The object descriptor must list every field descriptor that the struct block below passes to
    // field or listField.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPMONITORCONFIGURATION_DESCRIPTOR)
        field(CUSTOMEVENTS_DESCRIPTOR)
        field(CWLOGENABLED_DESCRIPTOR)
        field(DEOBFUSCATIONCONFIGURATION_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(DOMAINLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let guards skip null members, so an unset member produces no key at all rather
        // than a JSON null.
        input.appMonitorConfiguration?.let { field(APPMONITORCONFIGURATION_DESCRIPTOR, it, ::serializeAppMonitorConfigurationDocument) }
        input.customEvents?.let { field(CUSTOMEVENTS_DESCRIPTOR, it, ::serializeCustomEventsDocument) }
        input.cwLogEnabled?.let { field(CWLOGENABLED_DESCRIPTOR, it) }
        input.deobfuscationConfiguration?.let { field(DEOBFUSCATIONCONFIGURATION_DESCRIPTOR, it, ::serializeDeobfuscationConfigurationDocument) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // A null list writes nothing, but an empty non-null list still writes the key with an
        // empty array, since listField runs and the loop runs zero times.
        if (input.domainList != null) {
            listField(DOMAINLIST_DESCRIPTOR) {
                for (el0 in input.domainList) {
                    serializeString(el0)
                }
            }
        }
    }
    // The returned bytes are the complete body; the caller attaches them to the request.
    return serializer.toByteArray()
}
