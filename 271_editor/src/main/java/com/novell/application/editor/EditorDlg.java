package com.novell.application.editor;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.testing.C1Hooks;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;

/**
   This is the base class for most of the dialogs in
   the console editor.  It maintains some common data and
   methods.
*/
class EditorDlg extends JDialog
{
   /**
      The view.
   */
   private View view;

   /**
      The frame that this dialog is attached to.
   */
   private Frame frame;


   /**
      Process the window close event.
   */
   protected void processEvent( AWTEvent event)
   {
      // Closing via the window border goes through setVisible(false), so the view is set editable
      // again.
      if (event.getID() == WindowEvent.WINDOW_CLOSING)
      {
         setVisible( false);
      }
      super.processEvent( event);
   }


   /**
      Sets the dialog visible and maintains some of the
      states of the editor that are linked to dialogs.
   */
   public void setVisible( boolean state )
   {
      Rectangle bounds = new Rectangle();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      int x,y;

      bounds = frame.getBounds();
      // With a hidden or zero-sized frame the whole screen is the centering area; frame must not
      // be null here.
      if (!frame.isVisible() || (frame.getSize().width == 0) || (frame.getSize().height == 0) ) {
         // No active frame; center on screen
         bounds.setBounds( 0, 0, screenSize.width, screenSize.height);
      }

      // Recentered on every call, including hide, and clamped to keep the dialog on screen where
      // it fits.
      x= Math.max( 0, (bounds.x + (bounds.width - getSize().width) / 2));
      y= Math.max( 0, (bounds.y + (bounds.height - getSize().height) / 2));
      setLocation( Math.min( x, screenSize.width - getSize().width),
                   Math.min( y, screenSize.height - getSize().height));       
   
      // Hiding a dialog lets the view accept editing again.
      if ( state == false && view != null)
         view.setOkToEdit( true);
      super.setVisible( state);
   }


   /**
      Constructor - initializes the dialog
       @param view the view
       @param frame parent frame
       @param title the dialog title
   */
   EditorDlg( View view, Frame frame, String title)
   {
      super( frame, title, true);
      NConeFactory.novellJDialog(this, title, "");

      this.view = view;
      this.frame = frame;
      // Needed so processEvent sees window events without an added listener.
      enableEvents( AWTEvent.WINDOW_EVENT_MASK);

      Container pane = this.getContentPane();
      if (pane instanceof JComponent)
      {
         // Equal empty border on all sides from the BORDER_GAP resource.
         int border = (new Integer( Res.getInt("BORDER_GAP"))).intValue();
         ((JComponent)pane).setBorder( BorderFactory.createEmptyBorder( border, border, border, border));
      }
      C1Hooks.registerWindow(this);
      setResizable( false);

   } // end EditorDlg()
} // end EditorDlg
