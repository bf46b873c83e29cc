/*
 * Concrete binding for fragment_support that wires its two included component_support bindings to
 * the view model's connected charger. setViewModel marks the model dirty and requests a rebind.
 * executeBindings then walks viewModel.connectedDevice to its current Charger, then to that
 * charger's SupportContainer, and passes the abb and installer Support objects to the matching
 * child binding. A LiveData observer on connectedDevice sets its own dirty bit when the charger
 * changes, so the same walk runs again. The lifecycle owner, invalidation and pending-state
 * queries are forwarded to both children.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.quarolia.chargersync.R;
import com.quarolia.chargersync.data.entities.Charger;
import com.quarolia.chargersync.ui.main.devicesettings.support.SupportViewModel;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(5);
    // The two includes sit inside the view in slot 1 and take slots 2 and 3, so the first
    // component_support becomes csInstaller and the second becomes abbSupport.
    sIncludes.setIncludes(1, 
        new String[] {"component_support", "component_support"},
        new int[] {2, 3},
        new int[] {R.layout.component_support, R.layout.component_support});
    sViewsWithIds = new SparseIntArray();
    // Slot 4 follows the include slots; slot 0 is the root.
    sViewsWithIds.put(R.id.tvGoToFAQ, 4);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 slots are the root, the inner container, the two includes and tvGoToFAQ.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 local fields are 0 for csInstaller, 1 for viewModel.connectedDevice and 2 for
    // abbSupport, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.quarolia.chargersync.databinding.ComponentSupportBinding) bindings[3]
        , (com.quarolia.chargersync.databinding.ComponentSupportBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Marks each child as contained, so its rebind requests are routed through this binding.
    setContainedBinding(abbSupport);
    setContainedBinding(csInstaller);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies outside the flag mapping and only forces a full pass. It falls inside the 0x1a
        // mask, so the next executeBindings re-reads the charger and sets both children's Support.
        mDirtyFlags = 0x10L;
    }
    // Children are invalidated as well, so their own bindings also run again on the next pass.
    csInstaller.invalidateAll();
    abbSupport.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, because executeBindings runs the
    // children through executeBindingsOn.
    if (csInstaller.hasPendingBindings()) {
      return true;
    }
    if (abbSupport.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 is the variable id of viewModel
    if (47 == variableId) {
      setViewModel((SupportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SupportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is the viewModel bit and lies in the 0x1a mask. For example, a new model gives
      // dirtyFlags 0x8, 0x8 & 0x1a = 0x8, and the support chain is read again.
      mDirtyFlags |= 0x8L;
    }
    // 47 matches the id that setVariable accepts, so property listeners on this binding see the
    // change.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that both children observe LiveData under the same lifecycle as this binding.
    csInstaller.setLifecycleOwner(lifecycleOwner);
    abbSupport.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field slot; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCsInstaller((com.quarolia.chargersync.databinding.ComponentSupportBinding) object, fieldId);
      case 1 :
        return onChangeViewModelConnectedDevice((androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger>) object, fieldId);
      case 2 :
        return onChangeAbbSupport((com.quarolia.chargersync.databinding.ComponentSupportBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCsInstaller(ComponentSupportBinding CsInstaller, int fieldId) {
    // Only fieldId 0 marks csInstaller dirty. Its bit 0x1 is outside the 0x1a mask, so this change
    // does not re-read the charger.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConnectedDevice(LiveData<Charger> ViewModelConnectedDevice, int fieldId) {
    // Bit 0x2 is in the 0x1a mask, so a new charger value from connectedDevice re-runs the support
    // walk.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAbbSupport(ComponentSupportBinding AbbSupport, int fieldId) {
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
    // The flags are read and cleared under the lock, so changes that arrive while bindings run set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.quarolia.chargersync.data.entities.Charger.Support viewModelConnectedDeviceSupportAbb = null;
    com.quarolia.chargersync.ui.main.devicesettings.support.SupportViewModel viewModel = mViewModel;
    com.quarolia.chargersync.data.entities.Charger.SupportContainer viewModelConnectedDeviceSupport = null;
    androidx.lifecycle.LiveData<com.quarolia.chargersync.data.entities.Charger> viewModelConnectedDevice = null;
    com.quarolia.chargersync.data.entities.Charger viewModelConnectedDeviceValue = null;
    com.quarolia.chargersync.data.entities.Charger.Support viewModelConnectedDeviceSupportInstaller = null;

    // 0x1a covers viewModel (0x8), connectedDevice (0x2) and the invalidate bit (0x10); child-only
    // changes (0x1, 0x4) skip straight to executeBindingsOn.
    if ((dirtyFlags & 0x1aL) != 0) {



            if (viewModel != null) {
                // read viewModel.connectedDevice
                viewModelConnectedDevice = viewModel.getConnectedDevice();
            }
        // Called even when viewModelConnectedDevice is null. It moves the local-field-1 observer
        // to the current LiveData, or drops it when there is none.
        updateLiveDataRegistration(1, viewModelConnectedDevice);


            // Each step of the chain is null-guarded; a missing model, value or support container
            // leaves both Support locals null.
            if (viewModelConnectedDevice != null) {
                // read viewModel.connectedDevice.getValue()
                viewModelConnectedDeviceValue = viewModelConnectedDevice.getValue();
            }


            if (viewModelConnectedDeviceValue != null) {
                // read viewModel.connectedDevice.getValue().support
                viewModelConnectedDeviceSupport = viewModelConnectedDeviceValue.getSupport();
            }


            if (viewModelConnectedDeviceSupport != null) {
                // read viewModel.connectedDevice.getValue().support.abb
                viewModelConnectedDeviceSupportAbb = viewModelConnectedDeviceSupport.getAbb();
                // read viewModel.connectedDevice.getValue().support.installer
                viewModelConnectedDeviceSupportInstaller = viewModelConnectedDeviceSupport.getInstaller();
            }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Null Support values are passed through, so the children are cleared when the charger or
        // its support data is absent.
        this.abbSupport.setSupport(viewModelConnectedDeviceSupportAbb);
        this.csInstaller.setSupport(viewModelConnectedDeviceSupportInstaller);
    }
    // Runs the children's pending bindings after their Support has been set in this pass.
    executeBindingsOn(csInstaller);
    executeBindingsOn(abbSupport);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): csInstaller
      flag 1 (0x2L): viewModel.connectedDevice
      flag 2 (0x4L): abbSupport
      flag 3 (0x8L): viewModel
    flag mapping end*/
}
