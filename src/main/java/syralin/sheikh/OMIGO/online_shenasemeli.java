/*
 * Shows a screen where the user types an identifier of up to 11 digits, sends it to a SOAP
 * service, and displays the reply as scrollable text. onCreate sets up the shared process BA and
 * polls with WaitForLayout until the layout has a size. afterFirstLayout then raises globals,
 * activity_create and activity_resume, in that order. A button click builds and posts the request.
 * On completion, _jobdone feeds the response to the static SAX _parser, _parser_endelement passes
 * the result element to _splitt, and _settext shows the reformatted text. Static state shared
 * across instances includes mostCurrent, processBA, _parser and _code.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ParsMSGBOX;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class online_shenasemeli extends Activity implements B4AActivity{
	/**
	 * The instance that the static event handlers act on. It is set in onCreate and onResume and
	 * cleared in onPause, so a handler that runs while the screen is paused sees null here.
	 */
	public static online_shenasemeli mostCurrent;
	/**
	 * Reset to false on every onCreate, so each new instance waits for its own layout before its
	 * events are raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run. It decides whether processBA
	 * is built and is passed on as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches processBA.subExists for the key handler; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Static, so one parser serves every instance. It is created in _process_globals.
 */
public static SaxParser _parser = null;
public static String _username = "";
public static String _password = "";
/**
 * The numeric form of the typed identifier. It is static, so it outlives a single instance until
 * _globals resets it.
 */
public static long _code = 0L;
public static String _serial = "";
public anywheresoftware.b4j.object.JavaObject _jo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcode = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblpage = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnebtal = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scvtext = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
	public com.b4a.manamsoftware.PersianDate.ManamPersianDate _mpd = null;
	public checkinternet _internet = null;
	public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
	public uk.co.martinpearman.b4a.androidresources.AndroidResources _ar = null;
public ir.EditTextPlus.pejman.EditTextPlus _err = null;
	public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
	public anywheresoftware.b4a.objects.StringUtils _strutil = null;
	public adr.stringfunctions.stringfunctions _sf = null;
	public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
	public syralin.sheikh.OMIGO.main _main = null;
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
	public syralin.sheikh.OMIGO.havaleebtal _havaleebtal = null;
	public syralin.sheikh.OMIGO.havalevaziat _havalevaziat = null;
	public syralin.sheikh.OMIGO.havalebijak _havalebijak = null;
	public syralin.sheikh.OMIGO.about _about = null;
	public syralin.sheikh.OMIGO.shenasemeli_activity _shenasemeli_activity = null;
	public syralin.sheikh.OMIGO.online_codemeli _online_codemeli = null;
	public syralin.sheikh.OMIGO.online_codepost _online_codepost = null;
	public syralin.sheikh.OMIGO.getbillofladingbydriver _getbillofladingbydriver = null;
	public syralin.sheikh.OMIGO.starter _starter = null;
	public syralin.sheikh.OMIGO.codemeli_activity _codemeli_activity = null;
	public syralin.sheikh.OMIGO.informationservice _informationservice = null;
	public syralin.sheikh.OMIGO.ebtalbarnamelist _ebtalbarnamelist = null;
	public syralin.sheikh.OMIGO.pass _pass = null;
	public syralin.sheikh.OMIGO.setting _setting = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			// The process BA is built only on the very first create. Later instances reuse the
			// static one, so event subs are loaded once per process.
			processBA = new BA(getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.online_shenasemeli");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (online_shenasemeli).");
				previous.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView; requesting it afterwards
		// throws.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// Clears the weak activity BA until afterFirstLayout builds a new one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is posted here, 5 ms later, only when startFromActivity returns true; wl is also
		// passed into that call.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

/**
 * Polls every 5 ms until the layout has been measured. It then pins the layout to that size and
 * calls afterFirstLayout exactly once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Makes extra queued runs do nothing once the first successful run has set the flag.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
        // A width of 0 means the view has not been measured yet, so the check is posted again
        // instead of reading a zero size.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
		// Copies the measured pixel size into the layout params, fixing the size that
		// percentage-based positions in activity_create are computed from.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the activity BA bound to the layout, then raises globals before activity_create, because
 * create uses the view wrappers that _globals constructs. Resume follows.
 */
