/*
 * Holds typed references to the toolbar, the recycler view and the pull-to-refresh container of
 * the activity_teams_notifications layout. Callers obtain it by inflating that layout through an
 * inflate overload, or by bind on a view that already contains it. DataBindingUtil or
 * ViewDataBinding then build the concrete subclass for R.layout.activity_teams_notifications. All
 * three fields are set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import rentalin.lf.com.ui.custom.CustomToolbar;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_teams_notifications layout, exposing its views with ids as fields.
 */
public abstract class ActivityTeamsNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the three views a subclass has located; the field count is passed unchanged to
     * ViewDataBinding.
     */
    protected ActivityTeamsNotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar customToolbar, RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Convenience form that fills in the default component.
     */
    @NonNull
    public static ActivityTeamsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTeamsNotificationsBinding>inflate(inflater, R.layout.activity_teams_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeamsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment: the caller places the returned root itself.
     */
    @NonNull
    public static ActivityTeamsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTeamsNotificationsBinding>inflate(inflater, R.layout.activity_teams_notifications, null, false, bindingComponent);
    }
    /**
     * For a tree inflated elsewhere; binds it with the default component.
     */
    public static ActivityTeamsNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed here must match the view's layout for the cast to
     * ActivityTeamsNotificationsBinding to succeed.
     */
    public static ActivityTeamsNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeamsNotificationsBinding)bind(bindingComponent, view, R.layout.activity_teams_notifications);
    }
}
