/*
 * Form screen for publishing a new status. It fills the publisher email from the device accounts,
 * lists categories from StatusDatabase in a spinner, and on submit validates the fields, checks
 * the network and hands the data to SendDataToServer. All the work happens in onCreate and the
 * submit click listener. The action bar home item returns to the previous screen.
 */
package ralroNor.kvs.statusmarathi.addNewStatus;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

import ralroNor.kvs.statusmarathi.R;
import ralroNor.kvs.statusmarathi.StatusDatabase;

public class AddNewStatusActivity extends Activity{
	EditText editText_add_new_status_publisher_name;
	EditText editText_add_new_status_status;
	Spinner spinner_add_new_status_category;
	TextView editText_add_new_status_publisher_email_id;
	Button button_add_new_status_submit;
	StatusDatabase statusDatabase ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_new_status_activity);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#278d86")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		editText_add_new_status_publisher_name = (EditText) findViewById(R.id.edittext_add_new_status_activity_publisher_name);
		editText_add_new_status_status = (EditText) findViewById(R.id.edittext_add_new_status_activity_status);
		spinner_add_new_status_category = (Spinner) findViewById(R.id.spinner_add_new_status_activity_category);
		editText_add_new_status_publisher_email_id = (TextView) findViewById(R.id.edittext_add_new_status_activity_publisher_email_id);
		button_add_new_status_submit = (Button) findViewById(R.id.button_add_new_status_activity_submit);
		statusDatabase = new StatusDatabase(this);
		
		//Get the email id.
		String possibleEmail = "user@mail.example";

		// Every account name matching the Android email pattern overwrites the default set above,
		// so with several matches the last account returned wins, and with none the default stays.
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		Account[] accounts = AccountManager.get(getApplicationContext()).getAccounts();
		for (Account account : accounts) {
		    if (emailPattern.matcher(account.name).matches()) {
		        possibleEmail = account.name;
		    }
		}
		//Set the email id.
		editText_add_new_status_publisher_email_id.setText(possibleEmail);
		//set value to the spinner view.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, statusDatabase.main_category_type);
		// Spinner rows come from statusDatabase.main_category_type, so the position sent on submit
		// indexes that array.
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner_add_new_status_category.setAdapter(dataAdapter);
		
		//Action to be performed on submit button.
		
		button_add_new_status_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Get the data from view. 
				String publisher_name = editText_add_new_status_publisher_name.getText().toString();
				String status = editText_add_new_status_status.getText().toString();
				String status_category = spinner_add_new_status_category.getSelectedItem().toString();
				String publisher_email_id = editText_add_new_status_publisher_email_id.getText().toString();
				//check if all filed has the value.
				
				if(publisher_name.length()==0)
				{
					Toast.makeText(getApplicationContext(), "Please Enter Publisher name.", Toast.LENGTH_SHORT).show();
				}
				if(publisher_email_id.length()==0)
				{
					Toast.makeText(getApplicationContext(), "Please Enter Publisher Email Id.", Toast.LENGTH_SHORT).show();
				}
				if(status.length()==0)
				{
					Toast.makeText(getApplicationContext(), "Please Enter Status.", Toast.LENGTH_SHORT).show();
				}
				if(status_category.length()==0)
				{
					Toast.makeText(getApplicationContext(), "Please Select Status Category.", Toast.LENGTH_SHORT).show();
				}
				if(!(publisher_name.length()==0) && !(publisher_email_id.length()==0) && !(status.length()==0) && !(status_category.length()==0))
				{
				//Store the data to server if there is internet connection.
					boolean isConnected = false;
					// Counts as online only when an active network exists and reports both
					// available and connected; a null active network falls to the dialog branch.
					ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
					NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
					if (activeNetwork != null
							&& activeNetwork.isAvailable()
							&& activeNetwork.isConnected()) {
						isConnected = true;
					} else {
						isConnected = false;
					}
					if (isConnected) {
						// The category is passed as the spinner position, not the text read above,
						// e.g. selecting the third entry sends 2. Only the status box is cleared,
						// so name and email stay for the next post.
						new SendDataToServer(publisher_name, status, spinner_add_new_status_category.getSelectedItemPosition(), AddNewStatusActivity.this, publisher_email_id).execute();
						
						//Empty the Status Box.
						editText_add_new_status_status.setText("");
					} else {
						// Offline submissions are not queued; the user gets an OK-only dialog and
						// must submit again after reconnecting.
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(
								AddNewStatusActivity.this);
						alertDialog.setTitle("Connectivity");
						alertDialog
								.setMessage("No Internet Connection Available. Please connect to internet to publish the status .");
						alertDialog.setIcon(R.drawable.ic_launcher);

						alertDialog.setNeutralButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.cancel();
									}
								});
						alertDialog.show();
					}
				
				
				}
			}
		});
		
		
	}
	//Go back to the previous activity. 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home is the up arrow enabled in onCreate; it is routed to the normal back
		// behaviour, and other items go to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			super.onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
}