private void afterFirstLayout() {
    // A newer instance may have become current while this one was waiting for layout.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.online_shenasemeli");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.online_shenasemeli", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals go through the main class by reflection; initializeGlobals then raises the
    // globals event, which reaches _globals.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (online_shenasemeli) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared only after create, so every later instance passes false and skips the one-time
	// parser initialisation.
	isFirst = false;
	// activity_create can move control elsewhere, so the current instance is checked again before
	// resume is raised.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (online_shenasemeli) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from API 11, so it is called by reflection; a failure is
    // only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use. Items keep the order in which they were added and
		// become real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for its click exists.
            // Reflection keeps this working on APIs without getActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true means the menu was already built, so the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items registered, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// The event name is lower-cased with BA.cul. A click raises "<name>_click" with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id is routed to activity_actionbarhomeclick instead of the default handling.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return online_shenasemeli.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
			// On API 18 and later, Back is handled on a later handler pass. True is returned at
			// once so the system takes no default action meanwhile.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; if the handler does not consume the key,
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed. False together with Back finishes the
			// activity, and false for any other key returns false. For example, Back with a
			// handler that returns false leads to finish().
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as for key down: null or true consumes the key-up, and only false falls
            // through to the default.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout has run, so there is no
        // BA to report to.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is simply isFinishing(): true when the activity is closing rather than just
        // being covered.
        BA.LogInfo("** Activity (online_shenasemeli) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes ResumeMessage and the static handlers ignore this instance
        // until onResume sets it again.
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so that the next onCreate can finish it.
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
        	// Resume is raised from a posted message rather than inline; ResumeMessage drops it if
        	// another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity alive. It
     * raises activity_resume only when that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (online_shenasemeli) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Looks up the package's main class by name and calls its static initializeProcessGlobals. Any
	 * failure is wrapped in a RuntimeException, which stops afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Loads the layout, applies _loadstyle, then adds a scroll view with an inner height of 250 and a
 * label filling it; _settext later resizes both. The scroll view starts at 43%y and is 100%y tall;
 * on a 1000 px screen that is top 430 and height 1000.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("online_shenasemelliview",mostCurrent.activityBA);
if (_firsttime) { 
// The parser is initialised only on the first create, but _jobdone initialises it again before
// every parse.
_parser.Initialize(processBA);}
;
_loadstyle();
mostCurrent._scvtext.Initialize(mostCurrent.activityBA,250);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvtext.getObject()),(int) (0),Common.PerYToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
mostCurrent._scvtext.getPanel().AddView((android.view.View)(mostCurrent._lbltext.getObject()),(int) (0),(int) (0),mostCurrent._scvtext.getWidth(),mostCurrent._scvtext.getHeight());
return "";
}
public static String  _activity_resume() throws Exception{
// The connectivity checker is re-initialised on every resume, before any click can use it.
mostCurrent._internet._initialize(processBA);
return "";
}
/**
 * Has three outcomes. When main._offline is false, a dialog is shown and nothing is sent. With an
 * empty field, an error is set on the field. Otherwise, when the network is up, the SOAP request
 * is posted, and the progress dialog stays until _settext or a failed _jobdone hides it.
 */
