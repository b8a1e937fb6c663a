/*
 * Pairs a thumbnail string with a URL, both defaulting to empty.
 */
package com.zenvetra.khy.module.resource.response

data class ThumbnailFileData(
        val thumbnail: String="",
        val url: String=""
)
