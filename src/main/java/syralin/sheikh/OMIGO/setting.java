/*
 * Lets the user change the app's local password and store new server credentials, using the B4A
 * runtime's activity plumbing. The lifecycle methods build a process-wide BA once, wait for the
 * first layout pass, and then raise the "globals", "activity_create" and "activity_resume" subs in
 * that order. The password form checks its three fields, compares the encrypted old password
 * against the Setting table, and rewrites it. The server form shows a progress dialog and posts a
 * SOAP request; the reply comes back through _jobdone and is parsed by _parser_endelement. That
 * handler fills the static response fields that _checkpassserver then writes to the database
 * before opening home.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ParsMSGBOX;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import ir.EditTextPlus.pejman.EditTextPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class setting extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause. The static event
	 * subs reach every view through it, so they assume a resumed, laid-out activity.
	 */
	public static setting mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width, and stops further polls; onCreate
	 * resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run; it decides whether onCreate builds a new
	 * processBA or finishes a leftover instance.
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
     * Holds an instance paused without finishing, so the next onCreate can finish it; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached the first time a key goes down, so subExists is looked up once per instance rather
     * than on every key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * A single SQL wrapper for the process. _checkpass and _checkpassserver each open it on the
 * internal database file and close it again before returning.
 */
public static SQL _sql1 = null;
/**
 * Filled from the server reply in _parser_endelement and reset to empty strings by _globals.
 * _checkpassserver writes _namee, _validationdate and _status to the database, so they must be set
 * before it runs.
 */
public static String _msg = "";
public static String _namee = "";
public static String _validationdate = "";
public static String _status = "";
public static String _checkpassdim = "";
public Common __c = null;
public SaxParser _parser = null;
public JSONParser _jparser = null;
public checkinternet _internet = null;
public TypefaceWrapper _font = null;
/**
 * Shows field-level errors: setError attaches a message to the given EditText view rather than
 * opening a dialog.
 */
