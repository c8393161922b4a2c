/*
 * Converts java.util.Date to and from JSON strings for Gson. One shared DateFormat is used in both
 * directions. Instead of a DateFormat, a pattern and a locale (English by default) can be given,
 * and these become a SimpleDateFormat.
 */
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @description Gson日期格式转换器
 */
class GsonDateFormatter(private val format: DateFormat) : JsonDeserializer<Date>, JsonSerializer<Date> {

    constructor(pattern: String, locale: Locale = Locale.ENGLISH) : this(SimpleDateFormat(pattern, locale))

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        val value = json.asString
        try {
            // Parsing and formatting both lock the shared format because DateFormat instances are
            // not thread-safe; a parse failure is rethrown as JsonParseException.
            synchronized(format) { return format.parse(value) }
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }

    override fun serialize(date: Date, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        synchronized(format) { return JsonPrimitive(format.format(date)) }
    }

}
