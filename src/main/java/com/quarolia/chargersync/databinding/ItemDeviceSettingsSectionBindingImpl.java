/*
 * Binds a device settings section and a selected flag onto a card of three views. The section
 * supplies the icon drawn above the title and the title text. The selected flag picks red or
 * default colours for the text and icon and drives the indicator view. Each setter records its
 * input as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only the views tied to the inputs that changed.
 */
package com.quarolia.chargersync.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.evrorio.core.BindingAdaptersKt;

import com.quarolia.chargersync.BindingsKt;
import com.quarolia.chargersync.R;

/**
 * Shows a device settings section as an icon-over-title card, with a selection indicator and red
 * tint when selected.
 */
public class ItemDeviceSettingsSectionBindingImpl extends ItemDeviceSettingsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemDeviceSettingsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three views of the layout into the bindings array at indexes 0 to 2, which
        // the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSettingsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if neither variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 deviceSettingsSection, 0x2 selected, 0x4 everything. Bits 0x8 to
                // 0x40 are only set inside executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 40 match the ids the setters notify. Any other id returns false.
        if (13 == variableId) {
            setDeviceSettingsSection((com.quarolia.chargersync.constants.DeviceSettingsSection) variable);
        }
        else if (40 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceSettingsSection(@Nullable com.quarolia.chargersync.constants.DeviceSettingsSection DeviceSettingsSection) {
        // The field is written before its bit is set, so the pass that sees bit 0x1 also reads the
        // new section.
        this.mDeviceSettingsSection = DeviceSettingsSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 13 is the same id setVariable routes to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing arriving here can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.constants.DeviceSettingsSection deviceSettingsSection = mDeviceSettingsSection;
        java.lang.Boolean selected = mSelected;
        int deviceSettingsSectionIcon = 0;
        int deviceSettingsSectionTitleRes = 0;
        Drawable deviceSettingsSectionIconDrawable = null;
        boolean selectedBoolean = false;
        int textColor = 0;
        int iconTint = 0;

        // 0x5 is bit 0x1 or bit 0x4, meaning a new section or a full rebind. With a null section,
        // the icon and title ids stay 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (deviceSettingsSection != null) {
                    // read deviceSettingsSection.icon
                    deviceSettingsSectionIcon = deviceSettingsSection.getIcon();
                    // read deviceSettingsSection.titleRes
                    deviceSettingsSectionTitleRes = deviceSettingsSection.getTitleRes();
                }

                deviceSettingsSectionIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), deviceSettingsSectionIcon);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(selected)
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // For example, true gives red for both the text and the icon tint, while false
                // gives defaultTextColor and defaultIconColor. Both colours are resolved against
                // the title view.
                textColor = selectedBoolean ? getColorFromResource(mboundView1, R.color.red) : getColorFromResource(mboundView1, R.color.defaultTextColor);
                iconTint = selectedBoolean ? getColorFromResource(mboundView1, R.color.red) : getColorFromResource(mboundView1, R.color.defaultIconColor);
        }

        // Views are written only after every value has been computed from the single snapshot of
        // flags.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView1, deviceSettingsSectionIconDrawable);
            this.mboundView1.setText(deviceSettingsSectionTitleRes);
        }
        // 0x6 is bit 0x2 or bit 0x4, meaning a new selected value or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingsKt.setDrawableTint(this.mboundView1, iconTint);
            this.mboundView1.setTextColor(textColor);
            // The indicator view follows the same selected value as the colours.
            BindingAdaptersKt.invisibleUnless(this.mboundView2, selectedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
