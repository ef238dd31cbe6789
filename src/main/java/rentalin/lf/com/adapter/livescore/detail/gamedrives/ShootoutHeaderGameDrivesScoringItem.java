/*
 * Immutable title row whose title is set once in the constructor.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

/**
 * Title row above the shootout attempts.
 */
public class ShootoutHeaderGameDrivesScoringItem implements BaseGameDrivesItem {
    private String title;

    public ShootoutHeaderGameDrivesScoringItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        // View-type code 3, a value none of the other item types here return.
        return 3;
    }
}
