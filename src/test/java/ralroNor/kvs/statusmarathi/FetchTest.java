package ralroNor.kvs.statusmarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralroNor.kvs.statusmarathi.addNewStatus.AddNewStatusActivity;
import ralroNor.kvs.statusmarathi.mainMenu.GetDataFromServer;
import ralroNor.kvs.statusmarathi.mainMenu.MainMenuActivity;
import ralroNor.kvs.statusmarathi.statusList.StatusListActivity;

/** Publishing and fetching: a published status comes back from the server into its category. */
public class FetchTest extends AppTest {
	private StatusDatabase statusDatabase;

	@Before
	public void loadBundledStatuses() {
		statusDatabase = new StatusDatabase(RuntimeEnvironment.getApplication());
		statusDatabase.insertStaticData();
	}

	private static void settle() throws InterruptedException {
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void publishedStatusComesBackInItsCategory() throws Exception {
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
				.addAccount(new Account("reader@mail.example", "com.example"));
		AddNewStatusActivity add = Robolectric.buildActivity(AddNewStatusActivity.class).setup().get();
		assertEquals("reader@mail.example", ((TextView) add
				.findViewById(R.id.edittext_add_new_status_activity_publisher_email_id)).getText().toString());
		((TextView) add.findViewById(R.id.edittext_add_new_status_activity_publisher_name)).setText("Asha");
		TextView status = (TextView) add.findViewById(R.id.edittext_add_new_status_activity_status);
		status.setText("नवीन \"status\"");
		((Spinner) add.findViewById(R.id.spinner_add_new_status_activity_category)).setSelection(4);
		add.findViewById(R.id.button_add_new_status_activity_submit).performClick();
		assertEquals("", status.getText().toString());
		waitUntil(() -> "Status published.".equals(ShadowToast.getTextOfLatestToast()));

		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Wow..!! Check new status", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil(() -> statusDatabase.get_status_id() == 25
				&& menu.findViewById(R.id.status_loading).getVisibility() == View.INVISIBLE);

		StatusListActivity list = Robolectric.buildActivity(StatusListActivity.class,
				new Intent().putExtra("cat_id", 4)).setup().get();
		ListView listView = (ListView) list.findViewById(R.id.listview_status_list_activity);
		assertEquals(3, listView.getAdapter().getCount());
		assertEquals("नवीन \"status\"", listView.getAdapter().getItem(2));

		menu.onOptionsItemSelected(shadowOf(menu).getOptionsMenu().findItem(R.id.menu_load));
		settle();
		assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void nothingNewRaisesNoDialogAndRefreshFetchesAgain() throws Exception {
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		settle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		GetDataFromServer.post(server.url("post_data"), "published_by", "Asha", "status_message", "Hi", "cat_id", "2");
		MenuItem refresh = shadowOf(menu).getOptionsMenu().findItem(R.id.menu_load);
		menu.onOptionsItemSelected(refresh);
		assertNotNull(refresh.getActionView());
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitUntil(() -> refresh.getActionView() == null);
		assertEquals(24, statusDatabase.get_status_id());
	}

	@Test
	public void offlineShowsToastAndFetchesNothing() throws Exception {
		GetDataFromServer.post(server.url("post_data"), "published_by", "Asha", "status_message", "Hi", "cat_id", "2");
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Robolectric.buildActivity(MainMenuActivity.class).setup();
		assertEquals("Plese Start Network Connection", ShadowToast.getTextOfLatestToast());
		settle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
