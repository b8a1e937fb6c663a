/*
 * Adapts RadioGroup changes so subclasses receive the group's view id instead of the RadioGroup.
 * This lets one listener branch on which group changed.
 */
package com.zenvetra.khy.module.resource.callback

import android.widget.RadioGroup

abstract class OnRadioGroupListener : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        onCheckedChanged(group.id, checkedId)
    }

    abstract fun onCheckedChanged(groupId: Int, checkedId: Int)
}
