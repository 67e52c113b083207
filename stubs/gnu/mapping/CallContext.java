/* Stand-in for Kawa 1.x gnu.mapping.CallContext: the arguments a match stores for the apply that follows. */
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext
{
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public ModuleMethod proc;
    // Count of the values stored above.
    public int pc;
}
