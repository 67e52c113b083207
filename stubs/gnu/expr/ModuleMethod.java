/* Stand-in for Kawa 1.x gnu.expr.ModuleMethod: a procedure of a module, chosen by its selector. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    public ModuleMethod (ModuleBody module, int selector, Object name)
    {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /* Matches the arguments for their count, then applies with the values the match stored. */
    public Object applyN (Object... args) throws Throwable
    {
        CallContext ctx = new CallContext ();
        int code;
        switch (args.length)
        {
            case 0:
                code = this.module.match0 (this, ctx);
                break;
            case 1:
                code = this.module.match1 (this, args[0], ctx);
                break;
            case 2:
                code = this.module.match2 (this, args[0], args[1], ctx);
                break;
            case 4:
                code = this.module.match4 (this, args[0], args[1], args[2], args[3], ctx);
                break;
            // Three arguments, or more than four, always fail here; Kawa also matches three and
            // any larger count.
            default:
                code = -1;
        }
        // A high half of 0xfff4 names the rejected argument in the low half.
        if ((code >>> 16) == 0xfff4)
            throw new WrongType (null, String.valueOf (this.name), code & 0xffff, args[(code & 0xffff) - 1]);
        if (code != 0)
            throw new IllegalArgumentException ("wrong number of arguments (" + args.length + ") to " + this.name);
        switch (ctx.pc)
        {
            case 0:
                return this.module.apply0 (ctx.proc);
            case 1:
                return this.module.apply1 (ctx.proc, ctx.value1);
            case 2:
                return this.module.apply2 (ctx.proc, ctx.value1, ctx.value2);
            default:
                return this.module.apply4 (ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }
}
