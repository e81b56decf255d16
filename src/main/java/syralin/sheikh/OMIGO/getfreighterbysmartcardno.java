/*
 * Looks up records for a code the user types and lists them, using a SOAP web service.
 * _btnserach_click checks the offline flag, the code length and the network, then turns the code
 * into a number. It encrypts the code with the credentials from connect and posts a SOAP envelope
 * through the shared _htjob. _jobdone passes the response to the SAX parser, whose
 * _parser_endelement picks out the result element, reads it as a JSON array and adds one row per
 * item; tapping a row shows its details. The lifecycle bridge around these methods (onCreate,
 * WaitForLayout, afterFirstLayout, pause and resume) drives them as named events on processBA.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ParsMSGBOX;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class getfreighterbysmartcardno extends Activity implements B4AActivity{
	/**
	 * The foreground instance that every static event method dereferences. It is null while the
	 * screen is paused, so posted work checks it first.
	 */
	public static getfreighterbysmartcardno mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout completes in this process; it is also passed to
	 * activity_create as the first-time flag.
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
     * An instance paused without finishing; the next onCreate finishes it if it is still
     * reachable.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Filled on the first key event and reused, so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * The first creation builds processBA and records the density; later creations finish any leftover
 * paused instance. The root BALayout is then installed and the layout wait scheduled. The events
 * themselves start only in afterFirstLayout.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	  if (isFirst) {
		  processBA = new BA(this.getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.getfreighterbysmartcardno");
		  processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
	  } else if (previousOne != null) {
		  Activity p = previousOne.get();
		  if (p != null && p != this) {
              BA.LogInfo("Killing previous instance (getfreighterbysmartcardno).");
              p.finish();
		  }
	  }
      processBA.runHook("oncreate", this, null);
      if (!includeTitle) {
        // requestFeature has to precede setContentView, which follows a few lines later.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
      }
      mostCurrent = this;
      // Nothing is routed to an activity context until afterFirstLayout publishes the new
      // activityBA.
      processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout does its work again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Posts itself again every 5 ms while the root width is 0. Once measured, it pins the size
	 * into the layout params and runs afterFirstLayout on the current instance. It stops if the
	 * work is done or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Ignored if another instance became current during the wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.getfreighterbysmartcardno");
        // A weak reference lets the shared process BA reach this activity without keeping it
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.getfreighterbysmartcardno", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are created before activity_create, which loads the layout into _txtcode,
        // _listview1 and _font.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (getfreighterbysmartcardno) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create has seen true, so later creations in this process get
		// false.
		isFirst = false;
		// activity_create may have switched screens; the resume is raised only for the instance
		// that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (getfreighterbysmartcardno) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the menu on API 11 and later so that items registered during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Stores menu entries until onCreateOptionsMenu builds them.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button by reflection when its handler exists. A hook returning true
	 * replaces the default menu; with no stored items it returns false.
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
			// Tapping raises the lowercased event name plus "_click", with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 /**
  * Only the action bar home id is turned into an event here.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the hook adjust the menu and always keeps it visible.
 */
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
/**
 * Raised only if an activity_windowfocuschanged handler exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<eventName>_click" with the item title and reports the click as handled.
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
    public static Class<?> getObject() {
		return getfreighterbysmartcardno.class;
	}
    /**
     * Returns whether the key was consumed; onKeyDown falls back to the default handling on false.
     * The back key on API 18 and later is posted and always consumed, and other keys are consumed
     * when runDirectly says so.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Null or true from activity_keypress consumes the key. False on back finishes the screen
		 * and consumes it. False on any other key returns false.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeyDownHandler(keyCode, event))
            return true;
        else
            return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Null or true from activity_keyup consumes the key; false, or no handler, goes to the
		// default handling.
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
		// After this, getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // No pause event is raised if the screen pauses before afterFirstLayout has created
        // _activity.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (getfreighterbysmartcardno) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept only when not finishing, so a later onCreate can finish this leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared for any destroyed instance, leaving nothing for the next onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted so that it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Skips the posted resume when its instance is no longer mostCurrent, for example after a
     * quick pause.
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
            BA.LogInfo("** Activity (getfreighterbysmartcardno) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Only processBA receives the result data; the hook gets requestCode and resultCode.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
    	try {
			// Calls main.initializeProcessGlobals by reflection; any failure surfaces as a
			// RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One SAX parser for the process, reinitialized in _jobdone before each parse; its Parents list
 * drives _parser_endelement.
 */
public static anywheresoftware.b4a.objects.SaxParser _parser = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcode = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public syralin.sheikh.OMIGO.checkinternet _internet = null;
/**
 * Row icon, replaced per row in _parser_endelement with the icon for that row's position.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
public static adr.stringfunctions.stringfunctions _sf = null;
/**
 * Shows the validation error on _txtcode when the code is too short.
 */
public ir.EditTextPlus.pejman.EditTextPlus _err = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpage = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * The single HTTP job, reinitialized on every search. _jobdone checks its _success flag.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _htjob = null;
public static anywheresoftware.b4a.objects.collections.JSONParser _jparser = null;
/**
 * Copied from connect on each search and encrypted before they go into the envelope.
 */
public static String _username = "";
public static String _password = "";
/**
 * The last code parsed from _txtcode, sent encrypted as text.
 */
public static long _code = 0L;
public syralin.sheikh.OMIGO.main _main = null;
public syralin.sheikh.OMIGO.setpass _setpass = null;
public syralin.sheikh.OMIGO.loadbillofladingbynumber _loadbillofladingbynumber = null;
public syralin.sheikh.OMIGO.ebtalbarname _ebtalbarname = null;
public syralin.sheikh.OMIGO.navgan10day _navgan10day = null;
public syralin.sheikh.OMIGO.informationdriverbyintelligent _informationdriverbyintelligent = null;
public syralin.sheikh.OMIGO.byfreightercardnumberintoday _byfreightercardnumberintoday = null;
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
 * Loads the layout, gives the code field a rounded colored background and centered text, and loads
 * the font before _loadstyle. _loadstyle runs last and sets the field's background again, so its
 * white drawable is the one that remains.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
mostCurrent._activity.LoadLayout("GetFreighterBySmartCardNoView",mostCurrent.activityBA);
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument of ColorDrawable.Initialize is the corner radius, here 5.
_cd1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (246),(int) (146)),(int) (5));
mostCurrent._txtcode.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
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
public static String  _activity_resume() throws Exception{
// The connectivity checker is initialized on every resume, before _btnserach_click can call
// _ckinternet.
mostCurrent._internet._initialize(processBA);
return "";
}
/**
 * Each search first clears the list and hides the page label; they come back only when a result is
 * parsed.
 */
