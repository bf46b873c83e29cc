/*
 * Binds the app settings screen's views to an AppSettingsViewModel. It observes three LiveData
 * values (app settings, selected section and loading) and the view model reference itself, and
 * records each change as a bit in mDirtyFlags. executeBindings later reads those bits and
 * refreshes only the view groups whose inputs changed. The selected section chooses which panel is
 * shown and supplies the title and description resources, the loading flag drives the save
 * controls against the progress views, and the user's name and authen fill two edit boxes. Two
 * inverse listeners copy typed text back into the view model's User, and the constructor ends with
 * invalidateAll so the first pass sets every view and attaches those listeners.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.data.entities.User;
import com.quarolia.chargersync.ui.main.appsettings.AppSettingsViewModel;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Fires when etEmail's text changes and stores the text through User.setAuthen. If the view
     * model or its user is null, the typed text is dropped. No dirty bit is set here, so the write
     * does not start a rebind that would push the text back into the box.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.getAuthen()
            String etEmailandroidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            AppSettingsViewModel viewModel = mViewModel;
            // Copying mViewModel into a local keeps the null check and the getUser call on the
            // same object, even if setViewModel runs meanwhile.
            if (viewModel != null) {
                // viewModel.getUser()
                User viewModelUser = viewModel.getUser();
                // viewModel.getUser() != null
                if (viewModelUser != null) {
                    viewModelUser.setAuthen(etEmailandroidTextInt);
                }
            }
        }
    };
    /**
     * Does the same as the email listener for etUserName, writing through User.setName, with the
     * same null handling.
     */
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.getName()
            String etUserNameandroidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // viewModel != null
            AppSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getUser()
                User viewModelUser = viewModel.getUser();
                // viewModel.getUser() != null
                if (viewModelUser != null) {
                    viewModelUser.setName(etUserNameandroidTextInt);
                }
            }
        }
    };
    /**
     * Bits: 0x1 is the appSettings LiveData, 0x2 selectedSection, 0x4 loading, 0x8 a new view
     * model, and 0x10 full invalidation. Starting at -1 makes hasPendingBindings true before the
     * first pass; the constructor's invalidateAll then replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 17 to 30. These views are only looked up by id, while
        // slots 0 to 16 are found through tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarolia.chargersync.R.id.toolbar, 17);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.rvAppSettingsSections, 18);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.rvNotificationSettings, 19);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.rbLightMode, 20);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.rbDarkMode, 21);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.rbAutomaticMode, 22);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.clAccount, 23);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvUserName, 24);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tilUserName, 25);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvEmail, 26);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tilEmail, 27);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvPasswordTitle, 28);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvChangePassword, 29);
        sViewsWithIds.put(com.quarolia.chargersync.R.id.tvPassword, 30);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are driven by the binding but are not exposed by the base class: rootScrollView
     * (slot 11) follows the ACCOUNT section, and loadingIndicator (slot 5) follows the loading
     * flag.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;

    public FragmentAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 31 slots, and the private constructor
        // indexes that array by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (appSettings, selectedSection, loading),
        // matching the ids used with updateLiveDataRegistration. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 3,
                (com.google.android.material.button.MaterialButton) bindings[15],
                (com.google.android.material.button.MaterialButton) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[23],
                (com.google.android.material.textfield.TextInputEditText) bindings[13],
                (com.google.android.material.textfield.TextInputEditText) bindings[12],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
                (android.widget.ProgressBar) bindings[16],
                (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22],
                (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21],
                (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20],
                (android.widget.RadioGroup) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[18],
                (androidx.recyclerview.widget.RecyclerView) bindings[19],
                (com.google.android.material.textfield.TextInputLayout) bindings[27],
                (com.google.android.material.textfield.TextInputLayout) bindings[25],
                (com.google.android.material.appbar.MaterialToolbar) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        );
        // Clears the tags used to locate these views during mapBindings.
        this.btnSave.setTag(null);
        this.btnSaveNotifications.setTag(null);
        this.etEmail.setTag(null);
        this.etUserName.setTag(null);
        this.llAppVersion.setTag(null);
        this.llNotifications.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[11];
        this.rootScrollView.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[5];
        this.loadingIndicator.setTag(null);
        this.pbLoading.setTag(null);
        this.rgLightDarkGroup.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvAppVersionDescription.setTag(null);
        this.tvCurrentLanguage.setTag(null);
        this.tvDeleteAccount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since 0x10 is inside every mask in executeBindings, the
            // next pass refreshes every view group and also runs the 0x10-only group.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is accepted and is routed to setViewModel. Any other id returns
        // false so the caller knows it was not handled.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.main.appsettings.AppSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.main.appsettings.AppSettingsViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind reads the new model. Bit 0x8
        // refreshes every LiveData and user group but not the 0x10-only listener and version step.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppSettings((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.AppSettings>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSection((androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.constants.AppSettingsSection>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppSettings(androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.AppSettings> ViewModelAppSettings, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true marks bit 0x1 and lets the base
        // class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSection(androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.constants.AppSettingsSection> ViewModelSelectedSection, int fieldId) {
        // Marks bit 0x2 so the section visibility, title and description group refreshes.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Marks bit 0x4 so only the loading-driven visibility group refreshes.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        int viewModelSelectedSectionTitle = 0;
        java.lang.String viewModelUserAuthen = null;
        java.lang.String appSettingsValueAppInfo = null;
        com.quarolia.chargersync.data.entities.User viewModelUser = null;
        com.quarolia.chargersync.data.entities.AppSettings appSettingsValue = null;
        java.lang.String viewModelCurrentLanguage = null;
        boolean viewModelSelectedSectionAPPVERSION = false;
        androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.AppSettings> viewModelAppSettings = null;
        boolean viewModelLoadingValueBoolean = false;
        boolean viewModelSelectedSectionDISPLAY = false;
        com.quarolia.chargersync.ui.main.appsettings.AppSettingsViewModel viewModel = mViewModel;
        boolean viewModelLoadingValueNotBoolean = false;
        com.quarolia.chargersync.data.entities.AppSettings.App appSettingsValueApp = null;
        boolean viewModelSelectedSectionLANGUAGE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelSelectedSectionACCOUNT = false;
        androidx.lifecycle.MutableLiveData<com.quarolia.chargersync.constants.AppSettingsSection> viewModelSelectedSection = null;
        com.quarolia.chargersync.constants.AppSettingsSection viewModelSelectedSectionValue = null;
        boolean viewModelSelectedSectionNOTIFICATIONS = false;
        int viewModelSelectedSectionDescription = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The user and language values are read only on 0x8 or 0x10. Edits to User made
            // elsewhere therefore reach the text boxes only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                        // read viewModel.currentLanguage
                        viewModelCurrentLanguage = viewModel.getCurrentLanguage();
                    }


                    if (viewModelUser != null) {
                        // read viewModel.user.name
                        viewModelUserName = viewModelUser.getName();
                        // read viewModel.user.authen
                        viewModelUserAuthen = viewModelUser.getAuthen();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.appSettings
                        viewModelAppSettings = viewModel.getAppSettings();
                    }
                // Registering slot 0 against the current LiveData replaces any earlier
                // registration; a null view model leaves no LiveData observed.
                updateLiveDataRegistration(0, viewModelAppSettings);


                    if (viewModelAppSettings != null) {
                        // read viewModel.appSettings.getValue()
                        appSettingsValue = viewModelAppSettings.getValue();
                    }


                    if (appSettingsValue != null) {
                        // read viewModel.appSettings.getValue().app
                        appSettingsValueApp = appSettingsValue.getApp();
                    }


                    // The chain stops at the first null link, and tvAppVersionDescription then
                    // receives null.
                    if (appSettingsValueApp != null) {
                        // read viewModel.appSettings.getValue().app.info
                        appSettingsValueAppInfo = appSettingsValueApp.getInfo();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedSection
                        viewModelSelectedSection = viewModel.getSelectedSection();
                    }
                updateLiveDataRegistration(1, viewModelSelectedSection);


                    if (viewModelSelectedSection != null) {
                        // read viewModel.selectedSection.getValue()
                        viewModelSelectedSectionValue = viewModelSelectedSection.getValue();
                    }

                    // These are identity checks against one value, so at most one flag is true. A
                    // null section leaves all five false. For ACCOUNT, only rootScrollView gets
                    // true and the other four section views get false.
                    viewModelSelectedSectionDISPLAY = com.quarolia.chargersync.constants.AppSettingsSection.DISPLAY == viewModelSelectedSectionValue;
                    viewModelSelectedSectionLANGUAGE = com.quarolia.chargersync.constants.AppSettingsSection.LANGUAGE == viewModelSelectedSectionValue;
                    viewModelSelectedSectionACCOUNT = com.quarolia.chargersync.constants.AppSettingsSection.ACCOUNT == viewModelSelectedSectionValue;
                    viewModelSelectedSectionNOTIFICATIONS = com.quarolia.chargersync.constants.AppSettingsSection.NOTIFICATIONS == viewModelSelectedSectionValue;
                    viewModelSelectedSectionAPPVERSION = com.quarolia.chargersync.constants.AppSettingsSection.APP_VERSION == viewModelSelectedSectionValue;


                    if (viewModelSelectedSectionValue != null) {
                        // read viewModel.selectedSection.getValue().title
                        viewModelSelectedSectionTitle = viewModelSelectedSectionValue.getTitle();
                        // read viewModel.selectedSection.getValue().description
                        viewModelSelectedSectionDescription = viewModelSelectedSectionValue.getDescription();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                    // read !viewModel.loading.getValue()


                    viewModelLoadingValueNotBoolean = !viewModelLoadingValueBoolean;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // With loading true, btnSave, btnSaveNotifications and tvDeleteAccount receive false,
            // while loadingIndicator and pbLoading receive true. The two sets always get opposite
            // flags.
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnSave, viewModelLoadingValueNotBoolean);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.btnSaveNotifications, viewModelLoadingValueNotBoolean);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.loadingIndicator, viewModelLoadingValueBoolean);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.pbLoading, viewModelLoadingValueBoolean);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvDeleteAccount, viewModelLoadingValueNotBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which avoids a loop with the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelUserAuthen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentLanguage, viewModelCurrentLanguage);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only on a full invalidation. They read mViewModel when the
            // text changes, so a view model set later is still written to.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
            // The version label is a fixed literal, set only on full passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, "3.1.0");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            be.evrorio.core.BindingAdaptersKt.goneUnless(this.llAppVersion, viewModelSelectedSectionAPPVERSION);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.llNotifications, viewModelSelectedSectionNOTIFICATIONS);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.rootScrollView, viewModelSelectedSectionACCOUNT);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.rgLightDarkGroup, viewModelSelectedSectionDISPLAY);
            be.evrorio.core.BindingAdaptersKt.goneUnless(this.tvCurrentLanguage, viewModelSelectedSectionLANGUAGE);
            // The int overloads treat these values as string resource ids taken from the section's
            // getDescription and getTitle.
            this.tvDescription.setText(viewModelSelectedSectionDescription);
            this.tvTitle.setText(viewModelSelectedSectionTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on 0x1, 0x8 or 0x10, so a new appSettings emission updates this text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersionDescription, appSettingsValueAppInfo);
        }
    }
}
