/*
 * Shows a modal dialog containing only an indeterminate progress spinner tinted with the accent
 * colour, on a transparent, untitled window. The dialog is made non-cancelable, ignores touches
 * outside it, and consumes the back and search keys.
 */
package rentalin.lf.com.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import rentalin.lf.com.R;

public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment getInstance() {
        // The arguments bundle is empty; setting it means getArguments returns a bundle rather
        // than null for instances made here.
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        progressDialogFragment.setArguments(bundle);

        return progressDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, because the dialog window hosts the view.
        View view = inflater.inflate(R.layout.fragment_progress_dialog, null, false);

        ProgressBar progressBar = view.findViewById(R.id.progress);

        // Without a context, the spinner keeps its default colour.
        if(getContext() == null) {
            return view;
        }

        //setting the color of the image of the progress
        progressBar.getIndeterminateDrawable()
                .setColorFilter(getContext().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        if(dialog.getWindow() == null) {
            return dialog;
        }

        // requestFeature has to come before the dialog gets its content, which DialogFragment sets
        // after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Returning true consumes the back and search keys so they do nothing; all other keys go
        // on to default handling.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Disable back button
                if ((keyCode == KeyEvent.KEYCODE_BACK))
                    return true;
                // Disable search button
                else if ((keyCode == KeyEvent.KEYCODE_SEARCH))
                    return true;

                return false;
            }
        });

        return dialog;
    }


}
