/*
 * Connects one inflated suggestion-detail layout to a SuggestionDetailViewModel. The constructor
 * pulls nine view slots out of the view tree. After that, each change to the view model or to one
 * of its two observable flags sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes a snapshot of those bits and re-reads only the parts of the view model they cover. It then
 * sends the title data to the included title binding, and the two boolean flags to the visibility
 * of the reply container and the image list. The included title binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one.
 */
package com.zenvetra.driver.module.suggestion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenvetra.driver.module.suggestion.SuggestionBindingIds;
import com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding;

public class FragmentSuggestionDetailBindingImpl extends FragmentSuggestionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included title layout, 2 and 3 the two views that carry
        // binding expressions, and 4 to 8 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 holds one include of layout_title, and that include's binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvetra.driver.module.suggestion.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(com.zenvetra.driver.module.suggestion.R.id.tv_content, 5);
        sViewsWithIds.put(com.zenvetra.driver.module.suggestion.R.id.tv_suggestion_time, 6);
        sViewsWithIds.put(com.zenvetra.driver.module.suggestion.R.id.tv_reply_content, 7);
        sViewsWithIds.put(com.zenvetra.driver.module.suggestion.R.id.tv_reply_time, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final LayoutTitleBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentSuggestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-entry array in slot order, which
        // the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // slots 0 and 1 in executeBindings. The casts follow the superclass parameter order, not
        // slot order (5, 7, 8, 6). Reordering the four TextView arguments would still compile but
        // put the wrong views into the wrong fields.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag that identified this view during mapping; the same is done for slot
        // 3 and the list below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutTitleBinding) bindings[1];
        // Marks the title binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view under a keyed tag, so the binding can be looked up
        // from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate-all bit, so the first
        // executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask that executeBindings tests (0xf, 0xd, 0xe, 0xc), so
                // it forces every branch to run.
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps its own dirty state and has to be invalidated separately.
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
        // Work counts as pending while the title child still has some, even when this binding's
        // own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so callers can tell the
        // variable does not belong here. A value of the wrong type fails at the cast.
        if (SuggestionBindingIds.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.suggestion.viewmodel.SuggestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvetra.driver.module.suggestion.viewmodel.SuggestionDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model re-reads the title and
            // both flags and moves the listeners to the new flag objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(SuggestionBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration: 0 for hasImage, 1 for
        // hasReply. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasImage((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHasReply((com.zenvetra.driver.common.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasImage(com.zenvetra.driver.common.callback.databind.BooleanObservableField ViewModelHasImage, int fieldId) {
        // Only a whole-object notification (_all) marks the image flag dirty; any other property
        // id is ignored and no rebind follows.
        if (fieldId == SuggestionBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasReply(com.zenvetra.driver.common.callback.databind.BooleanObservableField ViewModelHasReply, int fieldId) {
        // Same rule as for hasImage, but it sets bit 0x2.
        if (fieldId == SuggestionBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving while bindings
            // run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasImage = null;
        java.lang.Boolean viewModelHasImageGet = null;
        com.zenvetra.driver.common.callback.databind.BooleanObservableField viewModelHasReply = null;
        java.lang.Boolean viewModelHasReplyGet = null;
        com.zenvetra.driver.common.model.CustomTitleData viewModelModelTitle = null;
        com.zenvetra.driver.module.suggestion.viewmodel.SuggestionDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers hasImage, viewModel and invalidate-all. For example, a hasReply
            // change sets only 0x2, and 0x2 & 0xd is 0, so this block and the list visibility are
            // skipped while the reply branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasImage
                        viewModelHasImage = viewModel.getHasImage();
                    }
                    // Points listener slot 0 at the current field; when viewModel is null this
                    // passes null and stops watching the old field.
                    updateRegistration(0, viewModelHasImage);


                    if (viewModelHasImage != null) {
                        // read viewModel.hasImage.get()
                        viewModelHasImageGet = viewModelHasImage.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasReply
                        viewModelHasReply = viewModel.getHasReply();
                    }
                    updateRegistration(1, viewModelHasReply);


                    if (viewModelHasReply != null) {
                        // read viewModel.hasReply.get()
                        viewModelHasReplyGet = viewModelHasReply.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelTitle
                        viewModelModelTitle = viewModel.getModelTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView01.setTitleData(viewModelModelTitle);
        }
        // safeUnbox turns a null Boolean into false, so a missing view model or flag sends true as
        // hideView's second argument, the same as a flag set to false.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.hideView(this.mboundView3, !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasReplyGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.hideView(this.recyclerView, !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasImageGet));
        }
        // Runs the title binding's pending work now, right after its title data was set above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasImage
        flag 1 (0x2L): viewModel.hasReply
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
