/*
 * Shows a baseball game's details: a line score with per-inning runs plus R, H and E totals, the
 * winning and losing pitchers, venue, TV and location lines, news, videos and a question list.
 * Loading is a chain of Retrofit calls. Each step starts the next from its onResponse or
 * onFailure: game details, then news, then videos. The last step reveals the content and stops the
 * refresh spinner. Questions come from a separate call outside that chain. The four Call fields
 * hold the pending requests so onPause can cancel them, and each success handler checks the
 * activity and the cancellation before it touches the binding.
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
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.NoticiasAdapter;
import rentalin.lf.com.adapter.VideosAdapter;
import rentalin.lf.com.adapter.livescore.question.QuestionAdapter;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.FragmentDetailMlbGameInfoBinding;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.model.livescore.GameDetails;
import rentalin.lf.com.model.livescore.GameNews;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.PeriodScore;
import rentalin.lf.com.model.livescore.VideoItemsForGame;
import rentalin.lf.com.model.question.PostRequest;
import rentalin.lf.com.model.question.Question;
import rentalin.lf.com.ui.custom.CustomColumnMLBResult;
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

/**
 * Needs a Match under the key MATCH, read from saved state first and from the arguments second. If
 * neither has it, the host activity is finished.
 */
public class MLBGameInfoFragment extends GameInfoFragment{
    /**
     * Format for a pitcher's line: name, then wins and losses, so NAME, 12 and 5 give NAME (12-5).
     */
    private static final String PITCHERS_NAME = "%1$s (%2$s-%3$s)";
    /**
     * Template for a player photo address; the pitcher's id fills %1$s.
     */
    private static final String PLAYER_URL = "http://img.lunosoftware.com/SportsData/Images/players/player_%1$s.png";
    /**
     * Current requests. They are kept so onPause can cancel them and each callback can check
     * whether its own call was canceled. Each field is replaced whenever a new request of that
     * kind starts.
     */
    protected Call<GameDetails> gameDetailsResponse;
    protected Call<List<GameNews>> gameNewsResponse;
    /**
     * Set in onCreateView and null before that, which is why setRefreshing and finishRefreshing
     * check it.
     */
    private FragmentDetailMlbGameInfoBinding mBinding;
    protected Call<List<Question>> questionResponse;
    protected Call<List<VideoItemsForGame>> videoItemsForGameResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_mlb_game_info, container, false);
        View view = mBinding.getRoot();
        // Saved state is checked before the arguments, so a stored match takes priority.
        if (savedInstanceState != null && savedInstanceState.containsKey("MATCH")) {
            mMatch = (Match) savedInstanceState.getSerializable("MATCH");
        } else if (getArguments() != null && getArguments().containsKey("MATCH")) {
            mMatch = (Match) getArguments().getSerializable("MATCH");
        } else {
            // Neither source has the key, so the activity is finished and the bare view is
            // returned without loading anything.
            shouldKillFragment();
            return view;
        }
        // Here mMatch was just read and may still be null if the stored value was null, in which
        // case the activity is finished and nothing is loaded.
        shouldKillFragment();
        if (mMatch == null) {
            return view;
        }
        // The spinner is turned on before the chain starts; finishRefreshing at the end of
        // obtenerVideos turns it off.
        setRefreshing(true);
        obtenerDatos();
        // Questions load through the inherited shouldObtenerQuestions, separately from the details
        // chain.
        shouldObtenerQuestions();
        initSwipeRefreshLayout();
        return view;
    }

    /**
     * Finishes the host activity when no match is available; does nothing while the fragment is
     * detached.
     */
    protected void shouldKillFragment() {
        if(mMatch == null && getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * Cancels each pending request so that none of them updates views through onResponse after the
     * fragment pauses. Retrofit hands a canceled call to onFailure instead.
     */
    @Override
    public void onPause() {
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
        // A pull-to-refresh reruns the details, news and videos chain but not the questions
        // request.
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
        gameDetailsResponse = RetrofitClient.getApiClientLivescore().getGameDetails(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, mMatch.getGameID(), "1");
        gameDetailsResponse.enqueue(new Callback<GameDetails>() {
            @Override
            public void onResponse(Call<GameDetails> call, Response<GameDetails> response) {
                // Views update only for HTTP 200 with a body, while the activity exists and this
                // call was not canceled. News is requested next in every case, so a failed details
                // step still lets news, videos and the spinner finish.
                if (response.code() == 200 && getActivity() != null && gameDetailsResponse != null && !gameDetailsResponse.isCanceled() && response.body() != null) {
                    GameDetails gameDetails  = response.body();

                    // Table Points
                    setTablePoints(gameDetails);

                    // Jugadores
                    setPitchers(gameDetails);

                    // Adicional
                    setInfoExtra(gameDetails);
                }
                obtenerNews();
            }

            @Override
            public void onFailure(Call<GameDetails> call, Throwable t) {
                // A network error still continues the chain.
                obtenerNews();
            }
        });
    }

    /**
     * Team abbreviations come from the Match, not from the details response. Logos are base64
     * strings looked up by abbreviation in the local database; an icon is left unchanged when no
     * logo is stored.
     */
    private void setTablePoints(GameDetails gameDetails){
        mBinding.resultHomeName.setText(mMatch.getHomeTeamAbbrev());
        mBinding.resultAwayName.setText(mMatch.getAwayTeamAbbrev());
        String imgTeamHome = DBWrapper.getLogo(mBinding.resultHomeIcon.getContext(), mMatch.getHomeTeamAbbrev());
        if(imgTeamHome != null){
            Bitmap bitmap = ImageUtils.base64Str2Bitmap(imgTeamHome);
            mBinding.resultHomeIcon.setImageBitmap(bitmap);
        }
        String imgTeamAway = DBWrapper.getLogo(mBinding.resultAwayIcon.getContext(), mMatch.getAwayTeamAbbrev());
        if(imgTeamAway != null){
            Bitmap bitmap = ImageUtils.base64Str2Bitmap(imgTeamAway);
            mBinding.resultAwayIcon.setImageBitmap(bitmap);
        }
        mBinding.tableResults.setVisibility(View.VISIBLE);
        setPoints(gameDetails);
    }

    /**
     * Rebuilds the line score from scratch on each call. It clears the old columns and sorts the
     * period scores in place by their natural order. It then adds one column per period, titled 1,
     * 2, 3 and so on, while summing the runs, pads to nine innings, and appends R, H and E.
     * Example: five periods give scored columns 1 to 5, empty columns 6 to 9, then R, H and E,
     * twelve columns in all. Eleven periods give columns 1 to 11 and no padding.
     */
    private void setPoints(GameDetails gameDetails){
        mBinding.contentColumnResults.removeAllViews();
        Collections.sort(gameDetails.getPeriodScores());
        int innings = 1;
        int homeScore = 0, awayScore = 0;
        for(PeriodScore period : gameDetails.getPeriodScores()){
            CustomColumnMLBResult column = new CustomColumnMLBResult(getActivity());
            column.setTitle(String.valueOf(innings));
            column.setPointAway(period.getAwayScore());
            column.setPointHome(period.getHomeScore());
            mBinding.contentColumnResults.addView(column);
            awayScore += period.getAwayScore();
            homeScore += period.getHomeScore();
            innings++;
        }
        // Empty columns for innings not played yet
        for(int i = innings; i <= 9; i++){
            CustomColumnMLBResult column = new CustomColumnMLBResult(getActivity());
            column.setTitle(String.valueOf(i));
            mBinding.contentColumnResults.addView(column);
        }
        // R is the sum over the periods, while H and E come straight from the response totals.
        View columnR = createColumn("R", awayScore, homeScore);
        mBinding.contentColumnResults.addView(columnR);
        View columnH = createColumn("H", gameDetails.getAwayHits(), gameDetails.getHomeHits());
        mBinding.contentColumnResults.addView(columnH);
        View columnE = createColumn("E", gameDetails.getAwayErrors(), gameDetails.getHomeErrors());
        mBinding.contentColumnResults.addView(columnE);
    }

    /**
     * Builds one summary column. point1 is the away value and point2 the home value, in the same
     * order as the per-inning columns.
     */
    private View createColumn(String title, int point1, int point2){
        CustomColumnMLBResult column = new CustomColumnMLBResult(getActivity());
        column.setTitle(title);
        column.setPointAway(point1);
        column.setPointHome(point2);
        return column;
    }

    /**
     * Each pitcher row, and the shared players section, is made visible only when that pitcher's
     * name is non-null and non-empty.
     */
    private void setPitchers(GameDetails gameDetails){
        if(gameDetails.getWinningPitcherName() != null && !gameDetails.getWinningPitcherName().isEmpty()){
            mBinding.players.setVisibility(View.VISIBLE);
            mBinding.winningPitcher.setVisibility(View.VISIBLE);
            mBinding.winningPitcher.setDescription(String.format(PITCHERS_NAME, gameDetails.getWinningPitcherName(), gameDetails.getWinningPitcherWins(), gameDetails.getWinningPitcherLosses()));
            setImage(mBinding.winningPitcher.getIcon(), String.format(PLAYER_URL, gameDetails.getWinningPitcherID()));
        }
        if(gameDetails.getLosingPitcherName() != null && !gameDetails.getLosingPitcherName().isEmpty()){
            mBinding.players.setVisibility(View.VISIBLE);
            mBinding.losingPitcher.setVisibility(View.VISIBLE);
            mBinding.losingPitcher.setDescription(String.format(PITCHERS_NAME, gameDetails.getLosingPitcherName(), gameDetails.getLosingPitcherWins(), gameDetails.getLosingPitcherLosses()));
            setImage(mBinding.losingPitcher.getIcon(), String.format(PLAYER_URL, gameDetails.getLosingPitcherID()));
        }
    }

    /**
     * Loads the photo asynchronously with Picasso. On a load error the icon falls back to the
     * generic person drawable; on success nothing more is done.
     */
    private void setImage(final ImageView imageView, String url){
        if(!url.isEmpty()){
            Picasso.get().load(url).into(imageView, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {}

                @Override
                public void onError(Exception e) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_person));
                }
            });
        }
    }

    /**
     * The extra-info block is always made visible, but each venue, TV and location row only when
     * its value is non-blank after trimming. Each text comes from a string resource with one slot
     * filled by the value, and is parsed as HTML so markup in the resource is rendered.
     */
    private void setInfoExtra(GameDetails gameDetails){
        mBinding.infoExtra.setVisibility(View.VISIBLE);
        if(gameDetails.getVenue() != null && !gameDetails.getVenue().trim().isEmpty()){
            mBinding.venueInfo.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml(String.format(mBinding.venueInfo.getContext().getString(R.string.venueInfo), gameDetails.getVenue()));
            mBinding.venueInfo.setText(sp);
        }

        if(gameDetails.gettVStations() != null && !gameDetails.gettVStations().trim().isEmpty()){
            mBinding.tvInfo.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml(String.format(mBinding.tvInfo.getContext().getString(R.string.tvInfo), gameDetails.gettVStations()));
            mBinding.tvInfo.setText(sp);
        }

        if(gameDetails.getLocation() != null && !gameDetails.getLocation().trim().isEmpty()){
            mBinding.location.setVisibility(View.VISIBLE);
            Spanned sp = Html.fromHtml(String.format(mBinding.location.getContext().getString(R.string.location), gameDetails.getLocation()));
            mBinding.location.setText(sp);
        }
    }

    /**
     * Second step of the chain. Each GameNews becomes an Item stamped with the match's start time
     * and marked neither favourite nor to be saved. The news section is made visible only when at
     * least one item exists.
     */
    private void obtenerNews() {
        gameNewsResponse = RetrofitClient.getApiClientLivescore().getGameNews(mMatch.getGameID(), "2");
        gameNewsResponse.enqueue(new Callback<List<GameNews>>() {
            @Override
            public void onResponse(Call<List<GameNews>> call, Response<List<GameNews>> response) {
                // On 200 a fresh adapter replaces the previous one even when the body is null, so
                // a reload does not keep old items.
                if (response.code() == 200 && getActivity() != null && gameNewsResponse != null && !gameNewsResponse.isCanceled()) {
                    mBinding.titleNews.setText(getString(R.string.news).toUpperCase());
                    mBinding.recyclerviewNews.setHasFixedSize(true);
                    mBinding.recyclerviewNews.setLayoutManager(new LinearLayoutManager(getActivity()));
                    NoticiasAdapter noticiasAdapter = new NoticiasAdapter(getActivity());
                    mBinding.recyclerviewNews.setAdapter(noticiasAdapter);
                    mBinding.recyclerviewNews.setNestedScrollingEnabled(false);
                    if (response.body() != null) {
                        List<GameNews> news = response.body();
                        List<Item> items = new ArrayList<>();
                        for(GameNews gameNews : news){
                            Item item = new Item();
                            item.setId_time(mMatch.getLongStartTime());
                            item.setTitle(gameNews.getTitle());
                            item.setLink(gameNews.getLink());
                            item.setUrlImage(gameNews.getThumbnailURL());
                            item.setFavourite(false);
                            item.setShouldSave(false);
                            items.add(item);
                        }
                        noticiasAdapter.agregarNoticias(items);
                        if (items.size() > 0){
                            mBinding.news.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Videos are requested next whatever the outcome above.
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
        questionResponse = RetrofitClient.getApiClientServer().postQuestions(new PostRequest()
                .setLeague(BuildConfig.LUNOSOFTWARE_LEAGUE_ID)
                .setMatchID(mMatch.getGameID())
                .setLeftTeamAbbrev(mMatch.getAwayTeamAbbrev())
                .setRightTeamAbbrev(mMatch.getHomeTeamAbbrev())
                .setVersionCode(73));
        questionResponse.enqueue(new Callback<List<Question>>() {
            @Override
            public void onResponse(Call<List<Question>> call, Response<List<Question>> response) {
                if (response.code() == 200 && getActivity() != null && questionResponse != null && !questionResponse.isCanceled()){
                    if(response.body() != null){
                        mBinding.questions.setHasFixedSize(true);
                        mBinding.questions.setLayoutManager(questionLinearManager);
                        QuestionAdapter questionAdapter = new QuestionAdapter(getActivity(), MLBGameInfoFragment.this, mMatch.getStatus(), mMatch.getLongStartTime());
                        mBinding.questions.setAdapter(questionAdapter);
                        mBinding.questions.setNestedScrollingEnabled(false);
                        mBinding.questions.addOnScrollListener(new HorizontalScrollView(questionLinearManager));
                        List<Question> questions = response.body();
                        // Sorted in place by Question's natural order before display.
                        Collections.sort(questions);
                        questionAdapter.agregarQuestions(questions);
                        if(questions.size()>0){
                            mBinding.questions.setVisibility(View.VISIBLE);
                        }
                        Utils.trackEvent("POST_QUESTION", null);
                    }
                } else {
                    // A 200 dropped because the activity is gone or the call was canceled is not
                    // tracked; only non-200 statuses are.
                    if (response.code() != 200){
                        Map<String, String> params = new HashMap<>();
                        params.put("CODE", String.valueOf(response.code()));
                        Utils.trackEvent("NOT_POST_QUESTION", params);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Question>> call, Throwable t) {
                Map<String, String> params = new HashMap<>();
                params.put("CODE", "FAILURE");
                Utils.trackEvent("NOT_POST_QUESTION", params);
            }
        });
    }

    /**
     * Last step of the chain. Each entry becomes a Video keyed by its YouTube id and stamped with
     * the match start time. The videos section is made visible only when the list is non-empty.
     */
    private void obtenerVideos() {
        videoItemsForGameResponse = RetrofitClient.getApiClientLivescore().getVideoItemsForGame(mMatch.getGameID());
        videoItemsForGameResponse.enqueue(new Callback<List<VideoItemsForGame>>() {
            @Override
            public void onResponse(Call<List<VideoItemsForGame>> call, Response<List<VideoItemsForGame>> response) {
                if (response.code() == 200 && getActivity() != null && videoItemsForGameResponse != null && !videoItemsForGameResponse.isCanceled()) {
                    mBinding.titleVideos.setText(getString(R.string.videos).toUpperCase());
                    mBinding.recyclerviewVideos.setHasFixedSize(true);
                    mBinding.recyclerviewVideos.setLayoutManager(new LinearLayoutManager(getActivity()));
                    VideosAdapter videosAdapter = new VideosAdapter(getActivity());
                    mBinding.recyclerviewVideos.setAdapter(videosAdapter);
                    mBinding.recyclerviewVideos.setNestedScrollingEnabled(false);
                    if (response.body() != null) {
                        List<VideoItemsForGame> videoItems = response.body();
                        List<Video> videos = new ArrayList<>();
                        for(VideoItemsForGame videoItem : videoItems){
                            Video video = new Video();
                            video.setIdTime(mMatch.getLongStartTime());
                            video.setVideoId(videoItem.getYouTubeID());
                            video.setTitle(videoItem.getTitle());
                            video.setDescription(videoItem.getDescription());
                            video.setUrlImage(videoItem.getThumbnailURL());
                            video.setFavourite(false);
                            video.setShouldSave(false);
                            videos.add(video);
                        }
                        videosAdapter.agregarVideos(videos);
                        if (videos.size() > 0) {
                            mBinding.videos.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Runs on every response, so the content appears and the spinner stops even if
                // this step or an earlier one returned no data.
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

            // Resets the scroll position 200 ms later through a Handler on the calling thread's
            // looper. On Android, Retrofit delivers callbacks on the main thread.
            private void scrollToTop(){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nestedScrollview.scrollTo(0, 0);
                    }
                }, 200);
            }
        });
    }

    /**
     * Stops the spinner only while the fragment is still attached to an activity.
     */
    private void finishRefreshing() {
        if(mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null){
            setRefreshing(false);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if(mBinding != null && mBinding.swipeRefreshLayout != null){
            mBinding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public int getTitle() {
        return R.string.nflGameInfo;
    }
}
