/*
 * Fetches hockey player stats for one match and shows them per team as skater and goaltender
 * tables in a RecyclerView, using the same request, cancel-on-pause and toggle flow as the
 * football fragment. Unlike that fragment, a 200 reply without data swaps the table and toggle for
 * a no-content panel through setVisibilityViews. A reply with data is stored in hockeyGameStats, a
 * new NHLGameStatsAdapter is attached, and setPlayerInfo fills it, away team first.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamestats.HeaderGameStats;
import rentalin.lf.com.adapter.livescore.detail.gamestats.NHLGameStatsAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamestats.RowGameStats;
import rentalin.lf.com.adapter.livescore.detail.gamestats.TableGameStats;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.HockeyGameStats;
import rentalin.lf.com.model.livescore.HockeyPlayer;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NHLPlayerStatsFragment extends PlayerStatsFragment
{
	private HockeyGameStats hockeyGameStats;
	private NHLGameStatsAdapter gameStatsAdapter;
	private Call<HockeyGameStats> hockeyGameStatsResponse;

	@Override
	public int getTitle()
	{
		return R.string.nflPlayerStats;
	}

	/**
	 * Cancelling the pending call means a reply that still arrives sees isCanceled() as true and
	 * leaves the views alone.
	 */
	@Override
	public void onPause()
	{
		super.onPause();

		if (this.hockeyGameStatsResponse != null)
		{
			this.hockeyGameStatsResponse.cancel();
		}
	}

	@Override
	protected void obtenerGameStats()
	{
		// Replaces any earlier call reference, so onPause cancels only this newest request.
		hockeyGameStatsResponse = RetrofitClient.getApiClientLivescore().getHockeyGameStats(mMatch.getGameID());
		hockeyGameStatsResponse.enqueue(new Callback<HockeyGameStats>()
		{
			@Override
			public void onResponse(Call<HockeyGameStats> call, Response<HockeyGameStats> response)
			{
				// A non-200 reply, a fragment without an activity or a cancelled call skips every
				// view change, and the screen keeps its previous state. Only after these checks
				// pass does the body choose between the data and the no-content panel.
				if (response.code() == 200 && NHLPlayerStatsFragment.this.getActivity() != null
						&& hockeyGameStatsResponse != null && !hockeyGameStatsResponse.isCanceled())
				{
					// A null body and a body whose hasData() is false both lead to the no-content
					// panel.
					if (response.body() != null && response.body().hasData())
					{
						setVisibilityViews(true);

						hockeyGameStats = response.body();

						mBinding.recyclerview.setHasFixedSize(true);
						LinearLayoutManager layoutManagerLinearLayout = new LinearLayoutManager(getActivity());
						mBinding.recyclerview.setLayoutManager(layoutManagerLinearLayout);
						gameStatsAdapter = new NHLGameStatsAdapter(getActivity());
						mBinding.recyclerview.setAdapter(gameStatsAdapter);

						// Shows the away side to match the left toggle selected next.
						setPlayerInfo(EnumHomeAway.AWAY);

						mBinding.toggle.leftToggleSelected();

						mBinding.recyclerview.setVisibility(View.VISIBLE);
						mBinding.toggle.setVisibility(View.VISIBLE);
					}
					else
					{
						setVisibilityViews(false);
					}
				}

				// Stops the refresh spinner for every response, including the no-data and rejected
				// cases.
				finishRefreshing();
			}

			@Override
			public void onFailure(Call<HockeyGameStats> call, Throwable t)
			{
				finishRefreshing();
			}
		});

	}

	/**
	 * Builds one team's table. The skaters header always comes first, even with no skaters, and a
	 * goaltenders section follows only when that list is non-empty. Two skaters and one goalie
	 * give five items: header, 2 rows, header, 1 row. Requires hockeyGameStats and
	 * gameStatsAdapter to be set by a successful response with data.
	 */
	protected void setPlayerInfo(EnumHomeAway enumHomeAway)
	{
		List<TableGameStats> tableGameStatses = new ArrayList<>();

		switch (enumHomeAway)
		{
			case HOME:

				tableGameStatses.add(buildSkatersHeader());
				tableGameStatses.addAll(buildSkatersRow(hockeyGameStats.getHomePlayerStats()));

				if (hockeyGameStats.getHomeGoaltenderStats().size() > 0)
				{
					tableGameStatses.add(buildGoaltendersHeader());
					tableGameStatses.addAll(buildGoaltendersRow(hockeyGameStats.getHomeGoaltenderStats()));
				}

				gameStatsAdapter.agregarItems(tableGameStatses);
				break;

			case AWAY:

				tableGameStatses.add(buildSkatersHeader());
				tableGameStatses.addAll(buildSkatersRow(hockeyGameStats.getAwayPlayerStats()));

				if (hockeyGameStats.getAwayGoaltenderStats().size() > 0)
				{
					tableGameStatses.add(buildGoaltendersHeader());
					tableGameStatses.addAll(buildGoaltendersRow(hockeyGameStats.getAwayGoaltenderStats()));
				}

				gameStatsAdapter.agregarItems(tableGameStatses);
				break;
		}
	}

	/**
	 * Switches between the stats table with its toggle and the no-content panel, so exactly one of
	 * the two is visible after each call.
	 */
	private void setVisibilityViews(boolean visible)
	{
		if (visible)
		{
			mBinding.toggle.setVisibility(View.VISIBLE);
			mBinding.recyclerview.setVisibility(View.VISIBLE);
			mBinding.includeNoContentData.contentNoData.setVisibility(View.GONE);
		}
		else
		{
			mBinding.toggle.setVisibility(View.GONE);
			mBinding.recyclerview.setVisibility(View.GONE);
			mBinding.includeNoContentData.contentNoData.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Nine skater columns, paired by position with the values from buildSkatersRow.
	 */
	private TableGameStats buildSkatersHeader()
	{
		return new HeaderGameStats(mBinding.recyclerview.getContext())
				.setTitle(getString(R.string.nhlSkaters))
				.addValue("G")
				.addValue("A")
				.addValue("SOG")
				.addValue("+/-")
				.addValue("PIM")
				.addValue("TOI")
				.addValue("FW")
				.addValue("FL")
				.addValue("Hits");
	}

	/**
	 * Five goaltender columns matching buildGoaltendersRow; TOI reads the same getPlayTime as the
	 * skater table.
	 */
	private TableGameStats buildGoaltendersHeader()
	{
		return new HeaderGameStats(mBinding.recyclerview.getContext())
				.setTitle(getString(R.string.nhlGoaltenders))
				.addValue("SA")
				.addValue("GA")
				.addValue("SV")
				.addValue("SV%")
				.addValue("TOI");
	}

	/**
	 * One row per skater, titled with the abbreviated name. Each value goes through
	 * String.valueOf, so play time appears in whatever form the model holds.
	 */
	private List<TableGameStats> buildSkatersRow(List<HockeyPlayer> hockeyPlayers)
	{
		List<TableGameStats> tableGameStatsList = new ArrayList<>();

		for (HockeyPlayer hockeyPlayer : hockeyPlayers)
		{
			TableGameStats rowGameStats = new RowGameStats();

			rowGameStats.setTitle(hockeyPlayer.getCompleteNameAbbrev());
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getGoals()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getAssists()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getShotsOnGoal()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getPlusMinus()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getPenaltyMinutes()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getPlayTime()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getFaceoffsWon()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getFaceoffsLost()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getHits()));

			tableGameStatsList.add(rowGameStats);
		}

		return tableGameStatsList;
	}

	private List<TableGameStats> buildGoaltendersRow(List<HockeyPlayer> hockeyPlayers)
	{
		List<TableGameStats> tableGameStatsList = new ArrayList<>();

		for (HockeyPlayer hockeyPlayer : hockeyPlayers)
		{
			TableGameStats rowGameStats = new RowGameStats();

			rowGameStats.setTitle(hockeyPlayer.getCompleteNameAbbrev());
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getShotsAgainst()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getGoalsAgainst()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getSaves()));
			// Save percentage is printed as String.valueOf renders it, with no rounding or percent
			// sign added.
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getSavesPercent()));
			rowGameStats.addValue(String.valueOf(hockeyPlayer.getPlayTime()));

			tableGameStatsList.add(rowGameStats);
		}

		return tableGameStatsList;
	}
}
