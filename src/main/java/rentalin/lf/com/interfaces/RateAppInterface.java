/*
 * Callback for a rating outcome; only the negative path receives the rating value.
 */
package rentalin.lf.com.interfaces;

public interface RateAppInterface {
    public void negativeRate(int rating);
    public void positiveRate();
}
