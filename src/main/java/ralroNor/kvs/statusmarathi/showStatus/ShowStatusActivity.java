/*
 * Displays one stored status of a category at a time, with previous and next buttons that wrap
 * around the list, and lets the text be copied or shared. onCreate reads the category and starting
 * index from the intent, loads that category's statuses from StatusDatabase into arrayList and
 * shows the starting entry. The click handler moves current_position_of_status and calls
 * show_status again. Copy and share build the same text: the status now shown, a blank line and
 * the app's store page address.
 */
package ralroNor.kvs.statusmarathi.showStatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import ralroNor.kvs.statusmarathi.R;
import ralroNor.kvs.statusmarathi.Status;
import ralroNor.kvs.statusmarathi.StatusDatabase;
import ralroNor.kvs.statusmarathi.addNewStatus.AddNewStatusActivity;

public class ShowStatusActivity extends Activity implements View.OnClickListener {
	ArrayList<Status> arrayList;
	StatusDatabase statusDatabase;
	/**
	 * cat_id is the zero-based grid position from the main menu; current_position_of_status
	 * indexes arrayList, and onClick keeps it between 0 and size minus one.
	 */
	int cat_id, current_position_of_status;
	TextView textView_show_status_date, textView_show_status_published_by,
			textView_show_status_status, text_categery;
	Button button_show_status_next, button_show_status_previous, copy_button,
			share_button;
	private MenuItem menuItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_status_activity);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#278d86")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		Intent intent = getIntent();
		// Both extras default to 0, so a missing value opens the first category or the first
		// status.
		cat_id = intent.getIntExtra("cat_id", 0);
		current_position_of_status = intent.getIntExtra(
				"current_status_position", 0);
		statusDatabase = new StatusDatabase(ShowStatusActivity.this);
		// The query uses cat_id + 1, while the title below indexes main_category_type with cat_id
		// itself, so position 0 loads category 1 under the first name.
		arrayList = statusDatabase.get_status_db_values(cat_id + 1);
		textView_show_status_date = (TextView) findViewById(R.id.textview_show_status_activity_date);
		textView_show_status_published_by = (TextView) findViewById(R.id.textview_show_status_activity_published_by);
		textView_show_status_status = (TextView) findViewById(R.id.textview_show_status_activity_status);
		text_categery = (TextView) findViewById(R.id.text_categery);
		text_categery.setText(statusDatabase.main_category_type[cat_id]);
		// The list must hold an entry at this index, or get throws before the buttons are wired.
		show_status(current_position_of_status);
		button_show_status_next = (Button) findViewById(R.id.button_show_status_activity_next);
		button_show_status_previous = (Button) findViewById(R.id.button_show_status_activity_previous);
		button_show_status_next.setOnClickListener(this);
		button_show_status_previous.setOnClickListener(this);
		copy_button = (Button) findViewById(R.id.copy);
		share_button = (Button) findViewById(R.id.share);
		copy_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				copy_status();
				Toast.makeText(getApplicationContext(), "Text Copied",
						Toast.LENGTH_SHORT).show();

			}
		});
		share_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				share_status();
			}
		});
		getActionBar().setTitle("");
	}

	/**
	 * Copies the date, publisher and message of the entry at current_position into the three text
	 * views; copy and share later read the message back from its view, not from the list.
	 */
	public void show_status(int current_position) {
		textView_show_status_date.setText(arrayList.get(current_position)
				.getPublished_date());
		textView_show_status_published_by.setText(arrayList
				.get(current_position).getPublished_by());
		textView_show_status_status.setText(arrayList.get(current_position)
				.getStatus_message());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_show_status_activity_previous:
			// Stepping back from the first entry shows a start toast and wraps to the last: with 5
			// statuses, 0 becomes -1 and then 4.
			current_position_of_status--;
			if (current_position_of_status == -1) {
				Toast.makeText(getApplicationContext(), "start",
						Toast.LENGTH_SHORT).show();
				current_position_of_status = arrayList.size() - 1;
			}
			show_status(current_position_of_status);
			break;
		case R.id.button_show_status_activity_next:
			// Stepping past the end shows an end toast and wraps to the first: with 5 statuses, 4
			// becomes 5, which equals size, and resets to 0.
			current_position_of_status++;
			if (current_position_of_status == arrayList.size()) {
				Toast.makeText(getApplicationContext(), "end",
						Toast.LENGTH_SHORT).show();
				current_position_of_status = 0;
			}
			show_status(current_position_of_status);
			break;
		default:
			break;
		}

	}

	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			// The up arrow behaves like the back button and returns to the previous screen.
			super.onBackPressed();
			break;
		case R.id.menu_add_new_status:
			Intent i = new Intent(this, AddNewStatusActivity.class);
			startActivity(i);
			break;
		default:
			// Any other item goes to the superclass, and its result is returned.
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.add_satatus, menu);
		return super.onCreateOptionsMenu(menu);
	}

	public void share_status() {

		// Sends the text through the system chooser, so the user picks the receiving app each
		// time.
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = textView_show_status_status.getText()
				+ " \n\n"
				+ "https://play.google.com/store/apps/details?id=ralroNor.kvs.statusmarathi";
		sharingIntent
				.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

	@SuppressLint("NewApi")
	public void copy_status() {
		
		// Builds the same text as share_status and places it on the clipboard as plain text
		// labelled Copied.
		String shareBody = textView_show_status_status.getText()
				+ " \n\n"
				+ "https://play.google.com/store/apps/details?id=ralroNor.kvs.statusmarathi";
		ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE); 
		ClipData clip = ClipData.newPlainText("Copied", shareBody);
		clipboard.setPrimaryClip(clip);
	}
}
