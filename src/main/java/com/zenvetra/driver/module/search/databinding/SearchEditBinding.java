/*
 * Typed holder for the search_edit layout: one search TextView plus two bindable callbacks, an
 * editor listener and a click listener. Instances come from bind or the inflate overloads, which
 * all pass R.layout.search_edit to the base class and cast the result to this type. The setters
 * are abstract, so the concrete binding controls how a new listener reaches the views. The getters
 * return what was last stored, or null before any set.
 */
package com.zenvetra.driver.module.search.databinding;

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
import com.zenvetra.driver.module.search.R;
import com.zenvetra.khy.module.resource.callback.OnSafeEditorListener;

/**
 *  搜索
 */
public abstract class SearchEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSearch;

    /**
     * Layout variable for the editor callback, stored by the concrete setEditor.
     */
    @Bindable
    protected OnSafeEditorListener editor;

    /**
     * Layout variable for the click callback, stored by the concrete setListener.
     */
    @Bindable
    protected OnSafeClickListener listener;

    protected SearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearch = tvSearch;
    }

    /**
     * Null is allowed and clears the stored editor listener.
     */
    public abstract void setEditor(@Nullable OnSafeEditorListener editor);

    @Nullable
    public OnSafeEditorListener getEditor() {
        return editor;
    }

    public abstract void setListener(@Nullable OnSafeClickListener listener);

    @Nullable
    public OnSafeClickListener getListener() {
        return listener;
    }

    public static SearchEditBinding bind(@NonNull View root) {
        // root must come from search_edit; under this layout id the module mapper throws
        // IllegalArgumentException for any other tag.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchEditBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (SearchEditBinding) bind(bindingComponent, root, R.layout.search_edit);
    }

    @NonNull
    public static SearchEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the view is added to parent; otherwise parent only supplies
        // layout params.
        return (SearchEditBinding) inflateInternal(inflater, R.layout.search_edit, parent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is returned detached.
        return (SearchEditBinding) inflateInternal(inflater, R.layout.search_edit, null, false, bindingComponent);
    }
}
