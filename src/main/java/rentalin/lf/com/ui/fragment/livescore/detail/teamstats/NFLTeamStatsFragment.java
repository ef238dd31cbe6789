package rentalin.lf.com.ui.fragment.livescore.detail.teamstats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNflTeamStatsBinding;
import rentalin.lf.com.model.livescore.FootballGameTeamStats;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.utils.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NFLTeamStatsFragment extends TeamStatsFragment {

  /**
   * The Match is passed under this key in both the fragment arguments and the saved state.
   */
  public static final String KEY_MATCH = "MATCH";

  // Binding
  private FragmentDetailNflTeamStatsBinding mBinding;
  // Variables
  private Match mMatch;
  /**
   * This stays null until a successful response, and setValues draws nothing while it is null.
   */
  private FootballGameTeamStats footballGameTeamStats;
  /**
   * This mirrors the last value passed to setMenuVisibility and starts false, so nothing is drawn
   * before the page is shown.
   */
  private boolean visible = false;
  // Llamadas APIs
  private Call<FootballGameTeamStats> footballGameTeamStatsResponse;

  //region LIFECYCLE
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Obtenemos el binding de esta vista.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nfl_team_stats, container, false);
    View view = mBinding.getRoot();

    // The saved state is checked before the arguments, so after the fragment is recreated the
    // Match written in onSaveInstanceState is used.
    if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MATCH)) {
      // En caso que se produzca un onCreate de manera inesperada (no debería de producirse, pero podría).
      // Se obtiene el objeto Match del savedInstanceState.
      mMatch = (Match) savedInstanceState.getSerializable(KEY_MATCH);
    } else if (getArguments() != null && getArguments().containsKey(KEY_MATCH)) {
      // En caso de un onCreate normal, se obtiene el objeto Match de los argumentos
      mMatch = (Match) getArguments().getSerializable(KEY_MATCH);
    } else {
      // En caso contrario, esto no debería producirse si se llama a NFLTeamStatsFragment correctamente.
      // En caso de que se produzca, cerramos la actividad.
      shouldKillFragment();

      // Returning early here skips the first load and the swipe listener. The view comes back
      // empty while the activity finishes.
      return view;
    }
    // Esto no debería de producirse, en caso de fallar el mMatch.
    shouldKillFragment();
    if (mMatch == null) {
      return view;
    }
    // Mostramos el indicador de carga.
    setRefreshing(true);
    // Obtenemos los datos.
    obtenerDatos();
    // Inicializamos el SwipeRefreshLayout.
    initSwipeRefreshLayout();

    return view;
  }

  /**
   * This acts only when mMatch is null and an activity is attached. With no activity it does
   * nothing, and the caller carries on.
   */
  private void shouldKillFragment() {
    if (mMatch == null && getActivity() != null) {
      getActivity().finish();
    }
  }

  @Override public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
    visible = menuVisible;

    // The stats are drawn only when this page becomes visible and data has already arrived. If the
    // data arrives later, onResponse draws it instead. Whichever of the two happens last does the
    // drawing.
    if (menuVisible && footballGameTeamStats != null) {
      setValues();
    }
  }

  private void setValues() {
    // This checks both conditions again because it is also called from onResponse, where the page
    // may not be visible. In that case nothing is drawn until setMenuVisibility(true) runs.
    if (visible && footballGameTeamStats != null) {
      // Hacemos visible el contenido.
      mBinding.content.setVisibility(View.VISIBLE);
      // Obtenemos los colores de los equipos.
      String colorHomeTeam = NFLConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "");
      // An empty string is passed as the fallback when the abbreviation has no colour in
      // NFLConstantsTeam.
      String colorAwayTeam = NFLConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "");
      // Establecemos los valores de las barras de las posesiones.
      setValuesPossessionTime(colorHomeTeam, colorAwayTeam);
      // Establecemos el valor de los Total Plays.
      setValuesTotalPlays(colorHomeTeam, colorAwayTeam);
      // Establecemos los valores de las barras de Total Yards.
      setValuesTotalYards(colorHomeTeam, colorAwayTeam);
      // Establecemos el valor de las penalizaciones.
      setValuesPenalties(colorHomeTeam, colorAwayTeam);
      // Establecemos los valores de las barras de las yardas pasadas.
      setValuesPassingYards(colorHomeTeam, colorAwayTeam);
      // Establecemos el valor de las Interceptions Thrown.
      setValuesInterceptionsThrownLine(colorHomeTeam, colorAwayTeam);
      // Establecemos el valor de los Sacks Yards Lost.
      setValuesSacksYardsLost(colorHomeTeam, colorAwayTeam);
      // Establecemos los valores de las barras de Rushing Yards.
      setValuesRushing(colorHomeTeam, colorAwayTeam);
      // Establecemos los valores de las barras de FirstDowns.
      setValuesFirstDowns(colorHomeTeam, colorAwayTeam);
      // Establecemos el valor de las terceras bajadas.
      setValuesThirdDowns(colorHomeTeam, colorAwayTeam);
      // Establecemos el valor de las cuartas bajadas.
      setValuesFourthDowns(colorHomeTeam, colorAwayTeam);
      // Establecemos los valores de las barras de Punts.
      setValuesPunts(colorHomeTeam, colorAwayTeam);
      // Establecemos el valor de las Average Punts.
      setValuesAvgPunts(colorHomeTeam, colorAwayTeam);
      // Establecemos el valor de los Fumbles Lost.
      setValuesFumblesLost(colorHomeTeam, colorAwayTeam);
    }
  }
  //endregion

  //region VALUES
  private void setValuesPossessionTime(String colorHomeTeam, String colorAwayTeam) {
    // Establecemos el título de la barra.
    mBinding.possessionTitle.setText(getString(R.string.nflPossession).toUpperCase());
    // Establecemos los colores de los equipos.
    mBinding.possessionBar.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos los valores de las posesiones.
    mBinding.possessionBar.setValue(footballGameTeamStats.getAwayPossessionTime(), footballGameTeamStats.getHomePossessionTime());
    // Establecemos el texto de posesiones (ponemos el tiempo parseado).
    mBinding.possessionBar.setText(footballGameTeamStats.getAwayPossessionParsedTime(), footballGameTeamStats.getHomePossessionParsedTime());
  }

  /**
   * Every bar takes its colours, values and text in away-then-home order. Keep that order in each
   * setter so the colours line up with the right numbers.
   */
  private void setValuesTotalPlays(String colorHomeTeam, String colorAwayTeam) {
    // Tornamos visible la barra.
    mBinding.totalPlaysLine.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.totalPlaysLine.setTitle(getString(R.string.nflTotalPlays));
    // Establecemos los colores de los equipos.
    mBinding.totalPlaysLine.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // The bar is sized by the number of plays. The text shows the same numbers, away first,
    // matching the colour order.
    mBinding.totalPlaysLine.setValue(footballGameTeamStats.getAwayTotalPlays(), footballGameTeamStats.getHomeTotalPlays());
    // Establecemos el texto.
    mBinding.totalPlaysLine.setText(String.valueOf(footballGameTeamStats.getAwayTotalPlays()), String.valueOf(footballGameTeamStats.getHomeTotalPlays()));
  }

  private void setValuesTotalYards(String colorHomeTeam, String colorAwayTeam) {
    // Tornamos visible la barra.
    mBinding.totalYardsLine.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.totalYardsLine.setTitle(getString(R.string.nflTotalYards));
    // Establecemos los colores de los equipos.
    mBinding.totalYardsLine.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos los valores de las yardas obtenidas.
    mBinding.totalYardsLine.setValue(footballGameTeamStats.getAwayTotalYards(), footballGameTeamStats.getHomeTotalYards());
    // Establecemos el texto de los valores.
    mBinding.totalYardsLine.setText(String.valueOf(footballGameTeamStats.getAwayTotalYards()), String.valueOf(footballGameTeamStats.getHomeTotalYards()));
  }

  /**
   * The home and away strings are built separately, but setText still takes away first.
   */
  private void setValuesPenalties(String colorHomeTeam, String colorAwayTeam) {
    // Hacemos la barra de penalizaciones visible.
    mBinding.penalties.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.penalties.setTitle(getString(R.string.nflPenalties));
    // Establecemos los colores de los equipos.
    mBinding.penalties.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos el valor.
    mBinding.penalties.setValue(footballGameTeamStats.getAwayPenalties(), footballGameTeamStats.getHomePenalties());
    // Establecemos el texto del valor.
    String homeValue = footballGameTeamStats.getHomePenalties() + "-" + footballGameTeamStats.getHomePenaltyYards();
    String awayValue = footballGameTeamStats.getAwayPenalties() + "-" + footballGameTeamStats.getAwayPenaltyYards();
    // The text is "count-yards", for example 6 penalties for 45 yards gives "6-45". The bar above
    // compares only the penalty counts, not the yards.
    mBinding.penalties.setText(awayValue, homeValue);
  }

  private void setValuesPassingYards(String colorHomeTeam, String colorAwayTeam) {
    // Establecemos el título de la barra.
    mBinding.passingYardsTitle.setText(getString(R.string.nflPassingYards).toUpperCase());
    // Establecemos los colores de los equipos.
    mBinding.passingYardsBar.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos los valores de las yardas de pase.
    mBinding.passingYardsBar.setValue(footballGameTeamStats.getAwayPassingYards(), footballGameTeamStats.getHomePassingYards());
    // Establecemos el texto.
    mBinding.passingYardsBar.setText(String.valueOf(footballGameTeamStats.getAwayPassingYards()), String.valueOf(footballGameTeamStats.getHomePassingYards()));
  }

  /**
   * The bar compares interceptions thrown by each side, away first.
   */
  private void setValuesInterceptionsThrownLine(String colorHomeTeam, String colorAwayTeam) {
    // Tornamos visible la barra.
    mBinding.interceptionsThrownLine.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.interceptionsThrownLine.setTitle(getString(R.string.nflInterceptionsThrownLine));
    // Establecemos los colores de los equipos.
    mBinding.interceptionsThrownLine.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos los valores de las intercepciones.
    mBinding.interceptionsThrownLine.setValue(footballGameTeamStats.getAwayInterceptionsThrown(), footballGameTeamStats.getHomeInterceptionsThrown());
    // Establecemos el texto de los valores.
    mBinding.interceptionsThrownLine.setText(String.valueOf(footballGameTeamStats.getAwayInterceptionsThrown()), String.valueOf(footballGameTeamStats.getHomeInterceptionsThrown()));
  }

  /**
   * The title, colours, values and text follow the same away-then-home pattern as the other line
   * views.
   */
  private void setValuesSacksYardsLost(String colorHomeTeam, String colorAwayTeam) {
    // Hacemos visible la barra.
    mBinding.sacksYardsLost.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.sacksYardsLost.setTitle(getString(R.string.nflSacksYardsLost));
    // Establecemos los colores de los equipos.
    mBinding.sacksYardsLost.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos los valores de los sacks.
    mBinding.sacksYardsLost.setValue(footballGameTeamStats.getAwayTimesSacked(), footballGameTeamStats.getHomeTimesSacked());
    // Establecemos el texto.
    String homeValue = footballGameTeamStats.getHomeTimesSacked() + "-" + footballGameTeamStats.getHomeSackYardsLost();
    String awayValue = footballGameTeamStats.getAwayTimesSacked() + "-" + footballGameTeamStats.getAwaySackYardsLost();
    // The text is "times sacked-yards lost", for example 3 sacks for 21 yards gives "3-21". The
    // bar compares only the times sacked.
    mBinding.sacksYardsLost.setText(awayValue, homeValue);
  }

  private void setValuesRushing(String colorHomeTeam, String colorAwayTeam) {
    // Establecemos el título de la barra.
    mBinding.rushingYardsTitle.setText(getString(R.string.nflRushingYards).toUpperCase());
    // Establecemos los colores de los equipos.
    mBinding.rushingYardsBar.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos los valores de las barras.
    mBinding.rushingYardsBar.setValue(footballGameTeamStats.getAwayRushingYards(), footballGameTeamStats.getHomeRushingYards());
    // Establecemos los textos.
    mBinding.rushingYardsBar.setText(String.valueOf(footballGameTeamStats.getAwayRushingYards()), String.valueOf(footballGameTeamStats.getHomeRushingYards()));
  }

  private void setValuesFirstDowns(String colorHomeTeam, String colorAwayTeam) {
    // Establecemos el título de la barra.
    mBinding.firstDownsTitle.setText(getString(R.string.nflFirstDowns).toUpperCase());
    // Establecemos los colores de los equipos.
    mBinding.firstDownsBar.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos los valores.
    mBinding.firstDownsBar.setValue(footballGameTeamStats.getAwayFirstDowns(), footballGameTeamStats.getHomeFirstDowns());
    // Establecemos los textos.
    mBinding.firstDownsBar.setText(String.valueOf(footballGameTeamStats.getAwayFirstDowns()), String.valueOf(footballGameTeamStats.getHomeFirstDowns()));
  }

  private void setValuesThirdDowns(String colorHomeTeam, String colorAwayTeam) {
    // Hacemos la barra visible.
    mBinding.thirdDowns.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.thirdDowns.setTitle(getString(R.string.nflThirdDowns));
    // Establecemos los colores de los equipos.
    mBinding.thirdDowns.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos el valor.
    mBinding.thirdDowns.setValue(footballGameTeamStats.getAwayThirdDownsMade(), footballGameTeamStats.getHomeThirdDownsMade());
    // Establecemos el texto del valor.
    String homeValue = footballGameTeamStats.getHomeThirdDownsMade() + "-" + footballGameTeamStats.getHomeThirdDownAttempts();
    String awayValue = footballGameTeamStats.getAwayThirdDownsMade() + "-" + footballGameTeamStats.getAwayThirdDownAttempts();
    // The text is "made-attempts", for example 4 made of 12 gives "4-12". The bar compares only
    // the conversions made.
    mBinding.thirdDowns.setText(awayValue, homeValue);
  }

  private void setValuesFourthDowns(String colorHomeTeam, String colorAwayTeam) {
    // Hacemos la barra visible.
    mBinding.fourthDowns.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.fourthDowns.setTitle(getString(R.string.nflFourthDowns));
    // Establecemos los colores de los equipos.
    mBinding.fourthDowns.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos el valor.
    mBinding.fourthDowns.setValue(footballGameTeamStats.getAwayFourthDownsMade(), footballGameTeamStats.getHomeFourthDownsMade());
    // Establecemos el texto del valor.
    String homeValue = footballGameTeamStats.getHomeFourthDownsMade() + "-" + footballGameTeamStats.getHomeFourthDownAttempts();
    String awayValue = footballGameTeamStats.getAwayFourthDownsMade() + "-" + footballGameTeamStats.getAwayFourthDownAttempts();
    // As with third downs, the text is "made-attempts" and the bar is sized only by conversions
    // made.
    mBinding.fourthDowns.setText(awayValue, homeValue);
  }

  private void setValuesPunts(String colorHomeTeam, String colorAwayTeam) {
    // Establecemos el título de la barra.
    mBinding.puntsBarTitle.setText(getString(R.string.nflPunts).toUpperCase());
    // Establecemos los colores de los equipos.
    mBinding.puntsBar.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos el valor.
    mBinding.puntsBar.setValue(footballGameTeamStats.getAwayPunts(), footballGameTeamStats.getHomePunts());
    // Establecemos el texto.
    mBinding.puntsBar.setText(String.valueOf(footballGameTeamStats.getAwayPunts()), String.valueOf(footballGameTeamStats.getHomePunts()));
  }

  /**
   * The averages are shown with String.valueOf, so the number is printed in its default Java
   * format with no rounding.
   */
  private void setValuesAvgPunts(String colorHomeTeam, String colorAwayTeam) {
    // Hacemos la barra visible.
    mBinding.avgPunts.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.avgPunts.setTitle(getString(R.string.nflAvgPunt));
    // Establecemos los colores de los equipos.
    mBinding.avgPunts.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos el valor.
    mBinding.avgPunts.setValue(footballGameTeamStats.getAwayAvgPunt(), footballGameTeamStats.getHomeAvgPunt());
    // Establecemos el texto.
    mBinding.avgPunts.setText(String.valueOf(footballGameTeamStats.getAwayAvgPunt()), String.valueOf(footballGameTeamStats.getHomeAvgPunt()));
  }

  private void setValuesFumblesLost(String colorHomeTeam, String colorAwayTeam) {
    // Hacemos la barra visible.
    mBinding.fumblesLost.setVisibility(View.VISIBLE);
    // Establecemos el título de la barra.
    mBinding.fumblesLost.setTitle(getString(R.string.nflFumblesLost));
    // Establecemos los colores de los equipos.
    mBinding.fumblesLost.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // Establecemos el valor.
    mBinding.fumblesLost.setValue(footballGameTeamStats.getAwayFumblesLost(), footballGameTeamStats.getHomeFumblesLost());
    // Establecemos el texto.
    mBinding.fumblesLost.setText(String.valueOf(footballGameTeamStats.getAwayFumblesLost()), String.valueOf(footballGameTeamStats.getHomeFumblesLost()));
  }
  //endregion

  //region LIFECYCLE
  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Storing the Match lets onCreateView restore it from savedInstanceState when the fragment is
    // recreated.
    outState.putSerializable(KEY_MATCH, mMatch);

    super.onSaveInstanceState(outState);
  }

  @Override public void onPause() {
    super.onPause();
    // Cancelamos la llamada de FootballGameTeamStats por si estuviese ejecutando.
    if (footballGameTeamStatsResponse != null) {
      // Data is not requested again in onResume. After a pause it only reloads through a swipe
      // refresh or a new view.
      footballGameTeamStatsResponse.cancel();
    }
  }
  //endregion

  //region SWIPE REFRESH LAYOUT
  private void initSwipeRefreshLayout() {
    // A pull-to-refresh triggers the same request as the first load. The indicator is cleared
    // again in finishRefreshing.
    mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        obtenerDatos();
      }
    });
  }

  @Override public void obtenerDatos() {
    // Obtenemos los datos de FootballGameTeamStats.
    obtenerFootballGameTeamStats();
  }

  /** Obtenemos el FootballGameTeamStats. */
  public void obtenerFootballGameTeamStats() {
    // Each load, including a swipe refresh, replaces the stored call. Any earlier call still
    // running is not cancelled here, only in onPause.
    footballGameTeamStatsResponse = RetrofitClient.getApiClientLivescore().getFootballGameTeamStats(mMatch.getGameID());
    footballGameTeamStatsResponse.enqueue(new Callback<FootballGameTeamStats>() {
      @Override public void onResponse(Call<FootballGameTeamStats> call, Response<FootballGameTeamStats> response) {
        // The result is applied only for HTTP 200, a non-null body, an attached activity and a
        // call that onPause has not cancelled. The check uses the stored field, so it looks at the
        // most recent call, not the call this callback belongs to.
        if (response.code() == 200 && getActivity() != null
            && footballGameTeamStatsResponse != null && !footballGameTeamStatsResponse.isCanceled()
            && response.body() != null) {
          footballGameTeamStats = response.body();
          setValues();
        }

        // This runs whether or not the response was applied, so the loading indicator stops even
        // on a non-200 code or an empty body.
        finishRefreshing();
      }

      @Override public void onFailure(Call<FootballGameTeamStats> call, Throwable t) {
        // Failures, including a cancel from onPause, only stop the indicator. The last stats shown
        // stay on screen.
        finishRefreshing();
      }
    });
  }

  private void finishRefreshing() {
    // The activity check keeps the indicator untouched once the fragment is detached, which
    // matters because this is reached from network callbacks.
    if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null) {
      setRefreshing(false);
    }
  }

  /** Mostramos y ocultamos el SwipeRefreshLayout. */
  @Override public void setRefreshing(boolean refreshing) {
    // This can be called before the binding exists, so the null check makes the call do nothing in
    // that case.
    if (mBinding != null && mBinding.swipeRefreshLayout != null) {
      mBinding.swipeRefreshLayout.setRefreshing(refreshing);
    }
  }
  //endregion

  //region GETTERS
  /** Obtenemos el título para mostrar en su ViewPager. */
  @Override public int getTitle() {
    // This returns a string resource id, not text, for the ViewPager tab title.
    return R.string.nflTeamStats;
  }
  //endregion
}
