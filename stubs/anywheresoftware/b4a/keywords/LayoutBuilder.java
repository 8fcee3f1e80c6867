// Stand-in for the B4A runtime's LayoutBuilder: loads a layout from assets, runs its designer script and
// binds its views to the page's fields. A layout is text, one view a line: name, type (an android.widget
// class or a custom view's full class name), left, top, width and height in dip, then a word or an image file.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        Context ctx = ba.context;
        float density = ctx.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> vws = new LinkedHashMap<>();
        // Reads the layout as text lines, while B4A's .bal files are a binary format read by its
        // own loader.
        BufferedReader r = new BufferedReader(new InputStreamReader(ctx.getAssets().open(name + ".bal"), "UTF-8"));
        for (String line; (line = r.readLine()) != null; ) {
            String[] f = line.trim().split(" ", 7);
            String word = f.length > 6 ? f[6] : "";
            int[] d = new int[4];
            for (int i = 0; i < 4; i++) d[i] = (int) (Integer.parseInt(f[i + 2]) * density);
            BALayout.LayoutParams lp = new BALayout.LayoutParams(d[0], d[1], d[2], d[3]);
            Object bound;
            View v;
            if (f[1].contains(".")) {
                bound = Class.forName(f[1]).getConstructor().newInstance();
                BALayout base = new BALayout(ctx);
                parent.addView(base, lp);
                LabelWrapper label = new LabelWrapper();
                Map props = new Map();
                if (bound instanceof Common.DesignerCustomView) {
                    ((Common.DesignerCustomView) bound)._initialize(ba, null, f[0]);
                    ((Common.DesignerCustomView) bound).DesignerCreateView(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), base), label, props);
                    v = ((ViewWrapper<?>) bound).getObject();
                } else {
                    bound.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(bound, ba, ba.eventsTarget, f[0]);
                    bound.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(bound, base, label, props);
                    v = base;
                }
            } else {
                v = (View) Class.forName("android.widget." + f[1]).getConstructor(Context.class).newInstance(ctx);
                if (v instanceof TextView) ((TextView) v).setText(word);
                if (v instanceof ImageView) {
                    ((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(ctx.getAssets().open(word)));
                    ((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
                }
                parent.addView(v, lp);
                bound = v;
                AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), v).Initialize(ba, f[0]);
            }
            v.setTag(f[0]);
            vws.put(f[0], new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), v)));
            bind(ba.eventsTarget, f[0], bound);
        }
        r.close();
        // Only the LS_general script runs, with null LayoutValues, while B4A picks the closest
        // layout variant and also runs that variant's script.
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, null, new LinkedHashMap<>(), vws, width, height, density);
    }

    // Sets the target's field _<name>, wrapping the view when the field is a wrapper type.
    private static void bind(Object target, String name, Object o) throws Exception {
        Field fd;
        try {
            fd = target.getClass().getField("_" + name.toLowerCase(BA.cul));
        } catch (NoSuchFieldException e) {
            return;
        }
        if (!fd.getType().isInstance(o)) o = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) fd.getType().getConstructor().newInstance(), o);
        fd.set(target, o);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    // Scales by 1 + rate * (the screen's size against a 320 x 430dip screen, less one).
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> vws) {
        // Only left, top, width and height are scaled here, while B4A's auto scale also scales the
        // text size of labels and similar views.
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (750 * dm.density) - 1);
        for (ViewWrapperAndAnchor a : vws.values()) {
            a.vw.setLeft((int) (a.vw.getLeft() * scale));
            a.vw.setTop((int) (a.vw.getTop() * scale));
            a.vw.setWidth((int) (a.vw.getWidth() * scale));
            a.vw.setHeight((int) (a.vw.getHeight() * scale));
        }
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        public ViewWrapperAndAnchor(ViewWrapper<View> vw) {
            this.vw = vw;
        }
    }
}
