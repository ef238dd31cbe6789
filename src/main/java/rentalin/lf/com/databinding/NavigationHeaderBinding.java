/*
 * Exposes the icon and title views of the navigation_header layout and offers static ways to
 * inflate that layout or bind an existing view of it. The inflate overloads fill in missing
 * arguments with no parent, unattached and the default DataBindingComponent, and then call
 * DataBindingUtil.inflate with R.layout.navigation_header. The bind overloads call
 * ViewDataBinding.bind with the same id. NavigationHeaderBindingImpl finds the two views and
 * passes them to the protected constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;

/**
 * Base binding for the navigation_header layout, exposing its views with ids as fields.
 */
public abstract class NavigationHeaderBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor and never replaced.
     */
    @NonNull
    public final AppCompatImageView headerIcon;
    @NonNull
    public final AppCompatTextView headerTitle;

    /**
     * NavigationHeaderBindingImpl supplies bindings[1] as the icon and bindings[2] as the title,
     * in this parameter order.
     */
    protected NavigationHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView headerIcon, AppCompatTextView headerTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
    }
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding's root is a child of root only when attachToRoot is true.
        return DataBindingUtil.<NavigationHeaderBinding>inflate(inflater, R.layout.navigation_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root has no parent; the caller attaches it, for example as a header view.
        return DataBindingUtil.<NavigationHeaderBinding>inflate(inflater, R.layout.navigation_header, null, false, bindingComponent);
    }
    public static NavigationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NavigationHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from navigation_header for the library to build this binding type
        // before the cast.
        return (NavigationHeaderBinding)bind(bindingComponent, view, R.layout.navigation_header);
    }
}
