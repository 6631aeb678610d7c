package aws.sdk.kotlin.services.rum.model

/**
 * Whether JavaScript error stack traces are deobfuscated, and where the source maps lie.
 */
public class JavaScriptSourceMaps private constructor(builder: Builder) {
    /**
     * Whether source maps are used.
     */
    public val status: DeobfuscationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The S3 URI of the bucket or folder that holds the source maps. Required when status is ENABLED.
     */
    public val s3Uri: kotlin.String? = builder.s3Uri

    /**
     * build() throws IllegalArgumentException unless the block sets status. s3Uri may stay null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JavaScriptSourceMaps = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JavaScriptSourceMaps(")
        append("status=$status,")
        append("s3Uri=$s3Uri)")
    }

    /**
     * status is never null, so it hashes without a null check. Example: status = Enabled and s3Uri
     * = null give 31 * Enabled.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = status.hashCode()
        result = 31 * result + (s3Uri?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same two members that hashCode mixes.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JavaScriptSourceMaps

        if (status != other.status) return false
        if (s3Uri != other.s3Uri) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var status: DeobfuscationStatus? = null
        public var s3Uri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JavaScriptSourceMaps = JavaScriptSourceMaps(this)

        /**
         * A missing status becomes SdkUnknown(""), so build() cannot throw on it.
         */
        internal fun correctErrors(): Builder = apply {
            // Once this has run, status is always non-null, which the requireNotNull on status in
            // the constructor needs.
            if (status == null) status = DeobfuscationStatus.SdkUnknown("")
        }
    }
}
