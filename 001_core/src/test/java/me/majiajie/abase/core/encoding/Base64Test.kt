/*
 * Checks the standard, URL-safe and MIME Base64 string extensions with mixed ASCII and Chinese
 * text.
 */
package me.majiajie.abase.core.encoding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Base64Test {

    @Test
    fun encodingsRoundTrip() {
        val text = "subjects?>>~ 编码"
        assertEquals("aGk/Pz4+", "hi??>>".base64Encode())
        assertEquals(text, text.base64Encode().base64Decode())
        // URL-safe output swaps / for _ and + for -.
        assertEquals("aGk_Pz4-", "hi??>>".base64UrlEncode())
        assertEquals(text, text.base64UrlEncode().base64UrlDecode())
        val mime = text.repeat(5).base64MimeEncode()
        // MIME output wraps lines with CRLF, including at the end, and the standard decoder must
        // still read it back.
        assertTrue(mime.endsWith("\r\n"))
        assertFalse(text.base64Encode().contains("\n"))
        assertEquals(text.repeat(5), mime.base64Decode())
    }
}
