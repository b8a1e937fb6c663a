/*
 * An ObservableField whose get() substitutes short zero for a null stored value, so reads are
 * non-null.
 */
package com.zenvetra.driver.common.callback.databind

import androidx.databinding.ObservableField

class ShortObservableField(value: Short = (0).toShort())  : ObservableField<Short>(value) {
    override fun get(): Short {
        return super.get() ?: ((0).toShort())
    }
}
