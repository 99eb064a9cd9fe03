/*
 * Shows the category grid, asks the server for statuses beyond the stored status id when a network
 * is up, and stores them once the user accepts a prompt. onCreate prepares StatusDatabase and
 * reads the id, then calls check_connected, which starts GetDataFromServer with this activity as
 * the StoreDownloadedStatus. The reply reaches processStatus, which parses the JSON into
 * status_down and runs updateDatabase. Its onPostExecute rereads the id, so the next Load from the
 * action bar asks from there. Tapping a grid cell opens StatusListActivity with the cell position
 * as the category.
 */
package ralroNor.kvs.statusmarathi.mainMenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;

import ralroNor.kvs.statusmarathi.R;
import ralroNor.kvs.statusmarathi.Status;
import ralroNor.kvs.statusmarathi.StatusDatabase;
import ralroNor.kvs.statusmarathi.StoreDownloadedStatus;
import ralroNor.kvs.statusmarathi.addNewStatus.AddNewStatusActivity;
import ralroNor.kvs.statusmarathi.statusList.StatusListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainMenuActivity extends Activity implements StoreDownloadedStatus {

	StatusDatabase statusDatabase;
	/**
	 * Sent to the server as a decimal string by check_connected, read in onCreate and reread after
	 * each database update.
	 */
	int get_status_id;
	/**
	 * Set only by the menu_load branch and read by ProgressBarTask.onPostExecute, so it is
	 * assigned before the task is started.
	 */
	private MenuItem menuItem;
	/**
	 * Parsed statuses from accepted downloads are appended here, and the whole list is handed to
	 * validateArralist.
	 */
	ArrayList<Status> status_down = new ArrayList<Status>();
	GridView gridView_main_menu_activity;
	RelativeLayout status_loading;
	/**
	 * Keeps the latest reply so the dialog's Yes listener, which runs later, can parse it.
	 */
	String result;
	SQLiteDatabase db;
	RelativeLayout got_it_share_relative_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_activity);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#278d86")));
		statusDatabase = new StatusDatabase(MainMenuActivity.this);
		statusDatabase.insert_arralist();
		// Must be read before check_connected below, which sends this value.
		get_status_id = statusDatabase.get_status_id();
		status_loading = (RelativeLayout) findViewById(R.id.status_loading);
		got_it_share_relative_layout = (RelativeLayout) findViewById(R.id.got_it_share_relative_layout);
		got_it_share_relative_layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fadeout();
				got_it_share_relative_layout.setVisibility(View.GONE);
				statusDatabase.insert_Got_it_value();
			}
		});
		// A value of 0 fades the banner in; any other value hides it at once.
		int got_it_value = statusDatabase.check_Got_it_value();
		if (got_it_value == 0) {
			fadein();
		} else {
			got_it_share_relative_layout.setVisibility(View.GONE);
		}
		// Starts a download on every creation of the activity while a network is connected;
		// otherwise only a toast appears.
		check_connected();
		GridviewMainMenuActivityAdapter adapter = new GridviewMainMenuActivityAdapter(
				MainMenuActivity.this, statusDatabase.main_category_type,
				statusDatabase.main_category_image);
		gridView_main_menu_activity = (GridView) findViewById(R.id.gridview_main_menu_activity);
		gridView_main_menu_activity.setAdapter(adapter);
		gridView_main_menu_activity
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent i = new Intent(getApplicationContext(),
								StatusListActivity.class);
						// The zero-based grid position is sent as cat_id; ShowStatusActivity adds
						// one to it when querying statuses.
						i.putExtra("cat_id", position);
						startActivity(i);
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.action_bar_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_load:
			menuItem = item;
			// Each press of Load starts a new download, separate from the spinner timing below.
			check_connected();
			// The spinner is collapsed only by ProgressBarTask after a fixed delay, not when the
			// download finishes.
			menuItem.setActionView(R.layout.progressbar);
			menuItem.expandActionView();
			new ProgressBarTask().execute("test");
			break;
		case R.id.menu_add_new_status:
			callAddNewStatusActivity();
			break;
		default:
			break;
		}
		return true;
	}

	private void callAddNewStatusActivity() {
		Intent i = new Intent(this, AddNewStatusActivity.class);
		startActivity(i);
	}

	// Shows the progress bar in the action bar for a fixed time
	private class ProgressBarTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			try {
				// Four seconds of waiting; an interruption only ends the wait early, and
				// onPostExecute still collapses the spinner.
				Thread.sleep(4000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			menuItem.collapseActionView();
			menuItem.setActionView(null);
		}
	}

	/**
	 * Counts the device as online only when an active network exists and reports itself both
	 * available and connected; a null NetworkInfo counts as offline.
	 */
	public void check_connected() {
		boolean connected = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isAvailable()
				&& networkInfo.isConnected()) {
			connected = true;
		}
		if (connected) {
			// This activity is passed both as the context and as the StoreDownloadedStatus
			// listener.
			GetDataFromServer get = new GetDataFromServer(MainMenuActivity.this, this);
			get.execute("" + get_status_id);
		} else {
			Toast.makeText(getApplicationContext(), "Plese Start Network Connection", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void processStatus(String output) {
		try {
			// A reply containing the text [] anywhere is taken as no new statuses and nothing is
			// shown; a null output throws inside the try and is caught by the empty catch.
			if (!output.contains("[]")) {
				result = output;
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Wow..!! Check new status");
				builder.setCancelable(true);

				builder.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								status_loading.setVisibility(View.VISIBLE);
								JSONArray jArray;
								try {
									// Every element must carry cat_id, status_id, status_message,
									// published_by and published_date. A missing or mistyped key
									// throws JSONException, which ends the loop and skips
									// updateDatabase, so the loading view stays visible and items
									// already parsed remain in status_down.
									jArray = new JSONArray(result);
									for (int i = 0; i < jArray.length(); i++) {
										JSONObject json_data = jArray
												.getJSONObject(i);
										int cat_id = json_data.getInt("cat_id");
										int status_id = json_data
												.getInt("status_id");
										String status_message = json_data
												.getString("status_message");
										String published_by = json_data
												.getString("published_by");
										String published_date = json_data
												.getString("published_date");
										// The Status constructor takes id, message, publisher,
										// date and category, which is not the order the keys are
										// read in.
										status_down.add(new Status(status_id,
												status_message, published_by,
												published_date, cat_id));
									}
									new updateDatabase().execute();
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						});
				builder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				builder.create().show();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Passes status_down to validateArralist, then on the UI thread rereads the status id and
	 * hides the loading view that the Yes button showed.
	 */
	public class updateDatabase extends AsyncTask<String, Void, String> {

		protected void onPreExecute() {
			statusDatabase.validateArralist(status_down);
		}

		@Override
		protected String doInBackground(String... params) {
			statusDatabase.validateArralist(status_down);
			return null;
		}

		protected void onPostExecute(String result) {
			// Refresh then asks only for statuses newer than the ones just stored.
			get_status_id = statusDatabase.get_status_id();
			status_loading.setVisibility(View.INVISIBLE);
		}
	}

	private void fadein() {

		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fadein);
		got_it_share_relative_layout.startAnimation(animation);
	}

	private void fadeout() {

		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fadeout);
		got_it_share_relative_layout.startAnimation(animation);

	}
}
