/*
 * Declares a callback that receives an integer type and a string code.
 */
package com.zenvetra.driver.module.home.dialog

interface OnEventListener {
    fun onResult(type:Int,code:String)
}
