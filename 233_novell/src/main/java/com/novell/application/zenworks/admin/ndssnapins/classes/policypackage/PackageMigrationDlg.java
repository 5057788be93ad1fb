/*
 * Shows the chosen container and a subcontainer check box. OK closes the dialog and runs migrate,
 * which walks the container's children, enters subcontainers only when the box is checked, and
 * rewrites the platform-less policy entries of each policy package it finds. packageCount and
 * policyCount are reset for each run and feed the summary box. The console tree selection is
 * refreshed whether the run succeeds or not.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Migrates the policy packages of a container, and optionally of its subcontainers, to the
 * per-platform Policies pages: an entry of a package's policy list that carries no platform bit
 * is shown on none of those pages, so it is given the platform of its policy class (the first
 * platform attribute the class uses, or Platform Independent).
 */
public class PackageMigrationDlg extends NDialog implements ActionListener
{
	/** the platform bits of a policy entry's type */
	private static final long PLATFORM_BITS = 0x40000000 | 0x20000000 | 0x10000000 | 0x08000000;

	private Shell			shell;
	private ObjectEntry		containerOE;
	private NDSNamespace	ns;

	private JCheckBox		subContainerCB;
	private JButton			okButton;
	private JButton			cancelButton;

	/**
	 * Filled by migratePackage during one run; only packages that were actually written are
	 * counted.
	 */
	private int				packageCount;
	private int				policyCount;

	public PackageMigrationDlg( JFrame parentFrame, Shell shell, ObjectEntry oe )
	{
		super( parentFrame, policypackage.getString( "MIGRATION_DLG_TITLE" ), true );
		this.shell = shell;
		// a leaf object stands for its container
		containerOE = oe.getObjectType().isContainer() ? oe : oe.getParent();
		ns = (NDSNamespace)containerOE.getObjectType().getNamespace();
		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout( new BorderLayout( 5, 10 ) );

		JPanel containerPanel = new JPanel( new BorderLayout( 0, 5 ) );
		JLabel containerLabel = new JLabel( policypackage.getString( "MIGRATION_CONTAINER_TEXT" ) );
		// Read-only display of the container's unrooted name.
		JTextField containerTF = new JTextField( ns.getUnrootedName( containerOE ), 30 );
		containerTF.setEditable( false );
		containerLabel.setLabelFor( containerTF );
		containerPanel.add( containerLabel, BorderLayout.NORTH );
		containerPanel.add( containerTF, BorderLayout.CENTER );
		subContainerCB = new JCheckBox();
		Loc.setText( subContainerCB, policypackage.getString( "SUBCONTAINER_LABEL" ) );
		containerPanel.add( subContainerCB, BorderLayout.SOUTH );
		getContentPane().add( containerPanel, BorderLayout.CENTER );

		JPanel buttonPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		okButton = new JButton( policypackage.getString( "OK" ) );
		cancelButton = new JButton( policypackage.getString( "CANCEL" ) );
		buttonPanel.add( okButton );
		buttonPanel.add( cancelButton );
		JPanel buttonPanelHolder = new JPanel( new BorderLayout() );
		buttonPanelHolder.add( buttonPanel, BorderLayout.EAST );
		getContentPane().add( buttonPanelHolder, BorderLayout.SOUTH );

		okButton.addActionListener( this );
		cancelButton.addActionListener( this );
		getRootPane().setDefaultButton( okButton );

		pack();
	}

