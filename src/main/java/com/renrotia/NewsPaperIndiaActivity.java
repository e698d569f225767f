/*
 * Shows the stored news sites as a tappable list, most visited first, and opens the tapped site in
 * a browser while counting the visit. On a launch that finds the table empty, it fills the table
 * with a built-in set of sites and restarts itself so the list is read again. Each list position
 * is tied to a row id through the ids array, which onCreate fills and onItemClick reads. The db
 * field is opened in onCreate, closed at its end and reopened for each tap, while the options menu
 * leads to the add and contact screens or toggles the soft keyboard.
 */
package com.renrotia;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tapfortap.AdView;
import com.tapfortap.TapForTap;

import java.util.ArrayList;

public class NewsPaperIndiaActivity extends Activity implements AdapterView.OnItemClickListener {

	ListView newsList;

	Database db;

	/**
	 * Hit count read for the tapped row before it is incremented.
	 */
	long hit;

	/**
	 * Row id chosen by onItemClick. It keeps its previous value when the name lookup finds no row.
	 */
	int id;

	AdView adView;

	ArrayList<String> news;
	/**
	 * Row ids indexed by list position, so ids[3] is the id of the fourth shown name. It has room
	 * for 1000 positions.
	 */
	Integer[] ids = new Integer[1000];

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		news = new ArrayList<String>();

		db = new Database(this);
		db.open();
		Cursor sites = db.getAllEntries();

		// An empty table means a first run or a table rebuilt after an upgrade, so the default
		// sites are inserted.
		if (sites.getCount() == 0) {

			db.insert("Aaj Tak", "m.aajtak.in");
			db.insert("Amar Ujala", "m.newshunt.com/Amar+Ujala");
			db.insert("Andhra Jyothy", "m.newshunt.com/Andhrajyothy");
			db.insert("Andhra Prabha", "m.newshunt.com/Andhraprabha");
			db.insert("Assam Times", "www.assamtimes.org");
			db.insert("Assam Tribune", "www.assamtribune.com");
			db.insert("Business Standard", "wap.business-standard.com");
			db.insert("BBC Hindi", "www.bbc.co.uk/hindi/mobile");
			db.insert("CNN Go India", "m.cnngo.com");
			db.insert("Dainik Bhaskar", "m.bhaskar.com");
			db.insert("Dainik Jagran", "m.jagran.com");
			db.insert("Dainik Navajyoti", "m.newshunt.com/Dainik+Navajyoti");
			db.insert("Deccan herald", "m.newshunt.com/Deccan+Herald");
			db.insert("Dinakaran", "m.newshunt.com/dinakaran");
			db.insert("Dinamalar", "m.newshunt.com/dinamalar");
			db.insert("Dinamani", "m.newshunt.com/dinamani");
			db.insert("Divya Bhaskar", "m.divyabhaskar.co.in");
			db.insert("DNA India", "www.dnaindia.com/mobile");
			db.insert("Eenadu", "m.newshunt.com/Eenadu");
			db.insert("ESPNcricinfo", "m.espncricinfo.com");
			db.insert("Google News", "news.google.co.in");
			db.insert("Greater Kashmir", "m.greaterkashmir.com");
			db.insert("Gujarat Samachar", "www.gujaratsamachar.com");
			db.insert("Hindustan Time", "m.hindustantimes.com");
			db.insert("IBN", "m.ibnlive.com");
			db.insert("IDIVA", "www.idiva.com");
			db.insert("IN.com", "m.in.com/newslist.php");
			db.insert("Indian Express", "m.indianexpress.com");
			db.insert("India Today", "m.indiatoday.in");
			db.insert("Kannada Prabha", "m.newshunt.com/Kannada+prabha");
			db.insert("Lokmat", "m.newshunt.com/lokmat");
			db.insert("Loksatta", "m.newshunt.com/loksatta");
			db.insert("Malayala Manorama", "m.newshunt.com/Malayala+Manorama");
			db.insert("Mangalam", "m.newshunt.com/Mangalam");
			db.insert("Mathrubhumi", "m.newshunt.com/mathrubhumi");
			db.insert("Mid Day", "m.mid-day.com");
			db.insert("Mint", "m.livemint.com");
			db.insert("Money Control", "m.moneycontrol.com");
			db.insert("Mumbai Mirror", "m.mumbaimirror.com");
			db.insert("MSN India", "news.mobile.in.msn.com");
			db.insert("NDTV", "m.ndtv.com");
			db.insert("NDTV Khabar", "khabar.ndtv.com");
			db.insert("NewsNow India", "www.newsnow.co.uk/h/World+News/Asia/India");
			db.insert("One India", "www.oneindia.mobi");
			db.insert("One India(Hindi)", "m.newshunt.com/thats+hindi");
			db.insert("One India(Kannada)", "m.newshunt.com/thats+kannada");
			db.insert("One India(Malayalam)", "m.newshunt.com/thats+malayalam");
			db.insert("One India(Tamil)", "m.newshunt.com/thats+tamil");
			db.insert("One India(Telugu)", "m.newshunt.com/thats+telugu");
			db.insert("Punjab Kesari", "m.newshunt.com/punjab+kesari");
			db.insert("Rediff News", "m.rediff.com/news/headlines");
			db.insert("Rediff Sports", "m.rediff.com/sports/headlines");
			db.insert("Reuters", "in.mobile.reuters.com");
			db.insert("Rising Kashmir", "m.risingkashmir.com");
			db.insert("Sakal", "m.newshunt.com/sakal");
			db.insert("Sakshi", "m.sakshi.com");
			db.insert("Samachar", "www.samachar.com");
			db.insert("Sambad", "m.newshunt.com/Orissa+Sambad");
			db.insert("Samay Live", "english.samaylive.com/mobile/");
			db.insert("Sandesh", "m.newshunt.com/sandesh");
			db.insert("Sify", "www.sify.com/mobile");
			db.insert("Sulekha", "m.sulekha.com");
			db.insert("Tech2", "m.tech2.com");
			db.insert("The Economic Times", "m.economictimes.com");
			db.insert("The Hindu", "m.thehindu.com");
			db.insert("The Hindu Business Line", "m.thehindubusinessline.com/");
			db.insert("The New Indian Express", "m.expressbuzz.com");
			db.insert("The Telegraph", "www.telegraphindia.com/mobile");
			db.insert("Times Of India", "m.timesofindia.com");
			db.insert("Topix India", "m.topix.com/world/india");
			db.insert("Wall Street Journal India", "m.india.wsj.com");
			db.insert("Zee News", "m.zeenews.com/");

			// Restart the activity so the list is built from the newly filled table
			Intent restart = getIntent();
			finish();
			startActivity(restart);

		}

