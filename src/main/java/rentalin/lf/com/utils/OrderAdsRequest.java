/*
 * Fetches from the server the order in which ad providers are tried for banners, interstitials and
 * rewarded videos, stores each list as a string preference, and reads the lists back as providers.
 * getOrderBanners enqueues the request and writes the three preferences when a 200 response
 * arrives. The static getters read those preferences and fall back to built-in orders when nothing
 * has been stored, and strToList turns the stored text into providers. After cancelRequest stops
 * an in-flight request, its response is no longer saved.
 */
package rentalin.lf.com.utils;

import android.app.Activity;
import android.content.Context;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.model.OrderAds;
import rentalin.lf.com.model.banner.AdsProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderAdsRequest {

    /**
     * Kept so that cancelRequest can stop the call and onResponse can see that it was cancelled;
     * each getOrderBanners call replaces it.
     */
    private Call<OrderAds> callOrderAds;

    public void getOrderBanners(final Activity context){
        callOrderAds = RetrofitClient.getApiClientServer().getOrderAds(2,
                Utils.leagueIdToString(BuildConfig.LUNOSOFTWARE_LEAGUE_ID), BuildConfig.LUNOSOFTWARE_ABBREV);
        callOrderAds.enqueue(new Callback<OrderAds>() {
            @Override
            public void onResponse(Call<OrderAds> call, Response<OrderAds> response) {
                // Preferences are written only on a 200 with a body, and only while the call has
                // not been cancelled. A 200 with no body falls through both branches, so it is
                // neither saved nor tracked.
                if (response.code() == 200 && context != null && response.body() != null && callOrderAds != null && !callOrderAds.isCanceled()){
                    OrderAds orderAds = response.body();
                    Utils.guardarPreferenciaString(context, "ORDER_BANNER", orderAds.getBanner().toString());
                    Utils.guardarPreferenciaString(context, "ORDER_INTERTITIAL", orderAds.getInterstitial().toString());
                    Utils.guardarPreferenciaString(context, "ORDER_REWARDED_VIDEO", orderAds.getRewardedVideo().toString());
                } else if (response.code() != 200){
                    Map<String, String> params = new HashMap<>();
                    params.put("CODE", String.valueOf(response.code()));
                    Utils.trackEvent("GET_ORDER_BANNERS_ERROR", params);
                }
            }

            @Override
            public void onFailure(Call<OrderAds> call, Throwable t) {
                Utils.trackEvent("GET_ORDER_BANNERS_ERROR", null);
            }
        });
    }

    public void cancelRequest(){
        if (callOrderAds != null){
            callOrderAds.cancel();
        }
    }

    public static List<AdsProvider> getBanners(Context context){
        List<AdsProvider> orderBanner = new ArrayList<>();
        orderBanner.add(AdsProvider.ADMOB);
        orderBanner.add(AdsProvider.TAPPX);
        // The default is the fallback list's toString text, so it goes through the same bracket
        // stripping and parsing as a value saved from the server.
        String banners = Utils.obtenerPreferenciaString(context, "ORDER_BANNER", orderBanner.toString());
        return strToList(banners.replace("[", "").replace("]", ""));
    }

    public static List<AdsProvider> getInterstitial(Context context){
        List<AdsProvider> orderInterstitial = new ArrayList<>();
        orderInterstitial.add(AdsProvider.ADMOB);
        orderInterstitial.add(AdsProvider.TAPPX);
        orderInterstitial.add(AdsProvider.UNITY);
        String banners = Utils.obtenerPreferenciaString(context, "ORDER_INTERTITIAL", orderInterstitial.toString());
        return strToList(banners.replace("[", "").replace("]", ""));
    }

    public static List<AdsProvider> getRewardedVideo(Context context){
        List<AdsProvider> orderRewardedVideo = new ArrayList<>();
        orderRewardedVideo.add(AdsProvider.ADMOB);
        orderRewardedVideo.add(AdsProvider.UNITY);
        String banners = Utils.obtenerPreferenciaString(context, "ORDER_REWARDED_VIDEO", orderRewardedVideo.toString());
        return strToList(banners.replace("[", "").replace("]", ""));
    }

    /**
     * Splits on commas, trims each piece and keeps only the pieces equal to one of the three known
     * provider names, in their original order. Unknown or empty pieces are dropped, so an empty
     * string yields an empty list, while repeated names are kept as duplicates.
     */
    public static List<AdsProvider> strToList(String strAdsProvider){
        String[] strAdsProviders = strAdsProvider.split(",");
        List<AdsProvider> result = new ArrayList<>();
        for (String str: strAdsProviders) {
            if (str.trim().equals(AdsProvider.ADMOB.getName())){
                result.add(AdsProvider.ADMOB);
            } else if (str.trim().equals(AdsProvider.TAPPX.getName())){
                result.add(AdsProvider.TAPPX);
            } else if (str.trim().equals(AdsProvider.UNITY.getName())){
                result.add(AdsProvider.UNITY);
            }
        }
        return result;
    }
}
