package b4a.Car2027;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Page manager: a stack of pages, each on its own root panel over the activity; only the top one
 * is visible.
 */
public class b4xpages {
public static BALayout _activity = null;
public static b4a.Car2027.b4xmainpage _mainpage = null;
// each entry: {page, root}
public static java.util.ArrayList<Object[]> _stack = null;
public static String  _initialize(BA _ba,BALayout _act) throws Exception{
_activity = _act;
_stack = new java.util.ArrayList<Object[]>();
_mainpage = new b4a.Car2027.b4xmainpage();
_mainpage._initialize(_ba);
_showpage(_ba,_mainpage);
return "";
}
public static b4a.Car2027.b4xmainpage  _getpage(BA _ba) throws Exception{
return _mainpage;
}
// Hides the current page and raises B4XPage_Created with a new root panel the size of the screen.
public static String  _showpage(BA _ba,B4AClass.ImplB4AClass _page) throws Exception{
B4XViewWrapper _root = null;
if (_stack.size()>0) { 
((B4XViewWrapper) _stack.get(_stack.size()-1)[1]).setVisible(Common.False);};
_root = B4XViewWrapper.XUI.CreatePanel(_ba,"");
_activity.addView((android.view.View)(_root.getObject()),new BALayout.LayoutParams(0,0,Common.PerXToCurrent(100f,_ba),_ba.context.getResources().getDisplayMetrics().heightPixels));
_stack.add(new Object[]{_page,_root});
_page.ba.raiseEvent(null,"B4XPage_Created",_root);
return "";
}
// The last page closed ends the activity.
public static String  _closepage(BA _ba,Object[] _entry) throws Exception{
_stack.remove(_entry);
_activity.removeView((android.view.View)(((B4XViewWrapper) _entry[1]).getObject()));
if (_stack.size()==0) { 
main.mostCurrent.finish();
return "";};
((B4XViewWrapper) _stack.get(_stack.size()-1)[1]).setVisible(Common.True);
return "";
}
public static void  _backpressed(BA _ba) throws Exception{
ResumableSub_BackPressed rsub = new ResumableSub_BackPressed();
rsub.resume(_ba, null);
}
public static class ResumableSub_BackPressed extends BA.ResumableSub {
Object[] _top = null;
Object _rs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 2;
_top = _stack.get(_stack.size()-1);
// A page without B4XPage_CloseRequest closes at once; otherwise its answer decides.
_rs = ((B4AClass.ImplB4AClass) _top[0]).ba.raiseEvent(null,"B4XPage_CloseRequest");
if (_rs != null) { 
Common.WaitFor("complete", ba, this, _rs);
this.state = 1;
return;
}break;

case 1:
this.state = -1;
if ((Boolean) result[0]) { 
this.state = 2;
}break;

case 2:
this.state = -1;
_closepage(ba,_top);
break;
            }
        }
    }
}
}
