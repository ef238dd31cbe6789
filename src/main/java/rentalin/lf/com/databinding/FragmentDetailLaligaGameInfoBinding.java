/*
 * Collects the views of fragment_detail_laliga_game_info into final fields. These include the
 * container, the label, three CustomCompareLine rows, the questions view, the list and the swipe
 * layout. Static factories inflate the layout or bind an existing root, always through
 * DataBindingUtil. DataBindingUtil builds the concrete subclass and passes the mapped views into
 * the protected constructor. The fields are the only state, and each is assigned once.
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
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import rentalin.lf.com.ui.custom.CustomCompareLine;
import rentalin.lf.com.ui.custom.CustomQuestions;

import rentalin.lf.com.R;

/**
 * Base binding for the fragment_detail_laliga_game_info layout, exposing its views with ids as fields.
 */
public abstract class FragmentDetailLaligaGameInfoBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the mapped array.
     */
    @NonNull
    public final LinearLayout contentMatchs;
    @NonNull
    public final AppCompatTextView keyMatchs;
    /**
     * loses, ties and wins share the CustomCompareLine type, so only argument position tells them
     * apart.
     */
    @NonNull
    public final CustomCompareLine loses;
    @NonNull
    public final CustomQuestions questions;
    /**
     * Only the view reference is held; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * Slot 6 of the mapped array; the subclass cast requires a SwipeRefreshLayout there.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomCompareLine ties;
    @NonNull
    public final CustomCompareLine wins;

    /**
     * The eight view parameters must stay in the subclass's slot order. Swapping two
     * CustomCompareLine arguments would compile and silently exchange the rows.
     */
    protected FragmentDetailLaligaGameInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentMatchs, AppCompatTextView keyMatchs, CustomCompareLine loses, CustomQuestions questions, RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout, CustomCompareLine ties, CustomCompareLine wins
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMatchs = contentMatchs;
        this.keyMatchs = keyMatchs;
        this.loses = loses;
        this.questions = questions;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.ties = ties;
        this.wins = wins;
    }
    @NonNull
    public static FragmentDetailLaligaGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailLaligaGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If root is null, attachToRoot has no effect and no parent layout params are applied.
        return DataBindingUtil.<FragmentDetailLaligaGameInfoBinding>inflate(inflater, R.layout.fragment_detail_laliga_game_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailLaligaGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailLaligaGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view comes back detached, so the caller, typically a fragment returning getRoot(),
        // decides where it goes.
        return DataBindingUtil.<FragmentDetailLaligaGameInfoBinding>inflate(inflater, R.layout.fragment_detail_laliga_game_info, null, false, bindingComponent);
    }
    public static FragmentDetailLaligaGameInfoBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailLaligaGameInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be this layout's root, and the cast narrows the inherited bind result.
        return (FragmentDetailLaligaGameInfoBinding)bind(bindingComponent, view, R.layout.fragment_detail_laliga_game_info);
    }
}
