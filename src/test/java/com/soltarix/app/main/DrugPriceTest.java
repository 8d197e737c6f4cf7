/*
 * Walks the three Drug Price List screens (generic names, brands of a generic, prices of a brand)
 * from the home screen against the ServerRule server, using list helpers imported from
 * DrugInfoTest. Tapping a row's View Price cell starts the next screen, which fetches its own
 * list. The generics list also appends a second page when it is scrolled to its end and goes idle.
 * The later tests cover Try Again on each screen and empty replies that end in "No Records Found".
 * They also feed SplitJson's price parsers directly, then build adapters over the GlobalData lists
 * those parsers fill.
 */
package com.soltarix.app.main;

import static com.soltarix.app.main.DrugInfoTest.alertMessage;
import static com.soltarix.app.main.DrugInfoTest.column;
import static com.soltarix.app.main.DrugInfoTest.latestAlert;
import static com.soltarix.app.main.DrugInfoTest.loaded;
import static com.soltarix.app.main.DrugInfoTest.search;
import static com.soltarix.app.main.DrugInfoTest.tryAgain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soltarix.app.main.adapter.DrugDetailsAdapter;
import com.soltarix.app.main.adapter.DrugListAdapter;
import com.soltarix.app.main.adapter.DrugPriceListAdapter;
import com.soltarix.app.main.webservice.SplitJson;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drug Price List: generics, paging, search, brands and prices; Try Again; the parsers and cells. */
@RunWith(RobolectricTestRunner.class)
public class DrugPriceTest {

	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * Builds a fresh row view and clicks one cell; the cells carry their own click listeners, and
	 * that is how View Price opens the next screen.
	 */
	static void click(ListView list, int row, int id) {
		list.getAdapter().getView(row, null, list).findViewById(id).performClick();
	}

	@Test
	public void drugPriceListPagesSearchesAndOpensBrandsAndPrices() {
		Drug_Price_List_Activity generics = ServerRule.fromHome(R.id.btn_drug_price_list, Drug_Price_List_Activity.class);
		ListView list = loaded(generics, R.id.list_drugpriceInfo);
		assertEquals(Arrays.asList("Aceclofenac", "Acetazolamide", "Acyclovir", "Albendazole", "Allopurinol",
				"Alprazolam", "Amlodipine", "Amoxicillin", "Ampicillin", "Atenolol"), column(list, R.id.generic_brand));
		// Only row 7 has a single-generic link; every other row shows "-" there, and row 7's
		// combination cell also shows View Price.
		assertEquals(Arrays.asList("View Price", "-", "-", "-", "-", "-", "-", "View Price", "-", "-"),
				column(list, R.id.single_generic));
		assertEquals("View Price", column(list, R.id.Combination).get(7));

		// The combination link and the single link open the same brand screen with different
		// lists: one brand for the combination, two for the single generic.
		click(list, 7, R.id.Combination);
		DrugPrice_List_Details_Activity brands = ServerRule.started(generics, DrugPrice_List_Details_Activity.class);
		assertEquals(Arrays.asList("Augmentin 625"), column(loaded(brands, R.id.list_drugpriceInfo), R.id.brand_name));
		click(list, 7, R.id.single_generic);
		brands = ServerRule.started(generics, DrugPrice_List_Details_Activity.class);
		ListView brandList = loaded(brands, R.id.list_drugpriceInfo);
		assertEquals(Arrays.asList("Amoxil 250", "Novamox 500"), column(brandList, R.id.brand_name));
		assertEquals("Wellcare Pharma", column(brandList, R.id.manufacture_name).get(0));
		assertEquals("Capsule", column(brandList, R.id.type).get(0));
		assertEquals("250 mg", column(brandList, R.id.unit).get(0));
		assertEquals("View Price", column(brandList, R.id.price).get(0));

		click(brandList, 0, R.id.price);
		DrugPriceDetailsActivity prices = ServerRule.started(brands, DrugPriceDetailsActivity.class);
		ListView priceList = loaded(prices, R.id.list_drugpriceInfo);
		assertEquals(Arrays.asList("Amoxil 250 mg strip", "Amoxil 250 mg box"), column(priceList, R.id.trade_name));
		// The price cell puts the rupee sign before the price text.
		assertEquals(Arrays.asList("\u20B945.50", "\u20B9420.00"), column(priceList, R.id.viewprice));
		assertEquals(Arrays.asList("10", "100"), column(priceList, R.id.quantity));
		assertEquals("Wellcare Pharma", column(priceList, R.id.manufacture).get(0));
		assertEquals("1 strip", column(priceList, R.id.Unit).get(0));

		// Keeps page 1's adapter, because loading page 2 replaces the adapter and that replacement
		// is the sign the page has arrived.
		ListAdapter page1 = list.getAdapter();
		// Selecting the last row and idling the main looper lets layout settle, so the first
		// visible position is real before the scroll callback is invoked by hand.
		list.setSelection(9);
		shadowOf(Looper.getMainLooper()).idle();
		int top = list.getFirstVisiblePosition();
		generics.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		ServerRule.await(() -> list.getAdapter() != page1);
		shadowOf(Looper.getMainLooper()).idle();
		// the list stays where it was
		assertEquals(top, list.getFirstVisiblePosition());
		// page 2 is added after page 1
		List<String> rows = column(list, R.id.generic_brand);
		// 12 rows are page 1's 10 plus page 2's 2.
		assertEquals(12, rows.size());
		assertEquals("Aceclofenac", rows.get(0));
		assertEquals(Arrays.asList("Atorvastatin", "Azithromycin"), rows.subList(10, 12));
		// With every row loaded, scrolling to the end again must add no dialog, neither a progress
		// dialog nor an alert.
		int shown = ShadowDialog.getShownDialogs().size();
		list.setSelection(11);
		shadowOf(Looper.getMainLooper()).idle();
		generics.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());