public static String  _btnserach_click() throws Exception{
syralin.sheikh.OMIGO.coding _encrypt = null;
syralin.sheikh.OMIGO.connect _connect = null;
ParsMSGBOX _pd = null;
String _soap = "";
mostCurrent._listview1.Clear();
mostCurrent._lblpage.setVisible(anywheresoftware.b4a.keywords.Common.False);
// When main._offline is False, it shows an error dialog and sends nothing.
if (main._offline==anywheresoftware.b4a.keywords.Common.False) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),mostCurrent._font.getObject());
_pd.setMessage(mostCurrent.activityBA,"\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u0622\u0641\u0644\u0627\u06cc\u0646 \u0627\u062c\u0631\u0627 \u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0633\u062a\u0647 \u0648 \u0645\u062c\u062f\u0627\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),mostCurrent._font.getObject());
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
 }else {
// Codes that are empty or shorter than 5 characters are rejected with a field error. Together with
// the 10-character cap in _txtcode_textchanged, only 5 to 10 characters go further.
if (mostCurrent._txtcode.getText().equals("") || mostCurrent._txtcode.getText().length()<5) { 
mostCurrent._err.setError((android.widget.EditText)(mostCurrent._txtcode.getObject()),"\u06a9\u062f \u0647\u0648\u0634\u0645\u0646\u062f \u0646\u0627\u0648\u06af\u0627\u0646 \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
 }else {
_encrypt = new syralin.sheikh.OMIGO.coding();
_encrypt._initialize(processBA);
_code = (long)(Double.parseDouble(_convertfa2en(mostCurrent._txtcode.getText())));
// With no connection, it hides any progress dialog and shows a network error dialog instead of
// sending.
if (mostCurrent._internet._ckinternet()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),mostCurrent._font.getObject());
_pd.setMessage(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u062f\u0647 \u0648 \u0645\u062c\u062f\u0627\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),mostCurrent._font.getObject());
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
 }else {
// The progress dialog stays up until _jobdone reports a failure or _parser_endelement handles the
// result.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631...\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
_connect = new syralin.sheikh.OMIGO.connect();
_connect._initialize(processBA);
// The credentials come from a fresh connect instance on every search.
_username = _connect._user;
_password = _connect._passw;
// SOAP envelope with the encrypted credentials and card code
_soap = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:tem='http://tempuri.org/'>";
// The envelope is built with single quotes and converted to double quotes after it is complete.
_soap = _soap+"<soapenv:Header/>";
_soap = _soap+"<soapenv:Body>";
_soap = _soap+"<tem:getfreighterbysmartcardno>";
// Each value passes through _encrypt before insertion; _code is turned back into text with
// NumberToString first.
_soap = _soap+"<tem:username>"+_encrypt._encrypt(_username)+"</tem:username>";
_soap = _soap+"<tem:password>"+_encrypt._encrypt(_password)+"</tem:password>";
_soap = _soap+"<tem:code>"+_encrypt._encrypt(BA.NumberToString(_code))+"</tem:code>";
_soap = _soap+"</tem:getfreighterbysmartcardno>";
_soap = _soap+"</soapenv:Body>";
_soap = _soap+"</soapenv:Envelope>";
// Chr(34) is the double quote, so every single quote in the finished envelope is replaced,
// including any that the encrypted values contain.
_soap = _soap.replace("'",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// The job is named htJob and targets this class, so _jobdone here receives the result and matches
// it by that name.
_htjob._initialize(processBA,"htJob",getfreighterbysmartcardno.getObject());
_htjob._poststring("http://service.example/service1.svc",_soap);
// The SOAPAction header and content type are set on the request that _poststring created, so they
// must follow that call.
_htjob._getrequest().SetHeader("SOAPAction","\"http://tempuri.org/IService1/getfreighterbysmartcardno\"");
_htjob._getrequest().SetContentType("text/xml; charset=utf-8");
// The request gives up after 60000 ms, that is 60 seconds, and then _jobdone sees _success False.
_htjob._getrequest().setTimeout((int) (60000));
};
 };
 };
