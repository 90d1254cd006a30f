// Stand-in for the Android system that starts the app: Robolectric is the host here. This launcher
// starts the backend stand-in on a free local port, points the app's "api.base" setting at it,
// grants the runtime permissions a person would, starts MainActivity, lets the main looper run and
// opens each screen of the app that the current one starts, printing the texts each screen shows.
// It ends by itself once the splash has led to sign-in or home and that screen has settled.
//
// Run: mvn -q test-compile exec:exec@launch   (JUnitCore runs it under Robolectric)
package com.galnodor.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnodor.backend.Backend;
import com.galnodor.user.MainActivity;
import com.galnodor.user.MehediHomeActivity;
import com.galnodor.user.MehediLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

public class Launcher {

	@RunWith(RobolectricTestRunner.class)
	public static class Host {
		@Test
		public void launch() throws Exception {
			Backend backend = Backend.start(0, Backend.DATA_FILE);
			System.setProperty("api.base", backend.base());
			System.out.println("== Backend stand-in on " + backend.base());
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE);
			Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
			settle(1500);
			print(screen);
			long deadline = System.currentTimeMillis() + 30000;
			while (!(screen instanceof MehediLoginActivity || screen instanceof MehediHomeActivity)) {
				if (System.currentTimeMillis() > deadline) {
					throw new AssertionError("The app did not move on from " + screen.getClass().getSimpleName());
				}
				Intent next = shadowOf(app).getNextStartedActivity();
				if (next == null) {
					settle(200);
					continue;
				}
				if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
					continue;
				}
				Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				screen = Robolectric.buildActivity(type, next).setup().get();
				settle(1500);
				print(screen);
			}
			backend.stop();
		}
	}

	public static void main(String[] args) {
		org.junit.runner.JUnitCore.main(Host.class.getName());
	}

	/** Runs the main looper, with the replies and timers it waits for, for about this long. */
	private static void settle(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
			System.out.println("  [" + ((EditText) view).getHint() + "]");
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
