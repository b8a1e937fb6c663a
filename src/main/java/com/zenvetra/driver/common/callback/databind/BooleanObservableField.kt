/*
 * An ObservableField whose get() substitutes false for a null stored value, so reads are non-null.
 */
package com.zenvetra.driver.common.callback.databind

import androidx.databinding.ObservableField

class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean {
        return super.get() ?: false
    }
}
