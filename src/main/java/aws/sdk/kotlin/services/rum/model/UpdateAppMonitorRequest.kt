package aws.sdk.kotlin.services.rum.model

/**
 * Only name is required. Every other field may stay null, meaning it was not given in the request.
 */
public class UpdateAppMonitorRequest private constructor(builder: Builder) {
    /**
     * A structure that contains much of the configuration data for the app monitor. If you are using Amazon
     * Cognito for authorization, you must include this structure in your request, and it must include the
     * ID of the Amazon Cognito identity pool to use for authorization. If you don't include
     * `AppMonitorConfiguration`, you must set up your own authorization method. For more
     * information, see Authorizing unauthenticated users to send telemetry to CloudWatch RUM
     *
     * If you omit this argument, the sample rate used for CloudWatch RUM is set to 0.1 (10% of sessions)
     * for sessions that don't have a session replay, and to 1 (100%) for sessions that do have a session
     * replay. The value of `SessionSampleRate` is ignored if the `Sampled`
     * property of the session is set to `false`.
     */
    public val appMonitorConfiguration: AppMonitorConfiguration? = builder.appMonitorConfiguration

    /**
     * Specifies whether this app monitor allows the web client to define and send custom events.
     *
     * To enable custom events, set `Enabled` to true and specify a value for the
     * `Included` parameter.
     */
    public val customEvents: CustomEvents? = builder.customEvents

    /**
     * Data collected by CloudWatch RUM is kept by RUM for 30 days and then deleted. This parameter
     * specifies whether RUM sends a copy of this telemetry data to Amazon CloudWatch Logs in your account.
     * This enables you to keep the telemetry data for more than 30 days, but it does incur Amazon
     * CloudWatch Logs charges.
     *
     * If you omit this parameter, the default is `false`.
     */
    public val cwLogEnabled: kotlin.Boolean? = builder.cwLogEnabled

    /**
     * A structure that contains the information you want to use to upload the source code of your app for
     * better deobfuscation of your error messages.
     */
    public val deobfuscationConfiguration: DeobfuscationConfiguration? = builder.deobfuscationConfiguration

    /**
     * The top-level internet domain name for which your application has administrative authority. This
     * parameter is required if your app monitor collects telemetry data from webpages, and it must match
     * the domain of the pages that you are monitoring.
     */
    public val domain: kotlin.String? = builder.domain

    /**
     * The list of domain names for which your application has administrative authority. This parameter is
     * required if your app monitor collects telemetry data from webpages, and it must match the domain of
     * the pages that you are monitoring. Use single wildcard "*" to span levels below the specified
     * domain, or use double wildcard "**" to span all levels below the specified domain.
     */
    public val domainList: List<kotlin.String>? = builder.domainList

    /**
     * Use this parameter to specify the name of the app monitor to update.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Throws IllegalArgumentException if the block leaves name unset. The other fields may be left
     * out.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAppMonitorRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAppMonitorRequest(")
        append("appMonitorConfiguration=$appMonitorConfiguration,")
        append("customEvents=$customEvents,")
        append("cwLogEnabled=$cwLogEnabled,")
        append("deobfuscationConfiguration=$deobfuscationConfiguration,")
        append("domain=$domain,")
        append("domainList=$domainList,")
        append("name=$name)")
    }

    /**
     * A null field contributes 0. Fields are folded in declaration order with multiplier 31, so
     * reordering them changes the hash but not equality. With every optional field null, the
     * result equals name.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = appMonitorConfiguration?.hashCode() ?: 0
        result = 31 * result + (customEvents?.hashCode() ?: 0)
        result = 31 * result + (cwLogEnabled?.hashCode() ?: 0)
        result = 31 * result + (deobfuscationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (domainList?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        return result
    }

    /**
     * Compares every field, including nullable ones, with ==. Two requests that differ only in
     * which optional fields are null are therefore not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAppMonitorRequest

        if (appMonitorConfiguration != other.appMonitorConfiguration) return false
        if (customEvents != other.customEvents) return false
        if (cwLogEnabled != other.cwLogEnabled) return false
        if (deobfuscationConfiguration != other.deobfuscationConfiguration) return false
        if (domain != other.domain) return false
        if (domainList != other.domainList) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Fields not touched by the block keep this instance's values. Nested structures and
     * domainList are shared with the copy, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAppMonitorRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A structure that contains much of the configuration data for the app monitor. If you are using Amazon
         * Cognito for authorization, you must include this structure in your request, and it must include the
         * ID of the Amazon Cognito identity pool to use for authorization. If you don't include
         * `AppMonitorConfiguration`, you must set up your own authorization method. For more
         * information, see Authorizing unauthenticated users to send telemetry to CloudWatch RUM
         *
         * If you omit this argument, the sample rate used for CloudWatch RUM is set to 0.1 (10% of sessions)
         * for sessions that don't have a session replay, and to 1 (100%) for sessions that do have a session
         * replay. The value of `SessionSampleRate` is ignored if the `Sampled`
         * property of the session is set to `false`.
         */
        public var appMonitorConfiguration: AppMonitorConfiguration? = null

