// Stand-in for the runtime that the imports name: written from this library's callers, not the published artifact.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

/**
 * Only GET and PATCH in this stub; the runtime's HttpMethod has more.
 */
public enum class HttpMethod { GET, PATCH }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compare without regard to case. */
public class Headers(vararg entries: Pair<String, String>) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    public operator fun get(name: String): String? = values[name]

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public open class HttpBody private constructor(public val bytes: ByteArray?) {
    public object Empty : HttpBody(null)

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else HttpBody(bytes)
    }
}

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)
