package b4a.example;

/**
 * Date utilities module: the pages only declare it and call none of its subs.
 */
public class dateutils {
}
