/*
 * Binds the login content layout to a LoginViewModel in both directions. executeBindings reads the
 * view model's values in groups chosen by dirty bits and registers four observable fields in slots
 * 0 to 3, so their later changes come back through onFieldChange as new dirty bits. It then pushes
 * those values into the button, phone field, title, code link and logo. Edits in the phone field
 * flow back through phoneEditandroidTextAttrChanged into the view model's phoneNumber. The text
 * watcher taken from the view model is remembered in mPhoneEditWatcher so it can be detached
 * before a replacement is attached.
 */
package com.zenvetra.driver.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.mirrorcf.materialedittext.MaterialEditText;
import com.zenvetra.driver.common.callback.OnSafeClickListener;
import com.zenvetra.driver.common.callback.databind.BooleanObservableField;
import com.zenvetra.driver.common.callback.databind.StringObservableField;
import com.zenvetra.driver.module.login.BR;
import com.zenvetra.driver.module.login.R;
import com.zenvetra.driver.module.login.viewmodel.LoginViewModel;
import com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt;
import com.zenvetra.khy.module.resource.widget.AfterTextWatcher;

public class LayoutLoginContentBindingImpl extends LayoutLoginContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only txt_phone_tips is found by id, at slot 6. Slots 0 to 5 are tagged bound views.
        sViewsWithIds.put(R.id.txt_phone_tips, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // watcher currently attached to phoneEdit
    @Nullable
    private AfterTextWatcher mPhoneEditWatcher;
    // Inverse Binding Event Handlers
            private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
                // Reads the field's current text and writes it into viewModel.phoneNumber. The
                // text is dropped when either the view model or its phoneNumber field is null.
                // Setting the field can notify its observers, which sets bit 0x4 through
                // onFieldChange for the next pass.
                @Override
                public void onChange() {
                    // Inverse of viewModel.phoneNumber
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
                    // localize variables for thread safety
                    LoginViewModel viewModel = mViewModel;
                    // Despite its name, this flag first means the view model is non-null, and it
                    // is then reused to mean phoneNumber is non-null.
                    boolean viewModelPhoneNumberJavaLangObjectNull = false;
                    if ((viewModel) != (null)) {
                        viewModelPhoneNumberJavaLangObjectNull = true;
                    }
                    if (viewModelPhoneNumberJavaLangObjectNull) {
                        // viewModel.phoneNumber
                        ObservableField<String> viewModelPhoneNumber = null;

                        viewModelPhoneNumber = viewModel.getPhoneNumber();

                        viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                        if (viewModelPhoneNumberJavaLangObjectNull) {
                            viewModelPhoneNumber.set(((String) (callbackArg_0)));
                        }
                    }
                }
            };

    public LayoutLoginContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and six views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLoginContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that executeBindings fills with
        // updateRegistration.
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (MaterialEditText) bindings[3]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.companyLogo.setTag(null);
        // The root ConstraintLayout is held here because the base class exposes no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginTitleText.setTag(null);
        this.verCodeText.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before a rebind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It falls inside every group mask, so all values
                // are re-read, and it alone triggers attaching the inverse listener to phoneEdit.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a replaced view model. Every group mask includes it, so all values
            // and registrations are redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts to the
        // type registered in that slot. Slot numbers here and in executeBindings must stay in
        // step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnMode((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHasCheck((BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyLogoUrl((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnMode(StringObservableField ViewModelBtnMode, int fieldId) {
        // Only BR._all, the id sent when the whole value is set, marks dirty. Any other field id
        // returns false and triggers no rebind. Bit 0x1 drives the button text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCheck(BooleanObservableField ViewModelHasCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives whether the login button is enabled.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(StringObservableField ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives the text shown in the phone field.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyLogoUrl(StringObservableField ViewModelCompanyLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives the logo image.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // field viewModel
        LoginViewModel viewModel = mViewModel;
        // field viewModel.btnMode
        StringObservableField viewModelBtnMode = null;
        // field viewModel.hasCheck
        BooleanObservableField viewModelHasCheck = null;
        // field viewModel.watcher
        AfterTextWatcher viewModelWatcher = null;
        // field viewModel.phoneNumber
        StringObservableField viewModelPhoneNumber = null;
        // read viewModel.hasCheck.get()
        boolean viewModelHasCheckGet = false;
        // field viewModel.errorLogo
        int viewModelErrorLogo = 0;
        // field viewModel.companyLogoUrl
        StringObservableField viewModelCompanyLogoUrl = null;
        // field viewModel.loginTitle
        String viewModelLoginTitle = null;
        // read viewModel.safeListener
        OnSafeClickListener viewModelSafeListener = null;
        // read viewModel.btnMode.get()
        String viewModelBtnModeGet = null;
        // read viewModel.phoneNumber.get()
        String viewModelPhoneNumberGet = null;
        // read viewModel.companyLogoUrl.get()
        String viewModelCompanyLogoUrlGet = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a phoneNumber change gives 0x4: 0x4 & 0x31 is zero, so this group is
            // skipped, while 0x4 & 0x34 is nonzero, so only the phone group runs. A view model
            // swap gives 0x10, which enters every group.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.btnMode
                        viewModelBtnMode = viewModel.getBtnMode();
                    }
                    // This runs even when the field is null, so a field from an old view model is
                    // unregistered when the view model goes away or returns a different field.
                    updateRegistration(0, viewModelBtnMode);


                    if (viewModelBtnMode != null) {
                        // read viewModel.btnMode.get()
                        viewModelBtnModeGet = viewModelBtnMode.get();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hasCheck
                        viewModelHasCheck = viewModel.getHasCheck();
                    }
                    updateRegistration(1, viewModelHasCheck);


                    if (viewModelHasCheck != null) {
                        // read viewModel.hasCheck.get()
                        viewModelHasCheckGet = ViewDataBinding.safeUnbox(viewModelHasCheck.get());
                    }
            }
            // These values are plain getters with no observable, so they are re-read only on a
            // view model swap or a full refresh.
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.watcher
                        viewModelWatcher = viewModel.getWatcher();
                        // read viewModel.loginTitle
                        viewModelLoginTitle = viewModel.getLoginTitle();
                        // read viewModel.safeListener
                        viewModelSafeListener = viewModel.getSafeListener();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.errorLogo
                        viewModelErrorLogo = viewModel.getErrorLogo();
                        // read viewModel.companyLogoUrl
                        viewModelCompanyLogoUrl = viewModel.getCompanyLogoUrl();
                    }
                    updateRegistration(3, viewModelCompanyLogoUrl);


                    if (viewModelCompanyLogoUrl != null) {
                        // read viewModel.companyLogoUrl.get()
                        viewModelCompanyLogoUrlGet = viewModelCompanyLogoUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.loginButton.setEnabled(viewModelHasCheckGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.loginButton.setOnClickListener(viewModelSafeListener);
            // The previously attached watcher is removed before the new one is added. Without
            // this, each view model swap would stack another watcher on phoneEdit.
            this.phoneEdit.removeTextChangedListener(mPhoneEditWatcher);
            mPhoneEditWatcher = viewModelWatcher;
            this.phoneEdit.addTextChangedListener(viewModelWatcher);
            // The same listener serves both the login button and the code text.
            this.verCodeText.setOnClickListener(viewModelSafeListener);
            TextViewBindingAdapter.setText(this.loginTitleText, viewModelLoginTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.loginButton, viewModelBtnModeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener never changes, so it is installed only on a full refresh. The
            // three null callbacks mean only the attribute-changed event is forwarded.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writing the text here can also fire the watchers attached above, including the
            // inverse listener.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The URL and the error logo are read in the same 0x38 group, so they always reach
            // loadImage together.
            DataBindingAdapterExtKt.loadImage(this.companyLogo, viewModelCompanyLogoUrlGet, viewModelErrorLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnMode
        flag 1 (0x2L): viewModel.hasCheck
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.companyLogoUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
