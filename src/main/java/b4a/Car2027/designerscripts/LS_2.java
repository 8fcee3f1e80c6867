/*
 * Scales all views at rate 0.3, then builds a column below "sortie": a row of three equal square
 * buttons, then a square "joystick1", then two squares "car" and "stop" at opposite sides. The
 * left offset of "sortie" is the single margin used for every gap and both side edges. Each
 * position reads views placed by earlier lines, so the order of the steps matters.
 */
package b4a.Car2027.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_2{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues keywords, java.util.Map values,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws,int Width,int Height,float scale) throws Exception{LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vws);
// three buttons in a row, separated and surrounded by the left margin of "sortie"
final String _buttonsize = BA.NumberToString((1 * Width - Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft())) * 4)/3);

// The button side is (Width - 4 * margin) / 3, kept as text and parsed again at each use: Width
// 1080 and margin 30 give 320.
vws.get("lights").vw.setTop((int)(0d + vws.get("sortie").vw.getTop() + vws.get("sortie").vw.getHeight() + 0 + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft()))));
vws.get("lights").vw.setLeft((int)(0d + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft()))));
vws.get("lights").vw.setWidth((int)(0d + Double.parseDouble(_buttonsize)));
vws.get("lights").vw.setHeight((int)(0d + Double.parseDouble(_buttonsize)));
vws.get("huit").vw.setTop((int)(0d + vws.get("lights").vw.getTop() + 0));
// Each next button starts one margin after the previous right edge: lights at 30, huit at 380 and
// klaxon at 730, ending at 1050 and leaving a 30 margin.
vws.get("huit").vw.setLeft((int)(0d + vws.get("lights").vw.getLeft() + vws.get("lights").vw.getWidth() + 0 + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft()))));
vws.get("huit").vw.setWidth((int)(0d + Double.parseDouble(_buttonsize)));
vws.get("huit").vw.setHeight((int)(0d + Double.parseDouble(_buttonsize)));
vws.get("klaxon").vw.setLeft((int)(0d + vws.get("huit").vw.getLeft() + vws.get("huit").vw.getWidth() + 0 + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft()))));
vws.get("klaxon").vw.setWidth((int)(0d + Double.parseDouble(_buttonsize)));
vws.get("klaxon").vw.setTop((int)(0d + vws.get("lights").vw.getTop() + 0));
vws.get("klaxon").vw.setHeight((int)(0d + Double.parseDouble(_buttonsize)));
// A square whose side is Width minus both margins, placed one margin below the button row.
vws.get("joystick1").vw.setWidth((int)(0d + 1 * Width - Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft())) * 2));
vws.get("joystick1").vw.setTop((int)(0d + vws.get("lights").vw.getTop() + vws.get("lights").vw.getHeight() + 0 + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft()))));
vws.get("joystick1").vw.setHeight((int)(0d + 1 * Width - Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft())) * 2));
vws.get("joystick1").vw.setLeft((int)(0d + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft()))));
// Only the left edge of "blt" changes, lining it up with "klaxon".
vws.get("blt").vw.setLeft((int)(0d + vws.get("klaxon").vw.getLeft()));
vws.get("car").vw.setLeft((int)(0d + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft()))));
// The gap above "car" is a quarter of the margin, computed in double and then truncated to int.
vws.get("car").vw.setTop((int)(0d + vws.get("joystick1").vw.getTop() + vws.get("joystick1").vw.getHeight() + 0 + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft())) / 4));
vws.get("car").vw.setLeft((int)(0d + Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft()))));
vws.get("car").vw.setHeight((int)(0d + 1 * Width / 3));
vws.get("car").vw.setWidth((int)(0d + 1 * Width / 3));
// Right-aligned: 1 * Width / 3 uses int division, so 1080 - 30 - 360 = 690, and the right edge
// lands at 1050, one margin from the side.
vws.get("stop").vw.setLeft((int)(0d + 1 * Width - Double.parseDouble(BA.NumberToString(vws.get("sortie").vw.getLeft())) - 1 * Width / 3));
vws.get("stop").vw.setTop((int)(0d + vws.get("car").vw.getTop() + 0));
vws.get("stop").vw.setWidth((int)(0d + 1 * Width / 3));
vws.get("stop").vw.setHeight((int)(0d + 1 * Width / 3));

}
}
