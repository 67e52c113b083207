/* Stand-in for Kawa 1.x gnu.mapping.WrongType: an argument of the wrong type for a procedure. */
package gnu.mapping;

public class WrongType extends RuntimeException
{
    public WrongType (ClassCastException cause, String procname, int argNo, Object argValue)
    {
        super ("argument " + argNo + " to " + procname + " has the wrong type: " + argValue, cause);
    }
}
