/*
 * Gson-mapped container for one response, holding the game's plays list and its substitutions
 * list. The getters and setters pass the same list objects in and out. Either list is null when
 * its JSON key is absent.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoccerGamePlaysSubstitutionsResult {

    @SerializedName("Plays")
    private List<SoccerGamePlays> plays;

    @SerializedName("Substitutions")
    private List<SoccerSubstitutions> substitutions;

    public List<SoccerGamePlays> getPlays() {
        return plays;
    }

    public void setPlays(List<SoccerGamePlays> plays) {
        this.plays = plays;
    }

    public List<SoccerSubstitutions> getSubstitutions() {
        return substitutions;
    }

    public void setSubstitutions(List<SoccerSubstitutions> substitutions) {
        this.substitutions = substitutions;
    }
}
