/*
 * Shows a modal dialog that asks for a new password twice and reports through launch whether the
 * user accepted it. The set button compares both fields: equal values set rval to ID_LOGIN and
 * dispose the dialog, and unequal values show an error box and keep it open. When both fields are
 * empty, a warning box comes first. Enter released in either field clicks the set button, and
 * cancel disposes with rval left at ID_CANCEL. After launch returns ID_LOGIN, getNewPassword reads
 * the accepted text.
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
import java.awt.Dimension;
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

public final class NSetPasswordDlg extends NDialog implements ActionListener, KeyListener
{

    // custom return values for the launch method
    // action taken by the user.  The value is the
    // value of the control that was selected.
    public static final int ID_CANCEL = 0;

    public static final int ID_LOGIN = 1;

    // preferred button size: HGT is the width, WDT less 10 the height
    private static final int HGT = 80;
    /**
     * With these values both buttons ask for 80 by 25 pixels.
     */
    private static final int WDT = 35;

    // Semi-StartUp/Initialization Methods
    private void layoutControls()
    {
	Container cp = getContentPane();
	cp.setLayout(new BorderLayout());

	// The image label is the background; its null layout places the two panels only through
	// setBounds.
	Container panel = new JLabel(new ImageIcon(uicommon.getImageAsync("JavaLogin.gif")));
	panel.setLayout(null);

	password1TF = NConeFactory.novellJPasswordField(new JPasswordField(), Loc
		.removeHotChar(security.getString("NEW_PASSWORD")),
		"This is a password field");
	// Input methods are off so keystrokes go straight into the password field.
	password1TF.enableInputMethods(false);
	// Key listeners on both fields let keyReleased refresh the button and treat Enter as a click.
	password1TF.addKeyListener(this);
	password1TFLabel = new JLabel();
	Loc.setText(password1TFLabel, password1TF, security.getString("NEW_PASSWORD"));

	password2TF = NConeFactory.novellJPasswordField(new JPasswordField(), Loc
		.removeHotChar(security.getString("VERIFY_PASSWORD")),
		"This is a password field");
	password2TF.enableInputMethods(false);
	password2TF.addKeyListener(this);
	password2TFLabel = new JLabel();
	Loc.setText(password2TFLabel, password2TF, security.getString("VERIFY_PASSWORD"));

	JPanel propertyPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 10)), "",
		"This is a Panel");
	propertyPanel.setOpaque(false);
	//Element Panel
	final JPanel elementPanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(4, 1, 0, 8)),
		"", "This is a panel");
	elementPanel.setOpaque(false);
	//Values Panel
	final JPanel valuePanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(4, 1, 0, 8)),
		"", "This is a panel");
	valuePanel.setOpaque(false);

	elementPanel.add(password1TFLabel);
	elementPanel.add(password2TFLabel);

	valuePanel.add(password1TF);
	valuePanel.add(password2TF);

	// Placed 75 pixels in and 95 down from the insets, 370 by 100; the button panel starts 207
	// down.
	propertyPanel.setBounds(getInsets().left + 75, getInsets().top + 95, 370, 100);

	propertyPanel.add(elementPanel, BorderLayout.WEST);
	propertyPanel.add(valuePanel, BorderLayout.CENTER);

	// Add property panel to panel
	panel.add(propertyPanel);

	setPasswordButton = NConeFactory.novellJButton(new JButton()
	{
	    {
		setPreferredSize(new Dimension(HGT, WDT - 10));
	    }
	}, Loc.removeHotChar(security.getString("PASSWORD_SET")), "This is a button");
	Loc.setText(setPasswordButton, security.getString("PASSWORD_SET"));
	setPasswordButton.addActionListener(this);
	setPasswordButton.setBackground(Color.lightGray);
	setPasswordButton.setOpaque(true);

	cancelButton = NConeFactory.novellJButton(new JButton()
	{
	    {
		setPreferredSize(new Dimension(HGT, WDT - 10));
	    }
	}, Loc.removeHotChar(security.getString("CANCEL")), "This is a button");
	Loc.setText(cancelButton, security.getString("CANCEL"));
	cancelButton.addActionListener(this);
	cancelButton.setBackground(Color.lightGray);
	cancelButton.setOpaque(true);

	// Button Panel
	final FlowLayout flowLayout = new FlowLayout(FlowLayout.CENTER);
	flowLayout.setHgap(10);
	final JPanel panel2 = NConeFactory.novellJPanel(new JPanel(flowLayout), "",
		"This is a panel");
	panel2.setOpaque(false);
	//inherit background
	panel2.setBounds(getInsets().left + 75, getInsets().top + 207, 370, 100);
	panel2.add(setPasswordButton);
	panel2.add(cancelButton);

	// set widget names
	password1TF.setName("Password1");
	password2TF.setName("Password2");
	setPasswordButton.setName("Password");
	cancelButton.setName("Cancel");

	panel.add(panel2);

	cp.add(panel, BorderLayout.CENTER);
    }

    // password is not stored in an MRU-type of list.
    // It should be cleared out after usage.
    public String getNewPassword()
    {
	// Reads only the first field; actionPerformed accepts only when it equals the second, so both
	// hold the same text.
	return new String(password1TF.getPassword());
    }

    /**
     * Called at construction and on each key release, and enables the set button whatever the
     * fields hold.
     */
    private void updateButtons()
    {
	// an oversimplification
	setPasswordButton.setEnabled(true);
    }

    /**
     * Only records the result; actionPerformed hides and disposes the dialog afterwards.
     */
    private void loginPressed()
    {
	rval = ID_LOGIN;
    }

    private void cancelPressed()
    {
	// dispose ends the modal show() in launch, which then returns ID_CANCEL.
	rval = ID_CANCEL;
	dispose();
    }

    // Dialog Methods

    public int launch()
    {
	// Blocks until the dialog is disposed; rval starts as ID_CANCEL, so closing the window without
	// either button also reports cancel.
	show();
	return rval;
    }

    // EventListener Methods

    public void actionPerformed(ActionEvent e)
    {
	super.actionPerformed(e);
	Object obj = e.getSource();

	if (obj == setPasswordButton)
	{
	    NMsgBox msgBox;
	    // With both fields empty a message box asks first; for button code 16 the user goes back
	    // to the first field, and for any other code the empty pair goes on to the comparison
	    // below, where it matches and is accepted.
	    if (password1TF.getPassword().length == 0 && password2TF.getPassword().length == 0)
	    {
		msgBox = new NMsgBox(parentFrame, security.getString("SET_PASSWORD_TITLE"), security
			.getString("NULL_PASSWORD"), 2);
		msgBox.setVisible(true);

		if (msgBox.getPressedButton() == 16)
		{
		    password1TF.requestFocus();
		    return;
		}
	    }

	    // Contents compare exactly, case included; one empty field against a non-empty one is a
	    // mismatch.
	    if (new String(password1TF.getPassword())
		    .equals(new String(password2TF.getPassword())))
	    {
		loginPressed();
		setVisible(false);
		dispose();
	    }
	    else
	    {
		msgBox = new NMsgBox(parentFrame, security.getString("SET_PASSWORD_TITLE"), security
			.getString("SET_PASSWORD_ERROR"), 1);
		// After the error box the dialog stays open with both fields unchanged.
		msgBox.setVisible(true);
	    }
	}
	else if (obj == cancelButton)
	{
	    cancelPressed();
	}
    }

    public void paint(Graphics g)
    {
	// Runs once, on the first paint, to pull focus into the dialog; no particular field is focused
	// here.
	if (!paintCalled)
	{
	    // This is to force the focus into the child Widgets.
	    // Call it one time when the dialog box is being painted
	    // ask super dialog to set focus
	    requestFocus();
	    paintCalled = true;
	}
	super.paint(g);
    }

    // KeyListener Methods

    public void keyReleased(KeyEvent e)
    {
	updateButtons();

	// Enter runs the same checks as clicking the set button.
	if (e.getKeyCode() == KeyEvent.VK_ENTER)
	{
	    setPasswordButton.doClick();
	}
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    // Constructor

    public NSetPasswordDlg(Shell shell)
    {
	// The final true makes the dialog modal, which launch depends on.
	super(shell.getShellFrame(), security.getString("SET_PASSWORD"), true);

	parentFrame = shell.getShellFrame();
	this.shell = shell;

	layoutControls();
	updateButtons();

	setEmptyBorder(0, 0, 0, 0);
	pack();
    }

    private JFrame parentFrame;
    private Shell shell;

    // dialog control variables
    private JPasswordField password1TF;

    private JLabel password1TFLabel;

    private JPasswordField password2TF;

    private JLabel password2TFLabel;

    private JButton setPasswordButton;

    private JButton cancelButton;

    // return value
    private int rval = ID_CANCEL;

    /**
     * Set by the first paint so the focus request is not repeated.
     */
    private boolean paintCalled = false;

}
