/*
 * Gson target listing ad providers for each ad format under the banner, interstitial and
 * rewardedVideo keys. A key missing from the JSON leaves its list null, so callers must check
 * before iterating.
 */
package rentalin.lf.com.model;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.model.banner.AdsProvider;

import java.util.List;

public class OrderAds {
    @SerializedName("banner")
    private List<AdsProvider> banner;

    @SerializedName("interstitial")
    private List<AdsProvider> interstitial;

    @SerializedName("rewardedVideo")
    private List<AdsProvider> rewardedVideo;

    public List<AdsProvider> getBanner() {
        return banner;
    }

    public List<AdsProvider> getInterstitial() {
        return interstitial;
    }

    public List<AdsProvider> getRewardedVideo() {
        return rewardedVideo;
    }
}
