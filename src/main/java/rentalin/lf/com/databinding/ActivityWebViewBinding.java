/*
 * Exposes the banner, lottie toolbar, progress bar and WebView of the activity_web_view layout as
 * final fields. Static factories inflate the layout or bind an existing root through
 * DataBindingUtil. DataBindingUtil constructs the concrete subclass with the mapped views. Callers
 * take the fields from the returned binding and never look views up themselves.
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
import android.webkit.WebView;
import android.widget.ProgressBar;
import rentalin.lf.com.ui.custom.CustomBanner;
import rentalin.lf.com.ui.custom.CustomLottieToolbar;

import rentalin.lf.com.R;

/**
 * Base binding for the activity_web_view layout, exposing its views with ids as fields.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    /**
     * Set from slot 1 of the mapped array by the subclass constructor.
     */
    @NonNull
    public final CustomBanner customBanner;
    @NonNull
    public final CustomLottieToolbar lottieToolbar;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A plain android.webkit.WebView; this class does not configure it.
     */
    @NonNull
    public final WebView webView;

    /**
     * The argument order must match the subclass casts: banner, toolbar, progress bar, then web
     * view.
     */
    protected ActivityWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomBanner customBanner, CustomLottieToolbar lottieToolbar, ProgressBar progressBar, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customBanner = customBanner;
        this.lottieToolbar = lottieToolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component and reuses the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the new binding. If attachToRoot is true and root is non-null, the view has
        // already been added to root.
        return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the XML root are not resolved against any
        // container.
        return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of this layout; the cast narrows the inherited return type.
        return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
    }
}
