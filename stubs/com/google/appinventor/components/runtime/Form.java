/*
 * Stand-in for App Inventor's runtime Form, the phone's screen. It draws nothing: it keeps the title, the start
 * value and the visible components for the host to show, and prints one line for what the phone would show.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public abstract class Form implements Component
{
    // The start value the phone opened the screen with, as the opening carries it.
    public String startValue = "";

    // The visible components, in creation order.
    public final List<AndroidViewComponent> views = new ArrayList<> ();

    private String title = "";

    public abstract void $define () throws Throwable;

    public abstract boolean dispatchEvent (Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent (Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    /* The phone's start of a screen. */
    public void onCreate () throws Throwable
    {
        this.$define ();
        EventDispatcher.dispatchEvent (this, "Initialize");
    }

    public Form getDispatchDelegate ()
    {
        return this;
    }

    public void Title (String title)
    {
        this.title = title;
    }

    public String Title ()
    {
        return this.title;
    }

    /**
     * Ignored here, unlike App Inventor, which paints the screen in that colour.
     */
    public void BackgroundColor (int argb)
    {
    }

    public void switchForm (String screen)
    {
        System.out.println ("opens screen " + screen);
    }

    public void showAlert (String message)
    {
        System.out.println ("alert: " + message);
    }
}
