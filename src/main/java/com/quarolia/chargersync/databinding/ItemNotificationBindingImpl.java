/*
 * Keeps a single Material switch in step with a notification setting. setNotification, or
 * setVariable with a matching id, stores the setting and marks bit 0x1 dirty; invalidateAll marks
 * bit 0x2; each then requests a rebind. executeBindings later takes the dirty bits, copies the
 * setting's enabled state and title onto the switch, and clears the bits. Every read and write of
 * the bits happens under this object's lock, so setters and the rebind pass always see one
 * consistent set.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped because the layout's only bound view is its root switch, which lands
        // in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[0]
            );
        this.scSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than adding to them. Bit 0x2 alone is
                // enough, because every mask in executeBindings includes it, so all values are
                // pushed again.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setNotification((com.quarolia.chargersync.data.entities.AppSettings.Notifications) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so callers can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.quarolia.chargersync.data.entities.AppSettings.Notifications Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A setter that runs during the pass
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quarolia.chargersync.data.entities.AppSettings.Notifications notification = mNotification;
        java.lang.String notificationTitle = null;
        boolean notificationEnabled = false;

        // Mask 0x3 matches either a new notification or a full invalidation. With a null
        // notification the title stays null and enabled stays false, so the switch shows unchecked
        // with its text cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.enabled
                    notificationEnabled = notification.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scSetting, notificationEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scSetting, notificationTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
