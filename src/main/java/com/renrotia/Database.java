/*
 * Wraps one SQLite table of news sites, where each row holds an id, a display name, a unique
 * website and a hit count. Callers construct it with a Context, call open before any query or
 * write, and call close afterwards. The inner helper creates the table on first open and drops and
 * recreates it when the version rises. The list screen reads rows ordered by hits, looks up ids by
 * name and websites by id, and bumps the hit count after each visit.
 */
package com.renrotia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Database {

	/**
	 * Holds the count last written by updateEntry and is read only inside that method.
	 */
	long num;

	public static final String KEY_ID = "id";

	public static final String NAME = "name";

	public static final String WEBSITE = "website";

	public static final String NO_OF_HITS = "NO_OF_HITS";

	/* Variable Declaration */
	private static final String DATABASE_NAME = "DatabaseNews.db";
	private static final int DATABASE_VER = 1;
	private static final String TABLE_NAME = "NewsPaper";
	private Context Ctx;
	private SQLiteDatabase db;

	OpenHelper openhelper;

	/* Main Constructor */
	public Database(Context ctx) {
		this.Ctx = ctx;

	}

	/* Create the helper and open the database for writing */
	public Database open() throws SQLException {
		openhelper = new OpenHelper(Ctx);
		db = openhelper.getWritableDatabase();
		return this;

	}

	/* Call close for Close SQLite and object */
	public void close() {
		// openhelper is assigned only in open, so close must follow a call to open. Closing the
		// helper closes the database it opened.
		openhelper.close();
	}

	/* For Data Insertion */
	public long insert(String name, String website) {
		ContentValues rowContent = new ContentValues();
		rowContent.put(NAME, name);
		rowContent.put(WEBSITE, website);
		// Returns the new row id, or -1 when SQLite rejects the row, such as a website already
		// present under the UNIQUE constraint.
		return db.insert(TABLE_NAME, null, rowContent);
	}

	/* For Data Bring by ID Wise */
	public Cursor getEntry(int _id) {
		Cursor cur = db.query(TABLE_NAME, new String[] { NAME, WEBSITE, NO_OF_HITS }, KEY_ID + "=" + _id, null, null,
				null, null, null);
		return cur;

	}

	/* For Data Bring by NAME Wise */
	public Cursor getEntry(String name) {
		System.out.println("inside getentry name");
		Cursor cur = db.query(TABLE_NAME, new String[] { KEY_ID }, NAME + "=?", new String[] { name }, null, null, null,
				null);
		return cur;
	}

	/* For Data Bring ALL */
	public Cursor getAllEntries() {
		// Most-visited sites come first, and rows with equal counts are sorted by name.
		Cursor cur = db.query(TABLE_NAME, new String[] { KEY_ID, NAME, WEBSITE }, null, null, null, null, NO_OF_HITS
				+ " desc, " + NAME);
		return cur;

	}

	/* For One Entry Delete(ID Wise) */
	public boolean deleteFew(int id) {
		return db.delete(TABLE_NAME, KEY_ID + "=" + id, null) > 0;
	}

	/* For All Data Delete */
	public boolean deleteAll() {
		return db.delete(TABLE_NAME, null, null) > 0;
	}

	/* For updation increment by 1 hit when web is accessed */
	public void updateEntry(int _id, long hits) {
		// The caller passes the count it just read, so a row at 4 hits is written back as 5.
		num = hits + 1;
		ContentValues rowContent = new ContentValues();
		rowContent.put(NO_OF_HITS, num);
		db.update(TABLE_NAME, rowContent, KEY_ID + "=" + _id, null);
	}

	/* Inner CLASS */
	private static class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VER);
			System.out.println("Hi123");
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + KEY_ID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT," + NAME + " text NOT NULL," + WEBSITE
					+ " STRING NOT NULL UNIQUE," + NO_OF_HITS + " LONG  " + ")");

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
			Log.e("Database Demo",
					"Upgradation of the database: It will drop tables and recreate them.");
			// Dropping the table discards every stored site. onCreate then rebuilds it empty, and
			// the list screen reseeds an empty table on its next start.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			onCreate(db);
		}
	}

}
