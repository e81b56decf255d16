/*
 * Lets Robolectric tests run the app's activity modules as a phone would, all sharing static state
 * that lasts across tests. newProcess clears each module's start-up flags and the Msgbox dialog
 * list. service writes records to a temp file, starts a local SoapService and routes HTTP to it
 * through the proxy system properties. behindLicenceCheck writes the settings row and sets
 * main._offline, so tests call newProcess before it. start, follow, run and until move activities
 * and the main looper forward, and dialog, posting and describe read back what the screen shows.
 */
package syralin.sheikh.OMIGO;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import soapservice.SoapService;

/** Does the host's part for the tests and the start example: the phone's network, the starting of activity modules, the clock. */
public class AppHost {
	/**
	 * Every module newProcess resets. Each name must match a class in syralin.sheikh.OMIGO, or
	 * Class.forName fails the caller. A module left out of the list keeps whatever static state it
	 * already had.
	 */
	static final String[] MODULES = { "main", "setpass", "loadbillofladingbynumber", "byfreightercardnumberintoday", "ebtalbarname",
			"navgan10day", "informationdriverbyintelligent", "getfreighterbysmartcardno", "home", "loadilenc", "login", "pass",
			"havaleebtal", "havalevaziat", "havalebijak", "about", "shenasemeli_activity", "online_codemeli", "online_codepost",
			"online_shenasemeli", "getbillofladingbydriver", "codemeli_activity", "setting", "ebtalbarnamelist" };

	/** A new process: the modules' static state as the app finds it when it starts. */
	static void newProcess() throws Exception {
		// Each module gets all five fields, but set skips the ones it lacks. For example, pass
		// declares only mostCurrent, so four of the five calls do nothing on it.
		for (String m : MODULES) {
			Class<?> c = Class.forName("syralin.sheikh.OMIGO." + m);
			set(c, "isFirst", true);
			set(c, "processGlobalsRun", false);
			set(c, "afterFirstLayout", false);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
		}
		set(anywheresoftware.b4a.keywords.Common.class, "progressDialog", null);
		// Unlike set, this lookup is not guarded, so a missing dialogs field throws. Clearing the
		// static list drops boxes left by earlier tests.
		Field dialogs = anywheresoftware.b4a.Msgbox.class.getDeclaredField("dialogs");
		dialogs.setAccessible(true);
		((java.util.List<?>) dialogs.get(null)).clear();
	}

	/**
	 * Writes a static field by reflection and ignores NoSuchFieldException, so a misspelt name
	 * does nothing rather than failing.
	 */
	private static void set(Class<?> c, String name, Object value) throws Exception {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (NoSuchFieldException e) {
		}
	}

