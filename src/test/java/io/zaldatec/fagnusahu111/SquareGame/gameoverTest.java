/*
 * JUnit tests that open gameover screens the way the phone would, then check labels, storage,
 * timer and printed lines. Standard output is swapped for a buffer around each test because
 * switchForm, showAlert and ShareMessage print there. The stored best is cleared first because the
 * in-memory TinyDB outlives each screen. Several tests open one screen only to set the stored best
 * that the next screen reads.
 */
package io.zaldatec.fagnusahu111.SquareGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/* Drives the screen as the host example does, the phone's part only. */
public class gameoverTest
{
    private final ByteArrayOutputStream out = new ByteArrayOutputStream ();
    private final PrintStream stdout = System.out;

    @Before
    public void setUp () throws Throwable
    {
        System.setOut (new PrintStream (this.out, true));
        // The stored best lives as long as the process: start each test with none.
        open ("").TinyDB1.ClearAll ();
        // Drops anything printed while opening that screen, so each test compares only its own
        // output.
        this.out.reset ();
    }

    @After
    public void tearDown ()
    {
        System.setOut (this.stdout);
    }

    /**
     * startValue must be set before onCreate, since Initialize reads it there.
     */
    private static gameover open (String startValue) throws Throwable
    {
        gameover screen = new gameover ();
        screen.startValue = startValue;
        screen.onCreate ();
        return screen;
    }

    @Test
    public void opensWithANewBest () throws Throwable
    {
        // Score 12 beats the cleared best of 0, so it is stored and the blink starts.
        gameover screen = open ("12");
        assertEquals ("Game Over", screen.Title ());
        assertEquals ("GAME OVER", screen.GameOverLabel.Text ());
        assertEquals ("Score: 12", screen.ScoreLabel.Text ());
        assertEquals ("Best: 12", screen.BestLabel.Text ());
        assertEquals (12, screen.TinyDB1.GetValue ("best", 0));
        assertTrue (screen.Clock1.TimerEnabled ());
    }

    @Test
    public void aLowerScoreOrNoNumberKeepsTheBest () throws Throwable
    {
        // Sets the stored best to 12 for the screens below.
        open ("12");
        gameover lower = open ("7");
        assertEquals ("Score: 7", lower.ScoreLabel.Text ());
        assertEquals ("Best: 12", lower.BestLabel.Text ());
        assertFalse (lower.Clock1.TimerEnabled ());
        // abc fails parseInt and counts as 0, below the best of 12.
        gameover none = open ("abc");
        assertEquals ("Score: 0", none.ScoreLabel.Text ());
        assertEquals ("Best: 12", none.BestLabel.Text ());
        assertFalse (none.Clock1.TimerEnabled ());
    }

    @Test
    public void tickBlinksTheBest () throws Throwable
    {
        gameover screen = open ("12");
        // BestLabel starts visible; the first tick hides it and the second shows it again.
        EventDispatcher.dispatchEvent (screen.Clock1, "Timer");
        assertFalse (screen.BestLabel.Visible ());
        EventDispatcher.dispatchEvent (screen.Clock1, "Timer");
        assertTrue (screen.BestLabel.Visible ());
    }

    @Test
    public void menuAndBackOpenTheMenuScreen () throws Throwable
    {
        gameover screen = open ("12");
        // menu$Click is registered and bound, so Click counts as handled. BackPressed reaches the
        // same switchForm, hence two identical lines.
        assertTrue (EventDispatcher.dispatchEvent (screen.menu, "Click"));
        EventDispatcher.dispatchEvent (screen, "BackPressed");
        assertEquals ("opens screen Screen1\nopens screen Screen1\n", this.out.toString ());
    }

    @Test
    public void shareSharesTheScores () throws Throwable
    {
        open ("12");
        // The first screen stored 12 as best; this one scores 7, so the message carries 7 and 12.
        gameover screen = open ("7");
        EventDispatcher.dispatchEvent (screen.share, "Click");
        assertEquals ("shares: I scored 7 points! My best is 12.\n", this.out.toString ());
    }

    @Test
    public void proceduresByName () throws Throwable
    {
        gameover screen = open ("12");
        ModuleMethod lookup = (ModuleMethod) screen.lookupInFormEnvironment (Symbol.valueOf ("lookup-in-form-environment"));
        assertSame (screen.menu, lookup.applyN (Symbol.valueOf ("menu")));
        // With two arguments the second is the default; with one, the default is FALSE.
        assertEquals ("none", lookup.applyN (Symbol.valueOf ("unbound"), "none"));
        assertEquals (Boolean.FALSE, lookup.applyN (Symbol.valueOf ("unbound")));

        ModuleMethod add = (ModuleMethod) screen.lookupInFormEnvironment (Symbol.valueOf ("add-to-form-environment"));
        ModuleMethod isBound = (ModuleMethod) screen.lookupInFormEnvironment (Symbol.valueOf ("is-bound-in-form-environment"));
        assertEquals (Boolean.FALSE, isBound.applyN (Symbol.valueOf ("unbound")));
        add.applyN (Symbol.valueOf ("unbound"), "bound now");
        assertEquals (Boolean.TRUE, isBound.applyN (Symbol.valueOf ("unbound")));
        assertEquals ("bound now", lookup.applyN (Symbol.valueOf ("unbound")));

        try
        {
            // A String where a Symbol is needed is rejected as argument 1, and ModuleMethod raises
            // that as WrongType.
            lookup.applyN ("menu");
            fail ();
        }
        catch (WrongType e)
        {
            assertTrue (e.getMessage (), e.getMessage ().contains ("argument 1 to lookup-in-form-environment"));
        }
        try
        {
            // The frame's own cast, reached without the match.
            lookup.module.apply1 (lookup, "menu");
            fail ();
        }
        catch (WrongType e)
        {
            assertTrue (e.getCause () instanceof ClassCastException);
        }
        try
        {
            // No match takes three arguments, so ModuleMethod reports a wrong count.
            lookup.applyN (Symbol.valueOf ("menu"), "one", "two");
            fail ();
        }
        catch (IllegalArgumentException e)
        {
            assertTrue (e.getMessage (), e.getMessage ().contains ("wrong number of arguments"));
        }
    }

    @Test
    public void aHandlersExceptionShowsAnAlert () throws Throwable
    {
        // A String stored as best makes the next screen's Integer cast fail in Initialize.
        open ("12").TinyDB1.StoreValue ("best", "no number");
        this.out.reset ();
        gameover screen = open ("3");
        // The handler's exception becomes an alert, and the score text stays as design set it.
        assertTrue (this.out.toString (), this.out.toString ().startsWith ("alert: "));
        assertEquals ("Score: 0", screen.ScoreLabel.Text ());
    }
}
