/*
 * Robolectric tests of the drive page reached after connecting through MainPageTest.connect. Each
 * test starts connected, empties the bytes already written to the car socket, then drives views
 * found by tag and checks the exact bytes sent. They also answer message boxes through
 * ShadowAlertDialog and check the page stack and connection state after back or exit.
 */
package b4a.Car2027;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.*;
import java.io.InputStream;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DrivePageTest {
    /**
     * Reads what the app has written to the car socket.
     */
    InputStream car;

    @Before
    public void connectToTheCar() throws Exception {
        car = MainPageTest.connect();
        // The drive page sends the single byte 2 on opening; reading it here leaves each test only
        // its own bytes.
        assertArrayEquals(new byte[] {2}, sent());
    }

    View view(String name) {
        // Views are looked up by tag on the drive page's root panel.
        return ((View) b4xpages._mainpage._chat._root.getObject()).findViewWithTag(name);
    }

    byte[] sent() throws Exception {
        return MainPageTest.sent(car);
    }

    // Answers the message box now shown with that button, or dismisses it for 0.
    void answer(int button) {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        if (button == 0) d.cancel();
        else d.getButton(button).performClick();
        // Lets the code waiting on the dialog's answer run before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void back() {
        // Only ACTION_DOWN is sent, which is what main.onKeyDown handles.
        main.mostCurrent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joystickSendsEachCommandOnlyWhenItChanges() throws Exception {
        View joystick = view("joystick1");
        // c is the centre of a square joystick. With the default 25% button, the travel limit is c
        // - 0.25c = 0.75c, so moving r / 2 gives power 50.
        float c = joystick.getWidth() / 2f, r = c * 0.75f;
        // Offsets from the centre with y growing downward: up, up again, half right, down, then
        // left and 2 px low. The repeated move sends no byte, so five moves and the release give
        // five bytes.
        float[][] moves = {{0, -c}, {0, -c}, {r / 2, 0}, {0, c}, {-c, 2}};
        for (float[] m : moves) joystick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, c + m[0], c + m[1], 0));
        joystick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, c, c, 0));
        assertArrayEquals(new byte[] {11, 4, 13, 7, 0}, sent());
    }

    @Test
    public void lightsKlaxonAndStopSendTheirBytes() throws Exception {
        view("lights").performClick();
        view("klaxon").performClick();
        view("stop").performClick();
        // The stop button ends as far from the parent's right edge as the exit button starts from
        // its left edge.
        assertEquals(((View) view("stop").getParent()).getWidth() - view("sortie").getLeft(), view("stop").getRight());
        assertArrayEquals(new byte[] {9, 3, 0}, sent());
    }

    @Test
    public void autonomousRunIsSentOnlyOnYes() throws Exception {
        view("huit").performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        view("huit").performClick();
        answer(0);
        // Neither No nor a dismissed dialog sends anything; only Yes sends 8.
        assertEquals(0, sent().length);
        view("huit").performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new byte[] {8}, sent());
    }

    @Test
    public void exitStopsAndDisconnectsThenBackClosesWithoutAsking() throws Exception {
        view("sortie").performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new byte[] {0}, sent());
        assertFalse(b4xpages._mainpage._connected);
        assertFalse(b4xpages._mainpage._socket.isConnected());
        // Clears the last dialog, so a null below proves back showed no new one.
        ShadowAlertDialog.reset();
        back();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Back closes the drive page, leaving only the main page, which is visible again.
        assertEquals(1, b4xpages._stack.size());
        assertEquals(View.VISIBLE, ((View) b4xpages._mainpage._root.getObject()).getVisibility());
    }

    @Test
    public void backWhileConnectedAsksNoKeepsAndYesDisconnectsAndCloses() throws Exception {
        back();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(b4xpages._mainpage._connected);
        assertEquals(2, b4xpages._stack.size());
        back();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(b4xpages._mainpage._connected);
        assertEquals(1, b4xpages._stack.size());
        // The activity stays open because the main page is still on the stack.
        assertFalse(main.mostCurrent.isFinishing());
    }
}
