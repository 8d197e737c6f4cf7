/*
 * Checks the feedback form reached through the Humour screen's overflow menu. All three fields
 * must be filled and the email must pass a format check before anything is posted. A successful
 * post is kept by the ServerRule server and clears the form, and a stopped server gives the
 * connection toast while the form keeps its text. The @Before method opens a fresh form for each
 * test and caches its three fields.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupMenu;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** FeedbackActivity, opened from the overflow menu, posting to the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * The exact toast text when the post cannot connect, trailing space included, since
	 * submitAndAwait compares with equals.
	 */
	private static final String UNABLE = "Unable to connect to the internet. Please make sure you are connected and try again. ";
	private FeedbackActivity feedback;
	private EditText name, email, comment;

	@Before
	public void openFromTheMenu() {
		HumourActivity humor = Robolectric.buildActivity(HumourActivity.class).setup().get();
		humor.findViewById(R.id.topbar_exit_btn).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		// Runs the Feedback entry's handler in the same way that picking it from the menu would.
		popup.getMenu().performIdentifierAction(R.id.menu_feedback, 0);
		feedback = ServerRule.started(humor, FeedbackActivity.class);
		name = feedback.findViewById(R.id.feedback_EditTxt_name);
		email = feedback.findViewById(R.id.feedback_EditTxt__email);
		comment = feedback.findViewById(R.id.feedback_EditTxt__comment);
	}

	private void fill(String n, String e, String c) {
		name.setText(n);
		email.setText(e);
		comment.setText(c);
	}

	private void submitAndAwait(String toast) {
		feedback.findViewById(R.id.feedback_submit_btn).performClick();
		// The toast appears only after the asynchronous post answers, so the test waits for the
		// exact text instead of checking right after the click.
		ServerRule.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	private void assertEmpty() {
		// Concatenating the three fields checks in one assert that all are empty; the email error
		// must be cleared too.
		assertEquals("", name.getText().toString() + email.getText() + comment.getText());
		assertNull(email.getError());
	}

	@Test
	public void filledFormIsPostedToTheServerWhichKeepsIt() {
		fill("Asha", "asha@example.com", "Very useful app");
		submitAndAwait("Successfully Submit");
		assertEquals(1, server.get().feedback().size());
		Map<String, String> kept = server.get().feedback().get(0);
		assertEquals("Asha", kept.get("UserName"));
		assertEquals("asha@example.com", kept.get("UserEmail"));
		assertEquals("Very useful app", kept.get("UserComment"));
		assertEquals("Healthportal News", kept.get("AppName"));
		assertEmpty();
	}

	@Test
	public void anEmptyFieldIsRefusedBeforeAnythingIsPosted() {
		// Each form leaves exactly one field empty. Toasts are reset per form so that each check
		// sees its own submit's toast, and the server must receive nothing from any of the three.
		String[][] forms = { { "", "asha@example.com", "Hi" }, { "Asha", "", "Hi" }, { "Asha", "asha@example.com", "" } };
		for (String[] f : forms) {
			ShadowToast.reset();
			fill(f[0], f[1], f[2]);
			feedback.findViewById(R.id.feedback_submit_btn).performClick();
			assertEquals("Please enter all details...!!", ShadowToast.getTextOfLatestToast());
		}
		assertTrue(server.get().feedback().isEmpty());
	}

	@Test
	public void anEmailMarkedWrongIsNotSentUntilItIsMended() {
		// An address without @ gets an error on submit and nothing is sent; once it is corrected,
		// the same submit posts it.
		fill("Marta", "marta.at.mailbox", "Hi");
		feedback.findViewById(R.id.feedback_submit_btn).performClick();
		assertEquals("Please Enter Valid Email Id", email.getError().toString());
		email.setText("marta@mailbox.com");
		submitAndAwait("Successfully Submit");
		assertEquals(1, server.get().feedback().size());
		assertEquals("marta@mailbox.com", server.get().feedback().get(0).get("UserEmail"));
	}

	@Test
	public void anAddressWithCapitalsDigitsOrASubdomainIsSent() {
		// The format check accepts capitals, digits, a dot in the local part and a domain of
		// several parts, and no error appears while typing.
		fill("Ravi", "Ravi.K@Mail2.Example.co.in", "Hi");
		assertNull(email.getError());
		submitAndAwait("Successfully Submit");
		assertEquals("Ravi.K@Mail2.Example.co.in", server.get().feedback().get(0).get("UserEmail"));
	}

	@Test
	public void withTheServerDownItCannotConnectAndKeepsTheForm() {
		server.stop();
		fill("Asha", "asha@example.com", "Hi");
		submitAndAwait(UNABLE);
		assertEquals("Asha", name.getText().toString());
	}

	@Test
	public void anInvalidEmailIsMarkedAndResetClearsTheForm() {
		// The error appears as soon as the text is set, before any submit, because the domain has
		// no dotted part; Reset then clears every field and the error.
		fill("Asha", "asha@example", "Hi");
		assertEquals("Please Enter Valid Email Id", email.getError().toString());
		email.setText("asha@example.com");
		feedback.findViewById(R.id.feedback_reset_btn).performClick();
		assertEmpty();
	}
}