public EditTextPlus _err = null;
public LabelWrapper _lblpage = null;
public LabelWrapper _lblchangepass = null;
public EditTextWrapper _txtpassold = null;
public EditTextWrapper _txtpassnew1 = null;
public EditTextWrapper _txtpassnew2 = null;
public ButtonWrapper _btnchangepass = null;
public LabelWrapper _lblserver = null;
public EditTextWrapper _txtuserserver = null;
public EditTextWrapper _txtpassserver = null;
public ButtonWrapper _btnserver = null;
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
public getbillofladingbydriver _getbillofladingbydriver = null;
public starter _starter = null;
public codemeli_activity _codemeli_activity = null;
public informationservice _informationservice = null;
public ebtalbarnamelist _ebtalbarnamelist = null;
public pass _pass = null;

    /**
     * Returns the class that httpjob is given as its event target in _j, so _jobdone is raised on
     * this activity.
     */
    public static Class<?> getObject() {
        return setting.class;
    }
    /**
     * Gives the action-bar home button and any hook the first chance, then turns the items queued
     * by addMenuItem into Android menu items. It returns false when no item was ever added.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists to handle the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a registered hook reports that it handled the menu, the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection and only on API 11 or higher; an item is
            // placed in the action bar only if it was added with addToBar.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Event names are lower-cased with BA.cul so they match the lower-case keys of the sub
            // table; a click raises "<name>_click" with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the action-bar home id is handled here; every other item goes through the per-item
    // listeners set in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook runs on every menu preparation, but its result is ignored and the menu is always
    // shown.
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
       // The event is raised only when the sub exists, which avoids a lookup miss on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Items are queued until onCreateOptionsMenu reads them. The list is created on first use, so
	 * null means no menu at all.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA, loads the table of subs and
        // records the display density; later creations reuse all three.
        if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.setting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// FEATURE_NO_TITLE must be requested before setContentView below, or Android rejects the
		// request.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// activityBA stays null until the first layout pass, so onResume can tell that creation is
		// still pending.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; the first poll
        // runs 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has a non-zero width. It then pins the measured width
     * and height into the layout params and calls afterFirstLayout exactly once per creation.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Zero width means Android has not measured the layout yet, so the check is re-posted
			// instead of building views at a size of 0.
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
	 * Sets up the activity-level BA and the activity wrapper, then raises "globals",
	 * "activity_create" and "activity_resume" in that order. The views must exist before create
	 * loads the layout, and resume needs a created activity.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this layout and to processBA. Only a weak reference is shared
		// through sharedProcessBA, so the shared object does not keep a finished activity alive.
		activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.setting");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resetting the id counter gives views created in this instance ids that start again from
        // zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Used only at debug runtime: it raises SHELL on the first run and CREATE with every
        // context object, then rebinds the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.setting", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main first, then this activity's own globals.
        // _globals replaces every view wrapper, so it must run before activity_create loads the
        // layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so later creations in the same process pass false to it.
		isFirst = false;
		// activity_create can start another activity or pause this one; if this instance is no
		// longer current, the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and higher the menu is rebuilt now that activity_create may have queued items
        // through addMenuItem.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * Key presses go to the activity_keypress sub when one exists; otherwise Android's default
     * handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and higher the back key is re-posted to the handler and reported as
            // handled right away, so the sub runs after the current key event finishes.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // back key is handled after the current event finishes
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Any other key is handled at once, and Android sees it as consumed when runDirectly
            // returns true.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Raises activity_keypress and reads its boolean result, either at once through runDirectly or
     * later through run when posted.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result for back finishes the
            // activity itself and reports the key as handled; false for any other key passes it
            // on.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    /**
     * Mirrors onKeyDown for activity_keyup with a cached lookup, but without any special case for
     * the back key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result from the sub consumes the key-up; false passes it to Android.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	/**
	 * The new intent is stored before the hook runs, so getIntent returns it to later code.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with whether the user is closing the screen, marks the process as
     * paused and releases mostCurrent.
     */
    @Override 

	public void onPause() {
		super.onPause();
        // A pause that comes before the first layout has no activity wrapper and raises no event.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause without finishing is remembered, so the next onCreate can finish that
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Forgets any remembered instance so a later onCreate does not try to finish it.
     */
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
/**
 * Restores mostCurrent. activity_resume is raised here only on later resumes; the first resume is
 * raised by afterFirstLayout.
 */
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it runs after Android
        // finishes the resume callback.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }      
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive. It raises resume only
     * if that activity is still the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A pause or a newer instance between posting and running makes this message a no-op.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setting) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first; the hook gets only the two codes, not the Intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, which builds fresh view wrappers and clears the static response
	 * fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls main.initializeProcessGlobals through reflection using the app's package name. Any
     * failure there is rethrown unchecked and stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * One listener per menu item, keeping the lower-cased event name that onCreateOptionsMenu
     * passed in.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is the event sender, and the handler always reports the click as
            // consumed.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

/**
 * The layout load fills the view fields that _globals created, so every line after it assumes the
 * view names in the layout match those fields.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("SettingView",mostCurrent.activityBA);
ColorDrawable _d = new ColorDrawable();
// A colour drawable with a corner value of 5 is shared by all five fields, but _loadstyle below
// sets each field's background and gravity again, so these values are replaced.
_d.Initialize(Colors.RGB(255,246,146),(int) (5));
mostCurrent._txtpassold.setBackground(_d.getObject());
mostCurrent._txtpassnew1.setBackground(_d.getObject());
mostCurrent._txtpassnew2.setBackground(_d.getObject());
mostCurrent._txtuserserver.setBackground(_d.getObject());
mostCurrent._txtpassserver.setBackground(_d.getObject());
mostCurrent._txtpassold.setGravity(Gravity.CENTER);
mostCurrent._txtpassnew1.setGravity(Gravity.CENTER);
mostCurrent._txtpassnew2.setGravity(Gravity.CENTER);
mostCurrent._txtuserserver.setGravity(Gravity.CENTER);
mostCurrent._txtpassserver.setGravity(Gravity.CENTER);
// The font must be loaded before _loadstyle, which applies _font to the labels and buttons.
mostCurrent._font.setObject(TypefaceWrapper.LoadFromAssets("Byekan.ttf"));
_loadstyle();
return "";
}
/**
 * Resume does nothing on this screen; all setup is in create.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Checks the password form in a fixed order and stops at the first problem: empty old, empty new,
 * empty repeat, mismatch, then length. Only when all checks pass does it call _checkpass.
 */
