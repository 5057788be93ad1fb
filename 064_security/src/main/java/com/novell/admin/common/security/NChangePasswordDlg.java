/*
 * Shows a dialog for changing a password, with one field for the old password and two for the new
 * one, and reports which button closed it. The constructor lays out the fields over a background
 * image and presets rval to ID_CANCEL. launch shows the dialog and returns rval once show returns.
 * Enter released in any field clicks Set, whose handler compares only the two new-password fields
 * and sets ID_LOGIN on a match. After that the caller reads getOldPassword and getNewPassword.
 */
package com.novell.admin.common.security;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public final class NChangePasswordDlg extends NDialog implements ActionListener, KeyListener
{
   private JFrame parentFrame;
   private Shell shell;
   private JPasswordField oldPasswordTF;
   private JLabel oldPasswordTFLabel;
   private JPasswordField password1TF;
   private JLabel password1TFLabel;
   private JPasswordField password2TF;
   private JLabel password2TFLabel;
   private JButton setPasswordButton;
   private JButton cancelButton;
   /**
    * Result of launch; it becomes ID_LOGIN only through loginPressed, so closing the window, or
    * pressing Cancel, reports ID_CANCEL.
    */
   private int rval;
   /**
    * Set on the first paint so focus is requested only once.
    */
   private boolean paintCalled;


   public static final int ID_LOGIN = 1;
   public static final int ID_CANCEL = 0;

   /**
    * The background label has a null layout, so panels are placed by setBounds. Each grid has five
    * rows for three fields: with 130 px of height and 8 px gaps a row is about (130 - 4 * 8) / 5 =
    * 19 px, and the two unused rows stay empty below the fields.
    */
   private void layoutControls()
   {
      Container container = getContentPane();
      container.setLayout(new BorderLayout());

      // background image; the panels on it are placed with absolute bounds
      JLabel nburt = new JLabel(new ImageIcon(uicommon.getImageAsync("JavaLogin.gif")));
      nburt.setLayout(null);

      // The old-password field takes no part in the checks in actionPerformed; its text is only
      // read back through getOldPassword.
      oldPasswordTF = NConeFactory.novellJPasswordField(
      new JPasswordField(),
      Loc.removeHotChar(security.getString("OLD_PASSWORD")), "This is a password field");
      //Disable Input Method Editors (IME)
      oldPasswordTF.enableInputMethods(false);
      oldPasswordTF.addKeyListener(this);
      oldPasswordTFLabel = new JLabel();
      Loc.setText(oldPasswordTFLabel, oldPasswordTF,security.getString("OLD_PASSWORD"));


      password1TF = NConeFactory.novellJPasswordField(
      new JPasswordField(),
      Loc.removeHotChar(security.getString("NEW_PASSWORD")), "This is a password field");
      //Disable Input Method Editors (IME)
      password1TF.enableInputMethods(false);
      password1TF.addKeyListener(this);
      password1TFLabel = new JLabel();
      Loc.setText(password1TFLabel, password1TF,security.getString("NEW_PASSWORD"));


      password2TF = NConeFactory.novellJPasswordField(
      new JPasswordField(),
      Loc.removeHotChar(security.getString("VERIFY_PASSWORD")), "This is a password field");
      //Disable Input Method Editors (IME)
      password2TF.enableInputMethods(false);
      password2TF.addKeyListener(this);
      password2TFLabel = new JLabel();
      Loc.setText(password2TFLabel, password2TF,security.getString("VERIFY_PASSWORD"));

      JPanel viewpanel =
      NConeFactory.novellJPanel(
      new JPanel(new BorderLayout(10,10)),"","This is a panel");
      viewpanel.setOpaque(false);

      JPanel labelPanel =
      NConeFactory.novellJPanel(
      new JPanel(new GridLayout(5,1,0,8)),"","This is a panel");
      labelPanel.setOpaque(false);

      JPanel editorPanel =
      NConeFactory.novellJPanel(
      new JPanel(new GridLayout(5,1,0, 8)),"","This is a panel");
      editorPanel.setOpaque(false);

      labelPanel.add(oldPasswordTFLabel);
      labelPanel.add(password1TFLabel);
      labelPanel.add(password2TFLabel);
      editorPanel.add(oldPasswordTF);
      editorPanel.add(password1TF);
      editorPanel.add(password2TF);

      // Offsets count from the dialog insets, so the fields keep their place on the background
      // image.
      viewpanel.setBounds(
      this.getInsets().left + 75,
      this.getInsets().top + 95,
      370,
      130);
      viewpanel.add(labelPanel, BorderLayout.WEST);
      viewpanel.add(editorPanel, BorderLayout.CENTER);
      nburt.add(viewpanel);

      setPasswordButton =  NConeFactory.novellJButton(
      new JButton()
      {
        // Keeps the button in the focus traversal order so Tab can reach it.
        public boolean isFocusTraversable()
        {
          return true;
        }
      },
      Loc.removeHotChar(security.getString("PASSWORD_SET")), "This is a button");
      Loc.setText(setPasswordButton, security.getString("PASSWORD_SET"));
      setPasswordButton.addActionListener(this);
      setPasswordButton.setBackground(Color.lightGray);
      setPasswordButton.setOpaque(true);

      cancelButton =  NConeFactory.novellJButton(
      new JButton()
      {
        public boolean isFocusTraversable()
        {
          return true;
        }
      },
      Loc.removeHotChar(security.getString("CANCEL")), "This is a button");
      Loc.setText(cancelButton, security.getString("CANCEL"));
      cancelButton.addActionListener(this);
      cancelButton.setBackground(Color.lightGray);
      cancelButton.setOpaque(true);


      FlowLayout flowlayout = new FlowLayout(FlowLayout.CENTER);
          flowlayout.setHgap(10);
      JPanel buttonPanel = NConeFactory.novellJPanel(
      new JPanel(flowlayout),"","This is a panel");
      buttonPanel.setOpaque(false);
      // Its top at 207 lies inside the field panel's span of 95 to 225, so the two panels' bounds
      // overlap on the image.
      buttonPanel.setBounds(
        this.getInsets().left + 75,
        this.getInsets().top + 207,
        370,
        100);

         buttonPanel.add(setPasswordButton);
         buttonPanel.add(cancelButton);

      oldPasswordTF.setName("OldPassword");
      password1TF.setName("Password1");
      password2TF.setName("Password2");
      setPasswordButton.setName("Password");
      cancelButton.setName("Cancel");
      nburt.add(buttonPanel);
      container.add(nburt,BorderLayout.CENTER);
     }
  public String getOldPassword()
   {
      // Builds a new String from the field's char array; an empty field gives an empty string.
      return new String(oldPasswordTF.getPassword());
   }
   public String getNewPassword()
   {
      // After ID_LOGIN this equals the verify field, since Set closes the dialog only on a match.
      return new String(password1TF.getPassword());
   }
   private void updateButtons()
   {
      // Re-enables Set after each key release; nothing in this class disables the button.
      setPasswordButton.setEnabled(true);
   }
   private void loginPressed()
   {
      rval = ID_LOGIN;
   }


   private void cancelPressed()
   {
      rval = ID_CANCEL;
      // Disposing closes the dialog so that launch can return ID_CANCEL.
      dispose();
   }

   public int launch()
   {
      // rval is read only after show returns, so it reflects whichever path closed the dialog.
      show();
      return rval;
   }

   //from ActionListener
   public void actionPerformed(ActionEvent ae)
   {
      // The superclass handler runs first for every action event.
      super.actionPerformed(ae);
      Object source = ae.getSource();
      if (source == setPasswordButton)
      {
         // When both new fields are empty a box appears: the button coded 16 returns focus to the
         // first new field and keeps the dialog open, while any other button falls through to the
         // comparison, where two empty strings match and the dialog closes with ID_LOGIN.
         if ( (password1TF.getPassword().length == 0) && (password2TF.getPassword().length == 0))
         {
            NMsgBox msgBox = new NMsgBox(parentFrame,
            security.getString("SET_PASSWORD_TITLE"),
            security.getString("NULL_PASSWORD"),
            2);
            msgBox.setVisible(true);
            if (msgBox.getPressedButton() == 16)
            {
               password1TF.requestFocus();
               return;
            }
         }
         // A mismatch shows an error box and leaves the dialog open so the user can retype.
         if (new String(password1TF.getPassword()).equals(new String(password2TF.getPassword())))
         {
            loginPressed();
            setVisible(false);
            dispose();
         }
         else
         {
            NMsgBox msgBox = new NMsgBox(parentFrame,
            security.getString("SET_PASSWORD_TITLE"),
            security.getString("SET_PASSWORD_ERROR"),
            1);
            msgBox.setVisible(true);
         }
      }
      else if (source == cancelButton)
      {
         cancelPressed();
      }
   }

   //From Component
   public void paint(Graphics g)
   {
      // Focus is requested on the first paint only, when the dialog is already on screen.
      if (!paintCalled)
      {
         requestFocus();
         paintCalled = true;
      }
      super.paint(g);
   }

   //From KeyListener
   public void keyReleased(KeyEvent ke)
   {
      // Enter in any of the three fields clicks Set in code, so the same validation runs as for a
      // mouse click.
      updateButtons();
      if( ke.getKeyCode() == ke.VK_ENTER )
      {
        setPasswordButton.doClick();
      }
   }

   public void keyTyped(KeyEvent ke)
   {
   }

   public void keyPressed(KeyEvent ke)
   {
   }
   /**
    * Fields are created by layoutControls before updateButtons touches setPasswordButton and
    * before pack sizes the dialog, so this order must stay.
    */
   public NChangePasswordDlg(Shell shell)
   {
      super(shell.getShellFrame(),
      security.getString("CHANGE_PASSWORD"),
      true);
      rval = ID_CANCEL;
      paintCalled = false;
      parentFrame = shell.getShellFrame();
      this.shell = shell;

      layoutControls();
      updateButtons();
      setEmptyBorder(0, 0, 0, 0);
      pack();
   }
}
