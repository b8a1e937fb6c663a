/*
 * Tab type keys; TYPE_REPLY sets the repository's boolean filter to true.
 */
@file:JvmName("SuggestionViewModelKt")

package com.zenvetra.driver.module.suggestion.viewmodel

const val TYPE_ALL = 1
const val TYPE_REPLY = 2
