/*
 * Models one team's line in the standings: rank, points, goal difference, nickname, team name,
 * display strings for the value columns, and fixed background and text colours. getType returns 2,
 * which makes the adapter draw the entry as a team row. Entries sort by points and then goal
 * difference, both descending, and then by team name ascending. Parceling writes seven fields in a
 * fixed order that the private Parcel constructor reads back in the same order; the colours are
 * not written and come back as their defaults.
 */
package rentalin.lf.com.adapter.livescore.standings;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LaLigaTeamTablePosition extends AbstractTablePosition implements Comparable<LaLigaTeamTablePosition> {
    /**
     * Display strings for the value columns, in column order; the adapter shows at most the first
     * five.
     */
    private List<String> values = new ArrayList<>();
    /**
     * Neither colour has a setter in this class, so every instance keeps a white background and
     * black text.
     */
    private int backgroundColor = Color.WHITE;
    private int textColor = Color.BLACK;
    private int points;
    private int goalsDifference;
    private int position;
    private String nickname;
    private String teamName;

    public int getPoints(){return points;}
    public LaLigaTeamTablePosition setPoints(int points_){ this.points = points_; return this; }

    public int getPosition() {return position;}
    public LaLigaTeamTablePosition setPosition(int position_) { position = position_; return this; }

    public String getNickname() {return nickname;}
    public LaLigaTeamTablePosition setNickname(String nickname_) { nickname = nickname_; return this; }

    public String getTeamName() {return teamName;}
    public LaLigaTeamTablePosition setTeamName(String teamName_) { teamName = teamName_; return this; }

    @Override
    public int getType() {
        return 2;
    }

    public int getBackgroundColor(){return backgroundColor;}

    public int getTextColor(){return textColor;}

    public LaLigaTeamTablePosition addValue(String item){
        values.add(item);
        return this;
    }

    public List<String> getValues(){
        return values;
    }

    /**
     * Appends to the existing list rather than replacing it, so calling this twice accumulates
     * values.
     */
    public void setValues(List<String> aValues){
        values.addAll(aValues);
    }

    public int getGoalsDifference(){return goalsDifference;}

    public LaLigaTeamTablePosition setGoalsDifference(int gd){goalsDifference = gd; return this;}

    @Override
    public int compareTo(@NonNull LaLigaTeamTablePosition otherTeam) {
        // Subtracting this team's points from the other team's sorts in descending order. For
        // example, A with 50 points against B with 47 gives 47 - 50 = -3, so A comes first.
        int compareByPoints = otherTeam.getPoints() - this.getPoints();
        if( compareByPoints != 0)return compareByPoints;
        int compareByGoalsDifference = otherTeam.getGoalsDifference() - this.getGoalsDifference();
        if( compareByGoalsDifference != 0) return compareByGoalsDifference;
        // When points and goal difference are both equal, the order falls back to alphabetical
        // team name.
        return this.getTeamName().compareTo(otherTeam.getTeamName());
    }

    @Override
    public LaLigaTeamTablePosition clone(){
        // The copy gets its own values list, filled from this one by setValues, so adding to
        // either list later leaves the other alone.
        LaLigaTeamTablePosition item = new LaLigaTeamTablePosition();
        item.setTitle(this.getTitle());
        item.setValues(this.getValues());
        item.setPosition(this.getPosition());
        item.setNickname(this.getNickname());
        item.setTeamName(this.getTeamName());
        item.setPoints(this.getPoints());
        item.setGoalsDifference(this.getGoalsDifference());
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out,int flags)
    {
        out.writeString(this.getTitle());
        out.writeStringList(this.getValues());
        out.writeInt(this.getPoints());
        out.writeInt(this.getGoalsDifference());
        out.writeInt(this.getPosition());
        out.writeString(this.getNickname());
        out.writeString(this.getTeamName());
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other misreads every field after the change.
     */
    private LaLigaTeamTablePosition(Parcel in)
    {
        this();
        this.setTitle(in.readString());
        // Fills the list created by the field initializer rather than replacing it.
        in.readStringList(this.getValues());
        this.setPoints(in.readInt());
        this.setGoalsDifference(in.readInt());
        this.setPosition(in.readInt());
        this.setNickname(in.readString());
        this.setTeamName(in.readString());
    }

    public LaLigaTeamTablePosition(){}

    /**
     * Android uses this to rebuild instances from a Parcel through the private constructor.
     */
    public static final Parcelable.Creator<LaLigaTeamTablePosition> CREATOR=new Parcelable.Creator<LaLigaTeamTablePosition>()
    {
        @Override
        public LaLigaTeamTablePosition createFromParcel(Parcel in)
        {
            return new LaLigaTeamTablePosition(in);
        }

        @Override
        public LaLigaTeamTablePosition[] newArray(int size){
            return new LaLigaTeamTablePosition[size];
        }
    };
}
