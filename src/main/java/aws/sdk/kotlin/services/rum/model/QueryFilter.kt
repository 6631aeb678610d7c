package aws.sdk.kotlin.services.rum.model

/**
 * A filter for the events that GetAppMonitorData returns: a name, and the values it may take.
 */
public class QueryFilter private constructor(builder: Builder) {
    /**
     * Both members are optional, so a filter with neither one still builds.
     */
    public val name: kotlin.String? = builder.name

    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryFilter = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryFilter = QueryFilter(this)

        /**
         * Nothing to fill, because name and values may both stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
