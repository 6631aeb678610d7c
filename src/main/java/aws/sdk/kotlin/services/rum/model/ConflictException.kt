/*
 * A RUM error for a resource that already exists, classed as a client-side error and built only
 * through its internal builder.
 */
package aws.sdk.kotlin.services.rum.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * This operation attempted to create a resource that already exists.
 */
public class ConflictException private constructor(builder: Builder) : RumException(builder.message) {

    /**
     * Records the client error type after the superclass constructor has created sdkErrorMetadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {

        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * Fills a null message with an empty string, so the exception never carries a null message
         * after this call.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
