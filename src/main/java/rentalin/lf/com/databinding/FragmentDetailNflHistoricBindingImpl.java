/*
 * Fills the sixteen view fields of FragmentDetailNflHistoricBinding from a view tree, without
 * binding any data. mapBindings puts the root in slot 0 and each id in sViewsWithIds into its
 * slot. The private constructor then casts those slots into the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field under synchronized(this).
 */
package rentalin.lf.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentalin.lf.com.R;

public class FragmentDetailNflHistoricBindingImpl extends FragmentDetailNflHistoricBinding  {

    /**
     * There are no included layouts, so views are found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fifteen ids take slots 1 to 15; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.offensePerGame, 2);
        sViewsWithIds.put(R.id.contentOffensePerGame, 3);
        sViewsWithIds.put(R.id.totalYardsOffenseLine, 4);
        sViewsWithIds.put(R.id.passingYardsOffenseLine, 5);
        sViewsWithIds.put(R.id.rushingYardsOffenseLine, 6);
        sViewsWithIds.put(R.id.defensePerGame, 7);
        sViewsWithIds.put(R.id.contentDefensePerGame, 8);
        sViewsWithIds.put(R.id.totalYardsDefenseLine, 9);
        sViewsWithIds.put(R.id.passingYardsDefenseLine, 10);
        sViewsWithIds.put(R.id.rushingYardsDefenseLine, 11);
        sViewsWithIds.put(R.id.contentNoData, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.firstText, 14);
        sViewsWithIds.put(R.id.secondText, 15);
    }

    public FragmentDetailNflHistoricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are needed: the root plus fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNflHistoricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[1] (content)
        // comes first, then bindings[8] (contentDefensePerGame), and bindings[0] becomes
        // swipeRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[10]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[5]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[11]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[9]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[4]
            );
        // The root is the SwipeRefreshLayout in slot 0. Its tag is cleared before setRootTag
        // records this binding on root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, narrowing the all-ones start value to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches executeBindings, so a set and a clear never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to act on.
        return false;
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; no view is updated, so a pass only ends
        // the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
