/*
 * Shows a screen where a code of at most ten characters is typed, sent to a SOAP web service, and
 * the reply is reformatted and shown in a scrolling label. The Android lifecycle methods forward
 * into the B4A runtime: onCreate waits for the first real layout, then afterFirstLayout raises
 * globals, activity_create and activity_resume, which reach the static underscore routines. A
 * button click builds the envelope and posts an httpjob, whose completion arrives at _jobdone.
 * _jobdone feeds the reply to the shared SaxParser, whose end-element event passes the result text
 * through _splitt to _settext. State lives in statics shared across instances: mostCurrent,
 * processBA, the parser and the entered code.
 */
package syralin.sheikh.OMIGO;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ParsMSGBOX;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import ir.EditTextPlus.pejman.EditTextPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class online_codepost extends Activity implements B4AActivity{
	/**
	 * Points at the instance that is in the foreground; onPause sets it to null and onCreate and
	 * onResume set it again, so the static routines below act on whichever instance is current.
	 */
	public static online_codepost mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width, so that afterFirstLayout runs
	 * once for each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it selects whether onCreate builds
	 * processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Runtime object shared by every instance in the process; it is created only on the first
	 * onCreate and used by all event raising and hooks.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With includeTitle false, onCreate requests a window without a title bar.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused, unfinished instance, so that the next onCreate can finish it and
     * avoid keeping it alive.
     */
    public static WeakReference<Activity> previousOne;

    public Common __c = null;
    public EditTextWrapper _txtcode = null;
    public LabelWrapper _lblpage = null;
    public ButtonWrapper _btnebtal = null;
    public ScrollViewWrapper _scvtext = null;
    public LabelWrapper _lbltext = null;
    public checkinternet _internet = null;
    public Reflection _r = null;
    public EditTextPlus _err = null;
    public TypefaceWrapper _font = null;
    public StringUtils _strutil = null;
    public stringfunctions _sf = null;
    public httputils2service _httputils2service = null;
    public main _main = null;
    public setpass _setpass = null;
    public loadbillofladingbynumber _loadbillofladingbynumber = null;
    public byfreightercardnumberintoday _byfreightercardnumberintoday = null;
    public ebtalbarname _ebtalbarname = null;
    public navgan10day _navgan10day = null;
    public informationdriverbyintelligent _informationdriverbyintelligent = null;
    public getfreighterbysmartcardno _getfreighterbysmartcardno = null;
    public home _home = null;
    public loadilenc _loadilenc = null;
    public login _login = null;
    public havaleebtal _havaleebtal = null;
    public havalevaziat _havalevaziat = null;
    public havalebijak _havalebijak = null;
    public about _about = null;
    public shenasemeli_activity _shenasemeli_activity = null;
    public online_codemeli _online_codemeli = null;
    public online_shenasemeli _online_shenasemeli = null;
    public getbillofladingbydriver _getbillofladingbydriver = null;
    public starter _starter = null;
    public codemeli_activity _codemeli_activity = null;
    public informationservice _informationservice = null;
    public ebtalbarnamelist _ebtalbarnamelist = null;
    public pass _pass = null;
    public setting _setting = null;

	public static Class<?> getObject() {
		return online_codepost.class;
	}
    /**
     * Lazily cached answers to whether the key event subs exist, so subExists is asked only once
     * for each instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * On API 18 and later the back key is consumed at once and the keypress sub runs later from
	 * the handler; any other key runs the sub inline, and its result decides whether the system
	 * also handles the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress event; it is used both posted (back key) and directly (other
	 * keys).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the event counts as handled; a false result for the back key
		 * finishes the activity itself, because the original key event has already been consumed.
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
    /**
     * The key-up event is consumed when the activity_keyup sub returns null or true; otherwise the
     * default handling runs.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
        // Replacing the stored intent makes later getIntent calls see the newest intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early while _activity is still null, which is the case before afterFirstLayout has
     * run, so no pause event is raised for an activity whose create event never fired. It passes
     * isFinishing to activity_pause so the sub can tell a user close from a temporary pause.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (online_codepost) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered so that a new instance created later
        // finishes it.
        if (!activityBA.activity.isFinishing())
	        previousOne = new WeakReference<Activity>(this);
 		Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // The resume event is posted, not raised inline, so it runs after the framework's resume
        // work has finished.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference so that a message still queued for a destroyed activity neither keeps
     * it alive nor fires for it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if another instance has become current, or none is current, by the
			// time the message runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (online_codepost) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results are routed through processBA, which dispatches them to whatever registered for
		// the request code.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raising "globals" reaches _globals, which creates fresh view wrappers for the current
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	/**
	 * Runs main's initializeProcessGlobals by reflection, using the package name; any failure,
	 * such as a missing class or method, is wrapped in a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA, loads the event-sub table for this
        // class and records the display density; later creations instead finish a previous
        // instance that is still alive.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.online_codepost");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (online_codepost).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView, which is why this comes
		// before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Clears the activity runtime link until afterFirstLayout supplies a new one, so events do
		// not reach views of an older instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, WaitForLayout is posted here after 5 ms; otherwise
        // it is left to that helper, which was handed wl.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout's params to the measured
	 * size before views are added. For example, on a 1080 x 1920 screen the params become width
	 * 1080 and height 1920.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the work already ran for this creation, or if no instance is current, for
			// example because it was paused while waiting.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Does nothing unless this instance is still the current one. The order matters: process
	 * globals, then _globals (which creates the view wrappers), then activity_create, which loads
	 * the layout into those wrappers, then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this == mostCurrent) {
			activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.online_codepost");
			processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
            // Resets the view id counter so ids start again for the views of this instance.
            anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Shell mode raises SHELL only on the first creation, then CREATE with the runtime
            // objects, and re-initializes the activity wrapper for the shell.
            if (BA.isShellModeRuntimeCheck(processBA)) {
			    if (isFirst)
				    processBA.raiseEvent2(null, true, "SHELL", false);
			    processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.online_codepost", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			    _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();		
            initializeGlobals();
            
            BA.LogInfo("** Activity (online_codepost) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create, so the create event sees true exactly once in
            // the process.
            isFirst = false;
		    if (this == mostCurrent) {
			    processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (online_codepost) Resume **");
		        processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later the options menu is invalidated by reflection so it is
                // rebuilt with the items added during create.
                if (android.os.Build.VERSION.SDK_INT >= 11) {
				    try {
					    Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
				    } catch (Exception e) {
					    e.printStackTrace();
				    } 
                }
		    }
		}
	}
	
	/**
	 * Items are collected lazily; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. A
	 * hook returning true takes over menu creation, and without items it returns false so no menu
	 * is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased so that the raised event matches the sub names loaded by
			// loadHtSubs.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;	
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id raises activity_actionbarhomeclick, the event that onCreateOptionsMenu
    // enabled the button for.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true, so the menu is always shown; hooks may change it first.
    super.onPrepareOptionsMenu(menu);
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
    /**
     * The focus event is raised only when its sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender, and always reports the click
	 * as handled.
	 */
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

/**
 * Shared SAX parser created once per process in _process_globals; _jobdone re-initializes and
 * reuses it for every reply.
 */
public static SaxParser _parser = null;
/**
 * Filled from a connect object just before each request and passed through coding._encrypt into
 * the envelope.
 */
public static String _username = "";
public static String _password = "";
/**
 * Trimmed text of the code field from the last click that passed the empty-text check.
 */
public static String _code = "";
public static String _process_globals() throws Exception{
_parser = new anywheresoftware.b4a.objects.SaxParser();
return "";
}
/**
 * Re-initializes _internet on every resume so that _ckinternet in the click handler works on a
 * fresh object.
 */
public static String  _activity_resume() throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
mostCurrent._internet._initialize(processBA);
return "";
}
/**
 * The layout must be loaded before _loadstyle, because _loadstyle styles _lblpage, _btnebtal and
 * _txtcode. The scroll view starts with an inner panel height of 250 and is placed at 43% of the
 * height, full width, with a height of 100% of the height; the result label fills the scroll
 * view's current size.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
mostCurrent._activity.LoadLayout("online_codepostiview",mostCurrent.activityBA);
if (_firsttime) {
_parser.Initialize(processBA);
 };
_loadstyle();
mostCurrent._scvtext.Initialize(mostCurrent.activityBA,(int) (250));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvtext.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
mostCurrent._scvtext.getPanel().AddView((android.view.View)(mostCurrent._lbltext.getObject()),(int) (0),(int) (0),mostCurrent._scvtext.getWidth(),mostCurrent._scvtext.getHeight());
return "";
}
/**
 * When main._offline is false, only a dialog is shown and no request is made. Otherwise an empty
 * field gets an error mark; with no connection the progress dialog is hidden and a dialog is
 * shown; in every other case the envelope is built and posted.
 */
