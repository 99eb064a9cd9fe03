package ralroNor.kvs.statusmarathi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralroNor.kvs.statusmarathi.addNewStatus.AddNewStatusActivity;

/** Publishing: a missing field or no network sends nothing and keeps the status box. */
public class AddNewStatusTest extends AppTest {

	@Test
	public void emptyNameOrOfflineSendsNothing() {
		AddNewStatusActivity add = Robolectric.buildActivity(AddNewStatusActivity.class).setup().get();
		TextView name = (TextView) add.findViewById(R.id.edittext_add_new_status_activity_publisher_name);
		TextView status = (TextView) add.findViewById(R.id.edittext_add_new_status_activity_status);
		assertEquals("user@mail.example", ((TextView) add
				.findViewById(R.id.edittext_add_new_status_activity_publisher_email_id)).getText().toString());
		status.setText("Hello");
		add.findViewById(R.id.button_add_new_status_activity_submit).performClick();
		assertEquals("Please Enter Publisher name.", ShadowToast.getTextOfLatestToast());
		assertEquals("Hello", status.getText().toString());

		name.setText("Asha");
		shadowOf((ConnectivityManager) add.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		add.findViewById(R.id.button_add_new_status_activity_submit).performClick();
		assertEquals("Connectivity", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("Hello", status.getText().toString());
	}
}
