/*
 * Value class for the custom-event settings, built through a DSL builder and compared by content.
 * Both members are optional, so building never fails.
 */
package aws.sdk.kotlin.services.rum.model

/**
 * Whether the web client may define and send custom events, and which ones.
 */
public class CustomEvents private constructor(builder: Builder) {
    /**
     * Set to true to enable custom events.
     */
    public val enabled: kotlin.Boolean? = builder.enabled

    /**
     * The custom events that the web client may send.
     */
    public val included: List<kotlin.String>? = builder.included

    /**
     * Calls build() without correctErrors(), which is harmless here because no member is required.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomEvents = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CustomEvents(")
        append("enabled=$enabled,")
        append("included=$included)")
    }

    /**
     * Combines the member hashes with a factor of 31, using 0 for null; for example, enabled=true
     * and included=null gives 1231 * 31 + 0 = 38161 on the JVM.
     */
    override fun hashCode(): kotlin.Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (included?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists are compared by content, so two instances with equal event lists are equal even if the
     * lists are distinct objects.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomEvents

        if (enabled != other.enabled) return false
        if (included != other.included) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var included: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomEvents = CustomEvents(this)

        /**
         * Does nothing: both members may stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
