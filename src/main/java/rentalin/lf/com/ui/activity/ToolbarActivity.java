/*
 * Gives subclasses one abstract hook for building their toolbar and closes the screen when the
 * home item is pressed.
 */
package rentalin.lf.com.ui.activity;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for screens with their own toolbar. Subclasses set it up in setToolbar; the up arrow that
 * setToolbar(true) shows closes the screen.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    protected abstract void setToolbar(boolean showBackButton);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the action bar's home/up button; all other items go to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