	/** Starts the service stand-in on the given data (its format: SoapService's top comment) and points the app at it. */
	static SoapService service(String data) throws Exception {
		// The data is written as UTF-8 so the Persian fields reach the service intact. The file is
		// removed when the JVM exits.
		File f = File.createTempFile("service", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), data.getBytes(StandardCharsets.UTF_8));
		SoapService s = SoapService.start(0, f);
		// Java's HTTP client reads these properties for http URLs, so requests go to the local
		// port instead of the real host. They stay set for the rest of the JVM.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s.getPort()));
		return s;
	}

	/** The settings database in the files dir, copied from the assets as main copies it on a first run. */
	static SQLiteDatabase settings() throws Exception {
		File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "omigo.omigo");
		// The assets copy happens only when the file is absent, so edits made earlier to the
		// database survive. Each call opens a new handle, which the caller must close.
		if (!db.exists())
			try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("omigo.omigo")) {
				Files.copy(in, db.toPath());
			}
		return SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * Behind the licence check: the Setting row that setpass writes after Information has passed
	 * (FU, FP, Vord through coding._encryptapp; ValidationDate yyyyMMdd), and main._offline set
	 * true as main sets it after the process globals. The stand-in never lets the check pass, so
	 * tests begin here.
	 */
	static void behindLicenceCheck(String user, String password, String appPassword, String name, String validationDate) throws Exception {
		// The process globals run first and _offline is set last, in the order main uses, so the
		// flag ends true.
		main.initializeProcessGlobals();
		coding c = new coding();
		// coding needs a BA built on the application context before _encryptapp can run. This one
		// exists only for the encryption.
		c._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.main"));
		try (SQLiteDatabase db = settings()) {
			// The UPDATE has no WHERE clause, so every row of Setting gets these values.
			db.execSQL("UPDATE Setting SET FristApp = ?, FU = ?, FP = ?, Vord = ?, Name = ?, ValidationDate = ?, Status = ?",
					new Object[] { "False", c._encryptapp(user), c._encryptapp(password), c._encryptapp(appPassword), name, validationDate, "True" });
		}
		main._offline = true;
	}

	/** The phone's network state, sent sticky as a phone does. */
	static void network(boolean connected) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// The shadow answers getActiveNetworkInfo, and the broadcast is sticky, so a receiver
		// registered later still gets the latest state at once.
		shadowOf(cm).setActiveNetworkInfo(info);
		Intent i = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		i.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
		RuntimeEnvironment.getApplication().sendStickyBroadcast(i);
	}

	/** Starts an activity module as Android does and lets its layout and create run. */
	static <T extends Activity> T start(Class<T> module, Intent intent) {
		// setup drives create, start, resume and visible. run(100) then lets the layout and create
		// messages posted to the looper run.
		T a = Robolectric.buildActivity(module, intent).setup().get();
		run(100);
		return a;
	}

	/** The activity the app started last, started in turn; null when it started none. */
	static Activity follow() throws Exception {
		// getNextStartedActivity removes the intent it returns, so successive calls walk through
		// the started activities in order.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (i == null)
			return null;
		// asSubclass throws ClassCastException if the started component is not an Activity.
		return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
	}

	/** Lets the clock run for ms milliseconds. */
	static void run(long ms) {
		// Advances the paused main looper's clock and runs what falls due. No wall time passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the main looper until the condition holds (a post to the service answers on another thread). */
	static void until(BooleanSupplier condition) throws InterruptedException {
		// The answer arrives on another thread, so each turn sleeps 10 ms of real time and then
		// advances the looper 10 ms. A condition never met fails after about 20 s.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(10);
			run(10);
		}
	}

	/** Whether the screen is posting to the service: its progress dialog shows. */
	static boolean posting() {
		// Only the latest dialog counts. A box opened after the progress dialog makes this false
		// even if the progress dialog is still up.
		Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof android.app.ProgressDialog && d.isShowing();
	}

	/** Waits until the service's answer has come back and the screen has hidden its progress dialog. */
	static void answered() throws InterruptedException {
		// Returns at once when no progress dialog shows, so it only waits for a post that has
		// already begun.
		until(() -> !posting());
	}

	/** The last box shown (progress dialogs left out); null when none was. */
	static AlertDialog dialog() {
		// ProgressDialog is itself an AlertDialog, so it is excluded explicitly. The last match
		// wins, including boxes already dismissed.
		AlertDialog last = null;
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog))
				last = (AlertDialog) d;
		return last;
	}

	static String title(AlertDialog d) {
		// String.valueOf turns a missing title into the text null.
		return String.valueOf(shadowOf(d).getTitle());
	}

	static String message(AlertDialog d) {
		return String.valueOf(shadowOf(d).getMessage());
	}

	/** A screen as a person sees it: each text, hint and list row. */
	static String describe(Activity a) {
		StringBuilder sb = new StringBuilder(a.getClass().getSimpleName()).append(":\n");
		describe(a.getWindow().getDecorView(), sb);
		Dialog d = dialog();
		// A box is listed only while it is still showing.
		if (d instanceof AlertDialog && d.isShowing())
			sb.append("  box: ").append(title((AlertDialog) d)).append(" / ").append(message((AlertDialog) d)).append('\n');
		return sb.toString();
	}

	private static void describe(View v, StringBuilder sb) {
		// A hidden or gone view is skipped with all its children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		// EditText and Button are TextViews too. Text is preferred over the hint, and a view's
		// tag, when set, prefixes its line.
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			if (t.length() > 0 || t.getHint() != null)
				sb.append("  ").append(v.getTag() == null ? "" : v.getTag() + ": ").append(t.length() > 0 ? t.getText() : "[" + t.getHint() + "]").append('\n');
		} else if (v instanceof AdapterView) {
			Adapter ad = ((AdapterView<?>) v).getAdapter();
			for (int i = 0; ad != null && i < ad.getCount(); i++)
				describe(ad.getView(i, null, (ViewGroup) v), sb);
		} else if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				describe(g.getChildAt(i), sb);
		}
	}
}
