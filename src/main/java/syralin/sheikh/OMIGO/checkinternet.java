/*
 * Keeps a flag that mirrors the latest connectivity state reported by a PhoneEvents object, and
 * answers queries about it through _ckinternet. _initialize must run first: it calls
 * innerInitialize, which either invokes _class_globals reflectively or raises the "class_globals"
 * event so that _phoneevents is created and _net is reset to false, and then it initializes
 * _phoneevents. Until the first connectivity event arrives, _ckinternet reports false.
 */
package syralin.sheikh.OMIGO;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class checkinternet extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize fills it from ba.htSubs, and
     * later instances pass the filled map to their ba constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Guards against rebuilding ba when _initialize is called again on the same instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "syralin.sheikh.OMIGO.checkinternet");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", checkinternet.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.PhoneEvents _phoneevents = null;
/**
 * Written only by _class_globals and the connectivity handler, so it holds whatever the most
 * recent event reported.
 */
public boolean _net = false;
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
/**
 * Reads _net without querying the device, so the result can be stale until the next connectivity
 * event.
 */
public boolean  _ckinternet() throws Exception{
if (_net) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Calling this again replaces _phoneevents with a new, uninitialized object and clears _net.
 */
public String  _class_globals() throws Exception{
_phoneevents = new anywheresoftware.b4a.phone.PhoneEvents();
_net = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Only the exact, case-sensitive state "CONNECTED" sets the flag, so "CONNECTING" or
 * "DISCONNECTED" both clear it. _type and _connectivity are ignored, so an event from any network
 * type overwrites the flag, and the last event wins. A null _state would throw a
 * NullPointerException.
 */
public String  _phoneevents_connectivitychanged(String _type,String _state,anywheresoftware.b4a.objects.IntentWrapper _connectivity) throws Exception{
// Track the connection state reported by the connectivity event
if ((_state.equals("CONNECTED"))) { 
_net = anywheresoftware.b4a.keywords.Common.True;
 }else {
_net = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Must follow innerInitialize, because _phoneevents is only created in class_globals; the
// "phoneevents" prefix routes its events to _phoneevents_connectivitychanged.
_phoneevents.Initialize(ba,"phoneevents");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports SubNotFound for every sub name, so no sub is dispatched through
// here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
