/*
 * Binds an editor-action callback and a click callback onto a search row made of a LinearLayout
 * root, an EditTextClear field and a TextView. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. It reapplies only the callbacks whose own bit, or the invalidate-all bit 0x4, is set. The
 * constructor maps the three views, clears their tags, then marks everything dirty so that the
 * first pass applies both callbacks.
 */
package com.zenvetra.driver.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.search.BR;

public class SearchEditBindingImpl extends SearchEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zenvetra.khy.module.resource.widget.EditTextClear mboundView1;

    public SearchEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 is the EditTextClear and 2
        // is the TextView handed to the superclass as tvSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are needed only while mapping, so each mapped view has its tag cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zenvetra.khy.module.resource.widget.EditTextClear) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so setting it alone makes both
                // callbacks get reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editor == variableId) {
            setEditor((com.zenvetra.khy.module.resource.callback.OnSafeEditorListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zenvetra.driver.common.callback.OnSafeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditor(@Nullable com.zenvetra.khy.module.resource.callback.OnSafeEditorListener Editor) {
        this.editor = Editor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editor);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zenvetra.driver.common.callback.OnSafeClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags together under the lock means a setter that runs
            // during the pass sets its bit for the next pass, and that bit is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.khy.module.resource.callback.OnSafeEditorListener editor = this.editor;
        com.zenvetra.driver.common.callback.OnSafeClickListener listener = this.listener;

        // For example, setListener alone leaves the flags at 0x2. 0x2 & 0x5 is 0, so the editor is
        // not touched, while 0x2 & 0x6 is 2, so only the click listener is set again.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setEditActionListener(this.mboundView1, editor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSearch.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editor
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
