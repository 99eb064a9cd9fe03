package ralroNor.kvs.statusmarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ralroNor.kvs.statusmarathi.addNewStatus.AddNewStatusActivity;
import ralroNor.kvs.statusmarathi.showStatus.ShowStatusActivity;

/** Reading, paging with wrap-around, copying and sharing a status. */
public class ShowStatusTest extends AppTest {
	private static final String LINK = " \n\nhttps://play.google.com/store/apps/details?id=ralroNor.kvs.statusmarathi";

	private static String text(ShowStatusActivity show, int id) {
		return ((TextView) show.findViewById(id)).getText().toString();
	}

	@Test
	public void showsPagesCopiesAndShares() {
		new StatusDatabase(RuntimeEnvironment.getApplication()).insertStaticData();
		ShowStatusActivity show = Robolectric.buildActivity(ShowStatusActivity.class,
				new Intent().putExtra("cat_id", 3).putExtra("current_status_position", 0)).setup().get();
		assertEquals("Every day is a fresh start.", text(show, R.id.textview_show_status_activity_status));
		assertEquals("Admin", text(show, R.id.textview_show_status_activity_published_by));
		assertEquals("2026-01-01", text(show, R.id.textview_show_status_activity_date));
		assertEquals("English", text(show, R.id.text_categery));

		show.findViewById(R.id.button_show_status_activity_previous).performClick();
		assertEquals("start", ShadowToast.getTextOfLatestToast());
		assertEquals("Keep calm and smile.", text(show, R.id.textview_show_status_activity_status));
		show.findViewById(R.id.button_show_status_activity_next).performClick();
		assertEquals("end", ShadowToast.getTextOfLatestToast());
		assertEquals("Every day is a fresh start.", text(show, R.id.textview_show_status_activity_status));

		show.findViewById(R.id.copy).performClick();
		assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
		ClipboardManager clipboard = (ClipboardManager) show.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Every day is a fresh start." + LINK, clipboard.getPrimaryClip().getItemAt(0).getText());

		show.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(show).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Every day is a fresh start." + LINK, share.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(show).clickMenuItem(R.id.menu_add_new_status);
		assertEquals(AddNewStatusActivity.class.getName(),
				shadowOf(show).getNextStartedActivity().getComponent().getClassName());
		shadowOf(show).clickMenuItem(android.R.id.home);
		assertTrue(show.isFinishing());
	}
}
