/* Stand-in for App Inventor's runtime Label. */
package com.google.appinventor.components.runtime;

public class Label extends AndroidViewComponent
{
    public Label (Form container)
    {
        super (container);
    }
}
