/*
 * Banner view that tries ad providers one after another in the order from
 * OrderAdsRequest.getBanners and shows the first one that loads. posBannerToShow indexes that
 * list: showBanner builds a banner for the provider at that index, a load success goes through
 * showed, which reveals its container and resets the index, and a failure or setup exception goes
 * through failed, which moves on to the next provider. When every provider in a round has failed,
 * the collected errors are tracked once and a new round starts from the first provider after five
 * seconds. The host must forward onResume, which starts a load, and onDestroy, which releases both
 * ad views.
 */
package rentalin.lf.com.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxBanner;
import com.tappx.sdk.android.TappxBannerListener;

import rentalin.lf.com.R;
import rentalin.lf.com.model.banner.AdsProvider;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.OrderAdsRequest;
import rentalin.lf.com.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomBanner extends RelativeLayout {

  private Context mContext;
  private RelativeLayout content;
  /**
   * Provider order for each round; showBanner reads it by index with no empty check, so it must
   * hold at least one entry.
   */
  private List<AdsProvider> banners;
  private int posBannerToShow;
  private RelativeLayout containerAdmobBanner;
  private AdView admobBanner;
  private RelativeLayout containerTappxBanner;
  private TappxBanner tappxBanner;
  /**
   * Error texts from the current failing rounds, one key per provider, so a later failure from the
   * same provider overwrites its earlier entry.
   */
  private Map<String, String> mapErrors;

  public CustomBanner(Context context) {
    super(context);
    initialice(context, null);
  }

  public CustomBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialice(context, attrs);
  }

  private void initialice(Context context, AttributeSet attrs) {
    inflate(context, R.layout.custom_banner, this);
    banners = OrderAdsRequest.getBanners(context);
    posBannerToShow = 0;
    mContext = context;
    content = findViewById(R.id.content);
    containerAdmobBanner = findViewById(R.id.admobBanner);
    containerTappxBanner = findViewById(R.id.tappxBanner);
    mapErrors = new HashMap<>();
  }

  public void onStart() {}

  /**
   * Each resume starts a new load for the provider at the current index, replacing any banner of
   * that provider built before.
   */
  public void onResume() {
    showBanner();
  }

  public void onPause() {}

  public void onStop() {}

  public void onDestroy() {
    admobDestroy();
    tappxDestroy();
  }

  private void showBanner() {
    switch (banners.get(posBannerToShow)) {
      case ADMOB:
        initAdmobBanner();
        break;
      case TAPPX:
        initTappxBanner();
        break;
    }
  }

  private void showed(AdsProvider ads) {
    // Every container is hidden first, so only the provider that just loaded ends up visible.
    goneAll();
    switch (ads) {
      case ADMOB:
        content.setVisibility(View.VISIBLE);
        containerAdmobBanner.setVisibility(View.VISIBLE);
        break;
      case TAPPX:
        content.setVisibility(View.VISIBLE);
        containerTappxBanner.setVisibility(View.VISIBLE);
        break;
    }
    Map<String, String> params = new HashMap<>();
    params.put("BANNER", ads.getName());
    Utils.trackEvent("YES_SHOW_BANNER", params);
    // Errors are collected per failed round; a success clears them so the next report holds only
    // new failures, and the next load starts again from the first provider.
    mapErrors = new HashMap<>();
    posBannerToShow = 0;
  }

  private void failed() {
    goneAll();
    // Example with two providers: a failure at index 0 moves to 1 and loads it; a failure at 1
    // makes the index 2, which equals the size, so the round ends.
    posBannerToShow++;
    if (posBannerToShow < banners.size()) {
      showBanner();
    } else {
      // The index is reset before the retry so the next round starts from the first provider; the
      // errors are kept, so a later report also carries these entries until a load succeeds.
      posBannerToShow = 0;
      Utils.trackEvent("NOT_SHOW_BANNER", mapErrors);
      // The retry is posted to the main looper after five seconds, so a full round that failed is
      // not restarted at once.
      new Handler(Looper.getMainLooper())
          .postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  showBanner();
                }
              },
              5000L);
    }
  }

  private void goneAll() {
    content.setVisibility(View.GONE);
    containerAdmobBanner.setVisibility(View.GONE);
    containerTappxBanner.setVisibility(View.GONE);
  }

  /**
   * Admob banner
   */
  private void initAdmobBanner() {
    try {
      // Any earlier AdMob view is released before a new one is built, so each attempt holds at
      // most one.
      admobDestroy();
      admobBanner = new AdView(mContext);
      admobBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
      admobBanner.setAdUnitId(mContext.getString(R.string.banner));
      admobBanner.loadAd(getAdmobRequest());
      admobBanner.setAdListener(getAdmobListener());
      // The earlier view, destroyed above, is replaced, so the container holds only this one.
      if (containerAdmobBanner != null) {
        containerAdmobBanner.removeAllViews();
        // The same height goes to the outer content view through setHeight, so the banner area
        // matches the ad slot.
        int height = getAdHeight();
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height);
        setHeight(height);
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        admobBanner.setLayoutParams(adParams);
        containerAdmobBanner.addView(admobBanner);
      }
    } catch (Exception e) {
      // A setup exception is treated like a load failure, so the next provider is tried.
      failed();
    }
  }

  /**
   * Rewrites the existing layout params of content, which it gets from the inflated layout; the
   * width is always set to match the parent.
   */
  private void setHeight(int height) {
    ViewGroup.LayoutParams params = content.getLayoutParams();
    params.width = LayoutParams.MATCH_PARENT;
    params.height = height;
    content.setLayoutParams(params);
  }

  private int getAdHeight() {
    // Without an Activity context the display cannot be read here, so a fixed 50 dp is used.
    if (mContext instanceof Activity) {
      DisplayMetrics outMetrics = new DisplayMetrics();
      Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
      display.getMetrics(outMetrics);
      float heightPixels = outMetrics.heightPixels;
      // The screen height in dp: up to 400 dp gives a 32 dp ad, up to 720 dp gives 50 dp, taller
      // screens give 90 dp. For example, 640 dp gives 50 dp.
      float screenHeightDp = ImageUtils.px2dp(mContext, heightPixels);
      if (screenHeightDp <= 400) {
        return ImageUtils.dp2px(mContext, 32);
      } else if (screenHeightDp > 400 && screenHeightDp <= 720) {
        return ImageUtils.dp2px(mContext, 50);
      } else {
        return ImageUtils.dp2px(mContext, 90);
      }
    }
    return ImageUtils.dp2px(mContext, 50);
  }

  private AdRequest getAdmobRequest() {
    return new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
  }

  private AdListener getAdmobListener() {
    return new AdListener() {
      @Override
      public void onAdLoaded() {
        showed(AdsProvider.ADMOB);
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        // The numeric code is turned into a string by Utils.translateCodeError and kept for the
        // NOT_SHOW_BANNER report.
        mapErrors.put("CODE_ERROR", Utils.translateCodeError(errorCode));
        failed();
      }
    };
  }

  /**
   * The field is nulled after destroy, so later calls do nothing and the same view is not
   * destroyed twice.
   */
  private void admobDestroy() {
    if (admobBanner != null) {
      admobBanner.destroy();
      admobBanner = null;
    }
  }

  /**
   * Tappx Banner
   */
  private void initTappxBanner() {
    try {
      // As with AdMob, the previous Tappx banner is released first so only one exists at a time.
      tappxDestroy();
      tappxBanner =
          new TappxBanner(mContext, mContext.getString(R.string.tappx_key));
      tappxBanner.setAdSize(TappxBanner.AdSize.SMART_BANNER);
      com.tappx.sdk.android.AdRequest adRequest =
          new com.tappx.sdk.android.AdRequest().keywords("news,sports");
      tappxBanner.setListener(getTappxListener());
      tappxBanner.loadAd(adRequest);
      if (containerTappxBanner != null) {
        containerTappxBanner.removeAllViews();
        // Unlike the AdMob view, this one keeps wrap-content height and does not resize the
        // content view.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        tappxBanner.setLayoutParams(adParams);
        containerTappxBanner.addView(tappxBanner);
      }
    } catch (Exception e) {
      failed();
    }
  }

  private TappxBannerListener getTappxListener() {
    return new TappxBannerListener() {
      @Override
      public void onBannerLoaded(@NonNull TappxBanner banner) {
        showed(AdsProvider.TAPPX);
      }

      @Override
      public void onBannerLoadFailed(@NonNull TappxBanner banner, @NonNull TappxAdError error) {
        // The error is stored under its own key, so an AdMob and a Tappx failure in the same round
        // are both reported.
        mapErrors.put("CODE_ERROR_TAPPX", error.name());
        failed();
      }

      // Clicks, expansion and collapse need no handling; only load results drive the provider
      // order.
      @Override
      public void onBannerClicked(@NonNull TappxBanner banner) {

      }

      @Override
      public void onBannerExpanded(@NonNull TappxBanner banner) {

      }

      @Override
      public void onBannerCollapsed(@NonNull TappxBanner banner) {

      }
    };
  }

  private void tappxDestroy() {
    if (tappxBanner != null) {
      tappxBanner.destroy();
      tappxBanner = null;
    }
  }
}
