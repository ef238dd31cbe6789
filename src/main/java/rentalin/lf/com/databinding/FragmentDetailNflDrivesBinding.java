/*
 * Declares typed references to three views: a RecyclerView, a SwipeRefreshLayout and a
 * CustomToggle. It also provides static inflate and bind methods that build an instance through
 * DataBindingUtil with the fragment_detail_nfl_drives layout. A subclass supplies the concrete
 * views through the protected constructor, and callers reach them through the public final fields.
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

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomToggle;

public abstract class FragmentDetailNflDrivesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomToggle toggle;

    /**
     * Stores the views handed in by a subclass. _localFieldCount goes to ViewDataBinding as the
     * number of observable fields to track.
     */
    protected FragmentDetailNflDrivesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout, CustomToggle toggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toggle = toggle;
    }
    @NonNull
    public static FragmentDetailNflDrivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNflDrivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return DataBindingUtil.<FragmentDetailNflDrivesBinding>inflate(inflater, R.layout.fragment_detail_nfl_drives, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailNflDrivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNflDrivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root element gets no layout parameters from a
        // container.
        return DataBindingUtil.<FragmentDetailNflDrivesBinding>inflate(inflater, R.layout.fragment_detail_nfl_drives, null, false, bindingComponent);
    }
    public static FragmentDetailNflDrivesBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailNflDrivesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated; the cast assumes the view came from
        // fragment_detail_nfl_drives.
        return (FragmentDetailNflDrivesBinding)bind(bindingComponent, view, R.layout.fragment_detail_nfl_drives);
    }
}
