/*
 * Gives typed access to the livescore layout: three AppCompatImageViews, three RelativeLayouts, an
 * AppCompatTextView, an AppCompatButton, a RecyclerView and a SwipeRefreshLayout. Every inflate
 * overload ends at DataBindingUtil.inflate with R.layout.fragment_livescore. The shorter overloads
 * fill in the default DataBindingComponent and, where no parent is given, a null parent with
 * attachToRoot false. bind wraps a tree already inflated from that layout. All ten fields are
 * final and set once by the subclass constructor.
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
 * Base binding for the fragment_livescore layout, exposing its views with ids as fields.
 */
public abstract class FragmentLivescoreBinding extends ViewDataBinding {
    /**
     * Fields follow the ids in alphabetical order. This is also the order of the constructor
     * parameters and of the subclass's slots 1 to 10.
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
    public final AppCompatImageView showTablePosition;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parameters must stay in field order, because the subclass passes positional casts. Any
     * reorder here must be matched there.
     */
    protected FragmentLivescoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView addDate, AppCompatImageView backDate, RelativeLayout contentNoGames, RelativeLayout contentNoInternet, AppCompatTextView dates, RecyclerView recyclerview, AppCompatButton retry, RelativeLayout selectDate, AppCompatImageView showTablePosition, SwipeRefreshLayout swipeRefreshLayout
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
        this.showTablePosition = showTablePosition;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentLivescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLivescoreBinding>inflate(inflater, R.layout.fragment_livescore, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and no attaching, so the caller adds getRoot() wherever it is needed.
     */
    @NonNull
    public static FragmentLivescoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLivescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLivescoreBinding>inflate(inflater, R.layout.fragment_livescore, null, false, bindingComponent);
    }
    public static FragmentLivescoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast requires the view to come from fragment_livescore.
     */
    public static FragmentLivescoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLivescoreBinding)bind(bindingComponent, view, R.layout.fragment_livescore);
    }
}