        /**
         * Specifies whether this app monitor allows the web client to define and send custom events.
         *
         * To enable custom events, set `Enabled` to true and specify a value for the
         * `Included` parameter.
         */
        public var customEvents: CustomEvents? = null

        /**
         * Data collected by CloudWatch RUM is kept by RUM for 30 days and then deleted. This parameter
         * specifies whether RUM sends a copy of this telemetry data to Amazon CloudWatch Logs in your account.
         * This enables you to keep the telemetry data for more than 30 days, but it does incur Amazon
         * CloudWatch Logs charges.
         *
         * If you omit this parameter, the default is `false`.
         */
        public var cwLogEnabled: kotlin.Boolean? = null

        /**
         * A structure that contains the information you want to use to upload the source code of your app for
         * better deobfuscation of your error messages.
         */
        public var deobfuscationConfiguration: DeobfuscationConfiguration? = null

        /**
         * The top-level internet domain name for which your application has administrative authority. This
         * parameter is required if your app monitor collects telemetry data from webpages, and it must match
         * the domain of the pages that you are monitoring.
         */
        public var domain: kotlin.String? = null

        /**
         * The list of domain names for which your application has administrative authority. This parameter is
         * required if your app monitor collects telemetry data from webpages, and it must match the domain of
         * the pages that you are monitoring. Use single wildcard "*" to span levels below the specified
         * domain, or use double wildcard "**" to span all levels below the specified domain.
         */
        public var domainList: List<kotlin.String>? = null

        /**
         * Use this parameter to specify the name of the app monitor to update.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Plain reference assignments, so the new builder points at the same nested objects and
         * list as x.
         */
        @PublishedApi
        internal constructor(x: UpdateAppMonitorRequest) : this() {
            this.appMonitorConfiguration = x.appMonitorConfiguration
            this.customEvents = x.customEvents
            this.cwLogEnabled = x.cwLogEnabled
            this.deobfuscationConfiguration = x.deobfuscationConfiguration
            this.domain = x.domain
            this.domainList = x.domainList
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateAppMonitorRequest = UpdateAppMonitorRequest(this)

        /**
         * Builds a fresh AppMonitorConfiguration from defaults and replaces any value already set.
         * It does not merge with an earlier configuration.
         */
        public fun appMonitorConfiguration(block: AppMonitorConfiguration.Builder.() -> kotlin.Unit) {
            this.appMonitorConfiguration = AppMonitorConfiguration.invoke(block)
        }

        /**
         * Replaces customEvents with a newly built value. Settings from a previous customEvents
         * are not kept.
         */
        public fun customEvents(block: CustomEvents.Builder.() -> kotlin.Unit) {
            this.customEvents = CustomEvents.invoke(block)
        }

        public fun deobfuscationConfiguration(block: DeobfuscationConfiguration.Builder.() -> kotlin.Unit) {
            this.deobfuscationConfiguration = DeobfuscationConfiguration.invoke(block)
        }

        /**
         * Only name is filled in, with "". The optional fields stay null so they remain absent
         * rather than taking a made-up default.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
        }
    }
}
