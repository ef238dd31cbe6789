/*
 * Mutable holder for a drive subheader's title and quarter time, both null until their setters
 * run.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

/**
 * Line under a drive header: the play count and where the drive started.
 */
public class SubheaderGameDrivesItem implements BaseGameDrivesItem {
    private String title;
    private String quarterTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuarterTime() {
        return quarterTime;
    }

    public void setQuarterTime(String quarterTime) {
        this.quarterTime = quarterTime;
    }

    @Override
    public int getType() {
        // View-type code 1, shared with DescriptionGameDrivesScoringItem.
        return 1;
    }
}
