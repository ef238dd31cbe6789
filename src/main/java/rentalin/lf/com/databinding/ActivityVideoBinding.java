/*
 * Gives typed access to the text views, the two image views and the lottie toolbar of the
 * activity_video layout. Static factories either inflate that layout or bind a root that already
 * exists, and all of them go through DataBindingUtil. DataBindingUtil picks the concrete subclass
 * and returns it as this type. Only the public final fields matter to callers, and each is set
 * once in the constructor.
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
import rentalin.lf.com.ui.custom.CustomLottieToolbar;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_video layout, exposing its views with ids as fields.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    /**
     * Comes from the slot that the subclass maps for R.id.description.
     */
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatImageView imagen;
    /**
     * Kept separate from imagen, so the two image views can be changed independently.
     */
    @NonNull
    public final AppCompatImageView imgPlay;
    @NonNull
    public final CustomLottieToolbar lottieToolbar;
    @NonNull
    public final AppCompatTextView titulo;

    /**
     * The parameters follow the subclass's slot order, so reordering them means reordering every
     * cast in each subclass constructor too.
     */
    protected ActivityVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView description, AppCompatImageView imagen, AppCompatImageView imgPlay, CustomLottieToolbar lottieToolbar, AppCompatTextView titulo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imagen = imagen;
        this.imgPlay = imgPlay;
        this.lottieToolbar = lottieToolbar;
        this.titulo = titulo;
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and then falls through to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is null, LayoutInflater ignores attachToRoot; with a non-null root and true,
        // the new view is added to root.
        return DataBindingUtil.<ActivityVideoBinding>inflate(inflater, R.layout.activity_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without parent layout params, so the caller must attach getRoot()
        // itself.
        return DataBindingUtil.<ActivityVideoBinding>inflate(inflater, R.layout.activity_video, null, false, bindingComponent);
    }
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view that is the root of this layout. The cast narrows the
        // base return type.
        return (ActivityVideoBinding)bind(bindingComponent, view, R.layout.activity_video);
    }
}
