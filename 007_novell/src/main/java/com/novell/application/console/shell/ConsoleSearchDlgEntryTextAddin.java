/*
 * Gives the text shown for each search result entry. Style 2 yields a full name, and style 1 or
 * any other value yields a plain name. The shell supplies the text when present; otherwise the
 * entry or its namespace does. ConsoleSearchDlg picks style 2 for subcontainer searches.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VListEntryTextSnapin;

public class ConsoleSearchDlgEntryTextAddin
   implements VListEntryTextSnapin
{
   /**
    * Shell which handles getting display name
    */
   private Shell m_shell = null;

   /**
    * Style to use when querying for names
    */
   private int m_displayStyle;

   public void setDisplayStyle( int style )
   {
      m_displayStyle = style;
   }

   public int getDisplayStyle()
   {
      return m_displayStyle;
   }

   public String getName( ObjectEntry oe )
   {
      // Unknown styles fall to the default branch, so a style of 0 or 3 shows the same plain name
      // as style 1.
      switch( m_displayStyle )
      {
         case 2:
            return (m_shell == null) ? oe.getNamespace().getFullName( oe ) : m_shell.getDisplayName( oe, 2 );

         case 1:
         default:
            return (m_shell == null) ? oe.getName() : m_shell.getDisplayName( oe, 1 );
      }
   }

   public ConsoleSearchDlgEntryTextAddin( Shell shell, int style )
   {
      D.assert__3( shell != null, "ConsoleSearchDlgEntryTextAddin: shell = null" );

      m_shell = shell;
      m_displayStyle = style;
   }

}
