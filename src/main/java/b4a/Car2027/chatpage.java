/*
 * Drives a remote vehicle page. Button taps and joystick moves each become one command byte,
 * written to the _stream of the page returned by b4xpages._getpage, so every write depends on that
 * page being set up. After _initialize runs _class_globals, _b4xpage_created loads layout "2",
 * styles the joystick and sends a status request. The confirm, close-request and exit flows are
 * state machines: each shows an async message box, returns, and is resumed with the dialog result
 * through WaitFor on msgbox_result. Joystick moves share _lastsentcommand so that a repeated
 * command is written only once.
 */
package b4a.Car2027;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class chatpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance; the first instance to initialize fills it from this
     * class, and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance, then runs _class_globals so fields get their starting
     * values. In shell mode it runs by reflection; otherwise it runs as a raised event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.Car2027.chatpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.Car2027.chatpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lights = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _klaxon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _huit = null;
public cm.jahswant.joystick.JoyStickView _joystick1 = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _stream = null;
public boolean _sending = false;

	//Variables

public byte _pendingcommand = (byte)(0);
public byte _pendingack = (byte)(0);
/**
 * Degree reading taken from the joystick on each move; it decides which direction band the command
 * comes from.
 */
public double _angledegrees = 0;
/**
 * Last byte written by a joystick move; it is compared with _command so that an unchanged command
 * causes no write.
 */
public byte _lastsentcommand = (byte)(0);
/**
 * Command byte chosen by the latest joystick move; it keeps its previous value when no branch
 * assigns it.
 */
public byte _command = (byte)(0);
public String _direction = "";
public int _margin = 0;
public b4a.example.dateutils _dateutils = null;
public b4a.Car2027.main _main = null;
public b4a.Car2027.b4xpages _b4xpages = null;
public b4a.Car2027.b4xcollections _b4xcollections = null;
public b4a.Car2027.xuiviewsutils _xuiviewsutils = null;
/**
 * Answers a page close request with a resumable sub whose result decides whether the page may
 * close: true when not connected or when the user confirms, false when the user declines.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
// The first resume runs the state machine until it either waits on the dialog or returns.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4a.Car2027.chatpage parent) {
this.parent = parent;
}
b4a.Car2027.chatpage parent;
int _result = 0;
Object _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting; break loops to that state, and return either
    // pauses the sub or ends it.
    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
break;

case 1:
this.state = 10;
// only ask while a connection is open
if (b4xpages._getpage(ba)._connected) { 
this.state = 3;
}break;

case 3:
this.state = 4;
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Disconnect ?"),BA.ObjectToCharSequence(""),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
// Pauses here; resume is called again at state 11 with the button code in result[0].
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 11;
return;

case 11:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 9;
// Only the Yes button (POSITIVE) disconnects; any other result goes to state 8, which returns
// false and keeps the page open.
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}else { 
this.state = 8;
}break;

case 6:
this.state = 9;
Common.LogImpl("52293765","Effac\u00e9!!!",0);
// _disconnect runs before the sub returns true, so it happens before the page is allowed to close.
b4xpages._getpage(ba)._disconnect();
Common.ReturnFromResumableSub(this,true);
return;

case 8:
this.state = 9;
Common.ReturnFromResumableSub(this,false);
return;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
Common.ReturnFromResumableSub(this,true);
return;
            }
        }
    }
}
/**
 * Runs once the page root exists. Layout "2" must load first because it binds _joystick1 and the
 * other views, which are styled next. It then writes byte 2 to request the vehicle status.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
this._root = _root1;
this._root.LoadLayout("2",ba);
this._joystick1.setPadColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);
this._joystick1.setButtonColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
this._joystick1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
this._requeststatus();
return "";
}
/**
 * Starting values for every field; the views are empty wrappers until the layout binds them.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_lights = new anywheresoftware.b4a.objects.ImageViewWrapper();
_klaxon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_huit = new anywheresoftware.b4a.objects.ImageViewWrapper();
_joystick1 = new cm.jahswant.joystick.JoyStickView();
_stream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_sending = anywheresoftware.b4a.keywords.Common.False;
_pendingcommand = (byte)(0);
_pendingack = (byte)(0);
_angledegrees = 0;
// impossible value so that the first command is always sent
_lastsentcommand = (byte)(255);
_command = (byte)(0);
_direction = "";
// 100 percent of the current width, in pixels.
_margin = Common.PerXToCurrent(100f,ba);
return "";
}
/**
 * Asks for confirmation before starting the autonomous run; the handler returns right after
 * showing the dialog, and the rest runs on resume.
 */
