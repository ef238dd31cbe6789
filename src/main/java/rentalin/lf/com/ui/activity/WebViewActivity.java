/*
 * Opens an article link inside an embedded web view. onCreate resolves the shared item field in
 * one of two ways: from the database by a numeric id, or from a serialized extra. If neither
 * yields an item, the activity finishes at once. Otherwise it logs the view and wires the back
 * button, the favourite toggle and the page load, all of which read that one item. A favourite tap
 * writes the new state to the database, then to the item, and only then updates the toolbar
 * animation.
 */
package rentalin.lf.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityWebViewBinding;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * Shows an article in a web view. A stored article comes by its id ("item_id") and can be marked
 * favourite from the toolbar; a match's news comes whole ("item") and is not stored, so it has no
 * favourite mark.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before the item check, so it exists even when the activity finishes
     * early and onDestroy can still reach the banner through it.
     */
    private ActivityWebViewBinding mBinding;
    private Item item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(Constants.KEY_ITEM_ID)) {
                // The id arrives as a long, but the lookup takes text, so 42L is passed as "42".
                // When both extras are present, the id key wins and the serialized item is
                // ignored.
                item = DBWrapper.getEntrada(this, String.valueOf(extras.getLong(Constants.KEY_ITEM_ID)));
            } else {
                item = (Item) extras.getSerializable(Constants.KEY_ITEM);
            }
        }
        // Nothing to show, for example an entry removed by the cleanup since the list was shown.
        if (item == null) {
            finish();
            return;
        }
        // Reached only with a non-null item; the id time is sent as text.
        Utils.trackView(item.getTitle(), "news", String.valueOf(item.getIdTime()), null);

        mBinding.lottieToolbar.setOnClickListenerImgBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initFavourite();
        initWebView();
    }

    private void initFavourite() {
        if (!item.isShouldSave()) {
            mBinding.lottieToolbar.setLottieAnimationVisibility(View.GONE);
            return;
        }
        // Only a favourite is shown activated at start; playing the reverse for the others would
        // animate a mark that was never set.
        if (item.isFavourite()) {
            mBinding.lottieToolbar.setLottieActivated(true, false);
        }
        mBinding.lottieToolbar.getLottieAnimation().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the opposite of what the toolbar shows now, so each tap is
                // decided by the view rather than by the item. The database is written before the
                // item and the animation are updated.
                boolean favourite = !mBinding.lottieToolbar.isActivated();
                DBWrapper.setEntradaFavourite(WebViewActivity.this, item.getIdTime(), favourite);
                item.setFavourite(favourite);
                mBinding.lottieToolbar.setLottieActivated(favourite, false);
            }
        });
    }

    private void initWebView() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view; the spinner goes once the first page has loaded.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the progress bar on every finished page, including pages opened from links
                // inside the view.
                mBinding.progressBar.setVisibility(View.GONE);
            }
        });
        mBinding.webView.loadUrl(item.getLink());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.customBanner.onResume();
    }

    @Override
    protected void onDestroy() {
        mBinding.customBanner.onDestroy();
        super.onDestroy();
    }
}
