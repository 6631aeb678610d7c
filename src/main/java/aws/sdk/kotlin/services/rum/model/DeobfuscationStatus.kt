package aws.sdk.kotlin.services.rum.model

/**
 * Whether source maps are used to deobfuscate JavaScript error stack traces.
 */
public sealed class DeobfuscationStatus {
    /**
     * The string as it appears on the wire.
     */
    public abstract val value: kotlin.String

    public data object Enabled : DeobfuscationStatus() {
        override val value: kotlin.String = "ENABLED"
    }

    public data object Disabled : DeobfuscationStatus() {
        override val value: kotlin.String = "DISABLED"
    }

    /**
     * Carries any other string exactly as received, so the value is kept rather than rejected.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DeobfuscationStatus()
}
