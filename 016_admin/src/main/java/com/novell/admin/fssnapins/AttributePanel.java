/*
 * Shows a property page of eight check boxes that mirror the flags stored in an object's "File
 * System Attributes" integer value, and writes changed flags back. The constructor resolves the
 * object entry and its file system namespace. checkRights fetches effective rights, layoutControls
 * builds the boxes, and readData loads the stored flags and disables boxes the volume or the
 * rights do not allow. saveData rebuilds the integer from the boxes and, in multi-object (isMOD)
 * mode, also records which flags to set and which to clear. actionPerformed keeps the two
 * compression options exclusive and marks the page modified.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSEntryAttribute;
import com.novell.admin.ns.fs.FSMODEntryAttr;
import com.novell.admin.ns.fs.FSMODObject;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSObjectAttribute;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.FSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.JPanel;

/**
 * Listens to its own check boxes for clicks, and registers itself on the edited attribute in
 * readData until shutdownSnapin removes it.
 */
public final class AttributePanel extends AdminPage
implements ActionListener,
PropertyChangeListener
{
/*======================================================================
Variables
======================================================================*/

	private NCheckBox immediatePurgeCB;

	private NCheckBox deleteInhibitCB;

	private NCheckBox renameInhibitCB;

	private NCheckBox hiddenCB;

	private NCheckBox systemCB;

	private NCheckBox dontMigrateCB;

	private NCheckBox immediateCompressCB;

	private NCheckBox dontCompressCB;

	/**
	 * Fetched in readData and left null when the object has no such attribute; in that case no
	 * listener is registered and saveData writes nothing.
	 */
	private FSObjectAttribute fileSystemAttribute = null;

	/**
	 * Flags as first read, the baseline saveData compares the boxes against to decide whether
	 * anything changed.
	 */
	private FSEntryAttribute origFileEntryAttributes;

	/**
	 * Set by checkRights and read at the end of readData, so checkRights has to run before
	 * readData.
	 */
	private FSRights rights;

	private FSNamespace fsns = null;

	private ObjectEntry oe = null;

	/**
	 * Guards paint so focus is requested only on the first paint, not on every repaint.
	 */
	private boolean bFocusSet = false;

	/**
	 * Cleared by readData when the volume cannot compress; actionPerformed then leaves both
	 * compression boxes untouched instead of re-enabling them on each click.
	 */
	private boolean volumeCanDoCompress = true;

/*======================================================================
public methods
======================================================================*/

	public void setActive( boolean active )
	{
		super.setActive( active );
		// Puts focus on the delete inhibit box, the first box in the layout, each time the page
		// becomes active.
		if ( active == true )
		{
			deleteInhibitCB.requestFocus();
		}
	}


	public void paint ( Graphics g )
	{
		if ( ! bFocusSet )
		{
			deleteInhibitCB.requestFocus();
			bFocusSet = true;
		}
		super.paint( g );
	}

/*======================================================================
protected methods
======================================================================*/

	protected void checkRights()
	throws SPIException
	{
		// The cast requires the namespace to return FSRights; an SPIException is passed on to the
		// caller.
		rights = (FSRights)(fsns.getObjectEffectiveRights( oe ));
	}

	/**
	 * Every box starts unselected and is given the page's isMOD flag as its third constructor
	 * argument; readData sets the real states later.
	 */
	protected void layoutControls()
	{
		// create the file system attributes panel
		JPanel attrPanel = new JPanel( new NVerticalFlowLayout(true, 1) );

		// file delete inhibit
		deleteInhibitCB = new NCheckBox( FileSystem.getString( "KEY_DELETE_INHIBIT" ),
										false,
										super.pageSnapin.isMOD() );
		attrPanel.add( deleteInhibitCB );

		// file hidden
		hiddenCB = new NCheckBox( FileSystem.getString( "KEY_HIDDEN" ),
								 false,
								 super.pageSnapin.isMOD() );
		attrPanel.add( hiddenCB );

		// file immediate purge
		immediatePurgeCB = new NCheckBox( FileSystem.getString( "KEY_IMMEDIATE_PURGE" ),
										 false,
										 super.pageSnapin.isMOD() );
		attrPanel.add( immediatePurgeCB );

		// file rename inhibit
		renameInhibitCB = new NCheckBox( FileSystem.getString( "KEY_RENAME_INHIBIT" ),
										 false,
										 super.pageSnapin.isMOD() );
		attrPanel.add( renameInhibitCB );

		// file system
		systemCB = new NCheckBox( FileSystem.getString( "KEY_SYSTEM" ),
								  false,
								  super.pageSnapin.isMOD() );
		attrPanel.add( systemCB );

		// file dont migrate
		dontMigrateCB = new NCheckBox( FileSystem.getString( "KEY_DONT_MIGRATE" ),
									   false,
									   super.pageSnapin.isMOD() );
		attrPanel.add( dontMigrateCB );

		// file immediate compress
		immediateCompressCB = new NCheckBox( FileSystem.getString( "KEY_IMMEDIATE_COMPRESS" ),
											false,
											super.pageSnapin.isMOD() );
		attrPanel.add( immediateCompressCB );

		// file dont compress
		dontCompressCB = new NCheckBox( FileSystem.getString( "KEY_DONT_COMPRESS" ),
									   false,
									   super.pageSnapin.isMOD() );
		attrPanel.add( dontCompressCB );

		//Listeners
		deleteInhibitCB.addActionListener(this);
		hiddenCB.addActionListener(this);
		immediatePurgeCB.addActionListener(this);
		renameInhibitCB.addActionListener(this);
		systemCB.addActionListener(this);
		dontMigrateCB.addActionListener(this);
		immediateCompressCB.addActionListener(this);
		dontCompressCB.addActionListener(this);

		// set component text and accessible name
		Loc.setText( deleteInhibitCB, deleteInhibitCB, FileSystem.getString( "KEY_DELETE_INHIBIT" ) );
		Loc.setText( hiddenCB, hiddenCB, FileSystem.getString( "KEY_HIDDEN" ) );
		Loc.setText( immediatePurgeCB, immediatePurgeCB, FileSystem.getString( "KEY_IMMEDIATE_PURGE" ) );
		Loc.setText( renameInhibitCB, renameInhibitCB, FileSystem.getString( "KEY_RENAME_INHIBIT" ) );
		Loc.setText( systemCB, systemCB, FileSystem.getString( "KEY_SYSTEM" ) );
		Loc.setText( dontMigrateCB, dontMigrateCB, FileSystem.getString( "KEY_DONT_MIGRATE" ) );
		Loc.setText( immediateCompressCB, immediateCompressCB, FileSystem.getString( "KEY_IMMEDIATE_COMPRESS" ) );
		Loc.setText( dontCompressCB, dontCompressCB, FileSystem.getString( "KEY_DONT_COMPRESS") );

		// Fixed component names that stay the same whatever language the displayed text is in.
		deleteInhibitCB.setName("Delete");
		hiddenCB.setName("Hidden");
		immediatePurgeCB.setName("ImmediatePurge");
		renameInhibitCB.setName("Rename");
		systemCB.setName("System");
		dontMigrateCB.setName("DontMigrate");
		immediateCompressCB.setName("ImmediateCompress");
		dontCompressCB.setName("DontCompress");

		// add the panel
		add( attrPanel, BorderLayout.CENTER );
	}

	/**
	 * Each step here only ever disables boxes, so a box turned off by the volume check or by the
	 * attribute value stays off through the later steps.
	 */
	protected void readData()
	{
		// check and see if volume is migrateable
		try
		{
			// A volume that cannot migrate makes the don't-migrate flag meaningless, so its box is
			// disabled.
			if ( ! fsns.canVolumeMigrate( oe ))
				dontMigrateCB.setEnabled( false );

			if ( ! fsns.canVolumeCompress( oe ))
			{
				volumeCanDoCompress = false;
				immediateCompressCB.setEnabled( false );
				dontCompressCB.setEnabled( false );
			}
		}
		catch ( SPIException eex )
		{
			// When the capability query fails, the volume's support is unknown, so the migrate box
			// and both compression boxes are disabled after the error box is shown.
			new NSPIExceptionMsgBox( super.shell, eex ).setVisible(true);
			fixFocus();
			dontMigrateCB.setEnabled( false );
			immediateCompressCB.setEnabled( false );
			dontCompressCB.setEnabled( false );
		}

		// read the attributes and set them
		fileSystemAttribute = (FSObjectAttribute)(super.nsObj.getAttribute( "File System Attributes" ));
		// A missing attribute leaves origFileEntryAttributes null. saveData then has nothing to
		// write.
		if (fileSystemAttribute != null)
		{
			// listen for changes
			fileSystemAttribute.addPropertyChangeListener(this);


			// get the enumerator of the components -- should only be one
			Enumeration e = fileSystemAttribute.getValueComponents();

			// this should equal the value read
			origFileEntryAttributes = fsns.getEntryAttribute(((LongValue)(e.nextElement())).getValue());

			// set the flags
			if ( ! super.pageSnapin.isMOD() )
			{
				// Only in single-object mode do the boxes show stored flags; in MOD mode they stay
				// unselected, and saveData relies on isModified to tell which flags the user
				// touched.
				deleteInhibitCB.setSelected( origFileEntryAttributes.hasDeleteInhibit() );
				hiddenCB.setSelected( origFileEntryAttributes.hasHidden() );
				immediatePurgeCB.setSelected( origFileEntryAttributes.hasImmediatePurge() );
				renameInhibitCB.setSelected( origFileEntryAttributes.hasRenameInhibit() );
				systemCB.setSelected( origFileEntryAttributes.hasSystem() );
				dontMigrateCB.setSelected( origFileEntryAttributes.hasDontMigrate() );
				immediateCompressCB.setSelected( origFileEntryAttributes.hasImmediateCompress() );
				dontCompressCB.setSelected( origFileEntryAttributes.hasDontCompress() );
			}

			// Applies at load time the same exclusion actionPerformed keeps later: a stored
			// immediate-compress flag disables don't-compress, and the reverse.
			if (origFileEntryAttributes.hasImmediateCompress() )
			{
				dontCompressCB.setEnabled( false );
			}
			if (origFileEntryAttributes.hasDontCompress() )
			{
				immediateCompressCB.setEnabled( false );
			}
		}

		// test for modify rights
		if (!rights.hasModifyRights())
		{
			// Without modify rights every box becomes read-only, whatever the earlier steps
			// decided.
			deleteInhibitCB.setEnabled( false );
			hiddenCB.setEnabled( false );
			immediatePurgeCB.setEnabled( false );
			renameInhibitCB.setEnabled( false );
			systemCB.setEnabled( false );
			dontMigrateCB.setEnabled( false );
			immediateCompressCB.setEnabled( false );
			dontCompressCB.setEnabled( false );
		}
	}

	/**
	 * Builds a fresh entry attribute from the original integer, overwrites each flag from its box
	 * and writes only when the result differs. For example, if only hidden was stored and the user
	 * ticks delete inhibit, the rebuilt value differs and a new component replaces the old one.
	 */
	public boolean saveData()
	{
		// Nothing was read, so there is nothing to write; true still reports success so saving
		// continues.
		if ( origFileEntryAttributes == null )
			return true;

		// Make sure the file entry attributes are not changed when user did not mean to change them
		FSEntryAttribute fseaTest = fsns.getEntryAttribute( origFileEntryAttributes.getObjAttribute() );

		try
		{
			// All eight flags are copied, including those of disabled boxes, which keep the values
			// readData gave them.
			fseaTest.setDeleteInhibit( deleteInhibitCB.isSelected() );
			fseaTest.setHidden( hiddenCB.isSelected() );
			fseaTest.setImmediatePurge( immediatePurgeCB.isSelected() );
			fseaTest.setRenameInhibit( renameInhibitCB.isSelected() );
			fseaTest.setSystem( systemCB.isSelected() );
			fseaTest.setDontMigrate( dontMigrateCB.isSelected() );
			fseaTest.setImmediateCompress( immediateCompressCB.isSelected() );
			fseaTest.setDontCompress( dontCompressCB.isSelected() );

			// if there are any changes
			if ( !fseaTest.isEqual( origFileEntryAttributes.getObjAttribute() )
				 || ( super.pageSnapin.isMOD() &&
				 ( ( deleteInhibitCB.isModified() )
				   || ( hiddenCB.isModified() )
				   || ( immediatePurgeCB.isModified() )
				   || ( renameInhibitCB.isModified() )
				   || ( systemCB.isModified() )
				   || ( dontMigrateCB.isModified() )
				   || ( immediateCompressCB.isModified() )
				   || ( dontCompressCB.isModified() ) ) ) )
			{
				// get the enumerator of the old attribute components
				Enumeration e = fileSystemAttribute.getValueComponents();

				// store it
				ValueComponent oldComponent = (ValueComponent)e.nextElement();

				// set the new value
				// create a component for the new value
				ValueComponent newComponent = FSSyntax.SYN_INTEGER.createValueComponent( new Long(fseaTest.getObjAttribute()) );

				// replace the old value with the new value
				fileSystemAttribute.replaceComponent(oldComponent, newComponent);

				// if MOD
				if ( super.pageSnapin.isMOD() )
				{
					// For multiple objects, a ticked modified box adds its flag to the set mask
					// and an unticked modified box adds it to the clear mask. Untouched boxes go
					// in neither mask, so each object keeps its own value for that flag.
					FSMODEntryAttr fsMODEntryAttr = fsns.getMODEntryAttr();
					FSEntryAttribute fsEntrySetAttr = fsMODEntryAttr.getSetAttributes();
					FSEntryAttribute fsEntryClearAttr = fsMODEntryAttr.getClearAttributes();
					if ( deleteInhibitCB.isModified() )
					{
						if ( deleteInhibitCB.isSelected() )
							fsEntrySetAttr.setDeleteInhibit( true );
						else
							fsEntryClearAttr.setDeleteInhibit( true );
					}
					if ( hiddenCB.isModified() )
					{
						if ( hiddenCB.isSelected() )
							fsEntrySetAttr.setHidden( true );
						else
							fsEntryClearAttr.setHidden( true );
					}
					if ( immediatePurgeCB.isModified() )
					{
						if ( immediatePurgeCB.isSelected() )
							fsEntrySetAttr.setImmediatePurge( true );
						else
							fsEntryClearAttr.setImmediatePurge( true );
					}
					if ( renameInhibitCB.isModified() )
					{
						if ( renameInhibitCB.isSelected() )
							fsEntrySetAttr.setRenameInhibit( true );
						else
							fsEntryClearAttr.setRenameInhibit( true );
					}
					if ( systemCB.isModified() )
					{
						if ( systemCB.isSelected() )
							fsEntrySetAttr.setSystem( true );
						else
							fsEntryClearAttr.setSystem( true );
					}
					if ( dontMigrateCB.isModified() )
					{
						if ( dontMigrateCB.isSelected() )
							fsEntrySetAttr.setDontMigrate( true );
						else
							fsEntryClearAttr.setDontMigrate( true );
					}
					if ( immediateCompressCB.isModified() )
					{
						if ( immediateCompressCB.isSelected() )
						{
							// Setting immediate compress also clears don't-compress, because the
							// two flags are kept exclusive.
							fsEntrySetAttr.setImmediateCompress( true );
							fsEntryClearAttr.setDontCompress( true );
						}
						else
						{
							fsEntryClearAttr.setImmediateCompress( true );
						}
					}
					if ( dontCompressCB.isModified() )
					{
						if ( dontCompressCB.isSelected() )
						{
							// Mirror of the immediate-compress case: setting don't-compress also
							// clears immediate compress.
							fsEntrySetAttr.setDontCompress( true );
							fsEntryClearAttr.setImmediateCompress( true );
						}
						else
						{
							fsEntryClearAttr.setDontCompress( true );
						}
					}
					((FSMODObject)(super.nsObj)).setUpdateAttrInfo( "File System Attributes", fsMODEntryAttr );
					((FSMODObject)(super.nsObj)).setUpdateAttribute( "File System Attributes", true );
				}
			} // end of if there are any changes
		} // end of try
		catch (ComponentCreationException cce)
		{
			// A failure creating the new integer component is reported as AdminError code 3 with
			// the page name; AdminError is thrown unchecked, since the method declares no
			// exceptions.
			throw new AdminError( 3, getName() );
		}
		catch (NamespaceException nsex)
		{
			// Namespace failures inside the block are reported as AdminError code 2 with the page
			// name.
			throw new AdminError( 2, getName() );
		}

		// Errors leave through AdminError, so reaching this point always reports success.
		return true;
	}

	/**
	 * Undoes the registration made in readData; the null check matches readData's, which registers
	 * only when the attribute exists.
	 */
	public void shutdownSnapin()
	{
		if ( fileSystemAttribute != null )
		{
			// stop listening for changes
			fileSystemAttribute.removePropertyChangeListener(this);
		}
	}

/*======================================================================
Interface methods
======================================================================*/

	public void actionPerformed(ActionEvent ev)
	{
		// disables each compression option while the other one is selected
		if ( volumeCanDoCompress )
		{
			// Each box is enabled only while the other is clear. For example, ticking immediate
			// compress disables don't-compress, and unticking it enables don't-compress again, so
			// both can never be ticked at once.
			dontCompressCB.setEnabled( !immediateCompressCB.isSelected() );
			immediateCompressCB.setEnabled( !dontCompressCB.isSelected() );
		}

		// set the page modified
		super.propertyBook.setModified(true, super.pageSnapin);
	}

/*======================================================================
methods overriding methods implementing Page
======================================================================*/

	public String[] getHandledAttributeNames()
	{
		// The one attribute this page edits, the same name readData reads and saveData updates.
		String [] names = new String[1];
		names[0] = "File System Attributes";
		return names;
	}

/*======================================================================
Other methods and constructors
======================================================================*/

	public AttributePanel( InitSnapinInfo sinfo, PageSnapin pSnapin, NSObject nso )
	{
		super(sinfo, (AdminPageSnapin)pSnapin, nso);
		// BorderLayout is set here so the CENTER placement in layoutControls takes effect.
		setLayout( new BorderLayout() );

		// oe and fsns are resolved once here for checkRights, readData and saveData; the cast
		// throws ClassCastException if the object's namespace is not FSNamespace.
		oe = nso.getObjectEntry();
		fsns = (FSNamespace)(oe.getObjectType().getNamespace());
	}

}
