/*
 * Builds the game-over screen at run time from static tables and answers its events. $define binds
 * the form's procedures and event handlers as ModuleMethods on the frame, keyed by Symbol in a
 * form environment. It then queues components, global variables and property thunks, and
 * afterwards creates the components, registers the events with EventDispatcher, evaluates the
 * globals and runs the thunks. Events come back through dispatchEvent, which finds the handler
 * named Component$Event and applies it, turning any exception into an alert.
 */
package io.zaldatec.fagnusahu111.SquareGame;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TinyDB;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* The game-over screen: shows the score and the best score, and leads back to the menu or shares the score. */
public class gameover extends Form
{
    // The form's own procedures by selector; selector 5 has none.
    private static final String[] PROCEDURES = { "get-simple-name", "android-log-form", "add-to-form-environment",
        "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
        "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation", "send-error",
        "process-exception", "dispatchEvent", "dispatchGenericEvent", "lookup-handler" };

    // The event handlers and their selectors, in the same order; the selectors stay sorted.
    private static final String[] HANDLERS = { "gameover$Initialize", "gameover$BackPressed", "menu$Click",
        "share$Click", "Clock1$Timer" };
    /**
     * Arrays.binarySearch in $define relies on this sort to leave these selectors out of the
     * property thunks. For example, 19 to 52 is 34 selectors, and without the five handlers that
     * leaves 29 queued thunks.
     */
    private static final int[] HANDLER_SELECTORS = { 21, 22, 41, 48, 51 };

    /**
     * Same index as COMPONENT_TYPES. This order is the creation order, so the labels and buttons
     * reach views in this order.
     */
    private static final String[] COMPONENT_NAMES = { "GameOverLabel", "Square", "ScoreLabel", "BestLabel", "menu",
        "share", "Clock1", "Sharing1", "TinyDB1" };
    /**
     * $define calls getConstructor(Form.class), so each type needs a public constructor taking a
     * Form.
     */
    private static final Class<?>[] COMPONENT_TYPES = { Label.class, Label.class, Label.class, Label.class,
        Button.class, Button.class, Clock.class, Sharing.class, TinyDB.class };

    // The form the static thunks set their properties on.
    static gameover $instance;

    /**
     * These fields are set by reflection in $define and stay null until it has run, so handlers
     * and thunks need $define first.
     */
    public Label GameOverLabel;
    public Label Square;
    public Label ScoreLabel;
    public Label BestLabel;
    public Button menu;
    public Button share;
    public Clock Clock1;
    public Sharing Sharing1;
    public TinyDB TinyDB1;

    /**
     * The ModuleBody behind every ModuleMethod this screen binds or queues.
     */
    private final gameover$frame frame = new gameover$frame ();
    /**
     * Holds the form itself under gameover, each component under its name, each procedure, and
     * each handler named Component$Event. Symbols are interned, so equal names always hit the same
     * key.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<> ();
    /**
     * Holds score and best. The thunks queued in $define give their first values, Initialize
     * overwrites them, and share reads them.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<> ();
    /**
     * These queues are filled in the first half of $define and drained in its second half, in this
     * order: components, events, global vars, after-creation thunks.
     */
    private final List<Object[]> events = new ArrayList<> ();
    private final List<Object[]> components = new ArrayList<> ();
    private final List<Object[]> globalVars = new ArrayList<> ();
    private final List<Object> formDoAfterCreation = new ArrayList<> ();

    public gameover ()
    {
        this.frame.$main = this;
    }

    /**
     * Builds the any$Type$Event key for generic handlers and the creation log line; a Label gives
     * Label.
     */
    public String getSimpleName (Object obj)
    {
        return obj.getClass ().getSimpleName ();
    }

    /**
     * Goes to standard error, so standard output, which the tests compare exactly, carries only
     * screen output.
     */
    public void androidLogForm (Object message)
    {
        System.err.println (message);
    }

    /**
     * A later binding of the same name replaces the earlier one.
     */
    public void addToFormEnvironment (Symbol name, Object object)
    {
        this.formEnvironment.put (name, object);
    }

