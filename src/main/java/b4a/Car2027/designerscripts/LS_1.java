/*
 * Scales all views at rate 0.3, then stacks "accueil" and "car" below "btnsearchfordevices", using
 * that button's left offset as the margin for side gaps and vertical spacing.
 */
package b4a.Car2027.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues keywords, java.util.Map values,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws,int Width,int Height,float scale) throws Exception{LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vws);
// This must come first, because the lines below read the margin back from the left edge of
// "accueil".
vws.get("accueil").vw.setLeft((int)(0d + vws.get("btnsearchfordevices").vw.getLeft()));
// The gap equals the margin: a button with top 100, height 50 and left 20 gives a top of 170.
vws.get("accueil").vw.setTop((int)(0d + vws.get("btnsearchfordevices").vw.getTop() + vws.get("btnsearchfordevices").vw.getHeight() + 0 + Double.parseDouble(BA.NumberToString(vws.get("accueil").vw.getLeft()))));
vws.get("accueil").vw.setWidth((int)(0d + 1 * Width - Double.parseDouble(BA.NumberToString(vws.get("accueil").vw.getLeft())) * 2));
// Width and Height are int, so Height / 5 truncates before the double add: 1922 gives 384.
vws.get("accueil").vw.setHeight((int)(0d + 1 * Height / 5));
vws.get("car").vw.setLeft((int)(0d + Double.parseDouble(BA.NumberToString(vws.get("accueil").vw.getLeft()))));
vws.get("car").vw.setTop((int)(0d + vws.get("accueil").vw.getTop() + vws.get("accueil").vw.getHeight() + 0 + Double.parseDouble(BA.NumberToString(vws.get("accueil").vw.getLeft())) * 5));
vws.get("car").vw.setLeft((int)(0d + Double.parseDouble(BA.NumberToString(vws.get("accueil").vw.getLeft()))));
// The square side is the full width minus both margins: 1080 wide with margin 20 gives 1040.
vws.get("car").vw.setHeight((int)(0d + 1 * Width - Double.parseDouble(BA.NumberToString(vws.get("accueil").vw.getLeft())) * 2));
vws.get("car").vw.setWidth((int)(0d + 1 * Width - Double.parseDouble(BA.NumberToString(vws.get("accueil").vw.getLeft())) * 2));

}
}
