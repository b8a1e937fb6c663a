/*
 * Callback that AddressFilterAdapter calls with the tapped code, its position and the adapter's
 * type and index.
 */
package com.zenvetra.driver.module.home.adapter

interface OnItemClickListener {
    fun onClick(code: String, position: Int, type: Int, index: Int)
}
