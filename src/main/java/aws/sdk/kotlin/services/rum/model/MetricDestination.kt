/*
 * Closed set of metric destinations, plus an open case for any other string.
 */
package aws.sdk.kotlin.services.rum.model

/**
 * The service that extended metrics are sent to.
 */
public sealed class MetricDestination {
    public abstract val value: kotlin.String

    public data object CloudWatch : MetricDestination() {
        override val value: kotlin.String = "CloudWatch"
    }

    public data object Evidently : MetricDestination() {
        override val value: kotlin.String = "Evidently"
    }

    /**
     * Equality is by value, so SdkUnknown("CloudWatch") is not equal to the CloudWatch object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MetricDestination()
}
