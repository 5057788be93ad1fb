package com.novell.application.console.shell;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VListActivitySnapin;

import java.awt.Component;
import java.awt.Cursor;

/**
 * Forwards VList busy state to the shell. Without a shell it does nothing. Without a component,
 * only the cursor changes.
 */
public class ConsoleSearchDlgActivitySnapin
   implements VListActivitySnapin
{
   /**
    * Shell that hosts the find dialog
    */
   private Shell m_shell = null;

   /**
    * Info sent to {@link Shell} when it is asked to show activity.
    */
   private Component m_component = null;

   public void setShell( Shell shell )
   {
      m_shell = shell;
   }

   public void setViewComponent( Component component )
   {
      m_component = component;
   }

   /**
    * Asks the {@link Shell} to show activity.
    * @param bBusy <code>true</code> if the user should be shown that activity is occuring.
    * @see com.novell.application.console.snapin.Shell#setBusy(java.awt.Component, boolean, int)
    */
   public void setBusy( boolean bBusy )
   {
      if( m_shell == null )
         return;

      if( bBusy )
      {
         m_shell.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

         // The busy flag is tied to the registered component, so the matching clear must pass the
         // same component.
         if( m_component != null )
            m_shell.setBusy( m_component, true, 3 );
      }
      else
      {
         m_shell.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );

         if( m_component != null )
            m_shell.setBusy( m_component, false, 3 );
      }
   }

}
