/* Stand-in for Kawa 1.x gnu.expr.ModuleBody: the base of a module's procedure dispatcher. */
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody
{
    public Object apply0 (ModuleMethod proc) throws Throwable
    {
        throw noCase (proc);
    }

    public Object apply1 (ModuleMethod proc, Object arg1)
    {
        throw noCase (proc);
    }

    public Object apply2 (ModuleMethod proc, Object arg1, Object arg2)
    {
        throw noCase (proc);
    }

    public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
    {
        throw noCase (proc);
    }

    // -1: the module has no such procedure for this count of arguments.
    public int match0 (ModuleMethod proc, CallContext ctx)
    {
        return -1;
    }

    public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
    {
        return -1;
    }

    public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
    {
        return -1;
    }

    public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
        return -1;
    }

    private static RuntimeException noCase (ModuleMethod proc)
    {
        return new IllegalArgumentException ("no procedure " + proc.name + " with selector " + proc.selector);
    }
}
