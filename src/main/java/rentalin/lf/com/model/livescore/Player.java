/*
 * Gson-mapped player entry with a name, an id, a side code and two stat counts, plus two helpers
 * that build display names from the first and last name through format patterns.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class Player {

    private static final String PLACEHOLDER_COMPLETE_NAME = "%1$s %2$s";
    private static final String PLACEHOLDER_COMPLETE_NAME_ABBREV = "%1$s. %2$s";

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("PlayerID")
    private int playerId;

    @SerializedName("AwayHome")
    private String awayHome;

    @SerializedName("FieldGoalAttempts")
    private int fieldGoalAttempts;

    @SerializedName("Assists")
    private int assists;

    public String getCompleteName(){
        // Joins the first and last name with a space, e.g. "Abc" and "Def" give "Abc Def". A null
        // part prints as "null".
        return String.format(PLACEHOLDER_COMPLETE_NAME, getFirstName(), getLastName());
    }

    public String getCompleteNameAbbrev(){
        // Keeps only the first letter of the first name, so "Abc" and "Def" give "A. Def". A null
        // or empty first name throws instead of formatting.
        return String.format(PLACEHOLDER_COMPLETE_NAME_ABBREV, getFirstName().charAt(0), getLastName());
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getAwayHome() {
        // Unlike PlayTime, this returns the raw side code string, not an EnumHomeAway.
        return awayHome;
    }

    public int getFieldGoalAttempts() {
        return fieldGoalAttempts;
    }

    public int getAssists() {
        return assists;
    }
}
