/* Stand-in for Kawa 1.x gnu.mapping.Symbol: interned names, no namespaces. */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class Symbol
{
    private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<> ();

    private final String name;

    private Symbol (String name)
    {
        this.name = name;
    }

    /* The same name always gives the same Symbol, so symbols compare by identity. */
    public static Symbol valueOf (String name)
    {
        return table.computeIfAbsent (name, Symbol::new);
    }

    public String getName ()
    {
        return this.name;
    }

    public String toString ()
    {
        return this.name;
    }
}
