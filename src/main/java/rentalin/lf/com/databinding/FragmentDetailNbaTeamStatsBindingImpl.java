/*
 * Connects the views found under a root view to the typed fields of
 * FragmentDetailNbaTeamStatsBinding, without binding any data to them. The static id map tells
 * mapBindings which array slot each found view goes into. The private constructor casts those
 * slots into the superclass fields and then calls invalidateAll to schedule a first pass. The only
 * state shared by the lifecycle methods is the dirty-flag field, guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package rentalin.lf.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentalin.lf.com.R;

public class FragmentDetailNbaTeamStatsBindingImpl extends FragmentDetailNbaTeamStatsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and finds views by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the 21 ids fill slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.keyScoringTitle, 2);
        sViewsWithIds.put(R.id.contentScoring, 3);
        sViewsWithIds.put(R.id.fieldGoalTitle, 4);
        sViewsWithIds.put(R.id.fieldGoalBar, 5);
        sViewsWithIds.put(R.id.threePointerTitle, 6);
        sViewsWithIds.put(R.id.threePointerBar, 7);
        sViewsWithIds.put(R.id.fieldGoalsLine, 8);
        sViewsWithIds.put(R.id.threePointersLine, 9);
        sViewsWithIds.put(R.id.freeThrowsLine, 10);
        sViewsWithIds.put(R.id.reboundsTitle, 11);
        sViewsWithIds.put(R.id.contentRebounds, 12);
        sViewsWithIds.put(R.id.reboundsBar, 13);
        sViewsWithIds.put(R.id.reboundsLine, 14);
        sViewsWithIds.put(R.id.teamStatsTitle, 15);
        sViewsWithIds.put(R.id.contentTeamStats, 16);
        sViewsWithIds.put(R.id.assists, 17);
        sViewsWithIds.put(R.id.steals, 18);
        sViewsWithIds.put(R.id.blockedShots, 19);
        sViewsWithIds.put(R.id.turnovers, 20);
        sViewsWithIds.put(R.id.personalFouls, 21);
    }

    public FragmentDetailNbaTeamStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: one slot for the root at index 0 plus the 21 mapped ids.
        // mapBindings walks the tree under root and places each view it finds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNbaTeamStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[17] (the assists id) comes first. The third argument, 0, is the number of
        // observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[17]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[8]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[21]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[13]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[9]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[20]
            );
        // bindings[0] is the root, cast to SwipeRefreshLayout. Its tag is cleared before
        // setRootTag records this binding on root, so a later lookup on the same view finds this
        // binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass. The field starts as all ones, and this narrows
        // it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the one in executeBindings, so a set here and a clear there never
        // interleave. 0x1 is the only flag this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; any id and value return true and change nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports that no rebind is needed for every
        // callback.
        return false;
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. No view is updated afterwards, so a
        // pass only ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