public static String  _btnebtal_click() throws Exception{
syralin.sheikh.OMIGO.coding _c = null;
syralin.sheikh.OMIGO.connect _cc = null;
anywheresoftware.b4a.samples.httputils2.httpjob _jobb = null;
ParsMSGBOX _pd = null;
String _send = "";
if (!main._offline) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا",anywheresoftware.b4a.keywords.constants.Gravity.CENTER,anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (0),(int) (188),(int) (210)),20f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"برنامه به صورت آفلاین اجرا شده است، لطفا برنامه را بسته و مجدادا وارد شوید",anywheresoftware.b4a.keywords.constants.Gravity.RIGHT,anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (255),(int) (255)),18f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (210),(int) (210),(int) (210)),20f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
ParsMSGBOX.Create(mostCurrent.activityBA);
 }else {
if (mostCurrent._txtcode.getText().equalsIgnoreCase("")) { 
mostCurrent._err.setError((android.widget.EditText)(mostCurrent._txtcode.getObject()),"شناسه ملی خالی است");
 }else {
_c = new syralin.sheikh.OMIGO.coding();
_c._initialize(processBA);
// Persian digits are mapped to ASCII before parsing. The field is capped at 11 characters, so the
// largest value is 99999999999, which a double holds exactly and a long can store. For example,
// "۱۲۳" becomes "123" and then 123.
_code = (long) (Double.parseDouble(_convertfa2en(mostCurrent._txtcode.getText().trim())));
if (!mostCurrent._internet._ckinternet()) { 
Common.ProgressDialogHide();
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا شبکه",anywheresoftware.b4a.keywords.constants.Gravity.CENTER,anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (0),(int) (188),(int) (210)),20f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"لطفا به اینترنت متصل شده و مجدادا اقدام کنید",anywheresoftware.b4a.keywords.constants.Gravity.RIGHT,anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (255),(int) (255)),18f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (210),(int) (210),(int) (210)),20f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
ParsMSGBOX.Create(mostCurrent.activityBA);
 }else {
_cc = new syralin.sheikh.OMIGO.connect();
_cc._initialize(processBA);
// The credentials come from connect and are put into the envelope only after coding._encrypt. The
// identifier itself is sent as a plain number.
mostCurrent._username = _cc._user;
mostCurrent._password = _cc._passw;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال اتصال به سرور...لطفا صبر کنید"));
_jobb = new anywheresoftware.b4a.samples.httputils2.httpjob();
_send = "";
// SOAP request with encrypted credentials; single quotes are swapped for double quotes afterwards
_send = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:tem='http://tempuri.org/'>"+"<soapenv:Header/>";
_send = _send+"<soapenv:Body>";
_send = _send+"<tem:Online_ShenaseMeli>";
_send = _send+"<tem:username>"+_c._encrypt(mostCurrent._username)+"</tem:username>";
_send = _send+"<tem:password>"+_c._encrypt(mostCurrent._password)+"</tem:password>";
_send = _send+"<tem:codestr>"+BA.NumberToString(_code)+"</tem:codestr>";
_send = _send+"</tem:Online_ShenaseMeli>";
_send = _send+"</soapenv:Body>";
_send = _send+"</soapenv:Envelope>";
_send = _send.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
// The job is created with this class as its target, so its completion is handled by _jobdone.
_jobb._initialize(processBA,"htJob",getObject());
_jobb._poststring("http://www.soap-service.example/service1.svc",_send);
// Headers are set after _poststring, which creates the request object. The SOAPAction names the
// same operation as the body element. The timeout of 60000 ms is 60 seconds.
_jobb._getrequest().SetHeader("SOAPAction","\"http://tempuri.org/IService1/Online_ShenaseMeli\"");
_jobb._getrequest().SetContentType("text/xml; charset=utf-8");
_jobb._getrequest().setTimeout((int) (60000));
 };
 };
 };
return "";
}
/**
 * Replaces each ASCII digit with its Persian form for display and leaves every other character
 * unchanged. For example, "12-3" becomes "۱۲-۳".
 */
public static String  _converten2fa(String _arg) throws Exception{
_arg = _arg.replace("0","۰");
_arg = _arg.replace("1","۱");
_arg = _arg.replace("2","۲");
_arg = _arg.replace("3","۳");
_arg = _arg.replace("4","۴");
_arg = _arg.replace("5","۵");
_arg = _arg.replace("6","۶");
_arg = _arg.replace("7","۷");
_arg = _arg.replace("8","۸");
_arg = _arg.replace("9","۹");
return _arg;
}
/**
 * The inverse of _converten2fa, applied to typed input before it is parsed as a number.
 */
