package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.PlaceholderNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VListEntryTextSnapin;

/**
* Implementation of a {@link VListEntryTextSnapin} for use with the Console.
*/
public class ConsoleVListEntryTextSnapin implements VListEntryTextSnapin
{

    /**
    * The Shell for this snapin
    */
    private Shell m_shell = null;
    
    /**
     * Is the parent the Shell root level
     * @see VListEntryTextSnapin
     */
    private boolean m_bParentIsShellNamespace = false;
 
   
    /**
    * Set the parent of the entries to be tested here.
    * @param parentOE the parent ObjectEntry
    * @see ObjectEntry
    */
    public void setParent(ObjectEntry parentOE)
    {
        // Reset first, so a parent that is reused does not keep the flag from an earlier one.
        m_bParentIsShellNamespace = false;
        // parentOE must not be null.
        if (parentOE.getNamespace() instanceof PlaceholderNamespace)
        {
            m_bParentIsShellNamespace = true;
        }
    }

    /**
    * Set the core Shell for this snapin
    *<p>
    *@param shell Shell
    *@see Shell
    */
    public void setShell(Shell shell)
    {
        m_shell = shell;
    }
  
    /**
    * Get the display name from the Shell
    *@param oe the ObjectEntry
    *@see ObjectEntry 
    *@see Shell
    */
    public String getName(ObjectEntry oe)
    {
        String displayName = "";
        // Without a shell, the raw entry name is used and the root-level rule is skipped.
        if (m_shell == null)
        {
            //minimum info if no shell
            displayName = oe.getName(); 
        }
        else
        {
            displayName = m_shell.getDisplayName(oe);
            if (m_bParentIsShellNamespace) 
            {
                // At the shell root, the full name replaces a display name that is only the bare
                // name, so the entries can be told apart.
                if (displayName.equals(oe.getName()))
                {
                    displayName = oe.getFullName();
                }
            }
        }

        return displayName;
    }
    
}
