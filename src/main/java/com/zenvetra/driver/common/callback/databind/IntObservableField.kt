/*
 * An ObservableField whose get() substitutes zero for a null stored value, so reads are non-null.
 */
package com.zenvetra.driver.common.callback.databind

import androidx.databinding.ObservableField

class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int {
        return super.get() ?: 0
    }
}
