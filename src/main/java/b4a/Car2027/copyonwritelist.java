/*
 * Keeps a list in _items that readers get directly, while each change goes to a new list. Every
 * adding, inserting, removing, setting and sorting method first calls _copyitems, which replaces
 * _items with the result of b4xcollections._copylist, and only then changes the new list. _clear
 * instead swaps in a new empty list. _initialize must run before use, since _class_globals leaves
 * _items as an uninitialized wrapper.
 */
package b4a.Car2027;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * List holder whose changing methods first replace _items through _copyitems, then change
 * the new list.
 */
public class copyonwritelist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared across instances; the first instance that initializes fills it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.Car2027.copyonwritelist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.Car2027.copyonwritelist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public b4a.example.dateutils _dateutils = null;
public b4a.Car2027.main _main = null;
public b4a.Car2027.b4xpages _b4xpages = null;
public b4a.Car2027.b4xcollections _b4xcollections = null;
public b4a.Car2027.xuiviewsutils _xuiviewsutils = null;
/**
 * Inserts all of _source starting at _index in the new list. An index out of range fails there,
 * after _items has already been replaced.
 */
public String  _addallatindex(int _index,anywheresoftware.b4a.objects.collections.List _source) throws Exception{
_copyitems();
_items.AddAllAt(_index,_source);
return "";
}
public String  _additem(Object _item) throws Exception{
_copyitems();
_items.Add(_item);
return "";
}
public String  _addallitems(anywheresoftware.b4a.objects.collections.List _source) throws Exception{
_copyitems();
_items.AddAll(_source);
return "";
}
public String  _class_globals() throws Exception{
_items = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Starts from a new initialized list with no copy, since the old items are dropped; a list handed
 * out earlier keeps them.
 */
public String  _clear() throws Exception{
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
return "";
}
/**
 * Reads the element at _index and converts it with ObjectToBoolean, so stored non-boolean values
 * go through that conversion.
 */
public boolean  _getboolean(int _index) throws Exception{
return BA.ObjectToBoolean(_items.Get(_index));
}
/**
 * Returns the current list itself; changing it directly would skip _copyitems and alter what other
 * holders of the same list see.
 */
public anywheresoftware.b4a.objects.collections.List  _getitems() throws Exception{
return _items;
}
public int  _getsize() throws Exception{
return _items.getSize();
}
public int  _indexof(Object _item) throws Exception{
return _items.IndexOf(_item);
}
/**
 * Must be called before any other method; it builds the BA, then takes _items from _copylist
 * applied to _source.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _source) throws Exception{
innerInitialize(_ba);
_items = b4xcollections._copylist(getActivityBA(),_source);
return "";
}
public String  _insertat(int _index,Object _item) throws Exception{
_copyitems();
_items.InsertAt(_index,_item);
return "";
}
// every change works on a fresh copy, so lists handed out before stay unchanged
public String  _copyitems() throws Exception{
_items = b4xcollections._copylist(getActivityBA(),_items);
return "";
}
public String  _removeat(int _index) throws Exception{
_copyitems();
_items.RemoveAt(_index);
return "";
}
public String  _setitem(int _index,Object _item) throws Exception{
_copyitems();
_items.Set(_index,_item);
return "";
}
/**
 * Sorting counts as a change too, so a list returned by _getitems before this call keeps its old
 * order.
 */
public String  _sort(boolean _ascending) throws Exception{
_copyitems();
_items.Sort(_ascending);
return "";
}
/**
 * _sorttype names the field that typed items are ordered by, as passed to SortType.
 */
public String  _sortbytype(String _sorttype,boolean _ascending) throws Exception{
_copyitems();
_items.SortType(_sorttype,_ascending);
return "";
}
public String  _sortbytypeignorecase(String _sorttype,boolean _ascending) throws Exception{
_copyitems();
_items.SortTypeCaseInsensitive(_sorttype,_ascending);
return "";
}
public String  _sortignorecase(boolean _ascending) throws Exception{
_copyitems();
_items.SortCaseInsensitive(_ascending);
return "";
}
/**
 * No sub names are matched here; every call returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
