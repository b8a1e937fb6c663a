/*
 * An ObservableField whose get() substitutes byte zero for a null stored value, so reads are
 * non-null.
 */
package com.zenvetra.driver.common.callback.databind

import androidx.databinding.ObservableField

class ByteObservableField(value: Byte = ((0).toByte()))  : ObservableField<Byte>(value) {
    override fun get(): Byte {
        return super.get() ?: ((0).toByte())
    }
}
