package ralroNor.kvs.statusmarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ralroNor.kvs.statusmarathi.mainMenu.MainMenuActivity;

/** Launch, and the app's start: launches the manifest's launcher and prints the screen it reaches. */
public class LaunchTest extends AppTest {

	@SuppressWarnings("unchecked")
	private Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()),
				intent).setup().get();
	}

	private void openAndPrint(Intent next) {
		assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
		GridView grid = (GridView) screen.findViewById(R.id.gridview_main_menu_activity);
		StringBuilder labels = new StringBuilder();
		for (int p = 0; p < grid.getAdapter().getCount(); p++) {
			labels.append(p == 0 ? "" : ", ").append(((TextView) grid.getAdapter().getView(p, null, grid)
					.findViewById(R.id.gridview_single_item_main_menu_activity_text)).getText());
		}
		System.out.println("Screen: " + screen.getClass().getSimpleName() + " [" + labels + "]");
		assertEquals(12, grid.getAdapter().getCount());
	}

	@Test
	public void firstLaunchLoadsBundledStatusesAndOpensMainMenu() throws Exception {
		Activity splash = launch();
		assertEquals(24, new StatusDatabase(splash).get_status_id());
		assertTrue(splash.isFinishing());
		openAndPrint(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void laterLaunchOpensMainMenuAfterSplash() throws Exception {
		launch();
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		Activity splash = launch();
		assertNotNull(splash.findViewById(R.id.loading_txt).getAnimation());
		Thread.sleep(2000);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
		openAndPrint(shadowOf(splash).getNextStartedActivity());
	}
}
