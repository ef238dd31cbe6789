/*
 * Runs the base list setup, then attaches an NXXTablePositionAdapter and a sticky-header
 * decoration that wraps it, fills the adapter from the argument list and shows the view.
 * changeData reuses that adapter for each new list.
 */
package rentalin.lf.com.ui.fragment.standings;

import android.view.View;

import rentalin.lf.com.adapter.livescore.standings.AbstractTablePosition;
import rentalin.lf.com.adapter.livescore.standings.NXXTablePositionAdapter;
import rentalin.lf.com.ui.custom.StickHeaderItemDecoration;

import java.util.ArrayList;

public class NFLTablePositionFragment extends TablePositionFragment {
    private NXXTablePositionAdapter adapter;

    @Override
    public void setupRecyclerview() {
        super.setupRecyclerview();
        adapter = new NXXTablePositionAdapter(getActivity());
        mBinding.recyclerview.setAdapter(adapter);
        // Added after the base class's two divider decorations, so it comes last in the decoration
        // order.
        mBinding.recyclerview.addItemDecoration(new StickHeaderItemDecoration(adapter));
        adapter.agregarItems(data);
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeData(ArrayList<AbstractTablePosition> data) {
        this.data = data;
        adapter.agregarItems(data);
    }
}
