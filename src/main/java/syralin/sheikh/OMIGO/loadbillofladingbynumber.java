/*
 * Shows a screen where the user types a bill of lading number and a two-part serial, sends them in
 * a SOAP request, and displays the returned text in a scrolling label. The Android lifecycle
 * callbacks create a process-wide BA. Once the first layout has a width, they also create an
 * activity BA, then raise globals, activity_create and activity_resume in that order. The button
 * handler validates the three fields, builds an envelope with encrypted credentials and code, and
 * posts it. Completion arrives in _jobdone, which SAX-parses the body, and _parser_endelement
 * sends the result element's text through _splitt to _settext. State is shared through static
 * fields and through mostCurrent, the instance currently in front.
 */
package syralin.sheikh.OMIGO;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4j.object.JavaObject;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import ir.EditTextPlus.pejman.EditTextPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

public class loadbillofladingbynumber extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the activity is
	 * paused. Every static event sub reads its views through it, so those subs assume an instance
	 * is in front.
	 */
	public static loadbillofladingbynumber mostCurrent;
	/**
	 * Turns true only after WaitForLayout sees a non-zero width; until then, pending WaitForLayout
	 * runs keep re-posting themselves.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. It decides whether onCreate builds
	 * processBA and whether the parser is initialized in _activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Outlives individual instances, because it is created only on the first onCreate of the
	 * process.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that the next onCreate can finish it.
     * The weak reference does not keep it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created once per process by _process_globals and re-initialized before each parse in
     * _jobdone.
     */
    public static SaxParser _parser = null;
public static String _username = "";
public static String _password = "";
/**
 * Set only by the button handler, from the digits typed in _txtcode; _globals resets it to 0.
 */
public static long _code = 0L;
/**
 * Holds the two serial parts joined with a slash after digit conversion, for example "12/345".
 */
