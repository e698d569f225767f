/*
 * Drives the Add and Contact screens by filling their fields and pressing the button. It then
 * checks the stored rows, the dialog or toasts shown, and the intents started.
 */
package com.renrotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Counts every stored row, which is how the tests see that Add stored nothing.
	 */
	static int stored(Add add) {
		Database db = new Database(add).open();
		Cursor all = db.getAllEntries();
		int count = all.getCount();
		all.close();
		db.close();
		return count;
	}

	static Add add(String name, String url) {
		Add add = Robolectric.buildActivity(Add.class).setup().get();
		((EditText) add.findViewById(R.id.etName)).setText(name);
		((EditText) add.findViewById(R.id.etUrl)).setText(url);
		add.findViewById(R.id.btAdd).performClick();
		return add;
	}

	@Test
	public void addStoresTheSiteAndItsOkOpensTheList() {
		Add add = add("Test Times", "m.test.in");
		Database db = new Database(add).open();
		Cursor row = db.getEntry("Test Times");
		assertEquals(1, row.getCount());
		row.close();
		db.close();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Added", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The looper is idled after OK so that any queued work runs before the started intent is
		// read.
		shadowOf(add.getMainLooper()).idle();
		Intent list = shadowOf(add).getNextStartedActivity();
		assertEquals(NewsPaperIndiaActivity.class.getName(), list.getComponent().getClassName());
		// The list is built from the intent that Add started, and the new name must appear in it.
		NewsPaperIndiaActivity main = Robolectric.buildActivity(NewsPaperIndiaActivity.class, list).setup().get();
		assertTrue(MainListTest.names(main).contains("Test Times"));
	}

	@Test
	public void addWithAnEmptyFieldStoresNothing() {
		assertEquals(0, stored(add("", "m.test.in")));
		assertEquals("Enter the teams name", ShadowToast.getTextOfLatestToast());
		assertEquals(0, stored(add("Test Times", "")));
		// An empty URL gives a second toast whose text is not checked, so two toasts are shown in
		// all.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void sendStartsAMailChooser() {
		Contact contact = Robolectric.buildActivity(Contact.class).setup().get();
		((EditText) contact.findViewById(R.id.etAddress)).setText("editor@example.com");
		((EditText) contact.findViewById(R.id.etSubject)).setText("Hello");
		((EditText) contact.findViewById(R.id.etFeedback)).setText("Nice list");
		contact.findViewById(R.id.btSend).performClick();

		Intent chooser = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send mail...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		// The chooser carries the mail intent itself as its EXTRA_INTENT parcelable.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		// The address goes in EXTRA_EMAIL as a one-element array, while subject and body come back
		// as CharSequence and so are compared via toString.
		assertArrayEquals(new String[] { "editor@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hello", mail.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
		assertEquals("Nice list", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
	}
}
