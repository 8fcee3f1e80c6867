/*
 * An image view component that adds an ImageView over a base panel and gives the base a
 * GradientDrawable background built from designer properties. _initialize must run before
 * _designercreateview. It creates the BA through innerInitialize, whose class_globals event
 * replaces _mbase and _iv with new wrappers. _designercreateview then wraps the base, reads Round,
 * ResizeMode, BackgroundColor and CornersRadius, and adds the ImageView at the base's size at that
 * moment. callSub returns SubNotFound for every name.
 */
package b4a.Car2027;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// The base panel draws the background, its corners or circle, and clips the image to them.
public class b4ximageview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded by reflection for the first instance is reused by every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.Car2027.b4ximageview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs on every call, so calling _initialize again swaps _mbase and _iv for new wrappers
        // and drops the views built so far.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
public boolean _mround = false;
public String _mresizemode = "";
public int _mbackgroundcolor = 0;
public int _mcornersradius = 0;
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
GradientDrawable _background = null;
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
_mround = BA.ObjectToBoolean(_props.Get((Object)("Round")));
// String.valueOf of a missing entry gives "null", which matches neither FIT nor FILL, so the scale
// type falls to CENTER.
_mresizemode = String.valueOf(_props.Get((Object)("ResizeMode")));
// Both colour and radius must be Integer entries; a missing key yields null, and unboxing it into
// the int field throws NullPointerException.
_mbackgroundcolor = (Integer) _props.Get((Object)("BackgroundColor"));
_mcornersradius = (Integer) _props.Get((Object)("CornersRadius"));
_iv.Initialize(ba,"");
// The ImageView takes the base's width and height as they are now and is not resized here if the
// base changes later.
_mbase.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
// FIT shows the whole image, FILL covers the view and crops, NONE keeps the image's size.
_iv.getObject().setScaleType("FIT".equals(_mresizemode) ? ImageView.ScaleType.FIT_CENTER : "FILL".equals(_mresizemode) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER);
_background = new GradientDrawable();
_background.setColor(_mbackgroundcolor);
// CornersRadius is in dip; for example, 10 on a density-2 screen becomes 20 px.
_background.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent(_mcornersradius));
if (_mround) { 
// OVAL replaces the rounded rectangle, so the corner radius no longer shows; on a non-square base
// the shape is an ellipse.
_background.setShape(GradientDrawable.OVAL);};
((android.view.View) _mbase.getObject()).setBackground(_background);
((android.view.View) _mbase.getObject()).setClipToOutline(true);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
