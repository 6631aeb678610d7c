// Stand-in for the runtime that the imports name: written from this library's callers, not the published artifact.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes the UTF-8 bytes of a string, keeping the characters that its rule allows. */
public class PercentEncoding private constructor(private val kept: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val code = byte.toInt() and 0xff
            if (code.toChar() in kept) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /** One label of a path: a `/` in it is encoded, so it cannot add a segment. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)

        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())
    }
}
