package com.galnodor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnodor.backend.Backend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in on 127.0.0.1 for each test and drives the app's screens against it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

	protected static final String EMAIL = "player@gmail.com";

	protected Backend backend;
	protected Application app;
	private final List<HttpServer> brokenServers = new ArrayList<>();

	@Before
	public void startBackend() throws Exception {
		backend = Backend.start(0, Backend.DATA_FILE);
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE);
		app.getSharedPreferences("Api", 0).edit().putString("Api", backend.base()).commit();
	}

	@After
	public void stopBackend() {
		backend.stop();
		brokenServers.forEach(server -> server.stop(0));
		System.clearProperty("api.base");
	}

	/**
	 * Points the app at a failing backend that answers every request with the same body, such as
	 * an error page or nothing. Returns the count of requests it has answered.
	 */
	protected AtomicInteger brokenBackend(String body) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		AtomicInteger answered = new AtomicInteger();
		server.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
			answered.incrementAndGet();
		});
		server.start();
		brokenServers.add(server);
		app.getSharedPreferences("Api", 0).edit().putString("Api", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
		return answered;
	}

	/** Runs the main looper until n requests have been answered and their replies handled. */
	protected void waitForReplies(AtomicInteger answered, int n) {
		waitFor(n + " replies", () -> answered.get() >= n);
		long end = System.currentTimeMillis() + 300;
		waitFor("the replies to be handled", () -> System.currentTimeMillis() > end);
	}

	/** Stores a signed-in user, as sign-in does. */
	protected void signedIn(String email) {
		app.getSharedPreferences("User", 0).edit().putString("Logged", "True").putString("Email", email).commit();
	}

	protected <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent(app, type));
	}

	protected <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The signed-in player's list of open matches of one type, once it has loaded. */
	protected MehediFreefireActivity matchList(String type) {
		signedIn(EMAIL);
		MehediFreefireActivity list = start(MehediFreefireActivity.class, new Intent(app, MehediFreefireActivity.class).putExtra("Type", type));
		waitFor("the match list", () -> list.findViewById(R.id.MatchView).getVisibility() == View.VISIBLE
				|| list.findViewById(R.id.FoundView).getVisibility() == View.VISIBLE);
		return list;
	}

	/** Runs the main looper until the condition holds: replies come back from the server's threads. */
	protected void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("Timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The next screen of this app that was started, skipping other intents. */
	protected Intent nextScreen() {
		Intent[] found = new Intent[1];
		waitFor("a started screen", () -> {
			Intent next;
			while ((next = shadowOf(app).getNextStartedActivity()) != null) {
				if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
					found[0] = next;
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	protected void assertOpens(Class<? extends Activity> type) {
		assertEquals(type.getName(), nextScreen().getComponent().getClassName());
	}

	/** The next started intent that opens a link. */
	protected Intent nextLink() {
		Intent[] found = new Intent[1];
		waitFor("a link", () -> {
			Intent next;
			while ((next = shadowOf(app).getNextStartedActivity()) != null) {
				if (Intent.ACTION_VIEW.equals(next.getAction())) {
					found[0] = next;
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	protected void waitForToast(String text) {
		waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Waits for a shown dialog holding the view, and returns that view. */
	protected <V extends View> V inDialog(int id) {
		waitFor("a dialog", () -> {
			Dialog dialog = ShadowDialog.getLatestDialog();
			return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
		});
		V view = ShadowDialog.getLatestDialog().findViewById(id);
		assertNotNull(view);
		return view;
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Row i of a list, laid out so that its views are bound. */
	protected static View row(RecyclerView list, int i) {
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
		list.layout(0, 0, 1080, 20000);
		return list.getLayoutManager().findViewByPosition(i);
	}

	protected static int rows(Activity activity, int id) {
		RecyclerView list = activity.findViewById(id);
		return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
	}
}
