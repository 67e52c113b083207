/* Stand-in for App Inventor's runtime Component: a part of a screen whose events a form dispatches. */
package com.google.appinventor.components.runtime;

public interface Component
{
    Form getDispatchDelegate ();
}
