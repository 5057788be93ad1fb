/*
 * Applet that hosts a MainPanel, built in init() from the InitialFile and StandAlone parameters.
 * The panel is standalone only when StandAlone equals "true", ignoring case; a missing value or
 * any other value gives false. start() walks up the panel's parents to the first enclosing Frame,
 * or creates a new Frame if there is none, and hands that frame to the panel.
 */
package com.novell.application.editor;

public class EditorApplet extends javax.swing.JApplet
{
   MainPanel panel;
   
   public void init()
   {
      String filenames[] = new String[1];
      String standAlone[] = new String[1];
      
      filenames[0] = getParameter( "InitialFile");
      
      standAlone[0] = getParameter( "StandAlone");
      if( standAlone[0] == null)
      {
         getContentPane().add(panel = new MainPanel( new java.awt.Frame(), filenames, false));
      }
      else
      if( standAlone[0].equalsIgnoreCase("true"))
      {
         getContentPane().add(panel = new MainPanel( new java.awt.Frame(), filenames, true));
      }
      else
      {
         getContentPane().add(panel = new MainPanel(new java.awt.Frame(), filenames, false));
      }
   }
   
   public void start()
   {
      java.awt.Component c = panel.getParent();
      java.awt.Frame f = null;
      
      // Stops at the first Frame ancestor; if the chain ends without one, f stays null.
      for( ; c != null; c = c.getParent())
         if ( c instanceof java.awt.Frame)
         {
            f = (java.awt.Frame)c;
            break;
         }
      if ( f == null)
         f = new java.awt.Frame();
      panel.setFrame( f);
   }
}
