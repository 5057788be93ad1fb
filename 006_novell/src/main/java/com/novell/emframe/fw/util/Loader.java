/*
 * Creates DataHandler instances by reflection from a plug-in id. When the caller asks for caching,
 * it keeps one shared instance per id in a static map.
 */
package com.novell.emframe.fw.util;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DataHandler;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.dev.GlobalRegistry;

import java.util.HashMap;
import java.util.Map;

import org.jdom.Document;

/**
 * Loads the custom data handlers that property pages name (by plug-in id or class name).
 */
public class Loader
{
    private static Map sm_handlers = new HashMap();

    /** The handler of the id, null if it cannot be loaded; with bCache one instance serves all. */
    public static DataHandler getHandlerById(String id, boolean bCache)
    {
        // The lookup, load and store all run under the map's lock. Two callers therefore never
        // create two cached handlers for one id, but all loads run one after another.
        synchronized (sm_handlers)
        {
            DataHandler handler = bCache ? (DataHandler)sm_handlers.get(id) : null;
            if (handler != null)
            {
                return handler;
            }
            Document doc = GlobalRegistry.getPluginDocument(id);
            // An id with no plug-in descriptor is taken as the class name itself.
            String className = (doc != null) ? eMFrameUtils.getClassName(doc) : id;
            try
            {
                handler = (DataHandler)Class.forName(className).newInstance();
            }
            catch (Exception e)
            {
                D.log("Loader: cannot load the data handler " + id + " (" + className + ")");
                D.log(e);
                // A failure is not cached, so a later call tries the load again.
                return null;
            }
            if (bCache)
            {
                sm_handlers.put(id, handler);
            }
            return handler;
        }
    }
}
