/*
 * Carries an index and subIndex pair, each defaulting to 0.
 */
package com.zenvetra.driver.module.home.model

data class IndexActionData(
    val index: Int = 0,
    val subIndex: Int = 0
)