return "";
}
// Replaces Persian digits with Latin digits.
public static String  _convertfa2en(String _s) throws Exception{
return _s.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
// Replaces Latin digits with Persian digits.
public static String  _converten2fa(String _s) throws Exception{
// The reverse mapping; _parser_endelement applies it to the whole response text before JSON
// parsing, so every ASCII digit in it becomes a Persian digit.
return _s.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
}
public static String  _cstr(Object _v) throws Exception{
// Gives the text form of any value; used on the StringBuilder that holds the element's text.
return ""+BA.ObjectToString(_v);
}
public static String  _globals() throws Exception{
mostCurrent._txtcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._internet = new syralin.sheikh.OMIGO.checkinternet();
// Although they are static, _code and the credentials are reset on every creation of the screen.
_code = 0L;
_username = "";
_password = "";
mostCurrent._icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._err = new ir.EditTextPlus.pejman.EditTextPlus();
mostCurrent._lblpage = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _img1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Handles only jobs named htJob. On success it passes the body to the SAX parser; on failure it
 * hides the progress dialog and shows a network error dialog. The job is released in every case.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _str = null;
ParsMSGBOX _pd = null;
if ((_job._jobname).equals("htJob") && _htjob._success==anywheresoftware.b4a.keywords.Common.True) { 
// The body is read as UTF-8 text and turned back into bytes, so the parser can get an InputStream
// from them. The "Parser" prefix routes the parse events to _parser_endelement.
_b = _job._getstring2("UTF8").getBytes("UTF8");
_str = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_str.InitializeFromBytesArray(_b,(int) (0),_b.length);
_parser.Initialize(processBA);
_parser.Parse((java.io.InputStream)(_str.getObject()),"Parser");
 }else if ((_job._jobname).equals("htJob") && _htjob._success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),mostCurrent._font.getObject());
_pd.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0646\u0645\u0648\u0646\u0647\n"+"\u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u0645\u062c\u062f\u062f \u062e\u0637\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),mostCurrent._font.getObject());
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * Opens a dialog whose message is _value, which is the _detail text stored with the row in
 * _parser_endelement.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
