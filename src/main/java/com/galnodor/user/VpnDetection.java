/*
 * Checks whether the device's active network carries VPN transport.
 */
package com.galnodor.user;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class VpnDetection {

	/** True while the active network runs over a VPN. */
	public static boolean IsVpnConnected(Context _context) {
		ConnectivityManager manager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
		// A null from getNetworkCapabilities counts as no VPN.
		return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
	}
}
