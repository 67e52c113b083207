/*
 * Stand-in for App Inventor's runtime EventDispatcher: the names each form registered for an event, and the
 * dispatch of a component's event to its form under each of them.
 */
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher
{
    private static final Map<Form, Map<String, Set<String>>> registry = new HashMap<> ();

    public static void registerEventForDelegation (Form form, String componentName, String eventName)
    {
        registry.computeIfAbsent (form, f -> new HashMap<> ()).computeIfAbsent (eventName, e -> new LinkedHashSet<> ()).add (componentName);
    }

    /* Returns whether a handler under one of the registered names handled the event. */
    public static boolean dispatchEvent (Component component, String eventName, Object... args)
    {
        Form form = component.getDispatchDelegate ();
        boolean handled = false;
        for (String componentName : registry.getOrDefault (form, Map.of ()).getOrDefault (eventName, Set.of ()))
            handled |= form.dispatchEvent (component, componentName, eventName, args);
        form.dispatchGenericEvent (component, eventName, !handled, args);
        return handled;
    }
}
