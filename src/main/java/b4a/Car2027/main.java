/*
 * The activity sets the static application context and package name, installs a BALayout as its
 * content view, creates its BA, and hands both to b4xpages, which shows the main page. The back
 * key goes to b4xpages._backpressed; other keys get default handling.
 */
package b4a.Car2027;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Launcher activity: one full-screen panel on which b4xpages shows its pages; the back key goes to
 * b4xpages.
 */
public class main extends Activity {
public static main mostCurrent;
public BA activityBA;
public BALayout _activity;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Must be set before b4xpages starts, because b4xpages._closepage finishes main.mostCurrent when
// the last page closes.
mostCurrent = this;
BA.applicationContext = getApplicationContext();
BA.packageName = getPackageName();
_activity = new BALayout(this);
setContentView(_activity);
activityBA = new BA(this, this);
try {
b4xpages._initialize(activityBA, _activity);
} catch (Exception e) {
// Lifecycle methods cannot throw checked exceptions, so a failed page setup is rethrown unchecked
// and crashes the activity.
throw new RuntimeException(e);
}
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
if (keyCode != KeyEvent.KEYCODE_BACK)
return super.onKeyDown(keyCode, event);
try {
b4xpages._backpressed(activityBA);
} catch (Exception e) {
throw new RuntimeException(e);
}
// Consuming the key stops the default finish; the activity ends only when b4xpages closes its last
// page.
return true;
}
}
