package com.lanberio.joysticklibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Joystick: a round pad with a button that follows the finger inside it. The listener gets the
 * angle in radians (right 0, up +pi/2, down -pi/2) and the power, 0 at the centre to 100 at the
 * edge.
 */
public class JoyStick extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private JoyStickListener listener;
    private int padColor = Color.GRAY;
    private int buttonColor = Color.DKGRAY;
    private int buttonRadiusScale = 25;
    private boolean stayPut;
    private float buttonX, buttonY;
    private double angle, power;

    public interface JoyStickListener {
        void onMove(JoyStick joyStick, double angle, double power);
    }

    public JoyStick(Context context) {
        super(context);
    }

    public void setListener(JoyStickListener listener) {
        this.listener = listener;
    }

    public void setPadColor(int padColor) {
        this.padColor = padColor;
        invalidate();
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        invalidate();
    }

    public void enableStayPut(boolean enable) {
        stayPut = enable;
    }

    // The button's radius as a percentage of the pad's.
    public void setButtonRadiusScale(int scale) {
        buttonRadiusScale = scale;
        invalidate();
    }

    public double getPower() {
        return power;
    }

    public double getAngle() {
        return angle;
    }

    public double getAngleDegrees() {
        return Math.toDegrees(angle);
    }

    private float padRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float buttonRadius() {
        return padRadius() * buttonRadiusScale / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(padColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, padRadius(), paint);
        paint.setColor(buttonColor);
        canvas.drawCircle(getWidth() / 2f + buttonX, getHeight() / 2f + buttonY, buttonRadius(), paint);
    }

    // The button stays inside the pad; on release it goes back to the centre unless stay-put is on.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !stayPut) {
            buttonX = buttonY = 0;
            power = 0;
        } else {
            float x = event.getX() - getWidth() / 2f, y = event.getY() - getHeight() / 2f;
            double max = padRadius() - buttonRadius();
            double distance = Math.min(Math.hypot(x, y), max);
            angle = Math.atan2(-y, x);
            power = max > 0 ? distance / max * 100 : 0;
            buttonX = (float) (distance * Math.cos(angle));
            buttonY = (float) (-distance * Math.sin(angle));
        }
        invalidate();
        if (listener != null) listener.onMove(this, angle, power);
        return true;
    }
}
