/*
 * Binds the debug settings layout to a DebugViewModel in both directions. setViewModel and the
 * four field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, re-reads only the view model parts whose bits are set, re-registers
 * observers on the four string fields, and pushes text, a click listener and title data into the
 * views and the included title layout. Text typed into the four inputs flows back through the
 * inverse listeners, which write into the same fields.
 */
package com.zenvetra.driver.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvetra.driver.module.login.BR;

public class FragmentDebugBindingImpl extends FragmentDebugBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; the entry for slot 1, the LinearLayout, says it contains an include
        // of layout_title whose binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        // The two spinners have no binding expressions, so mapBindings finds them by view id and
        // places them in slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.spinner_url, 8);
        sViewsWithIds.put(com.zenvetra.driver.module.login.R.id.spinner_web_url, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included title layout; invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @Nullable
    private final com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener apiVersionEdittextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the API version input's text changes: it reads the text as a String and stores
        // it in viewModel.apiVersion; if the view model or that field is null, the edit is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.apiVersion.get()
            //         is viewModel.apiVersion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(apiVersionEdit);
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.DebugViewModel viewModel = FragmentDebugBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.apiVersion
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelApiVersion = null;
            // viewModel.apiVersion != null
            boolean viewModelApiVersionJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelApiVersion = viewModel.getApiVersion();

                viewModelApiVersionJavaLangObjectNull1 = (viewModelApiVersion) != (null);
                if (viewModelApiVersionJavaLangObjectNull1) {

                    // If this set notifies observers, onChangeViewModelApiVersion marks 0x4 and
                    // the rebind that follows writes the same text back to apiVersionEdit.
                    viewModelApiVersion.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The same write-back as the API version listener, from platformIdEdit into
     * viewModel.platformId, and dropped when either is null.
     */
    private androidx.databinding.InverseBindingListener platformIdEdittextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.platformId.get()
            //         is viewModel.platformId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(platformIdEdit);
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.DebugViewModel viewModel = FragmentDebugBindingImpl.this.viewModel;
            // viewModel.platformId
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPlatformId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.platformId != null
            boolean viewModelPlatformIdJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlatformId = viewModel.getPlatformId();

                viewModelPlatformIdJavaLangObjectNull1 = (viewModelPlatformId) != (null);
                if (viewModelPlatformIdJavaLangObjectNull1) {

                    viewModelPlatformId.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The same write-back, from tenantIdEdit into viewModel.tenantId.
     */
    private androidx.databinding.InverseBindingListener tenantIdEdittextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tenantId.get()
            //         is viewModel.tenantId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tenantIdEdit);
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.DebugViewModel viewModel = FragmentDebugBindingImpl.this.viewModel;
            // viewModel.tenantId != null
            boolean viewModelTenantIdJavaLangObjectNull = false;
            // viewModel.tenantId
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelTenantId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTenantId = viewModel.getTenantId();

                viewModelTenantIdJavaLangObjectNull = (viewModelTenantId) != (null);
                if (viewModelTenantIdJavaLangObjectNull) {

                    viewModelTenantId.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The same write-back, from userTypeEdit into viewModel.userType.
     */
    private androidx.databinding.InverseBindingListener userTypeEdittextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userType.get()
            //         is viewModel.userType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userTypeEdit);
            // viewModel
            com.zenvetra.driver.module.login.viewmodel.DebugViewModel viewModel = FragmentDebugBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userType
            com.zenvetra.driver.common.callback.databind.StringObservableField viewModelUserType = null;
            // viewModel.userType != null
            boolean viewModelUserTypeJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserType = viewModel.getUserType();

                viewModelUserTypeJavaLangObjectNull1 = (viewModelUserType) != (null);
                if (viewModelUserTypeJavaLangObjectNull1) {

                    viewModelUserType.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots: views 0 to 6 from the layout, 7 from the include table and
        // 8 and 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches registration ids 0 to 3 in updateRegistration and onFieldChange. Slot
        // order: 6 is the button, 5 apiVersion, 3 platformId, 2 tenantId, 4 userType, 8 and 9 the
        // spinners.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[5]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[3]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[2]
            , (com.mirrorcf.materialedittext.MaterialEditText) bindings[4]
            , (com.wrbug.editspinner.EditSpinner) bindings[8]
            , (com.wrbug.editspinner.EditSpinner) bindings[9]
            );
        this.confirmButton.setTag(null);
        this.apiVersionEdit.setTag(null);
        this.platformIdEdit.setTag(null);
        this.tenantIdEdit.setTag(null);
        this.userTypeEdit.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[7];
        // Registers the included title binding as a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        // Comes last because it touches mboundView7 and schedules executeBindings, which reads
        // every view reference assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the setup bit. Every mask in executeBindings includes it, so the next
                // pass re-reads all values and also attaches the text watchers, which happens only
                // under this bit. The assignment replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x20L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts too, since its bindings run at the end
        // of this binding's executeBindings.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false; a value that is not a
        // DebugViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvetra.driver.module.login.viewmodel.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.login.viewmodel.DebugViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every read mask (0x31, 0x32, 0x34, 0x38 and 0x30), so a new view
            // model makes all four fields, plus the title and the listener, be re-read and
            // re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner as this one.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 is tenantId, 1
        // platformId, 2 apiVersion and 3 userType. A true result marks the binding dirty and leads
        // to a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTenantId((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPlatformId((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelApiVersion((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelUserType((com.zenvetra.driver.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTenantId(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelTenantId, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; a notification for a specific
        // property id is ignored and returns false. The three handlers below follow the same rule
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatformId(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelPlatformId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApiVersion(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelApiVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserType(com.zenvetra.driver.common.callback.databind.StringObservableField ViewModelUserType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTenantIdGet = null;
        java.lang.String viewModelPlatformIdGet = null;
        java.lang.String viewModelApiVersionGet = null;
        com.zenvetra.driver.module.login.viewmodel.DebugViewModel viewModel = this.viewModel;
        com.zenvetra.driver.common.model.CustomTitleData viewModelModelTitle = null;
        com.zenvetra.driver.common.callback.OnSafeClickListener viewModelSafeListener = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelTenantId = null;
        java.lang.String viewModelUserTypeGet = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelPlatformId = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelApiVersion = null;
        com.zenvetra.driver.common.callback.databind.StringObservableField viewModelUserType = null;

        // 0x3f is the union of all six bits, and every later mask lies inside it; with no bit set,
        // only the included binding is run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the tenantId bit 0x1, the view model bit 0x10 and the setup bit 0x20. For
            // example, a tenantId change sets only 0x1, so only this block and the tenantIdEdit
            // setText run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tenantId
                        viewModelTenantId = viewModel.getTenantId();
                    }
                    // updateRegistration moves the observer at id 0 from the field registered
                    // before to this one; when the field is null, it only removes the old
                    // registration.
                    updateRegistration(0, viewModelTenantId);


                    if (viewModelTenantId != null) {
                        // read viewModel.tenantId.get()
                        viewModelTenantIdGet = viewModelTenantId.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.platformId
                        viewModelPlatformId = viewModel.getPlatformId();
                    }
                    updateRegistration(1, viewModelPlatformId);


                    if (viewModelPlatformId != null) {
                        // read viewModel.platformId.get()
                        viewModelPlatformIdGet = viewModelPlatformId.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apiVersion
                        viewModelApiVersion = viewModel.getApiVersion();
                    }
                    updateRegistration(2, viewModelApiVersion);


                    if (viewModelApiVersion != null) {
                        // read viewModel.apiVersion.get()
                        viewModelApiVersionGet = viewModelApiVersion.get();
                    }
            }
            // 0x30: the title data and the click listener are read through plain getters with no
            // observer, so they refresh only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelTitle
                        viewModelModelTitle = viewModel.getModelTitle();
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userType
                        viewModelUserType = viewModel.getUserType();
                    }
                    updateRegistration(3, viewModelUserType);


                    if (viewModelUserType != null) {
                        // read viewModel.userType.get()
                        viewModelUserTypeGet = viewModelUserType.get();
                    }
            }
        }
        // When the view model is null, both values are still null here and are passed on as null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.confirmButton.setOnClickListener(viewModelSafeListener);
            this.mboundView7.setTitleData(viewModelModelTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value that the inverse listener has just written back does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apiVersionEdit, viewModelApiVersionGet);
        }
        // Watchers are attached only under the setup bit, once per invalidateAll and not on each
        // field change; each listener reads the view model when it is called, so a new view model
        // needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.apiVersionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, apiVersionEdittextAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.platformIdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, platformIdEdittextAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tenantIdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tenantIdEdittextAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTypeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userTypeEdittextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformIdEdit, viewModelPlatformIdGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantIdEdit, viewModelTenantIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTypeEdit, viewModelUserTypeGet);
        }
        // The included title binding's pending work runs last, after setTitleData has given it new
        // data.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tenantId
        flag 1 (0x2L): viewModel.platformId
        flag 2 (0x4L): viewModel.apiVersion
        flag 3 (0x8L): viewModel.userType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
