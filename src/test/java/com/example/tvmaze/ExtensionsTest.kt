/*
 * Checks the TextView helpers clearString and clearList on a plain view: HTML tags leave
 * summaries, the brackets of a list's toString leave genres, and the text "null" passes through
 * unchanged.
 */
package com.example.tvmaze

import android.app.Application
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // without the app's Koin start
class ExtensionsTest {
    private val view = TextView(RuntimeEnvironment.getApplication())

    @Test
    fun clearStringTakesOutHtmlTags() {
        view.clearString("<p>A <b>bold</b> move<br/></p>")
        assertEquals("A bold move", view.text.toString())
        // A missing summary reaches the helper as the text "null", which is shown as it is.
        view.clearString(null.toString())
        assertEquals("null", view.text.toString())
    }

    @Test
    fun clearListTakesOutTheBrackets() {
        // listOf("Drama", "Comedy").toString() is "[Drama, Comedy]"; only the brackets go, while
        // the comma and space stay.
        view.clearList(listOf("Drama", "Comedy").toString())
        assertEquals("Drama, Comedy", view.text.toString())
        // An empty list prints as "[]", which leaves an empty text once the brackets are gone.
        view.clearList(emptyList<String>().toString())
        assertEquals("", view.text.toString())
        view.clearList(null.toString())
        assertEquals("null", view.text.toString())
    }
}
