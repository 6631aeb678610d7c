/*
 * Value wrapper around optional JavaScriptSourceMaps settings, with equality and hashing that
 * delegate to that nested value.
 */
package aws.sdk.kotlin.services.rum.model

/**
 * Where the source code of the app is uploaded, for deobfuscating error stack traces.
 */
public class DeobfuscationConfiguration private constructor(builder: Builder) {
    /**
     * The JavaScript source maps used to deobfuscate stack traces.
     */
    public val javaScriptSourceMaps: JavaScriptSourceMaps? = builder.javaScriptSourceMaps

    /**
     * Builds without correctErrors(); since the only member is optional, this cannot throw.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeobfuscationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeobfuscationConfiguration(")
        append("javaScriptSourceMaps=$javaScriptSourceMaps)")
    }

    /**
     * Returns the nested value's hash, or 0 when it is null, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): kotlin.Int {
        return javaScriptSourceMaps?.hashCode() ?: 0
    }

    /**
     * Delegates to JavaScriptSourceMaps.equals, which compares status and s3Uri.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeobfuscationConfiguration

        if (javaScriptSourceMaps != other.javaScriptSourceMaps) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var javaScriptSourceMaps: JavaScriptSourceMaps? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeobfuscationConfiguration = DeobfuscationConfiguration(this)

        /**
         * Leaves a null javaScriptSourceMaps as null; it does not create an empty nested value.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
