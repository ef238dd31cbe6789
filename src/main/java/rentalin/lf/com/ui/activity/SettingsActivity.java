/*
 * Shows one switch bound to the TAG_ENABLED_NOTIFICATIONS preference, read when the screen opens
 * and written on every change.
 */
package rentalin.lf.com.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.ActivitySettingsBinding;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * The global switch for match notifications: NotificationsUtils posts nothing while it is off.
 */
public class SettingsActivity extends AppCompatActivity {

    private ActivitySettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        setSupportActionBar(mBinding.customToolbar.getToolbar());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mBinding.customToolbar.setText(getString(R.string.settings));
        // This screen has no tabs, so the shared toolbar's tab row is hidden.
        mBinding.customToolbar.getTabLayout().setVisibility(View.GONE);

        // On until the user turns it off, as NotificationsUtils reads it.
        mBinding.switchNotifications.setChecked(
                Utils.obtenerPreferenciaBoolean(this, Constants.TAG_ENABLED_NOTIFICATIONS, true));
        // The listener is attached after the initial setChecked, so showing the stored value does
        // not write it back. Each toggle is saved at once, with no confirm step.
        mBinding.switchNotifications.setOnCheckedChangeListener((buttonView, isChecked) ->
                Utils.guardarPreferenciaBoolean(this, Constants.TAG_ENABLED_NOTIFICATIONS, isChecked));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
