/* Stand-in for App Inventor's runtime Button; the host dispatches its Click event. */
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent
{
    public Button (Form container)
    {
        super (container);
    }
}
