/*
 * Connects an inflated layout of 126 id-bearing views to typed references. A static table gives
 * each view id a slot from 1 to 126. mapBindings walks the tree once and fills a 127-slot array,
 * with slot 0 holding the root, and the private constructor passes the cast slots to the
 * superclass. After construction the binding only keeps a dirty-flag word, guarded by the instance
 * lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observable fields are bound,
 * so no view is written from here.
 */
package com.zennotro.crichot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennotro.crichot.R;

/**
 * Concrete binding for the layout: it resolves views into the superclass's references and does the
 * dirty-flag bookkeeping the ViewDataBinding base class calls into. It has no field of its own
 * other than the root view and the flag word.
 */
public class ActivityAboutPlayerBioBindingImpl extends ActivityAboutPlayerBioBinding   {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to the index of its slot in the bindings array. mapBindings uses it to
     * place every view that carries one of these ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root, and every id gets a distinct slot.
        // The highest slot, 126, plus the root's slot 0 gives the array size of 127 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rl, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.plyr_pic_iv, 4);
        sViewsWithIds.put(R.id.player_name_tv, 5);
        sViewsWithIds.put(R.id.country_tv, 6);
        sViewsWithIds.put(R.id.born_tv, 7);
        sViewsWithIds.put(R.id.current_age_tv, 8);
        sViewsWithIds.put(R.id.role_tv, 9);
        sViewsWithIds.put(R.id.batting_style_tv, 10);
        sViewsWithIds.put(R.id.bowling_style_tv, 11);
        sViewsWithIds.put(R.id.team_tv, 12);
        // From slot 13 on, ids come in runs of four in a fixed order (test, odi, t20, then
        // list_a); for example, slots 13 to 16 run from test_match_tv to list_a_match_tv. Each run
        // ends on a multiple of four, up to 124, so a new id inserted mid-table would shift every
        // later slot and every index read in the constructor.
        sViewsWithIds.put(R.id.test_match_tv, 13);
        sViewsWithIds.put(R.id.odi_match_tv, 14);
        sViewsWithIds.put(R.id.t20_match_tv, 15);
        sViewsWithIds.put(R.id.list_a_match_tv, 16);
        sViewsWithIds.put(R.id.inning_test_tv, 17);
        sViewsWithIds.put(R.id.inning_odi_tv, 18);
        sViewsWithIds.put(R.id.inning_t20_tv, 19);
        sViewsWithIds.put(R.id.inning_list_tv, 20);
        sViewsWithIds.put(R.id.test_runs_tv, 21);
        sViewsWithIds.put(R.id.odi_runs_tv, 22);
        sViewsWithIds.put(R.id.t20_runs_tv, 23);
        sViewsWithIds.put(R.id.list_a_runs_tv, 24);
        sViewsWithIds.put(R.id.test_balls_tv, 25);
        sViewsWithIds.put(R.id.odi_balls_tv, 26);
        sViewsWithIds.put(R.id.t20_balls_tv, 27);
        sViewsWithIds.put(R.id.list_a_balls_tv, 28);
        sViewsWithIds.put(R.id.highst_test_tv, 29);
        sViewsWithIds.put(R.id.highest_odi_tv, 30);
        sViewsWithIds.put(R.id.highst_t20_tv, 31);
        sViewsWithIds.put(R.id.highst_list_a_tv, 32);
        sViewsWithIds.put(R.id.avg_test_tv, 33);
        sViewsWithIds.put(R.id.avg_odi_tv, 34);
        sViewsWithIds.put(R.id.avg_t20_tv, 35);
        sViewsWithIds.put(R.id.avg_list_a_tv, 36);
        sViewsWithIds.put(R.id.sr_test_tv, 37);
        sViewsWithIds.put(R.id.sr_odi_tv, 38);
        sViewsWithIds.put(R.id.sr_t20_tv, 39);
        sViewsWithIds.put(R.id.sr_list_a_tv, 40);
        sViewsWithIds.put(R.id.nt_test_tv, 41);
        sViewsWithIds.put(R.id.nt_odi_tv, 42);
        sViewsWithIds.put(R.id.nt_t20_tv, 43);
        sViewsWithIds.put(R.id.nt_list_a_tv, 44);
        sViewsWithIds.put(R.id.four_test_tv, 45);
        sViewsWithIds.put(R.id.four_odi_tv, 46);
        sViewsWithIds.put(R.id.four_t20_tv, 47);
        sViewsWithIds.put(R.id.four_list_a_tv, 48);
        sViewsWithIds.put(R.id.six_test_tv, 49);
        sViewsWithIds.put(R.id.six_odi_tv, 50);
        sViewsWithIds.put(R.id.six_t20_tv, 51);
        sViewsWithIds.put(R.id.six_list_a_tv, 52);
        sViewsWithIds.put(R.id.fifty_test_tv, 53);
        sViewsWithIds.put(R.id.fifty_odi_tv, 54);
        sViewsWithIds.put(R.id.fifty_t20_tv, 55);
        sViewsWithIds.put(R.id.fifty_list_a_tv, 56);
        sViewsWithIds.put(R.id.hundrd_test_tv, 57);
        sViewsWithIds.put(R.id.hundrd_odi_tv, 58);
        sViewsWithIds.put(R.id.hundrd_t20_tv, 59);
        sViewsWithIds.put(R.id.hundrd_list_a_tv, 60);
        sViewsWithIds.put(R.id.ctch_test_tv, 61);
        sViewsWithIds.put(R.id.ctch_odi_tv, 62);
        sViewsWithIds.put(R.id.ctch_t20_tv, 63);
        sViewsWithIds.put(R.id.ctch_list_a_tv, 64);
        sViewsWithIds.put(R.id.stmp_test_tv, 65);
        sViewsWithIds.put(R.id.stmp_odi_tv, 66);
        sViewsWithIds.put(R.id.stmp_t20_tv, 67);
        sViewsWithIds.put(R.id.stmp_list_a_tv, 68);
        // The runs that begin with bow_ keep the same four-slot order from slot 69 through 124.
        // Only the first of them ends in list_a_tv and the rest end in list_tv, so copy id names
        // exactly when editing them.
        sViewsWithIds.put(R.id.bow_match_test_tv, 69);
        sViewsWithIds.put(R.id.bow_match_odi_tv, 70);
        sViewsWithIds.put(R.id.bow_match_t20_tv, 71);
        sViewsWithIds.put(R.id.bow_match_list_a_tv, 72);
        sViewsWithIds.put(R.id.bow_inning_test_tv, 73);
        sViewsWithIds.put(R.id.bow_inning_odi_tv, 74);
        sViewsWithIds.put(R.id.bow_inning_t20_tv, 75);
        sViewsWithIds.put(R.id.bow_inning_list_tv, 76);
        sViewsWithIds.put(R.id.bow_over_test_tv, 77);
        sViewsWithIds.put(R.id.bow_over_odi_tv, 78);
        sViewsWithIds.put(R.id.bow_over_t20_tv, 79);
        sViewsWithIds.put(R.id.bow_over_list_tv, 80);
        sViewsWithIds.put(R.id.bow_balls_test_tv, 81);
        sViewsWithIds.put(R.id.bow_balls_odi_tv, 82);
        sViewsWithIds.put(R.id.bow_balls_t20_tv, 83);
        sViewsWithIds.put(R.id.bow_balls_list_tv, 84);
        sViewsWithIds.put(R.id.bow_runs_test_tv, 85);
        sViewsWithIds.put(R.id.bow_runs_odi_tv, 86);
        sViewsWithIds.put(R.id.bow_runs_t20_tv, 87);
        sViewsWithIds.put(R.id.bow_runs_list_tv, 88);
        sViewsWithIds.put(R.id.bow_wkt_test_tv, 89);
        sViewsWithIds.put(R.id.bow_wkt_odi_tv, 90);
        sViewsWithIds.put(R.id.bow_wkt_t20_tv, 91);
        sViewsWithIds.put(R.id.bow_wkt_list_tv, 92);
        sViewsWithIds.put(R.id.bow_avg_test_tv, 93);
        sViewsWithIds.put(R.id.bow_avg_odi_tv, 94);
        sViewsWithIds.put(R.id.bow_avg_t20_tv, 95);
        sViewsWithIds.put(R.id.bow_avg_list_tv, 96);
        sViewsWithIds.put(R.id.bow_eco_test_tv, 97);
        sViewsWithIds.put(R.id.bow_eco_odi_tv, 98);
        sViewsWithIds.put(R.id.bow_eco_t20_tv, 99);
        sViewsWithIds.put(R.id.bow_eco_list_tv, 100);
        sViewsWithIds.put(R.id.bow_sr_test_tv, 101);
        sViewsWithIds.put(R.id.bow_sr_odi_tv, 102);
        sViewsWithIds.put(R.id.bow_sr_t20_tv, 103);
        sViewsWithIds.put(R.id.bow_sr_list_tv, 104);
        sViewsWithIds.put(R.id.bow_bbi_test_tv, 105);
        sViewsWithIds.put(R.id.bow_bbi_odi_tv, 106);
        sViewsWithIds.put(R.id.bow_bbi_t20_tv, 107);
        sViewsWithIds.put(R.id.bow_bbi_list_tv, 108);
        sViewsWithIds.put(R.id.bow_bbm_test_tv, 109);
        sViewsWithIds.put(R.id.bow_bbm_odi_tv, 110);
        sViewsWithIds.put(R.id.bow_bbm_t20_tv, 111);
        sViewsWithIds.put(R.id.bow_bbm_list_tv, 112);
        sViewsWithIds.put(R.id.bow_4w_test_tv, 113);
        sViewsWithIds.put(R.id.bow_4w_odi_tv, 114);
        sViewsWithIds.put(R.id.bow_4w_t20_tv, 115);
        sViewsWithIds.put(R.id.bow_4w_list_tv, 116);
        sViewsWithIds.put(R.id.bow_5w_test_tv, 117);
        sViewsWithIds.put(R.id.bow_5w_odi_tv, 118);
        sViewsWithIds.put(R.id.bow_5w_t20_tv, 119);
        sViewsWithIds.put(R.id.bow_5w_list_tv, 120);
        sViewsWithIds.put(R.id.bow_10w_test_tv, 121);
        sViewsWithIds.put(R.id.bow_10w_odi_tv, 122);
        sViewsWithIds.put(R.id.bow_10w_t20_tv, 123);
        sViewsWithIds.put(R.id.bow_10w_list_tv, 124);
        // These last two slots sit outside the four-slot runs. Adding an id after slot 126 would
        // also require raising the 127 passed to mapBindings, or the new slot would fall outside
        // the array.
        sViewsWithIds.put(R.id.profile_tv, 125);
        sViewsWithIds.put(R.id.adView, 126);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings runs first, as the argument to this(...), so the tree has been walked and every
     * slot filled before the private constructor reads any slot. A view whose id is not found
     * leaves its slot null.
     */
    public ActivityAboutPlayerBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 127, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 0 passed to super is the count of observed local fields,
     * which is why onFieldChange has nothing to react to.
     */
    private ActivityAboutPlayerBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameter list, not slot order: the
        // first view passed is slot 126 and the last is slot 1. Each cast throws
        // ClassCastException if the layout gives that id a different widget type than the one
        // named here.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[126]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is the layout root, which has no entry in sViewsWithIds. It is kept in this class
        // rather than passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root carried. mapBindings has already finished reading the tree
        // at this point, so the mapping is unaffected.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups for that view return this
        // instance instead of creating another.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the instance lock, then asks the base class to schedule
     * executeBindings. Repeated calls before that pass runs only set the same bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll sets the bit until executeBindings zeroes the
     * word. The read is synchronized so it sees a write made under the same lock on another
     * thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing and returns true. No method here reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reports no change for any field. With zero local fields there is nothing observed that could
     * mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one synchronized step, so an invalidateAll that lands after
     * the reset sets the bit again and schedules another pass rather than being lost. No view
     * property is written, because no expression depends on any flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
