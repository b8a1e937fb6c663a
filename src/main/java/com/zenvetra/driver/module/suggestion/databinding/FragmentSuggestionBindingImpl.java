/*
 * Fills in the fragment_suggestion binding. It maps the root LinearLayout, an included title
 * binding, the tab strip, the pager and the submit button, and shows the view model's title data
 * in the included title. setViewModel sets bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings clears the flags under the lock and, if the viewModel bit or the invalidate-all
 * bit 0x2 was set, reads getModelTitle and passes it to the title. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.zenvetra.driver.module.suggestion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenvetra.driver.module.suggestion.SuggestionBindingIds;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;

public class FragmentSuggestionBindingImpl extends FragmentSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included layout_title binding under slot 0, and 2 to
        // 4 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the tab layout, 3 the view pager and 4 the submit button. The private
        // constructor's casts must match these numbers.
        sViewsWithIds.put(com.zenvetra.driver.module.suggestion.R.id.sliding_tab_layout, 2);
        sViewsWithIds.put(com.zenvetra.driver.module.suggestion.R.id.view_pager, 3);
        sViewsWithIds.put(com.zenvetra.driver.module.suggestion.R.id.submit_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LayoutTitleBinding mboundView01;

    public FragmentSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the slot array first, so the private constructor can pass its views
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 2, 4, 3 because the superclass takes the submit button before
        // the pager, although the pager has the lower slot.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutTitleBinding) bindings[1];
        // Registers the included title as a child binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // The first pass therefore applies a title even before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale. The included title is invalidated as well, so both
                // bindings rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title's pending work also makes this binding report pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (SuggestionBindingIds.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.suggestion.viewmodel.SuggestionViewModel) variable);
        }
        else {
            // Ids other than viewModel give false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvetra.driver.module.suggestion.viewmodel.SuggestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SuggestionBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.common.model.CustomTitleData viewModelModelTitle = null;
        com.zenvetra.driver.module.suggestion.viewmodel.SuggestionViewModel viewModel = this.viewModel;

        // Mask 0x3 is true when the viewModel bit, the invalidate-all bit or both are set. For
        // example, setViewModel alone on clean flags leaves 0x1, and 0x1 & 0x3 is 1, so the title
        // is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the title null, and the included binding is given null.
                if (viewModel != null) {
                    // read viewModel.modelTitle
                    viewModelModelTitle = viewModel.getModelTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView01.setTitleData(viewModelModelTitle);
        }
        // Comes last, so the title set above is applied in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
