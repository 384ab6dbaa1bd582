/*
 * Converts nullable LocalDate values for Firebase serialization, writing them as strings and
 * reading them back through the Firebase decoder's own date decoding.
 */
package com.almelia.repository

import com.almelia.domain.LocalDate
import dev.gitlive.firebase.FirebaseDecoder
import dev.gitlive.firebase.decodeLocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class LocalDateSerializer : KSerializer<LocalDate?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate?) {
        // A null date is written as an empty string, so the field always holds a string.
        if (value == null) encoder.encodeString("") else encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDate? {
        // The cast requires a FirebaseDecoder; any other decoder throws ClassCastException here.
        return (decoder as FirebaseDecoder).decodeLocalDate()
    }
}
