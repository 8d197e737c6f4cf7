/*
 * Covers the four Multimedia sections reached from the home screen: Animations, Videos,
 * Infographics and Slideshows. Each is a list loaded from the server whose tapped row opens a
 * details screen. Private helpers navigate, wait for an adapter, read row titles and WebView data,
 * click with the main looper drained, and make synthetic swipes. Details tests track the
 * "(n/total)" heading or the shown title through Next, Previous and swipes, which wrap around the
 * ends. Failure tests stop the server to raise a toast or a "Network error" dialog, and restart it
 * before Try again. The last two tests call SplitJson parsers directly and read the static
 * GlobalData lists they fill.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The Multimedia section (Animations, Videos, Infographics, Slideshows) from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MultimediaTest {

	@Rule
	public ServerRule server = new ServerRule();

	/** Home screen → Multimedia → the section button; returns the section's screen. */
	private static <T extends Activity> T section(int button, Class<T> cls) {
		MultimediaActivity multimedia = ServerRule.fromHome(R.id.btn_multiMedia, MultimediaActivity.class);
		assertEquals("Multimedia", text(multimedia, R.id.green_sub_bar_TitleTxt));
		multimedia.findViewById(button).performClick();
		return ServerRule.started(multimedia, cls);
	}

	/**
	 * The adapter is set only once the list has loaded, so row helpers must be called on a list
	 * returned from here.
	 */
	private static ListView loaded(Activity screen, int listId) {
		ListView list = screen.findViewById(listId);
		ServerRule.await(() -> list.getAdapter() != null);
		return list;
	}

	private static String row(ListView list, int pos) {
		// A null convertView makes the adapter inflate a fresh row, so the title comes from the
		// adapter's data rather than from a visible row.
		return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(R.id.subLay_animationTitleTxt))
				.getText().toString();
	}

	private static void tap(ListView list, int pos) {
		// Passes pos as both the position and the row id.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String page(Activity screen, int webId) {
		// Returns only what was last passed to loadDataWithBaseURL; pages loaded by URL are not
		// seen here.
		return shadowOf((WebView) screen.findViewById(webId)).getLastLoadDataWithBaseURL().data;
	}

	/** A quick horizontal finger move over view, by dx pixels. */
	private static void swipe(View view, float dx) {
		// All three events share down time t and are 10 ms apart, making a quick fling. For
		// example, dx = -250 moves from x 300 through 175 to 50 at y 200.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300 + dx / 2, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300 + dx, 200, 0));
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Idling the main looper runs work posted by the click before the next assertion reads the
		// screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void animationOpensItsContentsWithWrappingNextPreviousAndSwipe() {
		Animation_Activity animations = section(R.id.btn_Animations, Animation_Activity.class);
		ListView list = loaded(animations, R.id.list_Animation);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("How the heart pumps blood", row(list, 0));
		assertEquals("How asthma affects the lungs", row(list, 1));
		ImageView image = list.getAdapter().getView(0, null, list).findViewById(R.id.support_lay_image_animation);
		ServerRule.await(() -> image.getDrawable() != null);

		tap(list, 1);
		AnimationDetailsView_Activity details = ServerRule.started(animations, AnimationDetailsView_Activity.class);
		// Row 1 arrives as position 1 and is shown as "(2/2)", since the heading counts from 1.
		assertEquals(1, details.getIntent().getIntExtra("position", -1));
		assertEquals("Animation (2/2)", text(details, R.id.animationDetails_TxtTitle));
		assertEquals("How asthma affects the lungs", text(details, R.id.animationDetails_Title));
		assertEquals("<p>Animation: asthma and the airways.</p>", page(details, R.id.animationDetails_webView));

		// With two animations every move flips between 1 and 2, so this sequence shows that each
		// of the four inputs moved exactly one step.
		String[] headings = new String[4];
		click(details, R.id.webButNext);
		headings[0] = text(details, R.id.animationDetails_TxtTitle);
		click(details, R.id.webButPrev);
		headings[1] = text(details, R.id.animationDetails_TxtTitle);
		View web = details.findViewById(R.id.animationDetails_webView);
		swipe(web, -250);
		headings[2] = text(details, R.id.animationDetails_TxtTitle);
		swipe(web, 250);
		headings[3] = text(details, R.id.animationDetails_TxtTitle);
		assertEquals("[Animation (1/2), Animation (2/2), Animation (1/2), Animation (2/2)]",
				Arrays.toString(headings));

		click(details, R.id.imageView_back);
		assertTrue(details.isFinishing());
	}

	@Test
	public void videosOpenTheVideoWithMenuAndAds() {
		VideosActivity videos = section(R.id.btn_Videos, VideosActivity.class);
		ListView list = loaded(videos, R.id.list_Videos);
		assertEquals("Simple exercises for back pain", row(list, 0));
		assertEquals("Checking your blood pressure at home", row(list, 1));

		tap(list, 0);
		AnimationDetailsView_Activity details = ServerRule.started(videos, AnimationDetailsView_Activity.class);
		assertEquals("Videos", details.getIntent().getStringExtra("TAG"));
		assertEquals("Videos (1/2)", text(details, R.id.animationDetails_TxtTitle));
		assertEquals("<p>Video: exercises for back pain.</p>", page(details, R.id.animationDetails_webView));
		// Both ad slots must hold a PublisherAdView as their first child.
		for (int slot : new int[] {R.id.topAds_linear_animationDetails, R.id.addView_seq_linearlayout})
			assertTrue(((ViewGroup) details.findViewById(slot)).getChildAt(0) instanceof PublisherAdView);

		click(details, R.id.topbar_exit_btn);
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		// Calls the popup's click listener directly with the home item, reaching the same handler
		// a tap on that entry would.
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_home));
		assertEquals(MainActivity.class.getName(),
				shadowOf(details).getNextStartedActivity().getComponent().getClassName());
		// Going home also finishes the details screen.
		assertTrue(details.isFinishing());
	}

	@Test
	public void infographicOpensInNewsDetailsWithNextAndPrevious() {
		InfographicsActivity infographics = section(R.id.btn_Infographics, InfographicsActivity.class);
		ListView list = loaded(infographics, R.id.list_Animation);
		assertEquals("Signs of a stroke", row(list, 0));
		assertEquals("A balanced plate", row(list, 1));

		tap(list, 0);
		NewsDetailsActivity details = ServerRule.started(infographics, NewsDetailsActivity.class);
		assertEquals("InfoGraphics", details.getIntent().getStringExtra("TITLE"));
		// The pattern allows one or more spaces between "InfoGraphics" and the count.
		assertTrue(text(details, R.id.webTxtTitle).matches("InfoGraphics +\\(1/2\\)"));
		assertEquals("Signs of a stroke", text(details, R.id.NewsDetailsTitle_Txt));
		String page = page(details, R.id.webView_new);
		// The page must reference the image on the running server's port, which ServerRule reports
		// through get().port().
		assertTrue(page, page.contains("src='http://127.0.0.1:" + server.get().port() + "/img/info421.png'"));
		assertTrue(page, page.contains("Face, arms, speech, time: act fast."));

		// With two infographics, Next moves from 1 to 2, Next again wraps to 1, and Previous wraps
		// back to 2.
		click(details, R.id.webButNext);
		assertEquals("A balanced plate", text(details, R.id.NewsDetailsTitle_Txt));
		click(details, R.id.webButNext);
		assertEquals("Signs of a stroke", text(details, R.id.NewsDetailsTitle_Txt));
		click(details, R.id.webButPrev);
		assertEquals("A balanced plate", text(details, R.id.NewsDetailsTitle_Txt));
	}

	@Test
	public void slideshowFetchesTheTappedShowsSlides() {
		SlideShowActivity slideshows = section(R.id.btn_Slideshow, SlideShowActivity.class);
		ListView list = loaded(slideshows, R.id.list_slideShow);
		assertEquals("Foods for healthy skin", row(list, 0));
		assertEquals("Warning signs of diabetes", row(list, 1));

		tap(list, 0);
		// The details screen is not queued straight after the tap, so the test waits for a start
		// before taking it.
		ServerRule.await(() -> shadowOf(slideshows).peekNextStartedActivity() != null);
		SlideShowDetailsActivity details = ServerRule.started(slideshows, SlideShowDetailsActivity.class);
		assertTrue(text(details, R.id.slideShow_TxtTitle).matches("Slideshows +\\(1/3\\)"));
		String page = page(details, R.id.webView);
		assertTrue(page, page.contains("Tomatoes") && page.contains("/img/s4311.png")
				&& page.contains("<p>Lycopene protects skin from the sun.</p>"));

		// Previous from slide 1 wraps to slide 3 ("Green tea"), and Next returns to slide 1
		// ("Tomatoes").
		click(details, R.id.webButPrev);
		assertTrue(page(details, R.id.webView).contains("Green tea"));
		click(details, R.id.webButNext);
		assertTrue(page(details, R.id.webView).contains("Tomatoes"));
		View web = details.findViewById(R.id.webView);
		// A rightward swipe (dx = 250) acts as Previous and wraps from 1/3 to 3/3; the leftward
		// one acts as Next and wraps back to 1/3.
		swipe(web, 250);
		assertTrue(text(details, R.id.slideShow_TxtTitle).endsWith("(3/3)"));
		swipe(web, -250);
		assertTrue(text(details, R.id.slideShow_TxtTitle).endsWith("(1/3)"));
	}

	@Test
	public void slideshowFetchFailureShowsNetworkErrorToast() {
		SlideShowActivity slideshows = section(R.id.btn_Slideshow, SlideShowActivity.class);
		ListView list = loaded(slideshows, R.id.list_slideShow);
		// Stopping after the list has loaded means only the slide fetch for the tapped row fails.
		server.stop();
		tap(list, 1);
		ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Network Error.........!!!!!", ShadowToast.getTextOfLatestToast());
		// A failed slide fetch must not start the details screen.
		assertNull(shadowOf(slideshows).getNextStartedActivity());
	}

	@Test
	public void eachListShowsNetworkErrorAndTryAgainLoadsIt() throws Exception {
		Object[][] screens = {{R.id.btn_Animations, Animation_Activity.class, R.id.list_Animation},
				{R.id.btn_Videos, VideosActivity.class, R.id.list_Videos},
				{R.id.btn_Infographics, InfographicsActivity.class, R.id.list_Animation},
				{R.id.btn_Slideshow, SlideShowActivity.class, R.id.list_slideShow}};
		for (Object[] s : screens) {
			// Stopping before each section opens makes its first list fetch fail and raise the
			// dialog.
			server.stop();
			@SuppressWarnings("unchecked")
			Activity screen = section((Integer) s[0], (Class<Activity>) s[1]);
			ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
					&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Network error", shadowOf(dialog).getTitle().toString());
			server.restart();
			// The server is restarted before Try again so that the refetch can load the section's
			// two rows.
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			assertEquals(2, loaded(screen, (Integer) s[2]).getAdapter().getCount());
			// Clearing the dialog record keeps the next pass's await from matching this dialog.
			ShadowAlertDialog.reset();
		}
	}

	@Test
	public void splitAnimationJsonReadsTheFeedOfEachId() {
		// One row carrying every field any of the four feeds reads.
		String row = "{\"ID\":\"9\",\"Title\":\"T\",\"ImageURL\":\"i\",\"Description\":\"d\",\"Pageurl\":\"p\","
				+ "\"Contents\":\"<p>c</p>\",\"videourl\":\"v\"}";
		String[] keys = {"GetAllAnimationIndexMethodResult", "GetAllVideosIndexMethodResult",
				"GetAllInfographicsIndexMethodResult", "GetAllslideshowindexMethodResult"};
		// id indexes keys, so each pass expects its own feed's key, e.g. id 1 expects
		// "GetAllVideosIndexMethodResult".
		for (int id = 0; id < 4; id++) {
			assertEquals(1, SplitJson.splitAnimationJson("{\"" + keys[id] + "\":[" + row + "]}", id));
			assertEquals("T", GlobalData.aryArtAnimation.get(0).getTitle());
			// For id 3, the slideshow feed, contents are not stored but the ID is; the other feeds
			// store contents and leave the ID null.
			assertEquals(id == 3 ? null : "<p>c</p>", GlobalData.aryArtAnimation.get(0).getContents());
			assertEquals(id == 3 ? "9" : null, GlobalData.aryArtAnimation.get(0).getId());
			// another feed's key, the server's "no records" 7, or a row missing a field: failure
			assertEquals(2, SplitJson.splitAnimationJson("{\"" + keys[(id + 1) % 4] + "\":[" + row + "]}", id));
			assertEquals(2, SplitJson.splitAnimationJson("7", id));
			assertEquals(2, SplitJson.splitAnimationJson("{\"" + keys[id] + "\":[{\"Title\":\"T\"}]}", id));
		}
	}

	@Test
	public void splitSlideShowDetailsReadsEverySlide() {
		// %<s reuses the previous argument, so ID "1" gives slideshowname "S1" and ID "2" gives
		// "S2".
		String slide = "{\"ID\":\"%s\",\"slideshowname\":\"S%<s\",\"Description\":\"d\",\"disorder\":\"o\","
				+ "\"page_url\":\"p\",\"imagepath\":\"i\"}";
		assertEquals(1, SplitJson.splitSlideShowDetails("{\"ViewslideshoeDetails\":["
				+ String.format(slide, "1") + "," + String.format(slide, "2") + "]}"));
		assertEquals(2, GlobalData.arySlideShow.size());
		assertEquals("S2", GlobalData.arySlideShow.get(1).getSlideshowname());
		assertEquals(2, SplitJson.splitSlideShowDetails("7"));
		// A slide carrying only an ID fails, because the other fields it needs are missing.
		assertEquals(2, SplitJson.splitSlideShowDetails("{\"ViewslideshoeDetails\":[{\"ID\":\"1\"}]}"));
	}
}
