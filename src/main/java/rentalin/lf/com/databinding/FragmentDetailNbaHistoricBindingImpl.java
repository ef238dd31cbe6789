/*
 * Concrete binding for the NBA historic layout. A static map assigns fifteen view ids to slots 1
 * to 15, mapBindings fills a sixteen-slot array with the root SwipeRefreshLayout at slot 0, and
 * the private constructor passes the slots to the parent in its parameter order. There are no
 * variables, observed fields or includes, so the single dirty bit 0x1 set by invalidateAll is all
 * that executeBindings clears.
 */
package rentalin.lf.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentalin.lf.com.R;

public class FragmentDetailNbaHistoricBindingImpl extends FragmentDetailNbaHistoricBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of views in the layout. A new view with an id needs its
        // own slot here and a matching increase in the array size given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.assistsPerGameLine, 2);
        sViewsWithIds.put(R.id.blocksPerGame, 3);
        sViewsWithIds.put(R.id.fieldGoal, 4);
        sViewsWithIds.put(R.id.freeThrow, 5);
        sViewsWithIds.put(R.id.pointsPerGame, 6);
        sViewsWithIds.put(R.id.pointsAllowedPerGame, 7);
        sViewsWithIds.put(R.id.reboundsPerGame, 8);
        sViewsWithIds.put(R.id.stealsPerGame, 9);
        sViewsWithIds.put(R.id.threePointer, 10);
        sViewsWithIds.put(R.id.turnoversPerGame, 11);
        sViewsWithIds.put(R.id.contentNoData, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.firstText, 14);
        sViewsWithIds.put(R.id.secondText, 15);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailNbaHistoricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNbaHistoricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. As an example of the reordering, contentNoData
        // is slot 12 but the fourth argument, and swipeRefreshLayout, slot 0, is the fourteenth.
        super(bindingComponent, root, 0
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[2]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[7]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[6]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[10]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[11]
            );
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no change notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock resets the 0x1 bit, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
