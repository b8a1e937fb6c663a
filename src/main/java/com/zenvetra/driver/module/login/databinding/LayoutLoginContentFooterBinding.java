/*
 * Declares typed handles for the four text views of the login footer layout, plus a bindable
 * click-listener slot. Static factories inflate or bind R.layout.layout_login_content_footer
 * through the data-binding library and cast the result to this type. The subclass implements
 * setSafeListener, and getSafeListener only returns the stored field.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.common.callback.OnSafeClickListener;
import com.zenvetra.driver.module.login.R;

public abstract class LayoutLoginContentFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;

    @Bindable
    protected OnSafeClickListener mSafeListener;

    /**
     * All four views share the TextView type, so the constructor arguments must stay in order; a
     * swap would compile but attach handles to the wrong views.
     */
    protected LayoutLoginContentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * An implementation is expected to store the listener and request a rebind.
     */
    public abstract void setSafeListener(@Nullable OnSafeClickListener safeListener);

    @Nullable
    public OnSafeClickListener getSafeListener() {
        return mSafeListener;
    }

    @NonNull
    public static LayoutLoginContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoginContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached.
        return (LayoutLoginContentFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_content_footer, null, false, component);
    }

    @NonNull
    public static LayoutLoginContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent gives the root layout params from it; attachToRoot decides whether it
        // is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoginContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLoginContentFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_content_footer, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated root of this layout rather than inflating a new one.
     */
    public static LayoutLoginContentFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoginContentFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLoginContentFooterBinding) ViewDataBinding.bind(component, view, R.layout.layout_login_content_footer);
    }
}
