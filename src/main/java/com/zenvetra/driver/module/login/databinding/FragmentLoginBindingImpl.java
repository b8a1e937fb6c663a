/*
 * Binds the login screen to a LoginViewModel and drives an included footer binding. Four
 * observables from the view model (btnMode, hasCheck, phoneNumber and companyLogoUrl) each own a
 * registration slot and a dirty bit from 0x1 to 0x8. Bit 0x10 marks a new view model and 0x20 a
 * full invalidation, and executeBindings tests these bits against masks to update only the
 * affected views. The phone field is two-way: text from phoneNumber is written into phoneEdit, and
 * edits flow back into phoneNumber through phoneNumberListener. Invalidation, pending checks, the
 * lifecycle owner and binding passes are forwarded to the footer, which gets the login button's
 * safe-click listener.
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
import androidx.lifecycle.LifecycleOwner;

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

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots. The footer layout is included at slot 5 under the root at slot 0, so
        // mapBindings stores the footer's binding in that slot rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_login_content_footer"}, new int[]{5}, new int[]{R.layout.layout_login_content_footer});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 9, while slots 1 to 4 come from layout tags.
        sViewsWithIds.put(R.id.txt_login_tips, 6);
        sViewsWithIds.put(R.id.txt_phone_tips, 7);
        sViewsWithIds.put(R.id.fix_bug_view, 8);
        sViewsWithIds.put(R.id.txt_login_pw, 9);
    }

    @Nullable
    private final LayoutLoginContentFooterBinding footerBinding;
    /**
     * Runs when phoneEdit's text changes after executeBindings installs it, and stores the current
     * text in viewModel.phoneNumber. It does nothing if the view model or that field is null.
     * Setting phoneNumber then raises onPhoneNumberChanged and a rebind that writes the same text
     * back, and TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
     */
    private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get(): writes the edited text back into viewModel.phoneNumber
            String phoneText = TextViewBindingAdapter.getTextString(phoneEdit);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.set(phoneText);
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, which onFieldChange handles.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (MaterialEditText) bindings[3]
                , (View) bindings[8]
                , (ShapeableImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.companyLogo.setTag(null);
        this.footerBinding = (LayoutLoginContentFooterBinding) bindings[5];
        // Registering the footer as a contained binding routes rebinds that the footer requests
        // through this binding.
        setContainedBinding(this.footerBinding);
        this.rootLayout.setTag(null);
        this.loginTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 passes every mask in executeBindings, so one pass rewrites all views. It is
            // also the only bit that installs the inverse text watcher.
            mDirtyFlags = 0x20L;
        }
        // Forwarded so that the footer also rewrites its views on the next pass.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending footer work counts here, since the footer is only executed from this binding's
        // executeBindings.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 falls inside the 0x30, 0x31, 0x32, 0x34 and 0x38 masks, so a new view model
            // re-reads every property and re-registers all four observables. It is not 0x20, so
            // the inverse watcher is not installed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footer uses the same lifecycle owner as this binding.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is btnMode, 1 is
        // hasCheck, 2 is phoneNumber and 3 is companyLogoUrl.
        switch (localFieldId) {
            case 0:
                return onBtnModeChanged((StringObservableField) object, fieldId);
            case 1:
                return onHasCheckChanged((BooleanObservableField) object, fieldId);
            case 2:
                return onPhoneNumberChanged((StringObservableField) object, fieldId);
            case 3:
                return onCompanyLogoUrlChanged((StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onBtnModeChanged(StringObservableField BtnMode, int fieldId) {
        // Only whole-object notifications mark the observable dirty, and returning true makes the
        // base class request a rebind. The three handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHasCheckChanged(BooleanObservableField HasCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 passes the outer 0x3f check but only the 0x34 mask among the per-property ones, so a
     * phone edit rewrites phoneEdit's text and nothing else.
     */
    private boolean onPhoneNumberChanged(StringObservableField PhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCompanyLogoUrlChanged(StringObservableField CompanyLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phoneNumberGet = null;
        String btnModeGet = null;
        String loginTitleString = null;
        int companyLogoUrlErrorLogo = 0;
        OnSafeClickListener getSafeListener = null;
        AfterTextWatcher watcher = null;
        // Defaults to false, so the login button stays disabled without a view model or hasCheck.
        Boolean hasCheckGet = false;
        String companyLogoUrlGet = null;
        StringObservableField phoneNumber = null;
        BooleanObservableField hasCheck = null;
        StringObservableField companyLogoUrl = null;
        LoginViewModel viewModel = mViewModel;
        StringObservableField btnMode = null;

        // 0x3f covers all six bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // These plain properties have no observable, so they are re-read only when the view
            // model changes or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginTitle
                    loginTitleString = viewModel.getLoginTitle();
                    // read viewModel.safeListener
                    getSafeListener = viewModel.getSafeListener();
                    // read viewModel.watcher
                    watcher = viewModel.getWatcher();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btnMode
                    btnMode = viewModel.getBtnMode();
                }
                // Registration runs even with null, so an old view model's btnMode stops notifying
                // this binding. The same holds for the registrations below.
                updateRegistration(0, btnMode);


                if (btnMode != null) {
                    // read viewModel.btnMode.get()
                    btnModeGet = btnMode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasCheck
                    hasCheck = viewModel.getHasCheck();
                }
                updateRegistration(1, hasCheck);


                if (hasCheck != null) {
                    // read viewModel.hasCheck.get()
                    hasCheckGet = hasCheck.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    phoneNumber = viewModel.getPhoneNumber();
                }
                updateRegistration(2, phoneNumber);


                if (phoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    phoneNumberGet = phoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorLogo
                    companyLogoUrlErrorLogo = viewModel.getErrorLogo();
                    // read viewModel.companyLogoUrl
                    companyLogoUrl = viewModel.getCompanyLogoUrl();
                }
                // Example: a logo URL change sets 0x8. 0x8 & 0x38 is nonzero, so the URL and error
                // logo are re-read, while 0x8 & 0x30 is zero and the listeners are left alone.
                updateRegistration(3, companyLogoUrl);


                if (companyLogoUrl != null) {
                    // read viewModel.companyLogoUrl.get()
                    companyLogoUrlGet = companyLogoUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox maps a null hasCheck value to false.
            this.loginButton.setEnabled(ViewDataBinding.safeUnbox(hasCheckGet));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.loginButton.setOnClickListener(getSafeListener);
            this.phoneEdit.addTextChangedListener(watcher);
            // The footer gets the same listener as the login button and applies it in its own
            // pass, which executeBindingsOn runs below.
            this.footerBinding.setSafeListener(getSafeListener);
            TextViewBindingAdapter.setText(this.loginTitle, loginTitleString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.loginButton, btnModeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, phoneNumberGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on full invalidation. phoneNumberListener is a fixed field that reads
            // mViewModel when called, so it follows view-model changes without being replaced.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneNumberListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the logo URL, which may be null, and the error logo value from the view model
            // to the loadImage extension.
            DataBindingAdapterExtKt.loadImage(this.companyLogo, companyLogoUrlGet, companyLogoUrlErrorLogo);
        }
        // Runs last so the footer sees the listener set above in the same pass.
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnMode
        flag 1 (0x2L): viewModel.hasCheck
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.companyLogoUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
