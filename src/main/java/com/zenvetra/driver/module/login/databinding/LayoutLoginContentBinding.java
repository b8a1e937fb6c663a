/*
 * Declares the typed view handles and the view model slot for the login content layout, plus
 * static factories that inflate or bind that layout. Every factory passes
 * R.layout.layout_login_content to the data-binding library and casts the result to this type.
 * Subclasses implement setViewModel, which stores into mViewModel, and getViewModel only reads
 * that field.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mirrorcf.materialedittext.MaterialEditText;
import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.LoginViewModel;

public abstract class LayoutLoginContentBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned once in the constructor from the view the subclass
     * located for it.
     */
    @NonNull
    public final Button loginButton;
    @NonNull
    public final MaterialEditText phoneEdit;
    @NonNull
    public final ShapeableImageView companyLogo;
    @NonNull
    public final TextView loginTitleText;
    @NonNull
    public final TextView verCodeText;
    @NonNull
    public final TextView phoneTipsText;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass may register with
     * updateRegistration. The view arguments must be passed in this exact order, since five of
     * them share the TextView or similar types and a swap would still compile.
     */
    protected LayoutLoginContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, MaterialEditText phoneEdit, ShapeableImageView companyLogo, TextView loginTitleText, TextView verCodeText, TextView phoneTipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.companyLogo = companyLogo;
        this.loginTitleText = loginTitleText;
        this.verCodeText = verCodeText;
        this.phoneTipsText = phoneTipsText;
    }

    /**
     * An implementation is expected to store the value and request a rebind so the views pick it
     * up.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLoginContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as its default, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoginContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached to
        // anything.
        return (LayoutLoginContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_content, null, false, component);
    }

    @NonNull
    public static LayoutLoginContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent gives the root layout params from it; attachToRoot decides whether it
        // is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoginContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLoginContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_content, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static LayoutLoginContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoginContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (LayoutLoginContentBinding) ViewDataBinding.bind(component, view, R.layout.layout_login_content);
    }
}
