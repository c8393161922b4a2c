/*
 * Checks that toJson writes a data class as an object and a list as an array, and that a null
 * object gives {} and a null list gives [].
 */
package me.majiajie.abase.core.json

import org.junit.Assert.assertEquals
import org.junit.Test

class JsonTest {

    data class Point(val x: Int, val label: String)

    @Test
    fun toJsonWritesObjectsListsAndNull() {
        assertEquals("{\"x\":1,\"label\":\"a\"}", Point(1, "a").toJson())
        assertEquals("[{\"x\":2,\"label\":\"b\"}]", listOf(Point(2, "b")).toJson())
        assertEquals("{}", (null as Point?).toJson())
        assertEquals("[]", (null as List<Point>?).toJson())
    }
}