		search(generics, list, "amox");
		assertEquals(Arrays.asList("Amoxicillin"), column(list, R.id.generic_brand));
		search(generics, list, "qqq");
		assertEquals("No Records Found", alertMessage());
	}

	@Test
	public void tryAgainFetchesGenericsBrandsAndPricesAgain() throws Exception {
		// Each of the three screens is entered with the server stopped, and tryAgain then fills
		// its list; brand row 1 is Novamox 500, so its price list has only that strip.
		server.stop();
		Drug_Price_List_Activity generics = ServerRule.fromHome(R.id.btn_drug_price_list, Drug_Price_List_Activity.class);
		tryAgain(server, generics);
		ListView list = loaded(generics, R.id.list_drugpriceInfo);
		assertEquals(10, list.getAdapter().getCount());

		server.stop();
		click(list, 7, R.id.single_generic);
		DrugPrice_List_Details_Activity brands = ServerRule.started(generics, DrugPrice_List_Details_Activity.class);
		tryAgain(server, brands);
		ListView brandList = loaded(brands, R.id.list_drugpriceInfo);
		assertEquals(2, brandList.getAdapter().getCount());

		server.stop();
		click(brandList, 1, R.id.price);
		DrugPriceDetailsActivity prices = ServerRule.started(brands, DrugPriceDetailsActivity.class);
		tryAgain(server, prices);
		assertEquals(Arrays.asList("Novamox 500 mg strip"), column(loaded(prices, R.id.list_drugpriceInfo), R.id.trade_name));
	}

	static Intent priced(String id) {
		return new Intent().putExtra("id", id).putExtra("TAG", "Drug Price List");
	}

	@Test
	public void aGenericWithoutBrandsOrABrandWithoutPricesShowsNoRecordsFound() {
		// These ids give replies with no rows, so both the brand screen and the price screen end
		// in "No Records Found"; the second wait compares against the first alert so that it waits
		// for a new one.
		Robolectric.buildActivity(DrugPrice_List_Details_Activity.class, priced("5005")).setup();
		ServerRule.await(() -> latestAlert() != null);
		assertEquals("No Records Found", alertMessage());
		AlertDialog first = latestAlert();
		Robolectric.buildActivity(DrugPriceDetailsActivity.class, priced("6006")).setup();
		ServerRule.await(() -> latestAlert() != first);
		assertEquals("No Records Found", alertMessage());
	}

	/**
	 * Builds the row with no parent view and reads one cell's text.
	 */
	static String cell(BaseAdapter adapter, int row, int id) {
		return ((TextView) adapter.getView(row, null, null).findViewById(id)).getText().toString();
	}

	@Test
	public void priceParsersAndTheirCellsShowDashWhereAValueIsMissing() {
		Context c = RuntimeEnvironment.getApplication();
		String generic = "{\"GenericName\":\"G\",\"url1\":\"%s\",\"combination\":\"%s\",\"newlinkid\":\"1\",\"totalrecords\":\"3\"}";
		// Row 0 gives "-" and "" for its two links, row 1 gives "NULL" and an id, and row 2 gives
		// an id and "null"; the loop below shows that all four markers show as "-" and only a real
		// id shows as View Price. The parse also stores totalrecords in GlobalData.total_records.
		assertEquals(1, SplitJson.splitNewsJson("{\"DrugPriceList\":[" + String.format(generic, "-", "") + ","
				+ String.format(generic, "NULL", "5101") + "," + String.format(generic, "5001", "null") + "]}", 18));
		assertEquals("3", GlobalData.total_records);
		// The adapter is built over GlobalData.aryArt, the list that splitNewsJson just filled.
		DrugListAdapter generics = new DrugListAdapter(c, GlobalData.aryArt, "Drug Price List");
		for (int row = 0; row < 3; row++) {
			assertEquals(row == 2 ? "View Price" : "-", cell(generics, row, R.id.single_generic));
			assertEquals(row == 1 ? "View Price" : "-", cell(generics, row, R.id.Combination));
		}

		// An empty brand name, a unit of "null" and a Url of "-" each show as "-", while the
		// values that are present show as given.
		String brand = "{\"DrugPriceDetails\":[{\"Brand Name\":\"\",\"unit\":\"null\",\"Manufacturers\":\"M\",\"Url\":\"%s\",\"Type\":\"T\"}]}";
		assertEquals(1, SplitJson.getDrugPriceDetails(String.format(brand, "-")));
		DrugPriceListAdapter brands = new DrugPriceListAdapter(c, GlobalData.aryArt2);
		assertEquals(Arrays.asList("-", "M", "T", "-", "-"), Arrays.asList(cell(brands, 0, R.id.brand_name),
				cell(brands, 0, R.id.manufacture_name), cell(brands, 0, R.id.type), cell(brands, 0, R.id.unit),
				cell(brands, 0, R.id.price)));
		// Key names must match exactly: a reply with Url spelled URL makes the parse return 2, and
		// so does a reply that is not a JSON object.
		assertEquals(2, SplitJson.getDrugPriceDetails(brand.replace("Url", "URL")));
		assertEquals(2, SplitJson.getDrugPriceDetails("7"));

		// Unit "-", an empty Type and a Price of "null" all show as "-", while Quantity 5 shows as
		// given.
		String price = "{\"DrugPriceDetails\":[{\"Trade Name\":\"T\",\"Unit\":\"-\",\"Manufacturer\":\"M\",\"Price\":\"%s\",\"Type\":\"\",\"Quantity\":\"5\"}]}";
		assertEquals(1, SplitJson.getDrugPrice(String.format(price, "null")));
		DrugDetailsAdapter prices = new DrugDetailsAdapter(c, GlobalData.aryArtAnimation, "Drug Price List");
		assertEquals(Arrays.asList("T", "M", "-", "-", "5", "-"), Arrays.asList(cell(prices, 0, R.id.trade_name),
				cell(prices, 0, R.id.manufacture), cell(prices, 0, R.id.Unit), cell(prices, 0, R.id.Type),
				cell(prices, 0, R.id.quantity), cell(prices, 0, R.id.viewprice)));
		// A real price gets the rupee sign, so 12.50 shows as ₹12.50; a new adapter is built over
		// the refilled GlobalData.aryArtAnimation.
		assertEquals(1, SplitJson.getDrugPrice(String.format(price, "12.50")));
		assertEquals("\u20B912.50", cell(new DrugDetailsAdapter(c, GlobalData.aryArtAnimation, "Drug Price List"), 0, R.id.viewprice));
		// Renaming Quantity, or sending an object without the DrugPriceDetails array, gives 2.
		assertEquals(2, SplitJson.getDrugPrice(price.replace("Quantity", "Qty")));
		assertEquals(2, SplitJson.getDrugPrice("{}"));
	}
}
