/*
 * Routes calls on the gameover form's procedures by the integer selector each ModuleMethod
 * carries. For each arity used here (zero, one, two and four arguments), a matchN method checks
 * arguments and records them in a CallContext, and the paired applyN method casts them and calls
 * the matching method. The calls go either to the gameover instance held in $main or to a static
 * lambdaN method of gameover. Every selector that a switch does not list falls through to the
 * ModuleBody implementation of the same method. Instance calls read $main, so it must be set
 * before those selectors are applied.
 */
package io.zaldatec.fagnusahu111.SquareGame;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Dispatches the procedures of the gameover form by their selector. */
public class gameover$frame extends ModuleBody
{
    /**
     * The form instance that every non-static selector calls into; nothing in this class assigns
     * it, so the code that creates the frame must set it before dispatch, or those calls fail with
     * a NullPointerException (rethrown unchanged in apply1, apply2 and apply4). The static lambda
     * selectors in apply0 never read it.
     */
    gameover $main;

    /**
     * Runs the one-argument procedures: selectors 1, 2, 4, 6, 11, 12 and 13. Procedures whose
     * gameover method returns nothing yield Values.empty, so each call still has a result object.
     */
    public Object apply1 (ModuleMethod proc, Object arg1)
    {
        // Everything, including the WrongType built below and whatever the superclass throws,
        // passes through the catch and rethrow, so callers see the original throwable and not a
        // wrapper.
        try
        {
            switch (proc.selector)
            {
                case 1:

                    return this.$main.getSimpleName (arg1);

                case 2:

                    this.$main.androidLogForm (arg1);
                    return Values.empty;

                case 4:
                {
                    Symbol symbol;
                    try
                    {
                        // A bad cast becomes a WrongType that names the procedure and argument
                        // position 1. For example, passing a String here reports
                        // lookup-in-form-environment, argument 1, with that String as the value.
                        symbol = (Symbol) arg1;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "lookup-in-form-environment", 1, arg1);
                    }
                    // Selector 4 is also handled in apply2, where the same procedure is called
                    // with a second argument; here only the symbol is passed.
                    return this.$main.lookupInFormEnvironment (symbol);
                }

                case 6:
                {
                    Symbol symbol;
                    try
                    {
                        symbol = (Symbol) arg1;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The primitive result is mapped to the shared Boolean.TRUE and Boolean.FALSE
                    // constants, so the returned object is always one of those two instances.
                    return this.$main.isBoundInFormEnvironment (symbol) ? Boolean.TRUE : Boolean.FALSE;
                }

                case 11:

                    this.$main.addToFormDoAfterCreation (arg1);
                    return Values.empty;

                case 12:

                    this.$main.sendError (arg1);
                    return Values.empty;

                case 13:

                    this.$main.processException (arg1);
                    return Values.empty;
            }

            // Reached for any selector not listed above, including those handled only in the other
            // arities.
            return super.apply1 (proc, arg1);
        }
        catch (Throwable ex)
        {
            throw rethrow (ex);
        }
    }

    /**
     * Stores the single argument in ctx and returns 0 when it accepts the call. Selectors 4 and 6
     * return -786431 before touching ctx when the argument is not a Symbol, so a rejected call
     * leaves ctx unchanged.
     */
    public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
    {
        switch (proc.selector)
        {
            case 1:
            {
                ctx.value1 = arg1;
                ctx.proc = proc;
                // pc records how many argument slots were filled: 1 here, 2 in match2, 4 in match4
                // and 0 in match0.
                ctx.pc = 1;
                return 0;
            }

            case 2:
            {
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }

            case 4:
            {
                // This check mirrors the Symbol cast in apply1, so a call accepted here does not
                // reach that cast's WrongType path.
                if (!(arg1 instanceof Symbol))
                    return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }

            case 6:
            {
                if (!(arg1 instanceof Symbol))
                    return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }

            case 11:
            {
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }

            case 12:
            {
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }

            case 13:
            {
                if (!(arg1 instanceof gameover))
                    return -786431;
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }
        }

        return super.match1 (proc, arg1, ctx);
    }

