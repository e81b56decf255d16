/*
 * Checks ten-character codes against a weighted mod-11 check digit and looks up the issuing state
 * and city for a code's first three characters in a local SQL database. _initialize must run
 * before _check or _namecity: innerInitialize triggers _class_globals, which creates _sf and
 * _sql1, and only then is _sql1 opened on Nationality.omigo in the internal directory. _check
 * returns a status number from 1 to 5. _namecity returns a Persian sentence for each matching
 * table row, or "" when no row matches.
 */
package syralin.sheikh.OMIGO;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class codemeli extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize fills it, and later instances
     * pass it to their ba constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "syralin.sheikh.OMIGO.codemeli");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", codemeli.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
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
// Returns 1 for an empty code, 2 for a repeated-digit code, 3 if the check digit
// matches, 4 if it does not, and 5 if the code is not 10 characters long.
public int  _check(String _code) throws Exception{
String[] _v = null;
int _i = 0;
int _mytotal = 0;
double _checkdigit = 0;
int _remainder = 0;
// The empty string maps to case 0 and the nine listed repeated-digit strings to cases 1 to 9.
// "0000000000" is not listed, so it reaches the default branch, where the sum is 0, the remainder
// is 0 and the check digit is 0, matching the last digit and returning 3.
switch (BA.switchObjectToInt(_code,"","1111111111","2222222222","3333333333","4444444444","5555555555","6666666666","7777777777","8888888888","9999999999")) {
case 0: 
if (true) { return (int) (1) ;}
 break;
case 1: 
 case 2: 
 case 3: 
 case 4: 
 case 5: 
 case 6: 
 case 7: 
 case 8: 
 case 9: 
if (true) { return (int) (2) ;}
 break;
default: {
// Only the length is checked here. Any element of _v that Double.parseDouble cannot read throws a
// NumberFormatException rather than returning 4 or 5.
if (_code.length()==10) { 
_v = new String[(int) (10)];
// Filling with "" keeps each slot non-null before the loop writes it.
java.util.Arrays.fill(_v,"");
{
final int step9 = 1;
final int limit9 = (int) (_code.length()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Passes _i+1 and 1, so _v[0] receives the result for argument 1 and _v[9] the result for argument
// 10.
_v[_i] = _sf._vvvv5(_code,(int) (_i+1),(int) (1));
 }
};
_mytotal = 0;
_remainder = 0;
_checkdigit = 0;
// Weighted sum of the first nine digits; the tenth digit is the check digit
_mytotal = (int) (Double.parseDouble(_v[(int) (0)])*10)+(int) (Double.parseDouble(_v[(int) (1)])*9)+(int) (Double.parseDouble(_v[(int) (2)])*8)+(int) (Double.parseDouble(_v[(int) (3)])*7)+(int) (Double.parseDouble(_v[(int) (4)])*6)+(int) (Double.parseDouble(_v[(int) (5)])*5)+(int) (Double.parseDouble(_v[(int) (6)])*4)+(int) (Double.parseDouble(_v[(int) (7)])*3)+(int) (Double.parseDouble(_v[(int) (8)])*2);
// Example: for first digits 001234567 the sum is 0+0+8+14+18+20+20+18+14 = 112, and 112 % 11 = 2,
// so the check digit is 11 - 2 = 9 and 0012345679 returns 3.
_remainder = (int) (_mytotal%11);
// A remainder below 2 is the check digit itself; otherwise the check digit is 11 minus the
// remainder.
if (_remainder<2) { 
_checkdigit = _remainder;
 }else {
_checkdigit = 11-_remainder;
 };
// Compares the computed check digit with the tenth element. For example, a sum of 100 gives 100 %
// 11 = 1, so the code passes only if its last digit is 1.
if (_checkdigit==Double.parseDouble(_v[(int) (9)])) { 
if (true) { return (int) (3) ;}
 }else {
if (true) { return (int) (4) ;}
 };
 }else {
if (true) { return (int) (5) ;}
 };
 }
}
;
return 0;
}
public String  _class_globals() throws Exception{
_sf = new adr.stringfunctions.stringfunctions();
// Creates the object only; it is opened in _initialize, so _check can run without the database but
// _namecity cannot.
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Opens the Nationality.omigo file in the app's internal directory; _namecity reads the
// ReginalCode table from it.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Nationality.omigo",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Does not validate _cod itself, so callers wanting a meaningful city should call _check first.
 */
public String  _namecity(String _cod) throws Exception{
String _mystate = "";
String _sm = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
// The first three digits identify the issuing city
_mystate = _sf._vvvv5(_cod,(int) (1),(int) (3));
_sm = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// city_id is matched as text, so leading zeros in the prefix count, e.g. "001" for 0012345679.
_c.setObject(_sql1.ExecQuery2("SELECT * FROM ReginalCode WHERE city_id = ?",new String[]{_mystate}));
_sm = "";
{
final int step5 = 1;
// With zero rows the limit is -1, the loop body never runs, and the method returns "". With
// several rows, one sentence per row is appended to _sm in cursor order.
final int limit5 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_c.setPosition(_i);
_sm = _sm+" محل صدور و یا تولد این کد ملی استان ";
_sm = _sm+"("+_c.GetString("state_name")+")";
_sm = _sm+" شهر ";
_sm = _sm+"("+_c.GetString("city_name")+")";
_sm = _sm+" میباشد ";
 }
};
// Runs only if the loop completes; an exception inside the loop leaves the cursor open.
_c.Close();
return _sm;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then returns SubNotFound for every sub name, so nothing is dispatched
// through here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
