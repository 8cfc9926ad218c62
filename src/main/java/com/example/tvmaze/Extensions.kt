package com.example.tvmaze

import android.widget.TextView

/**
 * Shows the text with its HTML tags removed.
 */
fun TextView.clearString(text: String) {
    this.text = text.replace(Regex("<[^>]*>"), "")
}

/**
 * Shows a list's toString() text without its brackets, so "[Drama, Comedy]" reads "Drama, Comedy".
 */
fun TextView.clearList(text: String) {
    this.text = text.replace("[", "").replace("]", "")
}
