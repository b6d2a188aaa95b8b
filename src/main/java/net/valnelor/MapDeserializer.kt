/*
 * Converts a Gson JSON tree into plain Kotlin values. Objects become insertion-ordered maps,
 * arrays become lists, and primitives become booleans, strings, longs or doubles. deserialize
 * casts the converted root to a map, so it expects a JSON object at the top.
 */
package net.valnelor

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

class MapDeserializer : JsonDeserializer<Map<String, Any>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Any> {
        return toJavaObject(json!!) as Map<String, Any>
    }

    fun toJavaObject(json: JsonElement): Any? {
        if (json is JsonArray) {
            // Each element is force-unwrapped, so a JSON null inside an array throws here.
            return json.map { toJavaObject(it)!! }
        }
        if (json is JsonObject) {
            return LinkedTreeMap<String, Any?>().apply {
                json.entrySet().forEach {
                    // Object values can be null, because JsonNull falls through to the final
                    // return.
                    put(it.key, toJavaObject(it.value))
                }
            }
        }
        if (json is JsonPrimitive) {
            if (json.isBoolean) {
                return json.asBoolean
            }

            if (json.isString) {
                return json.asString
            }

            if (json.isNumber) {
                val number = json.asNumber
                // Whole numbers come back as Long and others as Double: 3.0 gives 3L, while 2.5
                // stays 2.5.
                return if (number.toDouble() == number.toLong().toDouble()) number.toLong() else number.toDouble()
            }
        }

        return null
    }
}