public static String  _btnebtal_click() throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
coding _cod = null;
connect _con = null;
httpjob _job = null;
String _s = "";
ParsMSGBOX _pd = null;
if (!main._offline) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u0622\u0641\u0644\u0627\u06cc\u0646 \u0627\u062c\u0631\u0627 \u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0633\u062a\u0647 \u0648 \u0645\u062c\u062f\u0627\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.Create(mostCurrent.activityBA);
 }else {
// The empty test runs on the raw text and trimming comes later, so input of only spaces passes
// this test and _code becomes an empty string.
if ((mostCurrent._txtcode.getText()).equals("")) { 
mostCurrent._err.setError((android.view.View)(mostCurrent._txtcode.getObject()),"\u06a9\u062f \u067e\u0633\u062a\u06cc \u062e\u0627\u0644\u06cc \u0627\u0633\u062a");
return "";
 };
_cod = new coding();
_cod._initialize(processBA);
_code = mostCurrent._txtcode.getText().trim();
if (mostCurrent._internet._ckinternet()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u062f\u0647 \u0648 \u0645\u062c\u062f\u0627\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.Create(mostCurrent.activityBA);
 }else {
_con = new connect();
_con._initialize(processBA);
_username = _con._user;
_password = _con._passw;
// This progress dialog stays visible until _jobdone hides it on failure or _settext hides it after
// a result is shown.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631...\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_s = "";
_s = _s+"<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:tem='http://tempuri.org/'>";
_s = _s+"<soapenv:Header/>";
_s = _s+"<soapenv:Body>";
_s = _s+"<tem:Online_CodePost>";
// Both credentials pass through coding._encrypt; the entered code does not.
_s = _s+"<tem:username>"+_cod._encrypt(_username)+"</tem:username>";
_s = _s+"<tem:password>"+_cod._encrypt(_password)+"</tem:password>";
// the entered code is escaped so it cannot alter the XML envelope
_s = _s+"<tem:codestr>"+_code.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</tem:codestr>";
_s = _s+"</tem:Online_CodePost>";
_s = _s+"</soapenv:Body>";
_s = _s+"</soapenv:Envelope>";
// Every single quote in the finished envelope becomes Chr(34), a double quote; this includes any
// single quote inside the escaped code, because the escaping above leaves single quotes alone.
_s = _s.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// The job name "htJob" and this class as target route the completion to _jobdone.
_job._initialize(processBA,"htJob",getObject());
_job._poststring("http://www.service-host.example/service1.svc",_s);
// The SOAPAction header, the XML content type and the 60000 ms (60 s) timeout are set on the
// request object that _poststring prepared.
_job._getrequest().SetHeader("SOAPAction","\"http://tempuri.org/IService1/Online_CodePost\"");
_job._getrequest().SetContentType("text/xml; charset=utf-8");
_job._getrequest().setTimeout((int) (60000));
 };
 };
