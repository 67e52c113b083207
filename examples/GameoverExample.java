/*
 * The host example: does the phone's part for the gameover screen and no more. Each argument is one action:
 * open:<text> opens a new screen with that start value; menu and share tap those buttons, back presses Back,
 * tick fires Clock1's Timer when it is enabled. After each action it prints the screen.
 */
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;

import io.zaldatec.fagnusahu111.SquareGame.gameover;

/**
 * Replays a list of actions against one gameover screen at a time, so the first action must be
 * open:. Each open: replaces the current screen; its onCreate runs $define and then the Initialize
 * event. The other actions go through EventDispatcher to the current screen's handlers, and a tick
 * is skipped while Clock1's timer is off. After every action, even an unknown word, it prints the
 * title and then the text of each visible view, in creation order.
 */
public class GameoverExample
{
    public static void main (String[] args) throws Throwable
    {
        gameover screen = null;
        for (String action : args)
        {
            if (action.startsWith ("open:"))
            {
                screen = new gameover ();
                screen.startValue = action.substring ("open:".length ());
                screen.onCreate ();
            }
            else if (action.equals ("menu"))
                EventDispatcher.dispatchEvent (screen.menu, "Click");
            else if (action.equals ("share"))
                EventDispatcher.dispatchEvent (screen.share, "Click");
            else if (action.equals ("back"))
                EventDispatcher.dispatchEvent (screen, "BackPressed");
            else if (action.equals ("tick") && screen.Clock1.TimerEnabled ())
                EventDispatcher.dispatchEvent (screen.Clock1, "Timer");
            System.out.println ("== " + screen.Title () + " ==");
            for (AndroidViewComponent view : screen.views)
                if (view.Visible ())
                    System.out.println (view.getClass ().getSimpleName () + " " + view.Text ());
        }
    }
}
