/*
 * Shows the rows of the local Ebtal table as a list and opens a dialog with a row's Result when it
 * is tapped. The Android lifecycle is bridged to the static underscore methods through processBA.
 * onCreate waits with WaitForLayout for a measured root layout, and afterFirstLayout then creates
 * activityBA and the wrappers, runs the globals and raises activity_create and activity_resume.
 * _activity_create loads the layout and font, styles the title and the row template, and reads the
 * database last through _loaddb. Static fields such as mostCurrent, isFirst and _sql1 are shared
 * by all instances of the screen.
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
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ebtalbarnamelist extends Activity implements B4AActivity{
	/**
	 * The foreground instance that the static event methods use. It is null between onPause and
	 * the next onResume.
	 */
	public static ebtalbarnamelist mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Marks the first creation in the process; onCreate builds processBA only while it is true.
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
     * Set in onPause for an instance that is not finishing, and cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * One SQL object for the whole process, created in _process_globals. _loaddb opens it and closes
 * it again on every load.
 */
public static SQL _sql1 = null;
public Common __c = null;
public TypefaceWrapper _font = null;
public PanelWrapper _paneltop = null;
public ImageViewWrapper _img1 = null;
public LabelWrapper _lblpage = null;
public ListViewWrapper _listview1 = null;
public ImageViewWrapper _imageview1 = null;
/**
 * Bitmap used as the image of every list row; _loaddb loads it.
 */
public CanvasWrapper.BitmapWrapper _icon = null;


    public static Class<?> getObject() {
        return ebtalbarnamelist.class;
    }
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has supplied the menu. Otherwise the stored menuItems are
        // added, and with none stored no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Action-bar placement needs API 11 and is set by reflection; failures are only
            // printed.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Each entry raises its lowercased event name with "_click" appended when tapped.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the home button is handled here, as activity_actionbarhomeclick; every other item goes to
  * the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        // On the first creation the shared processBA and the device scale are set up. After that,
        // only a leftover paused instance is finished, so one live instance remains.
        if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.ebtalbarnamelist");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ebtalbarnamelist).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Must come before setContentView, or Android refuses the feature.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Retries every 5 ms while the root still has zero width. It then fixes the root's size and
     * calls afterFirstLayout on the current instance, once per creation.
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
        if (this != mostCurrent)
			return;
		// activityBA is built on the measured layout and published as a weak reference, so the
		// shared process BA does not keep this activity alive.
		activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.ebtalbarnamelist");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.ebtalbarnamelist", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process and activity globals must exist before activity_create, which uses _sql1,
        // _listview1 and _font.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ebtalbarnamelist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Skips the resume step if activity_create left a different instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ebtalbarnamelist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * With an activity_keypress handler, the back key on API 18 and later is handled after the
     * current event and consumed. Other keys are raised at once. Without a handler, every key goes
     * to the default handling.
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // Null or true consumes the key. False on the back key finishes the screen. False on
            // any other key leaves the key to the system.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The key-up result works like key-press without the back case: null or true consumes the
        // key, and false passes it on.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 

	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has created _activity.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ebtalbarnamelist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and ResumeMessage ignore this instance until
        // onResume sets it again.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so that the resume event runs after onResume has completed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }      
        processBA.runHook("onresume", this, null);
	}
    /**
     * Drops the posted resume if its instance is no longer mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (ebtalbarnamelist) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result data go only to processBA; the hook sees just the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Runs main.initializeProcessGlobals by reflection and turns any failure into a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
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
 * The order matters: the font is loaded before _loadstyle and _loadgrid use it, and _loadgrid
 * styles the row template before _loaddb adds the rows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ebtalbarnamelistview",mostCurrent.activityBA);
mostCurrent._listview1.setScrollingBackgroundColor(Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._font.setObject(TypefaceWrapper.LoadFromAssets("Byekan.ttf"));
_loadstyle();
_loadgrid();
_loaddb();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._font = new TypefaceWrapper();
mostCurrent._paneltop = new PanelWrapper();
mostCurrent._img1 = new ImageViewWrapper();
mostCurrent._lblpage = new LabelWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._icon = new CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _img1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * _value is the Result text that _loaddb stored with the row. It becomes the dialog message, and
 * Create shows the dialog built on the pd instance.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
ParsMSGBOX _pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"\u06af\u0632\u0627\u0631\u0634 \u0627\u0628\u0637\u0627\u0644",Gravity.CENTER,Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),mostCurrent._font.getObject());
_pd.setMessage(mostCurrent.activityBA,BA.ObjectToString(_value),Gravity.RIGHT,Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),mostCurrent._font.getObject());
_pd.setNeutral(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a",Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),mostCurrent._font.getObject());
ParsMSGBOX.Create(mostCurrent.activityBA);
return "";
}
// Fills the list from the rows ebtalbarname writes, newest first: DateTime does not sort, so rowid
// gives the order.
public static String  _loaddb() throws Exception{
// The third argument, True, lets Initialize create the database file in internal storage if it is
// missing. The query still needs the Ebtal table; if it is absent, ExecQuery throws and no rows
// are added.
_sql1.Initialize(File.getDirInternal(),"omigo.omigo",Common.True);
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_cur.setObject(_sql1.ExecQuery("SELECT Serial,Result,DateTime FROM Ebtal ORDER BY rowid DESC"));
// Loaded once and shared as the image of every row.
mostCurrent._icon = Common.LoadBitmap(File.getDirAssets(),"text_serial.png");
// Each row shows Serial on the first line and DateTime on the second, and keeps Result as the
// hidden value passed to _listview1_itemclick. An empty table leaves the list empty.
for (int _i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
mostCurrent._listview1.AddTwoLinesAndBitmap2(_cur.GetString("Serial"),_cur.GetString("DateTime"),mostCurrent._icon.getObject(),(Object)(_cur.GetString("Result")));
}
// The cursor and the database are closed after every load; the next creation opens them again.
_cur.Close();
_sql1.Close();
return "";
}
/**
 * Lays out the two-line row template from the activity size, with the image at the right edge and
 * both labels filling the width to its left. Example for an activity 600 px wide and 1000 px tall
 * with a 60 px image: image left is 540, first label top 20 and height 50, second label top 70 and
 * height 50, item height 70+50+20 = 140.
 */
