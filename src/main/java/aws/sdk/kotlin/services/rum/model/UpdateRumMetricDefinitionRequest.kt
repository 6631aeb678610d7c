package aws.sdk.kotlin.services.rum.model

/**
 * Every member but destinationArn is required.
 */
public class UpdateRumMetricDefinitionRequest private constructor(builder: Builder) {
    /**
     * The app monitor that sends the metric. It travels in the path, not the body.
     */
    public val appMonitorName: kotlin.String = requireNotNull(builder.appMonitorName) { "A non-null value must be provided for appMonitorName" }

    /**
     * The service that the metric is sent to.
     */
    public val destination: MetricDestination = requireNotNull(builder.destination) { "A non-null value must be provided for destination" }

    /**
     * The ARN of the destination; needed when destination is Evidently.
     */
    public val destinationArn: kotlin.String? = builder.destinationArn

    /**
     * The new definition of the metric.
     */
    public val metricDefinition: MetricDefinitionRequest = requireNotNull(builder.metricDefinition) { "A non-null value must be provided for metricDefinition" }

    /**
     * The ID of the metric definition to update.
     */
    public val metricDefinitionId: kotlin.String = requireNotNull(builder.metricDefinitionId) { "A non-null value must be provided for metricDefinitionId" }

    /**
     * Throws IllegalArgumentException from requireNotNull unless the block sets appMonitorName,
     * destination, metricDefinition and metricDefinitionId.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRumMetricDefinitionRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appMonitorName: kotlin.String? = null
        public var destination: MetricDestination? = null
        public var destinationArn: kotlin.String? = null
        public var metricDefinition: MetricDefinitionRequest? = null
        public var metricDefinitionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRumMetricDefinitionRequest = UpdateRumMetricDefinitionRequest(this)

        /**
         * Fills every required member so that build() cannot throw. destinationArn stays null.
         */
        internal fun correctErrors(): Builder = apply {
            if (appMonitorName == null) appMonitorName = ""
            // An unset destination becomes SdkUnknown(""), so it is never read as CloudWatch or
            // Evidently.
            if (destination == null) destination = MetricDestination.SdkUnknown("")
            // The nested builder is corrected first, so its own build() gets a non-null name and
            // cannot throw.
            if (metricDefinition == null) metricDefinition = MetricDefinitionRequest.Builder().correctErrors().build()
            if (metricDefinitionId == null) metricDefinitionId = ""
        }
    }
}
