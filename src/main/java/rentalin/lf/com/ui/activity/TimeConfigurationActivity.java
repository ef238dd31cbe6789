/*
 * Reads the stored hour format through DateUtils and checks the matching radio button. Whenever
 * the user picks the other button, it stores the chosen pattern under KEY_FORMAT_HOUR.
 */
package rentalin.lf.com.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.ActivityTimeConfigurationBinding;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.DateUtils;
import rentalin.lf.com.utils.Utils;

/**
 * The 12 or 24-hour choice that DateUtils.getFormatHourSelected gives the schedule and score lists.
 */
public class TimeConfigurationActivity extends AppCompatActivity {

    private ActivityTimeConfigurationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_time_configuration);

        setSupportActionBar(mBinding.customToolbar.getToolbar());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mBinding.customToolbar.setText(getString(R.string.timeConfiguration));
        mBinding.customToolbar.getTabLayout().setVisibility(View.GONE);

        // Any stored value other than FORMAT_HOUR_12 checks the 24-hour button.
        boolean format12 = DateUtils.FORMAT_HOUR_12.equals(DateUtils.getFormatHourSelected(this));
        // Both buttons are set before any listener exists, so showing the stored choice writes
        // nothing back.
        mBinding.format12.setChecked(format12);
        mBinding.format24.setChecked(!format12);
        // Both buttons sit in one RadioGroup: only the newly checked one stores its pattern.
        mBinding.format12.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The button being unchecked also fires, with false, and is ignored, so one tap writes
            // the preference only once.
            if (isChecked) {
                Utils.guardarPreferenciaString(this, Constants.KEY_FORMAT_HOUR, DateUtils.FORMAT_HOUR_12);
            }
        });
        mBinding.format24.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Utils.guardarPreferenciaString(this, Constants.KEY_FORMAT_HOUR, DateUtils.FORMAT_HOUR_24);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
