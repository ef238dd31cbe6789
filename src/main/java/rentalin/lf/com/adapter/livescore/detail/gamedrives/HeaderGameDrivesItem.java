/*
 * Mutable holder for a drive header's team abbreviation and name, both null until their setters
 * are called.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

/**
 * Team header of a drive (or of an MLB half-inning, whose period text goes in the team name).
 */
public class HeaderGameDrivesItem implements BaseGameDrivesItem {
    private String teamAbbrev;
    private String teamName;

    public String getTeamAbbrev() {
        return teamAbbrev;
    }

    public void setTeamAbbrev(String teamAbbrev) {
        this.teamAbbrev = teamAbbrev;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public int getType() {
        // View-type code 0, shared with HeaderGameDrivesScoringItem.
        return 0;
    }
}
