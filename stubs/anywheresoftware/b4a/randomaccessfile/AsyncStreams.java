// Stand-in for the B4A runtime's AsyncStreams: writes each message to the stream it was given.
package anywheresoftware.b4a.randomaccessfile;

import android.util.Log;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AsyncStreams {
    private InputStream in;
    private OutputStream out;

    public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
        this.in = in;
        this.out = out;
    }

    // A closed or failed stream does not throw at the caller.
    public boolean Write(byte[] data) {
        if (out == null) return false;
        try {
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            Log.w("B4A", "AsyncStreams.Write: " + e);
            return false;
        }
    }

    public void Close() throws IOException {
        if (in != null) in.close();
        if (out != null) out.close();
        in = null;
        out = null;
    }
}
