/*
 * Converts text to and from Base64 codes using one passphrase held in _key. _encryptapp and
 * _decryptapp run AES with a key made from the MD5 digest of that passphrase. _encrypt instead
 * shifts each byte by an offset derived from the passphrase and Base64-wraps the resulting list of
 * numbers. _initialize must run first, because it sets up the BA context and runs _class_globals,
 * which creates _su and sets _key; all three cipher methods read _key.
 */
package syralin.sheikh.OMIGO;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class coding extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
/**
 * Sub lookup table is filled once for the class by reflection, then handed to the BA of every
 * later instance, so the class is scanned only on the first construction.
 */
private static HashMap<String, Method> htSubs;
	/**
	 * The BA context is built only on this instance's first call, but class globals are rerun on
	 * every call, either by reflection in shell mode or through the event path, which resets _su
	 * and _key each time.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "syralin.sheikh.OMIGO.coding");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", syralin.sheikh.OMIGO.coding.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Passphrase shared by all three cipher methods; it stays empty until _class_globals runs.
 */
public String _key = "";
/**
 * References to the app's other modules, declared here but never assigned by this class.
 */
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
 * Reached only through innerInitialize; it must have run before any cipher call so that _key holds
 * the passphrase.
 */
public String  _class_globals() throws Exception{
_su = new anywheresoftware.b4a.objects.StringUtils();
_key = "KEY_PLACEHOLDER";
return "";
}
/**
 * Decodes Base64, AES-decrypts with the MD5-derived key and reads the plain bytes as UTF-8. A
 * blank or whitespace-only passphrase returns the text form of False instead, which callers cannot
 * tell apart from a message that decrypts to that same text.
 */
public String  _decryptapp(String _text) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _key1 = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _c = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _m = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _data = null;
String _s = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_key1 = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_c = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_m = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_s = "";
if ((_key).trim().equals("")) { 
return BA.ObjectToString(__c.False);
 }else {
// the AES key is the MD5 digest of the passphrase
_key1.Initialize("AES");
_key1.KeyFromBytes(_m.GetMessageDigest(_key.getBytes("UTF8"),"MD5"));
// ECB with PKCS7 padding means the decoded input must be whole 16-byte blocks made with the same
// key; a mismatched key or length usually makes Decrypt throw, and the exception reaches the
// caller.
_c.Initialize("AES/ECB/PKCS7Padding");
_data = _su.DecodeBase64(_text);
_s = _bc.StringFromBytes(_c.Decrypt(_data,_key1.getKey(),__c.False),"UTF8");
return _s;
 }
}
/**
 * Not AES. The offset kr is the sum of (2*b - 1) over the passphrase's UTF-8 bytes, and each input
 * byte b becomes the decimal b - 1 + kr followed by a comma. Java bytes are signed, so non-ASCII
 * bytes count as negative in both loops. Example: a one-byte passphrase "A" (65) gives kr = 129,
 * and input "A" becomes "193," before Base64.
 */
public String  _encrypt(String _iNPUTTEXT) throws Exception{
int _kr = 0;
int _i = 0;
byte[] _input = null;
String _enc = "";
_kr = 0;
_i = 0;
// derive an additive offset from the key bytes
{
final int step13 = 1;
final int limit13 = (int) (_key.getBytes("UTF8").length-1);
for (_i = (int) (0); (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))  ) {
// The passphrase bytes are re-encoded on every pass; the sum is the same each time, and int
// arithmetic cannot overflow at ordinary key lengths.
_kr = (int) ((_kr+(_key.getBytes("UTF8")[_i]*2)-1));
 }
};
_enc = "";
// shift each input byte by the offset and join them as comma separated numbers
_input = _iNPUTTEXT.getBytes("UTF8");
{
final int step21 = 1;
final int limit21 = (int) (_input.length-1);
for (_i = (int) (0); (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))  ) {
// +2 then -3 nets to -1. A comma follows every number, including the last, and an empty input
// yields empty text.
_enc = _enc+BA.NumberToString(((_input[_i]+2)-3+_kr))+",";
 }
};
_input = _enc.getBytes("UTF8");
// The Base64 wraps the ASCII number list, not the shifted bytes themselves.
return _su.EncodeBase64(_input);
}
/**
 * Uses the same MD5 key derivation as _decryptapp but asks for the plain "AES" transformation,
 * then Base64-encodes the cipher bytes. There is no blank-passphrase check here.
 */
public String  _encryptapp(String _cliejrt) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _mm = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kkk = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _cccc = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_mm = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_kkk = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_cccc = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_kkk.Initialize("AES");
_kkk.KeyFromBytes(_mm.GetMessageDigest(_key.getBytes("UTF8"),"MD5"));
_cccc.Initialize("AES");
return _su.EncodeBase64(_cccc.Encrypt(_cliejrt.getBytes("UTF8"),_kkk.getKey(),__c.False));
}
/**
 * Public entry point; connect calls it right after construction and before any cipher method.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Records the sender, ignores the name and arguments, and returns SubNotFound for every call.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
