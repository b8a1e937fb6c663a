/*
 * Callback for a click on an image, given its view and its path.
 */
package com.zenvetra.driver.module.suggestion.interfaces

import android.view.View

interface OnImagePreviewListener {
    fun onImageClick(view: View, path: String)
}
