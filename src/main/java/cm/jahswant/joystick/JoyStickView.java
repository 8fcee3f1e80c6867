/*
 * Wraps a JoyStick view so a B4A program can create it in code or from the designer, style it and
 * read its angle and power. Initialization creates the view and registers a listener that raises
 * an event for each move. Placement relies on BALayout.LayoutParams, so the Left and Top accessors
 * expect the view to have been added through AddToParent or DesignerCreateView.
 */
package cm.jahswant.joystick;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.lanberio.joysticklibrary.JoyStick;

@BA.Author("Alex Sample")
@BA.ShortName("JoyStickView")
@BA.Version(1.2F)
public class JoyStickView extends ViewWrapper<JoyStick> implements Common.DesignerCustomView{
    private String eventName;
    private BA ba;

    @Override
    public void Initialize(BA ba, String eventName) {
        // Passes a null prefix, which _initialize never reads.
        _initialize(ba, null, eventName);
    }

    @Override
    public void _initialize(BA ba, Object prefix, String eventName) {
        // Lowercased so the name built in Capture is uniform; for example "Stick" yields
        // "stick_onmove".
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        setObject(new JoyStick(ba.context));
        // Must follow setObject, because Capture registers its listener on getObject().
        Capture();
    }

    public void AddToParent(ViewGroup p, int Left, int Top, int Width, int Height) {
        p.addView(getObject(), new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    public void Capture(){
        JoyStick.JoyStickListener listener = new JoyStick.JoyStickListener() {
            @Override
            public void onMove(JoyStick joyStick, double angle, double power) {
                // Forwards angle and power unchanged as the event's two arguments, with this
                // wrapper as the sender.
                ba.raiseEvent(JoyStickView.this, eventName + "_onmove", angle, power);
            }
        };
        getObject().setListener(listener);
    }

    @Override
    public void DesignerCreateView(PanelWrapper p, LabelWrapper l, Map props) {
        // Puts the joystick into the placeholder panel's parent at the same rectangle; a panel at
        // 10,20 sized 100x100 gives a joystick at 10,20 sized 100x100.
        AddToParent((ViewGroup) p.getObject().getParent(), p.getLeft(), p.getTop(),
                p.getWidth(), p.getHeight());
        // The placeholder is removed only after its bounds have been copied.
        p.RemoveView();
    }

    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams)getObject().getLayoutParams()).left = left;
        // Changing the params field alone does not move the view, so the parent is asked to lay
        // out again.
        getObject().getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams)getObject().getLayoutParams()).left;
    }

    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams)getObject().getLayoutParams()).top = top;
        getObject().getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams)getObject().getLayoutParams()).top;
    }

    public void setPadColor(int padColor){
        getObject().setPadColor(padColor);
    }

    public void setButtonColor(int buttonColor){
        getObject().setButtonColor(buttonColor);
    }

    public double getPower(){ return getObject().getPower();}

    public double getAngle(){
        return getObject().getAngle();
    }

    public double getAngleDegrees(){
        return getObject().getAngleDegrees();
    }

    public void enableStayPut(boolean allow){
        getObject().enableStayPut(allow);
    }

    public void setButtonRadiusScale(int scale){
        getObject().setButtonRadiusScale(scale);
    }
}
