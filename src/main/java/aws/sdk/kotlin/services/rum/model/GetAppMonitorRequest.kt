/*
 * Input holding only the required app monitor name, built through a DSL builder.
 */
package aws.sdk.kotlin.services.rum.model

public class GetAppMonitorRequest private constructor(builder: Builder) {
    /**
     * The app monitor to retrieve information for.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Throws IllegalArgumentException if the block does not set name, because of the
     * requireNotNull check.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAppMonitorRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAppMonitorRequest = GetAppMonitorRequest(this)

        /**
         * An unset name becomes an empty string, so build() succeeds afterwards.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
        }
    }
}
