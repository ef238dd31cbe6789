/*
 * Player row of a team roster, filled by Gson from JSON keys that match the capitalized field
 * names. getType returns 1, which sets it apart from TeamRosterTitle's 2 under the shared
 * TeamRosterInterface, so one list can hold header and player rows.
 */
package rentalin.lf.com.model;

import com.google.gson.annotations.SerializedName;

public class TeamRoster implements TeamRosterInterface {
    /**
     * Positional placeholders put the last name first: LastName "Doe" and FirstName "Jane" give
     * "Doe, Jane".
     */
    private static final String PLACEHOLDER_COMPLETE_NAME = "%1$s, %2$s";

    @SerializedName("FirstName")
    private String FirstName;

    @SerializedName("JerseyNumber")
    private int JerseyNumber;

    @SerializedName("LastName")
    private String LastName;

    @SerializedName("PlayerID")
    private int PlayerID;

    @SerializedName("Position")
    private String Position;

    @SerializedName("Height")
    private String Height;

    /**
     * Boxed so a missing key stays null rather than 0; getWeight can therefore return null, while
     * setWeight takes a plain int.
     */
    @SerializedName("Weight")
    private Integer Weight;

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getCompleteName() {
        // A null name is written as the text "null" by String.format, e.g. "Doe, null".
        return String.format(PLACEHOLDER_COMPLETE_NAME, getLastName(), getFirstName());
    }

    public int getJerseyNumber() {
        return JerseyNumber;
    }

    public void setJerseyNumber(int jerseyNumber) {
        JerseyNumber = jerseyNumber;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public int getPlayerID() {
        return PlayerID;
    }

    public void setPlayerID(int playerID) {
        PlayerID = playerID;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public Integer getWeight() {
        return Weight;
    }

    public void setWeight(int weight) {
        Weight = weight;
    }

    @Override
    public int getType() {
        return 1;
    }
}