public static String _serial = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JavaObject _jo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcode = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtserial1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtserial2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnebtal = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvtext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _mpd = null;
public syralin.sheikh.OMIGO.checkinternet _internet = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _ar = null;
public ir.EditTextPlus.pejman.EditTextPlus _err = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public syralin.sheikh.OMIGO.main _main = null;
public syralin.sheikh.OMIGO.setpass _setpass = null;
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
public syralin.sheikh.OMIGO.online_shenasemeli _online_shenasemeli = null;
public syralin.sheikh.OMIGO.getbillofladingbydriver _getbillofladingbydriver = null;
public syralin.sheikh.OMIGO.starter _starter = null;
public syralin.sheikh.OMIGO.codemeli_activity _codemeli_activity = null;
public syralin.sheikh.OMIGO.informationservice _informationservice = null;
public syralin.sheikh.OMIGO.ebtalbarnamelist _ebtalbarnamelist = null;
public syralin.sheikh.OMIGO.pass _pass = null;
public syralin.sheikh.OMIGO.setting _setting = null;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily, so menuItems stays null for an activity that adds no items,
		// and onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		boolean result = false;
		super.onCreateOptionsMenu(menu);
		try {
		      // The home button is enabled only if an activity_actionbarhomeclick sub exists.
		      // Reflection keeps the call from failing on platforms without ActionBar; any failure
		      // is only printed.
		      if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
		if (menuItems == null)
			return result;
		for (final B4AMenuItem item : menuItems) {
			android.view.MenuItem mi = menu.add(item.title);
            if (item.drawable != null)
                mi.setIcon(item.drawable);
            // setShowAsAction is looked up reflectively and only on API 11 or later, where the
            // action bar exists.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
				        java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// The event name is lower-cased with BA.cul so that the raised "<name>_click" matches
			// how sub names are stored.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		result = true;
		
        return result;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button has the platform id android.R.id.home; every other item falls
    // through to the default handling.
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
       // The sub is checked first so that no event is raised for an activity that does not declare
       // it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Bound to one menu item, it raises that item's click event and passes the item title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return loadbillofladingbynumber.class;
	}
    /**
     * Both caches are null until the first key event, and after that the sub lookup is not
     * repeated.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is always consumed at once and the event is raised later
			// through the handler. Whether to finish is then decided in runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised synchronously, so the sub's answer can stop the default
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true return from activity_keypress consumes the key. A false return on Back
		 * finishes the activity. Any other key with false returns false, so onKeyDown falls
		 * through to the platform.
		 */
		public boolean runDirectly(int keyCode) {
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
		// A null or true result from activity_keyup consumes the key, the same rule as for key
		// presses.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it rather than the
		// launching intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the activity pauses before its first layout finished, so no pause
        // event is raised then.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (loadbillofladingbynumber) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not remembered, so only an instance paused in the background can
        // be finished by a later onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference on destroy keeps the next onCreate from finishing an activity
		// that is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		@Override
		public void run() {
			// The resume event is dropped if another instance became current, or this one paused,
			// before the posted message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (loadbillofladingbynumber) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		   processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" sub, which maps to _globals and gives each new instance fresh view
     * wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA and records the display density.
        // Later creations reuse them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.loadbillofladingbynumber");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Finishes the older paused instance so that only one screen of this kind stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loadbillofladingbynumber).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The no-title feature must be requested before setContentView, which is why it comes
		// first here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
        // This is cleared until afterFirstLayout sets a fresh activity BA, so code running in
        // between does not reach a stale one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// startFromActivity decides whether the layout wait can be scheduled now. If it returns
		// false, it starts the wait itself once the starter service is ready.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the measured
	 * width and height into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, and sizes computed from it
            // would all be 0.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copying the measured size into the params keeps later percentage-based placement
			// tied to this first size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. It builds activityBA and _activity, runs
	 * process globals and then instance globals, and raises activity_create followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.loadbillofladingbynumber");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset, so that views created for this instance are numbered from
        // the start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.loadbillofladingbynumber",
                    processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before instance globals, because _globals and activity_create
        // may use process-level objects such as the parser.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (loadbillofladingbynumber) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity, and in that case the resume event is skipped
		// for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loadbillofladingbynumber) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt now that _activity exists, since items added during
        // activity_create must appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
		 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * Loads the designer layout, styles it, and adds a scroll view holding one label that later shows
 * the server text.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LoadBillOfLadingByNumberView",mostCurrent.activityBA);
// The parser is initialized only on the first creation in the process; _jobdone initializes it
// again before each parse.
if (_firsttime) { 
_parser.Initialize(processBA);
 };
_loadstyle();
// The inner panel of the scroll view starts 250 pixels high, and _settext later resizes it to fit
// the text.
mostCurrent._scvtext.Initialize(mostCurrent.activityBA,(int) (250));
// Placement is by percentage of the activity. On a 1000 px tall screen, the top is at 430 px and
// the height is 1000 px, with the full width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvtext.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
// The label takes the scroll view's size at this moment, and _settext derives its first text size
// from that height.
mostCurrent._scvtext.getPanel().AddView((android.view.View)(mostCurrent._lbltext.getObject()),(int) (0),(int) (0),mostCurrent._scvtext.getWidth(),mostCurrent._scvtext.getHeight());
return "";
}
/**
 * The connectivity helper is re-initialized on every resume, before the button handler calls
 * _ckinternet.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._internet._initialize(processBA);
return "";
}
/**
 * Validates the inputs, checks connectivity, and sends the SOAP request. Each failed check shows
 * one message and stops there, so only one problem is reported per click.
 */
public static String  _btnebtal_click() throws Exception{
syralin.sheikh.OMIGO.coding _coding = null;
syralin.sheikh.OMIGO.connect _con = null;
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
anywheresoftware.b4a.ParsMSGBOX _pd = null;
String _snumber1 = "";
String _snumber2 = "";
String _xml = "";
// A dialog is shown and nothing is sent whenever main._offline is False. The request path is taken
// only when it is true.
if (main._offline==anywheresoftware.b4a.keywords.Common.False) { 
_pd = new anywheresoftware.b4a.ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"برنامه به صورت آفلاین اجرا شده است، لطفا برنامه را بسته و مجددا وارد شوید",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
anywheresoftware.b4a.ParsMSGBOX.Create(mostCurrent.activityBA);
 }else if ((mostCurrent._txtcode.getText()).equals("")) { 
// The checks run in the order code, second serial, first serial, so only the first empty field
// gets an error mark.
mostCurrent._err.setError(mostCurrent._txtcode.getObject(),"شماره بارنامه خالی است");
 }else if ((mostCurrent._txtserial2.getText()).equals("")) { 
mostCurrent._err.setError(mostCurrent._txtserial2.getObject(),"سریال بارنامه خالی است");
 }else if ((mostCurrent._txtserial1.getText()).equals("")) { 
mostCurrent._err.setError(mostCurrent._txtserial1.getObject(),"سریال بارنامه خالی است");
 }else {
_coding = new syralin.sheikh.OMIGO.coding();
_coding._initialize(processBA);
// Persian digits are first mapped to ASCII, and the text is parsed as a double and then truncated
// to long. For example, "۱۲۳" becomes "123", then 123.0, then 123.
_code = (long)(Double.parseDouble(_convertfa2en(mostCurrent._txtcode.getText())));
_snumber1 = _cstr(mostCurrent._txtserial1.getText()).trim();
_snumber2 = _cstr(mostCurrent._txtserial2.getText()).trim();
// The two trimmed parts are joined before digit conversion. For example, "۱۲" and "۳۴۵" give
// "12/345".
_serial = _convertfa2en(_snumber1+"/"+_snumber2);
// If there is no connection, the network error dialog is shown and no job is created.
if (mostCurrent._internet._ckinternet()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_pd = new anywheresoftware.b4a.ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا شبکه",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"لطفا به اینترنت متصل شده و مجددا اقدام کنید",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
anywheresoftware.b4a.ParsMSGBOX.Create(mostCurrent.activityBA);
 }else {
// Credentials come from the connect class and are stored in the static fields before they are
// encrypted into the envelope.
_con = new syralin.sheikh.OMIGO.connect();
_con._initialize(processBA);
_username = _con._user;
_password = _con._passw;
// This progress dialog stays up until _settext or the failure branch of _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"در حال اتصال به سرور...لطفا صبر کنید");
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_xml = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:tem='http://tempuri.org/'>";
_xml = _xml+"<soapenv:Header/>";
_xml = _xml+"<soapenv:Body>";
_xml = _xml+"<tem:LoadBillOfLadingByNumber>";
// Username, password and code pass through _coding._encrypt. The serial element is not encrypted.
_xml = _xml+"<tem:username>"+_coding._encrypt(_username)+"</tem:username>";
_xml = _xml+"<tem:password>"+_coding._encrypt(_password)+"</tem:password>";
_xml = _xml+"<tem:code>"+_coding._encrypt(BA.NumberToString(_code))+"</tem:code>";
// the serial is typed by the user, so XML markup characters are escaped
_xml = _xml+"<tem:serial>"+_serial.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</tem:serial>";
_xml = _xml+"</tem:LoadBillOfLadingByNumber>";
_xml = _xml+"</soapenv:Body>";
_xml = _xml+"</soapenv:Envelope>";
// the envelope is written with single quotes, which are turned into double quotes here
_xml = _xml.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// The job is named "htJob" and targets this activity class, so its completion is delivered to
// _jobdone here.
_job._initialize(processBA,"htJob",getObject());
_job._poststring("http://soap-service.example/service1.svc",_xml);
// The SOAPAction header and the content type are set on the request object that _poststring
// created for this job.
_job._getrequest().SetHeader("SOAPAction","\"http://tempuri.org/IService1/LoadBillOfLadingByNumber\"");
_job._getrequest().SetContentType("text/xml; charset=utf-8");
// The timeout is 60000 ms, which is 60 seconds.
_job._getrequest().setTimeout((int) (60000));
};
};
return "";
}
/**
 * Replaces each ASCII digit with its Persian digit and leaves every other character as it is. For
 * example, "12/3" keeps its slash and gets Persian digits around it.
 */
public static String  _converten2fa(String _num) throws Exception{
_num = _num.replace("0","۰");
_num = _num.replace("1","۱");
_num = _num.replace("2","۲");
_num = _num.replace("3","۳");
_num = _num.replace("4","۴");
_num = _num.replace("5","۵");
_num = _num.replace("6","۶");
_num = _num.replace("7","۷");
_num = _num.replace("8","۸");
_num = _num.replace("9","۹");
return _num;
}
/**
 * The inverse of _converten2fa. ASCII digits and all other characters pass through unchanged, so
 * mixed input comes out all ASCII.
 */
public static String  _convertfa2en(String _num) throws Exception{
_num = _num.replace("۰","0");
_num = _num.replace("۱","1");
_num = _num.replace("۲","2");
_num = _num.replace("۳","3");
_num = _num.replace("۴","4");
_num = _num.replace("۵","5");
_num = _num.replace("۶","6");
_num = _num.replace("۷","7");
_num = _num.replace("۸","8");
_num = _num.replace("۹","9");
return _num;
}
/**
 * Appending "" ensures the result is a String object whatever ObjectToString returns.
 */
public static String  _cstr(Object _wantedstr) throws Exception{
return BA.ObjectToString(_wantedstr)+"";
}
/**
 * Resets the query fields and gives this instance new wrappers. It runs through initializeGlobals
 * before activity_create loads the layout.
 */
public static String  _globals() throws Exception{
_username = "";
_password = "";
_code = 0L;
_serial = "";
mostCurrent._jo = new JavaObject();
mostCurrent._txtcode = new EditTextWrapper();
mostCurrent._txtserial1 = new EditTextWrapper();
mostCurrent._txtserial2 = new EditTextWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._lblpage = new LabelWrapper();
mostCurrent._btnebtal = new ButtonWrapper();
mostCurrent._scvtext = new ScrollViewWrapper();
mostCurrent._lbltext = new LabelWrapper();
mostCurrent._mpd = new ManamPersianDate();
mostCurrent._internet = new syralin.sheikh.OMIGO.checkinternet();
mostCurrent._r = new Reflection();
mostCurrent._ar = new AndroidResources();
mostCurrent._err = new EditTextPlus();
mostCurrent._font = new TypefaceWrapper();
mostCurrent._strutil = new StringUtils();
mostCurrent._sf = new stringfunctions();
return "";
}
/**
 * Closes the screen; nothing else is done.
 */
public static String  _img1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * On success the parser is fed the response body, and _parser_endelement takes over from there. On
 * failure the progress dialog is hidden and a network error dialog is shown. The job is released
 * in both cases.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
byte[] _dd = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.ParsMSGBOX _pd = null;
if (_job._success) { 
// The body is read as a UTF-8 string and encoded back to UTF-8 bytes, so the parser gets a byte
// stream.
_dd = _job._getstring2("UTF8").getBytes("UTF8");
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_dd,(int) (0),_dd.length);
// Re-initializing before each parse starts the parser fresh. The "Parser" prefix routes its
// end-element events to _parser_endelement.
_parser.Initialize(processBA);
_parser.Parse((java.io.InputStream)(_in.getObject()),"Parser");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_pd = new anywheresoftware.b4a.ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا شبکه",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"خطا در اتصال به سرور آلفا\n"+"در صورت بروز مجدد خطا با پشتیبانی تماس بگیرید",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
anywheresoftware.b4a.ParsMSGBOX.Create(mostCurrent.activityBA);
};
// Releasing the job after either branch frees its resources even when the request failed.
_job._release();
return "";
}
/**
 * Applies the asset font, colors, hints and gravity to the views and sets icons inside the three
 * fields. It runs from activity_create, before the scroll view is added.
 */
