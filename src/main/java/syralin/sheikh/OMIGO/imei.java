/*
 * Formats a numeric string by truncating it to a whole number, adding a fixed constant and
 * grouping the resulting characters in threes with commas. _split is the entry point and calls
 * _number first. _initialize must run before the class is used, because it builds the BA context
 * through innerInitialize, which also loads the method table shared by every instance.
 */
package syralin.sheikh.OMIGO;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class imei extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA context only once per instance. The method table in htSubs is static, so the
	 * first instance fills it and later ones reuse it. After that, class_globals runs on every
	 * call, by reflection in shell mode and as an event otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "syralin.sheikh.OMIGO.imei");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", imei.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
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

public imei() {
}
public String _class_globals() throws Exception{
return "";
}
public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

/**
 * Double.parseDouble throws on null or non-numeric text. The cast drops the fraction toward zero,
 * so "12.7" gives 12 + 35096874236 = 35096874248, and "-2.9" gives -2 before the addition. Values
 * beyond the long range clamp to Long.MAX_VALUE before the addition.
 */
public String  _number(String _start) throws Exception{
// truncate to a whole number and add the fixed offset
return BA.NumberToString((long) (Double.parseDouble(_start)) + 35096874236L);
}
/**
 * For example, "12.7" becomes "35096874248" after _number and then "350,968,742,48". The last
 * group can be shorter than three characters, and no comma is added at the end.
 */
public String  _split(String _str) throws Exception{
String _newstr = "";
int _co = 0;
int _i = 0;
_newstr = "";
_co = (int) (0);
_str = _number(_str);
// insert a comma after every third character, counting from the left
for (_i = 0; _i <= _str.length()-1; _i++) {
// The check comes before the character is appended, so a comma only ever goes between two
// characters, never before the first or after the last.
if (_co==3) { 
_newstr = _newstr+",";
_co = (int) (0);
 };
_co = (int) (_co+1);
_newstr = _newstr+BA.ObjectToString(_str.charAt(_i));
 }
return _newstr;
}

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
