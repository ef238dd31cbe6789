/*
 * Holds typed references to the nine id-bearing views of the fragment_schedule layout. It also
 * gives static entry points that either inflate that layout or wrap a view already inflated from
 * it. Every inflate overload ends in DataBindingUtil.inflate with R.layout.fragment_schedule, and
 * the overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * bind overloads go through ViewDataBinding.bind with the same layout id. The concrete
 * FragmentScheduleBindingImpl supplies the view instances to the protected constructor, which
 * stores each one once in a final field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;

/**
 * Base binding for the fragment_schedule layout, exposing its views with ids as fields.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
    /**
     * All view fields are final and set only in the constructor, so they keep pointing at the
     * views of the inflation that created this binding for its whole life.
     */
    @NonNull
    public final AppCompatImageView addDate;
    @NonNull
    public final AppCompatImageView backDate;
    @NonNull
    public final RelativeLayout contentNoGames;
    @NonNull
    public final RelativeLayout contentNoInternet;
    @NonNull
    public final AppCompatTextView dates;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final AppCompatButton retry;
    @NonNull
    public final RelativeLayout selectDate;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The views arrive in the same order as the fields are declared, and
     * FragmentScheduleBindingImpl passes them in that order from its bindings array;
     * _localFieldCount goes straight to ViewDataBinding, and that subclass passes 0.
     */
    protected FragmentScheduleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView addDate, AppCompatImageView backDate, RelativeLayout contentNoGames, RelativeLayout contentNoInternet, AppCompatTextView dates, RecyclerView recyclerview, AppCompatButton retry, RelativeLayout selectDate, SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDate = addDate;
        this.backDate = backDate;
        this.contentNoGames = contentNoGames;
        this.contentNoInternet = contentNoInternet;
        this.dates = dates;
        this.recyclerview = recyclerview;
        this.retry = retry;
        this.selectDate = selectDate;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component, so callers that
        // never register a component get the library-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters for the returned root view.
        return DataBindingUtil.<FragmentScheduleBinding>inflate(inflater, R.layout.fragment_schedule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add getRoot() to a view
        // hierarchy itself.
        return DataBindingUtil.<FragmentScheduleBinding>inflate(inflater, R.layout.fragment_schedule, null, false, bindingComponent);
    }
    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build for the given view; the
        // result is then cast to this base type.
        return (FragmentScheduleBinding)bind(bindingComponent, view, R.layout.fragment_schedule);
    }
}
