/*
 * Static helpers shared by the screens: a short toast, a network check, an inclusive random int,
 * hiding the soft keyboard and an in-place sort of rows of maps.
 */
package com.galnodor.user;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class SketchwareUtil {

	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}

	public static boolean isConnected(Context _context) {
		ConnectivityManager manager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null result means there is no active network, which is reported as not connected.
		return info != null && info.isConnected();
	}

	/** Both bounds are included. */
	public static int getRandom(int _min, int _max) {
		// With 1 and 6, nextInt(6) gives 0 to 5, and adding 1 gives 1 to 6.
		return new Random().nextInt(_max - _min + 1) + _min;
	}

	public static void hideKeyboard(Context _context) {
		InputMethodManager manager = (InputMethodManager) _context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		manager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
	}

	/** Sorts the rows by one key, as numbers or as text, ascending or descending. */
	public static void sortListMap(ArrayList<HashMap<String, Object>> _list, final String _key, final boolean _isNumber, final boolean _ascending) {
		Collections.sort(_list, (_a, _b) -> {
			// Compared as text, "10" comes before "9" because '1' precedes '9'; compared as
			// numbers, 9 comes first.
			int order = _isNumber
					? Double.compare(Double.parseDouble(_a.get(_key).toString()), Double.parseDouble(_b.get(_key).toString()))
					: _a.get(_key).toString().compareTo(_b.get(_key).toString());
			// Descending order negates each comparison.
			return _ascending ? order : -order;
		});
	}
}
