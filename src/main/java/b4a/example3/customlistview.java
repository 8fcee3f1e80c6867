/*
 * A scrolling list in which each added view is wrapped in its own panel and stacked below the
 * previous one. _initialize must come first: it builds the BA, stores the callback and event name,
 * initializes _items and sets a 2 dip divider. _designercreateview then puts a ScrollView with a
 * BALayout inner panel in the base. _add places each panel at the current content height and
 * records its offset. Item panels use the event name "panel", so a tap reaches _panel_click, which
 * finds the tapped panel by reference and passes its index and value to the callback.
 */
package b4a.example3;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * List of panels in a scroll view; a click on an item raises <event>_ItemClick(index, value) on the
 * callback.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; only the first loads it by reflection.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // class_globals replaces _items with a new uninitialized List, so _initialize can
        // initialize _items only after this call.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * One entry for each added view: the wrapping panel, the value given to _add, and the panel's top
 * in px inside the scroll view's inner panel.
 */
public static class _clvitem{
public anywheresoftware.b4a.objects.B4XViewWrapper Panel;
public Object Value;
public int Offset;
}
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _sv = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * Gap in px left below every item, including the last; DipToCurrent(2) is assigned in _initialize.
 */
public float _dividersize = 0;
/**
 * Each item is a panel holding pnl, placed below the last one and followed by a divider.
 */
public String  _add(anywheresoftware.b4a.objects.B4XViewWrapper _pnl,Object _value) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
b4a.example3.customlistview._clvitem _item = null;
_item = new b4a.example3.customlistview._clvitem();
// The content height before this item is the sum of earlier item heights plus one divider each;
// for example, after one 100 px item with a 2 px divider, the next offset is 102.
_item.Offset = _sv.getScrollViewContentHeight();
_item.Value = _value;
_p = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"panel");
// The width comes from the base at this moment, and the height comes from the added view.
_p.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_pnl.getHeight());
_sv.getScrollViewInnerPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_item.Offset,_mbase.getWidth(),_pnl.getHeight());
_item.Panel = _p;
_items.Add((Object)(_item));
// Grows the content by the item and its divider: 0 + 100 + 2 gives 102.
_sv.setScrollViewContentHeight((int) (_item.Offset+_pnl.getHeight()+_dividersize));
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_sv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_dividersize = 0f;
return "";
}
/**
 * The scroll view fills the base; its inner panel grows with the items.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
android.widget.ScrollView _scroll = null;
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
_scroll = new android.widget.ScrollView(ba.context);
// -1 is MATCH_PARENT for the width; the height starts at 0 and changes only through
// setScrollViewContentHeight in _add.
_scroll.addView(new anywheresoftware.b4a.BALayout(ba.context),new android.view.ViewGroup.LayoutParams(-1,0));
_sv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _scroll);
_mbase.AddView(_scroll,(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
public float  _getdividersize() throws Exception{
return _dividersize;
}
public b4a.example3.customlistview._clvitem  _getrawlistitem(int _index) throws Exception{
// An index outside 0 to size - 1 makes List.Get throw.
return (b4a.example3.customlistview._clvitem)(_items.Get(_index));
}
public int  _getsize() throws Exception{
return _items.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_items.Initialize();
_dividersize = (float) (Common.DipToCurrent((int) (2)));
return "";
}
public String  _panel_click() throws Exception{
b4a.example3.customlistview._clvitem _item = null;
// Each item has its own panel, so at most one matches the sender, and the callback fires at most
// once per tap.
for (int _i = 0; _i < _items.getSize(); _i++) {
_item = _getrawlistitem(_i);
// Compares object identity with the view that raised the click.
if (_item.Panel.getObject()==Common.Sender(ba)) { 
Common.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_i),_item.Value);};
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
