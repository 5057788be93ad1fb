/*
 * A dialog for editing one environment variable's name, its data and an optional separator
 * character. The constructor copies its arguments, builds the controls prefilled with them, then
 * sets whether OK is enabled. launch() shows the dialog and returns the code that the OK or Cancel
 * handler stored before disposing it. Key releases in any of the three fields re-check the OK
 * rule, and Enter clicks OK. Callers read the edited text through the getters after launch
 * returns.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EnvironmentVariablesEditDlg extends NDialog
                        implements ActionListener, KeyListener
{
	public static int ID_OK = 1;
	public static int ID_CANCEL = 0;

	/**
	 * Starts at 0, the ID_CANCEL value, so closing the dialog without pressing either button
	 * reports cancel.
	 */
	private int rval;
	private NTextField nameTF;
	private NTextField valueTF;
	private JCheckBox appendCB;
	private NSizedTextField sepCharTF;
	private JButton okButton;
	private JButton cancelButton;
	private Component parent;
	private boolean paintCalled = false;
	private String name;
	private String value;
	private String sepChar;

	public EnvironmentVariablesEditDlg( Component parent, String name, String value, String sepChar )
	{
		super( parent, application.getString( "ID_EDIT_ENV_VARS" ), true );
		this.parent = parent;
		this.name = name;
		this.value = value;
		this.sepChar = sepChar;
		layoutControls();
		// Must follow layoutControls, because enableControls reads text fields and the OK button
		// that layoutControls creates.
		enableControls();
		pack();
	}
	
	public int launch()
	{
		show();
		return rval;
	}

	/**
	 * The getters read the live fields, not the constructor arguments, so they return the user's
	 * edits.
	 */
	public String getName()
	{
		return nameTF.getText();
	}

	public String getValue()
	{
		return valueTF.getText();
	}

	public String getSepChar()
	{
		return sepCharTF.getText();
	}

	//---------------------------------------------------------------------
	//ActionListener

	public void actionPerformed( ActionEvent event )
	{
		Object obj = event.getSource();
		if ( obj == okButton )
		{
			rval = ID_OK;
			dispose();
			return;
		}
		else if ( obj == cancelButton )
		{
			rval = ID_CANCEL;
			dispose();
			return;
		}
		else if ( obj == appendCB )
		{
			if( appendCB.isSelected() )
			{
				sepCharTF.setEnabled( true );
			}
			else
			{
				// Clearing the separator on uncheck makes getSepChar return an empty string, the
				// same value that starts the checkbox unchecked when the dialog is built.
				sepCharTF.setText( "" );
				sepCharTF.setEnabled( false );
			}
		}
	}

	public void paint( Graphics g )
	{
		// Focus and select the name field on the first paint only
		if ( paintCalled == false )
		{
			// The flag limits the focus grab to the first paint, so later repaints don't move
			// focus or reselect text the user is editing.
			paintCalled = true;
			nameTF.requestFocus();
			nameTF.selectAll();
		}
		super.paint( g );
	}

	//---------------------------------------------------------------------
	//KeyListener

	public void keyReleased( KeyEvent event )
	{
		Object obj = event.getSource();
		if ( obj == nameTF )
		{
			// The check runs on release, so the field's text already includes the key just typed.
			enableControls();
			if ( event.getKeyCode() == KeyEvent.VK_ENTER )
			{
				okButton.doClick();
			}
		}
		else if ( obj == valueTF )
		{
			enableControls();
			if ( event.getKeyCode() == KeyEvent.VK_ENTER )
			{
				okButton.doClick();
			}
		}
		else if ( obj == sepCharTF )
		{
			enableControls();
			if ( event.getKeyCode() == KeyEvent.VK_ENTER )
			{
				okButton.doClick();
			}
		}
	}

	public void keyTyped( KeyEvent event )
	{
	}

	public void keyPressed( KeyEvent event )
	{
	}

	private void enableControls()
	{
		// Only name and value must be non-empty; the separator is never checked. For example, name
		// "PATH" with empty data leaves OK disabled.
		if ( nameTF.getText().length() > 0 &&
			 valueTF.getText().length() > 0 )
		{
			okButton.setEnabled( true );
		}
		else
		{
			okButton.setEnabled( false );
		}
	}

	public Insets getInsets()
	{
		// Fixed margins of 20 top, 15 left, 5 bottom and 5 right around the dialog's contents.
		return new Insets( 20, 15, 5, 5 );
	}
	
	private void layoutControls()
	{
		setLayout( new NVerticalFlowLayout( true, 10 ) );
		JLabel conflictLO = new JLabel( application.getString( "ID_ENTER_ENV_VAR_INFO" ) );
		add( conflictLO );

		JLabel nameLabel = new JLabel();
		nameTF = new NTextField( 30 );
		nameTF.setText( name );
		nameTF.addKeyListener( this );
		Loc.setText( nameLabel, nameTF, application.getString( "ID_VALUE_A_NAME" ) );

		add( nameLabel );
		add( nameTF );

		JLabel valueLabel = new JLabel();
		valueTF = new NTextField( 30 );
		valueTF.setText( value );
		valueTF.addKeyListener( this );
		Loc.setText( valueLabel, valueTF, application.getString( "ID_VALUE_A_DATA" ) );

		add( valueLabel );
		add( valueTF );
		
		JPanel appenPN = new JPanel( new BorderLayout( 0, 5 ) );
		appendCB = new JCheckBox();
		Loc.setText( appendCB, application.getString( "ID_APPEND_WITH_SEPARATOR" ) );
		
		sepCharTF = new NSizedTextField( 2, 1 );
		sepCharTF.setText( sepChar );
		sepCharTF.addKeyListener( this );

		// A non-empty separator starts with the checkbox selected and its field editable; an empty
		// one starts both off.
		if ( sepChar.equals( "" ) )
		{
			sepCharTF.setEnabled( false );
			appendCB.setSelected( false );
		}
		else
		{
			sepCharTF.setEnabled( true );
			appendCB.setSelected( true );
		}
		appendCB.addActionListener( this );
		appenPN.add( appendCB, BorderLayout.CENTER );
		appenPN.add( sepCharTF, BorderLayout.EAST );
		add( appenPN );
		// An empty label adds space between the separator row and the buttons.
		add( new JLabel("") );
		
		JPanel buttonPN = new JPanel();
		// The outer flow layout pushes the buttons to the right, and the one-row grid gives OK and
		// Cancel equal widths.
		buttonPN.setLayout( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
		JPanel buttons = new JPanel ( new GridLayout( 1, 2, 5, 0 ) );
		okButton = new JButton();
		Loc.setText( okButton, application.getString( "OK" ) );
		okButton.addActionListener( this );
		buttons.add(okButton);
		cancelButton = new JButton( "" );
		Loc.setText( cancelButton, application.getString( "CANCEL" ) );
		cancelButton.addActionListener( this );
		buttons.add( cancelButton );
		buttonPN.add( buttons );
		add(buttonPN);
		
	}
}
