/*
 * Static helpers for cross-platform views: filling the leftover space of a customlistview,
 * building default image and label views, and setting alpha, bitmap, text or haptic feedback on an
 * existing view. Alpha and haptic feedback reach the native Android view by reflection through
 * JavaObject. _process_globals creates the shared XUI object and clears the _initialized flag,
 * which _initialize then sets once. _performhapticfeedback calls _initialize before it acts.
 */
package b4a.Car2027;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class xuiviewsutils 
{
private static xuiviewsutils mostCurrent = new xuiviewsutils();
/**
 * Set by _initialize and cleared by _process_globals, so repeated _initialize calls do nothing.
 */
public static boolean _initialized = false;
public static B4XViewWrapper.XUI _xui = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;

/**
 * The class is used only through static methods, so asking for an instance object always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Adds a panel that fills the empty space below the last item of the list.
 public static String  _addfillerpanel(anywheresoftware.b4a.BA _ba,b4a.example3.customlistview _clv,int _color) throws Exception{
b4a.example3.customlistview._clvitem _item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _h = 0;
// An empty list gets no filler.
if (_clv._getsize()==0) { 
if (true) return "";};
_item = _clv._getrawlistitem(_clv._getsize()-1);
// A filler is added only when the bottom of the last item lies above the bottom edge of the list
// view.
if (_item.Offset+_item.Panel.getHeight()<_clv._asview().getHeight()) { 
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"stub");
_p.setColor(_color);
// The height is the remaining gap less 3 dip. For example, a list of 800 with the last item at 600
// and height 100 gives 97 at scale 1, or 102 under B4J.
_h = (int) (_clv._asview().getHeight()-_item.Offset-_item.Panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
if (anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getIsB4J()) { 
_h = (int) (_h+5);}
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_h);
_clv._add(_p,"");
// the filler panel is not followed by a divider
_clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight()-_clv._getdividersize()));
}
return "";
}
public static b4ximageview  _createimageview(anywheresoftware.b4a.BA _ba) throws Exception{
b4ximageview _view = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_view = new b4ximageview();
_view._initialize(_ba,anywheresoftware.b4a.keywords.Common.Null,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"");
// The base panel starts at origin 0,0 with a size of 100 x 100 dip. The properties map sets no
// rounding, FIT resize mode, a light gray background and a corner radius of 0.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_view._designercreateview(_p.getObject(),(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Round"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("ResizeMode"),(Object)("FIT"),(Object)("BackgroundColor"),(Object)(anywheresoftware.b4a.keywords.Common.Colors.LightGray),(Object)("CornersRadius"),(Object)(0)}));
return _view;
}
public static B4XViewWrapper  _createlabelview(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(_ba,"");
// Wraps the same native label in a B4XViewWrapper, so changes made through the result act on that
// label.
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_label.getObject()));
}
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
if (_initialized) { 
if (true) return "";};
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _performhapticfeedback(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_initialize(_ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_view.getObject()));
// Calls Android's View.performHapticFeedback by name with the VIRTUAL_KEY constant.
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(android.view.HapticFeedbackConstants.VIRTUAL_KEY)});
return "";
}
public static String  _process_globals() throws Exception{
// Clearing the flag makes the next _initialize call set it again.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_initialized = false;
return "";
}
public static String  _setviewalpha(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view,float _alpha) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_view.getObject()));
// Android's View.setAlpha takes a float, where 0 is fully transparent and 1 is opaque.
_jo.RunMethod("setAlpha",new Object[]{(Object)(_alpha)});
return "";
}
public static String  _setviewbitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b = null;
_view.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The cast throws ClassCastException when the native view is not an ImageView, and by then the
// bitmap has already been set. Gravity FILL stretches the bitmap over the whole view.
_b = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_view.getObject()));
_b.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
public static String  _setviewtext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view,Object _text) throws Exception{
// BA.ObjectToCharSequence converts the given object to a CharSequence before it is set as the view
// text.
_view.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_text));
return "";
}
}
