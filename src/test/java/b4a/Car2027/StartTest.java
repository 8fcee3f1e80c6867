/*
 * Robolectric test of app start on a fixed 400 x 800 dp screen. It checks that the launcher intent
 * opens main, that layout "1" places the search button, the "accueil" view and the "car" view with
 * one shared margin, and that back on the only page finishes the activity.
 */
package b4a.Car2027;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;
import anywheresoftware.b4a.BALayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class StartTest {
    static BALayout.LayoutParams place(View root, String name) {
        return (BALayout.LayoutParams) root.findViewWithTag(name).getLayoutParams();
    }

    @Test
    public void launcherShowsMainPageLaidOutByLS1AndBackEndsIt() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("b4a.Car2027");
        assertEquals(main.class.getName(), launch.getComponent().getClassName());
        main activity = Robolectric.buildActivity(main.class, launch).setup().get();
        View root = (View) b4xpages._mainpage._root.getObject();
        BALayout.LayoutParams button = place(root, "btnsearchfordevices"), accueil = place(root, "accueil"), car = place(root, "car");
        assertEquals(accueil.left, button.left);
        // The margin is 23 px; the button sits that far from the top and left, and "accueil"
        // starts one margin below it.
        assertEquals(23, accueil.left);
        assertEquals(23, button.top);
        assertEquals(button.top + button.height + accueil.left, accueil.top);
        // "car" starts five margins below "accueil" and spans the root width less one margin on
        // each side.
        assertEquals(accueil.top + accueil.height + 5 * accueil.left, car.top);
        assertEquals(root.getLayoutParams().width - 2 * accueil.left, car.width);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Closing the last page empties the stack, which finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
