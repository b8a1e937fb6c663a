/*
 * Concrete binding for fragment_common_web. Its only dynamic work is toggling the toolbar through
 * setViewVisibility from the visible variable. Views without binding expressions are found through
 * sViewsWithIds by resource id, while the root and the toolbar come from tag slots. setVisible
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, then reapplies the toolbar visibility whenever either bit is set.
 */
package com.zenvetra.driver.module.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.web.R;
import com.zenvetra.driver.module.web.WebBrIds;
import com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt;

public class FragmentCommonWebBindingImpl extends FragmentCommonWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 stay free for the
        // root and the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_center_title, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
        sViewsWithIds.put(R.id.bridgeWebView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the toolbar and the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must match the slot numbers in sViewsWithIds: 7 is the web view, 4 the
        // back image, 3 the progress bar, 6 the close text, 5 the title, 2 the status bar and 1
        // the toolbar.
        super(bindingComponent, root, 0
            , (com.beltevio.jsbridge.core.X5WebView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and toolbar tags are reset; the other six views are reached through their
        // ids.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and falls inside the 0x3 mask, so the first pass
                // applies visibility even if setVisible was never called.
                mDirtyFlags = 0x2L;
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
        // Only the visible id is accepted; any other id returns false without touching the flags.
        if (WebBrIds.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bit 0x1 marks visible; together with the refresh bit 0x2 it forms the 0x3 mask
            // below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(WebBrIds.visible);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setVisible that runs during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        if (((dirtyFlags & 0x3L) != 0) || ((dirtyFlags & 0x3L) != 0)) {



                // A null visible becomes false, so before setVisible is called the adapter
                // receives false.
                androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The toolbar is the only view whose state depends on a variable.
            DataBindingAdapterExtKt.setViewVisibility(this.toolbar, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
