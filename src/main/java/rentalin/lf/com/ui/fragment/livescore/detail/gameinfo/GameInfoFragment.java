/*
 * Base for one tab of a match detail screen. It holds the match, a horizontal layout manager for
 * the poll list, and a rewarded video ad helper created in onCreate. Subclasses supply data
 * loading, the refresh spinner, the tab title and the question request. The match is saved under
 * KEY_MATCH so subclasses can restore it. show() plays a rewarded video when one is loaded and
 * runs the given task on reward; otherwise it starts a new load and reports the failure with a
 * toast and a tracking event.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameinfo;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.R;
import rentalin.lf.com.interfaces.ShowRewardedVideo;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.custom.CustomBothAds;
import rentalin.lf.com.utils.Utils;

import java.util.Date;

public abstract class GameInfoFragment extends Fragment implements ShowRewardedVideo {
    /**
     * One key is used both for the fragment arguments and for saved state.
     */
    protected static final String KEY_MATCH = "MATCH";

    protected Match mMatch;

    protected LinearLayoutManager questionLinearManager;

    protected CustomBothAds customBothAds;

    public abstract void obtenerDatos();

    public abstract void setRefreshing(boolean refreshing);

    public abstract int getTitle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        questionLinearManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        // init starts loading a video, so a later show() may find one ready.
        customBothAds = new CustomBothAds(getActivity(), "rewardedVideo");
        customBothAds.init();
    }

    /**
     * The pager destroys and recreates the view of a page two tabs away; the recreated poll list
     * needs a manager of its own, since one cannot serve two RecyclerViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        questionLinearManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The match is written before the super call, so it is kept with the rest of the saved
        // state.
        outState.putSerializable(KEY_MATCH, mMatch);
        super.onSaveInstanceState(outState);
    }

    protected abstract void obtenerQuestions();

    @Override
    public void show(Runnable runnable){
        if(customBothAds.isLoaded()) {
            customBothAds.show();

            customBothAds.setRunnableCompleteRewarded(runnable);

            customBothAds.setRunnableCompleteFailed(new Runnable() {
                @Override
                public void run() {
                    failedRewardedVideo("FAILED_SHOW_VOTE_AGAIN_IN");
                }
            });
            Utils.trackEvent("SHOW_VOTE_AGAIN", null);
        } else{
            // Loading again here gives the next call a chance to find a video ready.
            customBothAds.init();
            failedRewardedVideo("FAILED_SHOW_VOTE_AGAIN_OUT");
        }
    }

    public void failedRewardedVideo(String action){
        // When detached, no toast is shown and no event is tracked.
        if(getActivity() != null){
            Toast.makeText(getActivity(), getString(R.string.noVideosToShow), Toast.LENGTH_LONG).show();
            Utils.trackEvent(action, null);
        }
    }

    /**
     * Needs mMatch to be set. 432000000 ms is five days, so times 12 it is 60 days. Example: a
     * match that started 61 days ago gets no questions; one starting tomorrow does.
     */
    protected void shouldObtenerQuestions(){
        long millis = (new Date()).getTime();

        // Questions only for upcoming matches or those started within the last 60 days
        if(mMatch.getLongStartTime() > millis || millis - mMatch.getLongStartTime() <= 432000000L * 12){
            obtenerQuestions();
        }
    }
}
