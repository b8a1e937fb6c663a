/*
 * Binds fragment_account_sign_out. Mapping fills 14 slots from tags, ids and the title include.
 * setViewModel, which setVariable also reaches with BR.vm, marks bit 0x4. Changes of vm.hasCheck
 * (bit 0x1) and of the included title (bit 0x2) arrive through onFieldChange. executeBindings
 * takes the pending bits under the lock and updates only what they cover. The button's enabled
 * state follows hasCheck, while its click listener and the title model follow the view model
 * itself.
 */
package com.zenvetra.khy.module.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetra.khy.module.setting.R;

public class FragmentAccountSignOutBindingImpl extends FragmentAccountSignOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is btnSignOut, 2 is the included title, and slots 3 to 13 are
        // views found by id in sViewsWithIds. The array size must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.zenvetra.khy.module.resource.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_num_1, 4);
        sViewsWithIds.put(R.id.tv_content_1, 5);
        sViewsWithIds.put(R.id.tv_num_2, 6);
        sViewsWithIds.put(R.id.tv_content_2, 7);
        sViewsWithIds.put(R.id.tv_num_3, 8);
        sViewsWithIds.put(R.id.tv_content_3, 9);
        sViewsWithIds.put(R.id.tv_num_4, 10);
        sViewsWithIds.put(R.id.tv_content_4, 11);
        sViewsWithIds.put(R.id.cb_sign_out_protocol, 12);
        sViewsWithIds.put(R.id.tv_sign_out_protocol, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentAccountSignOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for vm.hasCheck and 1 for the included title. These
        // numbers must match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[12]
            , (com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // btnSignOut and the root are the only views here whose binding tags are cleared, since
        // they are the ones located by tag rather than by id.
        this.btnSignOut.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks that executeBindings tests (0xd and 0xc), so every
                // view setter runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.zenvetra.khy.module.setting.BR.vm == variableId) {
            setViewModel((com.zenvetra.driver.module.setting.viewmodel.AccountSignOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetra.driver.module.setting.viewmodel.AccountSignOutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xc, so a new view model refreshes the enabled
            // state, the listener and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zenvetra.khy.module.setting.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableBoolean registered in executeBindings; slot 1 is the
            // included title binding.
            case 0 :
                return onChangeViewModelHasCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCheck(androidx.databinding.ObservableBoolean ViewModelHasCheck, int fieldId) {
        if (fieldId == com.zenvetra.khy.module.setting.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.zenvetra.khy.module.resource.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == com.zenvetra.khy.module.setting.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasCheck = false;
        com.zenvetra.driver.common.callback.OnSafeClickListener vmSafeListenerGetValue = null;
        androidx.databinding.ObservableBoolean viewModelHasCheck = null;
        com.zenvetra.driver.module.setting.viewmodel.AccountSignOutViewModel vm = viewModel;
        com.zenvetra.driver.common.model.CustomTitleData vmModelTitleGetValue = null;

        // Mask 0xd is hasCheck (0x1), vm (0x4) or all (0x8). For example, when hasCheck alone
        // changes, the flags are 0x1, so this block runs but the 0xc block doesn't, and only
        // setEnabled is called.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.hasCheck
                    viewModelHasCheck = vm.getHasCheck();
                }
                // Observes whatever ObservableBoolean the view model holds now, so a replaced or
                // dropped hasCheck stops reporting to slot 0.
                updateRegistration(0, viewModelHasCheck);


                // A null vm or a null hasCheck leaves the value false, which disables the button.
                if (viewModelHasCheck != null) {
                    // read vm.hasCheck.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasCheck = viewModelHasCheck.get();
                }
        }
        // Mask 0xc leaves out bit 0x1, so a change to the checkbox state alone never re-reads the
        // listener or the title.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.safeListener
                    vmSafeListenerGetValue = vm.getSafeListener();
                    // read vm.modelTitle
                    vmModelTitleGetValue = vm.getModelTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSignOut.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasCheck);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnSignOut.setOnClickListener(vmSafeListenerGetValue);
            this.layoutTitle.setModel(vmModelTitleGetValue);
        }
        // Runs the included title's pending work after its model may have been set above.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasCheck
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
