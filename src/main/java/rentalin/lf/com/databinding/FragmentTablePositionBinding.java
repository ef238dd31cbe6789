/*
 * Exposes the single RecyclerView of the fragment_table_position layout and offers the same
 * inflate and bind entry points as the other layout bindings here. The inflate overloads differ
 * only in whether a parent and a component are given; the missing ones become no parent,
 * unattached, or DataBindingUtil.getDefaultComponent(). All of them pass
 * R.layout.fragment_table_position to DataBindingUtil, which builds
 * FragmentTablePositionBindingImpl, and that class fills the field through the protected
 * constructor.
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

import rentalin.lf.com.R;

/**
 * Base binding for the fragment_table_position layout, exposing its views with ids as fields.
 */
public abstract class FragmentTablePositionBinding extends ViewDataBinding {
    /**
     * The only view of this layout the binding exposes; set once in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * FragmentTablePositionBindingImpl passes bindings[1] here; _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected FragmentTablePositionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }
    @NonNull
    public static FragmentTablePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTablePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the returned binding's root is already a child of root;
        // otherwise root is used only for layout parameters.
        return DataBindingUtil.<FragmentTablePositionBinding>inflate(inflater, R.layout.fragment_table_position, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTablePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTablePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root is returned detached and has no parent
        // layout parameters applied.
        return DataBindingUtil.<FragmentTablePositionBinding>inflate(inflater, R.layout.fragment_table_position, null, false, bindingComponent);
    }
    public static FragmentTablePositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTablePositionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Goes through ViewDataBinding.bind with this layout's id, then casts the result to this
        // type.
        return (FragmentTablePositionBinding)bind(bindingComponent, view, R.layout.fragment_table_position);
    }
}
