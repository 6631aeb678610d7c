package aws.sdk.kotlin.services.rum.model

/**
 * An app monitor as GetAppMonitor returns it. Every member is optional.
 */
public class AppMonitor private constructor(builder: Builder) {
    /**
     * Every member is nullable and correctErrors fills nothing, so an app monitor with no members
     * still builds.
     */
    public val appMonitorConfiguration: AppMonitorConfiguration? = builder.appMonitorConfiguration

    /**
     * The top-level internet domain name that the app monitor collects data from.
     */
    public val domain: kotlin.String? = builder.domain

    /**
     * The domain names that the app monitor collects data from.
     */
    public val domainList: List<kotlin.String>? = builder.domainList

    public val id: kotlin.String? = builder.id

    public val name: kotlin.String? = builder.name

    /**
     * AppMonitor overrides neither equals nor hashCode, so two instances with the same members
     * compare unequal.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appMonitorConfiguration: AppMonitorConfiguration? = null
        public var domain: kotlin.String? = null
        public var domainList: List<kotlin.String>? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppMonitor = AppMonitor(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
