package com.novell.application.console.consolesnapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VListActivitySnapin;

import java.awt.Component;
import java.awt.Cursor;

/**
* Implementation of a {@link VListActivitySnapin} for use with the Console.
*/
public class ConsoleVListActivitySnapin implements VListActivitySnapin
{

    /**
    * The Core Shell for this snapin
    */  
    private Shell m_shell = null;
  
    /**
    * View Component
    */
    private Component m_component = null;

 
    /**
    * Set the core Shell for this snapin
    *<p>
    *@param shell Core Shell
    *@see Shell
    */
    public void setShell(Shell shell)
    {
        // May stay null; setBusy then does nothing at all.
        m_shell = shell;
    }
  
    /**
    * Set Container component of the View
    *<p>
    *@param viewComponent Component of the View
    *@see Component
    */
    public void setViewComponent(Component viewComponent)
    {
        // With no component set, only the cursor changes.
        m_component = viewComponent;
    }

    /**
    * If set to <code>true</code>, set the pointer to a wait cursor, and set the View to busy.
    * If set to <code>false</code>, set the pointer back to the default cursor,
    * and set the View to not busy.
    *<p>
    *@param isBusy if <code>true</code> currently executing a command
    *@see Cursor
    *@see Shell
    *@see VListActivitySnapin
    *@see VListActivitySnapin#setBusy
    */
    public void setBusy(boolean isBusy)
    {
        // Every call sets the cursor outright, with no counting, so nested busy calls are ended by
        // the first setBusy(false).
        if (m_shell != null)
        {
            if (isBusy)
            {
                m_shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                if (m_component != null)
                {
                    // The value 3 is passed in both branches, so the busy and idle calls match.
                    m_shell.setBusy(m_component, true, 3);
                }
            }
            else
            {
                m_shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                if (m_component != null)
                {
                    m_shell.setBusy(m_component, false, 3);
                }
            }
        }
    }
    
}
