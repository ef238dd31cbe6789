/*
 * Gives direct access to three views of the fragment_team_roster layout: an info placeholder
 * layout, a RecyclerView and the SwipeRefreshLayout. The static inflate methods build the layout
 * through DataBindingUtil, and the bind methods wrap a view already inflated from it; both hand
 * the work to the library, which constructs FragmentTeamRosterBindingImpl. That subclass pulls the
 * views from the inflated tree and passes them into the protected constructor in declaration
 * order.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;

/**
 * Base binding for the fragment_team_roster layout, exposing its views with ids as fields.
 */
public abstract class FragmentTeamRosterBinding extends ViewDataBinding {
    /**
     * Each field is non-null once the constructor has run and never changes afterwards.
     */
    @NonNull
    public final RelativeLayout contentNoInfo;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The argument order matches bindings[1], [2] and [3] in FragmentTeamRosterBindingImpl;
     * swapping two arguments of the same type would compile but bind the wrong view.
     */
    protected FragmentTeamRosterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentNoInfo, RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentNoInfo = contentNoInfo;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static FragmentTeamRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id R.layout.fragment_team_roster is what makes DataBindingUtil create the
        // matching binding class.
        return DataBindingUtil.<FragmentTeamRosterBinding>inflate(inflater, R.layout.fragment_team_roster, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeamRosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which then leads to the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamRosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must attach getRoot() before it is shown.
        return DataBindingUtil.<FragmentTeamRosterBinding>inflate(inflater, R.layout.fragment_team_roster, null, false, bindingComponent);
    }
    public static FragmentTeamRosterBinding bind(@NonNull View view) {
        // Uses the default component, the same one the inflate overloads without a component
        // argument use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeamRosterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id so the library builds the binding for fragment_team_roster
        // before the cast.
        return (FragmentTeamRosterBinding)bind(bindingComponent, view, R.layout.fragment_team_roster);
    }
}
