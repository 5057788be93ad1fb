/*
 * Builds the whole report in the constructor, before the dialog is shown. reportContainer walks
 * every subcontainer unconditionally and hands each policy package to reportPackage, which appends
 * to one shared StringBuffer. Each package contributes a header line, one indented line per
 * associated object and one per policy, then a blank line. The text reaches the read-only area
 * only after the walk finishes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Reports the policy packages of a container and of the containers below it: each package with
 * its type, the objects it is associated with, and its policies, enabled or not, and their
 * platform.
 */
public class PolicyPackageReportDlg extends NDialog implements ActionListener
{
	private Shell			shell;
	private ObjectEntry		containerOE;
	private NDSNamespace	ns;

	private JTextArea		reportArea;
	private JButton			closeButton;

	public PolicyPackageReportDlg( JFrame parentFrame, Shell shell, ObjectEntry oe )
	{
		super( parentFrame, policypackage.getString( "REPORTPOL_DLG_TITLE" ), true );
		this.shell = shell;
		// a leaf object stands for its container
		containerOE = oe.getObjectType().isContainer() ? oe : oe.getParent();
		ns = (NDSNamespace)containerOE.getObjectType().getNamespace();
		layoutControls();
		try
		{
			StringBuffer report = new StringBuffer();
			reportContainer( containerOE, report );
			reportArea.setText( report.toString() );
			// Moves the view back to the start of the report.
			reportArea.setCaretPosition( 0 );
		}
		catch ( SPIException e )
		{
			// After a directory error the partial report is dropped and the area stays empty.
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( shell, e );
			nbox.setVisible( true );
		}
	}

	private void layoutControls()
	{
		getContentPane().setLayout( new BorderLayout( 5, 10 ) );
		// The dialog can be resized, and the scroll pane in the centre takes the extra space.
		setResizable( true );

		JLabel containerLabel = new JLabel( policypackage.getString( "CONTAINER_TEXT" ) + " " + ns.getUnrootedName( containerOE ) );
		getContentPane().add( containerLabel, BorderLayout.NORTH );

		reportArea = new JTextArea( 20, 60 );
		reportArea.setEditable( false );
		getContentPane().add( new JScrollPane( reportArea ), BorderLayout.CENTER );

		closeButton = new JButton( policypackage.getString( "CLOSE" ) );
		closeButton.addActionListener( this );
		JPanel buttonPanel = new JPanel( new BorderLayout() );
		buttonPanel.add( closeButton, BorderLayout.EAST );
		getContentPane().add( buttonPanel, BorderLayout.SOUTH );
		getRootPane().setDefaultButton( closeButton );

		pack();
	}

	public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() == closeButton )
		{
			dispose();
		}
		else
		{
			super.actionPerformed( e );
		}
	}

	private void reportContainer( ObjectEntry container, StringBuffer report ) throws SPIException
	{
		Vector packageList = PolicyUtil.getPolicyPackageList();
		ObjectEntryEnumeration children = ns.getChildren( container );
		while ( children.hasMoreElements() )
		{
			ObjectEntry child = children.next();
			// A package is reported but not searched for packages below it; every other container
			// is always descended.
			if ( packageList.contains( child.getObjectType().getName() ) )
			{
				reportPackage( child, report );
			}
			else if ( child.getObjectType().isContainer() )
			{
				reportContainer( child, report );
			}
		}
	}

	private void reportPackage( ObjectEntry packageOE, StringBuffer report ) throws SPIException
	{
		NSObject packageNSObj = ns.getDetails( packageOE );
		// Header line: the PACKAGE_TEXT string, the package's unrooted name, and its translated
		// class name in parentheses.
		report.append( policypackage.getString( "PACKAGE_TEXT" ) ).append( ' ' )
			  .append( ns.getUnrootedName( packageOE ) ).append( " (" )
			  .append( translate( packageOE.getObjectType().getName() ) ).append( ")\n" );

		ObjectAttribute associationAttrib = packageNSObj.getAttribute( "zenpolAssociation" );
		if ( associationAttrib != null )
		{
			Enumeration components = associationAttrib.getValueComponents();
			while ( components.hasMoreElements() )
			{
				PathFacade pathFacade = (PathFacade)((ValueList)components.nextElement()).createFacade();
				// Each associated object is taken from the volume part of its value.
				report.append( "    " ).append( policypackage.getString( "ASSOCIATION_TITLE" ) ).append( ": " )
					  .append( pathFacade.getVolume() ).append( '\n' );
			}
		}

		ObjectAttribute policyAttrib = packageNSObj.getAttribute( "zenpolPolicy" );
		if ( policyAttrib != null )
		{
			Enumeration components = policyAttrib.getValueComponents();
			while ( components.hasMoreElements() )
			{
				PathFacade pathFacade = (PathFacade)((ValueList)components.nextElement()).createFacade();
				// The name passed to getPackagelessName is the value's volume together with the
				// package's unrooted name. Bit 0x00000001 of the type picks the enabled or
				// disabled title. The mask 0x78000000 holds the same four bits as PLATFORM_BITS in
				// the migration dialog and picks the platform string, so an entry with no platform
				// bit passes 0 to getPlatformString.
				long type = pathFacade.getType();
				// the platform is the type's platform bit, the path the policy's class
				report.append( "    " ).append( policypackage.getString( "POLICY_TEXT" ) ).append( ' ' )
					  .append( PolicyUtil.getPackagelessName( pathFacade.getVolume(), ns.getUnrootedName( packageOE ) ) )
					  .append( " (" ).append( translate( pathFacade.getPath() ) ).append( "), " )
					  .append( policypackage.getString( (type & 0x00000001) != 0 ? "ENABLED_TITLE" : "DISABLED_TITLE" ) )
					  .append( ", " ).append( translate( PolicyUtil.getPlatformString( type & 0x78000000 ) ) ).append( '\n' );
			}
		}
		// A blank line separates packages.
		report.append( '\n' );
	}

	private String translate( String name )
	{
		// Class and platform names are shown through the console's translation for the NDS
		// namespace.
		return shell.getTranslatedString( NDSNamespace.name, name );
	}
}
