package rentalin.lf.com.model.marca;

/**
 * The enclosure element of a Marca or AS item; the same shape as the NBA feed's.
 */
public class Enclosure extends rentalin.lf.com.model.nba.Enclosure {
}
