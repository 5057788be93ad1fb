/*
 * Small dialog that asks for one user-defined name-field string. OK stays disabled until the text
 * field holds at least one character, and keyReleased keeps it in step with the text. OK, or Enter
 * when there is text, just closes; Cancel, Escape and closing the window set isCancelled.
 * getUserDefinedString, read after the dialog closes, returns the text wrapped in double quotes,
 * or null after a cancel.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddUserDefinedDlg extends NDialog implements ActionListener, KeyListener{

	private Component 		parentFrame;

	private JTextField		userDefinedTF;
	/**
	 * Set by every close path except OK; it decides whether getUserDefinedString returns null.
	 */
	boolean				isCancelled;

	private JButton 		addButton;
	private JButton 		cancelButton;

	public AddUserDefinedDlg ( Component frame,
						   String title,
						   boolean modal) {
		super( frame , title , modal );
		this.parentFrame = frame;
		isCancelled = false;

		layoutControls();
	}

	private void layoutControls() {

		// Set up content pane layout
		this.getContentPane().setLayout ( new BorderLayout ( 5,10 ) );

		// Build southern button panel
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		this.addButton = new JButton ( wsimportpolicy.getString( "OK" ) );
		buttonPanel.add ( this.addButton );

		this.cancelButton = new JButton ( wsimportpolicy.getString( "CANCEL" ) );
		buttonPanel.add ( this.cancelButton );

		// The button holder and the text field both take one and a half times the buttons'
		// preferred width, so the field matches the width of the button row below it.
		int newDMWidth = ( int ) ( buttonPanel.getPreferredSize ().width * 1.5);
		int newDMHeight = buttonPanel.getPreferredSize ().height;

		JPanel buttonPanelHolder = new JPanel ( new BorderLayout () );
		buttonPanelHolder.setPreferredSize ( new Dimension ( newDMWidth , newDMHeight ) );
		buttonPanelHolder.add ( buttonPanel , BorderLayout.EAST );

		this.userDefinedTF = new JTextField();
		// The field is given a fixed preferred height of 20 pixels.
		this.userDefinedTF.setPreferredSize ( new Dimension ( newDMWidth , 20 ) );
		this.getContentPane().add ( this.userDefinedTF , BorderLayout.NORTH );

		// Add to dialog
		this.getContentPane().add ( buttonPanelHolder , BorderLayout.CENTER );

		this.pack();

		// Add listeners
		this.addButton.addActionListener( this );
		this.cancelButton.addActionListener( this );
		this.userDefinedTF.addKeyListener(this);

		// Set the window listener
		WindowAdapter wa = new WindowAdapter() {
			public void windowClosing ( WindowEvent e ) {
					isCancelled = true;
					dispose();

			}};
		this.addWindowListener ( wa );

		this.addButton.setEnabled(false);
		this.cancelButton.setEnabled(true);

		this.userDefinedTF.requestFocus();
	}

	public String getUserDefinedString(){
		if (isCancelled)
			return null;
		else{
			// Wraps the text in double quotes: typing abc yields "abc", with the quote characters
			// part of the string.
			StringBuffer tempBuffer = new StringBuffer("\"");
			tempBuffer.append(userDefinedTF.getText()).append("\"");
			return tempBuffer.toString();
        }
	}

	/**
	 * Action listener method. Dispatches add and cancel button actions.
	 */
	public void actionPerformed( ActionEvent e ){

		Object hitObject = e.getSource();
		if ( hitObject instanceof JButton ) {

			JButton hitButton = ( JButton ) hitObject;
			if ( hitButton == this.addButton ) {
				// OK closes without touching isCancelled, so the field text is returned.
				this.dispose();
			}
			else if ( hitButton == this.cancelButton ) {
				isCancelled = true;
				dispose();
			}
		}
    }


	/**
	 * KeyListener methods
	 */
	public void keyPressed(KeyEvent e) {
	}
	public void keyTyped(KeyEvent e) {
	}
	public void keyReleased(KeyEvent e) {
		int code = e.getKeyCode();
		if (e.getSource() == this.userDefinedTF) {
			// Empty text disables OK and makes Enter do nothing; any non-empty text enables OK, so
			// OK can only close the dialog once at least one character is typed.
			if ((this.userDefinedTF.getText() != null) && (!this.userDefinedTF.getText().equalsIgnoreCase(""))){
				if (this.addButton.isEnabled() == false)
					this.addButton.setEnabled(true);
				if ( code == KeyEvent.VK_ENTER )
					this.dispose();
			}
			else{
				if (this.addButton.isEnabled())
					this.addButton.setEnabled(false);
			}
		}
		// Escape cancels whether or not the field has text.
		if ( code == KeyEvent.VK_ESCAPE ) {
            this.isCancelled = true;
			this.dispose();
		}
    }

}