		else {
			// A new cursor sits before its first row, and the loop below reads the current row
			// before advancing.
			sites.moveToFirst();
		}
		// Each row's name goes into the shown list, and its id goes into ids at the same position.
		String[] names = new String[sites.getCount()];
		int idindex = sites.getColumnIndex(Database.KEY_ID);
		int nameindex = sites.getColumnIndexOrThrow(Database.NAME);

		// When the seeding branch ran, this cursor was filled before the inserts and its count is
		// zero. This instance then builds an empty list, while the restarted instance shows the
		// seeded sites.
		for (int i = 0; i < sites.getCount(); i++) {
			String id = sites.getString(idindex);
			String name = sites.getString(nameindex);

			names[i] = name;
			// The id column is read as text and parsed, so each stored id must fit in an int.
			ids[i] = Integer.parseInt(id);

			news.add(names[i]);

			sites.moveToNext();
		}
		sites.close();

		newsList = (ListView) findViewById(R.id.lvNews);

		// The adapter shows news in cursor order, which matches ids index for index.
		ListAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, news);
		newsList.setAdapter(adapter);

		newsList.setBackgroundColor(Color.TRANSPARENT);
		newsList.setCacheColorHint(Color.TRANSPARENT);
		newsList.setBackgroundResource(R.drawable.customshape);

		/*
		 * Register this activity as the item click listener
		 */
		newsList.setOnItemClickListener(this);
		// The database is closed here and reopened in onItemClick, so db must not be used between
		// those points without open.
		db.close();

		// Any Exception from ad setup is caught and shown as a toast, so it does not stop the
		// screen from loading.
		try {
			TapForTap.setDefaultAppId("YOUR_TAPFORTAP_APP_ID");
			TapForTap.checkIn(this);
			adView = (AdView) findViewById(R.id.ad_view);
			adView.loadAds();
		} catch (Exception ex) {
			Toast.makeText(this, "Ad can't be loaded", 2000).show();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = new MenuInflater(this);
		// Inflating the menu resource and returning true makes the options menu appear.
		inflater.inflate(R.menu.menu, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.add) {
			Intent addIntent = new Intent(this, Add.class);
			startActivity(addIntent);

		} else if (item.getItemId() == R.id.Contact) {
			Intent contactIntent = new Intent(this, Contact.class);
			startActivity(contactIntent);
		}

		else if (item.getItemId() == R.id.search) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

			// The keyboard is toggled, so choosing search a second time hides it again.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		}

		// Returning true for every item, including ones not matched above, marks the selection as
		// handled.
		return true;
	}

	public void onItemClick(AdapterView<?> a, View v, int position, long rowId) {

		db.open();

		// The tapped view comes from the adapter's single-text item layout, so its text is the
		// site name.
		final String item = (String) ((TextView) v).getText();
		System.out.println(item);
		Cursor curName = db.getEntry(item);
		// An empty result only shows a toast, and the code goes on with whatever value id already
		// holds.
		if (curName.getCount() == 0) {
			Toast.makeText(this, "No Name in database", 2000).show();

		} else {
			curName.moveToFirst();
		}

		int IDindex = curName.getColumnIndex(Database.KEY_ID);

		// When several rows share the name, the one at the tapped position is kept.
		for (int row = 0; row < curName.getCount(); row++) {
			id = curName.getInt(IDindex);
			// If no row matches ids[position], the loop ends with id set to the last row's id.
			if (id == ids[position]) {
				break;
			}

			curName.moveToNext();
		}
		curName.close();

		// id is the primary key, so this cursor holds at most one row.
		final Cursor curURL = db.getEntry(id);

		if (curURL.getCount() == 0) {
			Toast.makeText(this, "No WEBSITE url in database", 2000).show();

		} else {
			curURL.moveToFirst();
		}

		int urlindex = curURL.getColumnIndex(Database.WEBSITE);

		int hitindex = curURL.getColumnIndex(Database.NO_OF_HITS);

		// The count is read before updateEntry, so the stored value ends up one more than this.
		hit = curURL.getLong(hitindex);

		db.updateEntry(id, hit);

		// With one row this opens one browser intent, and with no rows nothing is opened.
		for (int i = 0; i < curURL.getCount(); i++) {
			final String website = curURL.getString(urlindex);
			// Addresses are stored without a scheme unless the user typed one in.
			final String url = website.matches("(?i)[a-z][a-z0-9+.-]*://.*") ? website : "http://" + website;

			// ACTION_VIEW with an http address lets the system choose an app that shows the site.
			Intent web = new Intent(Intent.ACTION_VIEW);
			web.setData(Uri.parse(url));
			startActivity(web);
			curURL.moveToNext();
		}
		curURL.close();
		// Closing here pairs with the open at the start of the tap, matching the open-then-close
		// order used in onCreate.
		db.close();
	}

}
