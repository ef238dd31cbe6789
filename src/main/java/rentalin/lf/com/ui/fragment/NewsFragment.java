/*
 * Shows a swipe-to-refresh list of news entries read from DBWrapper and refreshes it from nine
 * sources: seven Volley feeds parsed by per-league XML strategies, a newsapi search and the app's
 * own server, the last two via Retrofit. A refresh starts with obtenerDatos, which resets a shared
 * counter to nine. Every source path, whether skipped, failed or parsed, calls checkFinishApiCalls
 * once, and when the counter reaches zero on the UI thread the finish time is stored and the
 * spinner stops. After each parse, addNews reloads the whole list from the database into the
 * adapter, while onStop cancels the Volley feeds and onStart restarts a refresh that was still
 * spinning.
 */
package rentalin.lf.com.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.NoticiasSwipDeleteAdapter;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.FragmentNewsBinding;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.server.News;
import rentalin.lf.com.strategy.StrategyParseRentaLinAs;
import rentalin.lf.com.strategy.StrategyParseRentaLinMLB;
import rentalin.lf.com.strategy.StrategyParseRentaLinMarca;
import rentalin.lf.com.strategy.StrategyParseRentaLinNBA;
import rentalin.lf.com.strategy.StrategyParseRentaLinNFL;
import rentalin.lf.com.strategy.StrategyParseRentaLinNHL;
import rentalin.lf.com.strategy.StrategyParseRentaLinYahoo;
import rentalin.lf.com.strategy.StrategyParseNewsapi;
import rentalin.lf.com.strategy.StrategyParseServerNews;
import rentalin.lf.com.ui.decorator.DividerEndItemDecoration;
import rentalin.lf.com.ui.decorator.DividerItemDecoration;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;
import rentalin.lf.com.volley.CustomStringObjectRequest;
import rentalin.lf.com.volley.VolleyS;

