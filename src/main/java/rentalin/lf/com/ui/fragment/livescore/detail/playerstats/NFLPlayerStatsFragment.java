/*
 * Fetches football box-score stats for one match and shows them per team as a table of section
 * headers and player rows in a RecyclerView. obtenerGameStats, reached through the base class on
 * view creation and on each pull-to-refresh, enqueues a Retrofit call keyed by the match's game
 * ID. A successful reply is kept in footballGameStats, a new adapter is attached, and
 * setPlayerInfo fills it with the away team first. The base class's toggle later calls
 * setPlayerInfo for either side, reusing the stored stats without a new request, while onPause
 * cancels any pending call so a late reply is dropped.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamestats.GameStatsAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamestats.HeaderGameStats;
import rentalin.lf.com.adapter.livescore.detail.gamestats.RowGameStats;
import rentalin.lf.com.adapter.livescore.detail.gamestats.TableGameStats;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.FootballGameStats;
import rentalin.lf.com.model.livescore.FootballPlayer;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NFLPlayerStatsFragment extends PlayerStatsFragment
{
	/**
	 * The last successfully received stats. setPlayerInfo reads it without a null check, so a
	 * successful response must set it before any toggle click is handled.
	 */
	private FootballGameStats footballGameStats;
	/**
	 * A fresh adapter is created on each successful response, and setPlayerInfo hands its tables
	 * to whichever adapter is current.
	 */
	private GameStatsAdapter gameStatsAdapter;
	/**
	 * The most recent request, kept so onPause can cancel it and the callback can tell a cancelled
	 * request from a live one.
	 */
	private Call<FootballGameStats> footballGameStatsResponse;

	/**
	 * Returns a string resource ID rather than resolved text.
	 */
	@Override
	public int getTitle()
	{
		return R.string.nflPlayerStats;
	}

	/**
	 * Cancelling stops the pending request; the isCanceled check in onResponse also keeps a reply
	 * delivered after this point from touching the views.
	 */
	@Override
	public void onPause()
	{
		super.onPause();

		if (this.footballGameStatsResponse != null)
		{
			this.footballGameStatsResponse.cancel();
		}
	}

	@Override
	protected void obtenerGameStats()
	{
		// Each call replaces the stored Call, so if a refresh starts while a request is pending,
		// onPause can cancel only the newest one.
		footballGameStatsResponse = RetrofitClient.getApiClientLivescore().getFootballGameStats(mMatch.getGameID());
		footballGameStatsResponse.enqueue(new Callback<FootballGameStats>()
		{
			@Override
			public void onResponse(Call<FootballGameStats> call, Response<FootballGameStats> response)
			{
				// Views change only for an HTTP 200 with a body while the fragment still has an
				// activity and the call is not cancelled. Any other outcome, including a 200 with
				// an empty body, leaves the current table as it was.
				if (response.code() == 200 && NFLPlayerStatsFragment.this.getActivity() != null
						&& footballGameStatsResponse != null && !footballGameStatsResponse.isCanceled()
						&& response.body() != null)
				{
					footballGameStats = response.body();

					// The list gets a new layout manager and adapter on every successful load, so
					// a refresh rebuilds the table from scratch instead of reusing the old
					// adapter.
					mBinding.recyclerview.setHasFixedSize(true);
					LinearLayoutManager layoutManagerLinearLayout = new LinearLayoutManager(getActivity());
					mBinding.recyclerview.setLayoutManager(layoutManagerLinearLayout);
					gameStatsAdapter = new GameStatsAdapter(getActivity());
					mBinding.recyclerview.setAdapter(gameStatsAdapter);

					// The away team is shown first, matching the left toggle selected next; the
					// base class puts the away abbreviation on the left.
					setPlayerInfo(EnumHomeAway.AWAY);

					mBinding.toggle.leftToggleSelected();

					mBinding.recyclerview.setVisibility(View.VISIBLE);
					mBinding.toggle.setVisibility(View.VISIBLE);
				}

				// Runs for every response, accepted or not, so the pull-to-refresh spinner stops
				// in each case.
				finishRefreshing();
			}

			@Override
			public void onFailure(Call<FootballGameStats> call, Throwable t)
			{
				// On a failed request the spinner also stops, and the table keeps whatever it
				// showed before.
				finishRefreshing();
			}
		});

	}

	/**
	 * Builds one team's table as a flat list in which each section header is followed by that
	 * section's player rows, then passes it to the current adapter. Passing always gets a header,
	 * even with no passers, while the five later sections appear only when their list is
	 * non-empty, in the order rushing, receiving, kicking, punting, defense. With 1 passer, 2
	 * rushers and nothing else, the list holds 5 items: passing header, 1 row, rushing header, 2
	 * rows.
	 */
	protected void setPlayerInfo(EnumHomeAway enumHomeAway)
	{
		List<TableGameStats> tableGameStatses = new ArrayList<>();

		switch (enumHomeAway)
		{
			case HOME:

				tableGameStatses.add(buildPassingHeader());
				tableGameStatses.addAll(buildPassingRow(footballGameStats.getHomePassingStats()));

				if (footballGameStats.getHomeRushingStats().size() > 0)
				{
					tableGameStatses.add(buildRushingHeader());
					tableGameStatses.addAll(buildRushingRow(footballGameStats.getHomeRushingStats()));
				}

				if (footballGameStats.getHomeReceivingStats().size() > 0)
				{
					tableGameStatses.add(buildReceivingHeader());
					tableGameStatses.addAll(buildReceivingRow(footballGameStats.getHomeReceivingStats()));
				}

				if (footballGameStats.getHomeKickingStats().size() > 0)
				{
					tableGameStatses.add(buildKickingHeader());
					tableGameStatses.addAll(buildKickingRow(footballGameStats.getHomeKickingStats()));
				}

				if (footballGameStats.getHomePuntingStats().size() > 0)
				{
					tableGameStatses.add(buildPuntingHeader());
					tableGameStatses.addAll(buildPuntingRow(footballGameStats.getHomePuntingStats()));
				}

				if (footballGameStats.getHomeDefensiveStats().size() > 0)
				{
					tableGameStatses.add(buildDefenseHeader());
					tableGameStatses.addAll(buildDefenseRow(footballGameStats.getHomeDefensiveStats()));
				}

				gameStatsAdapter.agregarItems(tableGameStatses);
				break;

			// Same layout as the HOME branch, reading the away lists instead.
			case AWAY:

				tableGameStatses.add(buildPassingHeader());
				tableGameStatses.addAll(buildPassingRow(footballGameStats.getAwayPassingStats()));

				if (footballGameStats.getAwayRushingStats().size() > 0)
				{
					tableGameStatses.add(buildRushingHeader());
					tableGameStatses.addAll(buildRushingRow(footballGameStats.getAwayRushingStats()));
				}

				if (footballGameStats.getAwayReceivingStats().size() > 0)
				{
					tableGameStatses.add(buildReceivingHeader());
					tableGameStatses.addAll(buildReceivingRow(footballGameStats.getAwayReceivingStats()));
				}

				if (footballGameStats.getAwayKickingStats().size() > 0)
				{
					tableGameStatses.add(buildKickingHeader());
					tableGameStatses.addAll(buildKickingRow(footballGameStats.getAwayKickingStats()));
				}

				if (footballGameStats.getAwayPuntingStats().size() > 0)
				{
					tableGameStatses.add(buildPuntingHeader());
					tableGameStatses.addAll(buildPuntingRow(footballGameStats.getAwayPuntingStats()));
				}

				if (footballGameStats.getAwayDefensiveStats().size() > 0)
				{
					tableGameStatses.add(buildDefenseHeader());
					tableGameStatses.addAll(buildDefenseRow(footballGameStats.getAwayDefensiveStats()));
				}

				gameStatsAdapter.agregarItems(tableGameStatses);
				break;
		}
	}

	/**
	 * Column labels pair by position with the values from buildPassingRow, six labels here and six
	 * values per row, so both must change together.
	 */
	private TableGameStats buildPassingHeader()
	{
		return new HeaderGameStats(mBinding.recyclerview.getContext())
				.setTitle(getString(R.string.nflPassing))
				.addValue("Cmp")
				.addValue("Att")
				.addValue("Yds")
				.addValue("TD")
				.addValue("Int")
				.addValue("Rtg");
	}

	private TableGameStats buildRushingHeader()
	{
		return new HeaderGameStats(mBinding.recyclerview.getContext())
				.setTitle(getString(R.string.nflRushing))
				.addValue("Att")
				.addValue("Yds")
				.addValue("TD")
				.addValue("Long");
	}

	private TableGameStats buildReceivingHeader()
	{
		return new HeaderGameStats(mBinding.recyclerview.getContext())
				.setTitle(getString(R.string.nflReceiving))
				.addValue("Rec")
				.addValue("Yds")
				.addValue("TD")
				.addValue("Long");
	}

	/**
	 * Kicking's Long column is filled from getFieldGoalLong, not the getPlayerLong used by the
	 * rushing and receiving rows.
	 */
	private TableGameStats buildKickingHeader()
	{
		return new HeaderGameStats(mBinding.recyclerview.getContext())
				.setTitle(getString(R.string.nflKicking))
				.addValue("FG")
				.addValue("FGA")
				.addValue("Long")
				.addValue("XP")
				.addValue("XPA");
	}

	/**
	 * Six punting columns; Long here comes from getLongPunt in buildPuntingRow.
	 */
	private TableGameStats buildPuntingHeader()
	{
		return new HeaderGameStats(mBinding.recyclerview.getContext())
				.setTitle(getString(R.string.nflPunting))
				.addValue("Punts")
				.addValue("Avg")
				.addValue("Long")
				.addValue("TB")
				.addValue("In 20")
				.addValue("Blk");
	}

	private TableGameStats buildDefenseHeader()
	{
		return new HeaderGameStats(mBinding.recyclerview.getContext())
				.setTitle(getString(R.string.nflDefense))
				.addValue("Tac")
				.addValue("Ast")
				.addValue("Sac")
				.addValue("FF")
				.addValue("PD")
				.addValue("Int")
				.addValue("TD");
	}

	/**
	 * Turns each passer into one row titled with the abbreviated name, followed by six
	 * String.valueOf values in header order. For example, 20 completions on 30 attempts start the
	 * row with "20", "30". An empty list yields an empty result, which leaves the passing header
	 * standing alone.
	 */
	private List<TableGameStats> buildPassingRow(List<FootballPlayer> footballPlayers)
	{
		List<TableGameStats> tableGameStatsList = new ArrayList<>();

		for (FootballPlayer footballPlayer : footballPlayers)
		{
			TableGameStats rowGameStats = new RowGameStats();

			rowGameStats.setTitle(footballPlayer.getCompleteNameAbbrev());
			rowGameStats.addValue(String.valueOf(footballPlayer.getCompletions()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getAttempts()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getYards()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getTouchdowns()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getInterceptions()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getRating()));

			tableGameStatsList.add(rowGameStats);
		}

		return tableGameStatsList;
	}

	/**
	 * Four values per rusher, in the header's Att, Yds, TD, Long order.
	 */
	private List<TableGameStats> buildRushingRow(List<FootballPlayer> footballPlayers)
	{
		List<TableGameStats> tableGameStatsList = new ArrayList<>();

		for (FootballPlayer footballPlayer : footballPlayers)
		{
			TableGameStats rowGameStats = new RowGameStats();

			rowGameStats.setTitle(footballPlayer.getCompleteNameAbbrev());
			rowGameStats.addValue(String.valueOf(footballPlayer.getAttempts()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getYards()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getTouchdowns()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getPlayerLong()));

			tableGameStatsList.add(rowGameStats);
		}

		return tableGameStatsList;
	}

	/**
	 * Same shape as the rushing row, with receptions in place of attempts.
	 */
	private List<TableGameStats> buildReceivingRow(List<FootballPlayer> footballPlayers)
	{
		List<TableGameStats> tableGameStatsList = new ArrayList<>();

		for (FootballPlayer footballPlayer : footballPlayers)
		{
			TableGameStats rowGameStats = new RowGameStats();

			rowGameStats.setTitle(footballPlayer.getCompleteNameAbbrev());
			rowGameStats.addValue(String.valueOf(footballPlayer.getReceptions()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getYards()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getTouchdowns()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getPlayerLong()));

			tableGameStatsList.add(rowGameStats);
		}

		return tableGameStatsList;
	}

	/**
	 * Five values per kicker, matching FG, FGA, Long, XP, XPA.
	 */
	private List<TableGameStats> buildKickingRow(List<FootballPlayer> footballPlayers)
	{
		List<TableGameStats> tableGameStatsList = new ArrayList<>();

		for (FootballPlayer footballPlayer : footballPlayers)
		{
			TableGameStats rowGameStats = new RowGameStats();

			rowGameStats.setTitle(footballPlayer.getCompleteNameAbbrev());
			rowGameStats.addValue(String.valueOf(footballPlayer.getFieldGoals()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getFieldGoalAttempts()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getFieldGoalLong()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getExtraPoints()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getExtraPointAttempts()));

			tableGameStatsList.add(rowGameStats);
		}

		return tableGameStatsList;
	}

	/**
	 * Six values per punter; the average goes through String.valueOf unchanged, unlike the sacks
	 * in the defense row.
	 */
	private List<TableGameStats> buildPuntingRow(List<FootballPlayer> footballPlayers)
	{
		List<TableGameStats> tableGameStatsList = new ArrayList<>();

		for (FootballPlayer footballPlayer : footballPlayers)
		{
			TableGameStats rowGameStats = new RowGameStats();

			rowGameStats.setTitle(footballPlayer.getCompleteNameAbbrev());
			rowGameStats.addValue(String.valueOf(footballPlayer.getPunts()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getAvgPunt()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getLongPunt()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getTouchbacks()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getInside20()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getBlocked()));

			tableGameStatsList.add(rowGameStats);
		}

		return tableGameStatsList;
	}

	/**
	 * Sacks can be fractional (1.5), so they are rounded like the other decimal stats.
	 */
	private List<TableGameStats> buildDefenseRow(List<FootballPlayer> footballPlayers)
	{
		List<TableGameStats> tableGameStatsList = new ArrayList<>();

		for (FootballPlayer footballPlayer : footballPlayers)
		{
			TableGameStats rowGameStats = new RowGameStats();

			rowGameStats.setTitle(footballPlayer.getCompleteNameAbbrev());
			// Seven values in the header's Tac, Ast, Sac, FF, PD, Int, TD order. The sacks value
			// alone comes already formatted as text from Utils.roundDecimalNumber, and the final
			// TD column reads getInterceptionTouchdowns, not getTouchdowns.
			rowGameStats.addValue(String.valueOf(footballPlayer.getTackles()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getAssists()));
			rowGameStats.addValue(Utils.roundDecimalNumber(footballPlayer.getSacks()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getForcedFumbles()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getPassesDefended()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getInterceptions()));
			rowGameStats.addValue(String.valueOf(footballPlayer.getInterceptionTouchdowns()));

			tableGameStatsList.add(rowGameStats);
		}

		return tableGameStatsList;
	}
}
