/*
 * Shows a full-screen splash with three animations while making sure the local status database is
 * seeded, then hands over to the main menu. onCreate asks StatusDatabase for its status id. Below
 * 10 it seeds static data and starts MainMenuActivity at once; otherwise callNextWindow starts it
 * from a background thread after a four-second sleep. Either way, onCreate still goes on to build
 * the splash layout and start the blink, slide-in and shine animations on its views.
 */
package ralroNor.kvs.statusmarathi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ralroNor.kvs.statusmarathi.mainMenu.MainMenuActivity;

public class SplashScreenActivity extends Activity {
	ImageView loading_img, shine_img;
	TextView loading;
	String result;

	ArrayList<Status> status_down = new ArrayList<Status>();
	int get_status_id = 0;
	StatusDatabase statusDatabase;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//First inset the data to database.
		statusDatabase = new StatusDatabase(this);
		get_status_id = statusDatabase.get_status_id();
		// A value under 10 is taken to mean the static statuses are not yet stored.
		// insertStaticData is called only on that path, and only a true result opens the menu and
		// finishes this activity.
		if (get_status_id < 10) {
			boolean flag = statusDatabase.insertStaticData();
			if (flag) {
				
				Intent i = new Intent(getBaseContext(), MainMenuActivity.class);
				startActivity(i);

				// Close this activity
				finish();

			}
		}else{
			//Move to the next window.
			callNextWindow();
		}

		// The no-title feature must be requested before setContentView below, which is why the
		// window is configured after the branch above.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.splash_screen_activity);
		loading_img = (ImageView) findViewById(R.id.loading_img);
		loading = (TextView) findViewById(R.id.loading_txt);
		shine_img = (ImageView) findViewById(R.id.shine_img);
		blinkAnimation();
		slideInAnimation();
		shineAnimation();

	}

	private void slideInAnimation() {
		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.slide_in_left);
		loading_img.startAnimation(animation);

	}

	private void blinkAnimation() {
		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.blink);
		loading.startAnimation(animation);

	}

	private void shineAnimation() {
		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.shine);
		shine_img.startAnimation(animation);

	}

	protected void onDestroy() {
		super.onDestroy();
	}

	public void callNextWindow() {
		Thread background = new Thread() {
			public void run() {

				try {
					// Thread will sleep for 4 seconds
					sleep(4*1000);

					// After 4 seconds redirect to another intent
					Intent i = new Intent(getBaseContext(), MainMenuActivity.class);
					startActivity(i);

					// Remove activity
					finish();

				} catch (Exception e) {

				}
			}
		};

		// start thread
		background.start();
	}

	
}
