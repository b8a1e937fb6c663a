/*
 * Declares typed handles for the forgot-password layout: a submit button, three MaterialEditText
 * fields for phone, code and new password, an eye image, three tip texts and a code timer view. It
 * also declares a bindable LoginForgetNewPwdViewModel slot. Static factories inflate or bind
 * R.layout.layout_login_forget_content through the data-binding library and cast the result to
 * this type. A subclass implements setViewModel, and getViewModel only returns the stored field.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirrorcf.materialedittext.MaterialEditText;
import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.LoginForgetNewPwdViewModel;
import com.zenvetra.khy.module.resource.widget.VerCodeTimerView;

public abstract class LayoutLoginForgetContentBinding extends ViewDataBinding {

    /**
     * Each handle is final and is assigned exactly once in the constructor.
     */
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final MaterialEditText phoneEdit;
    @NonNull
    public final MaterialEditText verCodeEdit;
    @NonNull
    public final MaterialEditText newPwdEdit;
    @NonNull
    public final ImageView eyeImage;
    @NonNull
    public final TextView firstTipText;
    @NonNull
    public final TextView secondTipText;
    @NonNull
    public final TextView thirdTipText;
    @NonNull
    public final VerCodeTimerView verCodeTimer;

    @Bindable
    protected LoginForgetNewPwdViewModel mViewModel;

    /**
     * The nine views must be passed in this order. The three MaterialEditText and three TextView
     * arguments share types, so a swap would compile but wire handles to the wrong views.
     */
    protected LayoutLoginForgetContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitBtn, MaterialEditText phoneEdit, MaterialEditText verCodeEdit, MaterialEditText newPwdEdit, ImageView eyeImage, TextView firstTipText, TextView secondTipText, TextView thirdTipText, VerCodeTimerView verCodeTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitBtn = submitBtn;
        this.phoneEdit = phoneEdit;
        this.verCodeEdit = verCodeEdit;
        this.newPwdEdit = newPwdEdit;
        this.eyeImage = eyeImage;
        this.firstTipText = firstTipText;
        this.secondTipText = secondTipText;
        this.thirdTipText = thirdTipText;
        this.verCodeTimer = verCodeTimer;
    }

    /**
     * An implementation is expected to store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable LoginForgetNewPwdViewModel viewModel);

    @Nullable
    public LoginForgetNewPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLoginForgetContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoginForgetContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back unattached.
        return (LayoutLoginForgetContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_forget_content, null, false, component);
    }

    @NonNull
    public static LayoutLoginForgetContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent gives the root layout params from it; attachToRoot decides whether it
        // is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoginForgetContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLoginForgetContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_forget_content, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated root of this layout instead of inflating a new one.
     */
    public static LayoutLoginForgetContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoginForgetContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view.
        return (LayoutLoginForgetContentBinding) ViewDataBinding.bind(component, view, R.layout.layout_login_forget_content);
    }
}
