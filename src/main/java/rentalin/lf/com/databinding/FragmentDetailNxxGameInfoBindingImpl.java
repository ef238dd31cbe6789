/*
 * Concrete binding for fragment_detail_nxx_game_info. On construction it walks the inflated tree
 * once with mapBindings, filling a 36-slot array whose slot numbers come from the static id table,
 * then casts each slot and hands it to the parent constructor. No variables or expressions are
 * bound, so the dirty-flag logic carries only one invalidate-all bit: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * DataBindingUtil creates this class whenever a FragmentDetailNxxGameInfoBinding factory is
 * called.
 */
package rentalin.lf.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomQuestions;

public class FragmentDetailNxxGameInfoBindingImpl extends FragmentDetailNxxGameInfoBinding  {

    /**
     * This layout has no include tags, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array; slot 0 is kept for the root, which is why
        // the numbering starts at 1. A new id-bearing view needs an entry here, a larger array
        // size below, and its slot passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollview, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tableResults, 3);
        sViewsWithIds.put(R.id.otPointHeader, 4);
        sViewsWithIds.put(R.id.secOtPointHeader, 5);
        sViewsWithIds.put(R.id.resultAwayIcon, 6);
        sViewsWithIds.put(R.id.resultAwayName, 7);
        sViewsWithIds.put(R.id.firstPointAway, 8);
        sViewsWithIds.put(R.id.secondPointAway, 9);
        sViewsWithIds.put(R.id.thirdPointAway, 10);
        sViewsWithIds.put(R.id.fourthPointAway, 11);
        sViewsWithIds.put(R.id.otPointAway, 12);
        sViewsWithIds.put(R.id.secOtPointAway, 13);
        sViewsWithIds.put(R.id.totalPointAway, 14);
        sViewsWithIds.put(R.id.resultHomeIcon, 15);
        sViewsWithIds.put(R.id.resultHomeName, 16);
        sViewsWithIds.put(R.id.firstPointHome, 17);
        sViewsWithIds.put(R.id.secondPointHome, 18);
        sViewsWithIds.put(R.id.thirdPointHome, 19);
        sViewsWithIds.put(R.id.fourthPointHome, 20);
        sViewsWithIds.put(R.id.otPointHome, 21);
        sViewsWithIds.put(R.id.secOtPointHome, 22);
        sViewsWithIds.put(R.id.totalPointHome, 23);
        sViewsWithIds.put(R.id.questions, 24);
        sViewsWithIds.put(R.id.infoExtra, 25);
        sViewsWithIds.put(R.id.venueInfo, 26);
        sViewsWithIds.put(R.id.tvInfo, 27);
        sViewsWithIds.put(R.id.news, 28);
        sViewsWithIds.put(R.id.firstSeparator, 29);
        sViewsWithIds.put(R.id.titleNews, 30);
        sViewsWithIds.put(R.id.recyclerviewNews, 31);
        sViewsWithIds.put(R.id.videos, 32);
        sViewsWithIds.put(R.id.secondSeparator, 33);
        sViewsWithIds.put(R.id.titleVideos, 34);
        sViewsWithIds.put(R.id.recyclerviewVideos, 35);
    }

    public FragmentDetailNxxGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count, the root at 0 plus the 35 ids above; a smaller count would make
        // mapBindings fail when it reaches slot 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNxxGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Each slot follows the id table: content
        // comes from slot 2 because R.id.content was mapped to 2, and swipeRefreshLayout comes
        // from slot 0 because it is the root.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[17]
            , (RelativeLayout) bindings[29]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[20]
            , (LinearLayout) bindings[25]
            , (NestedScrollView) bindings[1]
            , (RelativeLayout) bindings[28]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[21]
            , (CustomQuestions) bindings[24]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[35]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[18]
            , (RelativeLayout) bindings[33]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[26]
            , (RelativeLayout) bindings[32]
            );
        // Clears the marker tag the root carried from inflation; setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it later.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag, the null entry in the flag mapping; every read and write of
        // mDirtyFlags holds this lock.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can arrive here, and the method reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a flag raised during the pass is kept
        // for the next one; with no bound expressions nothing more follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
