// Stand-in for the B4A runtime's Common keywords: message boxes, Wait For, sizes, colours, logging.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, LightGray = 0xFFCCCCCC, Magenta = 0xFFFF00FF;
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
    }

    /**
     * logId and color are dropped here and the message goes to logcat at info level, while B4A
     * uses the colour when showing the log in its IDE.
     */
    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return ((B4AClass.ImplB4AClass) component).ba.raiseEvent(null, sub, arg1, arg2);
    }

    // Shows the dialog; its answer raises msgbox_result on ba with the dialog as sender.
    public static AlertDialog Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        // The icon argument is never used here, while B4A shows it on the dialog when it is
        // initialized.
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setCancelable(cancelable);
        android.content.DialogInterface.OnClickListener l = (dialog, which) -> ba.raiseEvent(dialog, "msgbox_result", which);
        if (positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative.length() > 0) b.setNegativeButton(negative, l);
        b.setOnCancelListener(dialog -> ba.raiseEvent(dialog, "msgbox_result", DialogResponse.CANCEL));
        return b.show();
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        if (sender instanceof ResumableSubWrapper) sender = ((ResumableSubWrapper) sender).getObject();
        BA.addWait(event, sender, rs, ba);
    }

    // Raises complete to whoever waits on rs, posted so that a sub ending before the wait is still seen.
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                BA.resumeWaiting("complete", rs, null, new Object[] {result});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
    }
}
