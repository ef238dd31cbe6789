/*
 * Shows a match's poll questions as list rows, one question per row. Each row either offers two or
 * three tappable answer circles with team names and logos, or shows vote counts as percentages.
 * The choice depends on whether the local database holds the user's answer for that question and
 * whether the voting window after initTime is still open. Tapping an answer stores it locally,
 * updates the in-memory count, switches the row to results and sends the vote to the server
 * asynchronously. "Vote again" runs a rewarded video through the ShowRewardedVideo callback, then
 * deletes the stored answer and rebinds the row so it offers the choices again.
 */
package rentalin.lf.com.adapter.livescore.question;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.interfaces.DialogCheckBox;
import rentalin.lf.com.interfaces.ShowRewardedVideo;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.model.question.Answer;
import rentalin.lf.com.model.question.PutRequest;
import rentalin.lf.com.model.question.Question;
import rentalin.lf.com.ui.custom.CustomQuestionCircle;
import rentalin.lf.com.ui.custom.CustomQuestionPercent;
import rentalin.lf.com.utils.FragmentDialog;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;
import rentalin.lf.com.model.livescore.ConstantsStatusMatch;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {
    /**
     * Owned by the adapter and replaced as a whole by agregarQuestions; rows index into it by
     * adapter position.
     */
    private List<Question> questions = new ArrayList<>();
    private Activity activity;
    private ShowRewardedVideo showRewardedVideo;
    /**
     * Fixed at construction and compared with ConstantsStatusMatch values only to decide whether
     * the vote-again button may appear.
     */
    private int matchStatus;
    /**
     * Milliseconds on the same clock as Date.getTime(), since isVotingOpen compares the two
     * directly.
     */
    private long initTime;

    public QuestionAdapter(Activity activity, ShowRewardedVideo showRewardedVideo, int matchStatus, long initTime) {
        this.activity = activity;
        this.showRewardedVideo = showRewardedVideo;
        this.matchStatus = matchStatus;
        this.initTime = initTime;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the rows until this is called again; a null list throws from addAll after the old
     * rows were already cleared.
     */
    public void agregarQuestions(List<Question> questions) {
        this.questions.clear();
        this.questions.addAll(questions);
        notifyDataSetChanged();
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fila_questions, viewGroup, false);
        return new QuestionHolder(itemView);
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        // The holder's current adapter position is passed into bind as well, so the click
        // listeners and the rewarded-video callback can later refresh exactly this row.
        holder.bind(questions.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * When the callback runs, the stored answer is deleted before notifyItemChanged, so the rebind
     * finds no answer and shows the choices again, provided the voting window is still open.
     */
    private void showRewardedVideo(int id, int position) {
        showRewardedVideo.show(new Runnable() {
            @Override
            public void run() {
                DBWrapper.deleteAnswerIdOfQuestion(activity, id);
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Voting stays open until ten minutes after initTime, the match's start.
     */
    private boolean isVotingOpen() {
        // Example: with initTime 1,000,000, voting is open while the clock reads 1,600,000 or
        // less, the boundary itself included.
        return initTime + 10 * 60 * 1000 >= new Date().getTime();
    }

    /**
     * The label is always set; the logo only when the database has one for this answer, otherwise
     * the null bitmap set by resetViews remains.
     */
    private void setQuestion(Answer answer, CustomQuestionCircle circle) {
        circle.setText(getLunoSwTeamName(answer.getAnswer()));
        String logoStr = DBWrapper.getLogo(activity, answer.getAnswer());
        if (logoStr != null) {
            Bitmap logo = ImageUtils.base64Str2Bitmap(logoStr);
            circle.setImageBitmap(logo);
        }
    }

    /**
     * Picks the team-name table by the build-time league id; if the id matches none of the five
     * leagues the result is an empty string.
     */
    private String getLunoSwTeamName(String value) {
        String result = "";
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId())
            result = MLBConstantsTeam.getName(value, value);
        else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId())
            result = NFLConstantsTeam.getName(value, value);
        else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId())
            result = NBAConstantsTeam.getName(value, value);
        else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId())
            result = NHLConstantsTeam.getName(value, value);
        else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.LALIGA.getId())
            result = LaLigaConstantsTeam.getName(value, value);
        return result;
    }

    /**
     * Looks up its views once in the constructor; bind reconfigures them for each question because
     * holders are reused between rows.
     */
    public class QuestionHolder extends RecyclerView.ViewHolder {
        public View itemCompleto;
        public AppCompatTextView title;
        public CustomQuestionCircle leftQuestion;
        public CustomQuestionCircle middleQuestion;
        public CustomQuestionCircle rightQuestion;
        public RelativeLayout contentQuestions;
        public RelativeLayout contentQuestionPercent;
        public CustomQuestionPercent questionPercent;
        public AppCompatButton buttonVoteAgain;

        public QuestionHolder(View view) {
            super(view);
            itemCompleto = view;
            title = (AppCompatTextView) itemCompleto.findViewById(R.id.title);
            leftQuestion = (CustomQuestionCircle) itemCompleto.findViewById(R.id.leftQuestion);
            middleQuestion = (CustomQuestionCircle) itemCompleto.findViewById(R.id.middleQuestion);
            rightQuestion = (CustomQuestionCircle) itemCompleto.findViewById(R.id.rightQuestion);
            contentQuestions = (RelativeLayout) itemCompleto.findViewById(R.id.contentQuestions);
            contentQuestionPercent = (RelativeLayout) itemCompleto.findViewById(R.id.contentQuestionPercent);
            questionPercent = (CustomQuestionPercent) itemCompleto.findViewById(R.id.questionPercent);
            buttonVoteAgain = (AppCompatButton) itemCompleto.findViewById(R.id.buttonVoteAgain);
        }

        /**
         * A recycled holder still carries the previous row's visibility, images, margins and
         * listeners; this returns visibility, text, images and layout to a fixed state before each
         * bind.
         */
        public void resetViews() {
            title.setText("");
            leftQuestion.setText("");
            middleQuestion.setText("");
            rightQuestion.setText("");
            leftQuestion.setImageBitmap(null);
            middleQuestion.setImageBitmap(null);
            rightQuestion.setImageBitmap(null);
            middleQuestion.setVisibility(View.GONE);
            contentQuestions.setVisibility(View.GONE);
            contentQuestionPercent.setVisibility(View.GONE);
            buttonVoteAgain.setVisibility(View.GONE);
            // Fresh layout params keep the current width but drop the 100-pixel side margins that
            // the two-answer layout may have set.
            RelativeLayout.LayoutParams lparamsLeftQuestion = new RelativeLayout.LayoutParams(
                    leftQuestion.getLayoutParams().width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lparamsLeftQuestion.setMargins(0, 0, 0, 0);
            lparamsLeftQuestion.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            leftQuestion.setLayoutParams(lparamsLeftQuestion);
            RelativeLayout.LayoutParams lparamsRightQuestion = new RelativeLayout.LayoutParams(
                    rightQuestion.getLayoutParams().width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lparamsRightQuestion.setMargins(0, 0, 0, 0);
            lparamsRightQuestion.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            rightQuestion.setLayoutParams(lparamsRightQuestion);
        }

        public void bind(Question question, int position) {
            resetViews();
            title.setText(question.getQuestion());
            // Sorts the model's own list in place, so the indexes 0, 1 and 2 used in both
            // strategies follow the sorted order, not the server's order.
            Collections.sort(question.getAnswers());
            // Shows the choices only when no answer is stored and the window is open; a stored
            // answer or a closed window always leads to the results view.
            if (DBWrapper.getAnswerIdOfQuestion(activity, question.getId()) == null && isVotingOpen()) {
                questionsStrategy(question, position);
            } else {
                resultsStrategy(question, position);
            }
        }

        /**
         * Needs at least two answers, since get(1) throws otherwise; any list other than exactly
         * three answers is laid out as two.
         */
        private void questionsStrategy(final Question item, final int position) {
            contentQuestions.setVisibility(View.VISIBLE);
            contentQuestionPercent.setVisibility(View.GONE);
            middleQuestion.setVisibility(View.GONE);
            final Answer firstAnswer = item.getAnswers().get(0);
            final Answer secondAnswer = item.getAnswers().get(1);
            setQuestion(firstAnswer, leftQuestion);
            setQuestion(secondAnswer, rightQuestion);
            if (item.getAnswers().size() == 3) {
                middleQuestion.setVisibility(View.VISIBLE);
                final Answer thirdAnswer = item.getAnswers().get(2);
                setQuestion(thirdAnswer, middleQuestion);
            } else {
                // With only two answers, the left and right circles are pushed 100 pixels inward
                // from their edges.
                RelativeLayout.LayoutParams lparamsLeftQuestion = new RelativeLayout.LayoutParams(
                        leftQuestion.getLayoutParams().width,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lparamsLeftQuestion.setMargins(100, 0, 0, 0);
                lparamsLeftQuestion.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                leftQuestion.setLayoutParams(lparamsLeftQuestion);
                RelativeLayout.LayoutParams lparamsRightQuestion = new RelativeLayout.LayoutParams(
                        rightQuestion.getLayoutParams().width,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lparamsRightQuestion.setMargins(0, 0, 100, 0);
                lparamsRightQuestion.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                rightQuestion.setLayoutParams(lparamsRightQuestion);
            }

            // The answer is saved before resultsStrategy runs because that method reads the stored
            // id to decide which answer to highlight; the local count is raised so the user's vote
            // shows without waiting for the server.
            leftQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DBWrapper.saveQuestion(activity, item.getId(), firstAnswer.getId());
                    firstAnswer.setTotalVotes(firstAnswer.getTotalVotes() + 1);
                    resultsStrategy(item, position);
                    // Runs after the row has switched to results, so the UI never waits on the
                    // network call.
                    putQuestion(item.getId(), firstAnswer.getId());
                }
            });
            rightQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DBWrapper.saveQuestion(activity, item.getId(), secondAnswer.getId());
                    secondAnswer.setTotalVotes(secondAnswer.getTotalVotes() + 1);
                    resultsStrategy(item, position);
                    putQuestion(item.getId(), secondAnswer.getId());
                }
            });
            middleQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is attached even when the middle circle is hidden, so the size
                    // check prevents get(2) on a two-answer question.
                    if (item.getAnswers().size() == 3) {
                        final Answer thirdAnswer = item.getAnswers().get(2);
                        thirdAnswer.setTotalVotes(thirdAnswer.getTotalVotes() + 1);
                        DBWrapper.saveQuestion(activity, item.getId(), thirdAnswer.getId());
                        resultsStrategy(item, position);
                        putQuestion(item.getId(), thirdAnswer.getId());
                    }
                }
            });
        }

        /**
         * Sends the vote asynchronously; the outcome is only reported as an analytics event, and
         * the local answer and count stay as they are whether it succeeds or not.
         */
        private void putQuestion(int questionId, int answerId) {
            RetrofitClient.getApiClientServer().putQuestions(new PutRequest()
                            .setAnswerID(answerId)
                            .setQuestionID(questionId))
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // Only exactly 200 counts as success; for example, a 204 reply is
                            // tracked as NOT_PUT_QUESTION with CODE "204".
                            if(response.code() != HttpURLConnection.HTTP_OK) {
                                Map<String, String> params = new HashMap<>();
                                params.put("CODE", String.valueOf(response.code()));
                                Utils.trackEvent("NOT_PUT_QUESTION", params);
                            } else {
                                Utils.trackEvent("PUT_QUESTION", null);
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // Network or conversion failures have no status code, so they are
                            // reported with the fixed CODE "FAILURE".
                            Map<String, String> params = new HashMap<>();
                            params.put("CODE", "FAILURE");
                            Utils.trackEvent("NOT_PUT_QUESTION", params);
                        }
                    });
        }

        /**
         * A new empty Answer fills the third slot of a two-answer question, so the same
         * nine-argument setValue call serves both layouts.
         */
        private void resultsStrategy(final Question item, final int position) {
            contentQuestions.setVisibility(View.GONE);
            contentQuestionPercent.setVisibility(View.VISIBLE);
            // The title uses the question's own total, which the click handlers do not change;
            // they change only the individual answers' counts.
            questionPercent.setTitle(questionPercent.getContext().getString(R.string.totalVotes, item.getTotalVotes()));
            Integer answerIdVoted = DBWrapper.getAnswerIdOfQuestion(activity, item.getId());
            final Answer firstAnswer = item.getAnswers().get(0);
            final Answer secondAnswer = item.getAnswers().get(1);
            final Answer thirdAnswer;
            if (item.getAnswers().size() == 3) {
                thirdAnswer = item.getAnswers().get(2);
            } else {
                thirdAnswer = new Answer();
            }
            // With no stored vote, an answer is highlighted only if its count is strictly greater
            // than both others, so a tie such as 5, 5, 2 highlights none. With a stored vote,
            // exactly the voted answer is highlighted, whatever the counts.
            boolean firstIsMaximum = answerIdVoted == null ?
                    firstAnswer.getTotalVotes() > secondAnswer.getTotalVotes() &&
                            firstAnswer.getTotalVotes() > thirdAnswer.getTotalVotes() :
                    answerIdVoted == firstAnswer.getId();
            boolean secondIsMaximum = answerIdVoted == null ?
                    secondAnswer.getTotalVotes() > firstAnswer.getTotalVotes() &&
                            secondAnswer.getTotalVotes() > thirdAnswer.getTotalVotes() :
                    answerIdVoted == secondAnswer.getId();
            boolean thirdIsMaximum = answerIdVoted == null ?
                    thirdAnswer.getTotalVotes() > firstAnswer.getTotalVotes() &&
                            thirdAnswer.getTotalVotes() > secondAnswer.getTotalVotes() :
                    answerIdVoted == thirdAnswer.getId();
            questionPercent.setValue(firstAnswer.getTotalVotes(),
                    getLunoSwTeamName(firstAnswer.getAnswer()),
                    firstIsMaximum,
                    secondAnswer.getTotalVotes(),
                    getLunoSwTeamName(secondAnswer.getAnswer()),
                    secondIsMaximum,
                    thirdAnswer.getTotalVotes(),
                    getLunoSwTeamName(thirdAnswer.getAnswer()),
                    thirdIsMaximum);

            // Vote again is offered for every match status except in progress and finished, and
            // only within the ten-minute window from initTime. A holder bound here otherwise keeps
            // the button hidden, because resetViews hides it.
            if(matchStatus != ConstantsStatusMatch.FINISHED && matchStatus != ConstantsStatusMatch.IN_PROGRESS && isVotingOpen()) {
                buttonVoteAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button can stay visible after the window closes, so the time is
                        // checked again at tap time and the button hides instead of acting.
                        if (!isVotingOpen()) {
                            buttonVoteAgain.setVisibility(View.GONE);
                            return;
                        }
                        // Until the user ticks "do not show again", a checkbox dialog explains the
                        // video first and starts it through VoteAgainDialogCheckBox; once the
                        // preference is set, the video starts directly.
                        if (!Utils.obtenerPreferenciaBoolean(activity, "SHOWED_VOTE_AGAIN_MSG", false)) {
                            Dialog dialog = FragmentDialog.getCheckboxDialog(activity, activity.getString(R.string.voteAgainMsg),
                                    activity.getString(R.string.doNotShowAgain), activity.getString(R.string.ok), new VoteAgainDialogCheckBox(item.getId(), position), null, null, false);
                            // The dialog is shown only while the activity is still alive, because
                            // showing it over a finishing activity can fail.
                            if (activity != null && !activity.isFinishing() && dialog != null) {
                                dialog.show();
                            }
                        } else {
                            showRewardedVideo(item.getId(), position);
                        }
                    }
                });
                buttonVoteAgain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Carries the question id and row position from the tapped row to the dialog's callback, which
     * runs after the dialog closes.
     */
    private class VoteAgainDialogCheckBox implements DialogCheckBox {
        private int id, position;

        public VoteAgainDialogCheckBox(int id, int position) {
            this.id = id;
            this.position = position;
        }

        @Override
        public void run(boolean value) {
            // A ticked checkbox stores the preference, so later vote-again taps skip the dialog;
            // the video starts either way.
            if (value) {
                Utils.guardarPreferenciaBoolean(activity, "SHOWED_VOTE_AGAIN_MSG", true);
            }
            showRewardedVideo(id, position);
        }

    }
}
