/*
 * Converts a non-null LocalDate to and from a string field. Reading goes through the Firebase
 * decoder and substitutes a fixed fallback date when the stored value decodes to null.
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

class NonNullLocalDateSerializer : KSerializer<LocalDate> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: LocalDate) {
    encoder.encodeString(value.toString())
  }

  override fun deserialize(decoder: Decoder): LocalDate {
    // The cast requires a FirebaseDecoder, and any other decoder throws ClassCastException. A null
    // result is replaced below instead of failing.
    val maybeLocalDate = (decoder as FirebaseDecoder).decodeLocalDate()
    return maybeLocalDate ?: LocalDate(2013, 1, 1)
  }
}
