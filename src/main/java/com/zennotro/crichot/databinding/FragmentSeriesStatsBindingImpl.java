/*
 * Concrete binding for fragment_series_stats. It locates the layout's sixteen id-bearing views
 * plus the root and hands them to the parent's fields. It keeps one dirty-flag word under the
 * object's lock. Construction ends with invalidateAll, and the rebind that follows only clears the
 * flags, because this binding holds no variables or observed fields.
 */
package com.zennotro.crichot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;
import com.google.android.gms.ads.AdView;

public class FragmentSeriesStatsBindingImpl extends FragmentSeriesStatsBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; numbering starts at 1 because slot
        // 0 holds the root, read below as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.most_run_rl, 1);
        sViewsWithIds.put(R.id.highest_ind_sco_rl, 2);
        sViewsWithIds.put(R.id.highest_st_rate_rl, 3);
        sViewsWithIds.put(R.id.highest_avg_rl, 4);
        sViewsWithIds.put(R.id.most_cent_rl, 5);
        sViewsWithIds.put(R.id.most_fifty_rl, 6);
        sViewsWithIds.put(R.id.most_six_rl, 7);
        sViewsWithIds.put(R.id.most_four_rl, 8);
        sViewsWithIds.put(R.id.top_wkt_rl, 9);
        sViewsWithIds.put(R.id.best_eco_rl, 10);
        sViewsWithIds.put(R.id.best_bowling_rl, 11);
        sViewsWithIds.put(R.id.best_bowl_stk_rate_rl, 12);
        sViewsWithIds.put(R.id.bst_avg_rl, 13);
        sViewsWithIds.put(R.id.four_wkt_rl, 14);
        sViewsWithIds.put(R.id.five_wkt_rl, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSeriesStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the highest slot, 16 for adView, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the second
        // parameter, bestBowlStkRateRl, receives bindings[12] because R.id.best_bowl_stk_rate_rl
        // was put at 12 above. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (AdView) bindings[16]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that mapBindings has found it, before setRootTag records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value, including the all-ones starting value,
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so this read never overlaps a
        // write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered, so no change
        // can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock is the whole rebind; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
