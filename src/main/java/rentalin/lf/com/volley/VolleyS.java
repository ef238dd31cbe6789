/*
 * Holds one lazily built RequestQueue for the whole process: the first getInstance call creates it
 * from the application context, and later calls return the same object whatever context they pass.
 */
package rentalin.lf.com.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue for the whole app, bound to the application context.
 */
public class VolleyS {

    private static VolleyS mInstance;
    private final RequestQueue mRequestQueue;

    private VolleyS(Context context) {
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * The method is synchronized, so two threads making the first call together cannot build two
     * queues.
     */
    public static synchronized VolleyS getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleyS(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