public static String  _convertfa2en(String _arg) throws Exception{
_arg = _arg.replace("۰","0");
_arg = _arg.replace("۱","1");
_arg = _arg.replace("۲","2");
_arg = _arg.replace("۳","3");
_arg = _arg.replace("۴","4");
_arg = _arg.replace("۵","5");
_arg = _arg.replace("۶","6");
_arg = _arg.replace("۷","7");
_arg = _arg.replace("۸","8");
_arg = _arg.replace("۹","9");
return _arg;
}
public static String  _cstr(Object _arg1) throws Exception{
return ""+BA.ObjectToString(_arg1);
}
/**
 * Resets the per-instance fields and creates fresh wrappers for the views and helpers. _code is
 * static but is zeroed here too, so each new instance starts from 0.
 */
public static String  _globals() throws Exception{
mostCurrent._username = "";
mostCurrent._password = "";
_code = (long) (0);
mostCurrent._serial = "";
mostCurrent._jo = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._txtcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblpage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnebtal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scvtext = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mpd = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
mostCurrent._internet = new syralin.sheikh.OMIGO.checkinternet();
mostCurrent._r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._ar = new uk.co.martinpearman.b4a.androidresources.AndroidResources();
mostCurrent._err = new ir.EditTextPlus.pejman.EditTextPlus();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
return "";
}
public static String  _img1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * On success, the response string is turned back into UTF-8 bytes and parsed. Parser events carry
 * the prefix "Parser" and reach _parser_endelement. On failure, the progress dialog is hidden and
 * an error dialog is shown. The job is released on both paths.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String _result = "";
byte[] _buffer = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
ParsMSGBOX _pd = null;
if (_job._success) { 
_result = "";
_result = _job._getstring2("UTF8");
_buffer = _result.getBytes("UTF8");
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
// Re-initialising the parser before each parse gives every response a fresh parser state.
_parser.Initialize(processBA);
_parser.Parse((java.io.InputStream)(_in.getObject()),"Parser");
 }else {
Common.ProgressDialogHide();
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا شبکه",anywheresoftware.b4a.keywords.constants.Gravity.CENTER,anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (0),(int) (188),(int) (210)),20f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"خطا در اتصال به سرور آلفا"+Common.CRLF+"در صورت بروز مجدد خطا با پشتیبانی تماس بگیرید",anywheresoftware.b4a.keywords.constants.Gravity.RIGHT,anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (255),(int) (255)),18f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (210),(int) (210),(int) (210)),20f,(android.graphics.Typeface)(mostCurrent._font.getObject()));
ParsMSGBOX.Create(mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * Loads the asset font into _font. The dialogs and _settext reuse that font, so this has to run
 * before them, which it does because activity_create calls it before any click can happen.
 */
public static String  _loadstyle() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
mostCurrent._font.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Byekan.ttf"));
mostCurrent._lblpage.setTypeface(mostCurrent._font.getObject());
mostCurrent._btnebtal.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblpage.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._lblpage.setGravity(Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.BOTTOM,anywheresoftware.b4a.keywords.constants.Gravity.RIGHT));
mostCurrent._lblpage.setText(BA.ObjectToCharSequence("صحت سنجی شناسه ملی حقوقی"));
_background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A white background with a corner radius of 5.
_background.Initialize(anywheresoftware.b4a.keywords.constants.Colors.White,(int) (5));
mostCurrent._txtcode.setBackground((android.graphics.drawable.Drawable)(_background.getObject()));
mostCurrent._txtcode.setHintColor(anywheresoftware.b4a.keywords.constants.Colors.Gray);
mostCurrent._txtcode.setGravity(Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER));
mostCurrent._txtcode.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Gray);
mostCurrent._txtcode.setHint("شناسه ملی");
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bw.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"text_Code.png");
_bd.Initialize((android.graphics.Bitmap)(_bw.getObject()));
// A fresh Reflection is aimed at the EditText itself, because the wrapper has no method for
// compound drawables.
mostCurrent._r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._r.Target = mostCurrent._txtcode.getObject();
// Icon on the left side of the text box
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_bd.getObject()),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
// Each setCompoundDrawablesWithIntrinsicBounds call replaces all four drawables, so the one from
// the last call is what appears. The three null arguments clear the top, right and bottom slots.
_bw.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"text_code.png");
_bd.Initialize((android.graphics.Bitmap)(_bw.getObject()));
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_bd.getObject()),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_bd.getObject()),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Runs on every closing tag but acts only on Online_ShenaseMeliResult while
 * Online_ShenaseMeliResponse is among the open ancestors listed in Parents. Any other element is
 * ignored.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
