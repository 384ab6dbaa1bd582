/*
 * Walks a class's elements in descriptor order, returning each index once and skipping optional
 * elements whose name containsKey rejects. Because decodeSequentially returns false, the framework
 * must call decodeElementIndex, so this skipping always applies.
 */
package dev.gitlive.firebase

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

internal class FirebaseClassDecoder(
    size: Int,
    private val containsKey: (String) -> Boolean,
    get: (SerialDescriptor, Int) -> Any?
) : FirebaseCompositeDecoder(size, get) {

    /**
     * The next candidate element index; it only moves forward, so no element is returned twice.
     */
    private var index: Int = 0

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // Skip optional elements that are absent from the source data
        val nextIndex = (index until descriptor.elementsCount)
            .firstOrNull { !(descriptor.isElementOptional(it) && !(descriptor.getElementName(it).let(containsKey))) }

        return if (nextIndex != null) {
            index = nextIndex + 1
            nextIndex
        } else {
            CompositeDecoder.DECODE_DONE
        }
    }

    override fun decodeSequentially(): Boolean = false

}
