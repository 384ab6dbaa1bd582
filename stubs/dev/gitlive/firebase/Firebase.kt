// Stands in for dev.gitlive:firebase-common (the GitLive Firebase Kotlin SDK), which is not served
// here: the Firebase entry object, and encode/FirebaseDecoder/FirebaseCompositeDecoder, which map
// @Serializable classes to and from the plain maps and lists that the Firestore and callable
// function stand-ins hold. Decoding follows the real wrapper: a missing non-optional String reads
// as "null", a missing nullable as null, a missing Boolean or number throws.
package dev.gitlive.firebase

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

object Firebase

fun <T> encode(strategy: SerializationStrategy<T>, value: T, shouldEncodeElementDefault: Boolean): Any? {
    var result: Any? = null
    FirebaseEncoder(shouldEncodeElementDefault) { _, _, encoded -> result = encoded }
        .encodeSerializableValue(strategy, value)
    return result
}

inline fun <reified T> encode(value: T, shouldEncodeElementDefault: Boolean): Any? =
    encode(serializer<T>(), value, shouldEncodeElementDefault)

/**
 * Writes each value through [put] at the element last announced by encodeElement; a structure
 * puts its new map or list there and fills it through a child encoder.
 */
class FirebaseEncoder(
    private val shouldEncodeElementDefault: Boolean,
    private val put: (SerialDescriptor?, Int, Any?) -> Unit
) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    private var descriptor: SerialDescriptor? = null
    private var index = -1

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        this.descriptor = descriptor
        this.index = index
        return true
    }

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int) = shouldEncodeElementDefault
    override fun encodeValue(value: Any) = put(descriptor, index, value)
    override fun encodeNull() = put(descriptor, index, null)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) =
        put(descriptor, this.index, enumDescriptor.getElementName(index))

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder =
        if (descriptor.kind == StructureKind.LIST) {
            val list = mutableListOf<Any?>()
            put(this.descriptor, index, list)
            FirebaseEncoder(shouldEncodeElementDefault) { _, _, value -> list.add(value) }
        } else {
            val map = linkedMapOf<String, Any?>()
            put(this.descriptor, index, map)
            FirebaseEncoder(shouldEncodeElementDefault) { d, i, value -> map[d!!.getElementName(i)] = value }
        }
}

class FirebaseDecoder(internal val value: Any?) : Decoder {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder =
        if (descriptor.kind == StructureKind.LIST) {
            (value as List<*>).let { list -> FirebaseCompositeDecoder(list.size) { _, index -> list[index] } }
        } else {
            (value as Map<*, *>).let { map ->
                FirebaseClassDecoder(map.size, { map.containsKey(it) }) { d, index -> map[d.getElementName(index)] }
            }
        }

    override fun decodeString() = value.toString()
    override fun decodeBoolean() = value as Boolean
    override fun decodeByte() = (value as Number).toByte()
    override fun decodeShort() = (value as Number).toShort()
    override fun decodeInt() = (value as Number).toInt()
    override fun decodeLong() = (value as Number).toLong()
    override fun decodeFloat() = (value as Number).toFloat()
    override fun decodeDouble() = (value as Number).toDouble()
    override fun decodeChar() = value.toString()[0]
    override fun decodeEnum(enumDescriptor: SerialDescriptor) = enumDescriptor.getElementIndex(value as String)
    override fun decodeNotNullMark() = value != null
    override fun decodeNull(): Nothing? = null
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this
}

/**
 * Reads element [index] through [get]; lists are read in order, with [size] elements.
 */
open class FirebaseCompositeDecoder(
    private val size: Int,
    private val get: (SerialDescriptor, Int) -> Any?
) : CompositeDecoder {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun decodeSequentially() = true
    override fun decodeCollectionSize(descriptor: SerialDescriptor) = size
    override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
    override fun endStructure(descriptor: SerialDescriptor) {}

    private fun element(descriptor: SerialDescriptor, index: Int) = FirebaseDecoder(get(descriptor, index))

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeString()
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeBoolean()
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeByte()
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeShort()
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeInt()
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeLong()
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeFloat()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeDouble()
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeChar()
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = element(descriptor, index)

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = element(descriptor, index).decodeSerializableValue(deserializer)

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? = element(descriptor, index).decodeNullableSerializableValue(deserializer)
}
