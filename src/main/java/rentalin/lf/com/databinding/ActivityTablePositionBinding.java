/*
 * Exposes seven views of the activity_table_position layout as typed final fields: an app bar, a
 * tab strip, a toolbar with its own title view, a pull-to-refresh container and a pager, among
 * others. Instances are made by inflating that layout through one of the inflate overloads, or by
 * bind on an already inflated view. Each route goes through DataBindingUtil or ViewDataBinding,
 * which builds the concrete subclass for R.layout.activity_table_position. The root view itself is
 * not a field here.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import rentalin.lf.com.ui.custom.CustomBanner;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_table_position layout, exposing its views with ids as fields.
 */
public abstract class ActivityTablePositionBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CustomBanner customBanner;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The subclass passes slots 1 to 7 in exactly this parameter order. Two of the parameters
     * share a view type with nothing else, but toolbar and toolbarTitle do not, so swapping
     * arguments would mislabel views rather than fail to compile.
     */
    protected ActivityTablePositionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CustomBanner customBanner, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs, Toolbar toolbar, AppCompatTextView toolbarTitle, ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.customBanner = customBanner;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewpager = viewpager;
    }
    /**
     * Default-component shortcut for inflating under a given parent.
     */
    @NonNull
    public static ActivityTablePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTablePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTablePositionBinding>inflate(inflater, R.layout.activity_table_position, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTablePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a detached tree. With no parent, the root's layout attributes that need a container
     * are not applied.
     */
    @NonNull
    public static ActivityTablePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTablePositionBinding>inflate(inflater, R.layout.activity_table_position, null, false, bindingComponent);
    }
    public static ActivityTablePositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view from activity_table_position. The generic bind returns ViewDataBinding, so the
     * result is cast to this type.
     */
    public static ActivityTablePositionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTablePositionBinding)bind(bindingComponent, view, R.layout.activity_table_position);
    }
}