    /**
     * An unbound name gives Boolean.FALSE, the same as a name bound to FALSE;
     * isBoundInFormEnvironment tells the two apart.
     */
    public Object lookupInFormEnvironment (Symbol name)
    {
        return this.lookupInFormEnvironment (name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment (Symbol name, Object defaultValue)
    {
        return this.formEnvironment.getOrDefault (name, defaultValue);
    }

    public boolean isBoundInFormEnvironment (Symbol name)
    {
        return this.formEnvironment.containsKey (name);
    }

    public void addToGlobalVarEnvironment (Symbol name, Object object)
    {
        this.globalVarEnvironment.put (name, object);
    }

    /**
     * Only queues the pair; $define registers it with EventDispatcher after all components exist.
     */
    public void addToEvents (Object componentName, Object eventName)
    {
        this.events.add (new Object[] { componentName, eventName });
    }

    /**
     * entry[3] is an init thunk, or Boolean.FALSE for none; $define passes FALSE for every
     * component, so none runs.
     */
    public void addToComponents (Object containerName, Object componentType, Object componentName, Object initThunk)
    {
        this.components.add (new Object[] { containerName, componentType, componentName, initThunk });
    }

    /**
     * $define applies the thunk with no arguments, and its result becomes the variable's first
     * value.
     */
    public void addToGlobalVars (Object varName, Object valueThunk)
    {
        this.globalVars.add (new Object[] { varName, valueThunk });
    }

    /**
     * These thunks run last in $define, in the order added, after every component exists.
     */
    public void addToFormDoAfterCreation (Object thunk)
    {
        this.formDoAfterCreation.add (thunk);
    }

    /**
     * String.valueOf turns a null error into the text null.
     */
    public void sendError (Object error)
    {
        this.showAlert (String.valueOf (error));
    }

    /**
     * ex must be a Throwable; a null message reaches the alert as null.
     */
    public void processException (Object ex)
    {
        this.sendError (((Throwable) ex).getMessage ());
    }

    /**
     * menu and Click give menu$Click; an unknown pair gives Boolean.FALSE.
     */
    public Object lookupHandler (Object componentName, Object eventName)
    {
        return this.lookupInFormEnvironment (Symbol.valueOf (componentName + "$" + eventName));
    }

    public boolean dispatchEvent (Component component, String componentName, String eventName, Object[] args)
    {
        // Every component registered for this event hears it; only the one bound to the name handles it.
        if (this.lookupInFormEnvironment (Symbol.valueOf (componentName)) != component)
            return false;
        // For menu and Click this finds menu$Click, bound in $define to selector 41. A registered
        // name with no ModuleMethod bound still counts as handled.
        Object handler = this.lookupHandler (componentName, eventName);
        try
        {
            // args are passed on as they are; an event with no values gives an empty array through
            // EventDispatcher's varargs.
            if (handler instanceof ModuleMethod)
                ((ModuleMethod) handler).applyN (args);
            return true;
        }
        catch (Throwable ex)
        {
            // A failing handler shows an alert and counts as not handled, so the generic handler
            // is told the event is still unhandled.
            this.processException (ex);
            return false;
        }
    }

    /**
     * The key is any$<type>$<event>, such as any$Button$Click for menu. $define binds no such
     * name, so nothing runs unless one is bound later.
     */
    public void dispatchGenericEvent (Component component, String eventName, boolean notAlreadyHandled, Object[] args)
    {
        Object handler = this.lookupInFormEnvironment (Symbol.valueOf ("any$" + this.getSimpleName (component) + "$" + eventName));
        if (!(handler instanceof ModuleMethod))
            return;
        // The component and the flag come first. A Click with no values gives all as [component,
        // notAlreadyHandled], length 2.
        Object[] all = new Object[args.length + 2];
        all[0] = component;
        all[1] = notAlreadyHandled;
        System.arraycopy (args, 0, all, 2, args.length);
        try
        {
            ((ModuleMethod) handler).applyN (all);
        }
        catch (Throwable ex)
        {
            this.processException (ex);
        }
    }

    /**
     * Must run once before any event, since handlers, thunks and fields all depend on it.
     * $instance is set first because the static lambda methods read it.
     */
    public void $define () throws Throwable
    {
        $instance = this;
        // Selector n takes PROCEDURES[n - 1], so get-simple-name gets 1 and lookup-handler gets
        // 16.
        for (int selector = 1; selector <= PROCEDURES.length; selector++)
            if (PROCEDURES[selector - 1] != null)
                this.bindProcedure (selector, PROCEDURES[selector - 1]);
        for (int i = 0; i < HANDLERS.length; i++)
        {
            this.bindProcedure (HANDLER_SELECTORS[i], HANDLERS[i]);
            // The $ is escaped because alone it matches the end of input. Clock1$Timer gives
            // Clock1 and Timer; gameover$Initialize registers Initialize under the form's own
            // name.
            String[] event = HANDLERS[i].split ("\\$");
            this.addToEvents (Symbol.valueOf (event[0]), Symbol.valueOf (event[1]));
        }
        for (int i = 0; i < COMPONENT_NAMES.length; i++)
            this.addToComponents (Symbol.valueOf ("gameover"), COMPONENT_TYPES[i], Symbol.valueOf (COMPONENT_NAMES[i]), Boolean.FALSE);
        // score's first value comes from selector 17 and best's from 53, both outside the 19 to 52
        // range of property thunks.
        this.addToGlobalVars (Symbol.valueOf ("score"), new ModuleMethod (this.frame, 17, null));
        this.addToGlobalVars (Symbol.valueOf ("best"), new ModuleMethod (this.frame, 53, null));
        // Every selector from 19 to 52 that is no handler sets one design property.
        for (int selector = 19; selector <= 52; selector++)
            if (Arrays.binarySearch (HANDLER_SELECTORS, selector) < 0)
                this.addToFormDoAfterCreation (new ModuleMethod (this.frame, selector, null));

        // Creates the screen from what was registered above.
        this.addToFormEnvironment (Symbol.valueOf ("gameover"), this);
        // The container lookup needs gameover bound just above; otherwise it gives FALSE and the
        // cast throws ClassCastException.
        for (Object[] entry : this.components)
        {
            Form container = (Form) this.lookupInFormEnvironment ((Symbol) entry[0]);
            // The new component gets this screen as its container.
            Object component = ((Class<?>) entry[1]).getConstructor (Form.class).newInstance (container);
            this.addToFormEnvironment ((Symbol) entry[2], component);
            // getField finds public fields only, so each name needs a public field of the same
            // name here.
            gameover.class.getField (entry[2].toString ()).set (this, component);
            this.androidLogForm ("created " + this.getSimpleName (component) + " " + entry[2]);
            // FALSE is compared by identity, so a missing thunk must be the Boolean.FALSE constant
            // itself.
            if (entry[3] != Boolean.FALSE)
                ((ModuleMethod) entry[3]).applyN ();
        }
        // Registered only after every component exists, under the names taken from HANDLERS.
        for (Object[] entry : this.events)
            EventDispatcher.registerEventForDelegation (this, entry[0].toString (), entry[1].toString ());
        for (Object[] entry : this.globalVars)
            this.addToGlobalVarEnvironment ((Symbol) entry[0], ((ModuleMethod) entry[1]).applyN ());
        // Design properties are set last. onCreate then dispatches Initialize, which rewrites the
        // score labels and may enable Clock1.
        for (Object thunk : this.formDoAfterCreation)
            ((ModuleMethod) thunk).applyN ();
    }

    /**
     * The ModuleMethod carries the symbol as its name, which its error messages show.
     */
    private void bindProcedure (int selector, String name)
    {
        Symbol symbol = Symbol.valueOf (name);
        this.addToFormEnvironment (symbol, new ModuleMethod (this.frame, selector, symbol));
    }

    /**
     * Start value 12 with stored best 0 stores 12, shows Best: 12 and starts the blink. A later
     * start value of 7 keeps best 12 and leaves the timer off.
     */
    public Object gameover$Initialize ()
    {
        int score;
        try
        {
            // An empty, null or non-numeric start value throws NumberFormatException. A negative
            // score never beats the default best of 0.
            score = Integer.parseInt (this.startValue);
        }
        catch (NumberFormatException e)
        {
            // Opened with no score, or with one that is no whole number.
            score = 0;
        }
        // The stored value must be an Integer. Anything else throws ClassCastException, the
        // dispatch turns it into an alert, and the rest of Initialize is skipped.
        int best = (Integer) this.TinyDB1.GetValue ("best", 0);
        if (score > best)
        {
            // Stored before the labels are set, so a later screen in the same process sees the new
            // best.
            this.TinyDB1.StoreValue ("best", score);
            best = score;
            // The new best blinks.
            this.Clock1.TimerEnabled (true);
        }
        // Overwrites the first values from $define, so share uses this screen's numbers.
        this.addToGlobalVarEnvironment (Symbol.valueOf ("score"), score);
        this.addToGlobalVarEnvironment (Symbol.valueOf ("best"), best);
        this.ScoreLabel.Text ("Score: " + score);
        this.BestLabel.Text ("Best: " + best);
        return Values.empty;
    }

    public Object gameover$BackPressed ()
    {
        return this.menu$Click ();
    }

    public Object menu$Click ()
    {
        this.switchForm ("Screen1");
        return Values.empty;
    }

    public Object share$Click ()
    {
        // If Initialize failed, these still hold the values set in $define.
        this.Sharing1.ShareMessage ("I scored " + this.globalVarEnvironment.get (Symbol.valueOf ("score"))
            + " points! My best is " + this.globalVarEnvironment.get (Symbol.valueOf ("best")) + ".");
        return Values.empty;
    }

    public Object Clock1$Timer ()
    {
        // Each tick flips visibility, so two ticks restore it.
        this.BestLabel.Visible (!this.BestLabel.Visible ());
        return Values.empty;
    }

    /**
     * The static lambdas act on $instance, the screen whose $define ran last, and fail with
     * NullPointerException before any has run.
     */
    static Object lambda2 ()
    {
        return 0;
    }

    static Object lambda3 ()
    {
        $instance.Title ("Game Over");
        return Values.empty;
    }

    static Object lambda4 ()
    {
        $instance.BackgroundColor (0xFF000000);
        return Values.empty;
    }

    static Object lambda5 ()
    {
        $instance.GameOverLabel.Text ("GAME OVER");
        return Values.empty;
    }

    static Object lambda6 ()
    {
        $instance.GameOverLabel.FontSize (40);
        return Values.empty;
    }

    static Object lambda7 ()
    {
        $instance.GameOverLabel.TextColor (0xFFFF0000);
        return Values.empty;
    }

    static Object lambda8 ()
    {
        $instance.Square.BackgroundColor (0xFFFFC800);
        return Values.empty;
    }

    static Object lambda9 ()
    {
        $instance.Square.Width (100);
        return Values.empty;
    }

    static Object lambda10 ()
    {
        $instance.Square.Height (100);
        return Values.empty;
    }

    static Object lambda11 ()
    {
        $instance.ScoreLabel.Text ("Score: 0");
        return Values.empty;
    }

    static Object lambda12 ()
    {
        $instance.ScoreLabel.FontSize (24);
        return Values.empty;
    }

    static Object lambda13 ()
    {
        $instance.ScoreLabel.TextColor (0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda14 ()
    {
        $instance.BestLabel.Text ("Best: 0");
        return Values.empty;
    }

    static Object lambda15 ()
    {
        $instance.BestLabel.FontSize (24);
        return Values.empty;
    }

    static Object lambda16 ()
    {
        $instance.BestLabel.TextColor (0xFFFFFF00);
        return Values.empty;
    }

    static Object lambda17 ()
    {
        $instance.menu.Text ("Menu");
        return Values.empty;
    }

    static Object lambda18 ()
    {
        $instance.menu.FontSize (20);
        return Values.empty;
    }

    static Object lambda19 ()
    {
        $instance.menu.FontBold (true);
        return Values.empty;
    }

    static Object lambda20 ()
    {
        $instance.menu.BackgroundColor (0xFF2196F3);
        return Values.empty;
    }

    static Object lambda21 ()
    {
        $instance.menu.TextColor (0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda22 ()
    {
        $instance.menu.Width (-2);
        return Values.empty;
    }

    static Object lambda23 ()
    {
        $instance.share.Text ("Share");
        return Values.empty;
    }

    static Object lambda24 ()
    {
        $instance.share.FontSize (20);
        return Values.empty;
    }

    static Object lambda25 ()
    {
        $instance.share.FontBold (true);
        return Values.empty;
    }

    static Object lambda26 ()
    {
        $instance.share.BackgroundColor (0xFF4CAF50);
        return Values.empty;
    }

    static Object lambda27 ()
    {
        $instance.share.TextColor (0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda28 ()
    {
        $instance.share.Width (-2);
        return Values.empty;
    }

    static Object lambda29 ()
    {
        $instance.Clock1.TimerInterval (500);
        return Values.empty;
    }

    static Object lambda30 ()
    {
        $instance.Clock1.TimerEnabled (false);
        return Values.empty;
    }

    static Object lambda31 ()
    {
        $instance.TinyDB1.Namespace ("scores");
        return Values.empty;
    }

    static Object lambda32 ()
    {
        return 0;
    }
}
