/*
 * Pushes the chosen title data into the back icon's click listener and the title text. The
 * titleData and model setters store the value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits under the lock and applies only the views whose
 * bits changed. It also observes the chosen data's titleList field, so an update there sets bit 0
 * and refreshes only the text. When both are set, titleData wins over model.
 */
package com.zenvetra.khy.module.resource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleBindingImpl extends LayoutTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views map into an array: index 0 is the root layout, 1 the back image and 2
        // the title text. No includes or id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot; slot 0 holds the titleList field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8). That bit passes both the 0xf and the 0xe masks in
                // executeBindings, so the text and the listener are both recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the value was not taken. A value of
        // the wrong type throws ClassCastException at the cast.
        if (com.zenvetra.khy.module.resource.BR.titleData == variableId) {
            setTitleData((com.zenvetra.driver.common.model.CustomTitleData) variable);
        }
        else if (com.zenvetra.khy.module.resource.BR.model == variableId) {
            setModel((com.zenvetra.driver.common.model.CustomTitleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleData(@Nullable com.zenvetra.driver.common.model.CustomTitleData TitleData) {
        this.mTitleData = TitleData;
        synchronized(this) {
            // Bit 1 (0x2) drives both the listener (mask 0xe) and the text (mask 0xf).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zenvetra.khy.module.resource.BR.titleData);
        super.requestRebind();
    }
    public void setModel(@Nullable com.zenvetra.driver.common.model.CustomTitleData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zenvetra.khy.module.resource.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, the titleList observable registered in executeBindings, so
                // any other id returns false.
                return onChangeTitleDataJavaLangObjectNullModelTitleDataTitleList((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleDataJavaLangObjectNullModelTitleDataTitleList(com.zenvetra.driver.common.callback.databind.StringObservableField TitleDataJavaLangObjectNullModelTitleDataTitleList, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0; any other field id is ignored and
        // returns false.
        if (fieldId == com.zenvetra.khy.module.resource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.driver.common.callback.OnSafeClickListener titleDataJavaLangObjectNullModelTitleDataSafeListener = null;
        com.zenvetra.driver.common.model.CustomTitleData titleData = mTitleData;
        com.zenvetra.driver.common.model.CustomTitleData model = mModel;
        com.zenvetra.driver.common.model.CustomTitleData titleDataJavaLangObjectNullModelTitleData = null;
        java.lang.String titleDataJavaLangObjectNullModelTitleDataTitleListGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField titleDataJavaLangObjectNullModelTitleDataTitleList = null;

        // For example, when only titleList changed the flags are 0x1. That passes this 0xf check
        // but not the 0xe check below, so the text is read again while the click listener is left
        // as it is.
        if ((dirtyFlags & 0xfL) != 0) {


                // read titleData ?? model
                titleDataJavaLangObjectNullModelTitleData = ((titleData) != (null)) ? (titleData) : (model);
            // The listener depends on titleData, model or a full invalidate, but not on titleList.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (titleDataJavaLangObjectNullModelTitleData != null) {
                        // read (titleData ?? model).safeListener
                        titleDataJavaLangObjectNullModelTitleDataSafeListener = titleDataJavaLangObjectNullModelTitleData.getSafeListener();
                    }
            }

                if (titleDataJavaLangObjectNullModelTitleData != null) {
                    // read (titleData ?? model).titleList
                    titleDataJavaLangObjectNullModelTitleDataTitleList = titleDataJavaLangObjectNullModelTitleData.getTitleList();
                }
                // Moves the slot 0 observer to the current titleList whenever the chosen data or
                // its field changes; a null value unregisters it.
                updateRegistration(0, titleDataJavaLangObjectNullModelTitleDataTitleList);


                if (titleDataJavaLangObjectNullModelTitleDataTitleList != null) {
                    // read (titleData ?? model).titleList.get()
                    titleDataJavaLangObjectNullModelTitleDataTitleListGet = titleDataJavaLangObjectNullModelTitleDataTitleList.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.imgBack.setOnClickListener(titleDataJavaLangObjectNullModelTitleDataSafeListener);
        }
        // When the data or its field is missing, null is passed to setText unchanged.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, titleDataJavaLangObjectNullModelTitleDataTitleListGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): (titleData ?? model).titleList
        flag 1 (0x2L): titleData
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
