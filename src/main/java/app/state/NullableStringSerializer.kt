/*
 * Provides a kotlinx serializer for optional text fields whose JSON may arrive as another
 * primitive type.
 */
package app.state

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a JSON string, number or boolean as its text, so a phone sent as 1725550100 decodes to
 * "1725550100"; null stays null. An object or array fails decoding.
 */
object NullableStringSerializer : KSerializer<String?> {
    /**
     * The nullable descriptor tells the format that null is a valid value for this field.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NullableString", PrimitiveKind.STRING).nullable

    override fun deserialize(decoder: Decoder): String? {
        // The cast means this serializer works only with the Json format; any other decoder throws
        // ClassCastException.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        // content gives the unquoted text, so true decodes to "true" and 12.5 to "12.5".
        return if (element is JsonNull) null else element.jsonPrimitive.content
    }

    override fun serialize(encoder: Encoder, value: String?) {
        // Values are always written back as JSON strings, so 1725550100 read as a number is
        // written as "1725550100".
        if (value == null) encoder.encodeNull() else encoder.encodeString(value)
    }
}
