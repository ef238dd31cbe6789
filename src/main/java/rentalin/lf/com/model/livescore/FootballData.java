/*
 * Wraps a football possession code from the JSON and converts it to EnumHomeAway on access.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FootballData implements Serializable {
    @SerializedName("Possession")
    private String possession;

    /**
     * "H" gives HOME, "A" gives AWAY, and null or any other code gives NONE; the null test comes
     * first because a switch on a null String throws.
     */
    public EnumHomeAway getPossession() {
        if(possession==null) return EnumHomeAway.NONE;

        switch (possession){
            case "H":
                return EnumHomeAway.HOME;
            case "A":
                return EnumHomeAway.AWAY;
            default:
                return EnumHomeAway.NONE;
        }
    }
}
