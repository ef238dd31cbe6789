/*
 * Builds the binding for fragment_detail_nhl_game_info, the largest mapping in this group, with 34
 * views that have ids plus the root. mapBindings walks the inflated tree once and fills a 35-slot
 * array. The private constructor then casts slots 1 to 34 and passes them positionally to
 * FragmentDetailNhlGameInfoBinding. No variables or expressions are bound, so there is no per-view
 * update logic. The only state is one dirty bit guarded by the instance lock: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it.
 */
package rentalin.lf.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rentalin.lf.com.R;

/**
 * Binding for the fragment_detail_nhl_game_info layout.
 */
public class FragmentDetailNhlGameInfoBindingImpl extends FragmentDetailNhlGameInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids get consecutive slots in alphabetical order, from content at 1 to videos at 34.
        // Inserting a new id shifts every later slot, so this map and the 34 constructor casts
        // must be edited together.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root RelativeLayout, so numbering starts at 1.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.firstPointAway, 2);
        sViewsWithIds.put(R.id.firstPointHome, 3);
        sViewsWithIds.put(R.id.firstSeparator, 4);
        sViewsWithIds.put(R.id.infoExtra, 5);
        sViewsWithIds.put(R.id.nestedScrollview, 6);
        sViewsWithIds.put(R.id.news, 7);
        sViewsWithIds.put(R.id.otPointAway, 8);
        // The header views for the extra periods sit between the score cells in slot order because
        // of the alphabetical rule, not because of where they appear on screen.
        sViewsWithIds.put(R.id.otPointHeader, 9);
        sViewsWithIds.put(R.id.otPointHome, 10);
        sViewsWithIds.put(R.id.questions, 11);
        sViewsWithIds.put(R.id.recyclerviewNews, 12);
        sViewsWithIds.put(R.id.recyclerviewVideos, 13);
        sViewsWithIds.put(R.id.resultAwayIcon, 14);
        sViewsWithIds.put(R.id.resultAwayName, 15);
        sViewsWithIds.put(R.id.resultHomeIcon, 16);
        sViewsWithIds.put(R.id.resultHomeName, 17);
        sViewsWithIds.put(R.id.secondPointAway, 18);
        sViewsWithIds.put(R.id.secondPointHome, 19);
        sViewsWithIds.put(R.id.secondSeparator, 20);
        sViewsWithIds.put(R.id.soPointAway, 21);
        sViewsWithIds.put(R.id.soPointHeader, 22);
        sViewsWithIds.put(R.id.soPointHome, 23);
        // Slot 24 must hold a SwipeRefreshLayout, which matches the cast at the same position
        // below.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 24);
        sViewsWithIds.put(R.id.tableResults, 25);
        sViewsWithIds.put(R.id.thirdPointAway, 26);
        sViewsWithIds.put(R.id.thirdPointHome, 27);
        sViewsWithIds.put(R.id.titleNews, 28);
        sViewsWithIds.put(R.id.titleVideos, 29);
        sViewsWithIds.put(R.id.totalPointAway, 30);
        sViewsWithIds.put(R.id.totalPointHome, 31);
        sViewsWithIds.put(R.id.tvInfo, 32);
        sViewsWithIds.put(R.id.venueInfo, 33);
        // The highest slot, 34, sets the array size used in the public constructor.
        sViewsWithIds.put(R.id.videos, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDetailNhlGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 35 is one root slot plus 34 id slots. An id missing from the inflated layout leaves
        // its slot null, and the cast passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNhlGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the slot order from the static map. For example, bindings[6] must be a
        // NestedScrollView and bindings[25] a LinearLayout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (rentalin.lf.com.ui.custom.CustomQuestions) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            );
        // Slot 0 is the root, found by its tag rather than by an id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root so it can
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here; it replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check and the read happen under the lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; every id is answered with true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bit is the whole pass: no view is updated, and the flag stays zero
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