public static String  _loadstyle() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bc = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _codeimg = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _serialimg = null;
mostCurrent._font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Byekan.ttf")));
mostCurrent._label3.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblpage.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._btnebtal.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblpage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblpage.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblpage.setText("اطلاعات کامل بارنامه با شماره و سریال");
// One drawable instance, white with a radius of 5, is used as the background of all three fields.
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5));
mostCurrent._txtcode.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._txtserial1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._txtserial2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._txtcode.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtserial1.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtserial2.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtcode.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtserial1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtserial2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtcode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtcode.setHint("شماره بارنامه");
mostCurrent._txtserial1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtserial1.setHint("سریال");
mostCurrent._txtserial2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtserial2.setHint("سریال");
_bc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_codeimg = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text_Code.png");
_codeimg.Initialize((android.graphics.Bitmap)(_bc.getObject()));
// Reflection is used so that the four parameter types can be given explicitly. Three of the
// arguments are null, and their types could not be inferred from them.
mostCurrent._r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._r.Target = mostCurrent._txtcode.getObject();
// Android orders the four drawables as left, top, right, bottom, so the icon sits at the left of
// the code field.
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_codeimg.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null)},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_serialimg = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// One serial icon bitmap is loaded and shared by both serial fields.
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text_serial.png");
_serialimg.Initialize((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._r.Target = mostCurrent._txtserial1.getObject();
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_serialimg.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null)},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
mostCurrent._r.Target = mostCurrent._txtserial2.getObject();
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_serialimg.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null)},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Only the end of LoadBillOfLadingByNumberResult is acted on. Its text is used only while
 * LoadBillOfLadingByNumberResponse is among the open parent elements.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
