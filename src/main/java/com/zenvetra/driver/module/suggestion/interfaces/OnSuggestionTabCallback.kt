/*
 * Callback that passes one message count as an integer for a suggestion tab.
 */
package com.zenvetra.driver.module.suggestion.interfaces

interface OnSuggestionTabCallback {
    fun onMsgDotCallback(msgNumber: Int)
}
