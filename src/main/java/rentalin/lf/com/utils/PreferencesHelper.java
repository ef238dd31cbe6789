/*
 * Holds one process-wide wrapper over a private preferences file and exposes a single boolean flag
 * for showing a coach mark on the web view, with read, write and remove operations.
 */
package rentalin.lf.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

    private SharedPreferences mPreferences;

    private static PreferencesHelper mInstance;

    private static final String KEY_SHOW_COACH_MARK_WEB_VIEW = "SHOW_COACH_MARK_WEB_VIEW";

    private PreferencesHelper(Context context) {
        mPreferences = context.getSharedPreferences("FrontaliniNewsKings_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Uses double-checked lazy creation. The Context passed on the first call is the one whose
     * preferences file serves every later call; contexts passed afterwards are ignored.
     */
    public static PreferencesHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PreferencesHelper.class) {
                if (mInstance == null) {
                    mInstance = new PreferencesHelper(context);
                }
            }
        }
        return mInstance;
    }

    public boolean getShowCoachMarkWebView(){
        return mPreferences.getBoolean(KEY_SHOW_COACH_MARK_WEB_VIEW, false);
    }

    public void setShowCoachMarkWebView(boolean value){
        mPreferences.edit().putBoolean(KEY_SHOW_COACH_MARK_WEB_VIEW, value).apply();
    }

    public void cleanShowCoachMarkWebView(){
        mPreferences.edit().remove(KEY_SHOW_COACH_MARK_WEB_VIEW).apply();
    }

}
