/*
 * Holds typed references to the toolbar and the recycler view of the activity_other_sports layout.
 * An instance comes either from inflating that layout through an inflate overload or from bind on
 * an existing view. Every path ends in DataBindingUtil or ViewDataBinding, which create the
 * concrete subclass registered for R.layout.activity_other_sports. Both fields are assigned once
 * in the constructor.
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
import rentalin.lf.com.ui.custom.CustomToolbar;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_other_sports layout, exposing its views with ids as fields.
 */
public abstract class ActivityOtherSportsBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Stores the views a subclass has already located. The root itself is passed to
     * ViewDataBinding rather than kept as a field here.
     */
    protected ActivityOtherSportsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar customToolbar, RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.recyclerview = recyclerview;
    }
    @NonNull
    public static ActivityOtherSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a non-null root with attachToRoot false still lets the parent supply layout
     * parameters to the inflated root, without adding the root to it.
     */
    @NonNull
    public static ActivityOtherSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOtherSportsBinding>inflate(inflater, R.layout.activity_other_sports, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOtherSportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without any parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static ActivityOtherSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOtherSportsBinding>inflate(inflater, R.layout.activity_other_sports, null, false, bindingComponent);
    }
    public static ActivityOtherSportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reuses a tree already inflated from activity_other_sports. The view must come from that
     * layout for the cast to this type to hold.
     */
    public static ActivityOtherSportsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtherSportsBinding)bind(bindingComponent, view, R.layout.activity_other_sports);
    }
}
