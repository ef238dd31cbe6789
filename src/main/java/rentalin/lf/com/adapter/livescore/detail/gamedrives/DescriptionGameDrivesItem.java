/*
 * Holds one drive play row as plain mutable fields that are filled through setters after
 * construction. Nothing is checked or defaulted here, so any string left unset stays null and
 * scoringPlay starts false.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

/**
 * One play of a drive: down and distance text, clock, description and, for scoring plays, the
 * score line.
 */
public class DescriptionGameDrivesItem implements BaseGameDrivesItem {
    private String text;
    private String time;
    private String description;
    private boolean scoringPlay;
    /**
     * Read together with scoringPlay, but nothing here ties the two: setting one never clears or
     * fills the other.
     */
    private String scoreText;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isScoringPlay() {
        return scoringPlay;
    }

    public void setScoringPlay(boolean scoringPlay) {
        this.scoringPlay = scoringPlay;
    }

    public String getScoreText() {
        return scoreText;
    }

    public void setScoreText(String scoreText) {
        this.scoreText = scoreText;
    }

    @Override
    public int getType() {
        // View-type code 2 among the BaseGameDrivesItem rows; ShootoutGameDrivesScoringItem
        // returns the same value.
        return 2;
    }
}
