/*
 * Concrete binding for the series match list layout. A static table gives the four views with IDs
 * their slots. The constructor has mapBindings place the tree into a five-slot array and hands
 * slots 1 to 4 to the base class by position. A single dirty bit tracks pending work. With no
 * variables or observable fields, executeBindings only clears that bit.
 */
package com.zennotro.crichot.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class FragmentSeriesMatchListBindingImpl extends FragmentSeriesMatchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values index the mapBindings array. Index 0 is held for the root RelativeLayout, so the
        // IDs begin at 1.
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.NoData_tv, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSeriesMatchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus four IDs. Adding an ID to the table requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesMatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in base-constructor order. For example, adView is slot 4 and goes
        // second, after NoDataTv from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AdView) bindings[4]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the layout tag and then calling setRootTag ties the root view to this binding
        // for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so it is assigned rather than combined.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The layout declares no variables, so any id is accepted and nothing is kept.
            return variableSet;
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
            // Reset under the lock so hasPendingBindings reports false after a rebind. There are
            // no expressions, so the copied value is not used.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
