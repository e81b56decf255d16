/*
 * Runs a screen where a driver code is typed, sent in a SOAP request, and the returned list of
 * bills of lading is shown in a list with a detail dialog per row. Android lifecycle callbacks
 * create the `BA` runtime objects and wait for the first layout. They then raise named events
 * ("activity_create", "activity_resume", "htJob" job completion, "Parser" end elements) that reach
 * the static `_`-prefixed handlers below. The handlers share state through static fields and
 * through `mostCurrent`, so they only work while an instance is current. Control runs from
 * `_btnserach_click` to the HTTP job, `_jobdone`, the SAX parser, `_parser_endelement`, and
 * finally the list rows.
 */
package syralin.sheikh.OMIGO;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ParsMSGBOX;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import ir.EditTextPlus.pejman.EditTextPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity whose UI state lives on the current instance (`mostCurrent`) while request state
 * (`_htjob`, `_parser`, `_code`, credentials) lives in statics. Because the static fields outlive
 * any single instance, a response can arrive after a rotation and still reach whichever instance
 * is current.
 */
public class getbillofladingbydriver extends Activity implements B4AActivity{
	/**
	 * Instance that receives events; set in `onCreate` and `onResume` and cleared in `onPause`, so
	 * handlers that dereference it fail while the activity is paused.
	 */
	public static getbillofladingbydriver mostCurrent;
	/**
	 * True once `WaitForLayout` has run `afterFirstLayout` for the latest `onCreate`; reset to
	 * false in every `onCreate` so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first `afterFirstLayout` in this process finishes; it decides whether
	 * `processBA` is built and is passed to "activity_create" as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so the next `onCreate` can finish
     * it instead of keeping two copies; `onDestroy` clears it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
/**
 * Process-wide helpers created once in `_process_globals`; `_htjob` is reused for every search,
 * and `_jobdone` reads its `_success` flag.
 */
public static SaxParser _parser = null;
public static stringfunctions _sf = null;
public static JSONParser _jparser = null;
public static httpjob _htjob = null;
/**
 * Holds the last submitted code and the credentials read from `connect`; `_globals` resets all
 * three to empty on every activity create.
 */
public static String _code = "";
public static String _username = "";
public static String _password = "";
public EditTextWrapper _txtcode = null;
public ListViewWrapper _listview1 = null;
public TypefaceWrapper _font = null;
public checkinternet _internet = null;
public LabelWrapper _lblcount = null;
public CanvasWrapper.BitmapWrapper _icon = null;
public LabelWrapper _lblpage = null;
public Reflection _r = null;
public EditTextPlus _err = null;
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
public online_codepost _online_codepost = null;
public online_shenasemeli _online_shenasemeli = null;
public starter _starter = null;
public codemeli_activity _codemeli_activity = null;
public informationservice _informationservice = null;
public ebtalbarnamelist _ebtalbarnamelist = null;
public pass _pass = null;
public setting _setting = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first create the process-level `BA` is built and its event subs are loaded by
        // reflection from this class; later creates reuse it and only dispose of a stale paused
        // instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.getbillofladingbydriver");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A previous instance that is still alive is finished so that only the new one
			// receives events.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (getbillofladingbydriver).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The title feature must be requested before `setContentView` below, or Android
        	// throws.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Drops the link to the old activity `BA` so that nothing targets it before
        // `afterFirstLayout` builds a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Forces `WaitForLayout` to wait for this instance's layout even if an earlier instance
		// already laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled 5 ms later only when `startFromActivity` returns true;
        // otherwise the starter helper holds `wl` and runs it itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then freezes its size and
	 * finishes creation. It does nothing if another poll already completed or if no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so that views loaded later size
			// themselves against a fixed parent.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level `BA` and wrapper, runs globals initialization, then raises create
	 * and resume in that order. It checks `mostCurrent` twice because the create handler may start
	 * another activity or finish this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.getbillofladingbydriver");
        // Held weakly so that the process `BA` does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering so that the views of a new layout get ids from 1.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch runs only in the debug shell runtime, where the create call is forwarded to
        // the shell with this activity's objects.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.getbillofladingbydriver", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before `_globals` and `_activity_create` run, because those
        // touch `_sf`, `_htjob` and the parser.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (getbillofladingbydriver) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after "activity_create" so the handler sees true only on the first create in the
		// process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (getbillofladingbydriver) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // `invalidateOptionsMenu` exists only from API 11 and is called by reflection; failures
        // are printed and ignored.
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
		// Menu items queue up here and turn into real menu entries only when `onCreateOptionsMenu`
		// runs.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only if an "activity_actionbarhomeclick"
            // handler exists; the reflective call is used so that missing APIs throw into the
            // catch rather than crashing.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation and skips the queued items.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;    
		if (menuItems == null)
			return false;
		// Each queued item becomes a menu entry whose click raises "<eventName>_click" with the
		// item title as sender; show-as-action is requested only for items marked `addToBar`.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; every other item falls through to the framework,
    // because queued items use their own click listeners.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to the lower-cased event name plus "_click" and always reports the click
	 * as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object is passed to `httpjob` as the event target, so the job's completion event
     * is raised on this activity's subs.
     */
    public static Class<?> getObject() {
		return getbillofladingbydriver.class;
	}
	/**
	 * Cache whether key handlers exist; each is looked up once, on the first key event of that
	 * kind.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On newer platforms the back key event is raised after the current one is handled
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                // Back on API 18 and above is posted and reported as consumed at once;
                // `HandleKeyDelayed` then decides later whether to finish.
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the handler synchronously; a false result lets the framework
                // handle the key.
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
			// A null result (handler returned nothing) or true consumes the key.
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
			// Same rule as key down: a null or true result swallows the key-up; only false passes
			// it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later `getIntent` calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause can arrive before `afterFirstLayout` has built `_activity`; in that case there is
        // nothing to notify.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (getbillofladingbydriver) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // "activity_pause" gets `isFinishing()` as its user-closed flag; the empty
        // `_activity_pause` handler ignores it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared after the pause event, so static handlers that run between now and the next
        // resume see a null `mostCurrent`.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later `onCreate` can finish
        // it.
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
        // A resume that arrives during first creation is skipped here, because `afterFirstLayout`
        // raises resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume message; it raises "activity_resume" only if the instance it was made for is
     * still current when it runs, so a quick pause or recreate drops it.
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
            BA.LogInfo("** Activity (getbillofladingbydriver) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result is passed to `processBA` before the hook, so pending result callbacks are
        // delivered first.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls `initializeProcessGlobals` on the package's `main` class by reflection; any failure,
     * including a missing class or method, is rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Loads the layout, which fills the view fields created in `_globals`, styles the code field and
 * list, loads the font asset, and then applies `_loadstyle`. The font must be loaded before
 * `_loadstyle` because every label there uses it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ColorDrawable _gradd = null;
mostCurrent._activity.LoadLayout("GetBillOfLadingByDriverView",mostCurrent.activityBA);
_gradd = new ColorDrawable();
// Background colour RGB(255,246,146) with radius 5; `_loadstyle` below sets the same field to a
// white background, so only that one remains visible.
_gradd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (246),(int) (146)),(int) (5));
mostCurrent._txtcode.setBackground((android.graphics.drawable.Drawable)(_gradd.getObject()));
mostCurrent._txtcode.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_sf._initialize(processBA);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Byekan.ttf")));
_loadstyle();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The connectivity checker is re-created on every resume, before any search can call
 * `_ckinternet`.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._internet._initialize(processBA);
return "";
}
/**
 * Click handler for the search button, taking one of four paths: the dialog shown when
 * `main._offline` is False, a validation error, a no-connection dialog, or sending the request.
 * Only the last path shows a progress dialog; `_jobdone` or `_parser_endelement` must later hide
 * it.
 */
public static String  _btnserach_click() throws Exception{
ParsMSGBOX _p = null;
coding _c = null;
connect _conn = null;
String _soapstring = "";
// When `main._offline` equals False, only a dialog is shown, with a single neutral button, and no
// request is made.
if (main._offline==anywheresoftware.b4a.keywords.Common.False) { 
_p = new ParsMSGBOX();
_p.Initialize(mostCurrent.activityBA,"pd");
_p.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setMessage(mostCurrent.activityBA,"\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u0622\u0641\u0644\u0627\u06cc\u0646 \u0627\u062c\u0631\u0627 \u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0633\u062a\u0647 \u0648 \u0645\u062c\u062f\u0627\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.Create(mostCurrent.activityBA);
 }else {
// The list is cleared before validation, so a rejected code also leaves it empty.
mostCurrent._listview1.Clear();
// Codes shorter than 5 characters are rejected, and `_txtcode_textchanged` caps them at 10, so
// only 5 to 10 characters reach the server; for example "1234" shows the field error and sends
// nothing.
if ((mostCurrent._txtcode.getText().equals("")) || (mostCurrent._txtcode.getText().length()<5)) { 
mostCurrent._err.setError((android.widget.EditText)(mostCurrent._txtcode.getObject()),"\u06a9\u062f \u0645\u0644\u06cc \u0631\u0627\u0646\u0646\u062f\u0647 \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
 }else {
_c = new coding();
_c._initialize(processBA);
// Stored in a static so that the value survives until the response arrives.
_code = mostCurrent._txtcode.getText();
// Hiding the progress dialog here covers one still open from an earlier search before the
// no-connection dialog appears.
if (mostCurrent._internet._ckinternet()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_p = new ParsMSGBOX();
_p.Initialize(mostCurrent.activityBA,"pd");
_p.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setMessage(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u062f\u0647 \u0648 \u0645\u062c\u062f\u0627\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.Create(mostCurrent.activityBA);
 }else {
_conn = new connect();
_conn._initialize(processBA);
// Credentials come from a fresh `connect` instance on every search and are copied into statics.
_username = _conn._user;
_password = _conn._passw;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631...\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
_soapstring = "";
// SOAP request with encrypted credentials and driver code
_soapstring = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:tem='http://tempuri.org/'>"+"<soapenv:Header/>";
_soapstring = _soapstring+"<soapenv:Body>";
_soapstring = _soapstring+"<tem:getbillofladingbydriver>";
// Username, password and code each pass through `_c._encrypt` before being placed between their
// element tags; the body element name must match the operation named in the SOAPAction header
// below.
_soapstring = _soapstring+"<tem:username>"+_c._encrypt(_username)+"</tem:username>";
_soapstring = _soapstring+"<tem:password>"+_c._encrypt(_password)+"</tem:password>";
_soapstring = _soapstring+"<tem:code>"+_c._encrypt(_code)+"</tem:code>";
_soapstring = _soapstring+"</tem:getbillofladingbydriver>";
_soapstring = _soapstring+"</soapenv:Body>";
_soapstring = _soapstring+"</soapenv:Envelope>";
// The envelope is written with single quotes and every single quote is then turned into a double
// quote (Chr 34); this runs over the whole string, including the three inserted values.
_soapstring = _soapstring.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// The job name "htJob" is what `_jobdone` checks, and the target class decides which activity
// receives the completion event.
_htjob._initialize(processBA,"htJob",getbillofladingbydriver.getObject());
_htjob._poststring("http://www.soap-service.example/service1.svc",_soapstring);
// The SOAPAction value is wrapped in literal double quotes, as SOAP 1.1 over HTTP expects; the
// header and content type are set on the request after `_poststring`, before the job is executed.
_htjob._getrequest().SetHeader("SOAPAction",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://tempuri.org/IService1/getbillofladingbydriver"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
_htjob._getrequest().SetContentType("text/xml; charset=utf-8");
// 60000 ms, that is a 60-second request timeout.
_htjob._getrequest().setTimeout((int) (60000));
 };
 };
 };
return "";
}
// Converts Latin digits to Persian digits
public static String  _converten2fa(String _text) throws Exception{
// Each digit is replaced separately by its code point from U+06F0 to U+06F9, so "2024" becomes
// four such characters and every other character is kept.
_text = _text.replace("0","\u06f0");
_text = _text.replace("1","\u06f1");
_text = _text.replace("2","\u06f2");
_text = _text.replace("3","\u06f3");
_text = _text.replace("4","\u06f4");
_text = _text.replace("5","\u06f5");
_text = _text.replace("6","\u06f6");
_text = _text.replace("7","\u06f7");
_text = _text.replace("8","\u06f8");
_text = _text.replace("9","\u06f9");
return _text;
}
/**
 * Turns any object into its string form through `BA.ObjectToString`.
 */
public static String  _cstr(Object _y) throws Exception{
return BA.ObjectToString(_y)+"";
}
/**
 * Runs once per activity create, from `initializeGlobals`, before "activity_create"; it gives the
 * view fields fresh wrappers for `LoadLayout` to bind and creates a new connectivity checker.
 */
public static String  _globals() throws Exception{
mostCurrent._txtcode = new EditTextWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._font = new TypefaceWrapper();
mostCurrent._internet = new checkinternet();
// Static request fields are reset here, so a code or credentials from an earlier instance do not
// carry over.
_code = "";
_username = "";
_password = "";
mostCurrent._lblcount = new LabelWrapper();
mostCurrent._icon = new CanvasWrapper.BitmapWrapper();
mostCurrent._lblpage = new LabelWrapper();
mostCurrent._r = new Reflection();
mostCurrent._err = new EditTextPlus();
return "";
}
/**
 * Closes the screen when the image is tapped.
 */
public static String  _img1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Called when an HTTP job ends. A successful "htJob" is handed to the SAX parser, whose events
 * reach `_parser_endelement`; a failed one hides the progress dialog and shows an error. Jobs with
 * any other name are only released.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _tx = "";
byte[] _bs = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _inpstream = null;
ParsMSGBOX _p = null;
// Success is read from the shared `_htjob` rather than from `_job`; both are the same object for
// "htJob" because the same instance is reused.
if ((_job._jobname.equals("htJob")) && (_htjob._success==anywheresoftware.b4a.keywords.Common.True)) { 
_tx = _job._getstring2("UTF8");
// The UTF-8 response is re-encoded to bytes so it can be wrapped in an input stream for
// `SaxParser`.
_bs = _tx.getBytes("UTF8");
_inpstream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_inpstream.InitializeFromBytesArray(_bs,(int) (0),_bs.length);
_parser.Initialize(processBA);
// The prefix "Parser" makes the parser raise `_parser_endelement` for every closing tag during
// this call.
_parser.Parse((java.io.InputStream)(_inpstream.getObject()),"Parser");
 }else if((_job._jobname.equals("htJob")) && (_htjob._success==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_p = new ParsMSGBOX();
_p.Initialize(mostCurrent.activityBA,"pd");
_p.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0646\u0645\u0648\u0646\u0647"+anywheresoftware.b4a.keywords.Common.CRLF+"\u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.Create(mostCurrent.activityBA);
 };
// Releasing the job frees its resources on both paths, after the body has been read.
_job._release();
return "";
}
/**
 * Rebuilds the row icon for the tapped position and shows the row's detail text (the value stored
 * with `AddTwoLinesAndBitmap2`) in a dialog.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
ParsMSGBOX _p = null;
// `_position + 1` is matched against 1 to 5, so case n means position n; position 0 loads
// "Number1_icon.png", and position 5 or beyond matches nothing and falls to "NumberNull_icon.png".
switch (BA.switchObjectToInt((_position+1),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number1_icon.png");
 break;
case 1:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number2_icon.png");
 break;
case 2:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number3_icon.png");
 break;
case 3:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number4_icon.png");
 break;
case 4:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number5_icon.png");
 break;
default:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NumberNull_icon.png");
 break;
}
;
_p = new ParsMSGBOX();
_p.Initialize(mostCurrent.activityBA,"pd");
_p.setTitle(mostCurrent.activityBA,"\u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u0646\u0627\u0645\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (162),(int) (0),(int) (0)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
// The message is the detail string built in `_parser_endelement`, so it already contains line
// breaks between fields.
_p.setMessage(mostCurrent.activityBA,BA.ObjectToString(_value),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.Create(mostCurrent.activityBA);
return "";
}
/**
 * Lays out the list's two-line-with-bitmap template once the rows are added: the icon sits on the
 * right, and both labels fill the remaining width and are right-aligned. Sizes come from
 * percentages of the current screen, so the row height scales with the device.
 */
public static String  _loadgrid() throws Exception{
ImageViewWrapper _iv = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
_iv = new ImageViewWrapper();
_iv = mostCurrent._listview1.getTwoLinesAndBitmap().ImageView;
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Aligns the icon to the right edge: full width minus the icon width, for example 720 − 64 = 656
// px.
_iv.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_iv.getWidth()));
_lbl = new LabelWrapper();
_lbl = mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel;
// This size is overwritten a few lines down by the size derived from screen dimensions.
_lbl.setTextSize((float) (12));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft((int) (0));
// The second label starts 2% down the row; at a height of 1280 px that is 25 px.
_lbl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)));
// Takes the width left beside the icon, for example 720 − 64 = 656 px.
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_iv.getWidth()));
_lbl.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
// Text size is three times the approximate screen size, so a screen of about 4.5 inches gives
// 13.5.
_lbl.setTextSize((float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3)));
_lbl2 = new LabelWrapper();
_lbl2 = mostCurrent._listview1.getTwoLinesAndBitmap().Label;
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl2.setLeft((int) (0));
// The main label sits 4% of the height below the second label; at 1280 px that is 25 + 51 = 76 px.
_lbl2.setTop((int) (_lbl.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// An extra 5 dip is taken off this label's width so its right-aligned text stays clear of the
// icon.
_lbl2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_iv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lbl2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lbl2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbl2.setTextSize((float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()*3)));
// Row height is the second label's height (9%) plus 3%; at 1280 px that is 115 + 38 = 153 px.
mostCurrent._listview1.getTwoLinesAndBitmap().setItemHeight((int) (_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
return "";
}
/**
 * Applies the page title, the count label colour and the look of the code field, including a
 * left-side icon loaded from "text_Code.png". It must run after `LoadLayout` and after the font is
 * loaded, both done in `_activity_create`.
 */
public static String  _loadstyle() throws Exception{
CanvasWrapper.BitmapWrapper _bitmap1 = null;
BitmapDrawable _drawable = null;
ColorDrawable _gradd = null;
mostCurrent._lblpage.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblpage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Gravity flags are combined with a bitwise OR, so the title sits at the bottom-right.
mostCurrent._lblpage.setGravity(Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblpage.setText("\u0628\u0627\u0631\u0646\u0627\u0645\u0647 \u0631\u0627\u0646\u0646\u062f\u0647 \u062f\u0631 \u0631\u0648\u0632 \u062c\u0627\u0631\u06cc");
mostCurrent._lblcount.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblcount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)));
_gradd = new ColorDrawable();
_gradd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5));
// Replaces the coloured background set in `_activity_create` with white and the same radius of 5.
mostCurrent._txtcode.setBackground((android.graphics.drawable.Drawable)(_gradd.getObject()));
mostCurrent._txtcode.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtcode.setGravity(Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtcode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtcode.setHint("\u06a9\u062f \u0645\u0644\u06cc \u0631\u0627\u0646\u0646\u062f\u0647");
_bitmap1 = new CanvasWrapper.BitmapWrapper();
_drawable = new BitmapDrawable();
// The bitmap is read from the APK assets; if the file is missing, the create event fails.
_bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text_Code.png");
_drawable.Initialize((android.graphics.Bitmap)(_bitmap1.getObject()));
// Show the icon at the left side of the code field
mostCurrent._r = new Reflection();
mostCurrent._r.Target = (Object)(mostCurrent._txtcode.getObject());
// Parameter types are given explicitly because reflection cannot infer them from null arguments;
// the three nulls mean no drawable on the top, right or bottom.
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_drawable.getObject()),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Handles each closing XML tag but acts only on `getbillofladingbydriverResult` inside
 * `getbillofladingbydriverResponse`. It treats the element text as a JSON array of maps, counts
 * them into `_lblcount` and adds one list row per map. Any exception shows an error dialog
 * instead.
 */
