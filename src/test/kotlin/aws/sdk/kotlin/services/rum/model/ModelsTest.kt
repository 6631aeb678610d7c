/*
 * Checks how UpdateAppMonitorRequest behaves as a value: two builds from one block are equal and
 * share a hash code, copy changes only what its block sets, and building without name throws
 * IllegalArgumentException.
 */
package aws.sdk.kotlin.services.rum.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class ModelsTest {
    private fun request() = UpdateAppMonitorRequest {
        name = "shop"
        domainList = listOf("example.com")
        appMonitorConfiguration { telemetries = listOf(Telemetry.Errors) }
        customEvents { enabled = true }
        deobfuscationConfiguration { javaScriptSourceMaps = JavaScriptSourceMaps { status = DeobfuscationStatus.Enabled } }
    }

    @Test
    fun updateAppMonitorRequestComparesCopiesAndRequiresName() {
        assertEquals(request(), request())
        assertEquals(request().hashCode(), request().hashCode())

        val copy = request().copy { domain = "example.com" }
        assertEquals("example.com", copy.domain)
        assertNotEquals(request(), copy)
        // Setting domain back to null makes the copy equal the original again, so an unset member
        // and a null member compare alike.
        assertEquals(request(), copy.copy { domain = null })

        assertFailsWith<IllegalArgumentException> { UpdateAppMonitorRequest { domain = "example.com" } }
    }
}
