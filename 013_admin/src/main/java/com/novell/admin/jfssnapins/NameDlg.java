/*
 * Asks the user for one name in a modal dialog with a label, a text field and OK and Cancel
 * buttons, centred on the parent frame. Because the dialog is modal, a caller reads isOKPressed
 * and getName after setVisible(true) returns. OK, or Enter in the field or on the OK button, sets
 * okPressed and hides the dialog. Cancel, Escape and closing the window hide it with okPressed
 * false.
 */
package com.novell.admin.jfssnapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NSizedTextField;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

final class NameDlg extends JDialog implements KeyListener, ActionListener
{
   private JButton okButton = new JButton(Res.getString("OK"));
   private JButton cancelButton = new JButton(Res.getString("CANCEL"));
   private NSizedTextField nameField = new NSizedTextField(255);
   /**
    * Reset to false on every showing; only an OK path sets it true.
    */
   boolean okPressed;
   private Frame frame;
   private boolean requestedFocus = false;
   private Shell shell;
	
   public boolean isOKPressed()
   {
      return okPressed;
   }

   /**
    * Overrides the component name getter, so this returns the typed text rather than the
    * NameDialog name set in the constructor.
    */
   public String getName()
   {
      return nameField.getText();
   }
   public void paint(Graphics g)
   {
      // The field is asked for focus on the first paint, when the dialog is showing;
      // requestedFocus keeps later repaints from pulling focus back to it.
      if (!requestedFocus)
      {
      nameField.requestFocus();
        requestedFocus = true;
    }
      super.paint(g);
   }


   public void setVisible(boolean b)
   {
      // center on parent
      Rectangle bounds = new Rectangle();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      int left = 0, top = 0;

      // Clearing okPressed on show keeps a result from an earlier showing out of this one; hiding
      // leaves it as set.
      if (b)
         okPressed = false;

      // Parent bounds are used if the frame is showing with a nonzero size, else the screen, then
      // the position is clamped; e.g. a 400 wide dialog on a 1024 wide screen never gets a left
      // above 624.
      if (frame.isVisible() && frame.getSize().width != 0 && frame.getSize().height != 0)
         bounds = frame.getBounds();
      else
         bounds.setBounds(0,0, screenSize.width, screenSize.height);
      left = Math.max(0, bounds.x + (bounds.width - getSize().width) / 2);
      top = Math.max(0, bounds.y + (bounds.height - getSize().height) / 2);
      setLocation(
         Math.min(left, screenSize.width - getSize().width),
         Math.min(top, screenSize.height - getSize().height));

      super.setVisible(b);
   }

   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      // Events from the text field match neither button and are ignored here; Enter in the field
      // is handled in keyPressed.
      if (source == okButton)
      {
         okPressed = true;
         setVisible(false);
      }
      else if (source == cancelButton)
         setVisible(false);
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }

   public void keyPressed(KeyEvent e)
   {
      Object source = e.getSource();
      int keyCode = e.getKeyCode();

      // Escape cancels wherever this listener is attached (dialog, field and OK button), while
      // Enter confirms only from the field or the OK button.
      switch (keyCode)
      {
         case KeyEvent.VK_ESCAPE:
            setVisible(false);
            okPressed = false;
            break;
      }

      if (source == nameField)
      {
         if (keyCode == KeyEvent.VK_ENTER)
         {
            okPressed = true;
            setVisible(false);
         }
      }
      else if (source == okButton)
      {
         if (keyCode == KeyEvent.VK_ENTER)
         {
            okPressed = true;
            setVisible(false);
         }
      }
   }

   NameDlg(Frame frame, String title, String labelText, String initialText, int maxLen, Shell shell)
   {
      super(frame, title);
      this.frame = frame;
      this.shell = shell;
      // maxLen is handed to the field's setUpperBound after it was constructed with 255.
      nameField.setUpperBound(maxLen);
      int borderGap = Res.getInt("BORDER_GAP");

      Container contentPane = getContentPane();
      if (contentPane instanceof JComponent)  // JFC
         ((JComponent)contentPane).setBorder(BorderFactory.createEmptyBorder(borderGap, borderGap, borderGap, borderGap));

      setResizable(false);
      setModal(true);
      contentPane.setLayout(new BorderLayout());

      // add labels and text field
      JPanel centerPanel = new JPanel();
      centerPanel.setLayout(new GridLayout(2,1));
      centerPanel.add(new JLabel(labelText));
      centerPanel.add(nameField);
      nameField.addActionListener(this);
      nameField.addKeyListener(this);
      nameField.setText(initialText);

      // create the button panel at bottom
      JPanel buttonPanel = new JPanel();
      JPanel buttons = new JPanel();
      buttons.setLayout(new GridLayout(1,3, 10, 10));

      // layout
      buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

      // add to panel
      buttons.add(okButton);
      buttons.add(cancelButton);

      // add panel to buttonPanel
      buttonPanel.add(buttons);

      // add border
      buttonPanel.setBorder(new EmptyBorder(borderGap, borderGap, borderGap, borderGap));

      // listeners
      okButton.addActionListener(this);
      cancelButton.addActionListener(this);

      // add to dialog
      contentPane.add("North", centerPanel);
      contentPane.add("Center", buttonPanel);

      okButton.addKeyListener(this);
      addKeyListener(this);

      pack();
      // The resource size replaces the size pack computed.
      setSize(Res.getSize("NAME_DLG_SIZE"));

      class WinListener extends WindowAdapter
      {
         /**
          * Closing the window counts as cancel.
          */
         public void windowClosing(WindowEvent evt)
         {
            setVisible(false);
            okPressed = false;
         }
      }
      addWindowListener(new WinListener());
      nameField.requestFocus();
      setName("NameDialog");

		// Registers the window with C1Hooks and gives the field and buttons fixed component names.
		C1Hooks.registerWindow( this );
      nameField.setName("Name");
      okButton.setName("Ok");
      cancelButton.setName("Cancel");
   }
}
