/*
 * Runs the app's home screen. It forwards Android lifecycle, menu and key callbacks to named event
 * subs through the static processBA, then builds the screen: a right-hand sliding menu with a
 * header panel and a four-row list, and a scroll view holding the service buttons. onCreate
 * prepares the layout, WaitForLayout polls until the root has a width, and afterFirstLayout then
 * creates activityBA and raises globals, activity_create and activity_resume in that order. The
 * static handlers reach every view through mostCurrent, which onPause sets to null. Each resume
 * reloads the header labels from the local Setting table through _loaddb.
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SlidingMenuWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.EditTextPlus.pejman.EditTextPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

public class home extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and set to null in onPause; every static event sub below
	 * dereferences it, so those subs can only run while an instance is in the foreground.
	 */
	public static home mostCurrent;
	/**
	 * Reset to false by each onCreate and set true by WaitForLayout once the root has been
	 * measured; it stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes, so it picks the one-time processBA setup in
	 * onCreate and becomes the firsttime argument of activity_create.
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
     * Holds a paused instance that is not finishing, so the next onCreate can finish it; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means not yet checked; onKeyDown fills it on first use so subExists runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Static, so it outlives activity recreation; it is created in _process_globals, opened in
	 * _activity_create on the first run and read by _loaddb.
	 */
	public static SQL _sql1 = null;
public Common __c = null;
public ScrollViewWrapper _scvtext = null;
public AnimationPlusWrapper _animplus = null;
public checkinternet _internet = null;
public PanelWrapper _panel1 = null;
public Reflection _r = null;
public AndroidResources _ar = null;
public ManamPersianDate _mpd = null;
public ImageViewWrapper _img1 = null;
public SlidingMenuWrapper _slidingmenu1 = null;
public ListViewWrapper _listview1 = null;
public TypefaceWrapper _font = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public LabelWrapper _lbl3 = null;
public EditTextPlus _err = null;
public ButtonWrapper _btndriver = null;
public ButtonWrapper _btnebtal = null;
public ButtonWrapper _btnnavgan = null;
public ButtonWrapper _btnnavgantoday = null;
public ButtonWrapper _btndrivertoday = null;
public ButtonWrapper _btnbarname = null;
public ButtonWrapper _btnilenc = null;
public ButtonWrapper _btncodemeli = null;
public ButtonWrapper _btnshenasemeli = null;
public LabelWrapper _lblexpire = null;
public ButtonWrapper _btnhavaleebtal = null;
public ButtonWrapper _btnhavalebijak = null;
public ButtonWrapper _btnhavalevaziat = null;
public httputils2service _httputils2service = null;
public main _main = null;
public setpass _setpass = null;
public loadbillofladingbynumber _loadbillofladingbynumber = null;
public byfreightercardnumberintoday _byfreightercardnumberintoday = null;
public ebtalbarname _ebtalbarname = null;
public navgan10day _navgan10day = null;
public informationdriverbyintelligent _informationdriverbyintelligent = null;
public getfreighterbysmartcardno _getfreighterbysmartcardno = null;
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
public setting _setting = null;

