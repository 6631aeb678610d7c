/*
 * Runs one UpdateRumMetricDefinition exchange without a network. It builds a request, prints the
 * serialized HTTP request, and passes two hand-made responses to the deserializer: a 200 with an
 * empty body, then a 409 with a JSON error. It ends by parsing a configuration document straight
 * from JSON bytes.
 */
package example

import aws.sdk.kotlin.services.rum.model.MetricDefinitionRequest
import aws.sdk.kotlin.services.rum.model.MetricDestination
import aws.sdk.kotlin.services.rum.model.RumException
import aws.sdk.kotlin.services.rum.model.UpdateRumMetricDefinitionRequest
import aws.sdk.kotlin.services.rum.serde.UpdateRumMetricDefinitionOperationDeserializer
import aws.sdk.kotlin.services.rum.serde.UpdateRumMetricDefinitionOperationSerializer
import aws.sdk.kotlin.services.rum.serde.deserializeAppMonitorConfigurationDocument
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/** Does the caller's part: builds a request, serializes it, and reads the answers a server could give. */
fun main() {
    // One context is shared by the serializer and both deserialize calls.
    val context = ExecutionContext()
    // build() runs requireNotNull on appMonitorName, destination, metricDefinition and
    // metricDefinitionId, so leaving any of them unset throws IllegalArgumentException here;
    // destinationArn stays null because the destination is not Evidently.
    val request = UpdateRumMetricDefinitionRequest {
        appMonitorName = "shop/checkout"
        destination = MetricDestination.CloudWatch
        metricDefinitionId = "md-1"
        metricDefinition = MetricDefinitionRequest {
            name = "PageLoads"
            valueKey = "event_details.duration"
            // Maps an event field to the dimension name it is reported under.
            dimensionKeys = mapOf("metadata.browserName" to "BrowserName")
        }
    }
    val httpRequest = UpdateRumMetricDefinitionOperationSerializer().serialize(context, request)
    println("${httpRequest.method} ${httpRequest.url.path.encoded}")
    println("Content-Type: ${httpRequest.headers["Content-Type"]}")
    // bytes is nullable, so a body without in-memory bytes prints null instead of throwing.
    println(httpRequest.body.bytes?.decodeToString())

    val deserializer = UpdateRumMetricDefinitionOperationDeserializer()
    // A 200 response with no headers and an empty body; null is passed as the payload argument.
    val ok = HttpCall(httpRequest, HttpResponse(HttpStatusCode(200), Headers(), HttpBody.Empty))
    println("200 -> ${deserializer.deserialize(context, ok, null)::class.simpleName}")

    val conflict = """{"__type":"aws.rum#ConflictException","message":"The metric definition is being updated"}""".encodeToByteArray()
    val failed = HttpCall(httpRequest, HttpResponse(HttpStatusCode(409), Headers(), HttpBody.fromBytes(conflict)))
    try {
        // The same bytes are given twice, once inside the response body and once as the payload
        // argument.
        deserializer.deserialize(context, failed, conflict)
    } catch (e: RumException) {
        // Prints null for the code if the deserializer did not set that attribute.
        println("409 -> ${e::class.simpleName}: ${e.message} (error code ${e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]})")
    }

    val document = """{"SessionSampleRate":0.25,"Telemetries":["errors","http"],"AllowCookies":true}""".encodeToByteArray()
    // The document holds only three keys, and SessionSampleRate 0.25 lies inside the documented 0
    // to 1 range.
    println(deserializeAppMonitorConfigurationDocument(JsonDeserializer(document)))
}
