package rentalin.lf.com;

/**
 * A generated class to help link the layout declarations to their variables.
 * <p>
 * Variables have unique integer identifiers. You can find each variable id by
 * looking up its name in this class. For example, <code>BR.firstName</code> will tell
 * you the id of the <code>firstName</code> variable.
 * <p>
 * These IDs can be used with ViewDataBinding#setVariable to set the values of
 * variables in a layout.
 */
public class BR {
  /**
   * Zero is the shared id for all variables, so a binding notified with it refreshes every bound
   * expression at once rather than one field.
   */
  public static final int _all = 0;
}