/**
 * Finds the class named "main" in the app package by reflection and calls its static
 * initializeProcessGlobals; a missing class or method is rethrown as a RuntimeException, which
 * aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return home.class;
	}
    /**
     * The first creation in the process builds processBA and records the display density. A later
     * creation finishes any older paused instance still held in previousOne, so only one home
     * instance remains alive.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.home");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Drops the shared activity BA so nothing reaches the old instance's BA before
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper, and the first 5 ms poll is posted here only when
        // startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the root width is 0. It stops with no further posts if
	 * layout is already done or no instance is current, for example after onPause.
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
			// Fixes the root's layout params at its first measured height and width before the
			// layout is handed on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once for an instance that is no longer current. The order matters: activityBA
	 * must exist before the activity wrapper is made, and globals must create the wrapper fields
	 * before activity_create loads the layout into them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.home");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation, and CREATE hands the
        // BA objects and the activity to the shell before the wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.home", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code, so currency is checked again, and resume is raised only
		// if this instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above this asks the system to rebuild the options menu, so items added
        // through addMenuItem during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	
	/**
	 * Creates the list on first use and keeps duplicates; the items become menu entries only when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely. With no items, false is returned
        // and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Called by reflection so the class still loads below API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so an item named "Refresh" raises
			// "refresh_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is reserved for the action bar button; items added in onCreateOptionsMenu
        // are handled by their own click listeners.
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
       // The focus event is raised only when its sub exists, which avoids a lookup-and-miss on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender, and true tells Android the click was
            // consumed.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    

	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, BACK is consumed at once and the keypress event runs from a
			// posted message. Other keys, and BACK on older versions, run synchronously and fall
			// through to super only when runDirectly returns false.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
			// A null or true result means the sub consumed the key. False for BACK finishes the
			// activity itself, so on API 17 a keypress sub returning false for BACK still closes
			// the screen. False for any other key returns false to the caller.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
			// Same convention as keypress: only an explicit false lets super see the key.
			// _activity_keyup below returns false, so MENU still reaches super after the menu is
			// toggled.
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so a later getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause during creation raises no
        // events.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(), which is true when the screen is closing rather than being
        // covered.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        // The resume event is posted rather than raised here; ResumeMessage drops it if a
        // different instance has become current by the time it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so a queued message does not keep a destroyed instance alive.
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
            BA.LogInfo("** Activity (home) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result is forwarded to processBA before the hook; the hook gets only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which assigns fresh view wrappers to the new mostCurrent each
		// time an instance is created.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Runs after _globals, so LoadLayout("main") fills the button, panel and label wrappers that
 * _globals created. The steps after it only rearrange and style those views.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// With main._offline false, every service button except _btnebtal is disabled and _btnebtal is
// enabled.
if (!main._offline) { 
mostCurrent._btndriver.setEnabled(Common.False);
mostCurrent._btnebtal.setEnabled(Common.True);
mostCurrent._btnnavgan.setEnabled(Common.False);
mostCurrent._btnnavgantoday.setEnabled(Common.False);
mostCurrent._btndrivertoday.setEnabled(Common.False);
mostCurrent._btnbarname.setEnabled(Common.False);
mostCurrent._btnilenc.setEnabled(Common.False);
mostCurrent._btncodemeli.setEnabled(Common.False);
mostCurrent._btnshenasemeli.setEnabled(Common.False);
mostCurrent._btnhavaleebtal.setEnabled(Common.False);
mostCurrent._btnhavalebijak.setEnabled(Common.False);
mostCurrent._btnhavalevaziat.setEnabled(Common.False);
 };
// The database is opened only on the first creation in the process; because _sql1 is static, later
// recreations keep using it.
if (_firsttime) { 
 // copy the bundled database to internal storage on first run
if (Common.File.Exists(Common.File.getDirInternal(),"omigo.omigo")==Common.False) { 
Common.File.Copy(Common.File.getDirAssets(),"omigo.omigo",Common.File.getDirInternal(),"omigo.omigo");
_sql1.Initialize(Common.File.getDirInternal(),"omigo.omigo",Common.True);
 }else {
_sql1.Initialize(Common.File.getDirInternal(),"omigo.omigo",Common.True);
 };
 };
mostCurrent._internet._initialize(processBA);
// One typeface is loaded per creation and shared by the three header labels and the list row
// label.
mostCurrent._font.setObject((android.graphics.Typeface)(Common.Typeface.LoadFromAssets("Byekan.ttf")));
mostCurrent._slidingmenu1.Initialize(mostCurrent.activityBA,"menu");
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"list");
// The menu leaves 30% of the screen width uncovered, so it is 70% wide, matching the list width
// set below; RIGHT makes it slide in from the right edge.
mostCurrent._slidingmenu1.setBehindOffset(Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._slidingmenu1.setMode(SlidingMenuWrapper.RIGHT);
ColorDrawable _clr = new ColorDrawable();
// A white ColorDrawable; the second argument is the corner radius, 0 for square corners.
_clr.Initialize(Colors.RGB((int) (255),(int) (255),(int) (255)),(int) (0));
mostCurrent._slidingmenu1.getMenu().setBackground((android.graphics.drawable.Drawable)(_clr.getObject()));
PanelWrapper _pnl = new PanelWrapper();
// The header panel is created locally with the event name "lbl" and is reachable afterwards only
// as a child of the menu.
_pnl.Initialize(mostCurrent.activityBA,"lbl");
ColorDrawable _pnlclr = new ColorDrawable();
_pnlclr.Initialize(Colors.RGB((int) (0),(int) (188),(int) (210)),(int) (0));
_pnl.setBackground((android.graphics.drawable.Drawable)(_pnlclr.getObject()));
mostCurrent._lbl1.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._lbl2.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._lbl3.Initialize(mostCurrent.activityBA,"lbl");
mostCurrent._lbl1.setGravity(Gravity.RIGHT);
mostCurrent._lbl2.setGravity(Gravity.RIGHT);
mostCurrent._lbl3.setGravity(Gravity.RIGHT);
mostCurrent._lbl1.setTextColor(Colors.White);
mostCurrent._lbl2.setTextColor(Colors.White);
mostCurrent._lbl3.setTextColor(Colors.White);
mostCurrent._lbl1.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbl2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbl3.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbl1.setText("-");
mostCurrent._lbl2.setText("-");
mostCurrent._lbl3.setText("-");
// The rows start at 3%, 10% and 15% of the screen height, and each is 10% high and 68% wide,
// inside a header panel 20% high.
_pnl.AddView((android.view.View)(mostCurrent._lbl1.getObject()),(int) (0),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (68),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(mostCurrent._lbl2.getObject()),(int) (0),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (68),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(mostCurrent._lbl3.getObject()),(int) (0),Common.PerYToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (68),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Text size scales with the label height set by AddView just above, so AddView must run first. For
// example, at density 2 the value 1000 dip is 2000 px, so a 160 px label gets 250*160/2000 = 20.
mostCurrent._lbl1.setTextSize((float) (250*(mostCurrent._lbl1.getHeight())/(double)Common.DipToCurrent((int) (1000))));
mostCurrent._lbl2.setTextSize((float) (250*(mostCurrent._lbl2.getHeight())/(double)Common.DipToCurrent((int) (1000))));
mostCurrent._lbl3.setTextSize((float) (250*(mostCurrent._lbl3.getHeight())/(double)Common.DipToCurrent((int) (1000))));
mostCurrent._slidingmenu1.getMenu().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// The list starts below the 20% header and is given a full screen height of its own.
mostCurrent._slidingmenu1.getMenu().AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
ColorDrawable _listclr = new ColorDrawable();
_listclr.Initialize(Colors.RGB((int) (255),(int) (255),(int) (255)),(int) (0));
mostCurrent._listview1.getTwoLinesAndBitmap().Background = _listclr.getObject();
mostCurrent._listview1.getTwoLinesAndBitmap().setItemHeight(Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._listview1.setWidth(Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
ImageViewWrapper _iv = new ImageViewWrapper();
// The new wrapper is replaced by the list's shared row template, so every change below applies to
// every row of the list.
_iv = mostCurrent._listview1.getTwoLinesAndBitmap().ImageView;
_iv.setGravity(Gravity.RIGHT);
LabelWrapper _lbl = new LabelWrapper();
_lbl = mostCurrent._listview1.getTwoLinesAndBitmap().Label;
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbl.setGravity(Gravity.RIGHT);
_lbl.setLeft((int) (0));
_lbl.setHeight(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_lbl.setTop(Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_lbl.setTextColor(Colors.RGB((int) (121),(int) (121),(int) (121)));
// The label height is 100% of the screen, so on a 1600 px screen at density 2 the size is
// 25*1600/2000 = 20.
_lbl.setTextSize((float) (25*(_lbl.getHeight())/(double)Common.DipToCurrent((int) (1000))));
_lbl.setText("hhh");
_iv.setWidth(Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_iv.setHeight(_iv.getWidth());
// Places the icon's right edge at 68% of the width; on a 1000 px wide screen the icon is 80 px and
// its left edge is 600.
_iv.setLeft((int) (Common.PerXToCurrent((float) (68),mostCurrent.activityBA)-_iv.getWidth()));
// The icon top is half the label top plus 5 dip, so it sits just under the label's top offset.
_iv.setTop((int) (_lbl.getTop()/(double)2+Common.DipToCurrent((int) (5))));
_iv.setGravity(Gravity.CENTER);
// The label takes what is left of the 70% list width after the icon and a 4% gap; on a 1000 px
// screen that is 700 - 80 - 40 = 580 px.
_lbl.setWidth((int) (Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-_iv.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
// The row order is relied on by _list_itemclick: 0 hides the menu, 1 opens setting, 2 opens about
// and 3 exits.
mostCurrent._listview1.AddTwoLinesAndBitmap("\u0635\u0641\u062d\u0647 \u0627\u0635\u0644\u06cc","",Common.LoadBitmap(Common.File.getDirAssets(),"Home_icon.png").getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a","",Common.LoadBitmap(Common.File.getDirAssets(),"setting1_icon.png").getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627","",Common.LoadBitmap(Common.File.getDirAssets(),"About_icon.png").getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647","",Common.LoadBitmap(Common.File.getDirAssets(),"exit_icon.png").getObject());
 // move the layout panel into a scroll view
mostCurrent._panel1.RemoveView();
// The inner height of 250 is provisional; it is replaced once panel1's real height is known below.
mostCurrent._scvtext.Initialize(mostCurrent.activityBA,(int) (250));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvtext.getObject()),(int) (0),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scvtext.getPanel().AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// panel1 is made tall enough to end at the bottom of _btnhavalevaziat, which is treated as its
// lowest view.
mostCurrent._panel1.setHeight((int) (mostCurrent._btnhavalevaziat.getTop()+mostCurrent._btnhavalevaziat.getHeight()));
// The scroll area adds one more button height below panel1, giving extra space after the last
// button.
mostCurrent._scvtext.getPanel().setHeight((int) (mostCurrent._panel1.getHeight()+mostCurrent._btnhavalevaziat.getHeight()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The header is rebuilt on every resume, so it shows the Setting table's current values whenever
// the screen returns.
_loaddb();
return "";
}
public static String  _btnabout_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(about.getObject()));
return "";
}
public static String  _btnbarname_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(loadbillofladingbynumber.getObject()));
return "";
}
public static String  _btncodemeli_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(online_codemeli.getObject()));
return "";
}
public static String  _btndriver_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(informationdriverbyintelligent.getObject()));
return "";
}
public static String  _btndrivertoday_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(getbillofladingbydriver.getObject()));
return "";
}
public static String  _btnebtal_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(ebtalbarname.getObject()));
return "";
}
public static String  _btnhavalebijak_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(havalebijak.getObject()));
return "";
}
public static String  _btnhavaleebtal_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(havaleebtal.getObject()));
return "";
}
public static String  _btnhavalevaziat_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(havalevaziat.getObject()));
return "";
}
/**
 * Opens online_codepost, not loadilenc.
 */
