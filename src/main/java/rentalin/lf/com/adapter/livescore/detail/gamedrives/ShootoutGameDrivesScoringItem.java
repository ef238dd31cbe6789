/*
 * Immutable shootout-attempt row whose three values are fixed by its only constructor and read
 * through getters.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

/**
 * One shootout attempt: the shooter's team (logo key), the play text and whether it scored.
 */
public class ShootoutGameDrivesScoringItem implements BaseGameDrivesItem {
    private String teamNameIcon;
    private String description;
    /**
     * True when the attempt scored; the constructor takes it as given, with no check against the
     * description text.
     */
    private boolean checked;

    public ShootoutGameDrivesScoringItem(String teamNameIcon, String description, boolean checked) {
        this.teamNameIcon = teamNameIcon;
        this.description = description;
        this.checked = checked;
    }

    public String getTeamNameIcon() {
        return teamNameIcon;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int getType() {
        // View-type code 2, shared with DescriptionGameDrivesItem.
        return 2;
    }
}
