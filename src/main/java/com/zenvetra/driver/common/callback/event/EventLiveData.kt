/*
 * Adds observe helpers that bind to an activity or to a fragment's view lifecycle.
 */
package com.zenvetra.driver.common.callback.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * @Description: 事件广播
 */
class EventLiveData<T> : UnPeekLiveData<T>() {

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observe(activity, observer)

    /**
     * Binds to viewLifecycleOwner, so observation ends with the fragment's view; calling this
     * before the view exists throws.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) =
        observe(fragment.viewLifecycleOwner, observer)
}
