/*
 * Represents an untag result that carries no fields. Every instance equals every other instance of
 * this class, and all share one hash code. The Builder has no properties and exists so that
 * instances are made through the same invoke and build() path as the other models.
 */
package aws.sdk.kotlin.services.rum.model

public class UntagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    /**
     * The hash comes from the class object, which keeps it consistent with equals, where any two
     * instances match.
     */
    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceResponse

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