ParsMSGBOX _pd = null;
// switchObjectToInt returns the index of the first option equal to position+1, or -1 for no match.
// Position 2 gives 3, then case 2 and Number3_icon; position 7 matches nothing and falls to the
// default.
switch (BA.switchObjectToInt(_position+1,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number1_icon.png");
 break; }
case 1: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number2_icon.png");
 break; }
case 2: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number3_icon.png");
 break; }
case 3: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number4_icon.png");
 break; }
case 4: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number5_icon.png");
 break; }
default: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NumberNull_icon.png");
 break; }
}
;
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u0646\u0627\u0645\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (162),(int) (0),(int) (0)),(float) (20),mostCurrent._font.getObject());
_pd.setMessage(mostCurrent.activityBA,BA.ObjectToString(_value),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (18),mostCurrent._font.getObject());
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
return "";
}
/**
 * Lays out the row template: the image at the right edge and two labels filling the width left of
 * it. On an activity 1000 px tall, the second label gets top 20 and height 90, the first label top
 * 20+40 = 60 and height 100, and the item height is 90+30 = 120.
 */
public static String  _loadgrid() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im = mostCurrent._listview1.getTwoLinesAndBitmap().ImageView;
_im.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_im.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_im.getWidth()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel;
// This size of 12 is replaced a few lines below by the size derived from the screen.
_lbl.setTextSize((float) (12));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft((int) (0));
_lbl.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)));
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_im.getWidth()));
_lbl.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
// Text size is 3 times the approximate screen size; a value of 5 gives 15.
_lbl.setTextSize((float) (3*anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1 = mostCurrent._listview1.getTwoLinesAndBitmap().Label;
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl1.setLeft((int) (0));
_lbl1.setTop((int) (_lbl.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_im.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lbl1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lbl1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbl1.setTextSize((float) (3*anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()));
// The item height comes from the second label's height plus 3%y, not from the first label's
// bottom.
mostCurrent._listview1.getTwoLinesAndBitmap().setItemHeight((int) (_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
return "";
}
/**
 * Styles the page label and the code field, then puts an asset image on the field through
 * reflection.
 */
public static String  _loadstyle() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
mostCurrent._lblpage.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblpage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblpage.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblpage.setText(BA.ObjectToCharSequence("\u0628\u0627\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0646\u0627\u0648\u06af\u0627\u0646"));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White background with corner radius 5 for the code field.
_cd1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5));
mostCurrent._txtcode.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
mostCurrent._txtcode.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Bit.Or joins vertical and full centering for the typed text.
mostCurrent._txtcode.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._txtcode.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._txtcode.setHint("\u06a9\u062f \u0647\u0648\u0634\u0645\u0646\u062f \u0646\u0627\u0648\u06af\u0627\u0646");
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"text_Code.png");
_bd.Initialize((android.graphics.Bitmap)(_bw.getObject()));
// A new Reflection object is targeted at the underlying EditText so RunMethod4 can call the
// EditText method. The four Drawable arguments are left, top, right and bottom.
mostCurrent._r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._r.Target = (Object)(mostCurrent._txtcode.getObject());
// Shows the icon at the left of the code field
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_bd.getObject()),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null}, new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Called for every closing XML element; only the result element inside the response element is
 * acted on.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _add = "";
