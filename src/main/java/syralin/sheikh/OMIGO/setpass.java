/*
 * An activity that collects a username, a current password and a new password typed twice, checks
 * them with a remote SOAP service, and on success stores them encrypted in a local SQLite table
 * before opening the home activity. The Android lifecycle callbacks forward their events into the
 * BA runtime through processBA. The static underscore subs hold the screen logic and reach the
 * views through the static mostCurrent. Control runs from onCreate to WaitForLayout, then
 * afterFirstLayout, then _activity_create. After that, _btnnext_click leads to _updates, then _j,
 * then _jobdone, and finally _parser_endelement. The response fields are kept in static strings.
 * mostCurrent is null between onPause and onResume, so any sub that touches a view needs a visible
 * instance.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class setpass extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub reaches the views and
	 * activityBA through it, so those subs only work while an instance is in front.
	 */
	public static setpass mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout has a
	 * width. While it is true, any pending poll returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised. It decides
	 * whether onCreate builds processBA, and it is passed to the create event as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime instance, built once on the first creation and reused by every later
	 * instance of this activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime tied to this window's layout. It stays null until afterFirstLayout, and
	 * onResume relies on that null to tell an unfinished create from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it so
     * that only one instance stays alive, and onDestroy drops it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Builds the root BALayout and defers the rest of creation until the layout has been measured.
     * The first creation in the process also builds processBA, loads the subs of this class and
     * records the display density for BALayout scaling. A later creation instead finishes a
     * still-alive earlier instance, which is skipped when that instance is this one.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.setpass");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setpass).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, otherwise Android rejects the window
		// feature request.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
        // Clears the shared activity runtime link until afterFirstLayout publishes the runtime of
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout poll is scheduled here, 5 ms ahead, only when startFromActivity
        // returns true. The same runnable is also passed into that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout reports a non-zero width, then finishes
	 * creation once. It stops early if creation already finished or no instance is current. For
	 * example, a first check at width 0 and a second at width 1080 lead to one afterFirstLayout
	 * call about 10 ms after scheduling.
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
			// Pins the layout parameters to the measured pixel size so later size calculations see
			// fixed dimensions rather than the match-parent values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Ignored when a newer instance has replaced this one. Otherwise it builds activityBA,
	 * publishes it weakly to the shared runtime, resets the view id counter and wraps the
	 * activity. It then runs the process globals and the screen globals, raises activity_create
	 * and then activity_resume. The globals have to come first because _globals creates the view
	 * wrappers that _activity_create and _loadstyle use.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.setpass");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell runtime path only: raises SHELL on the first creation, raises CREATE with the
        // module name and the runtime objects, and then re-binds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.setpass", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setpass) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so activity_create sees true only once per process.
		isFirst = false;
		// Checked again because onPause may have cleared mostCurrent while the create event ran.
		// In that case resume is left to the ResumeMessage that onResume posts, because activityBA
		// is set by now.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setpass) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, asks Android to rebuild the options menu through reflection so that
        // items added during activity_create show up. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use and appends items in call order, keeping duplicates.
	 * onCreateOptionsMenu adds them to the menu in that same order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action bar home button through reflection, but only when an
	 * activity_actionbarhomeclick sub exists. A hook that returns true ends menu building early.
	 * With no items it returns false, so no menu is shown. Otherwise each item gets its title, its
	 * icon, the show-if-room flag when addToBar is set (API 11 and above), and a click listener.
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
			// The event name is lowercased with the runtime locale and given a _click suffix, so
			// an item named "mnuSave" raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button has the platform id android.R.id.home. It is turned into the
    // activity_actionbarhomeclick event and counted as handled.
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
    // The hook result is ignored and true is always returned, so the menu is always displayed.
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
     * Raises activity_windowfocuschanged with the new focus state, but only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored lowercase event with the clicked item's title as the sender and always
	 * reports the click as handled.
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
     * Returns the class itself. It serves as the module reference for CallSubNew and as the
     * callback target of the HTTP job in _j.
     */
    public static Class<?> getObject() {
		return setpass.class;
	}
    /**
     * Three-state caches: null means the sub has not been looked up yet. Each subExists lookup
     * then runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Changes key handling only when an activity_keypress sub exists. On API 18 and above, Back is
	 * consumed at once and its event is raised later from the handler. Other keys are raised right
	 * away and consumed when HandleKeyDelayed reports so. Without the sub, every key goes to the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
         if (onKeySubExist == null)
             onKeySubExist = processBA.subExists("activity_keypress");
         if (onKeySubExist) {
        	 if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
        		 // on API 18+ the back key event is raised later from the handler
        		 HandleKeyDelayed hke = new HandleKeyDelayed();
        		 hke.kc = keyCode;
        		 BA.handler.post(hke);
        		 return true;
        	 }
        	 else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
        	 }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and reads its Boolean result. Null or true means the key is
     * handled. False with Back finishes the activity, so a handler that returns false for Back
     * closes the screen. False with any other key returns false, and onKeyDown passes the key on.
     * When run from the handler, the result is discarded.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
			
		}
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
	 * Same rule as for key presses: a null or true result from activity_keyup consumes the event.
	 * Back has no special case here.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Returns early when _activity is still null, which happens when the pause comes before
     * afterFirstLayout, so no activity_pause is raised then. Otherwise it dismisses any message
     * box, raises activity_pause with isFinishing as the user-closed flag and clears mostCurrent.
     * An instance that is not finishing is remembered for the next onCreate to finish.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (setpass) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference kept by onPause.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The activity_resume event is posted through ResumeMessage
     * only when activityBA exists. During the first creation it is still null, and
     * afterFirstLayout raises that resume itself.
     */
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
    /**
     * Holds the activity only weakly so that a pending message does not keep a destroyed activity
     * alive. When run, it does nothing unless that same activity is still the current one.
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
            BA.LogInfo("** Activity (setpass) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Forwards the result to processBA first. The hook then receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which dispatches to _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls initializeProcessGlobals on the class named after the package plus ".main" through
     * reflection. For package syralin.sheikh.OMIGO that is syralin.sheikh.OMIGO.main. Any failure
     * is rethrown unchecked, which aborts creation.
     */
    public static void initializeProcessGlobals() {
         try {
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
                cls.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus = null;
public anywheresoftware.b4a.objects.SaxParser _parser = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jparser = null;
/**
 * Fields of the last server response, filled by _parser_endelement and reset to empty by _globals.
 * Being static, they outlive a single instance.
 */
public static String _msg = "";
public static String _checkpass = "";
public static String _namee = "";
public static String _validationdate = "";
public static String _status = "";
/**
 * Created once per process by _process_globals. It is opened on the internal database only while a
 * successful response is being stored.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public syralin.sheikh.OMIGO.checkinternet _internet = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtuser = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpass = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtp2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public ir.EditTextPlus.pejman.EditTextPlus _err = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public anywheresoftware.b4j.object.JavaObject _jo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncode = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * Module references. Here _main supplies the version sent in _j, and _home is the activity opened
 * after a successful save.
 */
public syralin.sheikh.OMIGO.main _main = null;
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
public syralin.sheikh.OMIGO.online_shenasemeli _online_shenasemeli = null;
public syralin.sheikh.OMIGO.getbillofladingbydriver _getbillofladingbydriver = null;
public syralin.sheikh.OMIGO.starter _starter = null;
public syralin.sheikh.OMIGO.codemeli_activity _codemeli_activity = null;
public syralin.sheikh.OMIGO.informationservice _informationservice = null;
public syralin.sheikh.OMIGO.ebtalbarnamelist _ebtalbarnamelist = null;
public syralin.sheikh.OMIGO.pass _pass = null;
public syralin.sheikh.OMIGO.setting _setting = null;
/**
 * Loads the setpass layout and starts the logo animation. _startsplash runs while the argument of
 * CallSubNew is being evaluated. It then gives the four input fields a rounded pale background
 * (corner radius 5) and centred text, and loads the Byekan.ttf font from assets. The font has to
 * be loaded before _loadstyle, which applies it everywhere and then replaces these backgrounds
 * with white ones.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _color = null;
mostCurrent._activity.LoadLayout("setpass",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,setpass.getObject(),_startsplash());
_color = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_color.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (246),(int) (146)),(int) (5));
mostCurrent._txtuser.setBackground((android.graphics.drawable.Drawable)(_color.getObject()));
mostCurrent._txtpass.setBackground((android.graphics.drawable.Drawable)(_color.getObject()));
mostCurrent._txtp.setBackground((android.graphics.drawable.Drawable)(_color.getObject()));
mostCurrent._txtp2.setBackground((android.graphics.drawable.Drawable)(_color.getObject()));
mostCurrent._txtuser.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._txtpass.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._txtp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._txtp2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Byekan.ttf")));
_loadstyle();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Re-initializes the connectivity helper on every resume, so it is ready when _btnnext_click calls
 * _ckinternet.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._internet._initialize(processBA);
return "";
}
/**
 * Handles btncode clicks without doing anything.
 */
public static String  _btncode_click() throws Exception{
return "";
}
/**
 * Runs the checks in order and reports only the first one that fails: an empty username, an empty
 * current password, an empty new password, an empty repeat, a new password or repeat shorter than
 * 4, a mismatch between the trimmed new passwords, and then no internet. Only when every check
 * passes does _updates send the request. Field errors go through the _err helper, while the
 * mismatch and connectivity cases open message boxes.
 */
public static String  _btnnext_click() throws Exception{
String _rep = "";
String _rep2 = "";
anywheresoftware.b4a.ParsMSGBOX _m = null;
_rep = mostCurrent._txtp.getText();
_rep2 = mostCurrent._txtp2.getText();
if ((mostCurrent._txtuser.getText()).equals("")) { 
mostCurrent._err.setError(mostCurrent._txtuser.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
 }else if((mostCurrent._txtpass.getText()).equals("")) { 
mostCurrent._err.setError(mostCurrent._txtpass.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
 }else if((mostCurrent._txtp.getText()).equals("")) { 
mostCurrent._err.setError(mostCurrent._txtp.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
 }else if((mostCurrent._txtp2.getText()).equals("")) { 
mostCurrent._err.setError(mostCurrent._txtp2.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
 }else if(_rep.length()<4) { 
mostCurrent._err.setError(mostCurrent._txtp.getObject(),"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0632 \u0686\u0647\u0627\u0631\u062d\u0631\u0641 \u0628\u0647 \u0628\u0627\u0644\u0627 \u0628\u0627\u06cc\u062f \u0628\u0627\u0634\u062f");
 }else if(_rep2.length()<4) { 
mostCurrent._err.setError(mostCurrent._txtp2.getObject(),"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0632 \u0686\u0647\u0627\u0631\u062d\u0631\u0641 \u0628\u0647 \u0628\u0627\u0644\u0627 \u0628\u0627\u06cc\u062f \u0628\u0627\u0634\u062f");
 }else if((_rep.trim()).equals(_rep2.trim()) == false) { 
// Every message box here follows one pattern: prefix "pd", a centred title, a right-aligned white
// message, one neutral button, all in _font, and then Create to show it.
_m = new anywheresoftware.b4a.ParsMSGBOX();
_m.Initialize(mostCurrent.activityBA,"pd");
_m.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setMessage(mostCurrent.activityBA,"\u0645\u063a\u0627\u06cc\u0631\u062a \u062f\u0631 \u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u062c\u062f\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.Create(mostCurrent.activityBA);
 }else if(mostCurrent._internet._ckinternet()==false) { 
_m = new anywheresoftware.b4a.ParsMSGBOX();
_m.Initialize(mostCurrent.activityBA,"pd");
_m.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setMessage(mostCurrent.activityBA,"\u062c\u0647\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0631\u0648\u0631 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0641\u0639\u0627\u0644 \u0628\u0648\u062f\u0646 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627\u0633\u062a",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.Create(mostCurrent.activityBA);
 }else {
_updates();
 };
return "";
}
public static String  _convertfa2en(String _text) throws Exception{
// Persian digits to ASCII digits
return _text.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
/**
 * Runs through the globals event before activity_create. It resets the response strings and
 * creates new wrappers for the views, parsers, animation and connectivity helper, so a new
 * instance never sees an earlier instance's objects.
 */
public static String  _globals() throws Exception{
mostCurrent._animplus = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._parser = new anywheresoftware.b4a.objects.SaxParser();
mostCurrent._jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_msg = "";
_checkpass = "";
_namee = "";
_validationdate = "";
_status = "";
mostCurrent._internet = new syralin.sheikh.OMIGO.checkinternet();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtuser = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpass = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtp = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtp2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._err = new ir.EditTextPlus.pejman.EditTextPlus();
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._jo = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._btncode = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Builds a SOAP envelope for the Information operation and posts it without waiting for an answer.
 * Username and password are digit-normalized and then encrypted with coding._encrypt, and the
 * version comes from main. The job is named htJob and targets this module, so its completion
 * arrives in _jobdone. Any exception reaches the catch block in _updates.
 */
public static String  _j(String _user,String _pass) throws Exception{
syralin.sheikh.OMIGO.coding _code = null;
String _s = "";
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_code = new syralin.sheikh.OMIGO.coding();
_code._initialize(processBA);
mostCurrent._parser.Initialize(processBA);
// SOAP request for the Information operation with encrypted credentials
_s = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:tem='http://tempuri.org/'>";
_s = _s+"<soapenv:Header/>";
_s = _s+"<soapenv:Body>";
_s = _s+"<tem:Information>";
_s = _s+"<tem:username>"+_code._encrypt(_convertfa2en(_user))+"</tem:username>";
_s = _s+"<tem:password>"+_code._encrypt(_convertfa2en(_pass))+"</tem:password>";
_s = _s+"<tem:version>"+mostCurrent._main._versionprogram+"</tem:version>";
_s = _s+"</tem:Information>";
_s = _s+"</soapenv:Body>";
_s = _s+"</soapenv:Envelope>";
// The envelope is written with single quotes, which keeps the Java literals free of escapes, and
// every quote is then turned into a double quote (character 34).
_s = _s.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(processBA,"htJob",setpass.getObject());
_job._poststring("http://www.soap-service.example/service1.svc",_s);
// The SOAPAction header, the XML content type and a 60000 ms (60 second) timeout are set on the
// request that _poststring prepared.
_job._getrequest().SetHeader("SOAPAction",anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://tempuri.org/IService1/Information\"");
_job._getrequest().SetContentType("text/xml; charset=utf-8");
_job._getrequest().setTimeout((int) (60000));
return "";
}
/**
 * On success, the body is read as UTF-8, wrapped in an input stream and handed to a freshly
 * initialized SAX parser with the "Parser" prefix, so each closing tag raises _parser_endelement.
 * On failure, it hides the progress dialog and shows an error box. The job is released on both
 * paths.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _ins = null;
anywheresoftware.b4a.ParsMSGBOX _m = null;
if (_job._success) { 
_b = _job._getstring2("UTF8").getBytes("UTF8");
_ins = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_ins.InitializeFromBytesArray(_b,(int) (0),_b.length);
mostCurrent._parser.Initialize(processBA);
mostCurrent._parser.Parse((java.io.InputStream)(_ins.getObject()),"Parser");
 }else {
_m = new anywheresoftware.b4a.ParsMSGBOX();
_m.Initialize(mostCurrent.activityBA,"pd");
_m.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u06cc\u0627 \u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0628\u0627 \u0633\u0631\u0648\u0631",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setNeutral(mostCurrent.activityBA,"\u0642\u0628\u0648\u0644",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.Create(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
_job._release();
return "";
}
/**
 * Applies _font to the buttons and labels, and centres the labels and fields vertically and
 * horizontally by OR-ing the two gravity flags. It then gives the four fields a white background
 * with corner radius 5, grey hint and text, a hint string each, and password masking on the three
 * password fields but not the username.
 */
public static String  _loadstyle() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _color = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d2 = null;
mostCurrent._btnnext.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._btncode.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbl1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._lbl2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_color = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// This white drawable replaces the pale one set in _activity_create, because _loadstyle runs after
// it.
_color.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5));
mostCurrent._txtuser.setBackground((android.graphics.drawable.Drawable)(_color.getObject()));
mostCurrent._txtuser.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtuser.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtuser.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtuser.setHint("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc");
mostCurrent._txtpass.setBackground((android.graphics.drawable.Drawable)(_color.getObject()));
mostCurrent._txtpass.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtpass.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtpass.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtpass.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
mostCurrent._txtpass.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtp.setBackground((android.graphics.drawable.Drawable)(_color.getObject()));
mostCurrent._txtp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtp.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtp.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
mostCurrent._txtp.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtp2.setBackground((android.graphics.drawable.Drawable)(_color.getObject()));
mostCurrent._txtp2.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtp2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtp2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtp2.setHint("\u0648\u0631\u0648\u062f \u0645\u062c\u062f\u062f \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f");
mostCurrent._txtp2.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_d1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text_pass.png");
_d1.Initialize((android.graphics.Bitmap)(_b1.getObject()));
// icon on the left side of each password field
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(mostCurrent._txtpass.getObject());
// The drawable is set by reflection with explicit parameter type names, since the three null
// arguments carry no type that could select the method. Only the left slot gets an icon:
// text_pass.png for the three password fields and text_user.png for the username field.
_ref.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_d1.getObject()),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null}, new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
_ref.Target = (Object)(mostCurrent._txtp.getObject());
_ref.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_d1.getObject()),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null}, new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
_ref.Target = (Object)(mostCurrent._txtp2.getObject());
_ref.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_d1.getObject()),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null}, new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
_b2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text_user.png");
_d2.Initialize((android.graphics.Bitmap)(_b2.getObject()));
_ref.Target = (Object)(mostCurrent._txtuser.getObject());
_ref.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_d2.getObject()),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null}, new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Runs for every closing XML element but acts only on InformationResult when it sits inside
 * InformationResponse. Its text is taken as a JSON array, and the first element is read as a map
 * with the keys msg, checkPass, Name, validationDate and status. The first element has to exist
 * for Get(0) to succeed.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
anywheresoftware.b4a.objects.collections.List _products = null;
anywheresoftware.b4a.objects.collections.Map _x = null;
anywheresoftware.b4a.ParsMSGBOX _m = null;
syralin.sheikh.OMIGO.coding _code = null;
if (mostCurrent._parser.Parents.IndexOf((Object)("InformationResponse"))>-1 && (_name).equals("InformationResult")) { 
mostCurrent._jparser.Initialize(BA.ObjectToString(_text));
_products = new anywheresoftware.b4a.objects.collections.List();
_products = mostCurrent._jparser.NextArray();
_x = new anywheresoftware.b4a.objects.collections.Map();
_x.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_products.Get((int) (0))));
_msg = BA.ObjectToString(_x.Get((Object)("msg")));
_checkpass = BA.ObjectToString(_x.Get((Object)("checkPass")));
_namee = BA.ObjectToString(_x.Get((Object)("Name")));
_validationdate = BA.ObjectToString(_x.Get((Object)("validationDate")));
_status = BA.ObjectToString(_x.Get((Object)("status")));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The outcomes are chosen in this order using exact, case-sensitive matches: msg FaildDecrypt,
// then msg FaildServer, then checkPass "False". Anything else, for example a checkPass of "True",
// is treated as success.
if ((_msg).equals("FaildDecrypt")) { 
_m = new anywheresoftware.b4a.ParsMSGBOX();
_m.Initialize(mostCurrent.activityBA,"pd");
_m.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0631\u0645\u0632\u06af\u0634\u0627\u06cc\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644\u06cc \u0628\u0647 \u0633\u0631\u0648\u0631 \u0646\u0645\u0648\u0646\u0647",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.Create(mostCurrent.activityBA);
 }else if(_msg.equals("FaildServer")) { 
_m = new anywheresoftware.b4a.ParsMSGBOX();
_m.Initialize(mostCurrent.activityBA,"pd");
_m.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setMessage(mostCurrent.activityBA,"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0633\u0627\u0632\u0645\u0627\u0646 \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0646\u0645\u0648\u0646\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a\u060c \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.Create(mostCurrent.activityBA);
}else if(_checkpass.equals("False")) { 
_m = new anywheresoftware.b4a.ParsMSGBOX();
_m.Initialize(mostCurrent.activityBA,"pd");
_m.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setMessage(mostCurrent.activityBA,"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.Create(mostCurrent.activityBA);
 }else {
// Opens omigo.omigo in the internal folder, creating it when missing, and builds a coding instance
// for the app-side encryption.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"omigo.omigo",anywheresoftware.b4a.keywords.Common.True);
_code = new syralin.sheikh.OMIGO.coding();
_code._initialize(processBA);
// store the new password, credentials and account data from the server
_sql1.ExecNonQuery2("UPDATE setting Set Vord = ?,FU = ?,FP = ?,FristApp = ?,Name = ?,ValidationDate = ?,Status = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_code._encryptapp(_convertfa2en(mostCurrent._txtp.getText().trim())),_code._encryptapp(_convertfa2en(mostCurrent._txtuser.getText().trim())),_code._encryptapp(_convertfa2en(mostCurrent._txtpass.getText().trim())),"False",_namee,_validationdate,_status}));
_sql1.Close();
// This activity is finished before home is started, so Back from home does not come back to this
// screen.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._home.getObject()));
 };
 };
return "";
}
/**
 * Creates the SQL object once per process. It stays unopened until a successful response is
 * stored.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Sets up a 2000 ms translate animation on the logo with offsets of 0 and -110 dip. These are
 * converted to pixels for the current screen, so at density 2 the 110 dip become 220 px.
 * Persist-after keeps the logo at the end position. Stopping before starting means that a second
 * call restarts the animation from the beginning.
 */
public static String  _startsplash() throws Exception{
mostCurrent._animplus.InitializeTranslate(mostCurrent.activityBA,"AnimPlus1",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))),(float) (0),(float) (0));
mostCurrent._animplus.SetInterpolator((int) (3));
mostCurrent._animplus.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplus.setDuration((long) (2000));
if (mostCurrent._animplus.IsInitialized()) { 
mostCurrent._animplus.Stop((android.view.View)(mostCurrent._logo.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._animplus.Start((android.view.View)(mostCurrent._logo.getObject()));
 };
return "";
}
public static String  _txtp_textchanged(String _old,String _new) throws Exception{
// input is limited to 10 characters
if (_new.length()>10) { 
// Putting the old text back raises this event again with a new value no longer than 10, so it does
// not loop. The cursor is then moved to the end, and an eleventh typed character leaves the field
// at its previous 10.
mostCurrent._txtp.setText(_old);
mostCurrent._txtp.setSelectionStart(_old.length());
 };
return "";
}
public static String  _txtp2_textchanged(String _old,String _new) throws Exception{
// Same 10-character cap as txtp: a longer value reverts to the previous text with the cursor at
// its end.
if (_new.length()>10) { 
mostCurrent._txtp2.setText(_old);
mostCurrent._txtp2.setSelectionStart(_old.length());
 };
return "";
}
public static String  _txtpass_textchanged(String _old,String _new) throws Exception{
// Same 10-character cap for the current password field.
if (_new.length()>10) { 
mostCurrent._txtpass.setText(_old);
mostCurrent._txtpass.setSelectionStart(_old.length());
 };
return "";
}
public static String  _txtuser_textchanged(String _old,String _new) throws Exception{
// Same 10-character cap for the username: typing an eleventh character restores the previous
// value.
if (_new.length()>10) { 
mostCurrent._txtuser.setText(_old);
mostCurrent._txtuser.setSelectionStart(_old.length());
 };
return "";
}
/**
 * Shows the progress dialog and hands the trimmed username and current password to _j. If building
 * or posting the request throws, it records the exception, hides the dialog and shows an error
 * box. On success, the dialog stays up until _jobdone or _parser_endelement hides it. _sql1 is
 * closed on both paths.
 */
public static String  _updates() throws Exception{
anywheresoftware.b4a.ParsMSGBOX _m = null;
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0631\u0648\u0631"+"\n"+"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
_j(mostCurrent._txtuser.getText().trim(),mostCurrent._txtpass.getText().trim());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_m = new anywheresoftware.b4a.ParsMSGBOX();
_m.Initialize(mostCurrent.activityBA,"pd");
_m.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0647 \u0633\u0631\u0648\u0631 \u0646\u0645\u0648\u0646\u0647",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_m.Create(mostCurrent.activityBA);
 };
_sql1.Close();
return "";
}
/**
 * Reads the telephony device id. When the service is missing or the id is null or empty, it falls
 * back to the ANDROID_ID secure setting, and it returns null only if that is null as well.
 */
public String  getserialnumber(){
	         final TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(android.content.Context.TELEPHONY_SERVICE);
	         	
			 String tmDevice;
			 if (tm != null)
					tmDevice = tm.getDeviceId();
			  else 
					tmDevice = null;
			     
			     if (tmDevice == null || tmDevice.length()==0)
					tmDevice = android.provider.Settings.Secure.getString(BA.applicationContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
			     return tmDevice;	
 }
}
