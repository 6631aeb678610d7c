// Stand-in for the runtime that the imports name: written from this library's callers, not the published artifact.
package aws.smithy.kotlin.runtime.operation

/** Handed in by the caller to every serializer and deserializer; this library reads nothing from it. */
public class ExecutionContext
