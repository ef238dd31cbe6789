/*
 * Lets list rows report a type code: 1 for players, 2 for headers.
 */
package rentalin.lf.com.model;

public interface TeamRosterInterface {
    int getType();
}
