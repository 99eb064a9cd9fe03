package ralroNor.kvs.statusmarathi.statusList;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import ralroNor.kvs.statusmarathi.R;
import ralroNor.kvs.statusmarathi.Status;
import ralroNor.kvs.statusmarathi.StatusDatabase;
import ralroNor.kvs.statusmarathi.addNewStatus.AddNewStatusActivity;
import ralroNor.kvs.statusmarathi.showStatus.ShowStatusActivity;

/**
 * Lists the statuses of the category at grid position cat_id; a tapped row opens it in
 * ShowStatusActivity.
 */
public class StatusListActivity extends Activity {
	int cat_id;
	ListView listView_status_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.status_list_activity);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#278d86")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		cat_id = getIntent().getIntExtra("cat_id", 0);
		StatusDatabase statusDatabase = new StatusDatabase(this);
		ArrayList<String> status_messages = new ArrayList<String>();
		for (Status status : statusDatabase.get_status_db_values(cat_id + 1)) {
			status_messages.add(status.getStatus_message());
		}
		listView_status_list = (ListView) findViewById(R.id.listview_status_list_activity);
		listView_status_list.setAdapter(new ArrayAdapter<String>(this,
				R.layout.listview_status_list_adapter,
				R.id.textview_listview_status_list_adapter_status, status_messages));
		listView_status_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(StatusListActivity.this, ShowStatusActivity.class);
				i.putExtra("cat_id", cat_id);
				i.putExtra("current_status_position", position);
				startActivity(i);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.add_satatus, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			super.onBackPressed();
			return true;
		case R.id.menu_add_new_status:
			startActivity(new Intent(this, AddNewStatusActivity.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
