/*
 * Shows one match's detail screen: a period-by-period score table, venue and TV info, news, videos
 * and a row of questions, all fetched with Retrofit. Loading runs as a chain in which game
 * details, then news, then videos are requested. Each next request starts from the previous
 * callback whether that callback succeeded or failed. Only the videos callbacks reveal the content
 * and stop the refresh spinner. The Call fields keep the in-flight requests so onPause can cancel
 * them, and every request reads mMatch, which onCreateView must set first.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameinfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.NoticiasAdapter;
import rentalin.lf.com.adapter.VideosAdapter;
import rentalin.lf.com.adapter.livescore.question.QuestionAdapter;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.FragmentDetailNxxGameInfoBinding;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.model.livescore.GameDetails;
import rentalin.lf.com.model.livescore.GameNews;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.PeriodScore;
import rentalin.lf.com.model.livescore.VideoItemsForGame;
import rentalin.lf.com.model.question.PostRequest;
import rentalin.lf.com.model.question.Question;
import rentalin.lf.com.ui.custom.HorizontalScrollView;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NxxGameInfoFragment extends GameInfoFragment {

    /**
     * Set in onCreateView and read by every callback and helper below, so none of them can run
     * usefully before the view is created.
     */
    private FragmentDetailNxxGameInfoBinding mBinding;
    /**
     * Each field holds the latest request of its kind. Callbacks test the field with isCanceled,
     * and onPause cancels through it. Starting a new request overwrites the field, so only the
     * newest request of each kind is tracked.
     */
    protected Call<List<Question>> questionResponse;
    protected Call<GameDetails> gameDetailsResponse;
    protected Call<List<GameNews>> gameNewsResponse;
    protected Call<List<VideoItemsForGame>> videoItemsForGameResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nxx_game_info, container, false);
        View rootView = mBinding.getRoot();

        // Saved state is checked before the arguments, so a recreated fragment keeps the match it
        // was showing. If neither holds "MATCH", the activity is finished and an empty view is
        // returned without starting any request.
        if (savedInstanceState != null && savedInstanceState.containsKey("MATCH")) {
            mMatch = (Match) savedInstanceState.getSerializable("MATCH");
        } else if (getArguments() != null && getArguments().containsKey("MATCH")) {
            mMatch = (Match) getArguments().getSerializable("MATCH");
        } else {
            shouldKillFragment();
            return rootView;
        }

        // This second check matters when "MATCH" is present but holds null. The activity is then
        // finished and the calls below, which read mMatch, are skipped.
        shouldKillFragment();
        if (mMatch == null) {
            return rootView;
        }
        // The spinner shown here is cleared only at the end of obtenerVideos' callbacks, after the
        // whole chain has finished.
        setRefreshing(true);
        obtenerDatos();
        // Questions are requested outside the details, news and videos chain. They may therefore
        // arrive before or after those sections.
        shouldObtenerQuestions();
        initSwipeRefreshLayout();

        return rootView;
    }

    /**
     * Finishes the host activity only when there is no match and an activity is attached. In every
     * other case it does nothing.
     */
    protected void shouldKillFragment() {
        if (mMatch == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        // Cancelling makes each callback's isCanceled check fail, so a response that lands after
        // the pause does not update the views. Nothing here restarts the requests on resume.
        super.onPause();

        if (gameDetailsResponse != null) {
            gameDetailsResponse.cancel();
        }

        if (gameNewsResponse != null) {
            gameNewsResponse.cancel();
        }

        if (videoItemsForGameResponse != null) {
            videoItemsForGameResponse.cancel();
        }

        if (questionResponse != null) {
            questionResponse.cancel();
        }
    }

    private void initSwipeRefreshLayout() {
        // A pull-to-refresh reruns only the details, news and videos chain. Questions are not
        // requested again.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
    }

    @Override
    public void obtenerDatos() {
        obtenerGameDetails();
    }

    private void obtenerGameDetails() {
        // The league ID from the build configuration and the match's game ID identify the game for
        // the livescore API.
        gameDetailsResponse = RetrofitClient.getApiClientLivescore().getGameDetails(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, mMatch.getGameID(), "1");
        gameDetailsResponse.enqueue(new Callback<GameDetails>() {
            @Override
            public void onResponse(Call<GameDetails> call, Response<GameDetails> response) {
                // The table and the extra info are filled only on HTTP 200 with a body, an
                // attached activity and a request that was not cancelled. In every case the chain
                // still moves on to news, so a failed details call never stalls the screen.
                if (response.code() == 200 && getActivity() != null && gameDetailsResponse != null && !gameDetailsResponse.isCanceled()
                        && response.body() != null) {
                    GameDetails gameDetails = response.body();
                    setTablePoints(gameDetails);
                    setInfoExtra(gameDetails);
                }

                obtenerNews();
            }

            @Override
            public void onFailure(Call<GameDetails> call, Throwable t) {
                obtenerNews();
            }
        });
    }

    /**
     * Team logos come from the local database as base64 strings. A team with no stored logo keeps
     * whatever image the layout already had.
     */
    private void setTablePoints(GameDetails gameDetails) {
        mBinding.resultHomeName.setText(mMatch.getHomeTeamAbbrev());
        mBinding.resultAwayName.setText(mMatch.getAwayTeamAbbrev());

        String base64HomeLogo = DBWrapper.getLogo(mBinding.resultHomeIcon.getContext(), mMatch.getHomeTeamAbbrev());
        if (base64HomeLogo != null) {
            Bitmap bmp = ImageUtils.base64Str2Bitmap(base64HomeLogo);
            mBinding.resultHomeIcon.setImageBitmap(bmp);
        }

        String base64AwayLogo = DBWrapper.getLogo(mBinding.resultAwayIcon.getContext(), mMatch.getAwayTeamAbbrev());
        if (base64AwayLogo != null) {
            Bitmap bmp = ImageUtils.base64Str2Bitmap(base64AwayLogo);
            mBinding.resultAwayIcon.setImageBitmap(bmp);
        }

        mBinding.tableResults.setVisibility(View.VISIBLE);
        setPoints(gameDetails);
    }

    /**
     * The two overtime columns are hidden at the start of every pass and shown again only when a
     * matching period arrives, so a refresh cannot leave a stale column visible. For example,
     * periods "1", "2", "3", "4" and "OT" fill the four quarter cells and show the OT column,
     * while 2OT stays hidden. A period with any other label is ignored. A quarter missing from the
     * list keeps its previous text.
     */
    private void setPoints(GameDetails gameDetails) {
        mBinding.otPointHeader.setVisibility(View.GONE);
        mBinding.otPointHome.setVisibility(View.GONE);
        mBinding.otPointAway.setVisibility(View.GONE);
        mBinding.secOtPointHeader.setVisibility(View.GONE);
        mBinding.secOtPointHome.setVisibility(View.GONE);
        mBinding.secOtPointAway.setVisibility(View.GONE);

        for (PeriodScore periodScore : gameDetails.getPeriodScores()) {
            switch (periodScore.getPeriod()) {
                case "1":
                    mBinding.firstPointHome.setText(String.valueOf(periodScore.getHomeScore()));
                    mBinding.firstPointAway.setText(String.valueOf(periodScore.getAwayScore()));
                    break;
                case "2":
                    mBinding.secondPointHome.setText(String.valueOf(periodScore.getHomeScore()));
                    mBinding.secondPointAway.setText(String.valueOf(periodScore.getAwayScore()));
                    break;
                case "3":
                    mBinding.thirdPointHome.setText(String.valueOf(periodScore.getHomeScore()));
                    mBinding.thirdPointAway.setText(String.valueOf(periodScore.getAwayScore()));
                    break;
                case "4":
                    mBinding.fourthPointHome.setText(String.valueOf(periodScore.getHomeScore()));
                    mBinding.fourthPointAway.setText(String.valueOf(periodScore.getAwayScore()));
                    break;
                case "OT":
                    mBinding.otPointHeader.setVisibility(View.VISIBLE);
                    mBinding.otPointHome.setVisibility(View.VISIBLE);
                    mBinding.otPointAway.setVisibility(View.VISIBLE);
                    mBinding.otPointHome.setText(String.valueOf(periodScore.getHomeScore()));
                    mBinding.otPointAway.setText(String.valueOf(periodScore.getAwayScore()));
                    break;
                case "2OT":
                    mBinding.secOtPointHeader.setVisibility(View.VISIBLE);
                    mBinding.secOtPointHome.setVisibility(View.VISIBLE);
                    mBinding.secOtPointAway.setVisibility(View.VISIBLE);
                    mBinding.secOtPointHome.setText(String.valueOf(periodScore.getHomeScore()));
                    mBinding.secOtPointAway.setText(String.valueOf(periodScore.getAwayScore()));
                    break;
            }
        }

        // Totals come from the game-level scores. They are not summed from the periods, so they
        // still show when the period list is partial.
        mBinding.totalPointHome.setText(String.valueOf(gameDetails.getHomeScore()));
        mBinding.totalPointAway.setText(String.valueOf(gameDetails.getAwayScore()));
    }

    /**
     * Each string resource is a format template that takes the value. Its result is parsed as HTML
     * so that the markup in the template renders. A null or blank venue or station list leaves
     * that row's visibility untouched.
     */
    private void setInfoExtra(GameDetails gameDetails) {
        mBinding.infoExtra.setVisibility(View.VISIBLE);

        if (gameDetails.getVenue() != null && !gameDetails.getVenue().trim().isEmpty()) {
            mBinding.venueInfo.setVisibility(View.VISIBLE);
            Spanned result = Html.fromHtml(String.format(mBinding.venueInfo.getContext().getString(R.string.venueInfo), gameDetails.getVenue()));
            mBinding.venueInfo.setText(result);
        }

        if (gameDetails.gettVStations() != null && !gameDetails.gettVStations().trim().isEmpty()) {
            mBinding.tvInfo.setVisibility(View.VISIBLE);
            Spanned result = Html.fromHtml(String.format(mBinding.tvInfo.getContext().getString(R.string.tvInfo), gameDetails.gettVStations()));
            mBinding.tvInfo.setText(result);
        }
    }

    private void obtenerNews() {
        gameNewsResponse = RetrofitClient.getApiClientLivescore().getGameNews(mMatch.getGameID(), "2");
        gameNewsResponse.enqueue(new Callback<List<GameNews>>() {
            @Override
            public void onResponse(Call<List<GameNews>> call, Response<List<GameNews>> response) {
                if (response.code() == 200 && getActivity() != null && gameNewsResponse != null && !gameNewsResponse.isCanceled()) {
                    // The layout manager and the adapter are created anew on every successful
                    // response, so a refresh replaces the old list rather than adding to it.
                    mBinding.titleNews.setText(getString(R.string.news).toUpperCase());
                    mBinding.recyclerviewNews.setHasFixedSize(true);
                    mBinding.recyclerviewNews.setLayoutManager(new LinearLayoutManager(getActivity()));
                    NoticiasAdapter adaptadorNoticias = new NoticiasAdapter(getActivity());
                    mBinding.recyclerviewNews.setAdapter(adaptadorNoticias);
                    mBinding.recyclerviewNews.setNestedScrollingEnabled(false);

                    if (response.body() != null) {
                        List<GameNews> gameNewsList = response.body();

                        List<Item> items = new ArrayList<>();
                        for (GameNews gameNews : gameNewsList) {
                            Item item = new Item();
                            // Each news item is stamped with the match start time and marked as
                            // neither a favourite nor to be saved.
                            item.setId_time(mMatch.getLongStartTime());
                            item.setTitle(gameNews.getTitle());
                            item.setLink(gameNews.getLink());
                            item.setUrlImage(gameNews.getThumbnailURL());
                            item.setFavourite(false);
                            item.setShouldSave(false);
                            items.add(item);
                        }

                        adaptadorNoticias.agregarNoticias(items);
                        // The section appears only when at least one item arrived. An empty list
                        // leaves its visibility as it was.
                        if (items.size() > 0) {
                            mBinding.news.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Called whatever the outcome above, so the videos step always follows.
                obtenerVideos();
            }

            @Override
            public void onFailure(Call<List<GameNews>> call, Throwable t) {
                obtenerVideos();
            }
        });
    }

    @Override
    protected void obtenerQuestions() {
        // The away team is sent as the left team and the home team as the right team.
        questionResponse = RetrofitClient.getApiClientServer().postQuestions(
                new PostRequest()
                        .setLeague(BuildConfig.LUNOSOFTWARE_LEAGUE_ID)
                        .setMatchID(mMatch.getGameID())
                        .setLeftTeamAbbrev(mMatch.getAwayTeamAbbrev())
                        .setRightTeamAbbrev(mMatch.getHomeTeamAbbrev())
        );

        questionResponse.enqueue(new Callback<List<Question>>() {
            @Override
            public void onResponse(Call<List<Question>> call, Response<List<Question>> response) {
                // Success is tracked only when a body is present. A non-200 response is tracked
                // together with its status code. A 200 that arrives after the activity is gone, or
                // after cancellation, is tracked under neither event.
                if (response.code() == 200 && getActivity() != null && questionResponse != null && !questionResponse.isCanceled()) {
                    if (response.body() != null) {
                        mBinding.questions.setHasFixedSize(true);
                        // questionLinearManager comes from the parent class and is also passed to
                        // the HorizontalScrollView listener, so the listener reads positions from
                        // the manager that lays out this list.
                        mBinding.questions.setLayoutManager(questionLinearManager);
                        QuestionAdapter adaptador = new QuestionAdapter(getActivity(), NxxGameInfoFragment.this, mMatch.getStatus(), mMatch.getLongStartTime());
                        mBinding.questions.setAdapter(adaptador);
                        mBinding.questions.setNestedScrollingEnabled(false);
                        mBinding.questions.addOnScrollListener(new HorizontalScrollView(questionLinearManager));

                        List<Question> questions = response.body();
                        // Sorting uses Question's own natural ordering before the list reaches the
                        // adapter.
                        Collections.sort(questions);
                        adaptador.agregarQuestions(questions);
                        if (questions.size() > 0) {
                            mBinding.questions.setVisibility(View.VISIBLE);
                        }

                        Utils.trackEvent("POST_QUESTION", null);
                    }
                } else if (response.code() != 200) {
                    Map<String, String> error = new HashMap<>();
                    error.put("CODE", String.valueOf(response.code()));
                    Utils.trackEvent("NOT_POST_QUESTION", error);
                }
            }

            @Override
            public void onFailure(Call<List<Question>> call, Throwable t) {
                // A call that produced no HTTP response is reported as "FAILURE" in place of a
                // status code.
                Map<String, String> error = new HashMap<>();
                error.put("CODE", "FAILURE");
                Utils.trackEvent("NOT_POST_QUESTION", error);
            }
        });
    }

    private void obtenerVideos() {
        // Last step of the chain. Both of its callbacks end the loading state.
        videoItemsForGameResponse = RetrofitClient.getApiClientLivescore().getVideoItemsForGame(mMatch.getGameID());
        videoItemsForGameResponse.enqueue(new Callback<List<VideoItemsForGame>>() {
            @Override
            public void onResponse(Call<List<VideoItemsForGame>> call, Response<List<VideoItemsForGame>> response) {
                if (response.code() == 200 && getActivity() != null && videoItemsForGameResponse != null && !videoItemsForGameResponse.isCanceled()) {
                    mBinding.titleVideos.setText(getString(R.string.videos).toUpperCase());
                    mBinding.recyclerviewVideos.setHasFixedSize(true);
                    mBinding.recyclerviewVideos.setLayoutManager(new LinearLayoutManager(getActivity()));
                    VideosAdapter adaptadorVideos = new VideosAdapter(getActivity());
                    mBinding.recyclerviewVideos.setAdapter(adaptadorVideos);
                    mBinding.recyclerviewVideos.setNestedScrollingEnabled(false);

                    if (response.body() != null) {
                        List<VideoItemsForGame> videosforGame = response.body();

                        List<Video> videos = new ArrayList<>();
                        for (VideoItemsForGame videoItemsForGame : videosforGame) {
                            Video video = new Video();
                            video.setIdTime(mMatch.getLongStartTime());
                            // The YouTube ID becomes the video's id, which the videos adapter uses
                            // together with the title, description and thumbnail.
                            video.setVideoId(videoItemsForGame.getYouTubeID());
                            video.setTitle(videoItemsForGame.getTitle());
                            video.setDescription(videoItemsForGame.getDescription());
                            video.setUrlImage(videoItemsForGame.getThumbnailURL());
                            video.setFavourite(false);
                            video.setShouldSave(false);
                            videos.add(video);
                        }

                        adaptadorVideos.agregarVideos(videos);
                        // As with news, the section is shown only when at least one video arrived.
                        if (videos.size() > 0) {
                            mBinding.videos.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Reached on every 200 outcome, and onFailure does the same, so the content is
                // revealed and the spinner cleared even when every request in the chain failed.
                mBinding.content.setVisibility(View.VISIBLE);
                scrollToTop();
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<List<VideoItemsForGame>> call, Throwable t) {
                mBinding.content.setVisibility(View.VISIBLE);
                scrollToTop();
                finishRefreshing();
            }

            // Resets the outer scroll to the top after 200 ms, giving the newly set adapters time
            // to lay out before the position is reset.
            private void scrollToTop() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nestedScrollview.scrollTo(0, 0);
                    }
                }, 200);
            }
        });
    }

    private void finishRefreshing() {
        // The chain can end after the view or the activity is gone. In that case nothing is
        // touched.
        if (mBinding == null
                || mBinding.swipeRefreshLayout == null || getActivity() == null) return;

        setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Safe to call before the binding exists, which lets callers invoke it at any point in the
        // lifecycle.
        if(mBinding == null || mBinding.swipeRefreshLayout == null) return;

        mBinding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public int getTitle() {
        return R.string.nflGameInfo;
    }
}
