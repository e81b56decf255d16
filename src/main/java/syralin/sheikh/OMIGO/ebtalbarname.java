/*
 * Implements a screen where the user voids a bill of lading by entering its number and a two-part
 * serial, sending them to a SOAP web service, and showing and logging the reply. The Android
 * lifecycle methods at the top run the B4A activity pattern. onCreate creates one process-wide BA
 * and polls until the root layout is measured. afterFirstLayout then builds the activity BA,
 * resets globals and raises activity_create and activity_resume, which reach the static underscore
 * methods below. A tap on btnebtal validates the fields and posts the request through httpjob.
 * _jobdone feeds the response to the shared SaxParser, whose _parser_endelement shows the result
 * and inserts a row into the Ebtal table of the omigo.omigo database.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ParsMSGBOX;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import ir.EditTextPlus.pejman.EditTextPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

public class ebtalbarname extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared to null in onPause; every static handler below
	 * reaches its widgets through it, so those handlers expect a live instance.
	 */
	public static ebtalbarname mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a non-zero
	 * width; it keeps afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; onCreate uses it
	 * to build processBA once, and it is passed to activity_create as the firsttime flag.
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
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Static request state: _btnebtal_click fills these four values and _parser_endelement later
     * writes them into the local table, so they must outlive the HTTP round trip.
     */
    public static String _username = "";
public static String _password = "";
public static long _code = 0L;
public static String _serial = "";
    public Common __c = null;
public EditTextWrapper _txtcode = null;
public EditTextWrapper _txtserial1 = null;
public EditTextWrapper _txtserial2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _lblpage = null;
public ButtonWrapper _btnebtal = null;
public ButtonWrapper _btnarchive = null;
public ManamPersianDate _mpd = null;
public checkinternet _internet = null;
public Reflection _r = null;
public AndroidResources _ar = null;
public EditTextPlus _err = null;
public TypefaceWrapper _font = null;
public httputils2service _httputils2service = null;
public main _main = null;
public setpass _setpass = null;
public loadbillofladingbynumber _loadbillofladingbynumber = null;
public byfreightercardnumberintoday _byfreightercardnumberintoday = null;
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
public setting _setting = null;

/**
 * Polls every 5 ms on the main handler until the root layout has been measured, then pins its
 * layout params to the measured size and continues with afterFirstLayout; it quietly stops if
 * layout already ran or no instance is current.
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
    /**
     * Posted from onResume so that activity_resume is raised after the current lifecycle call
     * returns; the weak reference and the identity check drop the message if this instance was
     * paused or replaced before it runs.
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
            BA.LogInfo("** Activity (ebtalbarname) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA and loads its sub table; later
        // creations instead finish a stale paused instance, if one is still referenced.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.ebtalbarname");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ebtalbarname).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Drops the previous instance's activity BA; afterFirstLayout publishes the new one once
        // layout is measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; otherwise wl is
        // handed only to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per creation, after measurement. It binds a new activity BA to the layout,
	 * initializes process globals (through main) and then instance globals, and only then raises
	 * activity_create and activity_resume. _globals must run first, because activity_create loads
	 * the layout into the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.ebtalbarname");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "syralin.sheikh.OMIGO.ebtalbarname", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ebtalbarname) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only after activity_create has seen it, so the parser is initialized
        // on the first creation only.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another activity and paused this one, in which case
		// no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ebtalbarname) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu from the menu items that were added during activity_create;
        // reflection is used for the API 11 call.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler for
            // activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation, and the collected items are then not
        // added.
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
			// Each item raises "<event name lower-cased>_click"; for example, an event name "Save"
			// raises save_click with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is mapped to activity_actionbarhomeclick and counts as handled.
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
		return ebtalbarname.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Raises activity_keypress. A null or true result consumes the key; a false result on Back
	 * finishes the activity; any other key with false falls through to default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
			           "activity_keypress", false, keyCode);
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
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// Whether the keypress handler exists is looked up once per instance and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is reported as consumed at once and the handler runs in a
			// later message, where its result only decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout, and then no B4A pause
        // event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // activity_pause receives isFinishing as UserClosed. mostCurrent is then cleared, and a
        // non-finishing instance is remembered so that a later onCreate can finish it.
        BA.LogInfo("** Activity (ebtalbarname) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, afterFirstLayout raises activity_resume itself; later resumes post
        // a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		 // Lets B4A route results of activities started for a result before the hook runs.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	private static void initializeGlobals() {
		// Raises the globals sub (_globals) to reset the per-instance fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	// process globals are initialized through the main module
	public static void initializeProcessGlobals() {
		try {
			// Resolves <package>.main at runtime; any failure to find or call it is rethrown as an
			// unchecked RuntimeException, which aborts creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * The parser and the database handle are process-wide and are created in _process_globals, so they
 * outlive activity recreation.
 */
