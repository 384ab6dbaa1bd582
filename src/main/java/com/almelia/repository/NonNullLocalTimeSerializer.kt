/*
 * Converts a non-null LocalTime to and from a string field, writing the time's toString and
 * reading through the Firebase decodeLocalTime helper, so callers never receive null.
 */
package com.almelia.repository

import com.almelia.domain.LocalTime
import dev.gitlive.firebase.FirebaseDecoder
import dev.gitlive.firebase.decodeLocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NonNullLocalTimeSerializer : KSerializer<LocalTime> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("LocalTime", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: LocalTime) {
    return encoder.encodeString(value.toString())
  }

  override fun deserialize(decoder: Decoder): LocalTime {
    // When the decoder returns null, the result becomes 12:00. A non-Firebase decoder makes the
    // cast throw ClassCastException.
    val maybeLocalTime = decodeLocalTime(decoder as FirebaseDecoder)
    return maybeLocalTime ?: LocalTime(12, 0)
  }
}
