/*
 * Registers GsonDateFormatter for Date on a Gson builder and checks that dates are written in its
 * pattern, read back equal, and rejected with JsonParseException when the text does not match.
 */
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Date
import java.util.GregorianCalendar

class GsonDateFormatterTest {

    @Test
    fun gsonWritesAndReadsDatesWithThePattern() {
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonDateFormatter("d MMM yyyy HH:mm:ss"))
            .create()
        // Calendar months count from zero, so 1 here is February 29, 2024.
        val date = GregorianCalendar(2024, 1, 29, 13, 45, 10).time
        assertEquals("\"29 Feb 2024 13:45:10\"", gson.toJson(date))
        assertEquals(date, gson.fromJson("\"29 Feb 2024 13:45:10\"", Date::class.java))
        assertThrows(JsonParseException::class.java) { gson.fromJson("\"2024-02-29\"", Date::class.java) }
    }
}
