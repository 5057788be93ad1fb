package com.novell.application.editor;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.testing.C1Hooks;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

final class AboutDlg extends JDialog implements ActionListener, KeyListener
{
   private Frame  parentFrame;
   private JLabel copyrightLabel1, copyrightLabel2, copyrightLabel3, copyrightLabel4,
              versionLabel, supportLabel;
   private JButton okButton;
   private boolean requestedFocus;

   private void layoutControls()
   {
      Container contentPane = getContentPane();
      contentPane.setLayout( new BorderLayout());

      // These two resource values become the size passed to setBounds for both the text panel and
      // the button panel.
      int height = (new Integer( Res.getInt( "ABOUT_HEIGHT")));
      int width = (new Integer( Res.getInt( "ABOUT_WIDTH")));

      JPanel labelPanel = new JPanel( new GridLayout( 6, 1));
      labelPanel.setOpaque( false);
      copyrightLabel1 = NConeFactory.novellJLabel(new JLabel( Res.getString( "COPYRIGHT_TEXT1")), Res.getString( "COPYRIGHT_TEXT1"), "");
      copyrightLabel2 = NConeFactory.novellJLabel(new JLabel( Res.getString( "COPYRIGHT_TEXT2")), Res.getString( "COPYRIGHT_TEXT2"), "");
      copyrightLabel3 = NConeFactory.novellJLabel(new JLabel( Res.getString( "COPYRIGHT_TEXT3")), Res.getString( "COPYRIGHT_TEXT3"), "");
      copyrightLabel4 = NConeFactory.novellJLabel(new JLabel( Res.getString( "COPYRIGHT_TEXT4")), Res.getString( "COPYRIGHT_TEXT4"), "");
      versionLabel = NConeFactory.novellJLabel(new JLabel( Res.getString( "RELEASE_VER_TEXT")), Res.getString( "RELEASE_VER_TEXT"), "");
      supportLabel = NConeFactory.novellJLabel(new JLabel( Res.getString( "SUPPORT_URL_TEXT")), Res.getString( "SUPPORT_URL_TEXT"), "");
      labelPanel.add( versionLabel);
      labelPanel.add( copyrightLabel1);
      labelPanel.add( copyrightLabel2);
      labelPanel.add( copyrightLabel3);
      labelPanel.add( copyrightLabel4);
      labelPanel.add( supportLabel);

      JPanel outerTextPanel = new JPanel( new BorderLayout(10,10));
      outerTextPanel.setOpaque( false);
      int left = (new Integer( Res.getInt( "TEXT_LEFT")));
      int top = (new Integer( Res.getInt( "TEXT_TOP")));
      // Explicit bounds are required because the image label holding this panel uses a null
      // layout; the resource offsets are shifted by the dialog insets.
      outerTextPanel.setBounds( getInsets().left+left, getInsets().top+top, width, height);
      outerTextPanel.add( labelPanel, "West");

      JPanel outerButtonPanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
      outerButtonPanel.setOpaque( false);
      left = (new Integer( Res.getInt( "BUTTON_LEFT")));
      top = (new Integer( Res.getInt( "BUTTON_TOP")));
      outerButtonPanel.setBounds( getInsets().left+left, getInsets().top+top, width, height);
      okButton = NConeFactory.novellJButton(new JButton( Res.getString( "OK_BTTN")), Res.getString( "OK_BTTN"), "");
      okButton.addActionListener( this);
      // Key events reach keyReleased only while the OK button has focus, which paint() arranges on
      // the first repaint.
      okButton.addKeyListener( this);
      okButton.setBackground( Color.lightGray);
      okButton.setOpaque( true);

      outerButtonPanel.add( okButton);
      com.novell.application.console.testing.C1Hooks.registerWindow(this);
      okButton.setName("Ok");

      Image image = Res.getImage( "AboutSplash.gif", this);
      JLabel outerImagePanel = new JLabel( new ImageIcon( image));
      // With no layout manager, the text and button panels appear only at the bounds set on them
      // above, drawn on top of the image.
      outerImagePanel.setLayout( null);
      outerImagePanel.add( outerTextPanel);
      outerImagePanel.add( outerButtonPanel);
      contentPane.add( outerImagePanel, "Center");
   }

   public void show()
   {
      Rectangle bounds = new Rectangle();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

      // The parent is used only if it is visible and has a nonzero size; otherwise the whole
      // screen is the area to center in.
      if ((parentFrame != null) && parentFrame.isVisible() &&
          (parentFrame.getSize().width != 0) && (parentFrame.getSize().height != 0))
         bounds = parentFrame.getBounds();
      else
         // No active frame; center on screen
         bounds.setBounds( 0, 0, screenSize.width, screenSize.height);

      int x,y;
      // Example: an 800-pixel-wide area at x 0 and a 300-pixel dialog give x = 250; the min below
      // keeps the right edge on screen, and max keeps x at 0 or more.
      x = Math.max( 0, (bounds.x + (bounds.width - getSize().width) / 2));
      y = Math.max( 0, (bounds.y + (bounds.height - getSize().height) / 2));
      setLocation( Math.min( x, screenSize.width - getSize().width),
                   Math.min( y, screenSize.height - getSize().height));

      super.show();
      requestFocus();
   }

   public void actionPerformed( ActionEvent ev)
   {
      if(ev.getSource() == okButton)
      {
         setVisible( false);
         dispose();
      }
   }

   public void keyTyped( KeyEvent ev)
   {
   }

   public void keyPressed( KeyEvent ev)
   {
   }

   public void keyReleased( KeyEvent ev)
   {
      // Only these three keys close the dialog, but every key release is consumed.
      if( (ev.getKeyCode() == KeyEvent.VK_ENTER) || 
          (ev.getKeyCode() == KeyEvent.VK_SPACE) || 
          (ev.getKeyCode() == KeyEvent.VK_ESCAPE))
      {
         setVisible( false);
         dispose();
      }
      ev.consume();
   }

   public void paint( Graphics g)
   {
      // The flag limits the focus request to the first paint, so later repaints don't pull focus
      // back to the button.
      if ( !requestedFocus)
      {
         okButton.requestFocus();
         requestedFocus = true;
      }
      super.paint( g);
   }

   AboutDlg( Frame parent)
   {
      // The true argument makes the dialog modal to its parent frame.
      super(parent, Res.getString( "ABOUT_TITLE"), true);
      NConeFactory.novellJDialog(this, Res.getString( "ABOUT_TITLE"), "");
      parentFrame = parent;

      // Layout controls on the dialog
      layoutControls();
      // Packing after layout gives show() the real dialog size for its centering math.
      pack();
      setResizable( false);
   }
}
