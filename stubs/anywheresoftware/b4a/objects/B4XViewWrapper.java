// Stand-in for the B4A runtime's B4XViewWrapper and XUI: a cross-platform view over any native view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject(), getWidth(), getHeight());
    }

    public void AddView(View v, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    /**
     * duration is ignored and the new params apply at once, while B4A animates the change over
     * duration milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        view().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public int getWidth() {
        return view().getLayoutParams().width;
    }

    public int getHeight() {
        return view().getLayoutParams().height;
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void SetBitmap(Bitmap bitmap) {
        ((ImageView) getObject()).setImageBitmap(bitmap);
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public B4XViewWrapper getScrollViewInnerPanel() {
        return ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(0));
    }

    public int getScrollViewContentHeight() {
        return getScrollViewInnerPanel().getHeight();
    }

    public void setScrollViewContentHeight(int height) {
        View inner = ((ViewGroup) getObject()).getChildAt(0);
        inner.getLayoutParams().height = height;
        inner.requestLayout();
    }

    public static class XUI {
        public Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                String negative, CanvasWrapper.BitmapWrapper icon) {
            return Common.Msgbox2Async(message, title, positive, cancel, negative, icon, ba, true);
        }

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = ConvertToWrapper(new PanelWrapper(), new BALayout(ba.context));
            p.Initialize(ba, eventName);
            return ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        public static boolean getIsB4J() {
            return false;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
