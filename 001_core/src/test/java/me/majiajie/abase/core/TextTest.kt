/*
 * Checks date parsing and formatting with an explicit US locale, and the mapping of integers to
 * letters.
 */
package me.majiajie.abase.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TextTest {

    @Test
    fun dateRoundTripsThroughPattern() {
        val text = "2024-02-29 13:45:10"
        // Without a pattern, toDate must accept the yyyy-MM-dd HH:mm:ss form, as the round trip
        // shows.
        val date = text.toDate(locale = Locale.US)!!
        assertEquals(text, date.toString("yyyy-MM-dd HH:mm:ss", Locale.US))
        assertEquals("Feb 29", date.toString("MMM d", Locale.US))
        assertThrows(ParseException::class.java) { "29.02.2024".toDate("yyyy-MM-dd", Locale.US) }
    }

    @Test
    fun indexBecomesLetter() {
        assertEquals('A', 0.toUpperCase())
        assertEquals('z', 25.toLowerCase())
        assertEquals('Z', 25.toUpperCase())
        // Indexes wrap every 26: 26 gives 'A' and 27 gives 'b'.
        assertEquals('A', 26.toUpperCase())
        assertEquals('b', 27.toLowerCase())
    }
}
