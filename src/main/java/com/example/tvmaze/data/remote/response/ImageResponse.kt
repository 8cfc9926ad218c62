/*
 * Holds only the image's original field; Gson ignores other keys.
 */
package com.example.tvmaze.data.remote.response

data class ImageResponse(
    val original: String? = null
)
