package ralroNor.kvs.statusmarathi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ralroNor.kvs.statusmarathi.mainMenu.MainMenuActivity;
import ralroNor.kvs.statusmarathi.statusList.StatusListActivity;

/** Browsing: the category grid and the share hint. */
public class MainMenuTest extends AppTest {

	@Test
	public void gridShowsCategoriesAndOpensTheTappedOne() {
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		GridView grid = (GridView) menu.findViewById(R.id.gridview_main_menu_activity);
		String[] labels = new StatusDatabase(menu).main_category_type;
		assertEquals(12, grid.getAdapter().getCount());
		for (int p = 0; p < labels.length; p++) {
			View cell = grid.getAdapter().getView(p, null, grid);
			assertEquals(labels[p], ((TextView) cell
					.findViewById(R.id.gridview_single_item_main_menu_activity_text)).getText().toString());
		}
		grid.performItemClick(null, 3, 3);
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(StatusListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("cat_id", -1));
	}

	@Test
	public void hintOnceTappedStaysHidden() {
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		View hint = menu.findViewById(R.id.got_it_share_relative_layout);
		assertEquals(View.VISIBLE, hint.getVisibility());
		hint.performClick();
		assertEquals(View.GONE, hint.getVisibility());
		menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		assertEquals(View.GONE, menu.findViewById(R.id.got_it_share_relative_layout).getVisibility());
	}
}
