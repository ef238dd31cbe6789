/*
 * Callback that receives a single boolean checkbox value from its caller.
 */
package rentalin.lf.com.interfaces;

public interface DialogCheckBox {
    public void run(boolean checkBoxValue);
}
