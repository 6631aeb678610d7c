package aws.sdk.kotlin.services.rum.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error that the RUM service returns. An error code that no modeled exception
 * matches is thrown as a plain RumException carrying the server's message.
 */
public open class RumException : ServiceException {

    /**
     * These mirror the ServiceException constructors. The modeled subclasses pass only the
     * message, which may be null.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
