/*
 * Builds the concrete binding for the team stats layout. A static table gives each view id a slot,
 * and mapBindings walks the root to fill a 12-slot array. The private constructor then casts those
 * slots into the parent's fields. The layout declares no variables or observable fields, so the
 * dirty-flag methods only record whether a rebind was requested, and executeBindings has no views
 * to update.
 */
package rentalin.lf.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentalin.lf.com.R;

public class FragmentDetailLaligaTeamStatsBindingImpl extends FragmentDetailLaligaTeamStatsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. For example, R.id.shotsLine maps to
        // bindings[5], and the constructor passes that slot as the shotsLine argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.contentStats, 2);
        sViewsWithIds.put(R.id.possessionTitle, 3);
        sViewsWithIds.put(R.id.possessionBar, 4);
        sViewsWithIds.put(R.id.shotsLine, 5);
        sViewsWithIds.put(R.id.onTargetLine, 6);
        sViewsWithIds.put(R.id.foulsLine, 7);
        sViewsWithIds.put(R.id.cornerKicksLine, 8);
        sViewsWithIds.put(R.id.offsidesLine, 9);
        sViewsWithIds.put(R.id.yellowCardsLine, 10);
        sViewsWithIds.put(R.id.redCardsLine, 11);
    }

    public FragmentDetailLaligaTeamStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 ids above. The highest index, 11 for
        // redCardsLine, must fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDetailLaligaTeamStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each cast reads
        // the slot its id was given in the static table. The 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[8]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[7]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[9]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[6]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[11]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[10]
            );
        // Clears the root's plain tag now that mapBindings has walked the tree. setRootTag then
        // records this binding on the root, so a later bind() on the same view can find it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, which schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, overwriting the all-ones start value; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. There are no bound expressions, so nothing
        // else runs, and hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones, but field initializers run before the constructor body, so the
     * invalidateAll call there resets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
