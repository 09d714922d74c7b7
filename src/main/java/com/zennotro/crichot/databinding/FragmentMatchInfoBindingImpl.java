/*
 * Fills the match-info binding's views from one inflated tree. sViewsWithIds assigns slots 1 to 23
 * to the match, team, toss, official and ad views. mapBindings fills a 24-entry array that
 * includes the root at slot 0. The constructor casts every slot to its widget type for the base
 * class, keeps the RelativeLayout root, and then marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under the instance lock.
 */
package com.zennotro.crichot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public class FragmentMatchInfoBindingImpl extends FragmentMatchInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run in table order, from swipe_container at 1 to adView at 23. Slot 0 stays
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.match_ll, 2);
        sViewsWithIds.put(R.id.match_tv, 3);
        sViewsWithIds.put(R.id.match_type_tv, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.series_name_tv, 7);
        sViewsWithIds.put(R.id.venue_tv, 8);
        sViewsWithIds.put(R.id.view_div, 9);
        sViewsWithIds.put(R.id.home_team_cv, 10);
        sViewsWithIds.put(R.id.home_team_name_tv, 11);
        sViewsWithIds.put(R.id.away_team_cv, 12);
        sViewsWithIds.put(R.id.away_team_name_tv, 13);
        sViewsWithIds.put(R.id.toss_ll, 14);
        sViewsWithIds.put(R.id.toss_tv, 15);
        sViewsWithIds.put(R.id.stadium_tv, 16);
        sViewsWithIds.put(R.id.city_tv, 17);
        sViewsWithIds.put(R.id.hide_upcoming_match_ll, 18);
        sViewsWithIds.put(R.id.umpire_tv, 19);
        sViewsWithIds.put(R.id.thrd_umpire_tv, 20);
        sViewsWithIds.put(R.id.referee_tv, 21);
        sViewsWithIds.put(R.id.progressbar, 22);
        sViewsWithIds.put(R.id.adView, 23);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMatchInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the 23 ids plus the root, and it must be raised whenever an id is added
        // to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMatchInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // adView from slot 23 is first, swipe_container from slot 1 is sixteenth, and the plain
        // View from slot 9 is last. Each cast must agree with that slot's widget type in the
        // layout, or construction throws ClassCastException. Swapping two TextView slots would
        // compile but would wire the wrong text fields.
        super(bindingComponent, root, 0
            , (AdView) bindings[23]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        // The root of this layout must be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once its slot has been filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Runs after all 23 views are assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the all-ones value that the field initializer set after super
                // returned.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, and it only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from invalidateAll until executeBindings clears the word.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored, and success is reported for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class tracks 0 observable fields, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock shared with invalidateAll. No view is
            // updated afterwards, so the visible effect is only that hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
