/*
 * Declares the typed view holder for the activity_main layout. Seven final fields point at the
 * drawer, coordinator, toolbar, banner, navigation view, splash view and pager of one inflated
 * tree. Callers get an instance in one of two ways: by inflating the layout through one of the
 * four inflate overloads, or by wrapping an already inflated view through bind. Every route ends
 * in DataBindingUtil or ViewDataBinding, which pick the concrete subclass for
 * R.layout.activity_main. The fields are set once in the constructor and never reassigned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.navigation.NavigationView;
import rentalin.lf.com.ui.custom.CustomBanner;
import rentalin.lf.com.ui.custom.CustomSplashscreenRelativeLayout;
import rentalin.lf.com.ui.custom.CustomToolbar;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_main layout, exposing its views with ids as fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final CustomBanner customBanner;
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final CustomSplashscreenRelativeLayout splash;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Only a subclass can call this. It receives views already located in the tree and stores
     * them, so every field is fixed for the life of the binding. The local field count goes
     * straight to ViewDataBinding.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinator, CustomBanner customBanner, CustomToolbar customToolbar, DrawerLayout drawerLayout, NavigationView navigationView, CustomSplashscreenRelativeLayout splash, ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.customBanner = customBanner;
        this.customToolbar = customToolbar;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.splash = splash;
        this.viewpager = viewpager;
    }
    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * not attached; the caller must add it itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds the activity_main tree instead of inflating a new one, using
     * the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The generic bind returns a ViewDataBinding that is cast to this type, so the view must come
     * from R.layout.activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
