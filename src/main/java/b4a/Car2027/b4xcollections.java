package b4a.Car2027;

import anywheresoftware.b4a.BA;

public class b4xcollections 
{
// A new, initialized list with the source's items; an uninitialized source gives an empty list.
public static anywheresoftware.b4a.objects.collections.List  _copylist(BA _ba,anywheresoftware.b4a.objects.collections.List _source) throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
if (_source.IsInitialized()) { 
_res.AddAll(_source);};
return _res;
}
}
