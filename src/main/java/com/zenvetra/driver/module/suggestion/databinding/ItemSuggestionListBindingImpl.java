/*
 * Concrete binding for item_suggestion_list that pushes title, summary, detail and active into the
 * three TextViews. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies observers and requests a rebind. executeBindings later takes and clears the flags
 * as one step and updates only the views whose bits are set. Bit 0x10 is the full-refresh bit that
 * invalidateAll sets, and it is part of every view's mask, so a first bind writes everything.
 * mDirtyFlags starts with all bits set, so the binding counts as pending from construction.
 */
package com.zenvetra.driver.module.suggestion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.driver.module.suggestion.SuggestionBindingIds;

public class ItemSuggestionListBindingImpl extends ItemSuggestionListBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSuggestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's four tagged views into an array, which the private constructor
        // then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes titleView, 3 becomes summaryView and 1 becomes detailView; these indices
        // must stay in step with the layout's binding order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are captured, and setRootTag then marks the root with
        // this binding.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Queues an initial full bind, so the views show the null defaults before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. Because 0x10 is in every mask in
                // executeBindings, all four view updates run.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the id constant. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (SuggestionBindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (SuggestionBindingIds.detail == variableId) {
            setDetail((String) variable);
        }
        else if (SuggestionBindingIds.active == variableId) {
            setActive((Boolean) variable);
        }
        else if (SuggestionBindingIds.summary == variableId) {
            setSummary((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 marks title; the 0x11 mask in executeBindings reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SuggestionBindingIds.title);
        // The rebind is only requested here, so several setters called in a row can be applied by
        // one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable String Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(SuggestionBindingIds.summary);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable String Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SuggestionBindingIds.detail);
        super.requestRebind();
    }
    @Override
    public void setActive(@Nullable Boolean Active) {
        this.active = Active;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(SuggestionBindingIds.active);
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
            // Flags are copied and reset under the lock. A setter that runs at the same moment
            // therefore puts its bit into the fresh zero word instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String detail = this.detail;
        java.lang.Boolean active = this.active;
        boolean androidxDatabindingViewDataBindingSafeUnboxActive = false;
        java.lang.String summary = this.summary;

        if (((dirtyFlags & 0x14L) != 0) || ((dirtyFlags & 0x14L) != 0)) {



                // safeUnbox turns a null active into false, so the colour adapter always receives
                // a primitive.
                androidxDatabindingViewDataBindingSafeUnboxActive = androidx.databinding.ViewDataBinding.safeUnbox(active);
        }
        // Mask 0x11 is the title bit 0x1 plus full refresh 0x10. After only setSummary the flags
        // are 0x8, 0x8 & 0x11 is 0, and the title text is left untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only active (0x4) or a full refresh re-colours the title; a change to the title text
            // alone does not.
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setTextViewActiveColor(this.titleView, androidxDatabindingViewDataBindingSafeUnboxActive);
        }
        // Mask 0x18 is summary 0x8 plus full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, summary);
        }
        // Mask 0x12 is detail 0x2 plus full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): detail
        flag 2 (0x4L): active
        flag 3 (0x8L): summary
        flag 4 (0x10L): null
    flag mapping end*/
}
