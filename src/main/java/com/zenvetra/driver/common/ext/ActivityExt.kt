/*
 * Fragment and Activity helpers: keyboard show and hide keyed on the focused view, a transaction
 * wrapper, inflation without a parent, and reflective fragment creation. The keyboard helpers do
 * nothing for a null Activity or when no view has focus. newInstanceFragment loads T by name
 * through FragmentFactory, calls its no-argument constructor and attaches arguments whose class
 * loader is set to the fragment's.
 */
package com.zenvetra.driver.common.ext

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zenvetra.driver.common.base.BaseFragment

/**
 * 关闭Fragment所属的activity
 */
fun Fragment.finish() = requireActivity().finish()

/**
 * 隐藏键盘
 */
fun Activity?.hideSoftKeyboard() {
    if (null == this) {
        return
    }
    currentFocus?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

/**
 * 显示键盘
 */
fun Activity?.showSoftKeyboard() {
    if (null == this) {
        return
    }
    currentFocus?.run {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Inside run, this is the focused view; it posts the call delayed by 200 ms and is also
        // the view passed to showSoftInput.
        postDelayed(
            {
                inputMethodManager.showSoftInput(
                    this,
                    0
                )

            },
            200
        )
    }
}

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    val ft = beginTransaction()
    ft.func()
    // commitAllowingStateLoss does not throw after the host has saved its state, but the change
    // can be lost on restore.
    ft.commitAllowingStateLoss()
}

/**
 * 根据布局Id加载View
 */
fun Fragment.inflateView(@LayoutRes layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, null, false)

@MainThread
inline fun <reified T : BaseFragment<*, *>> Context.newInstanceFragment(): T {
    val arguments = Bundle()
    val fragment = FragmentFactory.loadFragmentClass(
        classLoader,
        T::class.java.name
    ).getConstructor().newInstance()
    arguments.classLoader = fragment.javaClass.classLoader
    fragment.arguments = arguments
    return fragment as T
}

@MainThread
inline fun <reified T : BaseFragment<*, *>> Context.newInstanceFragment(args: Bundle?): T {
    val fragment = FragmentFactory.loadFragmentClass(
        classLoader,
        T::class.java.name
    ).getConstructor().newInstance()
    // When args is null the fragment gets no arguments, whereas the overload without args always
    // attaches an empty Bundle.
    if (args != null) {
        args.classLoader = fragment.javaClass.classLoader
        fragment.arguments = args
    }
    return fragment as T
}
