/*
 * Holds one poll answer as Gson reads it. A missing "answer" key keeps the "" default, and the
 * vote count can be changed locally so sums update at once.
 */
package rentalin.lf.com.model.question;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * An answer of a poll question: a team abbreviation and its votes; listed in id order.
 */
public class Answer implements Comparable<Answer> {

    @SerializedName("id")
    private int id;

    @SerializedName("answer")
    private String answer = "";

    @SerializedName("totalVotes")
    private int totalVotes;

    public int getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public int getTotalVotes() {
        return totalVotes;
    }

    public void setTotalVotes(int totalVotes) {
        this.totalVotes = totalVotes;
    }

    @Override
    public int compareTo(@NonNull Answer o) {
        // Integer.compare orders by id without the overflow a subtraction could hit on extreme
        // ids.
        return Integer.compare(id, o.id);
    }
}
