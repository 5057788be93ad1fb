/*
 * Builds a label and text field above right-aligned OK and Cancel buttons; each key release in the
 * field enables OK only for non-blank text. isCancelled starts true and only OK clears it. Any
 * close other than OK therefore leaves getNetworkAddress answering null for the caller, which
 * reads it after the modal dialog returns.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal prompt for the network address (host name or IP address) of one SNMP trap target.
 */
public class AddUrlDlg extends NDialog implements ActionListener, KeyListener
{
	private JTextField	addressTF;
	/**
	 * Starts true so that every way of closing except OK counts as a cancel.
	 */
	private boolean		isCancelled = true;

	private JButton		okButton;
	private JButton		cancelButton;

	public AddUrlDlg( Component frame, String title, boolean modal )
	{
		super( frame, title, modal );
		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout( new BorderLayout( 5, 10 ) );

		JPanel addressPanel = new JPanel( new BorderLayout( 0, 5 ) );
		JLabel addressLabel = new JLabel( SnmpTrapPolicy.getString( SnmpTrapPolicy.NEW_TARGET_LABEL ) );
		addressTF = new JTextField( 25 );
		addressLabel.setLabelFor( addressTF );
		addressPanel.add( addressLabel, BorderLayout.NORTH );
		addressPanel.add( addressTF, BorderLayout.CENTER );
		getContentPane().add( addressPanel, BorderLayout.CENTER );

		JPanel buttonPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		okButton = new JButton( SnmpTrapPolicy.getString( SnmpTrapPolicy.OK ) );
		cancelButton = new JButton( SnmpTrapPolicy.getString( SnmpTrapPolicy.CANCEL ) );
		buttonPanel.add( okButton );
		buttonPanel.add( cancelButton );
		JPanel buttonPanelHolder = new JPanel( new BorderLayout() );
		buttonPanelHolder.add( buttonPanel, BorderLayout.EAST );
		getContentPane().add( buttonPanelHolder, BorderLayout.SOUTH );

		okButton.addActionListener( this );
		cancelButton.addActionListener( this );
		addressTF.addKeyListener( this );

		// OK stays disabled until an address is typed
		okButton.setEnabled( false );
		// Enter fires OK through the root pane, which does nothing while OK is disabled.
		getRootPane().setDefaultButton( okButton );

		pack();
	}

	/**
	 * The address typed, without surrounding blanks; null when the dialog was cancelled.
	 */
	public String getNetworkAddress()
	{
		if ( isCancelled )
			return null;
		return addressTF.getText().trim();
	}

	public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() == okButton )
		{
			isCancelled = false;
			dispose();
		}
		else if ( e.getSource() == cancelButton )
		{
			dispose();
		}
		else
		{
			// the Escape and F1 keys of NDialog
			super.actionPerformed( e );
		}
	}

	public void keyPressed( KeyEvent e )
	{
	}

	public void keyTyped( KeyEvent e )
	{
	}

	public void keyReleased( KeyEvent e )
	{
		// Runs on key release, so the field already holds the typed character; e.g. "  " keeps OK
		// disabled, while " host " enables it and is later returned as "host".
		okButton.setEnabled( addressTF.getText().trim().length() > 0 );
	}
}
