/*
 * Pushes three nullable strings into the card's button and two text views. Each setter stores its
 * string, ORs one dirty bit into mDirtyFlags, notifies its property id and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes only the views whose
 * bit, or the invalidate-all bit 0x8, is set. Views are located by their layout tags alone,
 * because no id table is supplied, and no observables are watched.
 */
package com.quarolia.chargersync.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the title, subtitle and button text that TitleSubtitleActionCardView reads from its
 * attributes.
 */
public class CardviewTitleSubtitleActionBindingImpl extends CardviewTitleSubtitleActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardviewTitleSubtitleActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array. Slot 0 is the root ConstraintLayout and slots 1 to
        // 3 are the tagged title, subtitle and button, which the private constructor casts by
        // those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardviewTitleSubtitleActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is watched, so onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.btnCTA.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three texts even if no setter is
        // ever called; unset strings arrive as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidate rewrites all three views.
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
        // Ids route as the code shows: 9 to ctaText, 44 to subtitle and 46 to title. An unknown id
        // returns false, and a non-String value fails its cast with ClassCastException.
        if (9 == variableId) {
            setCtaText((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaText(@Nullable java.lang.String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            // Bit 0x1 belongs to ctaText; OR keeps bits other setters set before the pending
            // rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter racing with this pass re-marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ctaText
        java.lang.String ctaText = mCtaText;
        // subtitle
        java.lang.String subtitle = mSubtitle;
        // title
        java.lang.String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnCTA, ctaText);
        }
        // Example: after only setSubtitle the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are both 0,
        // so only tvSubtitle is written.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaText
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
