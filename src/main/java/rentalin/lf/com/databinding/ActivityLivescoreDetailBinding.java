/*
 * Typed access to the activity_livescore_detail layout, exposing sixteen id-bearing views as final
 * fields: an app bar, banner, follow animation, header block, tabs, toolbar and view pager. The
 * header and toolbar each carry a left and right icon, and the header also has a name and result
 * text on each side while the toolbar has one result text. The inflate and bind overloads work as
 * in the other bindings: the short forms add DataBindingUtil.getDefaultComponent() and forward to
 * the forms that call DataBindingUtil with R.layout.activity_livescore_detail.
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
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import rentalin.lf.com.ui.custom.CustomBanner;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_livescore_detail layout, exposing its views with ids as fields.
 */
public abstract class ActivityLivescoreDetailBinding extends ViewDataBinding {
    /**
     * Material AppBarLayout, exposed so the screen can reach it directly, for example to listen to
     * its offset.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CustomBanner customBanner;
    /**
     * A LottieAnimationView, so it plays an animation rather than showing a fixed image.
     */
    @NonNull
    public final LottieAnimationView follow;
    /**
     * Container for the header views below; hiding it hides the left and right icon, name and
     * result together.
     */
    @NonNull
    public final RelativeLayout header;
    /**
     * The header's left side is an icon, name and result; the right side repeats the same three
     * views.
     */
    @NonNull
    public final AppCompatImageView headerLeftIcon;
    @NonNull
    public final AppCompatTextView headerLeftName;
    @NonNull
    public final AppCompatTextView headerLeftResult;
    @NonNull
    public final AppCompatImageView headerRightIcon;
    @NonNull
    public final AppCompatTextView headerRightName;
    @NonNull
    public final AppCompatTextView headerRightResult;
    /**
     * The TabLayout is not tied to viewpager here; any linking between them is left to the screen.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The toolbar has its own icon and result views, separate from the header's, so updating one
     * set does not change the other.
     */
    @NonNull
    public final AppCompatImageView toolbarLeftIcon;
    @NonNull
    public final AppCompatTextView toolbarResult;
    @NonNull
    public final AppCompatImageView toolbarRightIcon;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Sixteen view parameters in alphabetical field order; the Impl constructor passes slots 1 to
     * 16 in that same order, so adding a view means changing both lists together.
     */
    protected ActivityLivescoreDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CustomBanner customBanner, LottieAnimationView follow, RelativeLayout header, AppCompatImageView headerLeftIcon, AppCompatTextView headerLeftName, AppCompatTextView headerLeftResult, AppCompatImageView headerRightIcon, AppCompatTextView headerRightName, AppCompatTextView headerRightResult, TabLayout tabs, Toolbar toolbar, AppCompatImageView toolbarLeftIcon, AppCompatTextView toolbarResult, AppCompatImageView toolbarRightIcon, ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.customBanner = customBanner;
        this.follow = follow;
        this.header = header;
        this.headerLeftIcon = headerLeftIcon;
        this.headerLeftName = headerLeftName;
        this.headerLeftResult = headerLeftResult;
        this.headerRightIcon = headerRightIcon;
        this.headerRightName = headerRightName;
        this.headerRightResult = headerRightResult;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarLeftIcon = toolbarLeftIcon;
        this.toolbarResult = toolbarResult;
        this.toolbarRightIcon = toolbarRightIcon;
        this.viewpager = viewpager;
    }
    /**
     * With attachToRoot true the layout is added to root; a null root is allowed.
     */
    @NonNull
    public static ActivityLivescoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLivescoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLivescoreDetailBinding>inflate(inflater, R.layout.activity_livescore_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLivescoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, leaving attachment to the caller.
     */
    @NonNull
    public static ActivityLivescoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLivescoreDetailBinding>inflate(inflater, R.layout.activity_livescore_detail, null, false, bindingComponent);
    }
    public static ActivityLivescoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from activity_livescore_detail.
     */
    public static ActivityLivescoreDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLivescoreDetailBinding)bind(bindingComponent, view, R.layout.activity_livescore_detail);
    }
}
