/*
 * Robolectric tests of the quiz list and the quiz details screen. A quiz is answered one question
 * at a time, each answer returning feedback HTML shown in a WebView. After the last answer the
 * score is sent and a score board shows figures the server computes from every score recorded
 * since it started. `play` waits until the questions are visible, `answer` checks a radio button,
 * submits and returns the last loaded HTML, and `networkError` waits for the retry dialog. Other
 * tests stop the server midway to use that dialog, or call the parsers and connection helpers
 * directly.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.soltarix.app.main.webservice.Connection;
import com.soltarix.app.main.webservice.Constants;
import com.soltarix.app.main.webservice.HttpCall;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Health Quiz list, a quiz played to its score board, the network error dialogs and their parsers. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * A fresh server per test resets recorded scores, so the averages and participant counts below
	 * start from nothing.
	 */
	@Rule
	public ServerRule server = new ServerRule();

	static HealthQuizActivity openList() {
		return ServerRule.fromHome(R.id.btn_health_quiz, HealthQuizActivity.class);
	}

	static ListView list(HealthQuizActivity quiz) {
		return quiz.findViewById(R.id.list_health_quiz);
	}

	/** Taps the quiz at position and gives the details screen with its quiz loaded. */
	static HealthQuizDetailsActivity play(HealthQuizActivity quiz, int position) {
		ListView list = list(quiz);
		// The click starts `HealthQuizDetailsActivity`; `question_layout` becomes visible only
		// once the quiz has loaded.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		HealthQuizDetailsActivity d = ServerRule.started(quiz, HealthQuizDetailsActivity.class);
		ServerRule.await(() -> d.findViewById(R.id.question_layout).getVisibility() == View.VISIBLE);
		return d;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Chooses the option with that text and submits it; gives the answer's feedback page. */
	static String answer(HealthQuizDetailsActivity d, String option) {
		// Options are matched by exact text across all five buttons, hidden ones included; if none
		// matches, nothing is checked before submit.
		for (int id : new int[] {R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.option5})
			if (((RadioButton) d.findViewById(id)).getText().toString().equals(option))
				((RadioButton) d.findViewById(id)).setChecked(true);
		d.findViewById(R.id.quiz_submit_btn).performClick();
		// The feedback is taken from the last `loadDataWithBaseURL` call on the quiz WebView.
		return shadowOf((WebView) d.findViewById(R.id.webView_quiz)).getLastLoadDataWithBaseURL().data;
	}

	/** Waits for the latest alert dialog to be the "Network error" one, and gives it. */
	static AlertDialog networkError() {
		// Requiring `isShowing` skips an older dialog that is still the latest one, and
		// `String.valueOf` avoids a throw when the title is null.
		ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& "Network error".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void quizIsAskedOneByOneAndScoredByTheServer() {
		HealthQuizActivity quiz = openList();
		ServerRule.await(() -> list(quiz).getAdapter() != null);
		assertEquals(2, list(quiz).getAdapter().getCount());
		assertEquals("Vitamins Quiz", ((TextView) list(quiz).getAdapter().getView(1, null, list(quiz))
				.findViewById(R.id.subLayTxtTitle)).getText().toString());

		HealthQuizDetailsActivity d = play(quiz, 0);
		assertEquals("Heart Health Quiz", text(d, R.id.NewsDetailsTitle_Txt));
		assertEquals("What is a normal resting heart rate for adults?", text(d, R.id.Question));
		// This question has fewer than five options, and the spare buttons are hidden.
		assertEquals(View.GONE, d.findViewById(R.id.option4).getVisibility());

		// Submitting with no option checked must raise an alert instead of moving on.
		d.findViewById(R.id.quiz_submit_btn).performClick();
		assertEquals("Please Choose an Answer", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		assertTrue(answer(d, "60 to 100 beats a minute").contains("Correct Answer!"));
		assertEquals("Which food is best for the heart?", text(d, R.id.Question));
		// A wrong answer's feedback names the right option.
		assertTrue(answer(d, "Fried snacks").contains("The correct answer is : Oats"));
		assertEquals("Which of these raises blood pressure?", text(d, R.id.Question));
		assertTrue(answer(d, "Too much salt").contains("Correct Answer!"));

		// The score board appears only after the score sent on the last answer has come back.
		ServerRule.await(() -> d.findViewById(R.id.score_board_layout).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, d.findViewById(R.id.question_layout).getVisibility());
		// Worked example: 3 questions, answers 1 and 3 right, so a score of 2; as the only player,
		// the average is 2.0 from 1 participant.
		assertEquals(" :  3", text(d, R.id.total_questions));
		assertEquals(" :  2", text(d, R.id.your_score));
		assertEquals(" :  2.0", text(d, R.id.average_score));
		assertEquals(" :  1", text(d, R.id.people_participated));
		assertEquals(" :  Good! More than half of the answers are right.", text(d, R.id.comment));
		assertEquals("Thank you for taking Heart Health Quiz on HealthPortal", text(d, R.id.greetings));

		// a second player of the same quiz: the figures cover both scores
		HealthQuizDetailsActivity again = play(quiz, 0);
		answer(again, "60 to 100 beats a minute");
		answer(again, "Oats");
		answer(again, "Too much salt");
		ServerRule.await(() -> again.findViewById(R.id.score_board_layout).getVisibility() == View.VISIBLE);
		assertEquals(" :  2.5", text(again, R.id.average_score));
		assertEquals(" :  2", text(again, R.id.people_participated));
		assertEquals(" :  3", text(again, R.id.maximum_score));
		assertEquals(" :  1", text(again, R.id.above_average_score));
		assertEquals(" :  1", text(again, R.id.below_average_score));
		// Next Quiz closes the details screen.
		again.findViewById(R.id.next_quiz).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void lastAnswerIsComparedIgnoringCaseAsTheOthers() {
		// the data writes the last answer "vitamin c" for the option "Vitamin C"
		HealthQuizActivity quiz = openList();
		ServerRule.await(() -> list(quiz).getAdapter() != null);
		// This quiz has two questions and both answers given are right, so a score of 2 shows the
		// lower-case last answer was accepted.
		HealthQuizDetailsActivity d = play(quiz, 1);
		answer(d, "Vitamin D");
		assertTrue(answer(d, "Vitamin C").contains("Correct Answer!"));
		ServerRule.await(() -> d.findViewById(R.id.score_board_layout).getVisibility() == View.VISIBLE);
		assertEquals(" :  2", text(d, R.id.your_score));
	}

	@Test
	public void quizListNetworkErrorThenTryAgainLoadsIt() throws Exception {
		// The server is stopped before the list opens, so the list request itself fails.
		server.stop();
		HealthQuizActivity quiz = openList();
		AlertDialog error = networkError();
		server.restart();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ServerRule.await(() -> list(quiz).getAdapter() != null);
		assertEquals(2, list(quiz).getAdapter().getCount());
	}

	@Test
	public void quizNetworkErrorThenTryAgainLoadsTheQuiz() throws Exception {
		HealthQuizActivity quiz = openList();
		ServerRule.await(() -> list(quiz).getAdapter() != null);
		// Stopping after the list has loaded makes only the quiz details request fail.
		server.stop();
		ListView list = list(quiz);
		// This clicks the row by hand because `play` would wait for questions that never load.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		HealthQuizDetailsActivity d = ServerRule.started(quiz, HealthQuizDetailsActivity.class);
		AlertDialog error = networkError();
		server.restart();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ServerRule.await(() -> d.findViewById(R.id.question_layout).getVisibility() == View.VISIBLE);
		assertEquals("Sunlight helps the body make which vitamin?", text(d, R.id.Question));
	}

	@Test
	public void aFailedScoreIsSentAgainByTryAgain() throws Exception {
		HealthQuizActivity quiz = openList();
		ServerRule.await(() -> list(quiz).getAdapter() != null);
		HealthQuizDetailsActivity d = play(quiz, 1);
		answer(d, "Vitamin D");
		// The first answer is given while the server runs; only the score sent after the last
		// answer then fails.
		server.stop();
		answer(d, "Vitamin C");
		AlertDialog error = networkError();
		server.restart();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ServerRule.await(() -> d.findViewById(R.id.score_board_layout).getVisibility() == View.VISIBLE);
		assertEquals(" :  2", text(d, R.id.your_score));
		// Exactly one participant after the retry shows the failed attempt was not recorded and
		// the retry was counted once.
		assertEquals(" :  1", text(d, R.id.people_participated));
	}

	@Test
	public void quizParserRejectsAMalformedReply() {
		// a quiz row without its questions, the bare "no records" body
		assertEquals(2, SplitJson.HealthQuiz("{\"QuizDetails\":[{\"Disid\":\"9\",\"title\":\"T\",\"content\":\"\","
				+ "\"image\":\"\",\"Prevurl\":\"\",\"Nexturl\":\"\"}]}"));
		assertEquals(2, SplitJson.HealthQuiz("7"));
		// Section 17 with a `Quiz Result` row missing its other fields is rejected with 7, as the
		// other sections' failures are.
		assertEquals(7, SplitJson.splitNewsJson("{\"Quiz Result\":[{\"Total Questions\":\"3\"}]}", 17));
	}

	@Test
	public void connectionMapsShortReplyBodies() throws Exception {
		String content = "https://www.healthportal.example/apps/jsondata/content.asp?";
		List<NameValuePair> none = List.of(new BasicNameValuePair("section", "quiz"), new BasicNameValuePair("page", "nothing"));
		// A request the server has nothing for maps to `Constants.ReturnValue`, and the raw body
		// is still stored in `GlobalData.sDownloadedContent`.
		assertEquals(Constants.ReturnValue, Connection.httpConnection(content, none));
		assertEquals("7", GlobalData.sDownloadedContent);
		// `getQuizResult` takes the quiz id and the score and leaves the result JSON in
		// `sDownloadedContent` on success.
		assertEquals(Constants.CONN_SUCCESS, HttpCall.getQuizResult("902", "1"));
		assertTrue(GlobalData.sDownloadedContent.startsWith("{\"Quiz Result\""));
		// the server fails on a score that is no number; and a stopped server
		assertEquals(Constants.CONN_FAILED, HttpCall.getQuizResult("902", "x"));
		server.stop();
		// A refused connection also maps to `CONN_FAILED`.
		assertEquals(Constants.CONN_FAILED, HttpCall.getQuizResult("902", "1"));
	}
}
