/*
 * Runs a password screen on the B4A runtime. The lifecycle methods create one process-wide BA,
 * wait until the root layout has a real size, then raise activity_create, which loads the "pass"
 * layout, the font and the field styling. Tapping next checks the entered text, converts its
 * digits, passes it through _encryptapp and looks for exactly one matching Setting row in
 * omigo.omigo. A match closes this screen and opens home; any other result shows a styled message
 * box. Static fields such as mostCurrent, processBA, isFirst and afterFirstLayout are shared
 * across instances, so the order onCreate, layout wait, afterFirstLayout, onResume matters.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import ir.EditTextPlus.pejman.EditTextPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class login extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below dereferences it,
	 * so those subs must run only while this screen is active.
	 */
	public static login mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a non-zero width. While it is true, any
	 * further queued WaitForLayout run returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised. Because of this, processBA is
	 * built once per process and the create event can report whether this is the first time.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created on the first onCreate. It finds and raises the event subs and hooks
	 * that every lifecycle method uses.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It is null until afterFirstLayout runs, which is how
	 * onResume tells that a create is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes it if it is still alive and is not the new instance, so only one login screen
     * remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached checks for whether the activity_keypress and activity_keyup subs exist. Null means
     * not yet checked, so each lookup runs once per instance, on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Created in _process_globals, then opened and closed inside each _checkpass call.
 */
public static SQL _sql1 = null;
/**
 * These view and font fields are replaced with new wrappers by _globals before activity_create
 * runs; _err is used only to show an inline error on the password field.
 */
