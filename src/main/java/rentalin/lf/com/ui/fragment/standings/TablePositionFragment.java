/*
 * Shows a standings list in a RecyclerView, and each subclass supplies the adapter. onCreateView
 * reads the list from the SHOW_DATA argument and asks the host activity to finish when no list is
 * found. When a list is found it calls setupRecyclerview, where this class sets the layout manager
 * and dividers and subclass overrides then add their adapter. changeData replaces the list later.
 */
package rentalin.lf.com.ui.fragment.standings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.standings.AbstractTablePosition;
import rentalin.lf.com.databinding.FragmentTablePositionBinding;
import rentalin.lf.com.ui.decorator.DividerEndItemDecoration;
import rentalin.lf.com.ui.decorator.DividerItemDecoration;

import java.util.ArrayList;

public abstract class TablePositionFragment extends Fragment {
    protected static final String SHOW_DATA = "SHOW_DATA";
    /**
     * Read by subclasses when they fill their adapters; replaced through changeData.
     */
    protected ArrayList<AbstractTablePosition> data;
    protected FragmentTablePositionBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_table_position, container, false);
        View rootView = mBinding.getRoot();

        if (getArguments() != null && getArguments().containsKey(SHOW_DATA)) {
            data = getArguments().getParcelableArrayList(SHOW_DATA);
            // A null list under SHOW_DATA still reaches setupRecyclerview after finish() is
            // requested, so subclass setup sees null data in that case.
            shouldKillFragment();
            setupRecyclerview();
        } else {
            shouldKillFragment();
        }
        return rootView;
    }

    /**
     * Finishes only while an activity is attached, because getActivity() returns null after
     * detach.
     */
    private void shouldKillFragment() {
        if (data == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    public void setupRecyclerview() {
        // Subclasses call this through super before they add their own decoration, so the two
        // dividers are always the first decorations added.
        mBinding.recyclerview.setHasFixedSize(true);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(mLinearLayoutManager);
        mBinding.recyclerview.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));
        mBinding.recyclerview.addItemDecoration(
                new DividerEndItemDecoration(ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));

    }

    /**
     * Implementations must store the list and push it to the adapter created in setupRecyclerview.
     */
    public abstract void changeData(ArrayList<AbstractTablePosition> data);
}
