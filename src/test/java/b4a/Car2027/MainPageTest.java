/*
 * Robolectric tests of the main page using shadowed Bluetooth. search sets the paired devices,
 * launches the activity and taps the search button. connect then taps the first listed device and
 * returns a stream of what the app writes to that socket; sent drains that stream. Tests check the
 * list contents, an empty search, and that picking a device connects and opens the drive page.
 */
package b4a.Car2027;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import b4a.example3.customlistview;
import java.io.InputStream;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    // Starts the app with these paired devices (name, address, ...) and clicks the search button.
    static customlistview search(String... devices) throws Exception {
        Set<BluetoothDevice> paired = new HashSet<>();
        // Arguments come in name-and-address pairs; an odd count runs past the array's end.
        for (int i = 0; i < devices.length; i += 2) {
            BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(devices[i + 1]);
            shadowOf(d).setName(devices[i]);
            paired.add(d);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(paired);
        // setup runs onCreate, so b4xpages and the main page exist before the tap.
        main activity = Robolectric.buildActivity(main.class).setup().get();
        activity.findViewById(android.R.id.content).findViewWithTag("btnsearchfordevices").performClick();
        return b4xpages._mainpage._clv;
    }

    // Picks the first device of the list and returns what the app writes to the car.
    static InputStream connect() throws Exception {
        customlistview clv = search("Car", "00:11:22:33:44:55");
        ((View) clv._getrawlistitem(0).Panel.getObject()).performClick();
        // Runs queued main-looper work, so the drive page's first write is in the sink.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow socket's sink yields every byte the app writes to its output stream.
        return shadowOf(b4xpages._mainpage._socket).getOutputStreamSink();
    }

    // What was written to the car so far, read without waiting.
    static byte[] sent(InputStream car) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // available() counts what is already written, so the read never waits for more.
        byte[] b = new byte[car.available()];
        car.read(b);
        return b;
    }

    @Test
    public void searchListsEachPairedDeviceThenAFiller() throws Exception {
        customlistview clv = search("Car", "00:11:22:33:44:55");
        // One paired device plus the filler panel makes 2 items.
        assertEquals(2, clv._getsize());
        View item = (View) clv._getrawlistitem(0).Panel.getObject();
        assertEquals("Car\n00:11:22:33:44:55", ((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString());
        ((ViewGroup) clv._getrawlistitem(1).Panel.getObject()).getChildAt(0).performClick();
        // Tapping inside the filler does not connect.
        assertFalse(b4xpages._mainpage._connected);
    }

    @Test
    public void searchWithNoPairedDeviceListsNothing() throws Exception {
        // With no devices the list stays empty and gets no filler either.
        assertEquals(0, search()._getsize());
    }

    @Test
    public void pickingTheCarConnectsAndDrivePageAsksForStatus() throws Exception {
        InputStream car = connect();
        assertTrue(b4xpages._mainpage._connected);
        // The drive page sits above the main page and is the one chosen at the click.
        assertEquals(2, b4xpages._stack.size());
        assertSame(b4xpages._mainpage._chat, b4xpages._stack.get(1)[0]);
        assertArrayEquals(new byte[] {2}, sent(car));
    }
}