	public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() == okButton )
		{
			// Disposed first, so the whole walk and its result or error box run after this dialog
			// has closed.
			dispose();
			migrate();
		}
		else if ( e.getSource() == cancelButton )
		{
			dispose();
		}
		else
		{
			super.actionPerformed( e );
		}
	}

	private void migrate()
	{
		packageCount = 0;
		policyCount = 0;
		try
		{
			// An exception anywhere stops the walk; packages already updated stay written, and no
			// summary is shown.
			migrateContainer( containerOE );
			// Argument 0 of the message is the policy count and argument 1 the package count.
			NMsgBox box = new NMsgBox( parent,
									   policypackage.getString( "MIGRATION_DLG_TITLE" ),
									   MessageFormat.format( policypackage.getString( "MIGRATION_DONE" ),
															 new Object[] { new Integer( policyCount ), new Integer( packageCount ) } ),
									   NMsgBox.INFO );
			box.setVisible( true );
		}
		catch ( SPIException e )
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( shell, e );
			nbox.setVisible( true );
		}
		catch ( SnapinVetoException e )
		{
			NMsgBox box = new NMsgBox( parent,
									   policypackage.getString( "INFORMATION" ),
									   policypackage.getString( "OPERATION_VETOED" ),
									   NMsgBox.INFO );
			box.setVisible( true );
		}
		// Runs after either outcome, so the tree shows whatever was written.
		shell.refreshCurrentTreeSelection();
	}

	private void migrateContainer( ObjectEntry container ) throws SPIException, SnapinVetoException
	{
		// Packages are recognised by object class name; a package is never descended into, even if
		// it is a container.
		Vector packageList = PolicyUtil.getPolicyPackageList();
		ObjectEntryEnumeration children = ns.getChildren( container );
		while ( children.hasMoreElements() )
		{
			ObjectEntry child = children.next();
			if ( packageList.contains( child.getObjectType().getName() ) )
			{
				migratePackage( child );
			}
			else if ( subContainerCB.isSelected() && child.getObjectType().isContainer() )
			{
				// The check box is read at every level, so when it is unchecked only the direct
				// children of the chosen container are visited.
				migrateContainer( child );
			}
		}
	}

	private void migratePackage( ObjectEntry packageOE ) throws SPIException, SnapinVetoException
	{
		NSObject packageNSObj = ns.getDetails( packageOE );
		// A package without the zenpolPolicy attribute yields no changes and is neither updated
		// nor counted.
		ObjectAttribute policyAttrib = packageNSObj.getAttribute( "zenpolPolicy" );
		int migrated = 0;
		if ( policyAttrib != null )
		{
			Enumeration components = policyAttrib.getValueComponents();
			while ( components.hasMoreElements() )
			{
				ValueList vlist = (ValueList)components.nextElement();
				PathFacade pathFacade = (PathFacade)vlist.createFacade();
				long type = pathFacade.getType();
				// Only entries with none of the four platform bits set are changed; an entry with
				// any one of them is left as it is.
				if ( (type & PLATFORM_BITS) == 0 )
				{
					// the path of an entry is its policy's class name
					pathFacade.setType( type | getPlatformID( packageOE, pathFacade.getPath() ) );
					migrated++;
				}
			}
		}
		// The package is written once, after all its entries, and only when at least one changed;
		// e.g. three entries of which two lack platform bits give one update, packageCount plus 1
		// and policyCount plus 2.
		if ( migrated > 0 )
		{
			ns.update( packageNSObj );
			packageCount++;
			policyCount += migrated;
		}
	}

	/** The platform of a policy class: the first platform attribute it uses, else Platform Independent */
	private long getPlatformID( ObjectEntry packageOE, String className ) throws SPIException
	{
		// This default is used both when no platform attribute matches and when the class lookup
		// fails.
		String platform = "Platform Independent";
		try
		{
			DefaultClassDefinition classDef =
				(DefaultClassDefinition)ns.getClassDefinition( packageOE, className );
			Vector platformList = PolicyUtil.getPolicyPlatformList();
			// The list's order decides the result when a class uses several platform attributes:
			// the first match wins.
			for ( int i = 0; i < platformList.size(); i++ )
			{
				if ( classDef.isClassUsingAttribute( (String)platformList.elementAt( i ) ) )
				{
					platform = (String)platformList.elementAt( i );
					break;
				}
			}
		}
		catch ( NamespaceException e )
		{
			// a class the schema does not know stays platform independent
		}
		// The platform name becomes the value that migratePackage ORs into the entry's type.
		return PolicyUtil.getPlatformID( platform );
	}
}
