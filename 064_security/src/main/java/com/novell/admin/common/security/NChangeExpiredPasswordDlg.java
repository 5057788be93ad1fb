/*
 * Shows a dialog with two password fields for choosing a new password and reports which button
 * closed it. The constructor builds the controls over a background image and presets rval to
 * ID_CANCEL. launch shows the dialog and returns rval once show returns. Enter released in either
 * field clicks the Set button, and actionPerformed checks the fields and sets rval to ID_LOGIN
 * only when they match. After ID_LOGIN the caller reads the password through getNewPassword.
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

public final class NChangeExpiredPasswordDlg extends NDialog implements ActionListener, KeyListener
{
   private JFrame parentFrame;
   private Shell shell;
   private JPasswordField password1TF;
   private JLabel password1TFLabel;
   private JPasswordField password2TF;
   private JLabel password2TFLabel;
   private JButton setPasswordButton;
   private JButton cancelButton;
   /**
    * Result of launch; it stays ID_CANCEL unless a Set press with matching fields calls
    * loginPressed, so any other way of closing the dialog reports cancel.
    */
   private int rval;
   /**
    * Lets paint request focus only on the first paint.
    */
   private boolean paintCalled;


   public static final int ID_LOGIN = 1;
   public static final int ID_CANCEL = 0;

   /**
    * The background label has a null layout, so every panel on it needs explicit bounds. The label
    * and field grids have five rows though only two are filled, so with 130 px of height and 8 px
    * gaps each row gets about (130 - 4 * 8) / 5 = 19 px.
    */
   private void layoutControls()
   {
      Container container = getContentPane();
      container.setLayout(new BorderLayout());

      // background image; the panels on it are placed with absolute bounds
      JLabel nburt = new JLabel(new ImageIcon(uicommon.getImageAsync("JavaLogin.gif")));
      nburt.setLayout(null);

      JPanel viewpanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10,10)),"","This is a panel");
      viewpanel.setOpaque(false);

      JPanel labelPanel = NConeFactory.novellJPanel(
      new JPanel(new GridLayout(5,1,0, 8)),"","This is a panel");
      labelPanel.setOpaque(false);
      JPanel editorPanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(5,1,0, 8)),"","This is a panel");
      editorPanel.setOpaque(false);


      password1TF = NConeFactory.novellJPasswordField(
      new JPasswordField(),
      Loc.removeHotChar(security.getString("NEW_PASSWORD")), "This is a paasword field");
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


      // Offsets count from the dialog insets, so the panel keeps its place on the image whatever
      // the frame border.
      viewpanel.setBounds(
      this.getInsets().left + 75,
      this.getInsets().top + 95,
      370,
      130);


      labelPanel.add(password1TFLabel);
      labelPanel.add(password2TFLabel);
      editorPanel.add(password1TF);
      editorPanel.add(password2TF);
      viewpanel.add(labelPanel, BorderLayout.WEST);
      viewpanel.add(editorPanel, BorderLayout.CENTER);
      nburt.add(viewpanel);


      setPasswordButton =  NConeFactory.novellJButton(
      new JButton()
      {
        // Keeps the button in the focus traversal order so it can be reached from the keyboard.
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

      password1TF.setName("Password1");
      password2TF.setName("Password2");
      setPasswordButton.setName("Password");
      cancelButton.setName("Cancel");
      nburt.add(buttonPanel);

      container.add(nburt,BorderLayout.CENTER);
     }
   public String getNewPassword()
   {
      // Reads only the first field; after ID_LOGIN both fields hold the same text.
      return new String(password1TF.getPassword());
   }
   private void updateButtons()
   {
      // Enables Set; it runs after every key release, and nothing in this class disables the
      // button.
      setPasswordButton.setEnabled(true);
   }
   private void loginPressed()
   {
      rval = ID_LOGIN;
   }


   private void cancelPressed()
   {
      rval = ID_CANCEL;
      // Disposing closes the dialog so that launch can return rval.
      dispose();
   }

   public int launch()
   {
      show();
      return rval;
   }

   //from ActionListener
   public void actionPerformed(ActionEvent ae)
   {
      // The superclass handler runs first for every action.
      super.actionPerformed(ae);
      Object source = ae.getSource();
      if (source == setPasswordButton)
      {
         // If both fields are empty a box appears: the button coded 16 returns focus to the first
         // field and leaves the dialog open, while any other button falls through, where two empty
         // strings compare equal and the dialog closes with ID_LOGIN and an empty password.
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
         // Compares the fields as strings; a mismatch shows an error box and leaves the dialog
         // open for another try.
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
      // Requests focus once, on the first paint, when the dialog is already on screen.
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
      // Enter in either field clicks Set in code, so it runs the same checks as a mouse click.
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
    * Controls are built before pack so that pack can size the dialog from them.
    */
   public NChangeExpiredPasswordDlg(Shell shell)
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
