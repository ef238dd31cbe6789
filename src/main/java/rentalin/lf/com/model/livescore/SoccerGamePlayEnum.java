/*
 * Kinds of soccer play event, decoded from the integer play type codes 1 to 3.
 */
package rentalin.lf.com.model.livescore;

public enum SoccerGamePlayEnum {
    GOAL, YELLOW_CARD, RED_CARD;

    public static SoccerGamePlayEnum fromInteger(int x) {
        switch(x) {
            case 1:
                return GOAL;
            case 2:
                return YELLOW_CARD;
            case 3:
                return RED_CARD;
        }
        // Any other code, including 0, returns null, so callers must check the result before
        // switching on it.
        return null;
    }
}
