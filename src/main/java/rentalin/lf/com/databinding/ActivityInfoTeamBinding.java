/*
 * Typed access to the activity_info_team layout, holding its banner, toolbar and view pager. The
 * inflate overloads build the layout and its binding, and the bind overloads attach a binding to
 * an already inflated view. The short forms add DataBindingUtil.getDefaultComponent() and call the
 * full ones, so every path runs through DataBindingUtil with R.layout.activity_info_team.
 */
package rentalin.lf.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import rentalin.lf.com.ui.custom.CustomBanner;
import rentalin.lf.com.ui.custom.CustomToolbar;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_info_team layout, exposing its views with ids as fields.
 */
public abstract class ActivityInfoTeamBinding extends ViewDataBinding {
    /**
     * The app's own CustomBanner view, exposed with its own type so its methods need no cast.
     */
    @NonNull
    public final CustomBanner customBanner;
    /**
     * CustomToolbar from the app's custom views, held as a final reference for the binding's
     * lifetime.
     */
    @NonNull
    public final CustomToolbar customToolbar;
    /**
     * ViewPager whose adapter is left for the screen to supply; the binding only holds the
     * reference.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Fields are assigned in the order customBanner, customToolbar, viewpager, matching slots 1 to
     * 3 from the Impl constructor.
     */
    protected ActivityInfoTeamBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomBanner customBanner, CustomToolbar customToolbar, ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customBanner = customBanner;
        this.customToolbar = customToolbar;
        this.viewpager = viewpager;
    }
    /**
     * With attachToRoot true the inflated layout joins root; a null root leaves it standalone.
     */
    @NonNull
    public static ActivityInfoTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInfoTeamBinding>inflate(inflater, R.layout.activity_info_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates without a parent, so the caller attaches the root view itself.
     */
    @NonNull
    public static ActivityInfoTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInfoTeamBinding>inflate(inflater, R.layout.activity_info_team, null, false, bindingComponent);
    }
    public static ActivityInfoTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The returned binding is cast from the one DataBindingUtil builds for activity_info_team; a
     * view from any other layout breaks the cast.
     */
    public static ActivityInfoTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInfoTeamBinding)bind(bindingComponent, view, R.layout.activity_info_team);
    }
}