public void  _huit_click() throws Exception{
ResumableSub_Huit_Click rsub = new ResumableSub_Huit_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Huit_Click extends BA.ResumableSub {
public ResumableSub_Huit_Click(b4a.Car2027.chatpage parent) {
this.parent = parent;
}
b4a.Car2027.chatpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Please note: the vehicle will travel a distance of several meters autonomously\u2014ideally outdoors. Do you confirm?"),BA.ObjectToCharSequence("Confirm?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
// Pauses here; resume is called again at state 5 with the button code in result[0].
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// Any answer other than Yes skips to state 4 and ends without writing.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}break;

case 3:
this.state = 4;
// command 8: autonomous run
b4xpages._getpage(ba)._stream.Write(new byte[]{(byte)(0x08)});
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Maps a joystick move to one command byte from the angle band and the power, then writes it only
 * when it differs from the last byte written. Example: angle 90 with power 60 gives 10, which is
 * written once; a later move at angle 100 with power 70 gives 10 again and writes nothing.
 */
public String  _joystick1_onmove(double _angle,double _power) throws Exception{
// The _angle parameter is only logged; the branches test the joystick's own degree reading.
_angledegrees = _joystick1.getAngleDegrees();
anywheresoftware.b4a.keywords.Common.LogImpl("52359298","ANGLE: "+BA.NumberToString(_angle),0);
anywheresoftware.b4a.keywords.Common.LogImpl("52359299","Angle in degrees: "+BA.NumberToString(_angledegrees),0);
anywheresoftware.b4a.keywords.Common.LogImpl("52359300","Power: "+BA.NumberToString(_power),0);
// Low power wins over any angle: below 25 the command is 0.
if (_power<25) { 
_command = (byte)(0);
 } else if(_angledegrees>45 && _angledegrees<135) { 
anywheresoftware.b4a.keywords.Common.LogImpl("52359307","Angle in degrees: "+BA.NumberToString(_angledegrees),0);
if (_power>40 && _power<80) { 
_command = (byte)(10);};
_direction = "Forward";
if (_power>80) { 
_command = (byte)(11);};
_direction = "Fast Forward";
anywheresoftware.b4a.keywords.Common.LogImpl("52359310","Direction: "+_direction,0);
 } else if (_angledegrees<-45 && _angledegrees>-135) { 
anywheresoftware.b4a.keywords.Common.LogImpl("52359313","Angle in degrees: "+BA.NumberToString(_angledegrees),0);
if (_power>40 && _power<80) { 
_command = (byte)(12);};
_direction = "Backward";
if (_power>80) { 
_command = (byte)(13);};
_direction = "Fast Reverse";
anywheresoftware.b4a.keywords.Common.LogImpl("52359316","Direction: "+_direction,0);
 } else if (_angledegrees<45 && _angledegrees>-45) { 
anywheresoftware.b4a.keywords.Common.LogImpl("52359319","Angle in degrees: "+BA.NumberToString(_angledegrees),0);
if (_power>40 && _power<80) { 
_direction = "Turn right";};
_command = (byte)(4);
if (_power>80) { 
_command = (byte)(5);};
_direction = "turn sharply to the right";
anywheresoftware.b4a.keywords.Common.LogImpl("52359322","Direction: "+_direction,0);
 } else if (_angledegrees>135 || _angledegrees<-135) { 
anywheresoftware.b4a.keywords.Common.LogImpl("52359325","Angle in degrees: "+BA.NumberToString(_angledegrees),0);
if (_power>40 && _power<80) { 
_direction = "Turn left";};
_command = (byte)(6);
if (_power>80) { 
_command = (byte)(7);};
_direction = "turn sharply to the left";
anywheresoftware.b4a.keywords.Common.LogImpl("52359328","Direction: "+_direction,0);
 } else if (_power<40) { 
_direction = "STOP";
_command = (byte)(0);
anywheresoftware.b4a.keywords.Common.LogImpl("52359332","Direction: "+_direction,0);
 };
// only send when the command has changed
if (_command!=_lastsentcommand) { 
_lastsentcommand = _command;
b4xpages._getpage(ba)._stream.Write(new byte[]{_command});
 };
return "";
}
/**
 * Single-byte taps like this one (3) and the lights (9) leave _lastsentcommand untouched, so the
 * next joystick command is still compared with the last joystick byte.
 */
public String  _klaxon_click() throws Exception{
b4xpages._getpage(ba)._stream.Write(new byte[]{(byte)(0x03)});
return "";
}
public String  _lights_click() throws Exception{
b4xpages._getpage(ba)._stream.Write(new byte[]{(byte)(0x09)});
return "";
}
/**
 * Asks for confirmation before closing the link; the dialog result arrives on resume.
 */
public void  _sortie_click() throws Exception{
ResumableSub_Sortie_Click rsub = new ResumableSub_Sortie_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Sortie_Click extends BA.ResumableSub {
public ResumableSub_Sortie_Click(b4a.Car2027.chatpage parent) {
this.parent = parent;
}
b4a.Car2027.chatpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you want to close the Bluetooth connection?"),BA.ObjectToCharSequence("Close?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// Only Yes proceeds; any other answer ends at state 4.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}break;

case 3:
this.state = 4;
// Byte 0, the same byte the stop button sends, is written first, and _disconnect runs after it.
b4xpages._getpage(ba)._stream.Write(new byte[]{(byte)(0x00)});
b4xpages._getpage(ba)._disconnect();
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Byte 0 matches the joystick's low-power command, but _lastsentcommand is not reset here. If the
 * last joystick command was already 0, a later low-power move writes nothing.
 */
public String  _stop_click() throws Exception{
b4xpages._getpage(ba)._stream.Write(new byte[]{(byte)(0x00)});
return "";
}
/**
 * Called from _b4xpage_created; it writes byte 2.
 */
public String  _requeststatus() throws Exception{
b4xpages._getpage(ba)._stream.Write(new byte[]{(byte)(0x02)});
return "";
}
/**
 * Empty target of the msgbox_result waits; the resumable subs read the result from resume's result
 * array instead.
 */
public void  _msgbox_result(int _result) throws Exception{
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
