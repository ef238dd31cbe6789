/*
 * Holds typed references to the toolbar and the two radio buttons of the
 * activity_time_configuration layout. It also offers static factories that either inflate that
 * layout or attach to a root that is already inflated. Every factory ends in DataBindingUtil,
 * which builds the concrete subclass and returns it as this abstract type. Callers then reach the
 * views through the final fields instead of looking each one up by id.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import rentalin.lf.com.ui.custom.CustomToolbar;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_time_configuration layout, exposing its views with ids as fields.
 */
public abstract class ActivityTimeConfigurationBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped view array. The NonNull promise holds only
     * while the layout really contains a view with this id.
     */
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final AppCompatRadioButton format12;
    @NonNull
    public final AppCompatRadioButton format24;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The subclass
     * passes 0 here.
     */
    protected ActivityTimeConfigurationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar customToolbar, AppCompatRadioButton format12, AppCompatRadioButton format24
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.format12 = format12;
        this.format24 = format24;
    }
    @NonNull
    public static ActivityTimeConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters installed with
        // DataBindingUtil.setDefaultComponent still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimeConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is null, LayoutInflater ignores attachToRoot and the new view gets no layout
        // params from a parent.
        return DataBindingUtil.<ActivityTimeConfigurationBinding>inflate(inflater, R.layout.activity_time_configuration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTimeConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimeConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false leaves the view detached, so the caller must add getRoot() to a
        // hierarchy itself.
        return DataBindingUtil.<ActivityTimeConfigurationBinding>inflate(inflater, R.layout.activity_time_configuration, null, false, bindingComponent);
    }
    public static ActivityTimeConfigurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimeConfigurationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because the inherited bind returns ViewDataBinding. The view must be
        // the root of this layout.
        return (ActivityTimeConfigurationBinding)bind(bindingComponent, view, R.layout.activity_time_configuration);
    }
}
