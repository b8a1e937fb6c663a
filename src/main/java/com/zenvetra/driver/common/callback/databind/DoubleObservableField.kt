/*
 * An ObservableField whose get() substitutes 0.0 for a null stored value, so reads are non-null.
 */
package com.zenvetra.driver.common.callback.databind

import androidx.databinding.ObservableField

class DoubleObservableField(value: Double = 0.0)  : ObservableField<Double>(value) {
    override fun get(): Double {
        return super.get() ?:  0.0
    }
}
