package ralroNor.kvs.statusmarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ralroNor.kvs.statusmarathi.addNewStatus.AddNewStatusActivity;
import ralroNor.kvs.statusmarathi.showStatus.ShowStatusActivity;
import ralroNor.kvs.statusmarathi.statusList.StatusListActivity;

/** Listing a category: its statuses, one row each; a tapped row opens in ShowStatusActivity. */
public class StatusListTest extends AppTest {

	@Test
	public void listsTheCategoryAndOpensTheTappedStatus() {
		new StatusDatabase(RuntimeEnvironment.getApplication()).insertStaticData();
		StatusListActivity list = Robolectric.buildActivity(StatusListActivity.class,
				new Intent().putExtra("cat_id", 3)).setup().get();
		ListView listView = (ListView) list.findViewById(R.id.listview_status_list_activity);
		assertEquals(2, listView.getAdapter().getCount());
		assertEquals("Every day is a fresh start.", listView.getAdapter().getItem(0));
		assertEquals("Keep calm and smile.", listView.getAdapter().getItem(1));
		listView.performItemClick(null, 1, 1);
		Intent show = shadowOf(list).getNextStartedActivity();
		assertEquals(ShowStatusActivity.class.getName(), show.getComponent().getClassName());
		assertEquals(3, show.getIntExtra("cat_id", -1));
		assertEquals(1, show.getIntExtra("current_status_position", -1));

		shadowOf(list).clickMenuItem(R.id.menu_add_new_status);
		assertEquals(AddNewStatusActivity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		shadowOf(list).clickMenuItem(android.R.id.home);
		assertTrue(list.isFinishing());
	}
}
