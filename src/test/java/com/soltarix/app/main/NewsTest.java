/*
 * Robolectric tests for the news list screen opened from the home buttons and for the details
 * screen that its rows open. Each test reads data from the local content server that ServerRule
 * starts. `open` waits for the list adapter that the background load sets. `tap` clicks a row and
 * builds the activity that the click started. `swipe` sends one touch gesture to the details
 * screen. The last test calls the parser directly and checks the static `GlobalData.aryArt`, which
 * the list and details screens share.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltarix.app.main.model.NewsFeed;
import com.soltarix.app.main.webservice.SplitJson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Latest / Popular News, Health Tips and their details screen, and the network error dialog. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	@Rule
	public ServerRule server = new ServerRule();

	/** Clicks the home button and gives the list screen with its list loaded from the stand-in. */
	static LatestHealthNews_Activity open(int button) {
		// `fromHome` asserts that the home button started `LatestHealthNews_Activity` and then
		// builds that activity from the started intent.
		LatestHealthNews_Activity news = ServerRule.fromHome(button, LatestHealthNews_Activity.class);
		// The list is fetched off the main thread and the adapter is set only after it arrives, so
		// rows read before this wait would hit a null adapter.
		ServerRule.await(() -> list(news).getAdapter() != null);
		return news;
	}

	static ListView list(LatestHealthNews_Activity news) {
		return news.findViewById(R.id.list_latestHealthNews);
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Calling `getView` with a null convertView inflates a new row for the position, so any row
	 * can be read whether or not the ListView has laid it out.
	 */
	static String row(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.subLayTxtTitle)).getText()
				.toString();
	}

	/** Taps the row and gives the details screen it opens. */
	static NewsDetailsActivity tap(LatestHealthNews_Activity news, int position) {
		ListView list = list(news);
		// The position is passed as both position and id; the screen's item listener then starts
		// `NewsDetailsActivity`, which `started` checks and builds.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return ServerRule.started(news, NewsDetailsActivity.class);
	}

	/** A horizontal swipe over the details screen, by dx pixels. */
	static void swipe(NewsDetailsActivity d, float dx) {
		// All three events share the down time `t` and are 20 ms apart. A left swipe starts at x
		// 300, so -250 runs 300 → 175 → 50; a right swipe starts at 20, so 250 runs 20 → 145 →
		// 270, and x stays positive either way.
		long t = SystemClock.uptimeMillis();
		float x = dx < 0 ? 300 : 20;
		d.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
		d.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, 200, 0));
		d.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, 200, 0));
	}

	@Test
	public void latestNewsItemOpensWithStepsAndSwipesThatWrap() {
		LatestHealthNews_Activity news = open(R.id.btn_latestNews);
		ListView list = list(news);
		assertEquals("Daily walks cut heart disease risk", row(list, 0));
		assertEquals("12 Mar 2024", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.subLayTxtDate))
				.getText().toString());

		NewsDetailsActivity d = tap(news, 0);
		// The header is the section name plus position/count, matched exactly including its
		// spacing; row 0 of three items gives (1/3).
		assertEquals("Latest News        (1/3)", text(d, R.id.webTxtTitle));
		assertEquals("Daily walks cut heart disease risk", text(d, R.id.NewsDetailsTitle_Txt));
		assertEquals("by Asha Rao on 12 Mar 2024", text(d, R.id.NewsDetailsAuthor_Txt));
		// The WebView content goes through `loadDataWithBaseURL`, and the HTML must embed the
		// first parsed item's content link.
		assertTrue(shadowOf((android.webkit.WebView) d.findViewById(R.id.webView_new)).getLastLoadDataWithBaseURL().data.contains(GlobalData.aryArt.get(0).getContentLink()));

		// Prev from the first item wraps around to the last (3/3), and Next from the last wraps
		// back to (1/3).
		d.findViewById(R.id.webButPrev).performClick();
		assertEquals("Latest News        (3/3)", text(d, R.id.webTxtTitle));
		assertEquals("Monsoon brings rise in dengue cases", text(d, R.id.NewsDetailsTitle_Txt));
		d.findViewById(R.id.webButNext).performClick();
		assertEquals("Latest News        (1/3)", text(d, R.id.webTxtTitle));
		// A left swipe moves to the next item. The two right swipes then go 2 → 1 → 3, wrapping
		// past the start, and the final left swipe wraps 3 → 1.
		swipe(d, -250);
		assertEquals("New vaccine drive for children", text(d, R.id.NewsDetailsTitle_Txt));
		swipe(d, 250);
		swipe(d, 250);
		assertEquals("Latest News        (3/3)", text(d, R.id.webTxtTitle));
		swipe(d, -250);
		assertEquals("Latest News        (1/3)", text(d, R.id.webTxtTitle));
	}

	@Test
	public void popularNewsListsItsItemsAndOpensThem() {
		LatestHealthNews_Activity news = open(R.id.btn_most_popular);
		// The same activity shows Popular News; only the header and the list fetched depend on
		// which home button was tapped.
		assertEquals("Popular News", text(news, R.id.webTxtTitle_));
		assertEquals(3, list(news).getAdapter().getCount());
		NewsDetailsActivity d = tap(news, 1);
		// Row index 1 shows as (2/3), so the shown number is the position plus one.
		assertEquals("Popular News        (2/3)", text(d, R.id.webTxtTitle));
		assertEquals("How much sleep do adults need", text(d, R.id.NewsDetailsTitle_Txt));
	}

	@Test
	public void healthTipsLoadTheNextPageAtTheEndOfTheList() {
		LatestHealthNews_Activity news = open(R.id.btn_Health_Tips);
		ListView list = list(news);
		// Only a first page of 10 tips arrives, although the details header later reports 12 in
		// all.
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("Drink water through the day", row(list, 0));

		// `setSelection` alone does not fire a scroll callback, so the idle scroll state is sent
		// directly once row 9 is the last visible one.
		list.setSelection(9);
		ServerRule.await(() -> list.getLastVisiblePosition() == 9);
		news.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The next page is appended rather than replacing the list: the count goes 10 → 12 and row
		// 0 is unchanged.
		ServerRule.await(() -> list.getAdapter().getCount() == 12);
		assertEquals("Drink water through the day", row(list, 0));
		assertEquals("Laugh more often", row(list, 11));

		// every row is loaded now: the end of the list asks for nothing more
		int shown = ShadowDialog.getShownDialogs().size();
		list.setSelection(11);
		ServerRule.await(() -> list.getLastVisiblePosition() == 11);
		news.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The check that nothing more is requested rests on the number of shown dialogs staying
		// the same.
		assertEquals(shown, ShadowDialog.getShownDialogs().size());

		NewsDetailsActivity d = tap(news, 11);
		// The Health Tips header is compared with its own spacing, and its count covers both
		// loaded pages.
		assertEquals("Health Tips       (12/12)", text(d, R.id.webTxtTitle));
		assertEquals("Laugh more often", text(d, R.id.NewsDetailsTitle_Txt));
	}

	@Test
	public void networkErrorThenTryAgainLoadsTheList() throws Exception {
		// Stopping the server before the home screen opens makes the first list request fail to
		// connect.
		server.stop();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btn_latestNews).performClick();
		LatestHealthNews_Activity news = ServerRule.started(main, LatestHealthNews_Activity.class);
		// `getLatestAlertDialog` is null until some alert has been shown, so it is null-checked
		// before its title is read.
		ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "Network error".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();

		// The server comes back on the same port; the positive button then retries the request,
		// and the list loads its 3 items.
		server.restart();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ServerRule.await(() -> list(news).getAdapter() != null);
		assertEquals(3, list(news).getAdapter().getCount());
	}

	@Test
	public void splitNewsJsonLeavesTheListOnAMalformedReply() {
		// For section 2 the parser reads `HealthtipsList`, returns 1, fills `GlobalData.aryArt`
		// and copies `totalrecords` into `total_records`.
		assertEquals(1, SplitJson.splitNewsJson("{\"HealthtipsList\":[{\"NewsId\":\"1\",\"Title\":\"T\",\"Description\":\"\","
				+ "\"ImageURL\":\"\",\"NewsURL\":\"\",\"Content\":\"\",\"AuthorName\":\"\",\"Date\":\"\",\"rownumber\":\"1\","
				+ "\"totalrecords\":\"5\"}]}", 2));
		// The first parsed item is kept so the failing parses below can be shown to leave the list
		// alone.
		NewsFeed tip = GlobalData.aryArt.get(0);
		assertEquals("5", GlobalData.total_records);
		// the bare "no records" body, another section's key, a row without its fields
		assertEquals(7, SplitJson.splitNewsJson("7", 2));
		// This is a section-0 key passed with section 2; the next line passes section 0's key with
		// a row that lacks every field but the title, and all three return 7.
		assertEquals(7, SplitJson.splitNewsJson("{\"GetAllNewsIndexMethodResult\":[]}", 2));
		assertEquals(7, SplitJson.splitNewsJson("{\"GetAllNewsIndexMethodResult\":[{\"Title\":\"x\"}]}", 0));
		// Index 0 still holds the item from the good parse, so a failed parse leaves `aryArt` as
		// it was.
		assertEquals(tip, GlobalData.aryArt.get(0));
	}
}
