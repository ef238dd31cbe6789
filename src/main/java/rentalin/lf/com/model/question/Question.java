/*
 * Holds one poll question as Gson reads it. Sorting uses the id, and the question's total comes
 * from its answers' counts instead of being read from the feed.
 */
package rentalin.lf.com.model.question;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A poll question of a match with its answers; listed in id order.
 */
public class Question implements Comparable<Question> {

    @SerializedName("id")
    private int id;

    @SerializedName("question")
    private String question;

    @SerializedName("answers")
    private List<Answer> answers;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    /**
     * The votes of all its answers, so a vote the user just added counts at once.
     */
    public int getTotalVotes() {
        // Example: answers with 3 and 5 votes give 8, and no answers give 0; a missing answers
        // list is null and throws NullPointerException here.
        int total = 0;
        for (Answer answer : answers) {
            total += answer.getTotalVotes();
        }
        return total;
    }

    @Override
    public int compareTo(@NonNull Question o) {
        // Same id ordering as Answer, so both lists sort in feed id order.
        return Integer.compare(id, o.id);
    }
}
