/*
 * Immutable period header: its fields are set only by the two constructors and have no setters, so
 * changing a header means building a new item.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

/**
 * Period header of the scoring list; the one-argument form (penalties) leaves the team names
 * null.
 */
public class HeaderGameDrivesScoringItem implements BaseGameDrivesItem {
    private String time;
    private String homeName;
    private String awayName;

    public HeaderGameDrivesScoringItem(String time) {
        this.time = time;
    }

    public HeaderGameDrivesScoringItem(String time, String homeName, String awayName) {
        this.time = time;
        this.homeName = homeName;
        this.awayName = awayName;
    }

    public String getTime() {
        return time;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    @Override
    public int getType() {
        // View-type code 0, the same value HeaderGameDrivesItem returns.
        return 0;
    }
}
