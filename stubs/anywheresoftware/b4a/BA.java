// Stand-in for the B4A runtime's BA: raises events on a page or module by sub name.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    // resumable subs that wait: {event, sender filter, sub, BA}
    private static final ArrayList<Object[]> waits = new ArrayList<>();
    public final Context context;
    public final BA processBA;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;

    public BA(Context context, Object eventsTarget) {
        this.context = context;
        this.processBA = null;
        this.eventsTarget = eventsTarget;
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().toLowerCase(cul), m);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * allowDuringPause and throwErrorIfMissing are ignored here, so a missing sub always gives
     * null, while B4A throws when throwErrorIfMissing is set.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        String ev = event.toLowerCase(cul);
        try {
            if (resumeWaiting(ev, sender, this, params)) return null;
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(ev, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get("_" + ev);
            if (m == null) return null;
            senderHolder.set(sender);
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    public static void addWait(String event, Object sender, ResumableSub rs, BA ba) {
        waits.add(new Object[] {event.toLowerCase(cul), sender, rs, ba});
    }

    // Resumes the first sub waiting for this event from this sender (or, with no filter, on this BA).
    public static boolean resumeWaiting(String event, Object sender, BA ba, Object[] params) throws Exception {
        for (Object[] w : waits) {
            if (w[0].equals(event) && (w[1] != null ? w[1] == sender : w[3] == ba)) {
                waits.remove(w);
                ((ResumableSub) w[2]).resume((BA) w[3], params);
                return true;
            }
        }
        return false;
    }

    /**
     * Fixed false in this stub; B4A answers true when the app runs in its debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public @interface Author { String value(); }

    public @interface ShortName { String value(); }

    public @interface Version { float value(); }
}
