/*
 * Runs the splash screen that starts the app and checks the stored account. Lifecycle callbacks
 * are forwarded to processBA as hooks and named events. The first layout is awaited before
 * activityBA is built and activity_create is raised. The splash logic copies the bundled
 * databases, reads the saved credentials from the Setting table, animates the logo and then the
 * label, and on later runs posts a SOAP Information request. The XML reply is parsed and checked
 * before the app moves on to login or setpass. Static fields carry state between handlers, and the
 * _ss and _ss1 flags make whichever of animation end and server approval finishes second do the
 * navigation.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ParsMSGBOX;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httpjob;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance in the process, while instance fields belong to one
 * activity object, so handlers that run after a new instance is created read the statics it left.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers below dereference
	 * it without a null check, so they rely on running while this activity is in the foreground.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs at most once per onCreate. It is reset to
	 * false on each creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in the process completes. It decides whether
	 * onCreate builds processBA, and its value is passed to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    /**
     * Makes the body of initializeProcessGlobals run once per process, however many instances are
     * created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing, so a later onCreate can finish it. It
     * is a weak reference, so it does not keep that activity alive.
     */
    public static WeakReference<Activity> previousOne;
    
 /**
  * Null until the first key press, then caches whether activity_keypress exists, so the lookup
  * happens only once per instance. onKeyUpSubExist does the same for activity_keyup.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only the first creation in the process builds processBA, and it uses the application context
    // so the object is not tied to this activity instance.
    if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.main");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
    }
    processBA.runHook("oncreate", this, null);
    // Window features must be requested before setContentView adds content, which is why this
    // precedes the layout being set.
    if (!includeTitle) {
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    mostCurrent = this;
	// Cleared here and filled again in afterFirstLayout, so between those two points it holds no
	// activity BA.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// Reset so the WaitForLayout queued below runs for this new instance even if a previous one
	// already finished its layout.
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // wl is handed to StarterHelper, and it is posted here with a 5 ms delay only when that call
    // returns true.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls every 5 ms until the layout has been measured. It then pins the layout params to the
	 * measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the check is retried
            // rather than sizing views against zero.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, so later layout loads
			// see fixed pixel sizes instead of the original match settings.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced mostCurrent while this one waited for layout. In that
        // case the stale instance stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals are created once, then _globals builds the per-instance
        // wrappers _lblc, _font and _animplus that _activity_create uses immediately.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first create event, every later creation in this process passes false to
		// activity_create and skips building processBA.
		isFirst = false;
		// If mostCurrent changed while activity_create ran, for example because onPause cleared
		// it, the resume event is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create appear in it.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created lazily on the first item. Items are appended in call order and
	 * duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
	        try {
                // The action bar home button is enabled only when an activity_actionbarhomeclick
                // handler exists. Both the class and the method are reached by reflection.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	                }
            } catch (Exception e) {
                e.printStackTrace();
            }
		// A hook returning true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and a click on the item raises eventName
			// + "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button reports android.R.id.home and is routed to
    // activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // This always returns true, so the menu is shown whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Raises activity_keypress for one key code. A result of null or true counts as handled. A
     * false result finishes the activity only for the back key.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {
    		runDirectly(keyCode);
    	}
    	public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		// For example, a handler returning false for KEYCODE_BACK makes this finish and return
    		// true. A handler returning false for any other key returns false here, so onKeyDown
    		// falls through to super.
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
    		return false;
    	}
    	
    }
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// On API 18 and above, back is consumed at once and the handler runs from a posted
    		// runnable. So super never sees back, and finishing depends only on the handler's
    		// result.
    		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hke = new HandleKeyDelayed();
    			hke.keyCode = keyCode;
    			BA.handler.post(hke);
    			return true;
    		}
    		else {
    			// Other keys run synchronously. A false result passes the key on to the default
    			// handling.
    			if (new HandleKeyDelayed().runDirectly(keyCode))
    			    return true;
    		}
    	}
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Uses the same rule as key down: a null or true result consumes the key, and a false
            // result lets super handle it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when pause happens before afterFirstLayout, and then no pause
        // event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed argument, so the handler can tell a close from a
        // temporary pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that mostCurrent is non-null only while some instance is resumed, which
        // isAnyActivityVisible relies on.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly. ResumeMessage re-checks that
        	// this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * A weak reference, so a pending message does not keep a replaced activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if the activity paused or another instance became current
			// before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded first. The hook then receives only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * ORs together the mostCurrent of each listed activity. It returns true when any one of them
     * is currently resumed.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (setpass.mostCurrent != null);
vis = vis | (loadbillofladingbynumber.mostCurrent != null);
vis = vis | (byfreightercardnumberintoday.mostCurrent != null);
vis = vis | (ebtalbarname.mostCurrent != null);
vis = vis | (navgan10day.mostCurrent != null);
vis = vis | (informationdriverbyintelligent.mostCurrent != null);
vis = vis | (getfreighterbysmartcardno.mostCurrent != null);
vis = vis | (home.mostCurrent != null);
vis = vis | (loadilenc.mostCurrent != null);
vis = vis | (login.mostCurrent != null);
vis = vis | (pass.mostCurrent != null);
vis = vis | (havaleebtal.mostCurrent != null);
vis = vis | (havalevaziat.mostCurrent != null);
vis = vis | (havalebijak.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (shenasemeli_activity.mostCurrent != null);
vis = vis | (online_codemeli.mostCurrent != null);
vis = vis | (online_codepost.mostCurrent != null);
vis = vis | (online_shenasemeli.mostCurrent != null);
vis = vis | (getbillofladingbydriver.mostCurrent != null);
vis = vis | (codemeli_activity.mostCurrent != null);
vis = vis | (setting.mostCurrent != null);
vis = vis | (ebtalbarnamelist.mostCurrent != null);
		return vis;}
	/**
	 * Returns the TelephonyManager device id. When the manager is null or the id is null or empty,
	 * it falls back to Settings.Secure.ANDROID_ID.
	 */
	public String getserialnumber() 
	{
	TelephonyManager TelephonyMgr = (TelephonyManager)anywheresoftware.b4a.BA.applicationContext.getSystemService(android.content.Context.TELEPHONY_SERVICE); 
	String szImei = "";
	if (TelephonyMgr != null) { szImei = TelephonyMgr.getDeviceId(); }
	if (szImei == null || szImei.length() == 0) 
				{ szImei = Settings.Secure.getString(anywheresoftware.b4a.BA.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID); }
	return szImei;
	}
