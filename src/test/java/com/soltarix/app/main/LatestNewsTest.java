/*
 * Opens Latest News from the home screen and, once the list has an adapter, checks that the list
 * holds exactly the three titles the server returns, in order, and has a non-zero height.
 */
package com.soltarix.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatestNewsTest {

	@Rule
	public ServerRule server = new ServerRule();

	@Test
	public void latestNewsListsTheTitlesTheServerSends() {
		LatestHealthNews_Activity news = ServerRule.fromHome(R.id.btn_latestNews, LatestHealthNews_Activity.class);
		ListView list = news.findViewById(R.id.list_latestHealthNews);
		// The adapter is set only after the screen has loaded its data, so the counts and rows are
		// read only once it exists.
		ServerRule.await(() -> list.getAdapter() != null);

		String[] titles = {"Daily walks cut heart disease risk", "New vaccine drive for children",
				"Monsoon brings rise in dengue cases"};
		assertEquals(titles.length, list.getAdapter().getCount());
		// A positive height shows the list was laid out with room, not collapsed to nothing.
		assertTrue(list.getHeight() > 0);
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], ((TextView) list.getAdapter().getView(i, null, list)
					.findViewById(R.id.subLayTxtTitle)).getText().toString());
	}
}
