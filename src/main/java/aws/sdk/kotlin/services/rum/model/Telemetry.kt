package aws.sdk.kotlin.services.rum.model

/**
 * A type of data that an app monitor collects.
 */
public sealed class Telemetry {
    /**
     * The lowercase wire string, for example "errors".
     */
    public abstract val value: kotlin.String

    public data object Errors : Telemetry() {
        override val value: kotlin.String = "errors"
    }

    public data object Performance : Telemetry() {
        override val value: kotlin.String = "performance"
    }

    public data object Http : Telemetry() {
        override val value: kotlin.String = "http"
    }

    /**
     * A value that this version of the library does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Telemetry()

    /**
     * Matching is exact and case-sensitive: "Errors" gives SdkUnknown("Errors"), not Errors.
     */
    public companion object {
        /**
         * An unknown string gives SdkUnknown rather than throwing.
         */
        public fun fromValue(value: kotlin.String): Telemetry = when (value) {
            "errors" -> Errors
            "performance" -> Performance
            "http" -> Http
            else -> SdkUnknown(value)
        }
    }
}