public Common __c = null;
public TypefaceWrapper _font = null;
public EditTextPlus _err = null;
public ImageViewWrapper _logo = null;
public PanelWrapper _panelb1 = null;
public LabelWrapper _lbl1 = null;
public PanelWrapper _ptxtpass = null;
public EditTextWrapper _txtpass = null;
public ButtonWrapper _btnnext = null;


    /**
     * Returns the class so that another screen can start this one, the same way _checkpass starts
     * home through home.getObject().
     */
    public static Class<?> getObject() {
        return login.class;
    }
    /**
     * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. A
     * hook may then take over the whole menu; otherwise one item is added per registered
     * B4AMenuItem. Returning false when there are no items means no menu is shown.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Uses reflection so the call only resolves where ActionBar exists. Any failure is
                // printed and the menu still builds.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has handled the menu itself, so the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection and only on API 11 or later. Items with
            // addToBar set go on the bar when there is room.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul, so an item with event name "mnuSave"
            // raises "mnusave_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the home button is sent to activity_actionbarhomeclick. Other item clicks go through
  * B4AMenuItemsClickListener, so here they fall to the framework.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu stays shown, after a hook has had the chance to adjust it.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * onStart and onStop only forward to their named hooks after the framework call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state, but only if that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Creates the list on first use; onCreateOptionsMenu reads it. Items added after the menu is
	 * built appear only once the menu is recreated, which afterFirstLayout triggers with
	 * invalidateOptionsMenu on API 11+.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the process BA and sets the device scale only for the first instance; later instances
	 * instead finish a surviving previous instance. It then sets an empty BALayout as content and
	 * leaves all event raising to WaitForLayout, because views cannot be sized before the layout
	 * is measured.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.login");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must come before setContentView, so the title is removed before the
        	// layout is set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Clearing this means the shared process BA refers to no activity BA until
		// afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance so that WaitForLayout runs the create sequence again.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity also receives wl; the 5 ms poll is posted here only when it returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms on the main handler until the layout has a non-zero width. It then fixes
     * the layout params to the measured size and runs afterFirstLayout once. It stops early if the
     * create already happened or if mostCurrent was cleared by a pause.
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
			// Replaces the params with the measured pixel size, for example 1080 by 1920, so views
			// loaded later are laid out against fixed numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create half of the lifecycle. It builds activityBA over the layout and publishes it
	 * weakly on the shared process BA. It then runs process globals and globals, raises
	 * activity_create with isFirst, and finally raises a first activity_resume, because onResume
	 * skipped it while activityBA was null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // nothing is created.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.login");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each screen that is created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create is also announced with the BA objects, and the activity wrapper
        // is reinitialised afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.login", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then _globals creates the view wrappers that activity_create
        // uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (login) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that sub sees true exactly once per process.
		isFirst = false;
		// The create sub may have left this screen no longer current; in that case the resume
		// below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Rebuilds the options menu so that items added during activity_create are shown.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * When activity_keypress exists, Back on API 18+ is queued on the handler and consumed at
     * once, while other keys are raised synchronously. Without the sub, every key goes to the
     * framework.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // back key is handled after the current event finishes
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Raises activity_keypress with the key code. A true or null result consumes the key. A false
     * result on Back finishes the activity; false on any other key lets onKeyDown pass it on to
     * the framework.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // For example, Back (code 4) with a sub that returns false finishes this screen. A sub
            // that returns nothing still swallows the key.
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
     * Uses the same caching as onKeyDown. A true or null result from activity_keyup consumes the
     * key; false passes it to the framework.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	/**
	 * Stores the new intent so that later getIntent calls return it, then runs the hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when paused before afterFirstLayout has created _activity. Otherwise it
     * dismisses any message box, raises activity_pause with whether the activity is finishing, and
     * clears mostCurrent. If the activity is not finishing, it keeps a weak reference to itself so
     * that a replacement instance can finish it in onCreate.
     */
    @Override 

	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Clearing previousOne stops a later onCreate from finishing an instance that is already
     * destroyed.
     */
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
/**
 * Sets mostCurrent at once but raises activity_resume later through ResumeMessage, and only when
 * activityBA exists. During the first create, afterFirstLayout raises resume itself.
 */
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }      
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs. A pause or a newer instance in between therefore
     * suppresses it.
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
            BA.LogInfo("** Activity (login) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first. The hook receives only the request and result codes, not
	 * the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event with no arguments; this is what refills the view wrappers on each
	 * create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Looks up the main class of the application package by name and runs its static
     * initializeProcessGlobals. Any reflective failure is rethrown unchecked, which stops the
     * create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Raises <eventName>_click with the item title as sender, and always reports the click as
     * handled.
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
 * _loadstyle must come after both the layout load and the font load, because it styles the loaded
 * views with _font.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("pass",mostCurrent.activityBA);
mostCurrent._font.setObject(TypefaceWrapper.LoadFromAssets("Byekan.ttf"));
_loadstyle();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty text gets an inline error on the field and no lookup. Any other text, even spaces only,
 * goes to _checkpass, which trims it.
 */
public static String  _btnnext_click() throws Exception{
if (mostCurrent._txtpass.getText().equals("")) { 
mostCurrent._err.setError(mostCurrent._txtpass.getObject(),"\u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
}else {
_checkpass();
}
return "";
}
// Looks the typed password up as setpass stored it in Vord: encrypted, digits made ASCII, trimmed.
public static String  _checkpass() throws Exception{
// Opens the file in the internal directory and creates it if it is missing. It is closed at the
// end of this sub on both paths.
_sql1.Initialize(File.getDirInternal(),"omigo.omigo",true);
coding _min = new coding();
_min._initialize(processBA);
SQL.CursorWrapper _cur2 = new SQL.CursorWrapper();
// The parameter is built in order: trim, then digit conversion, then _encryptapp. For example,
// Persian one, two, three with surrounding spaces becomes "123" before it is passed on.
_cur2.setObject(_sql1.ExecQuery2("SELECT * from Setting where Vord=?",new String[]{_min._encryptapp(_convertfa2en(mostCurrent._txtpass.getText().trim()))}));
// Only exactly one matching row counts as a match; zero rows and duplicate rows both show the
// error box.
if (_cur2.getRowCount()==1) { 
_cur2.Close();
// This screen finishes before home starts, so Back from home does not return to the password
// screen.
mostCurrent._activity.Finish();
Common.StartActivity(mostCurrent.activityBA,home.getObject());
}else {
_cur2.Close();
// The error box uses the loaded font for its title, message and neutral button, and Create shows
// it.
ParsMSGBOX _msgbox = new ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u062e\u0637\u0627",Gravity.CENTER,Colors.RGB(0,188,210),20.0f,mostCurrent._font.getObject());
_msgbox.setMessage(mostCurrent.activityBA,"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a",Gravity.RIGHT,Colors.RGB(255,255,255),18.0f,mostCurrent._font.getObject());
_msgbox.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB(210,210,210),20.0f,mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
}
_sql1.Close();
return "";
}
// Replaces Persian digits with ASCII digits.
public static String  _convertfa2en(String _st) throws Exception{
// Each of the ten replace calls handles one digit, so ASCII digits and all other characters pass
// through unchanged.
return _st.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
/**
 * Gives every view field a fresh, unbound wrapper. It runs through initializeGlobals on each
 * create, before activity_create loads the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._font = new TypefaceWrapper();
mostCurrent._err = new EditTextPlus();
mostCurrent._logo = new ImageViewWrapper();
mostCurrent._panelb1 = new PanelWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._ptxtpass = new PanelWrapper();
mostCurrent._txtpass = new EditTextWrapper();
mostCurrent._btnnext = new ButtonWrapper();
return "";
}
/**
 * Applies the font to the button and the label. It gives the password field a white background
 * with corner radius 5, gray centred text and hint, and password masking, then uses text_pass.png
 * from assets as the field's icon.
 */
public static String  _loadstyle() throws Exception{
mostCurrent._btnnext.setTypeface(mostCurrent._font.getObject());
mostCurrent._lbl1.setTypeface(mostCurrent._font.getObject());
mostCurrent._lbl1.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
ColorDrawable _d = new ColorDrawable();
_d.Initialize(Colors.White,(int) (5));
mostCurrent._txtpass.setBackground(_d.getObject());
mostCurrent._txtpass.setHintColor(Colors.Gray);
mostCurrent._txtpass.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtpass.setTextColor(Colors.Gray);
mostCurrent._txtpass.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
mostCurrent._txtpass.setPasswordMode(true);
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
BitmapDrawable _d2 = new BitmapDrawable();
_bmp.Initialize(File.getDirAssets(),"text_pass.png");
_d2.Initialize(_bmp.getObject());
// sets the icon as the left compound drawable of the field
Reflection _ic = new Reflection();
_ic.Target = mostCurrent._txtpass.getObject();
// The four-type signature lets Reflection pick the Drawable overload, because null arguments alone
// cannot select it. The top, right and bottom slots stay empty.
_ic.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{_d2.getObject(),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Creates the shared SQL object once per process; _checkpass initialises it against the database
 * file each time it runs.
 */
public static String  _process_globals() throws Exception{
_sql1 = new SQL();
return "";
}
}
