// Stand-in for the runtime that the imports name: written from this library's callers, not the published artifact.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.block()

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

/** Segments are added already encoded; encoded joins them as /a/b. */
public class PathBuilder {
    private val segments = mutableListOf<String>()

    public val encoded: String get() = segments.joinToString("/", prefix = "/")

    public fun encodedSegments(block: MutableList<String>.() -> Unit): Unit = segments.block()
}
