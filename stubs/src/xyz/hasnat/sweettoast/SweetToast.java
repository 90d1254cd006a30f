// Stand-in for the SweetToast library, which no reachable registry serves: shows the text as a toast.
package xyz.hasnat.sweettoast;

import android.content.Context;
import android.widget.Toast;

public class SweetToast {

	public static void success(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void error(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
