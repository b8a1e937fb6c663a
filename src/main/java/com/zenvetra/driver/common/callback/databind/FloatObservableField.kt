/*
 * An ObservableField whose get() substitutes 0.0f for a null stored value, so reads are non-null.
 */
package com.zenvetra.driver.common.callback.databind

import androidx.databinding.ObservableField

class FloatObservableField(value: Float = 0.0f)  : ObservableField<Float>(value) {
    override fun get(): Float {
        return super.get() ?: 0.0f
    }
}
