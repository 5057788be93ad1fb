/*
 * Prompts for an email address in a modal dialog whose message names the given user. The
 * constructor builds the message, the field and the OK button. Pressing OK, or releasing Enter in
 * the field, copies the field text into emailAddress, records button 1 as pressed and disposes the
 * dialog. Callers read the result afterwards through getEmailAddress, which stays null if OK was
 * never pressed.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This dialog prompts for a user's email address.
 */
public class UserEmailDlg extends NDialog implements ActionListener, KeyListener
{
  private boolean debug = false;

  private Shell shell;
  private Frame frame;
  private boolean paintedOnce;

  private String userName;
  private String emailAddress;
  private NTextField emailField;
  private JButton okButton;

  public UserEmailDlg(Shell shell, String userName)
  {
    // The third argument makes the dialog modal, so showing it blocks until the dialog is
    // disposed.
    super(shell.getShellFrame(), pki.getString("NO_EMAIL_ADDRESS_TITLE"), true);
    this.shell = shell;
    frame = shell.getShellFrame();

    this.userName = userName;

    setLayout(new BorderLayout(10,10));
    layoutControls();
  }

  public void actionPerformed(ActionEvent event)
  {
    if (debug)
      System.out.println("actionPerformed: " + event);
    if (event.getSource() == okButton)
    {
      // The text is copied here because getEmailAddress returns only this field, not the live text
      // field.
      emailAddress = emailField.getText();
      // Record the OK button as the one pressed
      setPressedButton(1);
      dispose();
    }
  }

  /**
   * Only Enter acts; it goes through okButton.doClick so that the same actionPerformed path runs
   * as for a mouse click.
   */
  public void doClick(int virtualKeyCode)
  {
    if (debug)
      System.out.println("doClick: " + virtualKeyCode);
    if (virtualKeyCode == KeyEvent.VK_ENTER)
      okButton.doClick();
  }

  public String getEmailAddress()
  {
    return emailAddress;
  }

  public void keyPressed(KeyEvent event) {}

  /**
   * The email field is the only component given this listener, so Enter released there submits the
   * dialog.
   */
  public void keyReleased(KeyEvent event)
  {
    doClick(event.getKeyCode());
  }

  public void keyTyped(KeyEvent event) {}

  private void layoutControls()
  {
    okButton = new JButton();
    Loc.setText(okButton, pki.getString("OK_BTN"));
    okButton.addActionListener(this);
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(okButton);

    emailField = new NTextField(40);
    emailField.setEditable(true);
    emailField.setBorder(BorderFactory.createLoweredBevelBorder());
    emailField.addKeyListener(this);

    JLabel emailLabel = new JLabel();
    Loc.setText(emailLabel, emailField, pki.getString("EMAIL_ADDRESS_LABEL") + " ");

    JPanel emailPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
    emailPanel.add(emailLabel);
    emailPanel.add(emailField);

    // The prompt is a MessageFormat pattern whose {0} is replaced by userName.
    String messageForm = pki.getString("NO_EMAIL_ADDRESS_PROMPT_MSG");
    NWrapLabel messageLabel = new NWrapLabel(MessageFormat.format(messageForm,
      new Object[] {userName}));
    JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true,10));
    mainPanel.add(messageLabel, "Left");
    mainPanel.add(emailPanel, "Left");

    add(mainPanel, BorderLayout.NORTH);
    add(buttonPanel, BorderLayout.SOUTH);
  }

  public void paint(Graphics graphics)
  {
    // Focus is requested on the first paint only, once the dialog is visible, so the cursor starts
    // in the email field without being pulled back there on every later repaint.
    if (!paintedOnce)
    {
      paintedOnce = true;
      emailField.requestFocus();
    }
    super.paint(graphics);
  }
}
