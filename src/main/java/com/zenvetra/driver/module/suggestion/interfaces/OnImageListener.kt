/*
 * Image listener that adds an add-image action to the image-click callback.
 */
package com.zenvetra.driver.module.suggestion.interfaces

interface OnImageListener : OnImagePreviewListener{
    fun onAddImage()
}
