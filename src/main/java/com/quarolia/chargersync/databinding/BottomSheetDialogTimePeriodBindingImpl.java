/*
 * Keeps the time-period bottom sheet in step with its view model. Three LiveData values are
 * observed under local ids 0 to 2: a date-picker switch and the start and end date strings. Each
 * change to one of them sets a single bit in mDirtyFlags, while setViewModel and invalidateAll set
 * broader bits. requestRebind leads the base class to executeBindings, which takes and clears the
 * bits, re-reads only the values whose bits are set, and applies them. The switch splits the views
 * into two groups that get opposite flags, and the strings become the texts of the start and end
 * date views.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.R;

public class BottomSheetDialogTimePeriodBindingImpl extends BottomSheetDialogTimePeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, in slots 10 to 15; the bound
        // views take slots 1 to 9 from their layout tags, and slot 0 is the card root, giving 16
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.tvTimePeriod, 11);
        sViewsWithIds.put(R.id.tvMaxCustomTime, 12);
        sViewsWithIds.put(R.id.ivCalendarPrevious, 13);
        sViewsWithIds.put(R.id.tvCalendarTitle, 14);
        sViewsWithIds.put(R.id.ivCalendarNext, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public BottomSheetDialogTimePeriodBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogTimePeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.kizitonwose.calendar.view.CalendarView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnConfirm.setTag(null);
        this.btnOk.setTag(null);
        this.calendarView.setTag(null);
        this.llCalendarTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeCustomTime.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndDateTitle.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartDateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask that executeBindings tests, so the next pass
                // re-reads and re-applies everything; in the constructor it also replaces the
                // all-ones start value.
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
        // 47 is the id this class also passes to notifyPropertyChanged for viewModel; other ids
        // return false.
        if (47 == variableId) {
            setViewModel((com.quarolia.chargersync.ui.bottom_sheet_modal.time_period.BsdTimePeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quarolia.chargersync.ui.bottom_sheet_modal.time_period.BsdTimePeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model refreshes visibility and
            // both date texts.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on the viewModel property are told first, then a rebind is scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for showDatePicker, 1
        // for startDateString, 2 for endDateString; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDatePicker((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDateString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndDateString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDatePicker(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDatePicker, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which makes the base class schedule a
        // rebind; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared inside the lock, so a change arriving while views are
            // being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.ui.bottom_sheet_modal.time_period.BsdTimePeriodViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowDatePickerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDatePicker = null;
        java.lang.String viewModelEndDateStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDateString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDateString = null;
        boolean viewModelShowDatePickerValueBoolean = false;
        boolean viewModelShowDatePickerValue = false;
        java.lang.String viewModelStartDateStringValue = null;

        // 0x1f is the union of all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDatePicker
                        viewModelShowDatePicker = viewModel.getShowDatePicker();
                    }
                    // Registering even a null LiveData drops the observer on the previous model's
                    // LiveData, so a replaced model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelShowDatePicker);


                    // safeUnbox turns a null value into false, so a missing model, LiveData or
                    // value counts as false: the picker-side views receive false and the summary
                    // views true.
                    if (viewModelShowDatePicker != null) {
                        // read viewModel.showDatePicker.getValue()
                        viewModelShowDatePickerGetValue = viewModelShowDatePicker.getValue();
                    }


                    // read safeUnbox(viewModel.showDatePicker.getValue())
                    viewModelShowDatePickerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDatePickerGetValue);
                    // read !(safeUnbox(viewModel.showDatePicker.getValue()))
                    viewModelShowDatePickerValueBoolean = !(viewModelShowDatePickerValue);
            }
            // 0x1a is bits 0x2, 0x8 and 0x10, so the start date is re-read when its LiveData
            // fires, when the model changes or when everything is invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateString
                        viewModelStartDateString = viewModel.getStartDateString();
                    }
                    updateLiveDataRegistration(1, viewModelStartDateString);


                    if (viewModelStartDateString != null) {
                        // read viewModel.startDateString.getValue()
                        viewModelStartDateStringValue = viewModelStartDateString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateString
                        viewModelEndDateString = viewModel.getEndDateString();
                    }
                    updateLiveDataRegistration(2, viewModelEndDateString);


                    if (viewModelEndDateString != null) {
                        // read viewModel.endDateString.getValue()
                        viewModelEndDateStringValue = viewModelEndDateString.getValue();
                    }
            }
        }
        // btnConfirm, calendarView and llCalendarTitle get the switch value, while btnOk,
        // tvChangeCustomTime and the four date texts and titles get its negation, so the two
        // groups always receive opposite flags; true gives those three true and the other six
        // false.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.invisibleUnless(this.btnConfirm, viewModelShowDatePickerValue);
            BindingAdaptersKt.invisibleUnless(this.btnOk, viewModelShowDatePickerValueBoolean);
            BindingAdaptersKt.invisibleUnless(this.calendarView, viewModelShowDatePickerValue);
            BindingAdaptersKt.invisibleUnless(this.llCalendarTitle, viewModelShowDatePickerValue);
            BindingAdaptersKt.invisibleUnless(this.tvChangeCustomTime, viewModelShowDatePickerValueBoolean);
            BindingAdaptersKt.invisibleUnless(this.tvEndDate, viewModelShowDatePickerValueBoolean);
            BindingAdaptersKt.invisibleUnless(this.tvEndDateTitle, viewModelShowDatePickerValueBoolean);
            BindingAdaptersKt.invisibleUnless(this.tvStartDate, viewModelShowDatePickerValueBoolean);
            BindingAdaptersKt.invisibleUnless(this.tvStartDateTitle, viewModelShowDatePickerValueBoolean);
        }
        // If only endDateString fired, dirtyFlags is 0x4: 0x4 & 0x1c passes here while 0x19 and
        // 0x1a fail, so only the text of tvEndDate is set and the other views are left as they
        // are.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, viewModelEndDateStringValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, viewModelStartDateStringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDatePicker
        flag 1 (0x2L): viewModel.startDateString
        flag 2 (0x4L): viewModel.endDateString
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
