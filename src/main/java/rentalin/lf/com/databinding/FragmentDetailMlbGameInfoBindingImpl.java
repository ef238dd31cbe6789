/*
 * Builds the concrete binding for the game info layout. A static table assigns each of 28 view ids
 * a slot from 1 to 28. mapBindings walks the root into a 29-slot array with the root in slot 0,
 * and the private constructor casts each slot into the matching parent field. No variables or
 * observables are declared, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears the flags.
 */
package rentalin.lf.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentalin.lf.com.R;

public class FragmentDetailMlbGameInfoBindingImpl extends FragmentDetailMlbGameInfoBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a unique slot. For example, R.id.winningPitcher maps to 15 and
        // R.id.losingPitcher to 16, and those slots feed the winningPitcher and losingPitcher
        // arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollview, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tableResults, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.emptyTitle, 5);
        sViewsWithIds.put(R.id.resultAway, 6);
        sViewsWithIds.put(R.id.resultAwayIcon, 7);
        sViewsWithIds.put(R.id.resultAwayName, 8);
        sViewsWithIds.put(R.id.resultHome, 9);
        sViewsWithIds.put(R.id.resultHomeIcon, 10);
        sViewsWithIds.put(R.id.resultHomeName, 11);
        sViewsWithIds.put(R.id.contentColumnResults, 12);
        sViewsWithIds.put(R.id.questions, 13);
        sViewsWithIds.put(R.id.players, 14);
        sViewsWithIds.put(R.id.winningPitcher, 15);
        sViewsWithIds.put(R.id.losingPitcher, 16);
        sViewsWithIds.put(R.id.infoExtra, 17);
        sViewsWithIds.put(R.id.venueInfo, 18);
        sViewsWithIds.put(R.id.tvInfo, 19);
        sViewsWithIds.put(R.id.location, 20);
        sViewsWithIds.put(R.id.news, 21);
        sViewsWithIds.put(R.id.firstSeparator, 22);
        sViewsWithIds.put(R.id.titleNews, 23);
        sViewsWithIds.put(R.id.recyclerviewNews, 24);
        sViewsWithIds.put(R.id.videos, 25);
        sViewsWithIds.put(R.id.secondSeparator, 26);
        sViewsWithIds.put(R.id.titleVideos, 27);
        sViewsWithIds.put(R.id.recyclerviewVideos, 28);
    }

    public FragmentDetailMlbGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: the root plus the 28 ids above. It must exceed the largest
        // index, 28 for recyclerviewVideos.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMlbGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so slot numbers jump
        // around. For example, content is bindings[2] and contentColumnResults is bindings[12].
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (rentalin.lf.com.ui.custom.CustomPlayer) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (rentalin.lf.com.ui.custom.CustomQuestions) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (rentalin.lf.com.ui.custom.CustomPlayer) bindings[15]
            );
        // Clears the root's plain tag after mapBindings has read the tree. setRootTag then stores
        // this binding on the root for later bind() calls on the same view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so its first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, replacing the all-ones start value; hasPendingBindings treats
                // any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable registered, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. With no bound expressions nothing else
        // happens, and hasPendingBindings afterwards returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones, but the constructor body runs after field initializers, so its
     * invalidateAll call sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
