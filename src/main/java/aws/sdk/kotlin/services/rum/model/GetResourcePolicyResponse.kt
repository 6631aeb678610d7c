package aws.sdk.kotlin.services.rum.model

/**
 * Both members are optional, so a response without a policy builds with two nulls.
 */
public class GetResourcePolicyResponse private constructor(builder: Builder) {
    /**
     * The JSON policy document that is attached to the app monitor.
     */
    public val policyDocument: kotlin.String? = builder.policyDocument

    /**
     * The revision ID of the policy, which a later change to the policy names.
     */
    public val policyRevisionId: kotlin.String? = builder.policyRevisionId

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var policyDocument: kotlin.String? = null
        public var policyRevisionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResourcePolicyResponse = GetResourcePolicyResponse(this)

        /**
         * Nothing to fill, because neither member is required.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
