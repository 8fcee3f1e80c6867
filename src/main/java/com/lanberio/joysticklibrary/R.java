package com.lanberio.joysticklibrary;

import anywheresoftware.b4a.BA;

public class R {

    public static final class styleable {
        public static int JoyStick_padColor = BA.applicationContext.getResources().
                getIdentifier("JoyStick_padColor", "styleable", BA.packageName);
        public static int JoyStick_buttonColor = BA.applicationContext.getResources().
                getIdentifier("JoyStick_buttonColor", "styleable", BA.packageName);
        public static int JoyStick_stayPut = BA.applicationContext.getResources().
                getIdentifier("JoyStick_stayPut", "styleable", BA.packageName);
        public static int JoyStick_percentage = BA.applicationContext.getResources().
                getIdentifier("JoyStick_percentage", "styleable", BA.packageName);
        public static int JoyStick_backgroundDrawable = BA.applicationContext.getResources().
                getIdentifier("JoyStick_backgroundDrawable", "styleable", BA.packageName);
        public static int JoyStick_buttonDrawable = BA.applicationContext.getResources().
                getIdentifier("JoyStick_buttonDrawable", "styleable", BA.packageName);

        public static int[] JoyStick = {
                JoyStick_padColor, JoyStick_buttonColor, JoyStick_stayPut,
                JoyStick_percentage, JoyStick_backgroundDrawable,
                JoyStick_buttonDrawable
        };
    }
}
