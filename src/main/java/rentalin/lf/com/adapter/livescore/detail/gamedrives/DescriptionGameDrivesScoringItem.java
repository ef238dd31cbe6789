/*
 * Holds one play of the scoring list. The period time is fixed by the only constructor and has no
 * setter. The scoring team's name, its home or away side, the play text and both scores are set
 * afterwards and stay null until then.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

import rentalin.lf.com.model.livescore.EnumHomeAway;

/**
 * One play of the scoring list; scores left null hide their column.
 */
public class DescriptionGameDrivesScoringItem implements BaseGameDrivesItem {
    private String time;
    private String teamNameWinPoint;
    /**
     * Which side scored, as an EnumHomeAway value; it stays null until setHomeAwayWinPoint runs.
     */
    private EnumHomeAway homeAwayWinPoint;
    private String description;
    /**
     * Both scores are kept as ready-to-show strings, so no parsing or arithmetic happens on them
     * here, and whatever text the caller formats is what gets shown.
     */
    private String homeScore;
    private String awayScore;

    public DescriptionGameDrivesScoringItem(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public String getTeamNameWinPoint() {
        return teamNameWinPoint;
    }

    public void setTeamNameWinPoint(String teamNameWinPoint) {
        this.teamNameWinPoint = teamNameWinPoint;
    }

    public EnumHomeAway getHomeAwayWinPoint() {
        return homeAwayWinPoint;
    }

    public void setHomeAwayWinPoint(EnumHomeAway homeAwayWinPoint) {
        this.homeAwayWinPoint = homeAwayWinPoint;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    @Override
    public int getType() {
        // View-type code 1, the same value SubheaderGameDrivesItem returns.
        return 1;
    }
}
