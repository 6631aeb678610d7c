/*
 * Runs the document deserializers directly on JSON text through JsonDeserializer, with no HTTP
 * involved. The tests cover map members, skipped unknown members and explicit nulls, unknown enum
 * strings, rejected null elements, and the request form of a metric definition.
 */
package aws.sdk.kotlin.services.rum.serde

import aws.sdk.kotlin.services.rum.model.AppMonitorConfiguration
import aws.sdk.kotlin.services.rum.model.Telemetry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/**
 * A JsonDeserializer consumes its tokens once, front to back, so each call builds a new one from
 * the text's UTF-8 bytes.
 */
private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

class DocumentsTest {
    @Test
    fun metricDefinitionDocument() {
        val definition = deserializeMetricDefinitionDocument(
            reader("""{"MetricDefinitionId":"md-1","Name":"Loads","DimensionKeys":{"metadata.browserName":"Browser"},"ValueKey":"duration"}"""),
        )
        assertEquals("md-1", definition.metricDefinitionId)
        assertEquals("Loads", definition.name)
        assertEquals(mapOf("metadata.browserName" to "Browser"), definition.dimensionKeys)
        assertEquals("duration", definition.valueKey)
    }

    @Test
    fun unknownAndNullMembersAreSkipped() {
        val configuration = deserializeAppMonitorConfigurationDocument(
            reader("""{"Extra":{"a":[1,{"b":null}]},"GuestRoleArn":null,"Telemetries":["errors","replay"],"IdentityPoolId":"pool"}"""),
        )
        // Extra is skipped along with everything nested in it, and GuestRoleArn's null counts as
        // absent. The unknown telemetry is kept as SdkUnknown, so the result equals a builder that
        // set only the other two members.
        assertEquals(AppMonitorConfiguration { identityPoolId = "pool"; telemetries = listOf(Telemetry.Errors, Telemetry.SdkUnknown("replay")) }, configuration)
    }

    @Test
    fun nullElementsAndMapValuesAreRejected() {
        // A null member is skipped, but a null in the ExcludedPages list or as a DimensionKeys
        // value is expected to raise DeserializationException rather than be dropped.
        assertFailsWith<DeserializationException> { deserializeAppMonitorConfigurationDocument(reader("""{"ExcludedPages":["/a",null]}""")) }
        assertFailsWith<DeserializationException> { deserializeMetricDefinitionDocument(reader("""{"DimensionKeys":{"k":null}}""")) }
    }

    @Test
    fun metricDefinitionRequestDropsTheIdAndFillsAMissingName() {
        val request = deserializeMetricDefinitionRequestDocument(reader("""{"MetricDefinitionId":"md-1","ValueKey":"duration"}"""))
        // A missing Name is expected to come back as the empty string, not null.
        assertEquals("", request.name)
        assertEquals("duration", request.valueKey)
    }
}
