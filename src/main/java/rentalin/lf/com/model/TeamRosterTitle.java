/*
 * Header row for a roster list, holding the captions for number, name, position, height and weight
 * as plain strings. Setters return this so all captions can be set in one chained expression;
 * getType returns 2, which sets it apart from the player rows' 1.
 */
package rentalin.lf.com.model;

public class TeamRosterTitle implements TeamRosterInterface {
    /**
     * Every caption stays null until its setter runs; no constructor fills them.
     */
    private String numberTitle;
    private String name;
    private String position;
    private String height;
    private String weight;

    public String getNumberTitle() {
        return numberTitle;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public TeamRosterTitle setNumberTitle(String numberTitle) {
        this.numberTitle = numberTitle;
        return this;
    }

    public TeamRosterTitle setName(String name) {
        this.name = name;
        return this;
    }

    public TeamRosterTitle setPosition(String position) {
        this.position = position;
        return this;
    }

    public TeamRosterTitle setHeight(String height) {
        this.height = height;
        return this;
    }

    public TeamRosterTitle setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public int getType() {
        return 2;
    }
}
