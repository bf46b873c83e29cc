/*
 * Shows one Bluetooth device row: the device name goes to a text view, and the checked flag picks
 * a checked or unchecked icon for the check-mark image. setIsChecked and setDevice each store a
 * value, set a dirty bit and request a rebind. executeBindings then consumes the bits and
 * refreshes only the dependent views. Bit 0x2 is the checked flag, 0x4 the device and 0x8 a full
 * refresh; setListener only stores the listener.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ItemBluetoothResultBindingImpl extends ItemBluetoothResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemBluetoothResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The image comes from slot 1 and the card and name text from slots 0 and 2; each has its
        // tag cleared before setRootTag runs.
        this.ivBluetoothDeviceCheck.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks, 0xa for the icon and 0xc for the name, so a full refresh
                // rewrites both views.
                mDirtyFlags = 0x8L;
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
        // Ids 28, 19 and 12 go to the listener, the checked flag and the device. The checked value
        // is cast to Boolean and unboxed for the primitive setter, so a null there throws
        // NullPointerException. Any other id returns false.
        if (28 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setDevice((android.bluetooth.BluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind.
        this.mListener = Listener;
    }
    @Override
    public void setIsChecked(boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            // Bit 0x2 reaches only the check-mark image (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable android.bluetooth.BluetoothDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x4 reaches only the name text (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecked = mIsChecked;
        android.bluetooth.BluetoothDevice device = mDevice;
        android.graphics.drawable.Drawable checkDrawable = null;
        android.content.Context ivBluetoothDeviceCheckContext = null;
        java.lang.String deviceName = null;

        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                // 0x20 marks the checked branch and 0x10 the unchecked one.
                if(isChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Both branches read the same context, and AppCompatResources then loads the
                // drawable from it. Example: when isChecked is true, ic_bluetooth_checked is
                // loaded; when it is false, ic_bluetooth_unchecked is.
                if (isChecked) {
                    // read ivBluetoothDeviceCheck.getContext()
                    ivBluetoothDeviceCheckContext = ivBluetoothDeviceCheck.getContext();
                }
                else {
                    // read ivBluetoothDeviceCheck.getContext()
                    ivBluetoothDeviceCheckContext = ivBluetoothDeviceCheck.getContext();
                }

                // read isChecked ? AppCompatResources.getDrawable(ivBluetoothDeviceCheck.getContext(), R.drawable.ic_bluetooth_checked) : AppCompatResources.getDrawable(ivBluetoothDeviceCheck.getContext(), R.drawable.ic_bluetooth_unchecked)
                checkDrawable = ((isChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBluetoothDeviceCheckContext, R.drawable.ic_bluetooth_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBluetoothDeviceCheckContext, R.drawable.ic_bluetooth_unchecked)));
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // A null device leaves the name null, and that null is still written to the text
                // view.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBluetoothDeviceCheck, checkDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
