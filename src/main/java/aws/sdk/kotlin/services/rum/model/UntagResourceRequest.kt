/*
 * Holds the two inputs of an untag call, a resource ARN and the tag keys to remove, as an
 * immutable value that can only be made through the nested Builder. Callers fill a Builder inside
 * the companion invoke lambda or the copy lambda, and build() then passes it to the private
 * constructor. That constructor throws IllegalArgumentException if either field is still null.
 * correctErrors replaces those nulls with empty defaults, so that a later build() does not throw.
 */
package aws.sdk.kotlin.services.rum.model

public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the CloudWatch RUM resource that you're removing tags from.
     */
    public val resourceArn: kotlin.String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    /**
     * The list of tag keys to remove from the resource.
     */
    public val tagKeys: List<kotlin.String> = requireNotNull(builder.tagKeys) { "A non-null value must be provided for tagKeys" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys)")
    }

    /**
     * Mixes both field hashes with the multiplier 31, so two requests that are equal under equals
     * also get the same hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = resourceArn.hashCode()
        result = 31 * result + (tagKeys.hashCode())
        return result
    }

    /**
     * Requires the same runtime class, then compares the fields; tagKeys uses list equality, so
     * ["a","b"] and ["b","a"] are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    /**
     * The Builder starts from this instance, so any field the lambda leaves alone keeps its value;
     * the same tagKeys list reference is reused rather than copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UntagResourceRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the CloudWatch RUM resource that you're removing tags from.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The list of tag keys to remove from the resource.
         */
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        /**
         * Sets a null ARN to an empty string and null tagKeys to an empty list, so the
         * requireNotNull checks in the constructor pass.
         */
        internal fun correctErrors(): Builder = apply {
            if (resourceArn == null) resourceArn = ""
            if (tagKeys == null) tagKeys = emptyList()
        }
    }
}