if (_parser.Parents.IndexOf((Object)("Online_ShenaseMeliResponse"))>-1) { 
if ((_name).equals("Online_ShenaseMeliResult")) { 
_splitt(BA.ObjectToString(_text));
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process; activity_create and _jobdone initialise it before use.
_parser = new anywheresoftware.b4a.objects.SaxParser();
return "";
}
/**
 * Shows the Persian-digit version of the text. The text size is the approximate screen size times
 * 4, so a value of 5 gives 20. Height is measured on the unconverted string. The panel is made 250
 * dip taller than the text, scrolled to the top, and the progress dialog from the click is hidden.
 */
public static String  _settext(String _tx) throws Exception{
int _h = 0;
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_converten2fa(_tx)));
mostCurrent._lbltext.setTypeface(mostCurrent._font.getObject());
mostCurrent._lbltext.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (91),(int) (91),(int) (91)));
mostCurrent._lbltext.setGravity(Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.TOP,anywheresoftware.b4a.keywords.constants.Gravity.CENTER));
mostCurrent._lbltext.setTextSize((float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*4.0));
_h = (int) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),_tx));
mostCurrent._scvtext.getPanel().setHeight((int) (_h+Common.DipToCurrent((int) (250))));
mostCurrent._lbltext.setHeight(_h);
mostCurrent._scvtext.setScrollPosition((int) (0));
Common.ProgressDialogHide();
return "";
}
/**
 * Builds the display text from the pieces that _vvvv5 returns for positions 1 to the length,
 * inclusive. A piece "#" becomes CRLF, "@" becomes a separator line between CRLFs, "-" becomes " -
 * ", and any other piece is copied. For example, the pieces "A", "#", "B" give "A", CRLF, "B".
 * Empty text skips the loop and shows an empty label.
 */
public static String  _splitt(String _text) throws Exception{
String _mychr2 = "";
int _len = 0;
int _i = 0;
String _mychr = "";
_mychr2 = "";
_len = _text.length();
// Server markers: '#' new line, '@' separator line, '-' spaced dash
{
final int step7 = 1;
final int limit7 = _len;
_i = (int) (1) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_mychr = mostCurrent._sf._vvvv5(_text,(int) (_i),(int) (1));
if (_mychr.equalsIgnoreCase("#")) { 
_mychr2 = _mychr2+Common.CRLF;
 }else if(_mychr.equalsIgnoreCase("@")) { 
_mychr2 = _mychr2+Common.CRLF+"____________"+Common.CRLF;
 }else if(_mychr.equalsIgnoreCase("-")) { 
_mychr2 = _mychr2+" - ";
 }else {
_mychr2 = _mychr2+_mychr;
 };
 }
};
_settext(_mychr2);
return "";
}
public static String  _txtcode_textchanged(String _oldtext,String _newtext) throws Exception{
// Caps input at 11 characters by restoring the old text and moving the cursor to its end, so a
// 12th digit never appears. The restoring setText fires this handler again with at most 11
// characters, so it does not recurse further.
if (_newtext.length()>11) { 
mostCurrent._txtcode.setText(BA.ObjectToCharSequence(_oldtext));
mostCurrent._txtcode.setSelectionStart(_oldtext.length());};
return "";
}

public String  getserialnumber(){
 // Device id from the telephony service, or ANDROID_ID when none is available
TelephonyManager m;
String serial = null;

 m = (TelephonyManager) BA.applicationContext.getSystemService(BA.applicationContext.TELEPHONY_SERVICE);
  if (m != null)
  serial = m.getDeviceId();

// Falls back to ANDROID_ID when the telephony id is null or empty, including when the telephony
// service itself is missing.
if (serial == null || serial.length() == 0) {
serial = android.provider.Settings.Secure.getString(
BA.applicationContext.getContentResolver(),
android.provider.Settings.Secure.ANDROID_ID);
}
 return serial;
 }
}
