/*
 * Validates an 11-character numeric code with a weighted modulo-11 check digit and reports the
 * outcome as a small integer code. The class runs inside the B4A runtime. _initialize must be
 * called first, because it builds the BA object and runs _class_globals, which creates the string
 * helper _sf that _check depends on. _check first handles the empty string and nine strings of one
 * repeated digit, then checks the length, splits the input into single positions, weights the
 * first ten positions and compares the remainder with the last one.
 */
package syralin.sheikh.OMIGO;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.Arrays;

public class shenasemeli extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize fills it from the class's
     * methods, and later instances reuse it.
     */
    static private java.util.HashMap<String,java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, so repeated _initialize calls keep the same BA
        // but still rerun class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "syralin.sheikh.OMIGO.shenasemeli");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way _sf is recreated.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", syralin.sheikh.OMIGO.shenasemeli.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Null until _class_globals runs. _check calls it for every position, so calling _check before
 * _initialize throws a NullPointerException.
 */
public stringfunctions _sf = null;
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
// Result: 1 empty, 2 repeated digit, 3 valid, 4 wrong check digit, 5 wrong length
public int  _check(String _codemeli) throws Exception{
int _result = 0;
int _sum = 0;
String[] _m = null;
String _i;
int _c = 0;
_result = 1;
// Index 0 is the empty string, which keeps result 1. Indexes 1 to 9 are the repeated-digit
// strings. Anything else, including eleven zeros, falls to the default branch.
switch (BA.switchObjectToInt(_codemeli,"","11111111111","22222222222","33333333333","44444444444","55555555555","66666666666","77777777777","88888888888","99999999999")) {
case 0: {
 break; }
case 1: {
_result = (int) (2);
 break; }
case 2: {
_result = (int) (2);
 break; }
case 3: {
_result = (int) (2);
 break; }
case 4: {
_result = (int) (2);
 break; }
case 5: {
_result = (int) (2);
 break; }
case 6: {
_result = (int) (2);
 break; }
case 7: {
_result = (int) (2);
 break; }
case 8: {
_result = (int) (2);
 break; }
case 9: {
_result = (int) (2);
 break; }
default: {
if (_codemeli.length()==11) { 
_sum = 0;
_m = new String[(int) (11)];
Arrays.fill(_m,"");
{
final int step6 = 1;
final int limit6 = _codemeli.length();
// The counter is kept as a string and parsed on each pass. It runs from 1 to 11, and each 1-based
// position fills _m at that position minus 1.
for (_i = BA.NumberToString(1); (step6 > 0 && (double)(Double.parseDouble(_i)) <= limit6) || (step6 < 0 && (double)(Double.parseDouble(_i)) >=limit6); _i = BA.NumberToString((double)(Double.parseDouble(_i)) + step6)) {
_m[(int) (BA.ObjectToNumber(_i)-1)] = _sf._vvvv5(_codemeli,(int)(BA.ObjectToNumber(_i)),(int) (1));
 }
};
// The tenth digit plus 2 is added to each of the first ten digits
_c = (int) (Double.parseDouble(_m[(int) (9)])+2);
// The weights 29, 27, 23, 19 and 17 repeat twice over the first ten positions. Example for
// 10000000005: c is 2, the first position gives 3*29=87, and the other nine weights sum to 201,
// giving 2*201=402. The total is 489, and 489 mod 11 is 5, which matches the last digit, so the
// result is 3.
_sum = (int) (((Double.parseDouble(_m[(int) (0)])+_c)*29)+((Double.parseDouble(_m[(int) (1)])+_c)*27)+((Double.parseDouble(_m[(int) (2)])+_c)*23)+((Double.parseDouble(_m[(int) (3)])+_c)*19)+((Double.parseDouble(_m[(int) (4)])+_c)*17)+((Double.parseDouble(_m[(int) (5)])+_c)*29)+((Double.parseDouble(_m[(int) (6)])+_c)*27)+((Double.parseDouble(_m[(int) (7)])+_c)*23)+((Double.parseDouble(_m[(int) (8)])+_c)*19)+((Double.parseDouble(_m[(int) (9)])+_c)*17));
_sum = (int) (_sum%11);
// A remainder of 10 cannot equal a single digit, so it is mapped to 0 before the comparison.
if (_sum==10) { 
_sum = (int) (0);};
if (_sum==(int) (Double.parseDouble(_m[(int) (10)]))) { 
_result = (int) (3);
 }else {
_result = (int) (4);
 };
 }else {
_result = (int) (5);
 };
 break; }
}
;
return _result;
}
public String  _class_globals() throws Exception{
_sf = new stringfunctions();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the runtime, then reports every sub name as not found, so no sub is
// dispatched through this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
