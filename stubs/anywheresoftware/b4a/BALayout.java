// Stand-in for the B4A runtime's BALayout: places each child at its own left, top, width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup.LayoutParams own = getLayoutParams();
        setMeasuredDimension(resolveSize(own == null ? 0 : own.width, widthSpec), resolveSize(own == null ? 0 : own.height, heightSpec));
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams p = getChildAt(i).getLayoutParams();
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(p.width < 0 ? getMeasuredWidth() : p.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(p.height < 0 ? getMeasuredHeight() : p.height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams p = (LayoutParams) c.getLayoutParams();
            c.layout(p.left, p.top, p.left + c.getMeasuredWidth(), p.top + c.getMeasuredHeight());
        }
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
