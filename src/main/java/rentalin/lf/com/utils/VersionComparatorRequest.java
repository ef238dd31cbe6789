/*
 * checkVersion is the entry point. It opens the outdated-app screen straight away when a stored
 * flag is set; otherwise getVersionCode sends an asynchronous Retrofit request. The response is
 * stored, passed through compare against BuildConfig.VERSION_NAME, and only FORCE_UPDATE opens the
 * screen. The callVersionCode field is shared by getVersionCode, its callback and cancelRequest,
 * so cancelling stops the response from being acted on. HTTP errors and failures are reported
 * through Utils.trackEvent.
 */
package rentalin.lf.com.utils;

import android.app.Activity;
import android.content.Intent;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.model.VersionResponse;
import rentalin.lf.com.ui.activity.OutdatedAppActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the latest published version into the "LAST_VERSION" preference and compares dotted
 * version strings; a forced update opens the outdated-app screen.
 */
public class VersionComparatorRequest {

    /**
     * Replaced on each getVersionCode call. The callback reads it back to skip a cancelled call.
     */
    private Call<VersionResponse> callVersionCode;

    public enum EnumVersionComparator {

        UPDATE,
        FORCE_UPDATE,
        NOT_UPDATE,

    }

    /**
     * Compares dotted versions part by part, from the server's point of view. A higher major or
     * middle part means FORCE_UPDATE, and a higher last part with the first two equal means
     * UPDATE. For a current version of "2.3.1", a server version of "2.4.0" gives FORCE_UPDATE,
     * "2.3.5" gives UPDATE, and "2.2.9" gives NOT_UPDATE. When the earlier parts match, each
     * string needs three numeric parts; otherwise parsing or indexing throws.
     */
    public EnumVersionComparator compare(String currentVersion, String version) {

        // Identical strings return at once without being split or parsed.
        if (currentVersion.equals(version))
            return EnumVersionComparator.NOT_UPDATE;

        String[] currentVersionSplit = currentVersion.split("\\.");
        String[] lastVersionSplit = version.split("\\.");

        // Major versión
        if (Integer.parseInt(lastVersionSplit[0]) - Integer.parseInt(currentVersionSplit[0]) > 0)
            return EnumVersionComparator.FORCE_UPDATE;

        // Medium versión
        if (lastVersionSplit[0].compareTo(currentVersionSplit[0]) == 0 &&
                Integer.parseInt(lastVersionSplit[1]) - Integer.parseInt(currentVersionSplit[1]) > 0)
            return EnumVersionComparator.FORCE_UPDATE;

        // Minor versión
        if (lastVersionSplit[0].compareTo(currentVersionSplit[0]) == 0 &&
                lastVersionSplit[1].compareTo(currentVersionSplit[1]) == 0 &&
                Integer.parseInt(lastVersionSplit[2]) - Integer.parseInt(currentVersionSplit[2]) > 0)
            return EnumVersionComparator.UPDATE;

        return EnumVersionComparator.NOT_UPDATE;

    }

    /**
     * Start-up check: an outdated_app push that flagged this app (OUTDATED_APP) opens the outdated-app
     * screen at once; otherwise the server's version is fetched and a forced update opens it.
     */
    public void checkVersion(final Activity context) {
        if (Utils.obtenerPreferenciaBoolean(context, Constants.TAG_OUTDATED_APP, false)) {
            showOutdatedApp(context);
        } else {
            getVersionCode(context);
        }
    }

    private void showOutdatedApp(Activity context) {
        context.startActivity(new Intent(context, OutdatedAppActivity.class));
    }

    public void getVersionCode(final Activity context) {

        callVersionCode = RetrofitClient.getApiClientServer().getversionCode("rentalin.lf.com.kingsnews");

        // Retrofit on Android delivers these callbacks on the main thread, so starting an activity
        // from them is allowed.
        callVersionCode.enqueue(new Callback<VersionResponse>() {

            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {

                // Handles only a 200 response with a body on a call that was not cancelled. A
                // cancelled call or an empty 200 falls through both branches and does nothing.
                if (response.code() == 200 && context != null && response.body()
                        != null && callVersionCode != null && !callVersionCode.isCanceled()) {

                    VersionResponse versionResponse = response.body();

                    // The version is stored before the comparison. A null version removes the key,
                    // because putString with null acts like remove.
                    Utils.guardarPreferenciaString(context, "LAST_VERSION", versionResponse.getVersion());

                    // UPDATE is only recorded in the preference; only FORCE_UPDATE opens the
                    // outdated-app screen.
                    if (versionResponse.getVersion() != null && compare(BuildConfig.VERSION_NAME,
                            versionResponse.getVersion()) == EnumVersionComparator.FORCE_UPDATE) {
                        showOutdatedApp(context);
                    }

                } else if (response.code() != 200) {

                    Map<String, String> map = new HashMap<>();
                    map.put("CODE", String.valueOf(response.code()));
                    Utils.trackEvent("GET_LAST_VERSION_ERROR", map);

                }

            }

            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {

                // Retrofit also calls onFailure when the call is cancelled, so a cancel logs this
                // event too, with no attributes.
                Utils.trackEvent("GET_LAST_VERSION_ERROR", null);

            }

        });

    }

    /**
     * Does nothing if getVersionCode has never run.
     */
    public void cancelRequest() {

        if (callVersionCode != null)
            callVersionCode.cancel();

    }

}
