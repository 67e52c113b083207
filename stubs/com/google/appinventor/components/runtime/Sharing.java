/* Stand-in for App Inventor's runtime Sharing: prints what the phone would share. */
package com.google.appinventor.components.runtime;

public class Sharing
{
    public Sharing (Form container)
    {
    }

    public void ShareMessage (String message)
    {
        System.out.println ("shares: " + message);
    }
}
