/*
 * Produces the body bytes for an UpdateRumMetricDefinition request. A fresh JsonSerializer
 * receives one object, and its MetricDefinition member is written by
 * serializeMetricDefinitionRequestDocument into the same serializer. The finished bytes are then
 * returned.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.UpdateRumMetricDefinitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. appMonitorName travels in the path and is not written here.
 */
internal fun serializeUpdateRumMetricDefinitionOperationBody(context: ExecutionContext, input: UpdateRumMetricDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Destination"))
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationArn"))
    val METRICDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricDefinition"))
    val METRICDEFINITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricDefinitionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(DESTINATIONARN_DESCRIPTOR)
        field(METRICDEFINITION_DESCRIPTOR)
        field(METRICDEFINITIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Destination, MetricDefinition and MetricDefinitionId have no null guard and so are
        // always written, destination as its value string; only DestinationArn is left out when
        // null.
        field(DESTINATION_DESCRIPTOR, input.destination.value)
        input.destinationArn?.let { field(DESTINATIONARN_DESCRIPTOR, it) }
        // The nested object is written by the shared function, so any change to
        // serializeMetricDefinitionRequestDocument changes this body as well.
        field(METRICDEFINITION_DESCRIPTOR, input.metricDefinition, ::serializeMetricDefinitionRequestDocument)
        field(METRICDEFINITIONID_DESCRIPTOR, input.metricDefinitionId)
    }

    // toByteArray runs after serializeStruct has closed the object, so the bytes hold the complete
    // JSON.
    return serializer.toByteArray()
}
