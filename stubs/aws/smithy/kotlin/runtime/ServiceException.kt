// Stand-in for the runtime that the imports name: written from this library's callers, not the published artifact.
package aws.smithy.kotlin.runtime

/** Base of every error that a service returns; the details the response gave sit in sdkErrorMetadata. */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    public enum class ErrorType { Client, Server, Unknown }
}

public class ServiceErrorMetadata {
    /**
     * String keys here, unlike the runtime's typed AttributeKey keys.
     */
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
    }
}
