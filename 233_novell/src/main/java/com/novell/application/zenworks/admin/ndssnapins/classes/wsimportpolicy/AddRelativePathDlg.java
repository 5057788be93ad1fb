/*
 * Dialog that edits one relative-path string, starting from the text the caller passes in.
 * layoutControls builds a description, the labelled text field, three example lines and OK and
 * Cancel buttons. OK, or Enter in the field, stores the field text and closes. Cancel, Escape and
 * closing the window all go through cancelDialog, which clears the stored string and sets
 * canceled. After the dialog closes, callers check isCanceled and read getRelativePath.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddRelativePathDlg extends NDialog implements ActionListener, KeyListener
{
	private Component 		parentFrame;

	private JTextField		relativePathFld;
	/**
	 * Holds the initial text until OK replaces it with the field text or a cancel sets it to null;
	 * getRelativePath returns whatever it holds.
	 */
	private String 		selectedString;
	private JButton 		addButton;
	private JButton 		cancelButton;
	private boolean		canceled = false;


	public AddRelativePathDlg( Component frame, String title, String text,
			boolean modal )
	{
		super( frame , title , modal );
		parentFrame = frame;
		selectedString = text;
		layoutControls();
	}

	private void layoutControls()
	{

		this.getContentPane().setLayout ( new BorderLayout( 5,5 ) );

		// Build button panel
		JPanel buttonInnerPanel = new JPanel (new GridLayout (1, 2, 5, 0));

		this.addButton = new JButton ( wsimportpolicy.getString( "OK" ) );
		buttonInnerPanel.add ( addButton );

		this.cancelButton = new JButton ( wsimportpolicy.getString( "CANCEL" ) );
		buttonInnerPanel.add ( cancelButton );

		// The description wraps at one and a half times the button row's preferred width.
		int newDMWidth = ( int ) ( buttonInnerPanel.getPreferredSize ().width * 1.5);
		int newDMHeight = buttonInnerPanel.getPreferredSize ().height;

		//
		//** add tips
		//
		JPanel descriptionPanel = new JPanel (new FlowLayout (FlowLayout.LEFT));
		NWrapLabel descriptionLabel = new NWrapLabel(wsimportpolicy.getString("ADD_RELATIVE_PATH_DESCRIPTION"), false);
		descriptionLabel.setWidthInPixels(newDMWidth);
		descriptionPanel.add(descriptionLabel);

		JPanel midPanel = new JPanel ( new BorderLayout ( 5,5 ) );
		JLabel relativePathFldLabel = new JLabel () ;
		midPanel.add ( relativePathFldLabel , BorderLayout.NORTH );
		relativePathFld = new JTextField();
		Loc.setText( relativePathFldLabel , relativePathFld , wsimportpolicy.getString( "ADD_RELATIVE_PATH_LABEL" ) );

		// Pre-filled with the caller's text, which the user edits in place.
		relativePathFld.setText(selectedString);
		midPanel.add(relativePathFld, BorderLayout.CENTER);

		JPanel buttonPanelHolder = new JPanel ( new BorderLayout () );
		buttonPanelHolder.add ( buttonInnerPanel , BorderLayout.EAST );


		JPanel labelPanel = new JPanel(new GridLayout(3, 1, 0, 0));
		JLabel label1 = new JLabel(wsimportpolicy.getString("ADD_RELATIVE_PATH_EXAPMPLE"));
		JLabel label2 = new JLabel(wsimportpolicy.getString("ADD_RELATIVE_PATH_EXAPMPLE_LINE1"));
		JLabel label3 = new JLabel(wsimportpolicy.getString("ADD_RELATIVE_PATH_EXAPMPLE_LINE2"));
		labelPanel.add(label1);
		labelPanel.add(label2);
		labelPanel.add(label3);

		JPanel lowPanel = new JPanel ( new BorderLayout ( 5,5 ) );
		lowPanel.add (midPanel, BorderLayout.NORTH);
		lowPanel.add (labelPanel, BorderLayout.CENTER);
		// The field goes at the top, the examples in the middle and the buttons at the bottom
		// right.
		lowPanel.add (buttonPanelHolder, BorderLayout.SOUTH);

		// Add to panels to the frame
		this.getContentPane().add ( descriptionPanel, BorderLayout.NORTH);
		this.getContentPane().add ( lowPanel , BorderLayout.CENTER );

		// Trigger sizing routines
		this.pack();

		/*** Add all the listeners ***/
		this.addButton.addActionListener( this );
		this.cancelButton.addActionListener( this );
		relativePathFld.addKeyListener(this);

		// Set the window listener
		WindowAdapter wa = new WindowAdapter() {
			public void windowClosing ( WindowEvent e ) {
					// Closing the window is handled the same way as Cancel.
					cancelDialog();
			}};
		this.addWindowListener ( wa );

		// OK starts disabled even when the field is pre-filled; keyReleased enables it after the
		// first key released in the field.
		this.addButton.setEnabled(false);
		this.cancelButton.setEnabled(true);

		relativePathFld.requestFocus();
	}

	/*
	   Take the text field's value as the relative path and close the dialog.
	*/

	private void applyDialog()
	{
		// Overwrites the initial text with whatever the field holds now, which can be empty.
		this.selectedString = this.relativePathFld.getText();
		this.dispose();
	}

	final void cancelDialog() {
		this.canceled = true;
		if ( this.selectedString != null )
			this.selectedString = null;
		this.dispose();
	}

	public boolean isCanceled(){
		return canceled;
	}

	/**
	 * Returns the edited text after OK and null after a cancel. If read while the dialog is still
	 * open, it returns the initial text.
	 */
	public String getRelativePath(){
		return this.selectedString;
	}

	/*
	   Dispatch action events to the appropriate button handling routines.
	   */
	   public void actionPerformed ( ActionEvent e ) {

		   Object hitObject = e.getSource();
		   if ( hitObject instanceof JButton ) {

			   JButton hitButton = ( JButton ) hitObject;
			   if ( hitButton == this.addButton ) {
				   this.applyDialog();
			   }
			   else if ( hitButton == this.cancelButton ) {
				   this.cancelDialog();
			   }
		   }
	   }

	   /**
	    * KeyListener method
	    */
	   public void keyPressed(KeyEvent e) {
	   }
	   public void keyTyped(KeyEvent e) {
	   }
	   public void keyReleased(KeyEvent e) {
		   int code = e.getKeyCode();

		   if (e.getSource() == relativePathFld) {
			   // Any key released in the field enables OK, including keys that leave the field
			   // empty; nothing here disables it again.
			   if (relativePathFld.getText() != null) {
				   if ( this.addButton.isEnabled() == false )
					   this.addButton.setEnabled(true);
				   // Enter applies the text at once, without a click on OK.
				   if ( code == KeyEvent.VK_ENTER ) {
					   this.applyDialog();
				   }
			   }
		   }
		   // Escape is checked after the field branch and cancels from any source this listener is
		   // attached to, which is only the text field.
		   if (code == KeyEvent.VK_ESCAPE) {
			   this.cancelDialog();
		   }
	   }

}
