/*
 * Loads the saved login pair at start-up. _initialize opens the app's SQLite database in internal
 * storage, reads the first row of the Setting table, and decrypts its FU and FP columns into _user
 * and _passw through a coding instance. innerInitialize has to come first, because it runs
 * _class_globals, which creates the SQL object that is opened next.
 */
package syralin.sheikh.OMIGO;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class connect extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
/**
 * Shared per class, as in coding: filled once by reflection, then reused by later instances.
 */
private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "syralin.sheikh.OMIGO.connect");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", syralin.sheikh.OMIGO.connect.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created by _class_globals and opened in _initialize; nothing here closes it.
 */
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Decrypted user name and password; both stay empty until _initialize reads them.
 */
public String _user = "";
public String _passw = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public syralin.sheikh.OMIGO.main _main = null;
public syralin.sheikh.OMIGO.setpass _setpass = null;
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
public String  _class_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_user = "";
_passw = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
syralin.sheikh.OMIGO.coding _codin = null;
// True creates the database file if it is absent, but a missing Setting table still makes
// ExecQuery throw.
_sql1.Initialize(__c.File.getDirInternal(),"omigo.omigo",__c.True);
// read the stored, encrypted credentials from the first settings row
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery("SELECT * from Setting"));
// On an empty table, row 0 does not exist, so the GetString calls below throw.
_c1.setPosition((int) (0));
_codin = new syralin.sheikh.OMIGO.coding();
// Passes this object's BA, so coding runs its class globals and loads its passphrase before any
// decryption.
_codin._initialize(ba);
// If coding's passphrase is blank, both fields receive the text form of False instead of real
// credentials.
_user = _codin._decryptapp(_c1.GetString("FU"));
_passw = _codin._decryptapp(_c1.GetString("FP"));
// Only the cursor is closed; the connection in _sql1 remains open.
_c1.Close();
return "";
}
/**
 * Like coding's version: stores the sender and reports every name as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
