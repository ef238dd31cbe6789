/*
 * Base screen for a two-tab standings view. It inflates the layout, shows the refresh spinner and
 * asks the subclass for data through obtenerDatos, which runs once at creation and again on every
 * pull-to-refresh. The subclass fills the lists and adapter, then calls setupViewPager, which
 * binds the tabs to the pager and hides the refresh layout. The two fragment references are saved
 * with the fragment manager while added and restored in getFragments before the first load. Each
 * lifecycle callback is forwarded to the custom banner in the layout.
 */
package rentalin.lf.com.ui.activity.standings;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.ActivityTablePositionBinding;
import rentalin.lf.com.ui.activity.ToolbarActivity;
import rentalin.lf.com.ui.fragment.standings.TablePositionFragment;

import java.util.List;

public abstract class TablePositionActivity extends ToolbarActivity {

  protected ActivityTablePositionBinding mBinding;
  protected final Object locker = new Object();
  private static final String KEY_FIRST_TABLE_POSITION = "FIRST_TABLE_POSITION";
  private static final String KEY_SECOND_TABLE_POSITION = "SECOND_TABLE_POSITION";
  protected TablePositionFragment firstTablePositionFragment;
  protected TablePositionFragment secondTablePositionFragment;
  protected List<String> listTitle;
  protected static final String SHOW_DATA = "SHOW_DATA";
  protected List<Fragment> listItems;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_table_position);
    // Restores the saved fragments before obtenerDatos runs, so after a recreation the subclass
    // already sees them in the fields.
    getFragments(savedInstanceState);
    // The spinner is turned on by hand because the first load below starts without any pull from
    // the user.
    mBinding.swipeRefreshLayout.setRefreshing(true);
    initSwipeRefreshLayout();
    setToolbar(true);
    obtenerDatos();
  }

  @Override
  public void onStart() {
    super.onStart();
    mBinding.customBanner.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mBinding.customBanner.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mBinding.customBanner.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mBinding.customBanner.onDestroy();
  }

  @Override
  public void onStop() {
    super.onStop();
    mBinding.customBanner.onStop();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Only a fragment currently held by the fragment manager can be put into the bundle;
    // putFragment throws an IllegalStateException for one that is not.
    if (firstTablePositionFragment != null && firstTablePositionFragment.isAdded()) {
      getSupportFragmentManager()
          .putFragment(outState, KEY_FIRST_TABLE_POSITION, firstTablePositionFragment);
    }
    if (secondTablePositionFragment != null && secondTablePositionFragment.isAdded()) {
      getSupportFragmentManager()
          .putFragment(outState, KEY_SECOND_TABLE_POSITION, secondTablePositionFragment);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void setToolbar(boolean showBackButton) {
    setSupportActionBar(mBinding.toolbar);
    if (getSupportActionBar() != null) {
      // The action bar's own title is blanked; the layout has a separate toolbarTitle view,
      // colored at the end of this method.
      getSupportActionBar().setTitle("");
      if (showBackButton) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
      }
    } else {
      // With no action bar the whole app bar is hidden, but the title color below is still set.
      mBinding.appBarLayout.setVisibility(View.GONE);
    }
    mBinding.toolbarTitle.setTextColor(getResources().getColor(R.color.thirdColor));
  }

  /**
   * On a fresh start (null bundle) both fields stay as they are; after recreation each holds the
   * saved fragment, or null if it was not added when state was saved.
   */
  protected void getFragments(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      firstTablePositionFragment =
          (TablePositionFragment) getSupportFragmentManager()
              .getFragment(savedInstanceState, KEY_FIRST_TABLE_POSITION);
      secondTablePositionFragment =
          (TablePositionFragment) getSupportFragmentManager()
              .getFragment(savedInstanceState, KEY_SECOND_TABLE_POSITION);
    }
  }

  private void initSwipeRefreshLayout() {
    mBinding.swipeRefreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // Each pull reloads through the same abstract method used at creation, so the subclass
            // handles both paths alike.
            obtenerDatos();
          }
        });
  }

  public void setupViewPager() {
    mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    mBinding.viewpager.setVisibility(View.VISIBLE);
    mBinding.tabs.setVisibility(View.VISIBLE);
    // Once the pager is visible the refresh layout is gone, so pull-to-refresh no longer reaches
    // obtenerDatos.
    mBinding.swipeRefreshLayout.setVisibility(View.GONE);
  }

  /**
   * Serves pages from two parallel lists by index. The page count follows listItem alone, so a
   * shorter title list yields null titles for the extra pages; for example, two fragments and one
   * title give page 1 a null title.
   */
  public static class ViewPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> listItem;
    List<String> listTitle;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> listItem, List<String> listTitle) {
      super(fm);
      this.listItem = listItem;
      this.listTitle = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
      return listItem.size() > position ? listItem.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return listTitle.size() > position ? listTitle.get(position) : null;
    }

    @Override
    public int getCount() {
      return listItem.size();
    }
  }

  public abstract void obtenerDatos();

  public abstract void createFirstFragment();

  public abstract void createSecondFragment();

  public abstract void setListItems();
}
