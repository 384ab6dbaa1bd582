/*
 * Converts a nullable LocalTime to and from a string field. Writing uses the time's toString and
 * writes null as an empty string. Reading hands the decoder to the Firebase decodeLocalTime
 * helper.
 */
package com.almelia.repository

import com.almelia.domain.LocalTime
import dev.gitlive.firebase.FirebaseDecoder
import dev.gitlive.firebase.decodeLocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class LocalTimeSerializer : KSerializer<LocalTime?> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("LocalTime", PrimitiveKind.STRING).nullable

  override fun serialize(encoder: Encoder, value: LocalTime?) {
    if (value == null) {
      encoder.encodeString("")
    } else {
      encoder.encodeString(value.toString())
    }
  }

  override fun deserialize(decoder: Decoder): LocalTime? {
    // This works only with a FirebaseDecoder; with any other decoder the cast throws
    // ClassCastException.
    return decodeLocalTime(decoder as FirebaseDecoder)
  }
}
