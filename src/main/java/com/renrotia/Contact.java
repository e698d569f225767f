/*
 * Builds a plain-text send intent from three fields (recipient, subject and body) when the send
 * button is tapped. It hands the intent to the system chooser so the user picks a mail app to
 * finish sending.
 */
package com.renrotia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Contact extends Activity {

	EditText subject, address, emailtext;
	Button send;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);

		send = (Button) findViewById(R.id.btSend);
		address = (EditText) findViewById(R.id.etAddress);
		subject = (EditText) findViewById(R.id.etSubject);
		emailtext = (EditText) findViewById(R.id.etFeedback);

		send.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				// EXTRA_EMAIL takes an array of addresses, so the single typed address is wrapped
				// in a one-element array.
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { address.getText().toString() });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject.getText());
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailtext.getText());
				// createChooser makes the system show the app picker instead of going straight to
				// one default handler.
				startActivity(android.content.Intent.createChooser(emailIntent, "Send mail..."));

			}
		});

	}
}
