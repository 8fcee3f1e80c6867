// Stand-in for the B4A runtime's ViewWrapper: a view placed on BALayout params, raising <event>_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /**
     * Only <event>_click is wired here, while B4A's views also raise <event>_longclick.
     */
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        if (event.length() > 0) getObject().setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
    }

    private BALayout.LayoutParams params() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void RemoveView() {
        ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