public static String  _btnilenc_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(online_codepost.getObject()));
return "";
}
public static String  _btnnavgan_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(getfreighterbysmartcardno.getObject()));
return "";
}
public static String  _btnnavgantoday_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(byfreightercardnumberintoday.getObject()));
return "";
}
public static String  _btnshenasemeli_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(online_shenasemeli.getObject()));
return "";
}
/**
 * Opens the same activity as _btndrivertoday.
 */
public static String  _button3_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(getbillofladingbydriver.getObject()));
return "";
}
public static String  _button4_click() throws Exception{
return "";
}
 // replaces Latin digits with Persian digits
public static String  _converten2fa(String _txt) throws Exception{
// Ten full passes over the string; non-digits are kept, so "12/05" becomes the same text with
// Persian digits and the slash unchanged. A null argument throws a NullPointerException.
return _txt.replace("0","۰").replace("1","۱").replace("2","۲").replace("3","۳").replace("4","۴").replace("5","۵").replace("6","۶").replace("7","۷").replace("8","۸").replace("9","۹");
}
/**
 * Every view and helper field is replaced on mostCurrent, so it must run after mostCurrent points
 * at the new instance and before _activity_create uses the fields.
 */
public static String  _globals() throws Exception{
mostCurrent._scvtext = new ScrollViewWrapper();
mostCurrent._animplus = new AnimationPlusWrapper();
mostCurrent._internet = new checkinternet();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._r = new Reflection();
mostCurrent._ar = new AndroidResources();
mostCurrent._mpd = new ManamPersianDate();
mostCurrent._img1 = new ImageViewWrapper();
mostCurrent._slidingmenu1 = new SlidingMenuWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._font = new TypefaceWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._lbl2 = new LabelWrapper();
mostCurrent._lbl3 = new LabelWrapper();
mostCurrent._err = new EditTextPlus();
mostCurrent._btndriver = new ButtonWrapper();
mostCurrent._btnebtal = new ButtonWrapper();
mostCurrent._btnnavgan = new ButtonWrapper();
mostCurrent._btnnavgantoday = new ButtonWrapper();
mostCurrent._btndrivertoday = new ButtonWrapper();
mostCurrent._btnbarname = new ButtonWrapper();
mostCurrent._btnilenc = new ButtonWrapper();
mostCurrent._btncodemeli = new ButtonWrapper();
mostCurrent._btnshenasemeli = new ButtonWrapper();
mostCurrent._lblexpire = new LabelWrapper();
mostCurrent._btnhavaleebtal = new ButtonWrapper();
mostCurrent._btnhavalebijak = new ButtonWrapper();
mostCurrent._btnhavalevaziat = new ButtonWrapper();
return "";
}
public static String  _img1_click() throws Exception{
// Toggles the menu from the image view's click, using the menu's visibility as the current state.
if (mostCurrent._slidingmenu1.getVisible()==Common.False) { 
mostCurrent._slidingmenu1.ShowMenu();
 }else if(mostCurrent._slidingmenu1.getVisible()==Common.True) { 
mostCurrent._slidingmenu1.HideMenus();
 };
return "";
}
/**
 * MENU toggles the sliding menu. Returning false lets the event reach super.onKeyUp as well.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_MENU && mostCurrent._slidingmenu1.getVisible()==Common.False) { 
mostCurrent._slidingmenu1.ShowMenu();
 }else if(_keycode==KeyCodes.KEYCODE_MENU && mostCurrent._slidingmenu1.getVisible()==Common.True) { 
mostCurrent._slidingmenu1.HideMenus();
 };
return false;
}
public static String  _list_itemclick(int _position,Object _value) throws Exception{
// Positions match the four rows added in _activity_create; any other position does nothing.
if (_position==0) { 
mostCurrent._slidingmenu1.HideMenus();
 }else if(_position==1) { 
Common.StartActivity(mostCurrent.activityBA,(Object)(setting.getObject()));
mostCurrent._slidingmenu1.HideMenus();
 }else if(_position==2) { 
Common.StartActivity(mostCurrent.activityBA,(Object)(about.getObject()));
mostCurrent._slidingmenu1.HideMenus();
 }else if(_position==3) { 
Common.ExitApplication();
mostCurrent._slidingmenu1.HideMenus();
 };
return "";
}
/**
 * Reads only the first row of Setting. Name goes to lbl1, ValidationDate to lbl2, Status to lbl3,
 * and lblexpire combines the name with the converted date.
 */
