/*
 * Concrete binding for fragment_live_commentry. At construction it collects the root and the 36
 * id-bearing views into one array, casts each slot and hands them to the abstract base class. No
 * variables or expressions are bound here, so the dirty-flag cycle only records and clears a
 * pending pass and updates no view. In that cycle invalidateAll marks work, requestRebind
 * schedules it and executeBindings clears it. Every change to mDirtyFlags is made while holding
 * this object's lock.
 */
package com.zennotro.crichot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public class FragmentLiveCommentryBindingImpl extends FragmentLiveCommentryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids take
        // slots 1 to 36 and the array needs 37 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.live_match_ll, 2);
        sViewsWithIds.put(R.id.batting_team_tv, 3);
        sViewsWithIds.put(R.id.inning_team_tv, 4);
        sViewsWithIds.put(R.id.score_tv, 5);
        sViewsWithIds.put(R.id.over_tv, 6);
        sViewsWithIds.put(R.id.crr_ll, 7);
        sViewsWithIds.put(R.id.crr_tv, 8);
        sViewsWithIds.put(R.id.req_ll, 9);
        sViewsWithIds.put(R.id.req_tv, 10);
        sViewsWithIds.put(R.id.match_summary_tv, 11);
        sViewsWithIds.put(R.id.show_target_ll, 12);
        sViewsWithIds.put(R.id.target_tv, 13);
        sViewsWithIds.put(R.id.pship_tv, 14);
        sViewsWithIds.put(R.id.more_tv, 15);
        sViewsWithIds.put(R.id.bat_bowl_ll, 16);
        sViewsWithIds.put(R.id.batsman_list_rl, 17);
        sViewsWithIds.put(R.id.recycler_view_batsman, 18);
        sViewsWithIds.put(R.id.batsman_NoData_tv, 19);
        sViewsWithIds.put(R.id.batsman_progressbar, 20);
        sViewsWithIds.put(R.id.bowler_list_rl, 21);
        sViewsWithIds.put(R.id.recycler_view_bowler, 22);
        sViewsWithIds.put(R.id.bowler_NoData_tv, 23);
        sViewsWithIds.put(R.id.bowler_progressbar, 24);
        sViewsWithIds.put(R.id.recent_score_tv, 25);
        sViewsWithIds.put(R.id.upcomming_match_ll, 26);
        sViewsWithIds.put(R.id.date_tv, 27);
        sViewsWithIds.put(R.id.left_time_tv, 28);
        sViewsWithIds.put(R.id.match_not_start_tv, 29);
        sViewsWithIds.put(R.id.wait_iv, 30);
        sViewsWithIds.put(R.id.commentry_ll, 31);
        sViewsWithIds.put(R.id.commentry_rl, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
        sViewsWithIds.put(R.id.NoData_tv, 34);
        sViewsWithIds.put(R.id.progressbar, 35);
        sViewsWithIds.put(R.id.adView, 36);
    }
    /**
     * The root RelativeLayout from slot 0; it is not in the id map above and has no field in the
     * base class.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLiveCommentryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 37 (the root plus 36 mapped ids) and fills each slot with
        // the view carrying the matching id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentLiveCommentryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the base constructor's parameter type, in the base class's
        // alphabetical order rather than slot order. For example, the first argument is slot 34
        // (NoData_tv) and swipe_container's slot 1 comes near the end. If a view's class changes
        // in the layout, the matching cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[34]
            , (AdView) bindings[36]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[19]
            , (ProgressBar) bindings[20]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[23]
            , (ProgressBar) bindings[24]
            , (LinearLayout) bindings[31]
            , (RelativeLayout) bindings[32]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[29]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[35]
            , (TextView) bindings[14]
            , (TextView) bindings[25]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[22]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[12]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[30]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so a
        // later bind() on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones initial value, with the
                // single bit 0x1; any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while this object's monitor
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings; right after construction
            // the flags are 0x1, so this returns true until a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags to 0 under the lock ends the pending state seen by
        // hasPendingBindings; an invalidateAll racing with this either lands before the reset or
        // leaves 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
