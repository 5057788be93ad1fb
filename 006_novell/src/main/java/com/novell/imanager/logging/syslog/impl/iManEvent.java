/*
 * Represents an audit event as nested ordered maps, built by EventBuilder from dotted paths, and
 * renders it as JSON through org.json. A static table turns known event ids into names. build
 * hands the builder's own map to the event, so later set calls on the same builder also show in
 * events already built.
 */
package com.novell.imanager.logging.syslog.impl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * An XDAS v2 event: nested fields addressed by dotted paths (for example "Action.Event.Id"),
 * written out as JSON.
 */
public class iManEvent
{
    /**
     * Filled once at class load; ids that are not listed fall back to themselves in id2Name.
     */
    private static final Map<String, String> EVENT_NAMES = new HashMap<String, String>();
    static
    {
        EVENT_NAMES.put("0.0.3.0", "Install Service");
        EVENT_NAMES.put("0.0.3.3", "Modify Service Configuration");
        EVENT_NAMES.put("0.0.4.1", "Terminate Service");
        EVENT_NAMES.put("0.0.8.0", "Add Authorized User");
        EVENT_NAMES.put("0.0.8.1", "Remove Authorized User");
        EVENT_NAMES.put("0.0.9.0", "Start System");
        EVENT_NAMES.put("0.0.9.1", "Shutdown System");
        EVENT_NAMES.put("0.0.11.0", "Authenticate");
        EVENT_NAMES.put("0.0.11.1", "Logout");
        EVENT_NAMES.put("0.0.11.6", "Authentication Failed");
    }

    private final Map<String, Object> m_map;

    private iManEvent(Map<String, Object> map)
    {
        m_map = map;
    }

    /**
     * The name of an XDAS event id, or the id itself when it has none.
     */
    public static String id2Name(String id)
    {
        String name = EVENT_NAMES.get(id);
        return name == null ? id : name;
    }

    public Map<String, Object> getMap()
    {
        return m_map;
    }

    /**
     * Reads the Outcome entry of the Action map: after set("Action.Outcome", "x") it returns x. It
     * gives null when Action is missing, is not a map, or has no Outcome.
     */
    public String getActionOutcome()
    {
        Object action = m_map.get("Action");
        if (action instanceof Map)
        {
            Object outcome = ((Map) action).get("Outcome");
            return outcome == null ? null : outcome.toString();
        }
        return null;
    }

    public String toJSON()
    {
        return new JSONObject(m_map).toString();
    }

    public static class EventBuilder
    {
        private final Map<String, Object> m_fields = new LinkedHashMap<String, Object>();

        /**
         * Walks every path segment except the last, creating a LinkedHashMap for each missing one
         * and replacing any non-map value found there, then stores the value under the last
         * segment. For example, set("Action.Event.Id", v) creates the Action and Event maps, and a
         * later set("Action.Outcome", w) reuses Action. A path without dots sets a top-level key.
         */
        public EventBuilder set(String path, String value)
        {
            String[] names = path.split("\\.");
            Map<String, Object> map = m_fields;
            for (int i = 0; i < names.length - 1; i++)
            {
                Object child = map.get(names[i]);
                if (!(child instanceof Map))
                {
                    child = new LinkedHashMap<String, Object>();
                    map.put(names[i], child);
                }
                map = (Map<String, Object>) child;
            }
            map.put(names[names.length - 1], value);
            return this;
        }

        public iManEvent build()
        {
            return new iManEvent(m_fields);
        }
    }
}