public static SaxParser _parser = null;
public static SQL _sql1 = null;
/**
 * Loads the Ebtalview layout, which binds the wrappers created in _globals. It initializes the
 * parser only on the first creation, opens the database and applies the styles.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Ebtalview",mostCurrent.activityBA);
if (_firsttime) {
_parser.Initialize(processBA);
 }
_sql1.Close();
// The last argument tells SQL.Initialize to create omigo.omigo in internal storage if it does not
// exist yet.
_sql1.Initialize(File.getDirInternal(),"omigo.omigo",Common.True);
_loadstyle();
return "";
}
public static String  _activity_resume() throws Exception{
// Re-initializes the connectivity helper on every resume so that the later _ckinternet check uses
// this activity's BA.
mostCurrent._internet._initialize(processBA);
return "";
}
public static String  _btnarchive_click() throws Exception{
// Opens the ebtalbarnamelist activity.
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ebtalbarnamelist.getObject()));
return "";
}
/**
 * Handles the void button. The request path runs only when main._offline equals True; any other
 * value shows the dialog in the last branch.
 */
public static String  _btnebtal_click() throws Exception{
if (mostCurrent._main._offline==Common.True) { 
// Fields are checked in this order: code, then the second serial, then the first serial. Only the
// first empty one gets an error marker, and no request is sent.
if ((mostCurrent._txtcode.getText()).equals("")) { 
mostCurrent._err.setError((Object)(mostCurrent._txtcode.getObject()),"شماره بارنامه خالی است");
 }else if((mostCurrent._txtserial2.getText()).equals("")) { 
mostCurrent._err.setError((Object)(mostCurrent._txtserial2.getObject()),"سریال بارنامه خالی است");
 }else if((mostCurrent._txtserial1.getText()).equals("")) { 
mostCurrent._err.setError((Object)(mostCurrent._txtserial1.getObject()),"سریال بارنامه خالی است");
 }else {
coding _c = new coding();
_c._initialize(processBA);
// Persian digits become ASCII digits, and the result is parsed as a double and truncated to long;
// for example, "۱۲۳۴۵۶۷" becomes 1234567. Text that does not parse throws NumberFormatException
// out of this handler.
_code = (long)(Double.parseDouble(_convertfa2en(mostCurrent._txtcode.getText())));
_serial = _cstr((Object)(mostCurrent._txtserial1.getText())).trim();
String _serial2 = _cstr((Object)(mostCurrent._txtserial2.getText())).trim();
// Joins the trimmed parts as serial1/serial2, for example "12345" and "678" give "12345/678", and
// then converts any Persian digits in the joined string.
_serial = _serial+"/"+_serial2;
_serial = _convertfa2en(_serial);
// With no connection, no request is built; any progress dialog is hidden and a network error
// dialog is shown.
if (mostCurrent._internet._ckinternet()==Common.False) { 
Common.ProgressDialogHide();
ParsMSGBOX _pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا شبکه",Gravity.CENTER,Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"لطفا به اینترنت متصل شده و مجدادا اقدام کنید",Gravity.RIGHT,Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.Create(mostCurrent.activityBA);
 }else {
connect _h = new connect();
_h._initialize(processBA);
// Credentials come from the connect helper and are kept in the static fields so that
// _parser_endelement can store the user ID with the result.
_username = _h._user;
_password = _h._passw;
Common.ProgressDialogShow(mostCurrent.activityBA,"در حال اتصال به سرور...لطفا صبر کنید");
httpjob _job = new httpjob();
String _request = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:tem='http://tempuri.org/'>";
_request = _request+"<soapenv:Header/>";
_request = _request+"<soapenv:Body>";
_request = _request+"<tem:RegisterBillOfLadingFormAsDamaged>";
// Username, password and code are passed through coding._encrypt before being embedded; the serial
// is sent as entered, escaped only.
_request = _request+"<tem:username>"+_c._encrypt(_username)+"</tem:username>";
_request = _request+"<tem:password>"+_c._encrypt(_password)+"</tem:password>";
_request = _request+"<tem:code>"+_c._encrypt(BA.NumberToString(_code))+"</tem:code>";
// the serial is user input and must not break the XML markup
_request = _request+"<tem:serial>"+_serial.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</tem:serial>";
_request = _request+"</tem:RegisterBillOfLadingFormAsDamaged>";
_request = _request+"</soapenv:Body>";
_request = _request+"</soapenv:Envelope>";
// The envelope is written with single quotes and all of them are turned into double quotes (Chr
// 34) at the end; the replace covers the whole string, including the embedded values.
_request = _request.replace("'",BA.ObjectToString(Common.Chr((int) (34))));
// The job is named htJob and targets this class, so its completion arrives in _jobdone.
_job._initialize(processBA,"htJob",getObject());
_job._poststring("http://soap-service.example/service1.svc",_request);
// _getrequest is read after _poststring, which creates the request; the SOAPAction header, the XML
// content type and a 60000 ms timeout are set on that request.
_job._getrequest().SetHeader("SOAPAction","\"http://tempuri.org/IService1/RegisterBillOfLadingFormAsDamaged\"");
_job._getrequest().SetContentType("text/xml; charset=utf-8");
_job._getrequest().setTimeout((int) (60000));
 };
 };
 }else {
// Any _offline value other than True ends here: a dialog is shown and nothing is sent.
ParsMSGBOX _pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا",Gravity.CENTER,Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"برنامه به صورت آفلاین اجرا شده است، لطفا برنامه را بسته و مجدادا وارد شوید",Gravity.RIGHT,Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.Create(mostCurrent.activityBA);
 };
return "";
}
// converts Persian digits to ASCII digits
public static String  _convertfa2en(String _str) throws Exception{
// Each Persian digit is replaced with its ASCII digit, and all other characters are kept; for
// example, "۱۲۳/۴۵" becomes "123/45".
_str = _str.replace("۰","0");
_str = _str.replace("۱","1");
_str = _str.replace("۲","2");
_str = _str.replace("۳","3");
_str = _str.replace("۴","4");
_str = _str.replace("۵","5");
_str = _str.replace("۶","6");
_str = _str.replace("۷","7");
_str = _str.replace("۸","8");
_str = _str.replace("۹","9");
return _str;
}
public static String  _cstr(Object _value) throws Exception{
// Turns any value into text through BA.ObjectToString; here it reads EditText contents before
// trimming.
return ""+BA.ObjectToString(_value);
}
/**
 * Raised through initializeGlobals on every creation, before activity_create. It clears the
 * request fields and creates fresh unbound wrappers that LoadLayout then binds to the layout's
 * views.
 */
