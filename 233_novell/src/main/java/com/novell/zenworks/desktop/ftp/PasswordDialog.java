package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

/**
 * This class shows a Dialog box asking for user name and password.
 */

public class PasswordDialog implements Runnable {
    /**
     * Shared by every instance and reset at the start of each show().
     */
    static volatile boolean closed;
    static boolean retValue;
    JButton buttonOK, buttonCancel;
    
    /**
     * Marks the dialog closed on either close event, leaving retValue as it was.
     */
    static class WindowHandler extends WindowAdapter {
	private PasswordDialog dialog;
	
        public void windowClosing (WindowEvent e) {
	    closed = true;
	}
	
        public void windowClosed (WindowEvent e) {
	    closed = true;
	}

	WindowHandler (PasswordDialog dialog) {
	    this.dialog = dialog;
	}
	
    }

    /**
     * OK and Cancel both end the wait in show(); only OK sets a true result.
     */
    class ActionHandler implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    if (e.getSource() == buttonOK) {
		retValue = true;
		closed = true;
	    }
	    if (e.getSource() == buttonCancel) {
		retValue = false;
		closed = true;
	    }
	}
    }

    /**
     * This is the main function used for testing.
     */
    public static void main (String[] argc) {
	// "Null" is only the text shown as the user name when no argument is given.
	PasswordDialog dialog = new PasswordDialog ((argc.length > 0 ? argc[0] : "Null"));
	if(dialog.show ()) {
	    System.out.println("OK presed : " + dialog.getPassword());
	}
	else {
	    System.out.println ("Cancel presed");
	}
    }

    /**
     * Constructor takes the user name as a parameter.
     * @param userName "name of the user."
     */
    public PasswordDialog (String userName) {
	frame.setResizable(false);
	actionListener = new ActionHandler();
	
	JPanel mainPanel = new JPanel (),  
	    panel1 = new JPanel(),
	    panel2 = new JPanel(),
	    panel3 = new JPanel(),
	    panel4 = new JPanel(),
	    panel5 = new JPanel();
	JLabel label1 = new JLabel ("User Name :"),
	    label2 = new JLabel ("Password :");
	JComponent text1 = new JTextField (userName, 15), 
	    label3 = new JLabel ("Inv "), 
	    label4 = new JLabel ("Inv "), 
	    label5 = new JLabel ("          ");
	((JTextComponent) text1).setEditable (false);
	// Invisible labels used only as spacers between components.
	label3.setVisible (false);
	label4.setVisible (false);
	label5.setVisible (false);
	buttonOK = new JButton ("    OK    ");
	buttonCancel = new JButton (Bundle.getStrValue("Key_String_Permission_Cancel"));
	buttonOK.addActionListener(actionListener);
	buttonCancel.addActionListener(actionListener);
	passwordField = new JPasswordField (15);
	
	mainPanel.setLayout (new BorderLayout());

	panel1.setLayout (new BoxLayout (panel1, BoxLayout.X_AXIS));
	panel2.setLayout (new BoxLayout (panel2, BoxLayout.X_AXIS));
	panel3.setLayout (new BoxLayout (panel3, BoxLayout.Y_AXIS));
	panel4.setLayout (new BoxLayout (panel4, BoxLayout.Y_AXIS));
	panel5.setLayout (new BoxLayout (panel5, BoxLayout.Y_AXIS));

	panel3.add (label1);
	panel3.add (label2);
	panel4.add (text1);
	panel4.add (passwordField);
	panel5.add (label3);
	panel1.add (panel3);
	panel1.add (panel5);
	panel1.add (panel4);

	panel2.add (label5);
	panel2.add (buttonOK);
	panel2.add (label4);
	panel2.add (buttonCancel);

	frame.getContentPane ().setLayout (new BorderLayout());
	 //first param top ,left , bottom, right
	mainPanel.setBorder (new EmptyBorder(3,3,3,3));
	mainPanel.add ("Center", panel1);
	mainPanel.add ("South", panel2);
	frame.getContentPane ().add ("Center", mainPanel);
	frame.addWindowListener (new WindowHandler(this));
	frame.pack ();
    }

    JFrame frame = new JFrame ("Password Dialog");
    JPasswordField passwordField;
    ActionHandler actionListener;

    /**
     * Sets the dialog box on screen.
     */
    public void run () {
	// Runs on the thread started by show().
	frame.setVisible (true);
    }
    
    /**
     * Method to show the dialog.
     * @return  true in case OK button is pressed
     *			false in case Cancel button is pressed
     */
 
    public boolean show () {
	// The caller's thread busy-waits on the volatile flag until the window closes or a button is
	// pressed.
	closed = false;
	retValue = false;
	Thread thread = new Thread (this);
	thread.start ();
	
	while (!closed);
	frame.dispose();
	return retValue;
    }
    
    /**
     * Gets the password from the text box.
     * @return  returns the password entered.
     */
    public String getPassword () {
	// Copies the typed characters into a new String.
	return new String (passwordField.getPassword ());
    }
     
   }
