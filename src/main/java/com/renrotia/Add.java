/*
 * Takes a site name and web address from two text fields and, when the button is tapped, stores
 * them as a new row through Database. An empty field or an address that is already stored ends
 * with a toast. On success a dialog appears, and its Ok button returns to NewsPaperIndiaActivity.
 */
package com.renrotia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Add extends Activity implements View.OnClickListener {

	Button add;
	EditText name, url;
	Database db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.add);
		name = (EditText) findViewById(R.id.etName);
		url = (EditText) findViewById(R.id.etUrl);
		add = (Button) findViewById(R.id.btAdd);
		add.setOnClickListener(this);

	}

	public void onClick(View v) {
		switch (v.getId()) {// find button
		// and
		// perform
		// function
		case R.id.btAdd:
			// A fresh Database is opened on each tap, so every exit path below closes it before
			// its break.
			db = new Database(this);
			db.open();

			if (name.getText().length() == 0) {
				Toast.makeText(this, "Enter the teams name", 2000).show();
				db.close();
				break;
			}

			else if (url.getText().length() == 0) {
				Toast.makeText(this, "Enter the teams name", 2000).show();
				db.close();
				break;
			}
			String siteName = name.getText().toString();

			String website = url.getText().toString();
			// insert returns -1 when SQLite rejects the row. The website column is UNIQUE, so
			// adding an address already in the list lands here.
			if (db.insert(siteName, website) == -1) {
				Toast.makeText(this, "This website is already in the list", 2000).show();
				db.close();
				break;
			}

			db.close();
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Added");
			alert.setMessage("Your data is successfully added");

			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int whichButton) {
				
					// Starting the list activity anew runs its onCreate again, which re-reads the
					// table so the added site shows up.
					startActivity(new Intent(Add.this, NewsPaperIndiaActivity.class));

				}
			});

			alert.show();

			break;

		}

	}
}
