// Stand-in for the B4A runtime's PanelWrapper: a BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
}