if (_parser.Parents.IndexOf((Object)("LoadBillOfLadingByNumberResponse"))>-1) { 
if ((_name).equals("LoadBillOfLadingByNumberResult")) { 
_splitt(BA.ObjectToString(_text));
 };
 };
return "";
}
/**
 * Runs once per process, through initializeProcessGlobals, before any instance uses _parser.
 */
public static String  _process_globals() throws Exception{
_parser = new anywheresoftware.b4a.objects.SaxParser();
return "";
}
/**
 * Shows the text with Persian digits, sizes the label and panel to the text, scrolls to the top,
 * and then disables the button and fields. After a successful lookup, no second query can be made
 * from this instance.
 */
public static String  _settext(String _stex) throws Exception{
int _textheight = 0;
mostCurrent._lbltext.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (91),(int) (91),(int) (91)));
mostCurrent._lbltext.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The size scales with the label's current height. On the first call that is the height from
// _activity_create; later it is the height stored at the end of the previous call. For example, a
// 500 px label at density 1 gives 500*30/1000 = 15.
mostCurrent._lbltext.setTextSize((float) (((mostCurrent._lbltext.getHeight()*30)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))));
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_converten2fa(_stex)));
// The height is measured on the text as received, before the digit conversion that is applied to
// the displayed copy.
_textheight = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),_stex);
// The panel gets 250 dip plus the text height. At density 2 with text 600 px tall, that is 500 +
// 600 = 1100 px.
mostCurrent._scvtext.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))+_textheight);
mostCurrent._lbltext.setHeight(_textheight);
mostCurrent._scvtext.setScrollPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._btnebtal.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtcode.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtserial1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtserial2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the server text into display lines and passes the result to _settext.
 */
