/*
 * Shows an INI file node as read-only text. The constructor builds the controls, then readData
 * writes the text: a "[section]" header for each child of the file node, then one "name = data"
 * line for each child of that section, then a blank line. The OK button disposes the dialog, and
 * the first paint moves focus to the text area.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ViewINIFileDlg extends NDialog implements ActionListener
	{
	public static int ID_OK			= 1;
	
	private NTextArea ta;
	private JButton okButton;
	private boolean	paintCalled = false;
	INIFileTreeNode	fileNode;
	
	public ViewINIFileDlg( Component parent, INIFileTreeNode fileNode )
		{
		super( parent, application.getString( "ID_viewINIDlgCaption" ), true );
		this.fileNode = fileNode;
		
		// layoutControls must run before readData, because readData appends to the text area that
		// layoutControls creates.
		layoutControls();
		readData();
		
		pack();
		// This runs after pack, so the fixed 350 by 400 size replaces the packed size.
		setSize( 350, 400 );
		}	// constructor

	public void actionPerformed( ActionEvent event )
		{
		if ( event.getSource() == okButton )
			dispose();
		}	// actionPerformed
	
	public void paint( Graphics g )
		{
		// paintCalled limits the focus request to the first paint; later repaints leave focus
		// where the user put it.
		if ( !paintCalled )
			{
			paintCalled = true;
			ta.requestFocus();
			}	// if

		super.paint( g );
		}	// paint

	private void layoutControls()
		{
		// BorderLayout used for whole area
		setLayout( new BorderLayout( 0, 10 ) );

		// Top secondary panel of 2 rows
		//		Row 1 is the file name label
		//		row 2 is the file contents
		JPanel pnlTop = new JPanel( new BorderLayout( 0, 1 ) );
		JPanel pnlRow1 = new JPanel( new BorderLayout( 5, 0 ) );
		JLabel lblIcon = new JLabel();
			JLabel lblFileName = new JLabel( fileNode.getValueName() );
		pnlRow1.add( lblIcon, BorderLayout.WEST );
		pnlRow1.add( lblFileName, BorderLayout.CENTER );

		// Read-only text area showing the file contents
		ta = new NTextArea();
		JScrollPane scrollPane = new JScrollPane( ta );
		ta.setEditable( false );
		ta.setLineWrap( false );

		Loc.setText( lblIcon, ta, application.getString( "ID_fileNameKey" ) );

		pnlTop.add( pnlRow1, BorderLayout.NORTH );
		pnlTop.add( scrollPane, BorderLayout.CENTER );

		add( pnlTop, BorderLayout.CENTER );

		// stuff a OK button in South
		JPanel pnlButton = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		okButton = new JButton( application.getString( "ID_OK" ) );
		okButton.addActionListener( this );

		pnlButton.add( okButton );
		add( pnlButton, BorderLayout.SOUTH );
		}	// layoutControls

	private void readData()
		{
		// Each child of the file node must be an INITreeNode, and each child of a section must be
		// an INIValueTreeNode, or the casts below throw ClassCastException. For a section Boot
		// holding shell with data x.exe, the text gets "[Boot]", then "shell = x.exe", then an
		// empty line.
		Enumeration sections = fileNode.children();
		while ( sections.hasMoreElements() )
			{
			INITreeNode section = (INITreeNode)sections.nextElement();
			ta.append( new StringBuffer( "[" ).append( section.getValueName() ).append( "]" ).append( "\n" ).toString() );
			Enumeration values = section.children();
			while ( values.hasMoreElements() )					
				{
				INIValueTreeNode value = (INIValueTreeNode)values.nextElement();
				// String.valueOf turns a null name into the text null instead of failing.
				ta.append( new StringBuffer( String.valueOf( value.getValueName() ) ).append( " = " ).append( value.getValueData() ).append( "\n" ).toString() );
				}	// while
			ta.append( "\n" );
			}	// while
		}
	}
