package ralroNor.kvs.statusmarathi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ralroNor.kvs.CustomeUrls;
import stubs.StatusServer;

/** Runs each test with the stand-in status server on loopback and CustomeUrls pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected StatusServer server;

	@Before
	public void startServer() throws IOException {
		server = new StatusServer(0, Paths.get("src/main/assets/statuses.txt"));
		CustomeUrls.get_data_to_server = server.url("get_data");
		CustomeUrls.Send_user_status = server.url("post_data");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Lets the app's background work and the main looper run until the condition holds. */
	protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}
}
