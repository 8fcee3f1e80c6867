/*
 * Robolectric tests of xuiviewsutils helpers on a BA with the application context and no activity.
 * They check the filler panel added to a 300 x 500 px customlistview, the default image view,
 * label text, alpha and haptic feedback, and that a bitmap set on an ImageView is stretched.
 */
package b4a.Car2027;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.*;
import android.view.ViewGroup;
import android.widget.*;
import anywheresoftware.b4a.*;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import b4a.example3.customlistview;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class XuiViewsUtilsTest {
    BA ba;

    @Before
    public void setUp() {
        BA.applicationContext = RuntimeEnvironment.getApplication();
        // A null activity is enough here, since the helpers need only the context.
        ba = new BA(BA.applicationContext, null);
    }

    // A 300 x 500 px list holding items of these heights.
    customlistview list(int... heights) throws Exception {
        customlistview clv = new customlistview();
        clv._initialize(ba, null, "clv");
        BALayout base = new BALayout(ba.context);
        // The offsets below show a 2 px divider, so dip and px coincide in these tests.
        base.setLayoutParams(new BALayout.LayoutParams(0, 0, 300, 500));
        // customlistview does not read the label or props, so nulls are passed.
        clv._designercreateview(base, null, null);
        for (int h : heights) {
            B4XViewWrapper item = xuiviewsutils._createlabelview(ba);
            item.SetLayoutAnimated(0, 0, 0, 300, h);
            // Each item's value is its height.
            clv._add(item, h);
        }
        return clv;
    }

    @Test
    public void fillerFillsWhatTheItemsLeaveLess3dipAndNoDivider() throws Exception {
        customlistview clv = list(100);
        xuiviewsutils._addfillerpanel(ba, clv, Color.RED);
        assertEquals(2, clv._getsize());
        ViewGroup filler = (ViewGroup) clv._getrawlistitem(1).Panel.getObject();
        // The filler goes after the 100 px item and its divider.
        assertEquals(102, clv._getrawlistitem(1).Offset);
        // 397 = 500 - 100 - 3: the item's height without its divider is subtracted, along with 3
        // dip.
        assertEquals(397, filler.getLayoutParams().height);
        assertEquals(Color.RED, ((ColorDrawable) filler.getChildAt(0).getBackground()).getColor());
        // 102 + 397 = 499: no divider is added after the filler.
        assertEquals(499, clv._sv.getScrollViewContentHeight());
        customlistview empty = list(), full = list(200, 298);
        xuiviewsutils._addfillerpanel(ba, empty, Color.RED);
        xuiviewsutils._addfillerpanel(ba, full, Color.RED);
        assertEquals(0, empty._getsize());
        // 200 + 298 leaves no room for a filler, so nothing is added, and an empty list gets none
        // either.
        assertEquals(2, full._getsize());
    }

    @Test
    public void createImageViewIsA100dipLightGrayFitView() throws Exception {
        b4ximageview v = xuiviewsutils._createimageview(ba);
        ViewGroup base = (ViewGroup) v._mbase.getObject();
        // 100 dip equals 100 px at this density.
        assertEquals(100, base.getLayoutParams().width);
        assertSame(v._iv.getObject(), base.getChildAt(0));
        assertEquals(ImageView.ScaleType.FIT_CENTER, v._iv.getObject().getScaleType());
        GradientDrawable background = (GradientDrawable) base.getBackground();
        // Light gray fill; Round is off, so the shape stays a rectangle.
        assertEquals(0xFFCCCCCC, background.getColor().getDefaultColor());
        assertEquals(GradientDrawable.RECTANGLE, background.getShape());
    }

    @Test
    public void labelTakesAnyObjectAsTextAndAlphaAndHapticRunOnItAfterOneInitialize() throws Exception {
        B4XViewWrapper label = xuiviewsutils._createlabelview(ba);
        xuiviewsutils._setviewtext(ba, label, 42);
        assertEquals("42", ((TextView) label.getObject()).getText().toString());
        xuiviewsutils._setviewalpha(ba, label, 0.5f);
        assertEquals(0.5f, ((TextView) label.getObject()).getAlpha(), 0);
        xuiviewsutils._process_globals();
        xuiviewsutils._performhapticfeedback(ba, label);
        // 1 is HapticFeedbackConstants.VIRTUAL_KEY.
        assertEquals(1, shadowOf((TextView) label.getObject()).lastHapticFeedbackPerformed());
        assertTrue(xuiviewsutils._initialized);
        xuiviewsutils._initialize(ba);
        // Calling _initialize again leaves the flag true.
        assertTrue(xuiviewsutils._initialized);
    }

    @Test
    public void bitmapIsShownStretched() throws Exception {
        ImageView iv = new ImageView(ba.context);
        Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        xuiviewsutils._setviewbitmap(ba, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), iv),
                AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp));
        assertSame(bmp, ((BitmapDrawable) iv.getDrawable()).getBitmap());
        // FIT_XY stretches the bitmap to the view's bounds in both directions.
        assertEquals(ImageView.ScaleType.FIT_XY, iv.getScaleType());
    }
}
