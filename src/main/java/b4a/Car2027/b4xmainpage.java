package b4a.Car2027;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Main page: lists the paired Bluetooth devices and connects to the one picked. The drive page
 * reaches the open link through b4xpages._getpage.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.Car2027.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public b4a.example3.customlistview _clv = null;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _stream = null;
public android.bluetooth.BluetoothSocket _socket = null;
public boolean _connected = false;
public b4a.Car2027.chatpage _chat = null;
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("1",ba);
return "";
}
/**
 * The list covers the page; its panel has a click event so that taps do not reach the views below.
 */
public String  _btnsearchfordevices_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;
_pnl = B4XViewWrapper.XUI.CreatePanel(ba,"pnlsearch");
_pnl.setColor(Common.Colors.White);
_root.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_root.getWidth(),_root.getHeight());
_pnl.LoadLayout("searchtemplate",ba);
// one item a paired device: its name over its address, which is the item's value
for (BluetoothDevice _device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
_lbl = xuiviewsutils._createlabelview(ba);
_lbl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),Common.DipToCurrent((int) (60)));
xuiviewsutils._setviewtext(ba,_lbl,(Object)(_device.getName()+"\n"+_device.getAddress()));
_clv._add(_lbl,(Object)(_device.getAddress()));
}
xuiviewsutils._addfillerpanel(ba,_clv,Common.Colors.LightGray);
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_clv = new b4a.example3.customlistview();
_stream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_socket = null;
_connected = Common.False;
_chat = new b4a.Car2027.chatpage();
return "";
}
/**
 * Opens the serial-port (SPP) socket to the device picked, then shows the drive page; a failed
 * connection leaves the main page as it was.
 */
public String  _clv_itemclick(int _index,Object _value) throws Exception{
try {
_socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice((String) _value).createRfcommSocketToServiceRecord(java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
_socket.connect();
} catch (Exception e) {
Common.LogImpl("51245190","Connection failed: "+e,0);
return "";
}
_stream.Initialize(ba,_socket.getInputStream(),_socket.getOutputStream(),"stream");
_connected = Common.True;
_chat = new b4a.Car2027.chatpage();
_chat._initialize(ba);
b4xpages._showpage(ba,_chat);
return "";
}
public String  _disconnect() throws Exception{
_stream.Close();
_socket.close();
_connected = Common.False;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
