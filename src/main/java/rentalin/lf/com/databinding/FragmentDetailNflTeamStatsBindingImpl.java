/*
 * Finds the 29 views of fragment_detail_nfl_team_stats in one pass and hands them to the abstract
 * binding's constructor. After that it tracks only whether a rebind is pending. A static table
 * gives each view id a slot in the array that mapBindings fills, and the private constructor casts
 * each slot to the parent's field type in the parent's parameter order. The binding observes no
 * fields (local field count 0) and stores no variables, so the dirty flag that invalidateAll sets
 * is simply cleared by executeBindings without touching any view.
 */
package rentalin.lf.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentalin.lf.com.R;

public class FragmentDetailNflTeamStatsBindingImpl extends FragmentDetailNflTeamStatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is absent because
     * mapBindings puts the root there, which is why the constructor reads swipeRefreshLayout from
     * bindings[0]. For example, R.id.avgPunts maps to 27, so bindings[27] is cast to
     * CustomCompareLine and becomes the first view argument, avgPunts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.keyStatsTitle, 2);
        sViewsWithIds.put(R.id.contentPossession, 3);
        sViewsWithIds.put(R.id.possessionTitle, 4);
        sViewsWithIds.put(R.id.possessionBar, 5);
        sViewsWithIds.put(R.id.totalPlaysLine, 6);
        sViewsWithIds.put(R.id.totalYardsLine, 7);
        sViewsWithIds.put(R.id.penalties, 8);
        sViewsWithIds.put(R.id.passingTitle, 9);
        sViewsWithIds.put(R.id.contentPassing, 10);
        sViewsWithIds.put(R.id.passingYardsTitle, 11);
        sViewsWithIds.put(R.id.passingYardsBar, 12);
        sViewsWithIds.put(R.id.interceptionsThrownLine, 13);
        sViewsWithIds.put(R.id.sacksYardsLost, 14);
        sViewsWithIds.put(R.id.rushingYardsTitle, 15);
        sViewsWithIds.put(R.id.rushingYardsBar, 16);
        sViewsWithIds.put(R.id.downsTitle, 17);
        sViewsWithIds.put(R.id.contentDowns, 18);
        sViewsWithIds.put(R.id.firstDownsTitle, 19);
        sViewsWithIds.put(R.id.firstDownsBar, 20);
        sViewsWithIds.put(R.id.thirdDowns, 21);
        sViewsWithIds.put(R.id.fourthDowns, 22);
        sViewsWithIds.put(R.id.puntsTitle, 23);
        sViewsWithIds.put(R.id.contentPunts, 24);
        sViewsWithIds.put(R.id.puntsBarTitle, 25);
        sViewsWithIds.put(R.id.puntsBar, 26);
        sViewsWithIds.put(R.id.avgPunts, 27);
        sViewsWithIds.put(R.id.fumblesLost, 28);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * any non-zero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailNflTeamStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot in sViewsWithIds (28), leaving room for every slot
        // with the root at 0; an id added to the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNflTeamStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, in line with onFieldChange never reacting to a field.
        // Each cast must agree with the slot given in sViewsWithIds, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[22]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[28]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[8]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (rentalin.lf.com.ui.custom.CustomCompareBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[21]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[6]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[7]
            );
        // Clears the root's existing tag before setRootTag stores this binding on it, so
        // DataBindingUtil can later find the binding from the root view; invalidateAll then
        // schedules the first pass.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses to read and clear the
                // flag, so a 64-bit update is never seen half done.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value, since the binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing under the lock marks the pending work as taken, so
        // hasPendingBindings returns false afterwards; no view property is set from the copied
        // flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
