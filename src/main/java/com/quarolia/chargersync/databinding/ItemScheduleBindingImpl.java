/*
 * Keeps one schedule list item in step with a Schedule object: setSchedule stores the object, sets
 * a dirty bit and requests a rebind, and executeBindings later reads the start and end times and
 * writes HTML-formatted text into tvFromUntil. The long mDirtyFlags is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and is only touched under the object
 * lock. Bit 0x1 means the schedule changed and bit 0x2 means everything must be redrawn. The
 * settings icon and the active card are located but never written here.
 */
package com.quarolia.chargersync.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolia.chargersync.R;

public class ItemScheduleBindingImpl extends ItemScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivScheduleSettings, 2);
        sViewsWithIds.put(R.id.cvActiveCard, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvFromUntil;

    /**
     * Starts with every bit set, so nothing counts as clean before the first pass; the
     * constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        // mapBindings has already located these views, so their layout tags are cleared.
        this.cardRoot.setTag(null);
        this.tvFromUntil = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvFromUntil.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the schedule untouched and returns false, so the caller knows the
        // variable does not belong to this layout.
        if (38 == variableId) {
            setSchedule((com.quarolia.chargersync.data.entities.Schedule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchedule(@Nullable com.quarolia.chargersync.data.entities.Schedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Copying and clearing inside the lock means a setSchedule that runs during this pass
            // sets its bit again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        com.quarolia.chargersync.data.entities.Schedule schedule = mSchedule;
        java.lang.String scheduleStartTime = null;
        java.lang.String scheduleEndTime = null;
        android.text.Spanned androidTextHtmlFromHtmlTvFromUntilAndroidStringFromUntilScheduleStartTimeScheduleEndTime = null;

        // Mask 0x3 covers both the schedule bit and the full-redraw bit, so either one recomputes
        // the text; with a null schedule both times stay null and are still passed to the
        // from_until format.
        if ((dirtyFlags & 0x3L) != 0) {

                if (schedule != null) {
                    // read schedule.endTime
                    scheduleEndTime = schedule.getEndTime();
                    // read schedule.startTime
                    scheduleStartTime = schedule.getStartTime();
                }

                // read @string/from_until with the start and end time, parsed as HTML
                androidTextHtmlFromHtmlTvFromUntilAndroidStringFromUntilScheduleStartTimeScheduleEndTime = Html.fromHtml(tvFromUntil.getResources().getString(R.string.from_until, scheduleStartTime, scheduleEndTime));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromUntil, androidTextHtmlFromHtmlTvFromUntilAndroidStringFromUntilScheduleStartTimeScheduleEndTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): null
    flag mapping end*/
}
