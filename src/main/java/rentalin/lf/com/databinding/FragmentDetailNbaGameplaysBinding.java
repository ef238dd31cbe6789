/*
 * Declares the typed view holder for the NBA game-plays screen: a RecyclerView, a
 * SwipeRefreshLayout and a title text, each stored in a final field set once by the constructor.
 * Static inflate and bind factories resolve the fragment_detail_nba_gameplays layout through
 * DataBindingUtil and cast the result to this type. Overloads without a DataBindingComponent pass
 * the default component instead.
 */
package rentalin.lf.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;

public abstract class FragmentDetailNbaGameplaysBinding extends ViewDataBinding {

    //views
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The constructor is protected, so instances come only from a subclass that has already
     * located each view. _localFieldCount is the number of observed fields that subclass tracks.
     */
    protected FragmentDetailNbaGameplaysBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview
        , SwipeRefreshLayout swipeRefreshLayout
        , AppCompatTextView title
    ) {
        // The base class is built before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }



    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static FragmentDetailNbaGameplaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNbaGameplaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding from the layout id. The cast holds only while
        // that layout maps to a subclass of this type.
        return (FragmentDetailNbaGameplaysBinding) androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_detail_nba_gameplays, root, attachToRoot, bindingComponent);
    }


    /**
     * This overload inflates with no parent, so the layout's root parameters are not resolved
     * against any container.
     */
    @NonNull
    public static FragmentDetailNbaGameplaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNbaGameplaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNbaGameplaysBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nba_gameplays, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that already exists instead of inflating one. The view must come from
     * fragment_detail_nba_gameplays for the cast to succeed.
     */
    public static FragmentDetailNbaGameplaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDetailNbaGameplaysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNbaGameplaysBinding)bind(bindingComponent, view, R.layout.fragment_detail_nba_gameplays);
    }
}
