package aws.sdk.kotlin.services.rum.model

/**
 * The range of time for a `DeleteRumMetrics` request.
 */
public class TimeRange private constructor(builder: Builder) {
    /**
     * The time that you want to start deleting metrics, in epoch format.
     */
    public val after: kotlin.Long = builder.after

    /**
     * The time that you want the metrics to stop being deleted, in epoch format.
     */
    public val before: kotlin.Long = builder.before

    /**
     * Shorthand construction, as in TimeRange { after = 1L; before = 2L }. Unset fields stay at
     * 0L, so building never fails.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimeRange = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimeRange(")
        append("after=$after,")
        append("before=$before)")
    }

    override fun hashCode(): kotlin.Int {
        var result = after.hashCode()
        result = 31 * result + (before.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeRange

        if (after != other.after) return false
        if (before != other.before) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only needs to set the fields that change.
     * This instance is left untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TimeRange {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The time that you want to start deleting metrics, in epoch format.
         */
        public var after: kotlin.Long = 0L

        /**
         * The time that you want the metrics to stop being deleted, in epoch format.
         */
        public var before: kotlin.Long = 0L

        /**
         * Both fields default to 0L, so build() has nothing to reject.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimeRange) : this() {
            this.after = x.after
            this.before = x.before
        }

        @PublishedApi
        internal fun build(): TimeRange = TimeRange(this)

        /**
         * Nothing to fill in, because neither field can be null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
