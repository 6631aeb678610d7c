package aws.sdk.kotlin.services.rum.model

/**
 * An extended metric to create or update; the service gives it its ID.
 */
public class MetricDefinitionRequest private constructor(builder: Builder) {
    /**
     * Event fields to use as dimensions of the metric, mapped to the dimension names.
     */
    public val dimensionKeys: Map<kotlin.String, kotlin.String>? = builder.dimensionKeys

    /**
     * The pattern that decides which events are counted in the metric.
     */
    public val eventPattern: kotlin.String? = builder.eventPattern

    /**
     * The name of the metric.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The CloudWatch namespace of a custom metric.
     */
    public val namespace: kotlin.String? = builder.namespace

    /**
     * Optional. Unlike MetricDefinition, this type has no metricDefinitionId member.
     */
    public val unitLabel: kotlin.String? = builder.unitLabel

    /**
     * The event field whose value the metric records.
     */
    public val valueKey: kotlin.String? = builder.valueKey

    /**
     * Only name is required. A block that sets name alone builds.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MetricDefinitionRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var dimensionKeys: Map<kotlin.String, kotlin.String>? = null
        public var eventPattern: kotlin.String? = null
        public var name: kotlin.String? = null
        public var namespace: kotlin.String? = null
        public var unitLabel: kotlin.String? = null
        public var valueKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetricDefinitionRequest = MetricDefinitionRequest(this)

        /**
         * Fills a null name with "" so that build() cannot throw. Every other member may stay
         * null.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
        }
    }
}
