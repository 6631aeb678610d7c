package aws.sdk.kotlin.services.rum.model

/**
 * Much of the configuration data for an app monitor. Every member is optional; a null member was not
 * given.
 */
public class AppMonitorConfiguration private constructor(builder: Builder) {
    /**
     * Whether the web client may set and use cookies to track users and sessions.
     */
    public val allowCookies: kotlin.Boolean? = builder.allowCookies

    /**
     * Whether the app monitor traces user sessions with X-Ray.
     */
    public val enableXRay: kotlin.Boolean? = builder.enableXRay

    /**
     * URLs of pages that are not monitored. It cannot be used together with includedPages.
     */
    public val excludedPages: List<kotlin.String>? = builder.excludedPages

    /**
     * Pages shown as favorites in the console.
     */
    public val favoritePages: List<kotlin.String>? = builder.favoritePages

    /**
     * The ARN of the guest IAM role attached to the identity pool.
     */
    public val guestRoleArn: kotlin.String? = builder.guestRoleArn

    /**
     * The ID of the Cognito identity pool used to authorize sending data to RUM.
     */
    public val identityPoolId: kotlin.String? = builder.identityPoolId

    /**
     * URLs of the only pages that are monitored. It cannot be used together with excludedPages.
     */
    public val includedPages: List<kotlin.String>? = builder.includedPages

    /**
     * The share of user sessions, from 0 to 1, that are sampled.
     */
    public val sessionSampleRate: kotlin.Double? = builder.sessionSampleRate

    /**
     * The types of telemetry that the app monitor collects.
     */
    public val telemetries: List<Telemetry>? = builder.telemetries

    /**
     * No member is required, so an empty block builds a configuration whose members are all null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppMonitorConfiguration = Builder().apply(block).build()
    }

    /**
     * Lists every member in declaration order, with nulls printed as null, so two printouts can be
     * compared field by field.
     */
    override fun toString(): kotlin.String = buildString {
        append("AppMonitorConfiguration(")
        append("allowCookies=$allowCookies,")
        append("enableXRay=$enableXRay,")
        append("excludedPages=$excludedPages,")
        append("favoritePages=$favoritePages,")
        append("guestRoleArn=$guestRoleArn,")
        append("identityPoolId=$identityPoolId,")
        append("includedPages=$includedPages,")
        append("sessionSampleRate=$sessionSampleRate,")
        append("telemetries=$telemetries)")
    }

    /**
     * Folds the members in declaration order with a multiplier of 31, and a null member adds 0.
     * With only allowCookies = true set, the result is 1231 multiplied by 31 eight times, wrapping
     * on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = allowCookies?.hashCode() ?: 0
        result = 31 * result + (enableXRay?.hashCode() ?: 0)
        result = 31 * result + (excludedPages?.hashCode() ?: 0)
        result = 31 * result + (favoritePages?.hashCode() ?: 0)
        result = 31 * result + (guestRoleArn?.hashCode() ?: 0)
        result = 31 * result + (identityPoolId?.hashCode() ?: 0)
        result = 31 * result + (includedPages?.hashCode() ?: 0)
        result = 31 * result + (sessionSampleRate?.hashCode() ?: 0)
        result = 31 * result + (telemetries?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares exactly the members that hashCode mixes, so equal objects always hash alike. Lists
     * compare by contents and order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppMonitorConfiguration

        if (allowCookies != other.allowCookies) return false
        if (enableXRay != other.enableXRay) return false
        if (excludedPages != other.excludedPages) return false
        if (favoritePages != other.favoritePages) return false
        if (guestRoleArn != other.guestRoleArn) return false
        if (identityPoolId != other.identityPoolId) return false
        if (includedPages != other.includedPages) return false
        if (sessionSampleRate != other.sessionSampleRate) return false
        if (telemetries != other.telemetries) return false

        return true
    }

    /**
     * Every var starts null, and build() takes the values as they stand with no checks.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var allowCookies: kotlin.Boolean? = null
        public var enableXRay: kotlin.Boolean? = null
        public var excludedPages: List<kotlin.String>? = null
        public var favoritePages: List<kotlin.String>? = null
        public var guestRoleArn: kotlin.String? = null
        public var identityPoolId: kotlin.String? = null
        public var includedPages: List<kotlin.String>? = null
        public var sessionSampleRate: kotlin.Double? = null
        public var telemetries: List<Telemetry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppMonitorConfiguration = AppMonitorConfiguration(this)

        /**
         * Nothing to fill in, because every member is optional.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
