/*
 * JUnit tests for copyonwritelist that use plain B4A Lists. They check three things: the list
 * holds its own copy of the source; each change builds a fresh copy, so a list handed out earlier
 * keeps its contents; and it sorts by value, case-insensitively, and by a public field.
 */
package b4a.Car2027;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.Arrays;
import org.junit.Test;

public class CopyOnWriteListTest {
    static List list(Object... items) {
        List l = new List();
        l.Initialize();
        for (Object o : items) l.Add(o);
        return l;
    }

    static copyonwritelist of(List source) throws Exception {
        copyonwritelist c = new copyonwritelist();
        // A BA without context or activity is enough for list-only work.
        c._initialize(new BA(null, null), source);
        return c;
    }

    /**
     * Public field name is the sort key for the sort-by-field tests; toString prints it so the
     * sorted order reads as a string.
     */
    public static class Item {
        public String name;

        Item(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    @Test
    public void holdsACopyOfItsSourceAndReadsIt() throws Exception {
        List source = list(true, "b", 3);
        copyonwritelist c = of(source);
        // Adding to the source after creation must not change the copy, so the size stays 3.
        source.Add("later");
        assertNotSame(source.getObject(), c._getitems().getObject());
        assertEquals(3, c._getsize());
        assertEquals(1, c._indexof("b"));
        assertTrue(c._getboolean(0));
        // An uninitialized source gives an empty list.
        assertEquals(0, of(new List())._getsize());
    }

    @Test
    public void everyChangeWorksOnAFreshCopy() throws Exception {
        copyonwritelist c = of(list("a", "b"));
        List handed = c._getitems();
        c._additem("c");
        c._addallitems(list("d"));
        c._addallatindex(0, list("x", "y"));
        c._insertat(1, "i");
        c._removeat(0);
        c._setitem(0, "s");
        // Trace: [a,b] → +c → +d → x,y at 0 [x,y,a,b,c,d] → i at 1 [x,i,y,a,b,c,d] → remove 0 →
        // set 0 to s.
        assertEquals(Arrays.asList("s", "y", "a", "b", "c", "d"), c._getitems().getObject());
        // The list fetched before any change still holds [a, b].
        assertEquals(Arrays.asList("a", "b"), handed.getObject());
        handed = c._getitems();
        c._clear();
        assertEquals(0, c._getsize());
        // Clearing leaves the earlier handed-out list with all 6 items.
        assertEquals(6, handed.getSize());
    }

    @Test
    public void sortsByValueTextAndField() throws Exception {
        copyonwritelist c = of(list(10, 2.5, 7));
        c._sort(true);
        // Mixed Integer and Double items sort by numeric value.
        assertEquals(Arrays.asList(2.5, 7, 10), c._getitems().getObject());
        c._sort(false);
        assertEquals(Arrays.asList(10, 7, 2.5), c._getitems().getObject());
        c = of(list("b", "C", "a"));
        c._sortignorecase(true);
        assertEquals(Arrays.asList("a", "b", "C"), c._getitems().getObject());
        c = of(list(new Item("b"), new Item("C"), new Item("a")));
        c._sortbytype("name", true);
        // A case-sensitive sort puts "C" before "a" and "b" because uppercase letters come first
        // in character order.
        assertEquals("[C, a, b]", c._getitems().getObject().toString());
        c._sortbytypeignorecase("name", false);
        assertEquals("[C, b, a]", c._getitems().getObject().toString());
    }
}