/**
 * The flag is set before the calls, so a failure does not rerun them. Any checked exception is
 * rethrown wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        // httputils2service is initialised first, then each module in this fixed order.
		        anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
main._process_globals();
setpass._process_globals();
loadbillofladingbynumber._process_globals();
byfreightercardnumberintoday._process_globals();
ebtalbarname._process_globals();
navgan10day._process_globals();
informationdriverbyintelligent._process_globals();
getfreighterbysmartcardno._process_globals();
home._process_globals();
loadilenc._process_globals();
login._process_globals();
havaleebtal._process_globals();
havalevaziat._process_globals();
havalebijak._process_globals();
about._process_globals();
shenasemeli_activity._process_globals();
online_codemeli._process_globals();
online_codepost._process_globals();
online_shenasemeli._process_globals();
getbillofladingbydriver._process_globals();
starter._process_globals();
codemeli_activity._process_globals();
informationservice._process_globals();
ebtalbarnamelist._process_globals();
pass._process_globals();
setting._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _logo, _animplus, _lblc, _font and _jo are per-instance wrappers that are recreated in _globals
 * on every creation.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblc = null;
/**
 * Set to True in _activity_create and to False when the request fails in _jobdone.
 */
public static boolean _offline = false;
/**
 * A single shared connection to the omigo.omigo file in internal storage. It is opened in
 * _activity_create and reopened before the setting update.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Holds the Setting table's FristApp column as text. It is compared against the literal strings
 * "True" and "False", so any other value takes neither branch.
 */
