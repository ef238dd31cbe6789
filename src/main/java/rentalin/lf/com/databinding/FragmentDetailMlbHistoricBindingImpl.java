/*
 * Connects the MLB historic-stats layout to typed view fields. A static table maps view ids to
 * slots in a 12-entry array, mapBindings fills that array from the inflated tree, and the
 * constructors hand the slots to the parent class. One nested layout, no_content_data, has its own
 * child binding, so invalidation, pending-work checks, the lifecycle owner and execution are each
 * passed on to it. A single long of dirty bits, guarded by the instance lock, records what
 * changed: 0x2 for a full refresh and 0x1 when the nested binding reports a change.
 */
package rentalin.lf.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentalin.lf.com.R;

public class FragmentDetailMlbHistoricBindingImpl extends FragmentDetailMlbHistoricBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the array size given to mapBindings. Slot 1, the unnamed
        // RelativeLayout, hosts the include, and the include's own binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"no_content_data"},
            new int[] {2},
            new int[] {R.layout.no_content_data});
        // Views that only need locating by id get slots 3 to 11. Slot 0 is the root, slot 1 is the
        // include host and slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.runsPerGame, 4);
        sViewsWithIds.put(R.id.homeRuns, 5);
        sViewsWithIds.put(R.id.battingAvg, 6);
        sViewsWithIds.put(R.id.onBasePCT, 7);
        sViewsWithIds.put(R.id.sluggingPCT, 8);
        sViewsWithIds.put(R.id.stolenBases, 9);
        sViewsWithIds.put(R.id.earnedRunAvg, 10);
        sViewsWithIds.put(R.id.WHIP, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Every bit is set at first, so the object counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailMlbHistoricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMlbHistoricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, which onFieldChange
        // receives as local field 0. Arguments follow the parent's parameter order, not slot
        // order, so bindings[11] comes first and the root, bindings[0], comes last.
        super(bindingComponent, root, 1
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[11]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[10]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[5]
            , (rentalin.lf.com.databinding.NoContentDataBinding) bindings[2]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[7]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[4]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[8]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The layout tags used to find these views are cleared once the views are captured.
        // setRootTag then stores this binding on the root view.
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, which this object's flags do not cover, so it has
        // to be invalidated as well.
        includeNoContentData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout also counts as pending work here.
        if (includeNoContentData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoContentData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoContentData((rentalin.lf.com.databinding.NoContentDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoContentData(rentalin.lf.com.databinding.NoContentDataBinding IncludeNoContentData, int fieldId) {
        // Field id 0 means the whole nested binding changed. Only that case sets bit 0x1 and
        // returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // execution sets fresh bits instead of being lost. The only work left is running the
            // nested binding.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNoContentData);
    }
}
