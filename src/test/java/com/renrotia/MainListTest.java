/*
 * Drives the main list activity as the launcher starts it and checks seeding, ordering, taps, the
 * options menu and the ad banner. Each call to launch() builds a new activity on the same
 * application. So a first launch seeds the sites and restarts, and rows and hit counts written by
 * one launch are seen by the next within a test.
 */
package com.renrotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {

	/** Starts the app as the launcher does; the README's start command runs this. */
	static Activity launch() throws Exception {
		// Taking the class from the package's launch intent starts whatever the manifest marks as
		// the launcher, and setup() then runs create, start and resume.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renrotia");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	static List<String> names(Activity activity) {
		ListView list = activity.findViewById(R.id.lvNews);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			names.add((String) list.getItemAtPosition(i));
		}
		return names;
	}

	@Test
	public void firstStartSeedsSitesThenListsThemByName() throws Exception {
		Activity first = launch();
		// The first launch finishes itself and starts NewsPaperIndiaActivity, so only the second
		// launch is checked for the list.
		assertTrue(first.isFinishing());
		Intent restart = shadowOf(first).getNextStartedActivity();
		assertEquals(NewsPaperIndiaActivity.class.getName(), restart.getComponent().getClassName());

		Activity second = launch();
		List<String> names = names(second);
		System.out.println("Main list: " + names);
		assertEquals(72, names.size());
		List<String> sorted = new ArrayList<String>(names);
		java.util.Collections.sort(sorted);
		// With no visits counted yet, the list must equal its own alphabetical sort.
		assertEquals(sorted, names);
		assertEquals(R.drawable.customshape,
				shadowOf(((ListView) second.findViewById(R.id.lvNews)).getBackground()).getCreatedFromResId());
	}

	static long hits(Activity activity, String name) {
		Database db = new Database(activity).open();
		Cursor byName = db.getEntry(name);
		byName.moveToFirst();
		// Column 0 of the row found by name is taken as the id, and column 2 of the row found by
		// id as the hit count.
		Cursor row = db.getEntry(byName.getInt(0));
		row.moveToFirst();
		long hits = row.getLong(2);
		byName.close();
		row.close();
		db.close();
		return hits;
	}

	@Test
	public void tappingARowOpensItsSiteAndCountsTheVisit() throws Exception {
		launch();
		Activity activity = launch();
		ListView list = activity.findViewById(R.id.lvNews);
		shadowOf(activity.getMainLooper()).idle();
		int position = names(activity).indexOf("Samay Live");
		// ListView has child views only for visible rows, so setSelection scrolls the row into
		// view, and its child index is the position minus the first visible position.
		list.setSelection(position);
		shadowOf(activity.getMainLooper()).idle();
		android.view.View row = list.getChildAt(position - list.getFirstVisiblePosition());
		list.performItemClick(row, position, position);

		// Each tap sends an ACTION_VIEW and adds one to the row's hits, giving 1 after the first
		// tap and 2 after the second.
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://english.samaylive.com/mobile/", web.getDataString());
		assertEquals(1, hits(activity, "Samay Live"));
		list.performItemClick(row, position, position);
		assertEquals(2, hits(activity, "Samay Live"));

		// A fresh launch lists Samay Live first, since it is the only row with hits.
		assertEquals("Samay Live", names(launch()).get(0));
	}

	@Test
	public void anAddressStoredWithItsSchemeOpensAsStored() throws Exception {
		Database db = new Database(RuntimeEnvironment.getApplication()).open();
		db.insert("Secure News", "https://m.secure.in");
		db.close();
		Activity activity = launch();
		ListView list = activity.findViewById(R.id.lvNews);
		shadowOf(activity.getMainLooper()).idle();
		// The row inserted before launch is expected at position 0, and its https address is
		// opened as stored, with nothing put in front.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("https://m.secure.in", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void optionsMenuOpensAddAndContactAndTogglesTheKeyboard() throws Exception {
		launch();
		Activity activity = launch();
		// A PopupMenu supplies a real Menu for the activity to fill through the options panel
		// callback.
		Menu menu = new PopupMenu(activity, null).getMenu();
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(3, menu.size());
		assertEquals("Add", menu.getItem(0).getTitle());
		assertEquals("Search", menu.getItem(1).getTitle());
		assertEquals("Contact", menu.getItem(2).getTitle());
		assertNotNull(menu.getItem(2).getIcon());

		shadowOf(activity).clickMenuItem(R.id.add);
		assertEquals(Add.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(R.id.Contact);
		assertEquals(Contact.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
		shadowOf(activity).clickMenuItem(R.id.search);
		// Search toggles the soft keyboard: the first click shows it and the second hides it.
		assertTrue(shadowOf(imm).isSoftInputVisible());
		shadowOf(activity).clickMenuItem(R.id.search);
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void adBannerIsLoaded() throws Exception {
		launch();
		Activity activity = launch();
		// AdView.loadAds sets a background colour, so a non-null background shows that loadAds
		// ran, and no toast may have been shown.
		assertNotNull(((android.view.View) activity.findViewById(R.id.ad_view)).getBackground());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
