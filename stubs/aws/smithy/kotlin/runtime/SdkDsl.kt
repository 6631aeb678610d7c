// Stand-in for the runtime that the imports name: written from this library's callers, not the published artifact.
package aws.smithy.kotlin.runtime

/** Keeps nested model builders from reaching the members of an outer builder. */
@DslMarker
public annotation class SdkDsl
