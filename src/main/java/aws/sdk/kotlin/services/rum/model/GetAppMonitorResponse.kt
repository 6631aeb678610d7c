/*
 * Output wrapping one optional AppMonitor, created only through its internal builder.
 */
package aws.sdk.kotlin.services.rum.model

public class GetAppMonitorResponse private constructor(builder: Builder) {
    /**
     * The app monitor's configuration and other information about it.
     */
    public val appMonitor: AppMonitor? = builder.appMonitor

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appMonitor: AppMonitor? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAppMonitorResponse = GetAppMonitorResponse(this)

        /**
         * Nothing to fill: appMonitor may stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
