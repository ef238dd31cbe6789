/*
 * Shows the stored favourites in one list. The list, adapter and dividers are set up once in
 * onCreate, then filled from the database on every onResume. An empty-state view appears when the
 * database returns no favourites.
 */
package rentalin.lf.com.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.FavoritosAdapter;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityFavoritosBinding;
import rentalin.lf.com.model.FavouriteItem;
import rentalin.lf.com.ui.decorator.DividerEndItemDecoration;
import rentalin.lf.com.ui.decorator.DividerItemDecoration;

import java.util.List;

/**
 * Favourite articles and videos together, newest first. The list is read again on every resume,
 * so an item unmarked in its own screen is gone on return.
 */
public class FavoritosActivity extends AppCompatActivity {

    private ActivityFavoritosBinding mBinding;
    private FavoritosAdapter favoritosAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_favoritos);

        setToolbar();

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Created once here; onResume hands it a fresh list each time instead of replacing the
        // adapter.
        favoritosAdapter = new FavoritosAdapter(this);
        mBinding.recyclerview.setAdapter(favoritosAdapter);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.custom_dividerrecyclerview)));
        // Two decorations with the same drawable: one between items and one after the last item.
        mBinding.recyclerview.addItemDecoration(new DividerEndItemDecoration(ContextCompat.getDrawable(this, R.drawable.custom_dividerrecyclerview)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so changes made elsewhere show without a restart.
        List<FavouriteItem> favoritos = DBWrapper.getFavoritos(this);
        favoritosAdapter.agregarFavoritos(favoritos);
        // Decided from the same list just given to the adapter, so the empty view and the list
        // agree.
        mBinding.contentNoData.setVisibility(favoritos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setToolbar() {
        setSupportActionBar(mBinding.customToolbar.getToolbar());
        if (getSupportActionBar() != null) {
            // The bar's own title is blanked because the custom toolbar shows the text set below.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mBinding.customToolbar.setText(getString(R.string.favourites));
        // This screen has no tabs, so the toolbar's tab layout is hidden.
        mBinding.customToolbar.getTabLayout().setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just closes this screen, so it returns to whichever screen opened it.
        finish();
        return true;
    }
}
