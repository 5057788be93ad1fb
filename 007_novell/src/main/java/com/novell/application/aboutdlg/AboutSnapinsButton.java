/*
 * A JButton with a text and icon that also holds one SnapinCollectionInfo, which is null until
 * setSci stores it and getSci returns it.
 */
package com.novell.application.aboutdlg;

import com.novell.application.console.shell.SnapinCollectionInfo;

import javax.swing.Icon;
import javax.swing.JButton;

class AboutSnapinsButton extends JButton
{
   private SnapinCollectionInfo m_sci = null;

   void setSci( SnapinCollectionInfo sci)
   {
      m_sci = sci;
   }
   SnapinCollectionInfo getSci()
   {
      return m_sci;
   }
   AboutSnapinsButton( String text, Icon icon)
   {
      super( text, icon);
   }


}
