/*
 * Maps the root RelativeLayout and eight views with ids into a nine-slot array and passes slots 1
 * to 8 to FragmentDetailLaligaGameInfoBinding in constructor order. No expressions are bound, so
 * the only runtime state is one dirty bit guarded by the instance lock. invalidateAll sets the bit
 * and requests a rebind. executeBindings clears it without updating views, and hasPendingBindings
 * reports whether it is set.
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
 * Binding for the fragment_detail_laliga_game_info layout.
 */
public class FragmentDetailLaligaGameInfoBindingImpl extends FragmentDetailLaligaGameInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the alphabetical order of the ids. Adding an id in the middle shifts later
        // slots, so this map and the casts below must change together.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the first id starts at 1.
        sViewsWithIds.put(R.id.contentMatchs, 1);
        sViewsWithIds.put(R.id.keyMatchs, 2);
        sViewsWithIds.put(R.id.loses, 3);
        sViewsWithIds.put(R.id.questions, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.ties, 7);
        sViewsWithIds.put(R.id.wins, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDetailLaligaGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is one root slot plus eight ids; for example, R.id.wins is slot 8 and becomes the
        // last constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDetailLaligaGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 7 and 8 are all CustomCompareLine. The casts alone do not catch a mixed-up
        // order, so only the slot numbers keep loses, ties and wins apart.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[3]
            , (rentalin.lf.com.ui.custom.CustomQuestions) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[7]
            , (rentalin.lf.com.ui.custom.CustomCompareLine) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit during construction so a first pass is requested straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Takes any id, ignores the value, and returns true.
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
            dirtyFlags = mDirtyFlags;
            // Reset inside the same lock as invalidateAll, so the two writes never interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
