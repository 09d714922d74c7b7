/*
 * Gives the concrete binding for the series stats details layout. The constructor gathers ten
 * views into an array whose slots come from sViewsWithIds, with slot 0 for the root. It passes
 * them to the parent in the parent's parameter order, records itself on the root and requests a
 * first rebind. A dirty flag under this object's lock records pending rebinds. No variables or
 * observed fields exist, so the update hooks have nothing to apply.
 */
package com.zennotro.crichot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.R;

public class ActivitySeriesStatsDetailsBindingImpl extends ActivitySeriesStatsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the order of these puts. For example, progressbar takes slot 10 and
        // recycler_view takes slot 8.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.player_type_tv, 3);
        sViewsWithIds.put(R.id.match_tv, 4);
        sViewsWithIds.put(R.id.inning_tv, 5);
        sViewsWithIds.put(R.id.run_tv, 6);
        sViewsWithIds.put(R.id.avg_tv, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.NoData_tv, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySeriesStatsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root slot plus ten mapped ids. Adding an id without raising this count
        // would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySeriesStatsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the parent's parameters. For example, NoDataTv comes
        // first from slot 9, and progressbar comes seventh from slot 10 as a ProgressBar. Each
        // cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[10]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // The root must be a LinearLayout, or construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined. It is written under the lock that the readers also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means a rebind has been requested and has not yet run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with zero local fields, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under one lock. After this, hasPendingBindings is false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
