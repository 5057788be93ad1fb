/*
 * Builds the list of tasks from the runnables map of the logged-in user's authenticator: one
 * TaskInfoMap per key, with an empty string as its second argument.
 */
package com.novell.emframe.fw;

import com.novell.emframe.authDev.iMgrAuthenticatorImpl;
import com.novell.emframe.dev.MContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The tasks the user may keep among the favorites.
 */
public class ManageFavorites
{
    /** The tasks (TaskInfoMaps) the user's authenticator lets the user run. */
    public static Collection discoverAvailableTasks(MContext context)
    {
        Collection tasks = new ArrayList();
        // The cast needs the context's authenticator to be an iMgrAuthenticatorImpl; any other
        // kind throws ClassCastException.
        Map runnables = ((iMgrAuthenticatorImpl)context.getAuthenticator()).getRunnablesDocs(context.getSession());
        for (Iterator it = runnables.keySet().iterator(); it.hasNext();)
        {
            tasks.add(new TaskInfoMap((String)it.next(), ""));
        }
        return tasks;
    }
}
