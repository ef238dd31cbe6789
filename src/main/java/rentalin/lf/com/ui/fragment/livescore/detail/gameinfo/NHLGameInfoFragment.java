/*
 * Shows one NHL game's detail screen: a score table with a column for each period, venue and TV
 * info, a news list, a video list and a separate list of questions. Loading is a chain of three
 * Retrofit calls (game details, then news, then videos). Each step starts the next from both its
 * success and failure callbacks, so the chain always reaches the end, where the content view is
 * shown and the refresh spinner stops. Questions load through the obtenerQuestions override on
 * their own request, outside that chain. Every request uses the match read from saved state or
 * arguments under "MATCH". Each callback stores its call in an inherited field and touches views
 * only if that call was not cancelled and the activity is still attached.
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
import rentalin.lf.com.databinding.FragmentDetailNhlGameInfoBinding;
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
import retrofit2.Response;

/**
 * NHL variant of the game info screen; mMatch, the call fields and questionLinearManager are
 * inherited from NxxGameInfoFragment.
 */
public class NHLGameInfoFragment extends NxxGameInfoFragment {

    /**
     * Set in onCreateView; setRefreshing and finishRefreshing null-check it because they can run
     * without a binding.
     */
    private FragmentDetailNhlGameInfoBinding mBinding;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate( inflater, R.layout.fragment_detail_nhl_game_info, container, false );
        final View rootView = mBinding.getRoot();

