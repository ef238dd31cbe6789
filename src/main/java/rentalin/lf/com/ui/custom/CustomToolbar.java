/*
 * App bar that inflates custom_toolbar into itself and keeps references to its title view, Toolbar
 * and TabLayout. Callers configure the Toolbar and tabs through the getters. Title text and colour
 * go through setText and setTextColor, which change only the separate title view.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import rentalin.lf.com.R;

public class CustomToolbar extends AppBarLayout {

    private AppCompatTextView mToolbarTitle;
    private Toolbar mToolbar;
    private TabLayout mTabs;

    public CustomToolbar(Context context) {
        super(context);
        initialice(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialice(context, attrs);
    }

    private void initialice(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_toolbar, this);

        mToolbarTitle = (AppCompatTextView) findViewById(R.id.toolbarTitle);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTabs = (TabLayout) findViewById(R.id.tabs);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public TabLayout getTabLayout() {
        return mTabs;
    }

    /**
     * Sets the separate title view, not the Toolbar's own title.
     */
    public void setText(String text) {
        mToolbarTitle.setText(text);
    }

    public void setTextColor(int color) {
        mToolbarTitle.setTextColor(color);
    }
}