public static String  _globals() throws Exception{
mostCurrent._username = "";
mostCurrent._password = "";
_code = 0L;
mostCurrent._serial = "";
mostCurrent._txtcode = new EditTextWrapper();
mostCurrent._txtserial1 = new EditTextWrapper();
mostCurrent._txtserial2 = new EditTextWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._lblpage = new LabelWrapper();
mostCurrent._btnebtal = new ButtonWrapper();
mostCurrent._btnarchive = new ButtonWrapper();
mostCurrent._mpd = new ManamPersianDate();
mostCurrent._internet = new checkinternet();
mostCurrent._r = new Reflection();
mostCurrent._ar = new AndroidResources();
mostCurrent._err = new EditTextPlus();
mostCurrent._font = new TypefaceWrapper();
return "";
}
public static String  _img1_click() throws Exception{
// Closes this screen.
mostCurrent._activity.Finish();
return "";
}
/**
 * On success, the response text is decoded as UTF-8, re-encoded to bytes and parsed from a byte
 * stream; parser events go to the Parser_* subs, so _parser_endelement handles the result and
 * hides the progress dialog. On failure, the dialog is hidden and a network error is shown here.
 * The job is released in both cases.
 */
public static String  _jobdone(httpjob _job) throws Exception{
byte[] _data = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _stream = null;
if (_job._success==Common.True) { 
_data = _job._getstring2("UTF8").getBytes("UTF8");
_stream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_stream.InitializeFromBytesArray(_data,(int) (0),_data.length);
// The parser is re-initialized before each parse, so every response is handled with a fresh
// parser.
_parser.Initialize(processBA);
_parser.Parse((java.io.InputStream)(_stream.getObject()),"Parser");
 }else {
Common.ProgressDialogHide();
ParsMSGBOX _pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"خطا شبکه",Gravity.CENTER,Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setMessage(mostCurrent.activityBA,"خطا در اتصال به سرور نمونه"+"\n"+"در صورت بروز مجدد خطا با پشتیبانی تماس بگیرید",Gravity.RIGHT,Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.Create(mostCurrent.activityBA);
 };
_job._release();
return "";
}
/**
 * Loads the Byekan font from the assets into _font. The result dialogs read _font later, so this
 * must run before any dialog is built. It also styles the labels, buttons and the three inputs,
 * and sets a left icon on each input.
 */
public static String  _loadstyle() throws Exception{
ColorDrawable _shape = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _iconback = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _iconback1 = null;
mostCurrent._font.setObject(TypefaceWrapper.LoadFromAssets("Byekan.ttf"));
mostCurrent._label3.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblpage.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._btnebtal.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._btnarchive.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblpage.setTextColor(Colors.White);
mostCurrent._lblpage.setGravity(Bit.Or(Gravity.BOTTOM,Gravity.RIGHT));
mostCurrent._lblpage.setText("ابطال بارنامه");
_shape = new ColorDrawable();
// One white ColorDrawable with a corner radius of 5 is used as the background of all three text
// fields.
_shape.Initialize(Colors.White,(int) (5));
mostCurrent._txtcode.setBackground((android.graphics.drawable.Drawable)(_shape.getObject()));
mostCurrent._txtserial1.setBackground((android.graphics.drawable.Drawable)(_shape.getObject()));
mostCurrent._txtserial2.setBackground((android.graphics.drawable.Drawable)(_shape.getObject()));
mostCurrent._txtcode.setHintColor(Colors.Gray);
mostCurrent._txtserial1.setHintColor(Colors.Gray);
mostCurrent._txtserial2.setHintColor(Colors.Gray);
// Combines vertical and full centering flags with a bitwise OR for the input text.
mostCurrent._txtcode.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtserial1.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtserial2.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER));
mostCurrent._txtcode.setTextColor(Colors.Gray);
mostCurrent._txtcode.setHint("شماره بارنامه");
mostCurrent._txtserial1.setTextColor(Colors.Gray);
mostCurrent._txtserial1.setHint("سریال");
mostCurrent._txtserial2.setTextColor(Colors.Gray);
mostCurrent._txtserial2.setHint("سریال");
_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iconback = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_icon.Initialize(File.getDirAssets(),"text_Code.png");
_iconback.Initialize((android.graphics.Bitmap)(_icon.getObject()));
// A new Reflection object is created, and its Target is pointed at each field in turn before
// RunMethod4 is called.
mostCurrent._r = new Reflection();
mostCurrent._r.Target = (Object)(mostCurrent._txtcode.getObject());
// places the icon at the left of the text field
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_iconback.getObject()),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
// Both serial fields share one BitmapDrawable built from text_serial.png.
_icon1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iconback1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_icon1.Initialize(File.getDirAssets(),"text_serial.png");
_iconback1.Initialize((android.graphics.Bitmap)(_icon1.getObject()));
mostCurrent._r.Target = (Object)(mostCurrent._txtserial1.getObject());
// The four-element type array selects the setCompoundDrawablesWithIntrinsicBounds overload that
// takes Drawables; only the left slot gets a drawable.
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_iconback1.getObject()),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
mostCurrent._r.Target = (Object)(mostCurrent._txtserial2.getObject());
mostCurrent._r.RunMethod4("setCompoundDrawablesWithIntrinsicBounds",new Object[]{(Object)(_iconback1.getObject()),Common.Null,Common.Null,Common.Null},new String[]{"android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable","android.graphics.drawable.Drawable"});
return "";
}
/**
 * Acts only on a RegisterBillOfLadingFormAsDamagedResult element nested in
 * RegisterBillOfLadingFormAsDamagedResponse; all other elements are ignored. If that element never
 * appears, the progress dialog stays visible.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
if (_parser.Parents.IndexOf((Object)("RegisterBillOfLadingFormAsDamagedResponse"))>-1 && _name.equals("RegisterBillOfLadingFormAsDamagedResult")) { 
Common.ProgressDialogHide();
ParsMSGBOX _pd = new ParsMSGBOX();
_pd.Initialize(mostCurrent.activityBA,"pd");
_pd.setTitle(mostCurrent.activityBA,"گزارش ابطال",Gravity.CENTER,Colors.RGB((int) (0),(int) (188),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
// The service's result text is shown as the dialog message unchanged.
_pd.setMessage(mostCurrent.activityBA,BA.ObjectToString(_text),Gravity.RIGHT,Colors.RGB((int) (255),(int) (255),(int) (255)),(float) (18),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.setNeutral(mostCurrent.activityBA,"بازگشت",Colors.RGB((int) (210),(int) (210),(int) (210)),(float) (20),(android.graphics.Typeface)(mostCurrent._font.getObject()));
_pd.Create(mostCurrent.activityBA);
// The date format is set to HH:mm:ss process-wide, so DateTime.Date returns the time of day here;
// the stored value is that time, " - ", and the Persian short date.
DateTime.setDateFormat("HH:mm:ss");
// Stores one row per reply. Serial is saved as serial, "-", code, for example "12345/678-1234567";
// Result is the element text and UserID is the username in plain text.
_sql1.ExecNonQuery2("INSERT INTO Ebtal(UserID,Serial,Result,DateTime) values(?,?,?,?)",Common.ArrayToList(new Object[]{_username,_serial+"-"+BA.NumberToString(_code),BA.ObjectToString(_text),DateTime.Date(DateTime.getNow())+" - "+mostCurrent._mpd.getPersianShortDate()}));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the process-wide parser and database objects once; they are initialized later in
// activity_create.
_parser = new SaxParser();
_sql1 = new SQL();
return "";
}
// rejects input longer than 7 characters
public static String  _txtcode_textchanged(String _old,String _new) throws Exception{
// Typing an eighth character puts the old text back and moves the cursor to its end. The setText
// raises this event again with the shorter text, which passes the check, so it does not loop.
if (_new.length()>7) { 
mostCurrent._txtcode.setText(_old);
mostCurrent._txtcode.setSelectionStart(_old.length());
 };
return "";
}
// rejects input longer than 5 characters
public static String  _txtserial1_textchanged(String _old,String _new) throws Exception{
// The same rule with a limit of five characters: a sixth character restores the previous text and
// moves the cursor to its end.
if (_new.length()>5) { 
mostCurrent._txtserial1.setText(_old);
mostCurrent._txtserial1.setSelectionStart(_old.length());
 };
return "";
}
// rejects input longer than 5 characters
public static String  _txtserial2_textchanged(String _old,String _new) throws Exception{
// Same five-character limit for the second serial field; together the two parts give serials of up
// to eleven characters, including the slash.
if (_new.length()>5) { 
mostCurrent._txtserial2.setText(_old);
mostCurrent._txtserial2.setSelectionStart(_old.length());
 };
return "";
}
}