public static String  _loaddb() throws Exception{
SQL.CursorWrapper _cur1 = null;
String _datatt = "";
_cur1 = new SQL.CursorWrapper();
_cur1.setObject(_sql1.ExecQuery("SELECT * from Setting"));
_cur1.setPosition((int) (0));
// A null Name shows "---", and that same text later decides that lblexpire is cleared.
if (_cur1.GetString("Name")== null) { 
mostCurrent._lbl1.setText("---");
 }else {
mostCurrent._lbl1.setText(_cur1.GetString("Name"));
 };
_datatt = "";
if (_cur1.GetString("ValidationDate")== null) { 
mostCurrent._lbl2.setText("---");
_datatt = "";
 }else {
try {
String _dat = _cur1.GetString("ValidationDate");
 // ValidationDate holds a Gregorian date as yyyyMMdd
_datatt = _converten2fa(mostCurrent._mpd.GregorianToPersian((int) Double.parseDouble(_dat.substring(0, 4)),(int) Double.parseDouble(_dat.substring(4, 6)),(int) Double.parseDouble(_dat.substring(6))));
mostCurrent._lbl2.setText("اعتبار تا تاریخ : "+_datatt);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._lbl2.setText("---");
 };
 };
try {
// When the date is null or fails to parse, _datatt stays empty, so lblexpire shows the name
// followed by " ()".
if ((mostCurrent._lbl1.getText()).equals("---") == false) { 
mostCurrent._lblexpire.setText(mostCurrent._lbl1.getText()+" ("+_datatt+")");
 }else {
mostCurrent._lblexpire.setText("");
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
// Only the exact strings "True" and "False" recolor the labels. For null or any other value,
// lblexpire keeps the color it had before, and other values are shown as raw text.
if (_cur1.GetString("Status")== null) { 
mostCurrent._lbl3.setText("\u0646\u0627\u0645\u0634\u062e\u0635");
 }else if((_cur1.GetString("Status")).equals("True")) { 
mostCurrent._lbl3.setText("\u0648\u0636\u0639\u06cc\u062a : \u0641\u0639\u0627\u0644");
mostCurrent._lbl3.setTextColor(Colors.RGB((int) (0),(int) (255),(int) (0)));
mostCurrent._lblexpire.setTextColor(Colors.White);
 }else if((_cur1.GetString("Status")).equals("False")) { 
mostCurrent._lbl3.setText("\u0648\u0636\u0639\u06cc\u062a : \u063a\u06cc\u0631\u0641\u0639\u0627\u0644");
mostCurrent._lbl3.setTextColor(Colors.RGB((int) (255),(int) (0),(int) (0)));
mostCurrent._lblexpire.setTextColor(Colors.RGB((int) (255),(int) (0),(int) (0)));
 }else {
mostCurrent._lbl3.setText(": \u0648\u0636\u0639\u06cc\u062a"+_cur1.GetString("Status"));
 };
_cur1.Close();
return "";
}
/**
 * Each call adds a new label strip across the bottom 3% of the screen with white text on a white
 * background, then calls _internet._ckinternet() and makes the strip visible.
 */
public static String  _nett() throws Exception{
LabelWrapper _lb = null;
ColorDrawable _clr = null;
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),(int) (0),Common.PerYToCurrent((float) (97),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_lb.setText("Internet");
_lb.setTextColor(Colors.White);
_clr = new ColorDrawable();
_clr.Initialize(Colors.RGB((int) (255),(int) (255),(int) (255)),(int) (0));
_lb.setBackground((android.graphics.drawable.Drawable)(_clr.getObject()));
// The height is already 3% of the screen after AddView, so on a 1600 px screen at density 2 the
// size is 25*48/2000 = 0.6.
_lb.setTextSize((float) (25*(_lb.getHeight())/(double)Common.DipToCurrent((int) (1000))));
_lb.setVisible(Common.False);
if (mostCurrent._internet._ckinternet()) { 
_lb.setVisible(Common.True);
 }else {
_lb.setVisible(Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
// _sql1 must be created here before _activity_create calls Initialize on it.
_sql1 = new SQL();
return "";
}
public static String  _settingbtn_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(setting.getObject()));
return "";
}
public static String  _startsplash() throws Exception{
// Fades from fully transparent (0) to fully opaque (1) over 3000 ms, and PersistAfter keeps the
// final opacity after the animation ends.
mostCurrent._animplus.InitializeAlpha(mostCurrent.activityBA,"splash1",(float) (0),(float) (1));
mostCurrent._animplus.SetInterpolator(5);
mostCurrent._animplus.setPersistAfter(Common.True);
mostCurrent._animplus.setDuration((long) (3000));
if (mostCurrent._animplus.IsInitialized()==Common.True) { 
// Any animation already running on panel1 is stopped before the new fade starts, so repeated calls
// restart the fade rather than stacking.
AnimationPlusWrapper.Stop((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._animplus.Start((android.view.View)(mostCurrent._panel1.getObject()));
 };
return "";
}
}
