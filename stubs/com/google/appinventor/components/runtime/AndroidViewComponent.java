/*
 * Stand-in for App Inventor's runtime AndroidViewComponent, a visible component. It draws nothing: it keeps
 * only the properties something reads (text and visibility).
 */
package com.google.appinventor.components.runtime;

public class AndroidViewComponent implements Component
{
    private final Form container;
    private String text = "";
    private boolean visible = true;

    public AndroidViewComponent (Form container)
    {
        this.container = container;
        container.views.add (this);
    }

    public Form getDispatchDelegate ()
    {
        return this.container;
    }

    public void Text (String text)
    {
        this.text = text;
    }

    public String Text ()
    {
        return this.text;
    }

    public void Visible (boolean visible)
    {
        this.visible = visible;
    }

    public boolean Visible ()
    {
        return this.visible;
    }

    /**
     * These setters ignore their argument in this stub, unlike App Inventor, which applies them to
     * the view.
     */
    public void FontSize (float size)
    {
    }

    public void FontBold (boolean bold)
    {
    }

    public void TextColor (int argb)
    {
    }

    public void BackgroundColor (int argb)
    {
    }

    public void Width (int width)
    {
    }

    public void Height (int height)
    {
    }
}
