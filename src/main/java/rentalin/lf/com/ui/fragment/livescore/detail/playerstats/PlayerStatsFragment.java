/*
 * Base class for the per-sport player stats screens. It resolves the match, inflates the shared
 * layout, and wires up the away/home toggle and pull-to-refresh. Fetching and table building are
 * left to subclasses through obtenerGameStats and setPlayerInfo. The match is read from saved
 * state first, then from the arguments, and the host activity is finished when neither yields one.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailPlayerStatsBinding;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.Match;

public abstract class PlayerStatsFragment extends Fragment
{
	/**
	 * Shared key for the match in both the fragment arguments and the saved instance state.
	 */
	public static final String KEY_MATCH = "MATCH";

	public abstract int getTitle();

	protected abstract void obtenerGameStats();

	protected abstract void setPlayerInfo(EnumHomeAway enumHomeAway);

	protected Match mMatch;
	protected FragmentDetailPlayerStatsBinding mBinding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_player_stats, container, false);
		View view = mBinding.getRoot();

		// Saved state wins over the arguments, so a recreated fragment keeps the match it stored
		// in onSaveInstanceState.
		if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MATCH))
		{
			this.mMatch = (Match) savedInstanceState.getSerializable(KEY_MATCH);
		}
		else if (getArguments() != null && getArguments().containsKey(KEY_MATCH))
		{
			this.mMatch = (Match) getArguments().getSerializable(KEY_MATCH);
		}
		else
		{
			shouldKillFragment();

			return view;
		}

		// Covers a key that is present but maps to null: the activity is finished and no loading
		// starts.
		shouldKillFragment();
		if (mMatch == null)
		{
			return view;
		}
		setViews();
		// The spinner is shown before the request so that finishRefreshing, called from the
		// subclass callback, has something to stop.
		setRefreshing(true);
		obtenerDatos();
		initSwipeRefreshLayout();

		return view;
	}

	private void shouldKillFragment()
	{
		if (mMatch == null && getActivity() != null)
		{
			getActivity().finish();
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		savedInstanceState.putSerializable(KEY_MATCH, mMatch);

		super.onSaveInstanceState(savedInstanceState);
	}

	private void initSwipeRefreshLayout()
	{
		mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				obtenerDatos();
			}
		});
	}

	private void setViews()
	{
		// The away team goes on the left and the home team on the right. Each click rebuilds the
		// table from the stats already loaded.
		mBinding.toggle.setLeftText(mMatch.getAwayTeamAbbrev().toUpperCase());
		mBinding.toggle.setRightText(mMatch.getHomeTeamAbbrev().toUpperCase());

		mBinding.toggle.setOnLeftClickListener(new Runnable()
		{
			@Override
			public void run()
			{
				setPlayerInfo(EnumHomeAway.AWAY);
			}
		});

		mBinding.toggle.setOnRightClickListener(new Runnable()
		{
			@Override
			public void run()
			{
				setPlayerInfo(EnumHomeAway.HOME);
			}
		});
	}

	public void obtenerDatos()
	{
		obtenerGameStats();
	}

	protected void finishRefreshing()
	{
		// Skips the update once the fragment has no activity, as when a reply arrives after it has
		// been detached.
		if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null)
		{
			setRefreshing(false);
		}
	}

	public void setRefreshing(boolean refreshing)
	{
		if (mBinding != null && mBinding.swipeRefreshLayout != null)
		{
			mBinding.swipeRefreshLayout.setRefreshing(refreshing);
		}
	}
}