public static String  _loadgrid() throws Exception{
ImageViewWrapper _im = mostCurrent._listview1.getTwoLinesAndBitmap().ImageView;
_im.setGravity(Gravity.RIGHT);
_im.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_im.getWidth()));
LabelWrapper _lbl1 = mostCurrent._listview1.getTwoLinesAndBitmap().Label;
_lbl1.setGravity(Gravity.RIGHT);
_lbl1.setLeft((int) (0));
_lbl1.setTop(Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lbl1.setTextColor(Colors.RGB((int) (0),(int) (188),(int) (210)));
_lbl1.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_im.getWidth()));
_lbl1.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lbl1.setTypeface(mostCurrent._font.getObject());
LabelWrapper _lbl = mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel;
_lbl.setGravity(Gravity.RIGHT);
_lbl.setLeft((int) (0));
_lbl.setTop((int) (_lbl1.getTop()+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
_lbl.setTextColor(Colors.Gray);
// The second label is 5 dip narrower than the first, which leaves a gap before the image.
_lbl.setWidth((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_im.getWidth()-Common.DipToCurrent((int) (5))));
_lbl.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lbl.setTypeface(mostCurrent._font.getObject());
mostCurrent._listview1.getTwoLinesAndBitmap().setItemHeight((int) (_lbl.getTop()+_lbl.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
public static String  _loadstyle() throws Exception{
mostCurrent._lblpage.setTypeface(mostCurrent._font.getObject());
mostCurrent._lblpage.setTextColor(Colors.White);
// Bit.Or joins bottom and right gravity, so the title sits in the label's bottom right corner.
mostCurrent._lblpage.setGravity(Bit.Or(Gravity.BOTTOM,Gravity.RIGHT));
mostCurrent._lblpage.setText("\u0628\u0627\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0627\u0628\u0637\u0627\u0644 \u0634\u062f\u0647");
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process and reused by every _loaddb call.
_sql1 = new SQL();
return "";
}
}
