/*
 * Returns a random integer from 1 to max inclusive; max must be positive or nextInt throws.
 */
package rentalin.lf.com.utils;

import java.util.Random;

public class RandomUtils {

    public int getRandom(int max){
        Random r = new Random();
        return r.nextInt(max) + 1;
    }
}