public static String _fristapp = "";
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4j.object.JavaObject _jo = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public static anywheresoftware.b4a.objects.SaxParser _parser = null;
/**
 * _ss becomes true when the label fade ends, and _ss1 becomes true when the server reply passes
 * every check. Each handler navigates to login only if the other flag is already set.
 */
public static boolean _ss = false;
public static boolean _ss1 = false;
public static anywheresoftware.b4a.objects.collections.JSONParser _jparser = null;
/**
 * Loaded from the Setting columns FU and FP, then passed to _j for the request.
 */
public static String _username = "";
public static String _password = "";
public static String _msg = "";
public static String _checkpass = "";
public static String _namee = "";
public static String _validationdate = "";
public static String _status = "";
/**
 * _versionprogram is the client version sent in the request. _versionnew is the version value read
 * from the reply.
 */
public static String _versionprogram = "";
public static String _versionnew = "";
public syralin.sheikh.OMIGO.setpass _setpass = null;
public syralin.sheikh.OMIGO.loadbillofladingbynumber _loadbillofladingbynumber = null;
public syralin.sheikh.OMIGO.byfreightercardnumberintoday _byfreightercardnumberintoday = null;
public syralin.sheikh.OMIGO.ebtalbarname _ebtalbarname = null;
public syralin.sheikh.OMIGO.navgan10day _navgan10day = null;
public syralin.sheikh.OMIGO.informationdriverbyintelligent _informationdriverbyintelligent = null;
public syralin.sheikh.OMIGO.getfreighterbysmartcardno _getfreighterbysmartcardno = null;
public syralin.sheikh.OMIGO.home _home = null;
public syralin.sheikh.OMIGO.loadilenc _loadilenc = null;
public syralin.sheikh.OMIGO.login _login = null;
public syralin.sheikh.OMIGO.pass _pass = null;
public syralin.sheikh.OMIGO.havaleebtal _havaleebtal = null;
public syralin.sheikh.OMIGO.havalevaziat _havalevaziat = null;
public syralin.sheikh.OMIGO.havalebijak _havalebijak = null;
public syralin.sheikh.OMIGO.about _about = null;
public syralin.sheikh.OMIGO.shenasemeli_activity _shenasemeli_activity = null;
public syralin.sheikh.OMIGO.online_codemeli _online_codemeli = null;
public syralin.sheikh.OMIGO.online_codepost _online_codepost = null;
public syralin.sheikh.OMIGO.online_shenasemeli _online_shenasemeli = null;
public syralin.sheikh.OMIGO.getbillofladingbydriver _getbillofladingbydriver = null;
public syralin.sheikh.OMIGO.starter _starter = null;
public syralin.sheikh.OMIGO.codemeli_activity _codemeli_activity = null;
public syralin.sheikh.OMIGO.setting _setting = null;
public syralin.sheikh.OMIGO.informationservice _informationservice = null;
public syralin.sheikh.OMIGO.ebtalbarnamelist _ebtalbarnamelist = null;
public static syralin.sheikh.OMIGO.checkinternet _internet = null;
/**
 * Builds the splash screen, prepares the databases, reads the saved credentials, and starts the
 * request and the animation in parallel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
coding _coder = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
// The Splash layout is loaded first, and only after it do the following lines configure _lblc and
// its typeface.
mostCurrent._activity.LoadLayout("Splash",mostCurrent.activityBA);
_coder = new coding();
_coder._initialize(processBA);
_offline = anywheresoftware.b4a.keywords.Common.True;
_versionprogram = "4.0";
_ss = anywheresoftware.b4a.keywords.Common.False;
_ss1 = anywheresoftware.b4a.keywords.Common.False;
_internet._initialize(processBA);
_internet._ckinternet();
mostCurrent._lblc.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Byekan.ttf")));
mostCurrent._lblc.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
// Databases are copied from assets only when they are missing, so an existing internal copy and
// its settings are kept. Both branches open the same file.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
 // Copy the bundled databases to internal storage on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"omigo.omigo")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"omigo.omigo",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"omigo.omigo");
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"omigo.omigo",anywheresoftware.b4a.keywords.Common.True);
 } else {
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"omigo.omigo",anywheresoftware.b4a.keywords.Common.True);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Nationality.omigo")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Nationality.omigo",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Nationality.omigo");
 };
 };
// Only row 0 of Setting is read, so the table must hold at least one row for these reads.
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * from Setting")));
_cursor.setPosition((int) (0));
_fristapp = _cursor.GetString("FristApp");
_username = _cursor.GetString("FU");
_password = _cursor.GetString("FP");
_cursor.Close();
_coder._initialize(processBA);
// The server check runs only when FristApp is "False". With "True" no request is sent, and the end
// of the fade routes to setpass.
if ((_fristapp).equals("False")) { 
_j(_username,_password);
 };
// The animation starts whether or not a request was sent, so the splash always plays.
_startsplash();
return "";
}
/**
 * Runs when the logo slide ends. It shows the label and fades it from 0 to 1 alpha over 3000 ms,
 * keeping the final state. Stop, Invalidate, then Start restart it cleanly on the label.
 */
