/*
 * Exposes the four views of the no_content_data layout: its root RelativeLayout, two text views
 * and an icon. Unlike the fragment layouts, the root is itself a public field here. The static
 * inflate and bind methods reach DataBindingUtil or ViewDataBinding.bind with
 * R.layout.no_content_data, filling in the default component, no parent and unattached where those
 * arguments are left out. NoContentDataBindingImpl builds the instance and passes the views in
 * through the protected constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;

/**
 * Base binding for the no_content_data layout, exposing its views with ids as fields.
 */
public abstract class NoContentDataBinding extends ViewDataBinding {
    /**
     * The layout's root view; NoContentDataBindingImpl passes bindings[0] here, so this is the
     * same view getRoot() returns.
     */
    @NonNull
    public final RelativeLayout contentNoData;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Argument order matches slots 0 to 3 of the bindings array; firstText and secondText share a
     * type, so a swap would go unnoticed by the compiler.
     */
    protected NoContentDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentNoData, AppCompatTextView firstText, AppCompatImageView icon, AppCompatTextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentNoData = contentNoData;
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
    }
    @NonNull
    public static NoContentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoContentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters for the returned root.
        return DataBindingUtil.<NoContentDataBinding>inflate(inflater, R.layout.no_content_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoContentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoContentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached; the caller must add contentNoData to a parent itself.
        return DataBindingUtil.<NoContentDataBinding>inflate(inflater, R.layout.no_content_data, null, false, bindingComponent);
    }
    public static NoContentDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NoContentDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view inflated from no_content_data, then casts it to this type.
        return (NoContentDataBinding)bind(bindingComponent, view, R.layout.no_content_data);
    }
}