    /**
     * Runs the two-argument procedures: selectors 3, 4, 7, 8, 10 and 16. Only the first argument
     * of 3, 4 and 7 is cast; arg2 is passed through as any object.
     */
    public Object apply2 (ModuleMethod proc, Object arg1, Object arg2)
    {
        try
        {
            switch (proc.selector)
            {
                case 3:
                {
                    Symbol symbol;
                    try
                    {
                        symbol = (Symbol) arg1;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment (symbol, arg2);
                    return Values.empty;
                }

                case 4:
                {
                    Symbol symbol;
                    try
                    {
                        symbol = (Symbol) arg1;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "lookup-in-form-environment", 1, arg1);
                    }
                    // The two-argument form of selector 4; arg2 goes straight to the form method
                    // uncast.
                    return this.$main.lookupInFormEnvironment (symbol, arg2);
                }

                case 7:
                {
                    Symbol symbol;
                    try
                    {
                        symbol = (Symbol) arg1;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment (symbol, arg2);
                    return Values.empty;
                }

                case 8:

                    this.$main.addToEvents (arg1, arg2);
                    return Values.empty;

                case 10:

                    this.$main.addToGlobalVars (arg1, arg2);
                    return Values.empty;

                case 16:
                    // The only two-argument selector whose form method's result is returned as is,
                    // not replaced by Values.empty.
                    return this.$main.lookupHandler (arg1, arg2);
            }

            return super.apply2 (proc, arg1, arg2);
        }
        catch (Throwable ex)
        {
            throw rethrow (ex);
        }
    }

    /**
     * Selectors 3, 4 and 7 reject a non-Symbol first argument with -786431 before writing ctx.
     * Selectors 8, 10 and 16 accept any two values.
     */
    public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
    {
        switch (proc.selector)
        {
            case 3:
            {
                if (!(arg1 instanceof Symbol))
                    return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                // pc is 2 because value1 and value2 were both filled.
                ctx.pc = 2;
                return 0;
            }

            case 4:
            {
                if (!(arg1 instanceof Symbol))
                    return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            }

            case 7:
            {
                if (!(arg1 instanceof Symbol))
                    return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            }

            case 8:
            {
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            }

            case 10:
            {
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            }

            case 16:
            {
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            }
        }

        return super.match2 (proc, arg1, arg2, ctx);
    }

    /**
     * Runs the four-argument procedures: selector 9 passes all four arguments through uncast, and
     * selectors 14 and 15 cast them to form-event types first.
     */
    public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
    {
        try
        {
            switch (proc.selector)
            {
                case 9:

                    // Arguments go to addToComponents exactly as received, with no casts, so no
                    // WrongType can arise here.
                    this.$main.addToComponents (arg1, arg2, arg3, arg4);
                    return Values.empty;

                case 14:
                {
                    Component component;
                    try
                    {
                        // The casts run in argument order, so the first mismatch is the one
                        // reported. For example, a Component with an Integer as arg2 throws
                        // WrongType for dispatchEvent at position 2, and arg3 and arg4 are never
                        // examined.
                        component = (Component) arg1;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try
                    {
                        componentName = (String) arg2;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try
                    {
                        eventName = (String) arg3;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try
                    {
                        args = (Object[]) arg4;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "dispatchEvent", 4, arg4);
                    }
                    // As in apply1, the boolean result becomes one of the two shared Boolean
                    // constants.
                    return this.$main.dispatchEvent (component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }

                // Only arguments 1, 2 and 4 are cast; argument 3 is turned into a flag below, so a
                // failing cast can report position 1, 2 or 4 but never 3.
                case 15:
                {
                    Component component;
                    try
                    {
                        component = (Component) arg1;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try
                    {
                        eventName = (String) arg2;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "dispatchGenericEvent", 2, arg2);
                    }
                    Object[] args;
                    try
                    {
                        args = (Object[]) arg4;
                    }
                    catch (ClassCastException e)
                    {
                        throw new WrongType (e, "dispatchGenericEvent", 4, arg4);
                    }
                    // The flag is a reference test against the Boolean.FALSE instance.
                    // Boolean.FALSE gives false, while null, a String such as "no", or any other
                    // object gives true.
                    this.$main.dispatchGenericEvent (component, eventName, arg3 != Boolean.FALSE, args);
                    return Values.empty;
                }
            }

            return super.apply4 (proc, arg1, arg2, arg3, arg4);
        }
        catch (Throwable ex)
        {
            throw rethrow (ex);
        }
    }

    public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
        switch (proc.selector)
        {
            case 9:
            {
                // Selector 9 takes all four values with no type checks, matching the uncast call
                // in apply4.
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                // pc 4 tells the caller that all four value slots hold arguments.
                ctx.pc = 4;
                return 0;
            }

            case 14:
            {
                if (!(arg1 instanceof gameover))
                    return -786431;
                ctx.value1 = arg1;
                if (!(arg2 instanceof Component))
                    return -786430;
                ctx.value2 = arg2;
                if (!(arg3 instanceof String))
                    return -786429;
                ctx.value3 = arg3;
                if (!(arg4 instanceof String))
                    return -786428;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            }

            case 15:
            {
                if (!(arg1 instanceof gameover))
                    return -786431;
                ctx.value1 = arg1;
                if (!(arg2 instanceof Component))
                    return -786430;
                ctx.value2 = arg2;
                if (!(arg3 instanceof String))
                    return -786429;
                ctx.value3 = arg3;
                // The fourth argument is taken as it is, with no check.
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            }
        }

        return super.match4 (proc, arg1, arg2, arg3, arg4, ctx);
    }

    /**
     * Runs the zero-argument procedures, selectors 17 through 53. It declares throws Throwable, so
     * unlike the other apply methods it needs no catch and rethrow.
     */
    public Object apply0 (ModuleMethod proc) throws Throwable
    {
        switch (proc.selector)
        {
            case 17:
                // Static lambdaN methods are called through the class and do not read $main; only
                // the cases that use this.$main depend on that field.
                return gameover.lambda2();

            case 18:

                // $define returns nothing, so the procedure yields Values.empty.
                this.$main.$define();
                return Values.empty;

            case 19:
                return gameover.lambda3();

            case 20:
                return gameover.lambda4();

            case 21:
                // Event-handler selectors (21, 22, 41, 48, 51) call instance methods on $main and
                // return their result directly.
                return this.$main.gameover$Initialize();

            case 22:
                return this.$main.gameover$BackPressed();

            case 23:
                return gameover.lambda5();

            case 24:
                return gameover.lambda6();

            case 25:
                return gameover.lambda7();

            case 26:
                return gameover.lambda8();

            case 27:
                return gameover.lambda9();

            case 28:
                return gameover.lambda10();

            case 29:
                return gameover.lambda11();

            case 30:
                return gameover.lambda12();

            case 31:
                return gameover.lambda13();

            case 32:
                return gameover.lambda14();

            case 33:
                return gameover.lambda15();

            case 34:
                return gameover.lambda16();

            case 35:
                return gameover.lambda17();

            case 36:
                return gameover.lambda18();

            case 37:
                return gameover.lambda19();

            case 38:
                return gameover.lambda20();

            case 39:
                return gameover.lambda21();

            case 40:
                return gameover.lambda22();

            case 41:
                return this.$main.menu$Click();

            case 42:
                return gameover.lambda23();

            case 43:
                return gameover.lambda24();

            case 44:
                return gameover.lambda25();

            case 45:
                return gameover.lambda26();

            case 46:
                return gameover.lambda27();

            case 47:
                return gameover.lambda28();

            case 48:
                return this.$main.share$Click();

            case 49:
                return gameover.lambda29();

            case 50:
                return gameover.lambda30();

            case 51:
                return this.$main.Clock1$Timer();

            case 52:
                return gameover.lambda31();

            case 53:
                return gameover.lambda32();
        }

        return super.apply0 (proc);
    }

    /**
     * With no arguments there is nothing to check, so every listed selector is accepted the same
     * way: ctx.proc is set, pc becomes 0 and 0 is returned.
     */
    public int match0 (ModuleMethod proc, CallContext ctx)
    {
        switch (proc.selector)
        {
            case 17:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 18:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 19:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 20:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 21:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 22:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 23:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 24:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 25:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 26:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 27:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 28:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 29:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 30:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 31:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 32:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 33:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 34:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 35:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 36:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 37:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 38:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 39:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 40:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 41:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 42:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 43:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 44:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 45:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 46:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 47:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 48:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 49:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 50:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 51:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 52:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }

            case 53:
            {
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            }
        }

        // Selectors outside 17 to 53 fall through to ModuleBody.
        return super.match0 (proc, ctx);
    }

    /* Rethrows any throwable unchecked, so the apply methods need not declare it. */
    @SuppressWarnings ("unchecked")
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable leaves this method unchanged
        // while the compiler treats it as unchecked. The RuntimeException return type lets callers
        // write throw rethrow(ex) so that the catch block still ends in a throw statement.
        throw (T) thrown;
    }
}
