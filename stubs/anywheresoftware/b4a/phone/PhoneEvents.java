// Stand-in for the Basic4android PhoneEvents object: raises <prefix>_connectivitychanged(type,
// state, intent) for each ConnectivityManager.CONNECTIVITY_ACTION broadcast (a sticky one at once).
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
	/** The broadcast must carry its NetworkInfo in ConnectivityManager.EXTRA_NETWORK_INFO, as the system's does. */
	public void Initialize(final BA ba, String eventPrefix) {
		final String event = eventPrefix.toLowerCase(BA.cul) + "_connectivitychanged";
		BA.applicationContext.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
				IntentWrapper iw = new IntentWrapper();
				iw.setObject(intent);
				ba.raiseEvent(PhoneEvents.this, event, info.getTypeName(), info.getState().name(), iw);
			}
		}, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
}
