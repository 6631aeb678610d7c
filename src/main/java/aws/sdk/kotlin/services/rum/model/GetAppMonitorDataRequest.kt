package aws.sdk.kotlin.services.rum.model

/**
 * Every member is optional, so an empty block builds a request with no filters, no limit and no
 * time range.
 */
public class GetAppMonitorDataRequest private constructor(builder: Builder) {
    /**
     * Filters that narrow the events returned.
     */
    public val filters: List<QueryFilter>? = builder.filters

    /**
     * The most results to return in one call.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token that a previous call returned, to read the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The time range of the events to return.
     */
    public val timeRange: TimeRange? = builder.timeRange

    /**
     * Builds through the DSL. Nothing is checked at build time.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAppMonitorDataRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var filters: List<QueryFilter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var timeRange: TimeRange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAppMonitorDataRequest = GetAppMonitorDataRequest(this)

        /**
         * Nothing to fill, because every member may stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