import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class NewsFragment extends Fragment {

    /**
     * Sentinel meaning no finish time has been stored yet; shouldObtenerDatos compares against it
     * so the daily refresh stays off until one round has fully finished.
     */
    private static final long DEFAULT_LAST_OBTENER_NEWS = -1L;

    private FragmentNewsBinding mBinding;
    private NoticiasSwipDeleteAdapter noticiasAdapter;
    /**
     * Replaced, not appended to, on each reload in cargarDatosRecyclerView and addNewsMainThread.
     */
    private List<Item> noticias;

    /**
     * Set as the tag of each Volley request so cancelarRequest and the next fetch of the same feed
     * can cancel it by tag; the cancelAll calls repeat these values as literals, so changing a tag
     * means changing both places.
     */
    private static final String REQUEST_TAG_NBA = "NewsFragmentTagNBA";
    private static final String REQUEST_TAG_YAHOO = "NewsFragmentTagYahoo";
    private static final String REQUEST_TAG_NFL = "NewsFragmentTagNFL";
    private static final String REQUEST_TAG_MARCA = "NewsFragmentTagMarca";
    private static final String REQUEST_TAG_AS = "NewsFragmentTagAS";
    private static final String REQUEST_TAG_NHL = "NewsFragmentTagNHL";
    private static final String REQUEST_TAG_MLB = "NewsFragmentTagMLB";
    /**
     * Queue each feed was last sent through, kept only for cancelling by tag; null until that
     * feed's first request, which is why every cancel checks for null.
     */
    private RequestQueue mQueueNBA;
    private RequestQueue mQueueYahoo;
    private RequestQueue mQueueNFL;
    private RequestQueue mQueueMarca;
    private RequestQueue mQueueAs;
    private RequestQueue mQueueNHL;
    private RequestQueue mQueueMLB;

    /**
     * Must equal the number of source calls in obtenerDatos, since each of them reports to
     * checkFinishApiCalls once per completion; a larger value would leave the spinner running, a
     * smaller one would stop it before all sources answered.
     */
    private static final int NUMBER_OF_REQUEST = 9;
    private int numberOfRequestsToMake = NUMBER_OF_REQUEST;
    /**
     * Set in onStop when the spinner was still showing, so onStart can start the interrupted round
     * again.
     */
    private boolean refreshInterrupted = false;
    /**
     * locker guards the request counter; lockerDB guards the database reload and the adapter
     * update.
     */
    private final Object locker = new Object();
    private final Object lockerDB = new Object();

    public NewsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);

        View view = mBinding.getRoot();
        // initRecyclerView shows the stored entries, or fetches at once when there are none;
        // shouldObtenerDatos then checks how old the last finished refresh is.
        initRecyclerView();

        shouldObtenerDatos();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts a refresh whose Volley feeds were cancelled in onStop.
        if (refreshInterrupted) {
            refreshInterrupted = false;
            setRefreshing(true);
            obtenerDatos();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Captured before cancelarRequest, because cancelled Volley requests deliver neither a
        // response nor an error, so the running round cannot complete and onStart has to start a
        // new one.
        refreshInterrupted = mBinding != null && mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout.isRefreshing();
        cancelarRequest();
    }

    private void initRecyclerView() {
        initSwipeRefreshLayout();
        mBinding.recyclerview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(mLayoutManager);
        noticiasAdapter = new NoticiasSwipDeleteAdapter(getActivity());
        mBinding.recyclerview.setAdapter(noticiasAdapter);
        //adding a divider between items in the list
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));
        mBinding.recyclerview.addItemDecoration(new DividerEndItemDecoration(ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));

        // The adapter must exist before this call, since the stored entries may be handed to it
        // straight away.
        cargarDatosRecyclerView();
    }

    private void cargarDatosRecyclerView() {
        noticias = DBWrapper.getEntradas(getContext());
        // With an empty database the spinner is shown and a fetch starts; otherwise only the
        // stored entries are shown and no request is made here.
        if (noticias.size() == 0) {
            setRefreshing(true);
            obtenerDatos();
        } else {
            noticiasAdapter.agregarNoticias(noticias);
        }
    }

    private void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout shows its own spinner on a swipe, so only the fetch is started.
                obtenerDatos();
            }
        });
    }

    /**
     * We make all the request to the apis to get the news.
     * When each request finishes, it will call the checkFinishApiCalls method
     * that will determine we throw this method when all request for news finished.
     */
    public void obtenerDatos() {
        // Reset before the first source call, because a source with an empty url reports at once:
        // runOnUiThread runs its task immediately when already on the UI thread.
        numberOfRequestsToMake = NUMBER_OF_REQUEST;
        obtenerDatosNba();
        obtenerDatosYahoo();
        obtenerDatosNfl();
        obtenerDatosMarca();
        obtenerDatosAs();
        obtenerDatosNhl();
        obtenerDatosMlb();
        obtenerDatosNewsApiFoxSports();
        obtenerDatosServidor();
    }

    /**
     * Cancels only the seven Volley feeds by their tags; the two Retrofit calls complete and still
     * report to the counter.
     */
    private void cancelarRequest() {

        if (mQueueNBA != null) {
            mQueueNBA.cancelAll("NewsFragmentTagNBA");
        }
        if (mQueueYahoo != null) {
            mQueueYahoo.cancelAll("NewsFragmentTagYahoo");
        }
        if (mQueueNFL != null) {
            mQueueNFL.cancelAll("NewsFragmentTagNFL");
        }
        if (mQueueMarca != null) {
            mQueueMarca.cancelAll("NewsFragmentTagMarca");
        }
        if (mQueueAs != null) {
            mQueueAs.cancelAll("NewsFragmentTagAS");
        }
        if (mQueueNHL != null) {
            mQueueNHL.cancelAll("NewsFragmentTagNHL");
        }
        if (mQueueMLB != null) {
            mQueueMLB.cancelAll("NewsFragmentTagMLB");
        }
    }

    /**
     * Skips with a single counter decrement when the build leaves the url empty. Otherwise it
     * cancels any NBA request left from an earlier round and sends a GET whose XML body is handed
     * to the NBA parsing strategy.
     */
    private void obtenerDatosNba() {

        String url = BuildConfig.API_URL_NBA;
        if(url.isEmpty()) {
            checkFinishApiCalls();
            return;
        }
        // Cancelling first means a new round does not also receive the previous round's NBA
        // result.
        if (mQueueNBA != null) {
            mQueueNBA.cancelAll("NewsFragmentTagNBA");
        }
        mQueueNBA = VolleyS.getInstance(getActivity().getApplicationContext()).getRequestQueue();

        CustomStringObjectRequest req = new CustomStringObjectRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String responseXML) {



                        // Volley calls response listeners on the main thread, so parsing runs on a
                        // separate thread to keep it off the UI.
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                StrategyParseRentaLinNBA pNBA = new StrategyParseRentaLinNBA();
                                pNBA.processXml(getContext(), responseXML);

                                // Both calls post to the UI thread after processXml has returned,
                                // so the counter is updated first and the list is then reloaded
                                // with what parsing produced.
                                checkFinishApiCalls();
                                addNews();
                            }
                        });
                        t.setPriority(Thread.MAX_PRIORITY);
                        t.start();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request still counts as finished, so one unreachable feed does not keep
                // the spinner running.
                checkFinishApiCalls();
            }
        });

        // Adding request to request queue
        req.setTag(REQUEST_TAG_NBA);
        mQueueNBA.add(req);
    }

    /**
     * Same flow as obtenerDatosNba, for the Yahoo feed with its own queue, tag and parser.
     */
    private void obtenerDatosYahoo() {

        String url = BuildConfig.API_URL_YAHOO;
        if(url.isEmpty()) {
            checkFinishApiCalls();
            return;
        }
        if (mQueueYahoo != null) {
            mQueueYahoo.cancelAll("NewsFragmentTagYahoo");
        }
        mQueueYahoo = VolleyS.getInstance(getActivity().getApplicationContext()).getRequestQueue();

        CustomStringObjectRequest req = new CustomStringObjectRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String responseXML) {

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                StrategyParseRentaLinYahoo pYahoo = new StrategyParseRentaLinYahoo();
                                pYahoo.processXml(getContext(), responseXML);

                                checkFinishApiCalls();
                                addNews();
                            }
                        });
                        t.setPriority(Thread.MAX_PRIORITY);
                        t.start();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkFinishApiCalls();
            }
        });

        // Adding request to request queue
        req.setTag(REQUEST_TAG_YAHOO);
        mQueueYahoo.add(req);
    }

    /**
     * Same flow as obtenerDatosNba, for the NFL feed with its own queue, tag and parser.
     */
    private void obtenerDatosNfl() {

        // A flavor that leaves this url empty only decrements the counter and never issues a
        // request.
        String url = BuildConfig.API_URL_NFL;
        if(url.isEmpty()) {
            checkFinishApiCalls();
            return;
        }
        if (mQueueNFL != null) {
            mQueueNFL.cancelAll("NewsFragmentTagNFL");
        }
        mQueueNFL = VolleyS.getInstance(getActivity().getApplicationContext()).getRequestQueue();

        CustomStringObjectRequest req = new CustomStringObjectRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String responseXML) {

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                StrategyParseRentaLinNFL pNFL = new StrategyParseRentaLinNFL();
                                pNFL.processXml(getContext(), responseXML);

                                checkFinishApiCalls();
                                addNews();
                            }
                        });
                        t.setPriority(Thread.MAX_PRIORITY);
                        t.start();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkFinishApiCalls();
            }
        });

        // Adding request to request queue
        req.setTag(REQUEST_TAG_NFL);
        mQueueNFL.add(req);
    }

    /**
     * Same flow as obtenerDatosNba, for the Marca feed with its own queue, tag and parser.
     */
    private void obtenerDatosMarca() {

        String url = BuildConfig.API_URL_MARCA;
        if(url.isEmpty()) {
            checkFinishApiCalls();
            return;
        }
        if (mQueueMarca != null) {
            mQueueMarca.cancelAll("NewsFragmentTagMarca");
        }
        mQueueMarca = VolleyS.getInstance(getActivity().getApplicationContext()).getRequestQueue();

        CustomStringObjectRequest req = new CustomStringObjectRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String responseXML) {

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                StrategyParseRentaLinMarca pMarca = new StrategyParseRentaLinMarca();
                                pMarca.processXml(getContext(), responseXML);

                                checkFinishApiCalls();
                                addNews();
                            }
                        });
                        t.setPriority(Thread.MAX_PRIORITY);
                        t.start();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkFinishApiCalls();
            }
        });

        // Adding request to request queue
        req.setTag(REQUEST_TAG_MARCA);
        mQueueMarca.add(req);
    }

    /**
     * Same flow as obtenerDatosNba, for the AS feed with its own queue, tag and parser.
     */
    private void obtenerDatosAs() {

        String url = BuildConfig.API_URL_AS;
        if(url.isEmpty()) {
            checkFinishApiCalls();
            return;
        }
        if (mQueueAs != null) {
            mQueueAs.cancelAll("NewsFragmentTagAS");
        }
        mQueueAs = VolleyS.getInstance(getActivity().getApplicationContext()).getRequestQueue();

        CustomStringObjectRequest req = new CustomStringObjectRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String responseXML) {

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                StrategyParseRentaLinAs pAs = new StrategyParseRentaLinAs();
                                pAs.processXml(getContext(), responseXML);

                                checkFinishApiCalls();
                                addNews();
                            }
                        });
                        t.setPriority(Thread.MAX_PRIORITY);
                        t.start();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkFinishApiCalls();
            }
        });

        // Adding request to request queue
        req.setTag(REQUEST_TAG_AS);
        mQueueAs.add(req);
    }

    /**
     * Same flow as obtenerDatosNba, for the NHL feed with its own queue, tag and parser.
     */
    private void obtenerDatosNhl() {

        String url = BuildConfig.API_URL_NHL;
        if(url.isEmpty()) {
            checkFinishApiCalls();
            return;
        }
        if (mQueueNHL != null) {
            mQueueNHL.cancelAll("NewsFragmentTagNHL");
        }
        mQueueNHL = VolleyS.getInstance(getActivity().getApplicationContext()).getRequestQueue();

        CustomStringObjectRequest req = new CustomStringObjectRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String responseXML) {

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                StrategyParseRentaLinNHL pNHL = new StrategyParseRentaLinNHL();
                                pNHL.processXml(getContext(), responseXML);

                                checkFinishApiCalls();
                                addNews();
                            }
                        });
                        t.setPriority(Thread.MAX_PRIORITY);
                        t.start();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkFinishApiCalls();
            }
        });

        // Adding request to request queue
        req.setTag(REQUEST_TAG_NHL);
        mQueueNHL.add(req);
    }

    /**
     * Same flow as obtenerDatosNba, for the MLB feed with its own queue, tag and parser.
     */
    private void obtenerDatosMlb() {

        String url = BuildConfig.API_URL_MLB;
        if(url.isEmpty()) {
            checkFinishApiCalls();
            return;
        }
        if (mQueueMLB != null) {
            mQueueMLB.cancelAll("NewsFragmentTagMLB");
        }
        mQueueMLB = VolleyS.getInstance(getActivity().getApplicationContext()).getRequestQueue();

        CustomStringObjectRequest req = new CustomStringObjectRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String responseXML) {

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                StrategyParseRentaLinMLB pMLB = new StrategyParseRentaLinMLB();
                                pMLB.processXml(getContext(), responseXML);

                                checkFinishApiCalls();
                                addNews();
                            }
                        });
                        t.setPriority(Thread.MAX_PRIORITY);
                        t.start();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                checkFinishApiCalls();
            }
        });

        // Adding request to request queue
        req.setTag(REQUEST_TAG_MLB);
        mQueueMLB.add(req);
    }

    /**
     * Skipped with one counter decrement when the build's search term is empty; otherwise the key,
     * language and source arguments of the query come from string resources.
     */
    private void obtenerDatosNewsApiFoxSports() {

        String q = BuildConfig.NEWSAPI_SEARCH;

        if(q.isEmpty()) {
            checkFinishApiCalls();
            return;
        }

        Call<Object> call = RetrofitClient.getApiClientNewsapi().getNews(getString(R.string.newsapiApiKey),
                q, getString(R.string.newsapiLanguage), getString(R.string.newsapiFoxsports));
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, final retrofit2.Response<Object> response) {
                // Any status other than 200, or an empty body, only counts the source as finished.
                if (response.code() == 200 && response.body() != null) {

                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //We convert the object received to a map
                            Map<String, Object> mapData = (Map<String, Object>) response.body();

                            StrategyParseNewsapi pNewsapi = new StrategyParseNewsapi();
                            pNewsapi.processData(getContext(), mapData);

                            addNews();
                        }
                    });
                    t.setPriority(Thread.MAX_PRIORITY);
                    t.start();
                }
                // Runs right after the parser thread starts, not after it ends, so this source can
                // complete the round while its data is still being parsed; its own addNews call
                // then reloads the list once parsing returns.
                checkFinishApiCalls();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                checkFinishApiCalls();
            }
        });
    }

    private void obtenerDatosServidor() {
        // No skip check here; the query is the build's abbreviation and league id.
        Call<List<News>> call = RetrofitClient.getApiClientServer().getNews(BuildConfig.LUNOSOFTWARE_ABBREV, BuildConfig.LUNOSOFTWARE_LEAGUE_ID);
        call.enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, final retrofit2.Response<List<News>> response) {
                if (response.code() == 200 && response.body() != null) {
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<News> news = response.body();

                            StrategyParseServerNews pServerNews = new StrategyParseServerNews();
                            pServerNews.processData(getContext(), news);

                            addNews();
                        }
                    });
                    t.setPriority(Thread.MAX_PRIORITY);
                    t.start();
                }
                // As with newsapi, the source is counted as soon as the parse thread starts.
                checkFinishApiCalls();
            }

            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                checkFinishApiCalls();
            }
        });
    }


    /**
     * Posts each decrement to the UI thread; when the fragment has no activity, the post is
     * dropped and so is that decrement.
     */
    private void checkFinishApiCalls() {
//        getActivity is null when the fragment is detached, or not attached to an activity.
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkFinishApiCallsMainThread();
                }
            });
        }
    }

    /**
     * Counts down the pending requests; when all have finished, stores the
     * time of this update and stops the refresh indicator.
     */
    private void checkFinishApiCallsMainThread() {
        synchronized (locker) {
            // With nine sources, the counter reads 1 after eight reports and the ninth brings it
            // to 0, ending the round. Using <= 0 also ends it when the value goes below zero, as
            // when reports from a round started earlier arrive after the reset.
            numberOfRequestsToMake--;
            if (numberOfRequestsToMake <= 0) {
                if (getContext() != null) {
                    Date date = new Date();
                    final long dateTime = date.getTime();
                    // This is the time shouldObtenerDatos reads later; it is stored only when a
                    // round finishes while a context exists.
                    Utils.guardarPreferenciaLong(getContext(), Constants.TAG_LAST_OBTENER_NEWS, dateTime);
                }
                finishRefreshing();
            }
        }
    }

    /**
     * Stops the spinner and reloads once more so the list shows everything the round stored; does
     * nothing when the views, activity or adapter are gone.
     */
    private void finishRefreshing() {
//        getContext is null when the fragment is detached, or not attached to an activity.
//        getActivity is null when the fragment is detached, or not attached to an activity.
        if(mBinding == null || mBinding.swipeRefreshLayout == null || getActivity() == null || noticiasAdapter == null) {
            return;
        }
        setRefreshing(false);
        addNews();
    }

    private void shouldObtenerDatos() {
        if (getActivity() != null) {
            Date date = new Date();
            final long dateTime = date.getTime();
            long lastObtenerNews = Utils.obtenerPreferenciaLong(getActivity(), Constants.TAG_LAST_OBTENER_NEWS, DEFAULT_LAST_OBTENER_NEWS);
            // Example: a last finish 25 h ago gives a diff of 90,000,000 ms, which is over
            // DAY_IN_MILLIS (86,400,000), so a refresh starts; 23 h ago gives none. With no stored
            // time (-1) nothing starts here, leaving the first fetch to the empty-database check
            // in cargarDatosRecyclerView.
            final long diff = dateTime - lastObtenerNews;
            // refresh when the last update is older than one day
            if (diff > DateUtils.DAY_IN_MILLIS && lastObtenerNews != DEFAULT_LAST_OBTENER_NEWS) {
                setRefreshing(true);
                obtenerDatos();
            }
        }
    }

    /**
     * Called from parser threads and from finishRefreshing; like checkFinishApiCalls, it runs the
     * reload on the UI thread and drops it when there is no activity.
     */
    private void addNews() {
//        getActivity is null when the fragment is detached, or not attached to an activity.
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addNewsMainThread();
                }
            });
        }
    }

    /**
     * Reloads the entries from the database and hands them to the adapter.
     */
    private void addNewsMainThread() {
        // Runs once per parsed source and once more at the end of a round, each time with the
        // complete list rather than only that source's entries.
        synchronized (lockerDB) {
            noticias = DBWrapper.getEntradas(getContext());
            noticiasAdapter.agregarNoticias(noticias);
        }
    }

    /**
     * Does nothing before onCreateView has created the binding.
     */
    public void setRefreshing(boolean isRefreshing) {
        if(mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }
}