public static String  _btnchangepass_click() throws Exception{
String _pass1 = mostCurrent._txtpassold.getText();
String _pass2 = mostCurrent._txtpassnew1.getText();
String _pass3 = mostCurrent._txtpassnew2.getText();
// Empty checks use the raw text, so a field holding only spaces passes here.
if (_pass1.equals("")) { 
mostCurrent._err.setError(mostCurrent._txtpassold.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
}else if(_pass2.equals("")) { 
mostCurrent._err.setError(mostCurrent._txtpassnew1.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
}else if(_pass3.equals("")) { 
mostCurrent._err.setError(mostCurrent._txtpassnew2.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
}else if(!_pass2.trim().equals(_pass3.trim())) { 
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u0645\u063a\u0627\u06cc\u0631\u062a \u062f\u0631 \u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u062c\u062f\u06cc\u062f",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
}else if(_pass2.length()<4) { 
mostCurrent._err.setError(mostCurrent._txtpassnew1.getObject(),"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0632 \u0686\u0647\u0627\u0631\u062d\u0631\u0641 \u0628\u0647 \u0628\u0627\u0644\u0627 \u0628\u0627\u06cc\u062f \u0628\u0627\u0634\u062f");
}else if(_pass3.length()<4) { 
mostCurrent._err.setError(mostCurrent._txtpassnew2.getObject(),"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0632 \u0686\u0647\u0627\u0631\u062d\u0631\u0641 \u0628\u0647 \u0628\u0627\u0644\u0627 \u0628\u0627\u06cc\u062f \u0628\u0627\u0634\u062f");
}else {
// _checkpass reads the fields again itself instead of taking the values checked here.
_checkpass();
}
return "";
}
/**
 * Opens the internal database, looks up the encrypted old password, and on exactly one match
 * writes the encrypted new one. It then tells the user the result and closes the database.
 */
public static String  _checkpass() throws Exception{
// Passing true creates the database file if it is missing.
_sql1.Initialize(File.getDirInternal(),"omigo.omigo",true);
String _pas = mostCurrent._txtpassold.getText().trim();
coding _min = new coding();
_min._initialize(processBA);
SQL.CursorWrapper _cur2 = new SQL.CursorWrapper();
// Both the query value and the stored value go through _encryptapp, so the match compares
// encrypted forms; the plain password is never stored or searched.
_cur2.setObject(_sql1.ExecQuery2("SELECT * from Setting where Vord=?",new String[]{_min._encryptapp(_pas)}));
// Only a count of exactly 1 is accepted; zero rows, or duplicates of the same encrypted value,
// take the wrong-password branch.
if (_cur2.getRowCount()==1) { 
_cur2.Close();
try {
List _args = new List();
_args.Initialize();
_args.Add(_min._encryptapp(mostCurrent._txtpassnew1.getText().trim()));
// The UPDATE has no WHERE clause, so Vord is rewritten in every row of the table.
_sql1.ExecNonQuery2("UPDATE setting Set Vord = ?",_args);
 } 
       catch (Exception e22) {
			// On failure the exception is recorded, an error dialog is shown, and the method
			// returns after closing the database, so the success message below is never shown.
			processBA.setLastException(e22);
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631\u060c \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
_sql1.Close();
if (true) return "";
 };
// Reached only after the update succeeds; a confirmation dialog is shown and all three fields are
// cleared.
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631",Gravity.CENTER,Colors.RGB(162,0,0),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627\u0641\u062a",Gravity.RIGHT,Colors.RGB(0,188,210),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
mostCurrent._txtpassnew1.setText("");
mostCurrent._txtpassold.setText("");
mostCurrent._txtpassnew2.setText("");
}else {
// The cursor is closed before the error dialog; the database itself is closed below for both
// branches.
_cur2.Close();
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0641\u0639\u0644\u06cc \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
}
// Every path through this method closes the database before returning.
_sql1.Close();
return "";
}
/**
 * Both server fields must be non-empty. Only then is the connectivity helper initialized and the
 * request started through _updates; the result arrives later in _jobdone.
 */
public static String  _btnserver_click() throws Exception{
String _passopen = mostCurrent._txtuserserver.getText();
String _passmrt = mostCurrent._txtpassserver.getText();
if (_passopen.equals("")) { 
mostCurrent._err.setError(mostCurrent._txtuserserver.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
}else if(_passmrt.equals("")) { 
mostCurrent._err.setError(mostCurrent._txtpassserver.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
}else {
// The return value of checkinternet's initializer is ignored, so the request is sent even if the
// helper finds no connection.
mostCurrent._internet._initialize(processBA);
_updates();
}
return "";
}
/**
 * Saves the entered server username and password, each with Persian digits converted to ASCII and
 * then encrypted, together with the name, validation date and status from the last reply. It
 * returns "" on success and "False" on failure.
 */
public static String  _checkpassserver() throws Exception{
_sql1.Initialize(File.getDirInternal(),"omigo.omigo",true);
coding _min = new coding();
_min._initialize(processBA);
try {
List _args = new List();
_args.Initialize();
// The ASCII conversion runs before encryption, so the same input typed with Persian or ASCII
// digits is stored the same way.
_args.Add(_min._encryptapp(_convertfa2en(mostCurrent._txtuserserver.getText().trim())));
_args.Add(_min._encryptapp(_convertfa2en(mostCurrent._txtpassserver.getText().trim())));
_args.Add(_namee);
_args.Add(_validationdate);
_args.Add(_status);
// Like the local password update, this has no WHERE clause and writes every row; it also sets
// FristApp to the literal 'False'.
_sql1.ExecNonQuery2("UPDATE setting Set FU = ?,FP = ?,FristApp = 'False',Name = ?,ValidationDate = ?,Status = ?",_args);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631\u060c \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
_sql1.Close();
// The "False" result tells _parser_endelement not to leave the screen.
if (true) return "False";
 };
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631",Gravity.CENTER,Colors.RGB(162,0,0),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627\u0641\u062a",Gravity.RIGHT,Colors.RGB(0,188,210),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
// The fields are cleared on success just before the caller finishes this activity and starts home.
mostCurrent._txtuserserver.setText("");
mostCurrent._txtpassserver.setText("");
_sql1.Close();
return "";
}
// Replaces Persian digits with ASCII digits.
public static String  _convertfa2en(String _st) throws Exception{
// Each replace handles one code point from U+06F0 to U+06F9, so for example "۱۲۳" becomes "123";
// all other characters are left unchanged.
return _st.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
/**
 * Runs before every activity_create. It makes new parser, helper and view wrappers for the new
 * instance and clears the server response fields, so values from an earlier reply never carry
 * over.
 */
public static String  _globals() throws Exception{
mostCurrent._parser = new SaxParser();
mostCurrent._jparser = new JSONParser();
_msg = "";
_namee = "";
_validationdate = "";
_status = "";
_checkpassdim = "";
mostCurrent._internet = new checkinternet();
mostCurrent._font = new TypefaceWrapper();
mostCurrent._err = new EditTextPlus();
mostCurrent._lblpage = new LabelWrapper();
mostCurrent._lblchangepass = new LabelWrapper();
mostCurrent._txtpassold = new EditTextWrapper();
mostCurrent._txtpassnew1 = new EditTextWrapper();
mostCurrent._txtpassnew2 = new EditTextWrapper();
mostCurrent._btnchangepass = new ButtonWrapper();
mostCurrent._lblserver = new LabelWrapper();
mostCurrent._txtuserserver = new EditTextWrapper();
mostCurrent._txtpassserver = new EditTextWrapper();
mostCurrent._btnserver = new ButtonWrapper();
return "";
}
/**
 * Closes the settings screen without saving anything.
 */
public static String  _img1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
// Posts the SOAP "Information" request with the encrypted credentials.
public static String  _j(String _userjson,String _passjson) throws Exception{
// The credentials are Persian-digit-converted and then encrypted with _encrypt, not the
// _encryptapp used for local storage. The returned "" says nothing about the request; the result
// arrives through _jobdone.
coding _req = new coding();
_req._initialize(processBA);
mostCurrent._parser.Initialize(processBA);
String _interl = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:tem='http://tempuri.org/'>"
+"<soapenv:Header/>"
+"<soapenv:Body>" 
+"<tem:Information>" 
+"<tem:username>" + _req._encrypt(_convertfa2en(_userjson)) + "</tem:username>" 
+"<tem:password>" + _req._encrypt(_convertfa2en(_passjson)) + "</tem:password>" 
+"</tem:Information>" 
+"</soapenv:Body>" 
+"</soapenv:Envelope>";
// The envelope is written with single quotes and then changed to double quotes (Chr(34)). The
// replacement runs over the whole string, including the inserted encrypted values.
_interl = _interl.replace("'",BA.ObjectToString(Common.Chr(34)));
httpjob _htjob = new httpjob();
// The job name "htJob" and this class as target make the runtime raise _jobdone here when the
// request ends.
_htjob._initialize(processBA,"htJob",getObject());
_htjob._poststring("http://www.service-host.example/service1.svc",_interl);
_htjob._getrequest().SetHeader("SOAPAction","\"http://tempuri.org/IService1/Information\"");
_htjob._getrequest().SetContentType("text/xml; charset=utf-8");
// The timeout is 1000*60 = 60000 ms, so the request waits at most one minute.
_htjob._getrequest().setTimeout((int) (1000*60));
return "";
}
/**
 * On success the reply body is handed to the SAX parser with the "Parser" event prefix, so each
 * closing element calls _parser_endelement. On failure a connection error dialog is shown and the
 * progress dialog is hidden.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) { 
// The body is read as UTF-8 and encoded back to UTF-8 bytes, so the parser gets a stream with the
// same encoding the text was read with.
final byte[] _b = _job._getstring2("UTF8").getBytes("UTF8");
File.InputStreamWrapper _inst = new File.InputStreamWrapper();
_inst.InitializeFromBytesArray(_b,(int) (0),_b.length);
mostCurrent._parser.Initialize(processBA);
mostCurrent._parser.Parse(_inst.getObject(),"Parser");
 }else {
// Only the failure branch hides the progress dialog here; on success it is hidden in
// _parser_endelement when InformationResult is found.
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u06cc\u0627 \u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0628\u0627 \u0633\u0631\u0648\u0631",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0642\u0628\u0648\u0644",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
Common.ProgressDialogHide();
 };
// The job is released on both branches after its result has been used.
_job._release();
return "";
}
/**
 * Sets typeface, colours, gravity, hints and password mode on every label and field, then gives
 * each field a left icon loaded from assets.
 */
public static String  _loadstyle() throws Exception{
mostCurrent._lblpage.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblpage.setTextColor(Colors.White);
// Bit.Or merges the two gravity flags into one value, so the text sits at the bottom-right.
mostCurrent._lblpage.setGravity(Bit.Or(Gravity.BOTTOM,Gravity.RIGHT));
mostCurrent._lblpage.setText("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
mostCurrent._btnchangepass.setTypeface(mostCurrent._font.getObject());
mostCurrent._btnserver.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblchangepass.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblchangepass.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._lblserver.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblserver.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
ColorDrawable _d = new ColorDrawable();
// White fill with a corner value of 5, shared by all five fields; it replaces the colour set in
// _activity_create.
_d.Initialize(Colors.White,(int) (5));
mostCurrent._txtpassold.setBackground(_d.getObject());
mostCurrent._txtpassold.setHintColor(Colors.Gray);
mostCurrent._txtpassold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtpassold.setTextColor(Colors.Gray);
mostCurrent._txtpassold.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0641\u0639\u0644\u06cc");
mostCurrent._txtpassnew1.setBackground(_d.getObject());
mostCurrent._txtpassnew1.setHintColor(Colors.Gray);
mostCurrent._txtpassnew1.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtpassnew1.setTextColor(Colors.Gray);
mostCurrent._txtpassnew1.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f");
mostCurrent._txtpassnew1.setPasswordMode(true);
mostCurrent._txtpassnew2.setBackground(_d.getObject());
mostCurrent._txtpassnew2.setHintColor(Colors.Gray);
mostCurrent._txtpassnew2.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtpassnew2.setTextColor(Colors.Gray);
mostCurrent._txtpassnew2.setHint("\u0648\u0631\u0648\u062f \u0645\u062c\u062f\u062f \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f");
mostCurrent._txtpassnew2.setPasswordMode(true);
mostCurrent._txtpassserver.setBackground(_d.getObject());
mostCurrent._txtpassserver.setHintColor(Colors.Gray);
mostCurrent._txtpassserver.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtpassserver.setTextColor(Colors.Gray);
mostCurrent._txtpassserver.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
mostCurrent._txtpassserver.setPasswordMode(true);
mostCurrent._txtuserserver.setBackground(_d.getObject());
mostCurrent._txtuserserver.setHintColor(Colors.Gray);
mostCurrent._txtuserserver.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtuserserver.setTextColor(Colors.Gray);
mostCurrent._txtuserserver.setHint("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc");
// The username field is also in password mode, so its text is masked like the password fields.
mostCurrent._txtuserserver.setPasswordMode(true);
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
BitmapDrawable _d2 = new BitmapDrawable();
// One bitmap drawable is used as the icon for all four password fields; the username field gets
// its own below.
_bmp.Initialize(File.getDirAssets(),"text_pass.png");
_d2.Initialize(_bmp.getObject());
// sets the icon as the left compound drawable of each field
Reflection _ic = new Reflection();
// The four parameter type names pick the Drawable overload of
// setCompoundDrawablesWithIntrinsicBounds rather than the int one. The icon goes in the first
// (left) position and the other three positions get null.
_ic.Target = mostCurrent._txtpassold.getObject();
_ic.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_d2.getObject(),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
_ic.Target = mostCurrent._txtpassnew1.getObject();
_ic.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_d2.getObject(),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
_ic.Target = mostCurrent._txtpassnew2.getObject();
_ic.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_d2.getObject(),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
_ic.Target = mostCurrent._txtpassserver.getObject();
_ic.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_d2.getObject(),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
// A second asset bitmap is loaded for the username field only; the same Reflection object is aimed
// at it.
CanvasWrapper.BitmapWrapper _bmp2 = new CanvasWrapper.BitmapWrapper();
BitmapDrawable _d3 = new BitmapDrawable();
_bmp2.Initialize(File.getDirAssets(),"text_user.png");
_d3.Initialize(_bmp2.getObject());
_ic.Target = mostCurrent._txtuserserver.getObject();
_ic.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_d3.getObject(),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Runs on every closing element but acts only on InformationResult inside InformationResponse. It
 * decodes the JSON in that element, stores its fields, and either shows one error or saves the
 * credentials and moves on.
 */
public static String  _parser_endelement(String _uri,String _name,StringBuilderWrapper _text) throws Exception{
// Parents holds the names of the enclosing open elements, so IndexOf above -1 means this
// InformationResult sits inside an InformationResponse.
if (mostCurrent._parser.Parents.IndexOf("InformationResponse")>-1 && _name.equals("InformationResult")) { 
mostCurrent._jparser.Initialize(BA.ObjectToString(_text));
List _lsttable = mostCurrent._jparser.NextArray();
Map _tbl = new Map();
// Only the first object of the JSON array is read; any further entries are ignored.
_tbl.setObject((Map.MyMap)(_lsttable.Get((int) (0))));
_msg = BA.ObjectToString(_tbl.Get("msg"));
_checkpassdim = BA.ObjectToString(_tbl.Get("checkPass"));
_namee = BA.ObjectToString(_tbl.Get("Name"));
_validationdate = BA.ObjectToString(_tbl.Get("validationDate"));
_status = BA.ObjectToString(_tbl.Get("status"));
// The progress dialog shown by _updates is hidden before any branch, so every outcome leaves the
// screen without the dialog.
Common.ProgressDialogHide();
// The checks run in a fixed order and at most one dialog is shown: decrypt failure, then server
// failure, then checkPass "False", then status "False". Each is an exact, case-sensitive string
// match.
if (_msg.equals("FaildDecrypt")) { 
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0631\u0645\u0632\u06af\u0634\u0627\u06cc\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644\u06cc \u0628\u0647 \u0633\u0631\u0648\u0631 \u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
}else if(_msg.equals("FaildServer")) { 
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0633\u0627\u0632\u0645\u0627\u0646 \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a\u060c \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
}else if(_checkpassdim.equals("False")) { 
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
}else if(_status.equals("False")) { 
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u0627\u0646\u0642\u0636\u0627 \u0627\u06cc\u0646 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0648\u06cc\u0627 \u062a\u0648\u0633\u0637 \u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
}else if(_checkpassserver().equals("")) { 
mostCurrent._activity.Finish();
Common.StartActivity(mostCurrent.activityBA,home.getObject());
 };
 };
return "";
}
/**
 * Runs once per process; the SQL wrapper made here is opened and closed again on every database
 * use.
 */
public static String  _process_globals() throws Exception{
_sql1 = new SQL();
return "";
}
// The text-changed handlers keep each field at most 10 characters long.
public static String  _txtpassnew1_textchanged(String _old,String _new) throws Exception{
// Typing past 10 characters puts back the previous text and moves the caret to its end. For
// example, an 11th character reverts to the 10-character text with the caret at position 10.
if (_new.length()>10) { 
mostCurrent._txtpassnew1.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtpassnew1.setSelectionStart(_old.length());
};
return "";
}
public static String  _txtpassnew2_textchanged(String _old,String _new) throws Exception{
// Same rule for the repeated new password: more than 10 characters puts back the old text with the
// caret at its end.
if (_new.length()>10) { 
mostCurrent._txtpassnew2.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtpassnew2.setSelectionStart(_old.length());
};
return "";
}
public static String  _txtpassold_textchanged(String _old,String _new) throws Exception{
if (_new.length()>10) { 
mostCurrent._txtpassold.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtpassold.setSelectionStart(_old.length());
};
return "";
}
public static String  _txtpassserver_textchanged(String _old,String _new) throws Exception{
if (_new.length()>10) { 
mostCurrent._txtpassserver.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtpassserver.setSelectionStart(_old.length());
};
return "";
}
public static String  _txtuserserver_textchanged(String _old,String _new) throws Exception{
if (_new.length()>10) { 
mostCurrent._txtuserserver.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtuserserver.setSelectionStart(_old.length());
};
return "";
}
/**
 * Shows the progress dialog and queues the SOAP request; the dialog stays up until _jobdone or
 * _parser_endelement hides it.
 */
public static String  _updates() throws Exception{
try {
Common.ProgressDialogShow(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0631\u0648\u0631\n\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
// The text is trimmed here, and _j converts digits and encrypts on top of that.
_j(mostCurrent._txtuserserver.getText().trim(),mostCurrent._txtpassserver.getText().trim());
 } 
       catch (Exception e) {
			// An exception while building or queuing the request hides the progress dialog and
			// shows a send-error dialog; no reply will follow.
			processBA.setLastException(e);
Common.ProgressDialogHide();
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0647 \u0633\u0631\u0648\u0631 \u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
 };
// Closes the shared SQL wrapper after the request has been queued or has failed, before any reply
// arrives.
_sql1.Close();
return "";
}
}
