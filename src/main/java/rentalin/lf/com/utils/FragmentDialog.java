/*
 * Builds AlertDialogs from the app's own layouts and returns them without showing them, so callers
 * must call show(). Each builder inflates a view, sets its text, and attaches button listeners.
 * The listeners call back into the caller, send an email through Utils, or save a preference
 * through Utils using keys from Constants. In the rate dialog, the positive and negative answers
 * mark the prompt as shown, while the neutral answer resets TAG_CANT_LAUNCHER to 0. The class
 * extends Fragment, but its methods are static and use no fragment state.
 */
package rentalin.lf.com.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.hsalf.smilerating.SmileRating;

import rentalin.lf.com.R;
import rentalin.lf.com.interfaces.DialogCheckBox;
import rentalin.lf.com.interfaces.RateAppInterface;

public class FragmentDialog extends Fragment {

    /**
     * Permite crear un dialog con un titulo y mensaje
     *
     * @param context       contexto de la actividad
     * @param title         titulo
     * @param message       mensaje del dialog
     * @param textPositive  texto del botón positivo
     * @param onPositiveBtn accion al presionar el botón positivo
     * @param textNegative  texto del botón negativo
     * @param onNegativeBtn Accion al presionar el botón negativo
     * @return retorna el dialog ya creado
     */
    public static Dialog getTextViewDialog(final Context context, String title, String message, String textPositive,
                                           DialogInterface.OnClickListener onPositiveBtn,
                                           String textNegative,
                                           DialogInterface.OnClickListener onNegativeBtn,
                                           boolean cancelable) {
        // Inflated with a null parent, so the layout_* attributes on the layout's root are
        // ignored.
        View view = View.inflate(context, R.layout.dialog, null);
        AppCompatTextView textViewTitle = view.findViewById(R.id.title);
        AppCompatTextView textViewMessage = view.findViewById(R.id.textview);

        textViewTitle.setText(title);
        textViewMessage.setText(message);

        // A null listener makes the button only dismiss the dialog, and a null or empty text hides
        // that button.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(textPositive, onPositiveBtn)
                .setNegativeButton(textNegative, onNegativeBtn)
                .setCancelable(cancelable);

        // create() builds the dialog but does not show it. With cancelable false, neither the back
        // key nor an outside touch closes it.
        return builder.create();

    }

    /**
     * Same layout as getTextViewDialog, but with a fixed title and message. Only the positive
     * button does work; the negative one has a null listener and just dismisses.
     */
    public static Dialog getSendEmailViewDialog(final Context context,
                                                String textPositive,
                                                String textNegative,
                                                boolean cancelable, final int starsValue) {
        View view = View.inflate(context, R.layout.dialog, null);
        AppCompatTextView textViewTitle = view.findViewById(R.id.title);
        AppCompatTextView textViewMessage = view.findViewById(R.id.textview);

        textViewTitle.setText(context.getString(R.string.sendEmailTitle));
        textViewMessage.setText(context.getString(R.string.sendEmailMessage));

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(textPositive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // String.format fills the suggestions string with three arguments in
                        // order: the team name string, a fixed literal, and the int starsValue.
                        // The third placeholder must accept an int, such as %d or %s, or format
                        // throws IllegalFormatConversionException when the button is clicked.
                        Utils.sendEmail(context, String.format(context.getString(R.string.suggestions), context.getString(R.string.teamNameDisclaimer),
                                "2.3.11", starsValue), context.getString(R.string.sendEmail));
                    }
                })
                .setNegativeButton(textNegative, null)
                .setCancelable(cancelable);

        return builder.create();

    }

    /**
     * Rating indexes 0 to 2 go to negativeRate as a 1-based score, and indexes 3 to 5 go to
     * positiveRate.
     */
    public static Dialog getRateAppViewDialog(final Context context,
                                              String textPositive,
                                              String textNegative,
                                              String textNeutral,
                                              final RateAppInterface rateApp,
                                              boolean cancelable) {
        View view = View.inflate(context, R.layout.rate_dialog, null);
        final SmileRating smileRating = view.findViewById(R.id.smileRating);
        // With index 2 preselected, pressing the positive button without touching the rating calls
        // negativeRate(3).
        smileRating.setSelectedSmile(2);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(textPositive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saved before the rating is read, so the prompt counts as shown whichever
                        // branch follows.
                        Utils.guardarPreferenciaBoolean(context, Constants.TAG_SHOWED_RATE_APP, true);
                        int rate = smileRating.getSelectedSmile();

                        // A value outside 0 to 5 matches no case, so neither callback runs,
                        // although the preference is already saved.
                        switch (rate) {
                            case 0:
                            case 1:
                            case 2:
                                // Adding 1 turns the index into a score from 1 to 3: index 0 gives
                                // 1 and index 2 gives 3.
                                rateApp.negativeRate(rate + 1);
                                break;
                            case 3:
                            case 4:
                            case 5:
                                // positiveRate takes no score, so indexes 3, 4 and 5 are not told
                                // apart.
                                rateApp.positiveRate();
                                break;
                        }
                    }
                })
                .setNegativeButton(textNegative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining marks the prompt as shown, the same as rating.
                        Utils.guardarPreferenciaBoolean(context, Constants.TAG_SHOWED_RATE_APP, true);
                    }
                })
                .setNeutralButton(textNeutral, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaves TAG_SHOWED_RATE_APP unset and writes 0 under the launch-count
                        // key, so a count kept there starts again from zero.
                        Utils.guardarPreferenciaInteger(context, Constants.TAG_CANT_LAUNCHER, 0);
                    }
                })
                .setCancelable(cancelable);
        return builder.create();
    }

    /**
     * Permite crear un dialog con un mensaje y checkbox
     *
     * @param context         contexto de la actividad
     * @param message         mensaje del dialog
     * @param textCheckBox    texto del check box
     * @param textPositive    texto del botón positivo
     * @param dialogCheckBox  accion al presionar el botón positivo
     * @param textNegative    texto del botón negativo
     * @param onNegativeBtn   Accion al presionar el botón negativo
     * @param cancelableOnout true si se desea cerrar el dialogo al tocar fuera del mismo, false en cualquier otro caso
     * @return retorna el dialog ya creado
     */
    @SuppressLint("InflateParams")
    public static Dialog getCheckboxDialog(final Context context, String message, String textCheckBox,
                                           String textPositive, final DialogCheckBox dialogCheckBox,
                                           String textNegative, DialogInterface.OnClickListener onNegativeBtn,
                                           boolean cancelableOnout) {
        // Same null-parent inflation as the other builders; the SuppressLint annotation silences
        // the lint warning about it.
        View view = View.inflate(context, R.layout.dialog_with_checkbox, null);
        AppCompatTextView textViewMessage = view.findViewById(R.id.textview);
        // Final so the positive listener can read the checked state when it is clicked, not when
        // the dialog is built.
        final AppCompatCheckBox checkbox = view.findViewById(R.id.checkbox);

        textViewMessage.setText(message);
        checkbox.setText(textCheckBox);

        // cancelableOnout goes to setCancelable, which controls the back key as well as outside
        // touches.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(textPositive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button passes the checkbox state on; the negative
                        // listener receives no checkbox state.
                        dialogCheckBox.run(checkbox.isChecked());
                    }
                })
                .setNegativeButton(textNegative, onNegativeBtn)
                .setCancelable(cancelableOnout);

        return builder.create();

    }


}
