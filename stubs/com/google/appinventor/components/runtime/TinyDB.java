/*
 * Stand-in for App Inventor's runtime TinyDB. Values live in memory per namespace for the life of the
 * process; the phone's storage is not rebuilt.
 */
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

public class TinyDB
{
    private static final Map<String, Map<String, Object>> namespaces = new HashMap<> ();

    private String namespace = "TinyDB1";

    public TinyDB (Form container)
    {
    }

    public void Namespace (String namespace)
    {
        this.namespace = namespace;
    }

    public void StoreValue (String tag, Object value)
    {
        namespaces.computeIfAbsent (this.namespace, name -> new HashMap<> ()).put (tag, value);
    }

    /**
     * Returns the stored object itself, unlike App Inventor, which stores JSON text and parses it
     * back.
     */
    public Object GetValue (String tag, Object valueIfTagNotThere)
    {
        return namespaces.getOrDefault (this.namespace, Map.of ()).getOrDefault (tag, valueIfTagNotThere);
    }

    public void ClearAll ()
    {
        namespaces.remove (this.namespace);
    }
}