public static String  _parser_endelement(String _uri,String _name,StringBuilderWrapper _text) throws Exception{
List _lst = null;
int _i = 0;
Map _m = null;
String _txt = "";
String _detail = "";
ParsMSGBOX _p = null;
// `Parents` holds the open ancestor tags, so the check passes only for the result element nested
// in the response element.
if (_parser.Parents.IndexOf("getbillofladingbydriverResponse")>-1 && _name.equals("getbillofladingbydriverResult")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
// Digits are converted across the whole text before parsing, so digits inside JSON string values
// reach the list and dialogs already converted.
_jparser.Initialize(_converten2fa(BA.ObjectToString(_text)));
_lst = new List();
// The top-level value must be a JSON array; an object or plain text throws here and moves to the
// catch block.
_lst = _jparser.NextArray();
mostCurrent._lblcount.setText("\u062a\u0639\u062f\u0627\u062f \u0628\u0627\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0635\u0627\u062f\u0631\u0647 \u062f\u0631 \u0631\u0648\u0632 \u062c\u0627\u0631\u06cc :"+BA.NumberToString(_lst.getSize()));
{
final int step5 = (int) (1);
// With size 0 the limit is −1 and the loop body never runs, leaving an empty list with a count of
// 0.
final int limit5 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ; _i = ((int)(0 + _i + step5)) ) {
_m = new Map();
// Each element is expected to be a JSON object; any other element type fails the cast and moves to
// the catch block.
_m.setObject((Map.MyMap)(_lst.Get(_i)));
_txt = "\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u0646\u0627\u0645\u0647 : "+BA.ObjectToString(_m.Get((Object)("Number")));
// The detail string joins the fields "Number", "Serial", "OriginCity", "DestinationCity" and
// "Company" with CRLF; missing keys come out as the string form of null.
_detail = "\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u0646\u0627\u0645\u0647 : "+BA.ObjectToString(_m.Get((Object)("Number")))+anywheresoftware.b4a.keywords.Common.CRLF+"\u0633\u0631\u06cc\u0627\u0644 \u0628\u0627\u0631\u0646\u0627\u0645\u0647 :"+BA.ObjectToString(_m.Get((Object)("Serial")))+anywheresoftware.b4a.keywords.Common.CRLF+"\u0646\u0627\u0645 \u0634\u0647\u0631 \u0645\u0628\u062f\u0627 :"+BA.ObjectToString(_m.Get((Object)("OriginCity")))+anywheresoftware.b4a.keywords.Common.CRLF+"\u0646\u0627\u0645 \u0634\u0647\u0631 \u0645\u0642\u0635\u062f : "+BA.ObjectToString(_m.Get((Object)("DestinationCity")))+anywheresoftware.b4a.keywords.Common.CRLF+"\u0646\u0627\u0645 \u0634\u0631\u06a9\u062a :"+BA.ObjectToString(_m.Get((Object)("Company")))+anywheresoftware.b4a.keywords.Common.CRLF;
// Same mapping as in `_listview1_itemclick`: row index `_i` loads the icon for `_i + 1` up to 5,
// and later rows get the null icon.
switch (BA.switchObjectToInt((_i+1),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number1_icon.png");
 break;
case 1:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number2_icon.png");
 break;
case 2:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number3_icon.png");
 break;
case 3:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number4_icon.png");
 break;
case 4:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number5_icon.png");
 break;
default:
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NumberNull_icon.png");
 break;
}
;
// The detail string is stored as the row's value and is what the item click later displays.
mostCurrent._listview1.AddTwoLinesAndBitmap2("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0637\u0644\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u0646\u0627\u0645\u0647 \u0636\u0631\u0628\u0647 \u0628\u0632\u0646\u06cc\u062f",_txt,(android.graphics.Bitmap)(mostCurrent._icon.getObject()),_detail);
 }
};
// Layout is applied after the rows are added and only on success.
_loadgrid();
mostCurrent._lblpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e48) {
			processBA.setLastException(e48);
// The length of the element text chooses the dialog: more than 100 characters shows a fixed
// message, while shorter text is shown as the message itself.
if (_text.getLength()>100) { 
_p = new ParsMSGBOX();
_p.Initialize(mostCurrent.activityBA,"pd");
_p.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0631\u0645\u0632\u06af\u0634\u0627\u06cc\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc\u060c \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u062f\u0648\u0628\u0627\u0631\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.Create(mostCurrent.activityBA);
 }else {
_p = new ParsMSGBOX();
_p.Initialize(mostCurrent.activityBA,"pd");
_p.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
// The raw element text becomes the dialog message, so a short non-JSON reply from the server is
// shown to the user as it came.
_p.setMessage(mostCurrent.activityBA,BA.ObjectToString(_text),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_p.Create(mostCurrent.activityBA);
 };
 };
 };
return "";
}
/**
 * Creates the shared parser, string helper, JSON parser and HTTP job that persist across activity
 * instances.
 */
public static String  _process_globals() throws Exception{
_parser = new SaxParser();
_sf = new stringfunctions();
_jparser = new JSONParser();
_htjob = new httpjob();
return "";
}
/**
 * Limits the code field to 10 characters: an edit that would exceed 10 puts back the previous text
 * and moves the cursor to its end, so pasting 12 characters over "12345" leaves "12345" with the
 * cursor at 5.
 */
public static String  _txtcode_textchanged(String _old,String _new) throws Exception{
// Limit the code field to 10 characters
if (_new.length()>10) { 
mostCurrent._txtcode.setText(_old);
mostCurrent._txtcode.setSelectionStart(_old.length());
 };
return "";
}
}
