/*
 * Models the RUM client error for an invalid request argument, with the message as its only state.
 * Instances come from the companion invoke or from copy, and both fill a Builder and then call
 * build. Equality, hashing and toString all use just the message.
 */
package aws.sdk.kotlin.services.rum.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * One of the arguments for the request is not valid.
 */
public class ValidationException private constructor(builder: Builder) : RumException(builder.message) {

    /**
     * Every instance is tagged as a client-side error in its error metadata when it is
     * constructed.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.rum.model.ValidationException = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=${message}")
        append(")")
    }

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this message, so a block that sets nothing yields an equal
     * exception.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.rum.model.ValidationException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {

        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rum.model.ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rum.model.ValidationException = ValidationException(this)

        /**
         * Replaces a null message with an empty string. build does not call this itself.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
