/*
 * Tests operation serializers and deserializers at the HTTP level. Each serializer is checked for
 * method, encoded path, headers and JSON body. Deserializers receive a synthetic HttpCall built by
 * read from a status, headers and payload. Successful responses must parse into output members.
 * Error responses must throw the RumException subclass named by the error code, which is taken
 * from the X-Amzn-ErrorType header, else the body's code, else its __type. The message and request
 * id travel into the exception, and errorCode reads the stored code back.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.AccessDeniedException
import aws.sdk.kotlin.services.rum.model.AppMonitorConfiguration
import aws.sdk.kotlin.services.rum.model.ConflictException
import aws.sdk.kotlin.services.rum.model.GetAppMonitorRequest
import aws.sdk.kotlin.services.rum.model.MetricDefinitionRequest
import aws.sdk.kotlin.services.rum.model.MetricDestination
import aws.sdk.kotlin.services.rum.model.ResourceNotFoundException
import aws.sdk.kotlin.services.rum.model.RumException
import aws.sdk.kotlin.services.rum.model.Telemetry
import aws.sdk.kotlin.services.rum.model.UpdateRumMetricDefinitionRequest
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertSame

/** Feeds a deserializer the call that a caller would build from a status, headers and a JSON payload. */
private fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, payload: String?, vararg headers: Pair<String, String>): T {
    // A null payload stays null here, and HttpBody.fromBytes then gives HttpBody.Empty. The same
    // bytes go both into the response body and into the payload argument, because deserializers
    // take the body already read.
    val bytes = payload?.encodeToByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(*headers), HttpBody.fromBytes(bytes))
    return deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), bytes)
}

/**
 * Reads the code that setAseErrorMetadata stored; the result is null when no code was found.
 */
private fun RumException.errorCode() = sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]

class OperationsTest {
    @Test
    fun getAppMonitorMakesTheRequestAndReadsTheMonitor() {
        val request = GetAppMonitorOperationSerializer().serialize(ExecutionContext(), GetAppMonitorRequest { name = "a/b" })
        assertEquals(HttpMethod.GET, request.method)
        // The name "a/b" is one path label: its '/' (byte 0x2F) is percent-encoded to %2F, so the
        // path stays /appmonitor/a%2Fb instead of gaining a segment.
        assertEquals("/appmonitor/a%2Fb", request.url.path.encoded)
        // assertSame checks identity: a GET leaves the builder's default body, the HttpBody.Empty
        // singleton.
        assertSame(HttpBody.Empty, request.body)

        val body = """{"AppMonitor":{"Name":"a/b","Id":"m-1","DomainList":["a.com","b.com"],
            "AppMonitorConfiguration":{"SessionSampleRate":0.5,"Telemetries":["errors","http"]}}}"""
        // assertNotNull returns the value as non-null, so the checks that follow can read the
        // monitor's members directly; the line break inside the raw JSON is just whitespace to the
        // parser.
        val monitor = assertNotNull(GetAppMonitorOperationDeserializer().read(200, body).appMonitor)
        assertEquals("a/b", monitor.name)
        assertEquals("m-1", monitor.id)
        assertEquals(listOf("a.com", "b.com"), monitor.domainList)
        assertEquals(AppMonitorConfiguration { sessionSampleRate = 0.5; telemetries = listOf(Telemetry.Errors, Telemetry.Http) }, monitor.appMonitorConfiguration)
    }

