/*
 * Produces the JSON body for a GetAppMonitorData request. It builds one field descriptor per
 * request member and groups them into an object descriptor. It then writes a single JSON object
 * holding only the members that are set, and returns the serialized bytes.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.GetAppMonitorDataRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAppMonitorDataOperationBody(context: ExecutionContext, input: GetAppMonitorDataRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its wire kind. The `serializeStruct` block below looks
    // fields up by these same instances.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimeRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TIMERANGE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filter list leaves out the "Filters" key entirely. An empty list is still
        // written, as an empty array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is written as a nested object by `serializeQueryFilterDocument`.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeQueryFilterDocument))
                }
            }
        }

        // Null scalar members are skipped, so their keys do not appear in the body.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }

        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }

        input.timeRange?.let { field(TIMERANGE_DESCRIPTOR, it, ::serializeTimeRangeDocument) }
    }

    return serializer.toByteArray()
}