public static String  _splitt(String _string) throws Exception{
String _text = "";
int _i = 0;
String _s = "";
_text = "";
// '#' in the response marks a line break and '@' a separator line
{
final int step7 = 1;
final int limit7 = _string.length();
_i = (int) (1) ;
// _i runs from 1 to the string length in steps of 1, so an empty response gives empty text.
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))) {
// _vvvv5 is called with position _i and 1. Its result is compared with the two marker characters,
// or appended as it is.
_s = mostCurrent._sf._vvvv5(_string,_i,(int) (1));
if ((_s).equals("#")) { 
_text = _text+anywheresoftware.b4a.keywords.Common.CRLF;
 }else 
{
if ((_s).equals("@")) { 
_text = _text+anywheresoftware.b4a.keywords.Common.CRLF+"____________"+anywheresoftware.b4a.keywords.Common.CRLF;
 }else {
_text = _text+_s;
 };
 };
}
};
// Called only from _parser_endelement, after the whole result has been transformed.
_settext(_text);
return "";
}
/**
 * Limits the code field to 7 characters. An eighth character restores the old text and places the
 * cursor at its end; for example, typing into "1234567" leaves it unchanged with the cursor at 7.
 */
public static String  _txtcode_textchanged(String _old,String _new) throws Exception{
if (_new.length()>7) { 
mostCurrent._txtcode.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtcode.setSelectionStart(_old.length());
 };
return "";
}
/**
 * Limits the first serial part to 5 characters, using the same restore-and-cursor rule as the code
 * field.
 */
public static String  _txtserial1_textchanged(String _old,String _new) throws Exception{
if (_new.length()>5) { 
mostCurrent._txtserial1.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtserial1.setSelectionStart(_old.length());
 };
return "";
}
/**
 * Limits the second serial part to 5 characters, using the same rule.
 */
public static String  _txtserial2_textchanged(String _old,String _new) throws Exception{
if (_new.length()>5) { 
mostCurrent._txtserial2.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtserial2.setSelectionStart(_old.length());
 };
return "";
}
/**
 * Returns the telephony device id. When the manager is missing or the id is null or empty, it
 * returns the Settings.Secure ANDROID_ID instead.
 */
public String  getserialnumber(){
        android.telephony.TelephonyManager telephonyManager = ((android.telephony.TelephonyManager) BA.applicationContext.getSystemService(android.content.Context.TELEPHONY_SERVICE));
        String serialNumber =(telephonyManager!= null) ?telephonyManager.getDeviceId(): null;
        if (serialNumber == null || serialNumber.length()==0)
            serialNumber = android.provider.Settings.Secure.getString(BA.applicationContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return serialNumber;
    }
}
