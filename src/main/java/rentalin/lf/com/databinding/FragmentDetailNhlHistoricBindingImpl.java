/*
 * Concrete historic-stats binding that also drives the included no_content_data binding. Mapping
 * fills twelve slots: the root at 0, the included binding at 1, and the ten views with ids at 2 to
 * 11. Two dirty bits exist: 0x1 for a change reported by the included binding and 0x2 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child, so both bindings stay in step.
 */
package rentalin.lf.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import rentalin.lf.com.R;

/**
 * Binding for the fragment_detail_nhl_historic layout.
 */
public class FragmentDetailNhlHistoricBindingImpl extends FragmentDetailNhlHistoricBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12, the same size as the bindings array handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under the root (index 0), the include tagged no_content_data is inflated from
        // R.layout.no_content_data, and its binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"no_content_data"},
            new int[] {1},
            new int[] {R.layout.no_content_data});
        // Ids start at 2 because slots 0 and 1 hold the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.faceoffPct, 3);
        sViewsWithIds.put(R.id.goalsAllowedPerGame, 4);
        sViewsWithIds.put(R.id.goalsPerGame, 5);
        sViewsWithIds.put(R.id.penaltyKillPct, 6);
        sViewsWithIds.put(R.id.powerPlayPct, 7);
        sViewsWithIds.put(R.id.shortHandedGoals, 8);
        sViewsWithIds.put(R.id.shotsAllowedPerGame, 9);
        sViewsWithIds.put(R.id.shotsPerGame, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDetailNhlHistoricBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots = root + include + ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNhlHistoricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the included binding, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[3]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[4]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[5]
            , (rentalin.lf.com.databinding.NoContentDataBinding) bindings[1]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[6]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[7]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[8]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[9]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the flags from all ones to 0x2, invalidates the child and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is marked too, so one request rebinds both layouts.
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
        // Pending work in the child counts as pending here; for example, with flags at 0 but a
        // dirty child, this returns true.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings follow one lifecycle.
        this.includeNoContentData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id falls through to false.
                return onChangeIncludeNoContentData((NoContentDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoContentData(NoContentDataBinding IncludeNoContentData, int fieldId) {
        // Only field id 0 marks a change. Example: flags at 0x2 become 0x2 | 0x1 = 0x3. Any other
        // field id is ignored and reports no change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared; this is how
        // the included layout gets bound.
        executeBindingsOn(includeNoContentData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoContentData
        flag 1 (0x2L): null
    flag mapping end*/
}