return "";
}
public static String  _converten2fa(String _a) throws Exception{
_a = _a.replace("0","\u06f0");
_a = _a.replace("1","\u06f1");
_a = _a.replace("2","\u06f2");
_a = _a.replace("3","\u06f3");
_a = _a.replace("4","\u06f4");
_a = _a.replace("5","\u06f5");
_a = _a.replace("6","\u06f6");
_a = _a.replace("7","\u06f7");
_a = _a.replace("8","\u06f8");
_a = _a.replace("9","\u06f9");
return _a;
}
/**
 * Resets the request fields and gives the current instance new view and helper wrappers; it runs
 * before activity_create, so LoadLayout fills fresh objects.
 */
public static String  _globals() throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
_username = "";
_password = "";
_code = "";
mostCurrent._txtcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblpage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnebtal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scvtext = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._internet = new syralin.sheikh.OMIGO.checkinternet();
mostCurrent._r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._err = new ir.EditTextPlus.pejman.EditTextPlus();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Closes this activity.
 */
public static String  _img1_click() throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
mostCurrent._activity.Finish();
return "";
}
/**
 * On success the body is read as UTF-8 text, turned back into UTF-8 bytes and wrapped as a stream
 * for the parser; the parser is re-initialized first because it is shared between requests. On
 * failure the progress dialog is hidden and a network-error dialog is shown. The job is released
 * in both cases.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _jis = null;
ParsMSGBOX _pd = null;
if (_job._success) { 
_b = _job._getstring2("UTF8").getBytes("UTF8");
_jis = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_jis.InitializeFromBytesArray(_b,(int) (0),_b.length);
_parser.Initialize(processBA);
// Parse raises events with the "Parser" prefix, which reach _parser_endelement.
_parser.Parse((java.io.InputStream)(_jis.getObject()),"Parser");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0645\u0631\u06a9\u0632\u06cc\n\u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.Create(mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * Loads the Byekan.ttf asset typeface into _font, which the dialogs and _settext reuse.
 */
