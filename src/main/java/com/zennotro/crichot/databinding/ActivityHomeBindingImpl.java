/*
 * Connects the home layout's views to the fields of ActivityHomeBinding. A static table gives
 * sixteen view ids the slots 1 to 16 in the array that mapBindings fills from the inflated tree,
 * and the root sits at slot 0. The private constructor casts each slot into the superclass, and
 * unlike the other layouts the root is a public field. A single dirty flag records a pending
 * rebind, but executeBindings has no views to update beyond resetting it.
 */
package com.zennotro.crichot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sixteen ids map to slots 1 to 16 and the root takes slot 0, giving the size of 17 passed
        // to mapBindings below.
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.home_ll, 2);
        sViewsWithIds.put(R.id.home_iv, 3);
        sViewsWithIds.put(R.id.home_tv, 4);
        sViewsWithIds.put(R.id.matches_ll, 5);
        sViewsWithIds.put(R.id.matches_iv, 6);
        sViewsWithIds.put(R.id.matches_tv, 7);
        sViewsWithIds.put(R.id.news_ll, 8);
        sViewsWithIds.put(R.id.news_iv, 9);
        sViewsWithIds.put(R.id.news_tv, 10);
        sViewsWithIds.put(R.id.prediction_ll, 11);
        sViewsWithIds.put(R.id.prediction_iv, 12);
        sViewsWithIds.put(R.id.prediction_tv, 13);
        sViewsWithIds.put(R.id.more_ll, 14);
        sViewsWithIds.put(R.id.more_iv, 15);
        sViewsWithIds.put(R.id.more_tv, 16);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not the slot numbers.
        // For example, bindings[0], the root, is the fifth argument and lands in mainLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            );
        // Because the root is exposed as mainLayout, its tag is cleared through that field and no
        // private root field is kept.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1L and calling requestRebind queues a single later run of
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock because invalidateAll and executeBindings change the
            // flag under that same lock.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is taken and zeroed in one locked step, so an invalidateAll made meanwhile
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
