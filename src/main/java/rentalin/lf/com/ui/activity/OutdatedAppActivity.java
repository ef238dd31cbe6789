/*
 * Shows the update screen with its title, text and button label read from preferences, each
 * falling back to the app's own string when its key is not stored.
 */
package rentalin.lf.com.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.databinding.ActivityOutdatedAppBinding;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * Asks for the update that the server's version or an outdated_app push requires. The title, text and
 * button come from the push when it sent them, and the button opens the store page of the package it named
 * (the app itself otherwise).
 */
public class OutdatedAppActivity extends AppCompatActivity {

    private ActivityOutdatedAppBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_outdated_app);

        mBinding.title.setText(Utils.obtenerPreferenciaString(this, Constants.TAG_OUTDATED_TITLE,
                getString(R.string.outdatedTitle)));
        mBinding.text.setText(Utils.obtenerPreferenciaString(this, Constants.TAG_OUTDATED_TEXT,
                getString(R.string.outdatedText)));
        mBinding.button.setText(Utils.obtenerPreferenciaString(this, Constants.TAG_OUTDATED_BUTTON,
                getString(R.string.outdatedButton)));
        // The package is read on each click, so a value stored meanwhile is used; without one, the
        // button opens this app's own store page.
        mBinding.button.setOnClickListener(v -> Utils.goToStore(this,
                Utils.obtenerPreferenciaString(this, Constants.TAG_OUTDATED_NEW_PACKAGE, BuildConfig.APPLICATION_ID)));
    }

    /**
     * The update is required: going back leaves the app instead of returning to it.
     */
    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, so nothing of the app stays on screen.
        finishAffinity();
    }
}
