// Stand-in for the runtime that the imports name: written from this library's callers, not the published artifact.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { Boolean, Double, Integer, List, Long, Map, String, Struct }

/** index is given by SdkObjectDescriptor.build; until then it matches nothing that the reader returns. */
public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public class DeserializationException(message: String) : RuntimeException(message)

/** Reads one document in order; structs, lists and maps nested in it are read through the same instance. */
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun beginList()
    public fun beginMap()

    /** The index of the next member's descriptor, or null at the end of the object. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
    public fun hasNextElement(): Boolean
    public fun hasNextEntry(): Boolean
    public fun key(): String

    /** False when the next value is null. */
    public fun nextHasValue(): Boolean
    public fun deserializeString(): String
    public fun deserializeBoolean(): Boolean
    public fun deserializeDouble(): Double
}

public fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> Unit) {
    beginStruct(descriptor)
    block()
}

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList()
    return block()
}

public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginMap()
    return block()
}

public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

/** Writes members in the order they are called. */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun endStruct()
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun entry(key: String, value: String)
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}

public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, input) }

public fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    field(descriptor, asSdkSerializable(value, serializeFn))