    @Test
    fun updateRumMetricDefinitionMakesTheRequestAndAcceptsA200() {
        val input = UpdateRumMetricDefinitionRequest {
            appMonitorName = "shop/web"
            destination = MetricDestination.CloudWatch
            metricDefinitionId = "md-1"
            metricDefinition = MetricDefinitionRequest { name = "Loads"; dimensionKeys = mapOf("metadata.browserName" to "Browser") }
        }
        val request = UpdateRumMetricDefinitionOperationSerializer().serialize(ExecutionContext(), input)
        assertEquals(HttpMethod.PATCH, request.method)
        // appMonitorName is encoded as one label ("shop/web" becomes shop%2Fweb), followed by the
        // fixed metrics segment.
        assertEquals("/rummetrics/shop%2Fweb/metrics", request.url.path.encoded)
        assertEquals("application/json", request.headers["Content-Type"])
        // AppMonitorName goes only into the path. The body holds the remaining members in name
        // order, and the nested MetricDefinition sorts its own keys the same way.
        assertEquals(
            """{"Destination":"CloudWatch","MetricDefinition":{"DimensionKeys":{"metadata.browserName":"Browser"},"Name":"Loads"},"MetricDefinitionId":"md-1"}""",
            request.body.bytes?.decodeToString(),
        )

        // A 200 with no body (null payload, hence HttpBody.Empty) must still yield a response
        // object.
        assertNotNull(UpdateRumMetricDefinitionOperationDeserializer().read(200, null))
    }

    @Test
    fun getResourcePolicyReadsThePolicyAndMapsTheBodysCode() {
        val response = GetResourcePolicyOperationDeserializer().read(200, """{"PolicyDocument":"{}","PolicyRevisionId":"r-2"}""")
        // PolicyDocument is JSON text itself but is kept as the string "{}", not parsed.
        assertEquals("{}", response.policyDocument)
        assertEquals("r-2", response.policyRevisionId)

        // With no error-type header, the code comes from the body's lowercase code field and
        // selects AccessDeniedException at status 403.
        val ex = assertFailsWith<AccessDeniedException> {
            GetResourcePolicyOperationDeserializer().read(403, """{"code":"AccessDeniedException","message":"denied"}""")
        }
        assertEquals("denied", ex.message)
    }

    @Test
    fun errorBodiesGiveTheirMessage() {
        // The error deserializers can be called directly: the unknown member "other" is skipped
        // and message is read.
        val ex = MalformedPolicyDocumentExceptionDeserializer().read(400, """{"other":1,"message":"bad policy"}""")
        assertEquals("bad policy", ex.message)
        // With no payload at all, the message is expected to be the empty string rather than null.
        assertEquals("", AccessDeniedExceptionDeserializer().read(403, null).message)
    }

    @Test
    fun errorResponsesMapToTypedExceptions() {
        val conflict = assertFailsWith<ConflictException> {
            UpdateRumMetricDefinitionOperationDeserializer().read(
                409, """{"message":"busy"}""", "x-amzn-errortype" to "ConflictException:http://internal.example/", "X-Amzn-RequestId" to "req-1",
            )
        }
        assertEquals("busy", conflict.message)
        assertEquals("ConflictException", conflict.errorCode())
        // The request id is taken from the X-Amzn-RequestId header and stored under
        // ServiceErrorMetadata.RequestId.
        assertEquals("req-1", conflict.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])

        val missing = assertFailsWith<ResourceNotFoundException> {
            // __type "aws.rum#ResourceNotFoundException" has no ':', so only the text after the
            // last '#' is kept, giving ResourceNotFoundException.
            GetAppMonitorOperationDeserializer().read(404, """{"__type":"aws.rum#ResourceNotFoundException","message":"no such monitor"}""")
        }
        assertEquals("no such monitor", missing.message)
        assertEquals("ResourceNotFoundException", missing.errorCode())

        val unknown = assertFailsWith<RumException> { GetAppMonitorOperationDeserializer().read(500, """{"__type":"NewException","Message":"new"}""") }
        // assertFailsWith would accept any subclass, so the exact class is compared: an
        // unrecognized code such as NewException must give a plain RumException. Its message comes
        // from the capitalized Message field.
        assertEquals(RumException::class, unknown::class)
        assertEquals("new", unknown.message)
        assertEquals("NewException", unknown.errorCode())

        // A body that is not JSON makes the error parse throw; the expected result is a plain
        // RumException carrying this fixed message.
        val unparsed = assertFailsWith<RumException> { UpdateRumMetricDefinitionOperationDeserializer().read(502, "<html>bad gateway</html>") }
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
    }
}
