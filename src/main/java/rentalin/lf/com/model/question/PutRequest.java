/*
 * Request body pairing a question id with an answer id under the question_id and answer_id keys;
 * the ints are primitives, so an unset id is sent as 0, and setters return this.
 */
package rentalin.lf.com.model.question;

import com.google.gson.annotations.SerializedName;

public class PutRequest {

    @SerializedName("question_id")
    private int questionID;

    @SerializedName("answer_id")
    private int answerID;

    public int getQuestionID() {
        return questionID;
    }

    public PutRequest setQuestionID(int questionID) {
        this.questionID = questionID;
        return this;
    }

    public int getAnswerID() {
        return answerID;
    }

    public PutRequest setAnswerID(int answerID) {
        this.answerID = answerID;
        return this;
    }
}
