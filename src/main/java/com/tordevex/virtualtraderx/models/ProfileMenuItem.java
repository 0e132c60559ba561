/*
 * Describes one entry in a profile menu: a title, an icon resource int, a color int, an Activity
 * class to open, and optionally a CallBackMethods handler. The three constructors add fields
 * cumulatively, and setters can change any field afterward.
 */
package com.tordevex.virtualtraderx.models;

import android.app.Activity;

import com.tordevex.virtualtraderx.utils.CallBackMethods;

public class ProfileMenuItem<T> {

    String               title;
    int                  imageIcon;
    int                  colorIcon;
    /**
     * activity is the only private field. The others are package-private, so classes in the models
     * package can reach them directly. The bounded Class type lets only Activity subclasses be
     * stored.
     */
    private Class<? extends Activity> activity;
    CallBackMethods      callBackMethods;

    /**
     * colorIcon stays 0 and callBackMethods stays null, so callers of getCallBackMethods must
     * handle null.
     */
    public ProfileMenuItem(String title, int imageIcon, Class<? extends Activity> activity) {
        this.title     = title;
        this.imageIcon = imageIcon;
        this.activity  = activity;
    }

    public ProfileMenuItem(String title, int imageIcon, Class<? extends Activity> activity, int colorIcon) {
        this.title     = title;
        this.imageIcon = imageIcon;
        this.activity  = activity;
        this.colorIcon = colorIcon;
    }

    /**
     * This is the only constructor that sets a callback.
     */
    public ProfileMenuItem(String title, int imageIcon, Class<? extends Activity> activity, int colorIcon,
                           CallBackMethods callback) {
        this.title           = title;
        this.imageIcon       = imageIcon;
        this.activity        = activity;
        this.colorIcon       = colorIcon;
        this.callBackMethods = callback;
    }

    public Class<? extends Activity> getActivity()   { return activity; }
    public CallBackMethods           getCallBackMethods() { return callBackMethods; }
    public int                       getColorIcon()  { return colorIcon; }
    public int                       getImageIcon()  { return imageIcon; }
    public String                    getTitle()      { return title; }

    public void setActivity(Class<? extends Activity> activity) { this.activity = activity; }
    public void setCallBackMethods(CallBackMethods callBackMethods) { this.callBackMethods = callBackMethods; }
    public void setColorIcon(int colorIcon)    { this.colorIcon = colorIcon; }
    public void setImageIcon(int imageIcon)    { this.imageIcon = imageIcon; }
    public void setTitle(String title)         { this.title = title; }
}
