/*
 * Shows one interstitial ad by trying providers in a configured order and falling back to the next
 * when one can't show. init starts loading on AdMob and Tappx and initialises Unity. show tries
 * the provider at the current index; a provider that isn't ready calls failed, which advances the
 * index and calls show again. Success arrives through each SDK's shown or started callback into
 * showed, which tracks an event, resets the index and the error map, and runs the rewarded
 * runnable. Running out of providers tracks the collected load errors and runs the failed runnable
 * instead.
 */
package rentalin.lf.com.ui.custom;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import rentalin.lf.com.R;
import rentalin.lf.com.model.banner.AdsProvider;
import rentalin.lf.com.utils.AudioUtils;
import rentalin.lf.com.utils.OrderAdsRequest;
import rentalin.lf.com.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomInterstitial {

    private static final String UNITY_PLACEMENTID_VIDEO = "video";

    private Activity activity;
    private InterstitialAd admobInterstitial;
    private TappxInterstitial tappxInterstitial;

    /**
     * Index into the provider order; it advances on each failure and returns to 0 once a provider
     * shows or every provider has failed.
     */
    private int posInterstitialToShow;
    /**
     * Provider order from OrderAdsRequest, read once in the constructor; show matches each entry
     * against ADMOB, TAPPX and UNITY.
     */
    private List<AdsProvider> interstitial;

    private Runnable runnableCompleteRewarded, runnableCompleteFailed;
    /**
     * Load error codes from the AdMob and Tappx listeners, kept under separate keys, so a later
     * error from the same provider overwrites the earlier one. The map is sent with the not-shown
     * event and replaced by an empty one after a successful show.
     */
    private Map<String, String> mapErrors;

    public CustomInterstitial(Activity activity){
        this.activity = activity;
        posInterstitialToShow = 0;

        interstitial = OrderAdsRequest.getInterstitial(activity);
        mapErrors = new HashMap<>();
    }

    public void setRunnableCompleteRewarded(Runnable runnableCompleteRewarded) {
        this.runnableCompleteRewarded = runnableCompleteRewarded;
    }

    public void setRunnableCompleteFailed(Runnable runnableCompleteFailed) {
        this.runnableCompleteFailed = runnableCompleteFailed;
    }

    /**
     * Call this before show: until then the AdMob and Tappx objects are null, and their show paths
     * go straight to failed.
     */
    public void init(){
        initAdmob();
        initTappx();
        initUnity();
    }

    public void onDestroy(){
        tappxDestroy();
    }

    public void onResume(){

    }

    public void onPause(){

    }

    public void onStop(){

    }

    /**
     * True when any provider has an ad ready, not necessarily the one at the current index; show
     * still walks the order from that index.
     */
    public boolean isLoaded(){
        return isAdmobLoaded() || isTappxLoaded() || isUnityLoaded();
    }

    public void show(){

        // AdMob is set to app-muted before it shows; Tappx and Unity call AudioUtils.muteVolume
        // instead. A failing provider re-enters this switch through failed with the next index, so
        // the recursion is at most as deep as the list is long.
        switch (interstitial.get(posInterstitialToShow)) {
            case ADMOB:
                MobileAds.setAppMuted(true);
                showAdmob();
                break;
            case TAPPX:
                new AudioUtils().muteVolume(activity);
                showTappx();
                break;
            case UNITY:
                new AudioUtils().muteVolume(activity);
                showUnity();
                break;
            default:
                break;
        }

    }

    private void showed(AdsProvider adsProvider){

        Map<String, String> mapTracking = new HashMap<>();
        mapTracking.put("INTERTITIAL", adsProvider.getName());

        Utils.trackEvent("YES_SHOW_INTERSTICIAL", mapTracking);

        mapErrors = new HashMap<>();
        posInterstitialToShow = 0;

        if(runnableCompleteRewarded != null) runnableCompleteRewarded.run();
    }

    /**
     * Example with the order ADMOB, TAPPX, UNITY: if none is ready, the index goes 1, 2, then 3.
     * Because 3 equals the size, the index is reset to 0 before the not-shown event is tracked.
     */
    private void failed(){

        posInterstitialToShow++;
        if(posInterstitialToShow < interstitial.size()){
            show();
        } else {
            posInterstitialToShow = 0;

            Utils.trackEvent("NOT_SHOW_INTERSTICIAL", mapErrors);

            if(runnableCompleteFailed != null) runnableCompleteFailed.run();
        }
    }

    private void initAdmob(){

        admobInterstitial = new InterstitialAd(activity);
        admobInterstitial.setAdUnitId(activity.getResources().getString(R.string.intersticial));
        admobInterstitial.setAdListener(getAdmobListener());

        loadAdmob();
    }

    private AdListener getAdmobListener(){

        return new AdListener() {
            @Override
            public void onAdClosed() {
                // An AdMob interstitial can be shown only once per load, so a new one is requested
                // as soon as this one closes.
                loadAdmob();
            }

            @Override
            public void onAdOpened() {
                // Success counts when the ad opens, so the rewarded runnable runs while the ad is
                // still on screen.
                showed(AdsProvider.ADMOB);
            }

            @Override
            public void onAdFailedToLoad(int codeError) {
                mapErrors.put("CODE_ERROR", Utils.translateCodeError(codeError));
            }
        };
    }

    private void loadAdmob(){

        // A null object is rebuilt through initAdmob, which comes back here with a non-null
        // object, so the recursion stops after one round.
        if(admobInterstitial == null){
            initAdmob();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitial.loadAd(adRequest);
        }
    }

    private boolean isAdmobLoaded(){
        boolean result = false;

        if(admobInterstitial != null){
            result = admobInterstitial.isLoaded();
        }

        return result;
    }

    private void showAdmob(){
        if( admobInterstitial != null && isAdmobLoaded()){
            admobInterstitial.show();
        } else {
            failed();
        }
    }


    private void initTappx(){

        tappxInterstitial = new TappxInterstitial(activity, activity.getString(R.string.tappx_key));
        tappxInterstitial.setListener(getTappxListener());

        loadTappx();
    }

    private TappxInterstitialListener getTappxListener(){

        return new TappxInterstitialListener() {

            @Override
            public void onInterstitialLoaded(TappxInterstitial tappxInterstitial) {

            }

            @Override
            public void onInterstitialLoadFailed(TappxInterstitial tappxInterstitial, TappxAdError tappxAdError) {
                mapErrors.put("CODE_ERROR_TAPPX", tappxAdError.name());
            }

            @Override
            public void onInterstitialShown(TappxInterstitial tappxInterstitial) {
                showed(AdsProvider.TAPPX);
            }

            @Override
            public void onInterstitialClicked(TappxInterstitial tappxInterstitial) {

            }
            @Override
            public void onInterstitialDismissed(TappxInterstitial tappxInterstitial) {
                loadTappx();
            }
        };
    }

    private void loadTappx(){

        if(tappxInterstitial == null){
            initTappx();
        } else {
            com.tappx.sdk.android.AdRequest tappxAdRequest = new com.tappx.sdk.android.AdRequest()
                    .keywords("news,sports");
            tappxInterstitial.loadAd(tappxAdRequest);
        }
    }

    private boolean isTappxLoaded(){
        boolean result = false;

        if(tappxInterstitial != null){
            result = tappxInterstitial.isReady();
        }

        return result;
    }

    private void showTappx(){
        if(tappxInterstitial != null && isTappxLoaded()){
            tappxInterstitial.show();
        } else {
            failed();
        }
    }

    /**
     * The reference is nulled after destroy, so isTappxLoaded later returns false and showTappx
     * goes to failed.
     */
    private void tappxDestroy(){

        if(tappxInterstitial != null){
            tappxInterstitial.destroy();
            tappxInterstitial = null;
        }
    }

    private void initUnity(){
        UnityMonetization.initialize(activity, activity.getString(R.string.unity_game_id), null);
    }

    private boolean isUnityLoaded(){
        return UnityMonetization.isReady(UNITY_PLACEMENTID_VIDEO);
    }

    private void showUnity(){

        if(isUnityLoaded()){

            PlacementContent placementContent = UnityMonetization.getPlacementContent(UNITY_PLACEMENTID_VIDEO);

            // Only SHOW_AD content can be shown as an ad; any other content type counts as a
            // failure.
            if(placementContent.getType().equalsIgnoreCase("SHOW_AD")){
                ((ShowAdPlacementContent) placementContent).show(activity, getUnityListener());
            } else {
                failed();
            }

        } else {
            failed();
        }
    }

    private IShowAdListener getUnityListener() {

        return new IShowAdListener() {
            @Override
            public void onAdFinished(String placementId, UnityAds.FinishState finishState) {

                // Only an ERROR finish moves on to failed; completed and skipped finishes do
                // nothing more, because showed already ran from onAdStarted.
                if(finishState == UnityAds.FinishState.ERROR){
                    failed();
                }
            }

            @Override
            public void onAdStarted(String s) {
                showed(AdsProvider.UNITY);
            }
        };
    }

}
