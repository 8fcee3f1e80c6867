// Stand-in for the B4A runtime's LayoutValues: a type that designer scripts take.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