public static String  _animplus1_animationend() throws Exception{
mostCurrent._lblc.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplus.InitializeAlpha(mostCurrent.activityBA,"AnimPlus2",(float) (0),(float) (1));
mostCurrent._animplus.SetInterpolator((int) (5));
mostCurrent._animplus.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplus.setDuration((long) (3000));
if (mostCurrent._animplus.IsInitialized()) { 
mostCurrent._animplus.Stop((android.view.View)(mostCurrent._lblc.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._animplus.Start((android.view.View)(mostCurrent._lblc.getObject()));
 };
return "";
}
/**
 * Worked flow: the slide takes 2500 ms and the fade takes 3000 ms, so this runs about 5500 ms
 * after the splash starts. With FristApp "True" it opens setpass. If the server already approved
 * (_ss1 true) it opens login. Otherwise _parser_endelement navigates later.
 */
public static String  _animplus2_animationend() throws Exception{
_ss = anywheresoftware.b4a.keywords.Common.True;
if ((_fristapp).equals("True")) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._setpass.getObject()));
 }else if(_ss1) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._login.getObject()));
 };
return "";
}
/**
 * Runs on every creation before _activity_create. It recreates the view and typeface wrappers and
 * clears _fristapp.
 */
public static String  _globals() throws Exception{
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animplus = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._lblc = new anywheresoftware.b4a.objects.LabelWrapper();
_fristapp = "";
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._jo = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Builds a SOAP Information envelope holding the username, the password and _versionprogram, then
 * posts it. _jobdone below receives the finished job.
 */
public static String  _j(String _username,String _password) throws Exception{
coding _coder = null;
httpjob _httpjob = null;
String _post = "";
_coder = new coding();
_coder._initialize(processBA);
_parser.Initialize(processBA);
_coder._encrypt(_coder._decryptapp(_username));
_coder._encrypt(_coder._decryptapp(_password));
 // Build the SOAP request for the Information service
_post = "";
_post = "<soapenv:Envelope ";
_post = _post+"xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' ";
_post = _post+"xmlns:tem='http://tempuri.org/'>";
_post = _post+"<soapenv:Header/>";
_post = _post+"<soapenv:Body>";
_post = _post+"<tem:Information>";
// Each credential goes through _decryptapp and then _encrypt on coder before it is embedded in the
// XML.
_post = _post+"<tem:username>"+_coder._encrypt(_coder._decryptapp(_username))+"</tem:username>";
_post = _post+"<tem:password>"+_coder._encrypt(_coder._decryptapp(_password))+"</tem:password>";
_post = _post+"<tem:version>"+_versionprogram+"</tem:version>";
_post = _post+"</tem:Information>";
_post = _post+"</soapenv:Body>";
_post = _post+"</soapenv:Envelope>";
// The envelope is written with single quotes and then every one is swapped for Chr(34), the
// double-quote character, which gives double-quoted XML attributes.
_post = _post.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
_httpjob = new httpjob();
_httpjob._initialize(processBA,"htJob",main.getObject());
_httpjob._poststring("http://www.service-host.example/service1.svc",_post);
// These headers are set on the request that _poststring created. The SOAPAction value is wrapped
// in double quotes, and the timeout is 60000 ms, that is 60 seconds.
_httpjob._getrequest().SetHeader("SOAPAction",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://tempuri.org/IService1/Information"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
_httpjob._getrequest().SetContentType("text/xml; charset=utf-8");
_httpjob._getrequest().setTimeout((int) (60000));
return "";
}
/**
 * On success, the body is read as UTF-8 and fed through a byte stream into the SAX parser with
 * prefix "Parser". That makes _parser_endelement handle the elements. On failure, it shows a
 * dialog and moves on without the check.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _data = "";
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _is = null;
ParsMSGBOX _pd = null;
if (_job._success) { 
_data = _job._getstring2("UTF8");
_is = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_is.InitializeFromBytesArray(_data.getBytes("UTF8"),(int) (0),_data.getBytes("UTF8").length);
_parser.Initialize(processBA);
_parser.Parse((java.io.InputStream)(_is.getObject()),"Parser");
 }else {
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"خطا به دلیل عدم اتصال به اینترنت یا مشکل در برقراری با سرور... هم اکنون به صورت آفلاین وارد برنامه خواهید شد",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_offline = anywheresoftware.b4a.keywords.Common.False;
_pd.setNeutral(mostCurrent.activityBA,"قبول",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
ParsMSGBOX.Create(mostCurrent.activityBA);
// After a failure with FristApp "False", login starts while this activity stays open. Any other
// value finishes the splash and opens setpass.
if ((_fristapp).equals("False")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._login.getObject()));
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._setpass.getObject()));
 };
 };
// The job is released on both the success and the failure path.
_job._release();
return "";
}
/**
 * Runs for every closing XML element, but acts only on InformationResult nested in
 * InformationResponse. Its text is parsed as a JSON array of records.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
anywheresoftware.b4a.objects.collections.Map _record = null;
ParsMSGBOX _pd = null;
anywheresoftware.b4a.objects.collections.List _args = null;
// Checks run in priority order: msg FaildDecrypt, then msg FaildServer, then checkPass "False",
// then status "False". The first match shows a dialog whose switch exits the application when it
// maps the result to case 0, the only option listed being -3.
if (_parser.Parents.IndexOf("InformationResponse")>-1 && (_name).equals("InformationResult")) { 
_jparser.Initialize(BA.ObjectToString(_text));
_data = new anywheresoftware.b4a.objects.collections.List();
_data = _jparser.NextArray();
 // Only the first record of the response is used
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get((int) (0))));
_msg = BA.ObjectToString(_record.Get((Object)("msg")));
_checkpass = BA.ObjectToString(_record.Get((Object)("checkPass")));
_namee = BA.ObjectToString(_record.Get((Object)("Name")));
_validationdate = BA.ObjectToString(_record.Get((Object)("validationDate")));
_status = BA.ObjectToString(_record.Get((Object)("status")));
_versionnew = BA.ObjectToString(_record.Get((Object)("version")));
if ((_msg).equals("FaildDecrypt")) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"خطا در رمزگشایی اطلاعات ارسالی به سرور نمونه",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"خروج",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
 // -3 is the neutral button response
switch (BA.switchObjectToInt(ParsMSGBOX.Create(mostCurrent.activityBA),-3)) {
case 0:
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break;
}
;
 }else if((_msg).equals("FaildServer")) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"نام کاربری و رمزعبور اتصال به سرور سازمان در سیستم نمونه معتبر نیست، با پشتیبانی تماس بگیرید",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"خروج",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
switch (BA.switchObjectToInt(ParsMSGBOX.Create(mostCurrent.activityBA),-3)) {
case 0:
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break;
}
;
 }else if((_checkpass).equals("False")) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"نام کاربری و رمزعبور جهت استفاده از برنامه معتبر نیست",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"خروج",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
switch (BA.switchObjectToInt(ParsMSGBOX.Create(mostCurrent.activityBA),-3)) {
case 0:
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break;
}
;
 }else if((_status).equals("False")) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"انقضا این نام کاربری به پایان رسیده ویا توسط نمونه غیرفعال شده است، با پشتیبانی تماس بگیرید",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"خروج",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
switch (BA.switchObjectToInt(ParsMSGBOX.Create(mostCurrent.activityBA),-3)) {
case 0:
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break;
}
;
 }else {
// Any version value other than "Available", for example "4.1", shows a notice that includes that
// value. Execution then continues without waiting.
if (!(_versionnew).equals("Available")) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"توجه",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"نسخه برنامه قدیمی است جهت بروز رسانی به نسخه  "+_versionnew+" از سایت نسخه جدید را دانلود و نصب کنید",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"ادامه",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
ParsMSGBOX.Create(mostCurrent.activityBA);
 };
// The shared connection is closed and opened again on the same file before writing.
_sql1.Close();
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"omigo.omigo",anywheresoftware.b4a.keywords.Common.True);
new coding()._initialize(processBA);
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(_namee));
_args.Add((Object)(_validationdate));
_args.Add((Object)(_status));
// The UPDATE has no WHERE clause, so every row of setting receives the name, validation date and
// status from the reply.
_sql1.ExecNonQuery2("UPDATE setting Set Name = ?,ValidationDate = ?,Status = ?",_args);
_ss1 = anywheresoftware.b4a.keywords.Common.True;
// If the fade already ended (_ss true), navigation to login happens here. Otherwise
// _animplus2_animationend does it when the fade finishes.
if (_ss==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._login.getObject()));
 };
 };
 };
return "";
}
/**
 * Runs once per process from initializeProcessGlobals. It resets the statics and creates the SQL,
 * SAX parser, JSON parser and checkinternet objects that later handlers initialise or open.
 * _versionprogram stays empty until _activity_create sets it.
 */
public static String  _process_globals() throws Exception{
_offline = false;
_sql1 = new anywheresoftware.b4a.sql.SQL();
_parser = new anywheresoftware.b4a.objects.SaxParser();
_ss = false;
_ss1 = false;
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_username = "";
_password = "";
_internet = new syralin.sheikh.OMIGO.checkinternet();
_msg = "";
_checkpass = "";
_namee = "";
_validationdate = "";
_status = "";
_versionprogram = "";
_versionnew = "";
return "";
}
/**
 * Slides the logo using offsets built from 0 and -110 dip for the first pair and 0 and 0 for the
 * second, over 2500 ms. The event prefix AnimPlus1 makes its end trigger _animplus1_animationend,
 * which starts the label fade.
 */
public static String  _startsplash() throws Exception{
mostCurrent._animplus.InitializeTranslate(mostCurrent.activityBA,"AnimPlus1",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))),(float) (0),(float) (0));
mostCurrent._animplus.SetInterpolator((int) (3));
mostCurrent._animplus.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplus.setDuration((long) (2500));
if (mostCurrent._animplus.IsInitialized()) { 
mostCurrent._animplus.Stop((android.view.View)(mostCurrent._logo.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._animplus.Start((android.view.View)(mostCurrent._logo.getObject()));
 };
return "";
}
}
