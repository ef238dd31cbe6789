/*
 * Holds typed references to the layout's RecyclerView, SwipeRefreshLayout and CustomToggle, and
 * provides the ways to obtain an instance. Every inflate overload ends at DataBindingUtil.inflate
 * with R.layout.fragment_detail_nhl_gameplays. The shorter overloads fill in the default
 * DataBindingComponent when none is passed. The bind overloads wrap a view already inflated from
 * the same layout. The subclass constructor supplies the three views after mapping the tree, so
 * the fields are set once and never reassigned.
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
import rentalin.lf.com.ui.custom.CustomToggle;

import rentalin.lf.com.R;

/**
 * Base binding for the fragment_detail_nhl_gameplays layout, exposing its views with ids as fields.
 */
public abstract class FragmentDetailNhlGameplaysBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomToggle toggle;

    /**
     * _localFieldCount is the number of observable slots the parent class reserves. The view
     * arguments are stored as given, in the same order as the fields.
     */
    protected FragmentDetailNhlGameplaysBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout, CustomToggle toggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toggle = toggle;
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentDetailNhlGameplaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNhlGameplaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDetailNhlGameplaysBinding>inflate(inflater, R.layout.fragment_detail_nhl_gameplays, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentDetailNhlGameplaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNhlGameplaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDetailNhlGameplaysBinding>inflate(inflater, R.layout.fragment_detail_nhl_gameplays, null, false, bindingComponent);
    }
    public static FragmentDetailNhlGameplaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must come from fragment_detail_nhl_gameplays.
     */
    public static FragmentDetailNhlGameplaysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNhlGameplaysBinding)bind(bindingComponent, view, R.layout.fragment_detail_nhl_gameplays);
    }
}