String _detail = "";
int _i = 0;
ParsMSGBOX _pd = null;
// Parents holds the open ancestor elements, so IndexOf greater than -1 means the result element is
// nested in the response element.
if (_parser.Parents.IndexOf((Object)("getfreighterbysmartcardnoResponse"))>-1 && _name.equals("getfreighterbysmartcardnoResult")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
// The text is converted to Persian digits and then read as a JSON array; a reply that is not an
// array throws and goes to the catch below.
_jparser.Initialize(_converten2fa(_cstr(_text)));
_li = new anywheresoftware.b4a.objects.collections.List();
_li = _jparser.NextArray();
{
final int step = 1;
// limit is size minus 1. An empty array gives -1, so no rows are added, but _loadgrid still runs
// and the page label is shown.
final int limit = (int) (_li.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_li.Get(_i)));
// _add is the one-line summary with Number. _detail adds Serial, OriginCity, DestinationCity and
// Company on separate lines for the dialog.
_add = "\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u0646\u0627\u0645\u0647 : "+BA.ObjectToString(_m.Get((Object)("Number")));
_detail = "\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u0646\u0627\u0645\u0647 : "+BA.ObjectToString(_m.Get((Object)("Number")))+"\n\u0633\u0631\u06cc\u0627\u0644 \u0628\u0627\u0631\u0646\u0627\u0645\u0647 :"+BA.ObjectToString(_m.Get((Object)("Serial")))+"\n\u0646\u0627\u0645 \u0634\u0647\u0631 \u0645\u0628\u062f\u0627 :"+BA.ObjectToString(_m.Get((Object)("OriginCity")))+"\n\u0646\u0627\u0645 \u0634\u0647\u0631 \u0645\u0642\u0635\u062f : "+BA.ObjectToString(_m.Get((Object)("DestinationCity")))+"\n\u0646\u0627\u0645 \u0634\u0631\u06a9\u062a :"+BA.ObjectToString(_m.Get((Object)("Company")))+"\n";
// Rows 0 to 4 get Number1 to Number5 icons; from the sixth item on, switchObjectToInt returns -1
// and NumberNull_icon is used.
switch (BA.switchObjectToInt(_i+1,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number1_icon.png");
 break; }
case 1: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number2_icon.png");
 break; }
case 2: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number3_icon.png");
 break; }
case 3: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number4_icon.png");
 break; }
case 4: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Number5_icon.png");
 break; }
default: {
mostCurrent._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NumberNull_icon.png");
 break; }
}
;
// Every row has the same fixed first line, with _add as the second line and _detail as the value
// handed to _listview1_itemclick.
mostCurrent._listview1.AddTwoLinesAndBitmap2("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0637\u0644\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u0646\u0627\u0645\u0647 \u0636\u0631\u0628\u0647 \u0628\u0632\u0646\u06cc\u062f",_add,(android.graphics.Bitmap)(mostCurrent._icon.getObject()),(Object)(_detail));
 }
};
// The template is styled after the rows are added, and the page label is shown only on success.
_loadgrid();
mostCurrent._lblpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// The caught exception is stored with setLastException. Text longer than 100 characters gets a
// fixed error dialog; shorter text is shown as the dialog message, so a 40-character plain reply
// appears verbatim.
if (_text.getLength()>100) { 
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627 \u0634\u0628\u06a9\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),mostCurrent._font.getObject());
_pd.setMessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0631\u0645\u0632\u06af\u0634\u0627\u06cc\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc\u060c \u0644\u0637\u0641\u0627 \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0631\u0648\u0632 \u062f\u0648\u0628\u0627\u0631\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),mostCurrent._font.getObject());
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
 }else {
_pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),mostCurrent._font.getObject());
_pd.setMessage(mostCurrent.activityBA,BA.ObjectToString(_text),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),mostCurrent._font.getObject());
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
 };
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Shared helpers created once per process and reused by every search.
_parser = new anywheresoftware.b4a.objects.SaxParser();
_sf = new adr.stringfunctions.stringfunctions();
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_htjob = new anywheresoftware.b4a.samples.httputils2.httpjob();
return "";
}
/**
 * Any change that makes the text longer than 10 characters is undone: the old text is restored and
 * the cursor is put at its end, so typing an 11th character leaves the earlier 10.
 */
public static String  _txtcode_textchanged(String _old,String _new) throws Exception{
if (_new.length()>10) { 
mostCurrent._txtcode.setText(BA.ObjectToCharSequence(_old));
mostCurrent._txtcode.setSelectionStart(_old.length());
 };
return "";
}
}
