/*
 * Concrete binding for fragment_detail_player_stats. Construction maps the view tree into six
 * slots: the root at 0, an id-less RelativeLayout at 1 that holds the include, the included
 * NoContentDataBinding at 2, and the toggle, refresh layout and list at 3 to 5. The included
 * binding is the only observed local field, and a change to it sets flag 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to it, which keeps parent
 * and child in step.
 */
package rentalin.lf.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomToggle;

public class FragmentDetailPlayerStatsBindingImpl extends FragmentDetailPlayerStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count passed to mapBindings; setIncludes says the view in slot 1
        // holds one include tagged no_content_data, whose binding goes in slot 2 and is built from
        // R.layout.no_content_data.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"no_content_data"},
            new int[] {2},
            new int[] {R.layout.no_content_data});
        // Ids start at 3 because slots 0 to 2 are taken by the root, the include holder and the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * It has no entry in the id table; mapBindings finds it by the tag it got at inflation, and
     * keeping it lets the constructor clear that tag.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentDetailPlayerStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDetailPlayerStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot for the included binding, which
        // onFieldChange receives back as localFieldId 0.
        super(bindingComponent, root, 1
            , (NoContentDataBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (CustomToggle) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The two id-less RelativeLayouts have their inflation tags cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the parent constructor set includeNoContentData, so the invalidateAll it
        // forwards has a non-null target.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate-all bit; the child is invalidated
                // separately because its dirty state lives in its own flags.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts as pending here, so a caller that waits on this binding
        // also waits on the included one.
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
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        this.includeNoContentData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoContentData((NoContentDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes ViewDataBinding request a rebind of this binding; any fieldId other than
     * 0 returns false and is ignored.
     */
    private boolean onChangeIncludeNoContentData(NoContentDataBinding IncludeNoContentData, int fieldId) {
        // field id 0 stands for a change of every field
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
        // Runs the child's pending bindings inside this pass instead of on its own frame callback;
        // the flags were reset first, so a change that arrives meanwhile is kept.
        executeBindingsOn(includeNoContentData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoContentData
        flag 1 (0x2L): null
    flag mapping end*/
}
