/*
 * Exposes the button and the two text views of the activity_outdated_app layout as typed final
 * fields. Callers get an instance by inflating the layout with one of the inflate overloads, or by
 * calling bind on a view that already holds it. In both cases DataBindingUtil or ViewDataBinding
 * builds the concrete subclass tied to R.layout.activity_outdated_app. The three fields never
 * change after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_outdated_app layout, exposing its views with ids as fields.
 */
public abstract class ActivityOutdatedAppBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatTextView text;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Text and title share the type AppCompatTextView, so the argument order alone decides which
     * view lands in which field; the subclass passes them from slots 2 and 3.
     */
    protected ActivityOutdatedAppBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button, AppCompatTextView text, AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.text = text;
        this.title = title;
    }
    @NonNull
    public static ActivityOutdatedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOutdatedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Looks up R.layout.activity_outdated_app and returns the binding that DataBindingUtil
        // creates for it with the given component.
        return DataBindingUtil.<ActivityOutdatedAppBinding>inflate(inflater, R.layout.activity_outdated_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOutdatedAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOutdatedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOutdatedAppBinding>inflate(inflater, R.layout.activity_outdated_app, null, false, bindingComponent);
    }
    /**
     * Falls back to the default component, as the other short overloads do.
     */
    public static ActivityOutdatedAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOutdatedAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOutdatedAppBinding)bind(bindingComponent, view, R.layout.activity_outdated_app);
    }
}
