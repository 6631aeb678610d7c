package aws.sdk.kotlin.services.rum.model

/**
 * Carries no members: a 2xx status is the whole answer.
 */
public class UpdateRumMetricDefinitionResponse private constructor(builder: Builder) {
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRumMetricDefinitionResponse = UpdateRumMetricDefinitionResponse(this)

        /**
         * With no members there is nothing to fill in, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
