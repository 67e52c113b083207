/* Stand-in for App Inventor's runtime Clock. It runs no thread: the host fires its Timer event. */
package com.google.appinventor.components.runtime;

public class Clock implements Component
{
    private final Form container;
    private boolean timerEnabled = true;

    public Clock (Form container)
    {
        this.container = container;
    }

    public Form getDispatchDelegate ()
    {
        return this.container;
    }

    /**
     * Ignored here, unlike App Inventor, where it sets the Timer period.
     */
    public void TimerInterval (int milliseconds)
    {
    }

    public void TimerEnabled (boolean enabled)
    {
        this.timerEnabled = enabled;
    }

    public boolean TimerEnabled ()
    {
        return this.timerEnabled;
    }
}
