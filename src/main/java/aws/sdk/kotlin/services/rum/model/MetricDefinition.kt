package aws.sdk.kotlin.services.rum.model

/**
 * An extended metric that an app monitor sends to a destination.
 */
public class MetricDefinition private constructor(builder: Builder) {
    /**
     * Event fields to use as dimensions of the metric, mapped to the dimension names.
     */
    public val dimensionKeys: Map<kotlin.String, kotlin.String>? = builder.dimensionKeys

    /**
     * The pattern that decides which events are counted in the metric.
     */
    public val eventPattern: kotlin.String? = builder.eventPattern

    /**
     * Required, like name. build() throws IllegalArgumentException if either one is null.
     */
    public val metricDefinitionId: kotlin.String = requireNotNull(builder.metricDefinitionId) { "A non-null value must be provided for metricDefinitionId" }

    /**
     * The name of the metric.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The CloudWatch namespace of a custom metric.
     */
    public val namespace: kotlin.String? = builder.namespace

    /**
     * Optional, like namespace and valueKey.
     */
    public val unitLabel: kotlin.String? = builder.unitLabel

    /**
     * The event field whose value the metric records.
     */
    public val valueKey: kotlin.String? = builder.valueKey

    /**
     * MetricDefinition has no equals or hashCode override, so two definitions with the same
     * members compare unequal.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var dimensionKeys: Map<kotlin.String, kotlin.String>? = null
        public var eventPattern: kotlin.String? = null
        public var metricDefinitionId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var namespace: kotlin.String? = null
        public var unitLabel: kotlin.String? = null
        public var valueKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetricDefinition = MetricDefinition(this)

        /**
         * Fills only the two required members, so that build() cannot throw. The optional members
         * stay null.
         */
        internal fun correctErrors(): Builder = apply {
            if (metricDefinitionId == null) metricDefinitionId = ""
            if (name == null) name = ""
        }
    }
}
