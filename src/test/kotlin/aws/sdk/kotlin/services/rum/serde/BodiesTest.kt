/*
 * Compares the full JSON text written by the two body serializers, decoded from their bytes,
 * against fixed strings. Members come out ordered by wire name, not by the order the builder set
 * them. Nested structures are written inline, enums appear as their wire strings, and name never
 * reaches the body.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.DeobfuscationStatus
import aws.sdk.kotlin.services.rum.model.GetAppMonitorDataRequest
import aws.sdk.kotlin.services.rum.model.JavaScriptSourceMaps
import aws.sdk.kotlin.services.rum.model.QueryFilter
import aws.sdk.kotlin.services.rum.model.Telemetry
import aws.sdk.kotlin.services.rum.model.TimeRange
import aws.sdk.kotlin.services.rum.model.UpdateAppMonitorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals

class BodiesTest {
    private fun json(input: GetAppMonitorDataRequest) = serializeGetAppMonitorDataOperationBody(ExecutionContext(), input).decodeToString()

    private fun json(input: UpdateAppMonitorRequest) = serializeUpdateAppMonitorOperationBody(ExecutionContext(), input).decodeToString()

    @Test
    fun getAppMonitorDataBody() {
        val input = GetAppMonitorDataRequest {
            filters = listOf(QueryFilter { name = "Browser"; values = listOf("Chrome", "Firefox") })
            timeRange = TimeRange { after = 1L; before = 2L }
            nextToken = "t-1"
        }
        // nextToken is set last, yet NextToken comes before TimeRange. The Long bounds 1L and 2L
        // appear as bare numbers.
        assertEquals("""{"Filters":[{"Name":"Browser","Values":["Chrome","Firefox"]}],"NextToken":"t-1","TimeRange":{"After":1,"Before":2}}""", json(input))
    }

    @Test
    fun updateAppMonitorBody() {
        val input = UpdateAppMonitorRequest {
            name = "shop"
            domain = "example.com"
            domainList = listOf("*.example.com")
            // Telemetry.SdkUnknown("replay") is expected to be written as the plain string
            // "replay", beside "performance" for a known value, so a value the enum lacks passes
            // through unchanged.
            appMonitorConfiguration { allowCookies = true; sessionSampleRate = 0.25; telemetries = listOf(Telemetry.Performance, Telemetry.SdkUnknown("replay")) }
            customEvents { enabled = true; included = listOf("checkout") }
            deobfuscationConfiguration {
                javaScriptSourceMaps = JavaScriptSourceMaps { status = DeobfuscationStatus.Enabled; s3Uri = "s3://maps/" }
            }
        }
        assertEquals(
            """{"AppMonitorConfiguration":{"AllowCookies":true,"SessionSampleRate":0.25,"Telemetries":["performance","replay"]},""" +
                """"CustomEvents":{"Enabled":true,"Included":["checkout"]},"DeobfuscationConfiguration":{"JavaScriptSourceMaps":{"S3Uri":"s3://maps/","Status":"ENABLED"}},""" +
                """"Domain":"example.com","DomainList":["*.example.com"]}""",
            json(input),
        )
    }

    @Test
    fun nullMembersAreLeftOutAndEmptyListsKept() {
        // An empty list is written as [] while unset members are left out entirely, so an empty
        // list and a missing one stay distinct in the body.
        assertEquals("""{"Filters":[],"MaxResults":10}""", json(GetAppMonitorDataRequest { filters = emptyList(); maxResults = 10 }))
        // With only name set the body is {}, which shows that name is kept out of the body.
        assertEquals("{}", json(UpdateAppMonitorRequest { name = "shop" }))
        assertEquals("""{"DomainList":[]}""", json(UpdateAppMonitorRequest { name = "shop"; domainList = emptyList() }))
    }
}
