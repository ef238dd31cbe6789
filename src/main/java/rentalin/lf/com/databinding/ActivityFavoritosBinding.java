/*
 * Typed access to the activity_favoritos layout, exposing its no-data panel, custom toolbar and
 * recycler view as final fields. The inflate overloads create the layout through DataBindingUtil,
 * and the bind overloads wrap a view already inflated from it. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the full form, so all paths end in the
 * same DataBindingUtil call.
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
import androidx.recyclerview.widget.RecyclerView;
import rentalin.lf.com.ui.custom.CustomToolbar;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_favoritos layout, exposing its views with ids as fields.
 */
public abstract class ActivityFavoritosBinding extends ViewDataBinding {
    /**
     * Given as a RelativeLayout, so it can be shown or hidden as one group of views.
     */
    @NonNull
    public final RelativeLayout contentNoData;
    /**
     * The app's own CustomToolbar type, so its methods are reachable here without a cast.
     */
    @NonNull
    public final CustomToolbar customToolbar;
    /**
     * The one list view in this layout; its adapter and layout manager are left for the screen to
     * set.
     */
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Parameter order matches the slot order the Impl constructor passes: contentNoData,
     * customToolbar, recyclerview.
     */
    protected ActivityFavoritosBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentNoData, CustomToolbar customToolbar, RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentNoData = contentNoData;
        this.customToolbar = customToolbar;
        this.recyclerview = recyclerview;
    }
    /**
     * Passing attachToRoot true adds the layout to root, and root may be null.
     */
    @NonNull
    public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFavoritosBinding>inflate(inflater, R.layout.activity_favoritos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and no attaching, so the caller must add the returned root view where it
     * belongs.
     */
    @NonNull
    public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFavoritosBinding>inflate(inflater, R.layout.activity_favoritos, null, false, bindingComponent);
    }
    public static ActivityFavoritosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast only holds for a view inflated from activity_favoritos, because that layout id
     * picks which binding class DataBindingUtil builds.
     */
    public static ActivityFavoritosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFavoritosBinding)bind(bindingComponent, view, R.layout.activity_favoritos);
    }
}
