// Stand-in for the B4A runtime's List: an ArrayList with B4A's sorts (numbers by value, the rest as text).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List list) {
        getObject().addAll(list.getObject());
    }

    public void AddAllAt(int index, List list) {
        getObject().addAll(index, list.getObject());
    }

    public void InsertAt(int index, Object item) {
        getObject().add(index, item);
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public void Set(int index, Object item) {
        getObject().set(index, item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        return getObject().size();
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    public void Sort(boolean ascending) {
        sort(null, ascending, false);
    }

    public void SortCaseInsensitive(boolean ascending) {
        sort(null, ascending, true);
    }

    public void SortType(String field, boolean ascending) {
        sort(field, ascending, false);
    }

    public void SortTypeCaseInsensitive(String field, boolean ascending) {
        sort(field, ascending, true);
    }

    private void sort(final String field, final boolean ascending, final boolean ignoreCase) {
        getObject().sort((a, b) -> {
            try {
                Object x = field == null ? a : a.getClass().getField(field).get(a);
                Object y = field == null ? b : b.getClass().getField(field).get(b);
                int c = x instanceof Number && y instanceof Number ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                        : ignoreCase ? String.valueOf(x).compareToIgnoreCase(String.valueOf(y)) : String.valueOf(x).compareTo(String.valueOf(y));
                return ascending ? c : -c;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
