/*
 * Typed access to the activity_crop_image layout. The inflate overloads create that layout through
 * DataBindingUtil, and the bind overloads attach to a view already inflated from it. Either way,
 * the image field ends up pointing at the layout's image view. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the full form.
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

import rentalin.lf.com.R;

/**
 * Base binding for the activity_crop_image layout, exposing its views with ids as fields.
 */
public abstract class ActivityCropImageBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view that the subclass found by id; being final, it can
     * never be swapped for another view.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * The _localFieldCount is passed straight to ViewDataBinding, and the Impl class passes 0, so
     * no observable fields are tracked.
     */
    protected ActivityCropImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * With attachToRoot true, the new layout is added to root; root may also be null, which leaves
     * it unattached.
     */
    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCropImageBinding>inflate(inflater, R.layout.activity_crop_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the result is attached nowhere and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCropImageBinding>inflate(inflater, R.layout.activity_crop_image, null, false, bindingComponent);
    }
    public static ActivityCropImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from activity_crop_image, whose layout id is passed
     * so DataBindingUtil picks the matching binding class.
     */
    public static ActivityCropImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCropImageBinding)bind(bindingComponent, view, R.layout.activity_crop_image);
    }
}
