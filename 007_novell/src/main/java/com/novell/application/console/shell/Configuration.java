package com.novell.application.console.shell;

import com.objectspace.jgl.Array;

import java.util.Enumeration;

class Configuration
{
    // "scope" is some subscope of agent Id.
    private static String[] getList( Object id, Object scope, String which)
    {
        // we build an Array and then return it as a string[]
        Array al = new Array();
        int i = 0;
        while(true)
        {
            // Keys have the form "ShellCfg.<scope>.<id>.<which>.<n>" with n from 0. Reading stops
            // at the first missing index, so a gap cuts off all later entries.
            String key = "ShellCfg." + scope + "." + id + "." + which + "." + i++;
            String o;
            if((o = ShellPreferences.getValue(key))!=null)
            {
                al.add(o);
            }
            else
            {
                break;
            }
        }

        // convert to array of strings
        String[] s = new String[i-1];

        int x=0;
        for(Enumeration e = al.elements(); e.hasMoreElements(); )
        {
            s[x++] = (String) e.nextElement();
        }

        al = null;
        return s;
    }

    static String[] getSnapinList(Object id, Object scope)
    {
        return getList(id, scope, "priority");
    }

    /**
     * Get the list of disabled snapins. It is not neccessary for all snapins in
     * the list to be valid.
     * <p>
     * @param id - The AppId of this workstation
     * @param scope - The AgentId of the agent reporting in
     */
    static String[] getDisabledSnapinList(Object id, Object scope)
    {
        return getList(id, scope, "disable");
    }

    private static void setList(Object id, Object scope, String[] newList,
                                  String which)
    {
        int i=0;

        String key,k;
        // Clears the old entries from index 0 upward first, so a shorter new list leaves no stale
        // entries past its end. An empty newList clears the list.
        while(true)
        {
            k = "ShellCfg." + scope + "." + id + "." + which + "." + i;

            if(ShellPreferences.getValue(k)==null)
            {
                // this key doesn't exist
                break;
            }

            // delete all to create a "new" empty list
            ShellPreferences.removeObject(k);
            i++;
        }

        // now, store new list
        for(i=0;i<newList.length;i++)
        {
            key = "ShellCfg." + scope + "." + id + "." + which + "." + i;
            ShellPreferences.setValue(key, newList[i]);
        }
    }

    /**
     * Set the list of auto-detected snapins. This list belongs to this workstation,
     * but the snapins listed in this list may be valid only in some agents.
     * <p>
     * @param id - The AppId of this workstation
     * @param scope - The AgentId of the agent reporting in
     */
    static void setSnapinList(Object id, Object scope, String[] newList)
    {
        setList(id, scope, newList, "priority");
    }

    /**
     * Set the list of disabled auto-detected snapins.
     */
    static void setDisabledSnapinList(Object id, Object scope, String[] newList)
    {
        setList(id, scope, newList, "disable");
    }
}