        // Saved state is checked before the arguments, so a restored fragment uses the saved match
        // over the one it was created with.
        if ( savedInstanceState != null && savedInstanceState.containsKey( "MATCH" ) ) {
            mMatch = ( Match ) savedInstanceState.getSerializable( "MATCH" );
        } else if ( getArguments() != null && getArguments().containsKey( "MATCH" ) ) {
            mMatch = ( Match ) getArguments().getSerializable( "MATCH" );
        } else {
            // No match in either bundle: the empty layout is returned and no request is started.
            shouldKillFragment();
            return rootView;
        }
        // This runs even when a match was found, so the decision to remove the fragment rests with
        // shouldKillFragment itself, not with this branch; a null match loads nothing.
        shouldKillFragment();
        // The "MATCH" key can be present yet map to null, so this second check is still needed
        // before any request reads the match.
        if ( mMatch == null ) {
            return rootView;
        }
        // The spinner starts before the first request; only the end of the video step turns it
        // off.
        setRefreshing( true );
        obtenerDatos();
        // Questions load independently of the details, news and videos chain and are not reloaded
        // by pull-to-refresh.
        shouldObtenerQuestions();
        initSwipeRefreshLayout();
        return rootView;
    }

    /**
     * A pull-to-refresh reruns the whole details, news and videos chain, which rebuilds both
     * adapters from scratch.
     */
    protected void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        } );
    }

    @Override
    public void obtenerDatos() {
        // Entry point of the chain; everything after it is started from the callbacks.
        obtenerGameDetails();
    }

    private void obtenerGameDetails() {
        // Stored in the inherited field so the callback can check whether this call was cancelled.
        gameDetailsResponse = RetrofitClient.getApiClientLivescore().getGameDetails( BuildConfig.LUNOSOFTWARE_LEAGUE_ID, mMatch.getGameID(), "1" );
        gameDetailsResponse.enqueue( new retrofit2.Callback<GameDetails>() {
            @Override
            public void onResponse( Call<GameDetails> call, Response<GameDetails> response ) {
                // On a non-200 code, a detached activity or a cancelled call, the table and extra
                // info keep whatever they showed before, but the chain still moves on to news.
                if ( response.code() == 200 && getActivity() != null && gameDetailsResponse != null && !gameDetailsResponse.isCanceled() ) {
                    if ( response.body() != null ) {
                        GameDetails gameDetails = response.body();
                        setTablePoints( gameDetails );
                        setInfoExtra( gameDetails );
                    }
                }
                // Outside the checks, so the news step runs whatever the details outcome was.
                obtenerNews();
            }

            @Override
            public void onFailure( Call<GameDetails> call, Throwable t ) {
                obtenerNews();
            }
        } );
    }

    /**
     * Logos are base64 strings read from the local database; when none is stored, the icon keeps
     * its current image.
     */
    private void setTablePoints( GameDetails gameDetails ) {
        mBinding.resultHomeName.setText( mMatch.getHomeTeamAbbrev() );
        mBinding.resultAwayName.setText( mMatch.getAwayTeamAbbrev() );
        String encodedHomeImage = DBWrapper.getLogo( mBinding.resultHomeIcon.getContext(), mMatch.getHomeTeamAbbrev() );
        if ( encodedHomeImage != null ) {
            Bitmap bitmap = ImageUtils.base64Str2Bitmap( encodedHomeImage );
            mBinding.resultHomeIcon.setImageBitmap( bitmap );
        }
        String encodedAwayImage = DBWrapper.getLogo( mBinding.resultAwayIcon.getContext(), mMatch.getAwayTeamAbbrev() );
        if ( encodedAwayImage != null ) {
            Bitmap bitmap = ImageUtils.base64Str2Bitmap( encodedAwayImage );
            mBinding.resultAwayIcon.setImageBitmap( bitmap );
        }
        mBinding.tableResults.setVisibility( View.VISIBLE );

        setPoints( gameDetails );
    }

    private void setPoints( GameDetails gameDetails ) {
        // The overtime and shootout columns are hidden before every fill, so a refresh cannot
        // leave a stale column showing. For example, periods "1", "2", "3" and "OT" make only the
        // OT column visible, and SO stays gone.
        mBinding.otPointHeader.setVisibility( View.GONE );
        mBinding.otPointHome.setVisibility( View.GONE );
        mBinding.otPointAway.setVisibility( View.GONE );

        mBinding.soPointHeader.setVisibility( View.GONE );
        mBinding.soPointHome.setVisibility( View.GONE );
        mBinding.soPointAway.setVisibility( View.GONE );

        // Period codes that match no case are ignored, and a period missing from the list leaves
        // its cells with their previous text.
        for ( PeriodScore periodScore : gameDetails.getPeriodScores() ) {
            switch ( periodScore.getPeriod() ) {
                case "1":
                    mBinding.firstPointHome.setText( String.valueOf( periodScore.getHomeScore() ) );
                    mBinding.firstPointAway.setText( String.valueOf( periodScore.getAwayScore() ) );
                    break;
                case "2":
                    mBinding.secondPointHome.setText( String.valueOf( periodScore.getHomeScore() ) );
                    mBinding.secondPointAway.setText( String.valueOf( periodScore.getAwayScore() ) );
                    break;
                case "3":
                    mBinding.thirdPointHome.setText( String.valueOf( periodScore.getHomeScore() ) );
                    mBinding.thirdPointAway.setText( String.valueOf( periodScore.getAwayScore() ) );
                    break;
                case "OT":
                    mBinding.otPointHeader.setVisibility( View.VISIBLE );
                    mBinding.otPointHome.setVisibility( View.VISIBLE );
                    mBinding.otPointAway.setVisibility( View.VISIBLE );

                    mBinding.otPointHome.setText( String.valueOf( periodScore.getHomeScore() ) );
                    mBinding.otPointAway.setText( String.valueOf( periodScore.getAwayScore() ) );
                    break;
                case "SO":
                    mBinding.soPointHeader.setVisibility( View.VISIBLE );
                    mBinding.soPointHome.setVisibility( View.VISIBLE );
                    mBinding.soPointAway.setVisibility( View.VISIBLE );

                    mBinding.soPointHome.setText( String.valueOf( periodScore.getHomeScore() ) );
                    mBinding.soPointAway.setText( String.valueOf( periodScore.getAwayScore() ) );
                    break;
            }
        }
        // Totals come from the game-level scores, not from a sum of the period rows.
        mBinding.totalPointHome.setText( String.valueOf( gameDetails.getHomeScore() ) );
        mBinding.totalPointAway.setText( String.valueOf( gameDetails.getAwayScore() ) );
    }

    private void setInfoExtra( GameDetails gameDetails ) {
        mBinding.infoExtra.setVisibility( View.VISIBLE );
        // Venue and TV lines are shown only for non-blank values; the text goes through
        // Html.fromHtml, so the string resources may carry markup.
        if ( gameDetails.getVenue() != null && !gameDetails.getVenue().trim().isEmpty() ) {
            mBinding.venueInfo.setVisibility( View.VISIBLE );
            Spanned venueInfo = Html.fromHtml( String.format( mBinding.venueInfo.getContext().getString( R.string.venueInfo ), gameDetails.getVenue() ) );
            mBinding.venueInfo.setText( venueInfo );
        }
        if ( gameDetails.gettVStations() != null && !gameDetails.gettVStations().trim().isEmpty() ) {
            mBinding.tvInfo.setVisibility( View.VISIBLE );
            Spanned tvInfo = Html.fromHtml( String.format( mBinding.tvInfo.getContext().getString( R.string.tvInfo ), gameDetails.gettVStations() ) );
            mBinding.tvInfo.setText( tvInfo );
        }
    }

    /**
     * Second step of the chain, started once the details call has finished either way.
     */
    private void obtenerNews() {
        gameNewsResponse = RetrofitClient.getApiClientLivescore().getGameNews( mMatch.getGameID(), "2" );
        gameNewsResponse.enqueue( new retrofit2.Callback<List<GameNews>>() {
            @Override
            public void onResponse( Call<List<GameNews>> call, Response<List<GameNews>> response ) {
                if ( response.code() == 200 && getActivity() != null && gameNewsResponse != null && !gameNewsResponse.isCanceled() ) {
                    // A new adapter is built on every successful response, so a refresh replaces
                    // the list instead of adding to it.
                    mBinding.titleNews.setText( getString( R.string.news ).toUpperCase() );

                    mBinding.recyclerviewNews.setHasFixedSize( true );
                    mBinding.recyclerviewNews.setLayoutManager( new LinearLayoutManager( getActivity() ) );
                    NoticiasAdapter noticiasAdapter = new NoticiasAdapter( getActivity() );
                    mBinding.recyclerviewNews.setAdapter( noticiasAdapter );
                    mBinding.recyclerviewNews.setNestedScrollingEnabled( false );
                    if ( response.body() != null ) {
                        // This local list shadows the field of the same name; inside the loop the
                        // name means the response body.
                        List<GameNews> gameNewsResponse = response.body();
                        List<Item> listItems = new ArrayList<>();
                        for ( GameNews gameNews : gameNewsResponse ) {
                            Item item = new Item();
                            // Every item takes the match start time as its id_time and is marked
                            // neither favourite nor to be saved.
                            item.setId_time( mMatch.getLongStartTime() );
                            item.setTitle( gameNews.getTitle() );
                            item.setLink( gameNews.getLink() );
                            item.setUrlImage( gameNews.getThumbnailURL() );
                            item.setFavourite( false );
                            item.setShouldSave( false );
                            listItems.add( item );
                        }
                        noticiasAdapter.agregarNoticias( listItems );
                        // The section is made visible only when at least one item arrived; an
                        // empty list leaves its visibility untouched.
                        if ( listItems.size() > 0 ) {
                            mBinding.news.setVisibility( View.VISIBLE );
                        }
                    }
                }
                // Outside the checks, so videos load even when news failed or were skipped.
                obtenerVideos();
            }

            @Override
            public void onFailure( Call<List<GameNews>> call, Throwable t ) {
                obtenerVideos();
            }
        } );
    }

    @Override
    protected void obtenerQuestions() {
        // The away team is sent as the left team and the home team as the right.
        questionResponse = RetrofitClient.getApiClientServer().postQuestions(
                new PostRequest()
                        .setLeague( BuildConfig.LUNOSOFTWARE_LEAGUE_ID )
                        .setMatchID( mMatch.getGameID() )
                        .setLeftTeamAbbrev( mMatch.getAwayTeamAbbrev() )
                        .setRightTeamAbbrev( mMatch.getHomeTeamAbbrev() )
        );
        questionResponse.enqueue( new retrofit2.Callback<List<Question>>() {
            @Override
            public void onResponse( Call<List<Question>> call, Response<List<Question>> response ) {
                if ( response.code() == 200 && getActivity() != null && questionResponse != null && !questionResponse.isCanceled() ) {
                    if ( response.body() != null ) {
                        mBinding.questions.setHasFixedSize( true );
                        mBinding.questions.setLayoutManager( questionLinearManager );
                        QuestionAdapter questionAdapter = new QuestionAdapter( getActivity(), NHLGameInfoFragment.this, mMatch.getStatus(), mMatch.getLongStartTime() );
                        mBinding.questions.setAdapter( questionAdapter );
                        mBinding.questions.setNestedScrollingEnabled( false );

                        mBinding.questions.addOnScrollListener( new HorizontalScrollView( questionLinearManager ) );

                        List<Question> questions = response.body();
                        // Sorting relies on Question being Comparable and uses its own ordering.
                        Collections.sort( questions );
                        questionAdapter.agregarQuestions( questions );
                        if ( questions.size() > 0 ) {
                            mBinding.questions.setVisibility( View.VISIBLE );
                        }
                        // Logged on every successful load, even when the list is empty.
                        Utils.trackEvent( "POST_QUESTION", null );
                    }
                } else if ( response.code() != 200 ) {
                    Map<String, String> params = new HashMap<>();
                    params.put( "CODE", String.valueOf( response.code() ) );
                    Utils.trackEvent( "NOT_POST_QUESTION", params );
                }
            }

            @Override
            public void onFailure( Call<List<Question>> call, Throwable t ) {
                // A transport failure has no HTTP code, so "FAILURE" is logged in its place.
                Map<String, String> params = new HashMap<>();
                params.put( "CODE", "FAILURE" );
                Utils.trackEvent( "NOT_POST_QUESTION", params );
            }
        } );
    }

    private void obtenerVideos() {
        // Last step of the chain; both of its callbacks end the load.
        videoItemsForGameResponse = RetrofitClient.getApiClientLivescore().getVideoItemsForGame( mMatch.getGameID() );
        videoItemsForGameResponse.enqueue( new retrofit2.Callback<List<VideoItemsForGame>>() {
            @Override
            public void onResponse( Call<List<VideoItemsForGame>> call, Response<List<VideoItemsForGame>> response ) {
                if ( response.code() == 200 && getActivity() != null && videoItemsForGameResponse != null && !videoItemsForGameResponse.isCanceled() ) {
                    mBinding.titleVideos.setText( getString( R.string.videos ).toUpperCase() );

                    mBinding.recyclerviewVideos.setHasFixedSize( true );
                    mBinding.recyclerviewVideos.setLayoutManager( new LinearLayoutManager( getActivity() ) );
                    VideosAdapter adapter = new VideosAdapter( getActivity() );
                    mBinding.recyclerviewVideos.setAdapter( adapter );
                    mBinding.recyclerviewVideos.setNestedScrollingEnabled( false );
                    if ( response.body() != null ) {
                        List<VideoItemsForGame> videoItemsForGame = response.body();
                        List<Video> videos = new ArrayList<>();
                        for ( VideoItemsForGame game : videoItemsForGame ) {
                            Video video = new Video();
                            video.setIdTime( mMatch.getLongStartTime() );
                            video.setVideoId( game.getYouTubeID() );
                            video.setTitle( game.getTitle() );
                            video.setDescription( game.getDescription() );
                            video.setUrlImage( game.getThumbnailURL() );
                            video.setFavourite( false );
                            video.setShouldSave( false );
                            videos.add( video );
                        }
                        adapter.agregarVideos( videos );
                        if ( videos.size() > 0 ) {
                            mBinding.videos.setVisibility( View.VISIBLE );
                        }
                    }
                }

                // The content is revealed here on success and on error, so the screen shows
                // whatever earlier steps managed to fill.
                mBinding.content.setVisibility( View.VISIBLE );
                scrollToTop();
                finishRefreshing();
            }

            @Override
            public void onFailure( Call<List<VideoItemsForGame>> call, Throwable t ) {
                mBinding.content.setVisibility( View.VISIBLE );
                scrollToTop();
                finishRefreshing();
            }

            // On Android, Retrofit delivers callbacks on the main thread, so this Handler posts to
            // the main looper and scrolls to the top 200 ms later.
            private void scrollToTop() {
                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nestedScrollview.scrollTo( 0, 0 );
                    }
                }, 200 );
            }
        } );
    }

    /**
     * Unlike setRefreshing, this also requires an attached activity before stopping the spinner.
     */
    private void finishRefreshing() {
        if ( mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null ) {
            setRefreshing( false );
        }
    }

    @Override
    public void setRefreshing( boolean refreshing ) {
        // Guarded so a call that comes before onCreateView has inflated the binding does nothing.
        if ( mBinding != null && mBinding.swipeRefreshLayout != null ) {
            mBinding.swipeRefreshLayout.setRefreshing( refreshing );
        }
    }
}
