/*
 * Drives a JoyStickView under Robolectric with touch events and checks the event it raises and its
 * power and angle. The test class is the BA's event target, so each raised event reaches callSub,
 * which keeps only the latest sub name and arguments.
 */
package cm.jahswant.joystick;

import static org.junit.Assert.*;

import android.view.*;
import anywheresoftware.b4a.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JoyStickViewTest implements BA.SubDelegator {
    String event = "";
    Object[] args;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) {
        event = sub;
        this.args = args;
        // Returning null rather than SubNotFound makes the BA return at once without looking up
        // htSubs.
        return null;
    }

    void touch(JoyStickView js, int action, float dx, float dy) {
        // Touch coordinates are local to the view, so dx and dy are offsets from the point 100,
        // 100, the centre of the 200-pixel view used below.
        js.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100 + dx, 100 + dy, 0));
    }

    static void lay(View parent) {
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        parent.measure(size, size);
        parent.layout(0, 0, 400, 400);
    }

    @Test
    public void madeInCodeItRaisesOnMoveAndFollowsLeftTopScaleAndStayPut() {
        BALayout parent = new BALayout(RuntimeEnvironment.getApplication());
        JoyStickView js = new JoyStickView();
        js.Initialize(new BA(parent.getContext(), this), "Pad");
        js.AddToParent(parent, 10, 20, 200, 200);
        lay(parent);
        touch(js, MotionEvent.ACTION_DOWN, 0, -100);
        assertEquals("pad_onmove", event);
        assertEquals(Math.PI / 2, (Double) args[0], 1e-9);
        assertEquals(100.0, (Double) args[1], 1e-9);
        touch(js, MotionEvent.ACTION_UP, 0, -100);
        assertEquals(0.0, js.getPower(), 0);
        js.setButtonRadiusScale(50);
        js.enableStayPut(true);
        touch(js, MotionEvent.ACTION_MOVE, 0, 25);
        assertEquals(50.0, js.getPower(), 1e-9);
        assertEquals(-Math.PI / 2, js.getAngle(), 1e-9);
        touch(js, MotionEvent.ACTION_UP, 0, 25);
        assertEquals(50.0, js.getPower(), 1e-9);
        js.setLeft(30);
        js.setTop(40);
        // Layout must run again: setLeft and setTop only change the layout params, so without it
        // getLeft would still give 10.
        lay(parent);
        assertEquals(30, js.getObject().getLeft());
        assertEquals(40, js.getObject().getTop());
    }
}
