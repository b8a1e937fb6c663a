/*
 * Concrete binding for activity_banner_test. It takes the root ConstraintLayout and the button
 * from the mapped views and wires a click callback that forwards to the current BannerOnClick.
 * Dirty flags use two bits: 1 for a new bannerOnClick and 2 for a full invalidate. Only bit 2
 * attaches the listener, because the callback reads the handler at click time.
 */
package com.zenvetra.khy.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.khy.driver.generated.callback.ViewClickHandler;
import com.zenvetra.khy.driver.ui.test.BannerOnClick;

public class ActivityBannerTestBindingImpl extends ActivityBannerTestBinding implements ViewClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityBannerTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views to map: index 0 is the root and index 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBannerTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[1]);
        this.button.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Callback ID 1 is passed back as sourceId on each click.
        this.mCallback1 = new ViewClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setBannerOnClick(@Nullable BannerOnClick BannerOnClick) {
        this.mBannerOnClick = BannerOnClick;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // ID 2 is the same variable ID that setVariable accepts.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing under the lock keeps any flags set while bindings run for the
        // next pass. Example: after construction the flags are 2 and the listener is set. A later
        // setBannerOnClick leaves 1, which changes nothing here, yet the next click still reaches
        // the new handler.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.button.setOnClickListener(this.mCallback1);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no handler set, the click is ignored.
        BannerOnClick BannerOnClick = this.mBannerOnClick;
        boolean BannerOnClickJavaLangObjectNull = BannerOnClick != null;
        if (BannerOnClickJavaLangObjectNull) {
            BannerOnClick.onClick();
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                this.setBannerOnClick((BannerOnClick)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
