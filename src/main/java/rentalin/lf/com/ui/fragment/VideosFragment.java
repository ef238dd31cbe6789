/*
 * Shows the channel's videos, kept in the local database and refreshed from the YouTube search API
 * through Retrofit. Creating the view builds the list, which reads the stored videos and fetches
 * only when there are none, then starts a second fetch if the last successful one is more than a
 * day old. A reply is saved through VideoMapper, and finishRefreshing then reloads every stored
 * video into the adapter and stops the spinner. The time of the last 200 reply is kept in a long
 * preference, which drives the daily check.
 */
package rentalin.lf.com.ui.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.VideosSwipeDeleteAdapter;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.FragmentNewsBinding;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.decorator.DividerEndItemDecoration;
import rentalin.lf.com.ui.decorator.DividerItemDecoration;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;
import rentalin.lf.com.utils.VideoMapper;

import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosFragment extends Fragment {

    /**
     * Marks "no fetch time stored yet". shouldObtenerDatos skips its daily fetch for this value,
     * because an empty database already starts a fetch in cargarDatosRecyclerView.
     */
    private static final long DEFAULT_LAST_OBTENER_VIDEOS = -1;
    private VideosSwipeDeleteAdapter videosAdapter;
    private FragmentNewsBinding mBinding;

    /**
     * Holds the last list read from DBWrapper. It is read again after every reply, whether or not
     * that reply succeeded.
     */
    private List<Video> videos;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        View view = mBinding.getRoot();
        // The list must be set up before the daily check, because a fetch ends in
        // finishRefreshing, which needs videosAdapter and the swipe layout.
        initRecyclerView();

        // This runs after the list has loaded its stored videos, so the spinner it may show sits
        // over the old content until the reply arrives.
        shouldObtenerDatos();

        return view;
    }

    private void initRecyclerView() {
        initSwipeRefreshLayout();
        mBinding.recyclerview.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(mLayoutManager);
        videosAdapter = new VideosSwipeDeleteAdapter(getActivity());
        mBinding.recyclerview.setAdapter(videosAdapter);

        // Both decorators use the same divider drawable. DividerEndItemDecoration is added as well
        // so the end of the list gets a divider too.
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));
        mBinding.recyclerview.addItemDecoration(new DividerEndItemDecoration(ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));

        cargarDatosRecyclerView();
    }

    private void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
    }

    private void cargarDatosRecyclerView() {
        // The database is the only source the list reads from. Network replies reach the screen
        // only after VideoMapper has written them there.
        videos = DBWrapper.getVideos(getActivity());

        // With no stored videos the spinner is shown and the API is queried. Otherwise the stored
        // videos are shown with no network call.
        if (videos.size() == 0) {
            setRefreshing(true);
            obtenerDatos();
        } else {
            videosAdapter.agregarVideos(videos);
        }
    }

    public void obtenerDatos() {
        // The key comes from a string resource and the channel id from the build config. The
        // remaining arguments are fixed strings passed as given.
        RetrofitClient.getApiClientYoutube()
                .search(getString(R.string.youtube_key), BuildConfig.CHANNEL_YOUTUBE_ID, "snippet,id", "date", "30")
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // A non-200 reply still calls finishRefreshing, so the spinner stops and
                        // the stored list is shown again. The fetch time is not updated, so the
                        // daily check can fire again.
                        if (response.code() != 200) {
                            finishRefreshing();
                            return;
                        }

                        // The body is typed as Object, so it is cast to a map and the parsing is
                        // left to VideoMapper.
                        Map<String, Object> map = (Map<String, Object>) response.body();

                        // Saving comes before finishRefreshing so that the reload picks up the new
                        // videos.
                        VideoMapper.saveVideos(getActivity(), map);

                        finishRefreshing();

                        // The reply can arrive after the fragment is detached, when getActivity()
                        // returns null. In that case the fetch time is not saved.
                        if (getActivity() != null) {
                            Date date = new Date();
                            Utils.guardarPreferenciaLong(getActivity(), "TAG_LAST_OBTENER_VIDEOS", date.getTime());
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // On a network failure the spinner stops and the stored list is redrawn.
                        // The fetch time stays unchanged.
                        finishRefreshing();
                    }
                });
    }

    private void shouldObtenerDatos() {
        if (getActivity() != null) {
            Date date = new Date();
            long lastTimeObtenerVideos = Utils.obtenerPreferenciaLong(getActivity(), "TAG_LAST_OBTENER_VIDEOS", DEFAULT_LAST_OBTENER_VIDEOS);

            // Example: a last fetch 25 hours ago gives a gap above DAY_IN_MILLIS, so a fetch
            // starts. At 23 hours nothing happens. The -1 sentinel is excluded even though its gap
            // is always larger than a day.
            if (date.getTime() - lastTimeObtenerVideos > DateUtils.DAY_IN_MILLIS && lastTimeObtenerVideos != DEFAULT_LAST_OBTENER_VIDEOS) {
                setRefreshing(true);
                obtenerDatos();
            }
        }
    }

    private void finishRefreshing() {
        // The reply callback can run when the activity is gone or the view was never built, so the
        // reload happens only when all of them are present.
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null && videosAdapter != null) {
            setRefreshing(false);
            videos = DBWrapper.getVideos(getActivity());
            videosAdapter.agregarVideos(videos);
        }
    }

    /**
     * This null check lets callers show or hide the spinner before or after the binding exists
     * without crashing.
     */
    public void setRefreshing(boolean refreshing) {
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }
}
