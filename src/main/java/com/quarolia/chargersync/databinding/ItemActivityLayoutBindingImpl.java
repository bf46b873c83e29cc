/*
 * Binds one charging-session row: the session's start and corrected stop times go to the date and
 * time views, and a cost string built with a currency symbol goes to the cost view. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and rewrites only the views whose inputs changed.
 * Bit 0x1 stands for the currency symbol, 0x2 for the session and 0x4 for a full refresh, so
 * invalidateAll makes every view be rewritten.
 */
package com.quarolia.chargersync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ItemActivityLayoutBindingImpl extends ItemActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives view ids for slots 4 to 6 of the seven-slot array that mapBindings fills; slots 0
        // to 3 come from mapBindings without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvCost, 6);
    }

    public ItemActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cvContainer.setTag(null);
        this.tvCostValue.setTag(null);
        this.tvDateValue.setTag(null);
        this.tvTimeValue.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, and this call
        // replaces that with the single full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes every mask test in
                // executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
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
        // Ids 10 and 41 go to the typed setters, and the cast throws ClassCastException if the
        // object has another type; any other id returns false to tell the caller the variable is
        // not part of this layout.
        if (10 == variableId) {
            setCurrencySymbol((String) variable);
        }
        else if (41 == variableId) {
            setSession((com.quarolia.chargersync.data.entities.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencySymbol(@Nullable String CurrencySymbol) {
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            // Bit 0x1 reaches the cost text (mask 0x7) but not the date and time views (mask 0x6),
            // so a new symbol leaves those views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable com.quarolia.chargersync.data.entities.Session Session) {
        this.mSession = Session;
        synchronized(this) {
            // Bit 0x2 reaches every view: the date and time through mask 0x6 and the cost through
            // 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencySymbol = mCurrencySymbol;
        com.quarolia.chargersync.data.entities.Session session = mSession;
        java.lang.String sessionCostFormattedCurrencySymbol = null;
        java.lang.String sessionCorrectedStopTime = null;
        java.lang.String sessionCostFormatted = null;
        java.lang.String sessionStartTime = null;
        float sessionCost = 0f;
        java.lang.String costText = null;
        boolean sessionCostFloat0f = false;
        java.lang.String sessionCostFormattedSessionCostFormattedCurrencySymbol = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // A null session leaves both times null, and those nulls are still passed to the
                // date and time views below.
                if (session != null) {
                    // read session.correctedStopTime
                    sessionCorrectedStopTime = session.getCorrectedStopTime();
                    // read session.startTime
                    sessionStartTime = session.getStartTime();
                }
            }
            // With no session the cost stays 0f, so the row shows "-".
            if (session != null) {
                // read session.cost
                sessionCost = session.getCost();
            }


            // read session.cost == 0f
            sessionCostFloat0f = (sessionCost) == (0f);
            // Bit 0x10 marks a zero cost and 0x8 a nonzero one, and only 0x8 goes on to build the
            // formatted string. Example: cost 0f sets 0x10 and costText is "-"; cost 12.5f sets
            // 0x8, and with costFormatted "12.50" and symbol "EUR" costText is "12.50 EUR".
            if((dirtyFlags & 0x7L) != 0) {
                if(sessionCostFloat0f) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (session != null) {
                    // read session.costFormatted
                    sessionCostFormatted = session.getCostFormatted();
                }


                // read (session.costFormatted) + (" ")
                sessionCostFormattedCurrencySymbol = (sessionCostFormatted) + (" ");


                // read ((session.costFormatted) + (" ")) + (currencySymbol)
                sessionCostFormattedSessionCostFormattedCurrencySymbol = (sessionCostFormattedCurrencySymbol) + (currencySymbol);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read session.cost == 0f ? "-" : ((session.costFormatted) + (" ")) + (currencySymbol)
                costText = ((sessionCostFloat0f) ? ("-") : (sessionCostFormattedSessionCostFormattedCurrencySymbol));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostValue, costText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quarolia.chargersync.BindingsKt.setDate(this.tvDateValue, sessionStartTime);
            com.quarolia.chargersync.BindingsKt.setStartStopTime(this.tvTimeValue, sessionStartTime, sessionCorrectedStopTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
