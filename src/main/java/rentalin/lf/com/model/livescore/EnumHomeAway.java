/*
 * Marks which side of a match something belongs to, NONE meaning neither.
 */
package rentalin.lf.com.model.livescore;

public enum EnumHomeAway {
    NONE, HOME, AWAY
}
