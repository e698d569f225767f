/*
 * Checks Database on a Robolectric application, with a Database opened before and closed after
 * each test. It checks that insert refuses a repeated address, that getAllEntries orders rows by
 * hits and then by name, and that the delete calls report whether any row went.
 */
package com.renrotia;

import static org.junit.Assert.*;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	Database db;

	@Before
	public void open() {
		db = new Database(RuntimeEnvironment.getApplication()).open();
	}

	@After
	public void close() {
		db.close();
	}

	@Test
	public void anAddressIsStoredOnce() {
		assertTrue(db.insert("Mint", "m.livemint.com") > 0);
		// The same address under another name is refused, and insert then gives -1 rather than a
		// row id.
		assertEquals(-1, db.insert("Mint again", "m.livemint.com"));
	}

	@Test
	public void mostVisitedComeFirstThenTheRestByName() {
		db.insert("Zee News", "m.zeenews.com");
		long ibn = db.insert("IBN", "m.ibnlive.com");
		db.insert("Aaj Tak", "m.aajtak.in");
		long mint = db.insert("Mint", "m.livemint.com");
		// The expected order Mint;IBN;Aaj Tak;Zee News puts IBN, set to 0 hits, ahead of the two
		// rows never updated, which follow by name.
		db.updateEntry((int) ibn, 0);
		db.updateEntry((int) mint, 4);

		Cursor all = db.getAllEntries();
		StringBuilder order = new StringBuilder();
		while (all.moveToNext()) {
			order.append(all.getString(all.getColumnIndex(Database.NAME))).append(';');
		}
		all.close();
		assertEquals("Mint;IBN;Aaj Tak;Zee News;", order.toString());
	}

	@Test
	public void deleteFewRemovesOneRowAndDeleteAllTheRest() {
		long mint = db.insert("Mint", "m.livemint.com");
		db.insert("IBN", "m.ibnlive.com");
		assertTrue(db.deleteFew((int) mint));
		// Deleting the same id a second time returns false, and so does a second deleteAll.
		assertFalse(db.deleteFew((int) mint));
		assertEquals(0, db.getEntry((int) mint).getCount());
		assertEquals(1, db.getEntry("IBN").getCount());
		assertTrue(db.deleteAll());
		assertFalse(db.deleteAll());
		assertEquals(0, db.getAllEntries().getCount());
	}
}