public static String  _loadstyle() throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawable = null;
mostCurrent._font.setObject(TypefaceWrapper.LoadFromAssets("Byekan.ttf"));
mostCurrent._lblpage.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._btnebtal.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblpage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblpage.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblpage.setText("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u06a9\u062f \u067e\u0633\u062a\u06cc");
// white background with rounded corners
_cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5));
mostCurrent._txtcode.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._txtcode.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtcode.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtcode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtcode.setHint("\u06a9\u062f \u067e\u0633\u062a\u06cc");
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// setCompoundDrawablesWithIntrinsicBounds takes the left, top, right and bottom drawables, so
// passing Null for the last three leaves only a left icon; each later call replaces the previous
// icon.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text_Code.png");
_drawable.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._r = new Reflection();
mostCurrent._r.Target = (Object)(mostCurrent._txtcode.getObject());
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_drawable.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null)},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text_code.png");
_drawable.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_drawable.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null)},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_drawable.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null),(Object)(anywheresoftware.b4a.keywords.Common.Null)},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Only the Online_CodePostResult element is used, and only when Online_CodePostResponse is among
 * its parents; every other closing tag is ignored.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
if (_parser.Parents.IndexOf((Object)("Online_CodePostResponse"))>-1 && _name.equals("Online_CodePostResult")) { 
_splitt(BA.ObjectToString(_text));
 };
return "";
}
/**
 * Shows the text with digits converted, in grey, with a size of the approximate screen size times
 * 4, so a value of 5.0 gives 20. The panel height is DipToCurrent(250) plus the measured text
 * height: at density 2 and a text height of 300, the panel is 800. The height is measured on the
 * unconverted text, whose length is the same as the converted one. It scrolls back to the top and
 * hides the progress dialog.
 */
public static String  _settext(String _t) throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
int _h = 0;
mostCurrent._lbltext.setText(_converten2fa(_t));
mostCurrent._lbltext.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (91),(int) (91),(int) (91)));
mostCurrent._lbltext.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._lbltext.setTextSize((float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*4.0));
_h = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),_t);
mostCurrent._scvtext.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))+_h));
mostCurrent._lbltext.setHeight(_h);
mostCurrent._scvtext.setScrollPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Walks positions 1 through the length of _x, asking _sf._vvvv5 for a piece of length 1 at each
 * position, and builds the output piece by piece. Empty input runs no iterations, so _settext
 * receives an empty string and still hides the progress dialog.
 */
public static String  _splitt(String _x) throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
String _text = "";
int _i = 0;
String _c = "";
// '#' starts a new line, '@' a separator line, '-' a spaced dash
final int limit4 = _x.length();
for (_i = 1; _i <= limit4; _i++) {
_c = mostCurrent._sf._vvvv5(_x,_i,(int) (1));
if (_c.equals("#")) { 
_text = _text+anywheresoftware.b4a.keywords.Common.CRLF;
 }else if(_c.equals("@")) { 
// A separator is Common.CRLF, twelve underscores and Common.CRLF again.
_text = _text+anywheresoftware.b4a.keywords.Common.CRLF+"____________"+anywheresoftware.b4a.keywords.Common.CRLF;
 }else if(_c.equals("-")) { 
_text = _text+" - ";
 }else {
_text = _text+_c;
 };
 }
_settext(_text);
return "";
}
/**
 * Limits the field to 10 characters: typing an eleventh character after "1234567890" restores
 * "1234567890" and puts the cursor at position 10, at the end of the text.
 */
public static String  _txtcode_textchanged(String _old,String _new) throws Exception{
online_codepost mostCurrent = online_codepost.mostCurrent;
if (_new.length()>10) { 
mostCurrent._txtcode.setText(_old);
mostCurrent._txtcode.setSelectionStart(_old.length());
 };
return "";
}
}
