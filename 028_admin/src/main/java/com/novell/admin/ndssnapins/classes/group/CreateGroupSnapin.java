package com.novell.admin.ndssnapins.classes.group;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 *
 * Snapin that will create a Group object in the namespace chosen
 *
 */

public final class CreateGroupSnapin extends AbstractToolBarMenuSnapin
						implements ShellSelectionListener
{
	/**
	 * The label, tooltip, name, description and mnemonic are read from group once per instance,
	 * when the snapin is constructed.
	 */
	private final String snapinLabel = group.getString("CRT_SNAPIN_LABEL");
    private final String toolTip = group.getString("CRT_SNAPIN_TOOLTIP");
	private final String snapinName = group.getString("CRT_SNAPIN_NAME");
	private final String snapinDescription = group.getString("CRT_SNAPIN_DESC");
	private final String mnemonic = group.getString("CRT_SNAPIN_MNEMONIC");
	private final String menuLocation = "File%New";

	private static final String OBJECT_CLASS_NAME = "Group";
    private static final String IMAGE_NAME = "CreateGroup.gif";

	/**
	 * Error code passed to AdminError when a class definition lookup throws NamespaceException.
	 */
	private static final int NAMESPACE_EXCEPTION = 2;

	private Shell  sh;
	private JFrame parentFrame;
	private SnapinContext context;

	/* The Interface/base class Defined Methods */

	/**
     * Method that initialises this snapin as part of the
     * required interface to be implemented
	 *
     * @param info snapin initialisation information from the shell
	 *
     * @return true if initialised successfully, false otherwise
	 */
	public boolean initAbstractSnapin( InitSnapinInfo info )
	{
		// The shell is kept for the snapin's lifetime; shutdownAbstractSnapin needs it to remove
		// the selection listener registered here.
		this.sh = info.getShell();
		this.sh.addShellSelectionListener( this );
		this.parentFrame = this.sh.getShellFrame();
		this.context = info.getSnapinContext();
		return true;
	}

	public void shutdownAbstractSnapin()
	{
		// Undoes the registration from initAbstractSnapin so the shell stops sending selection
		// events.
		this.sh.removeShellSelectionListener( this );
	}

	/**
     * Method that starts the Create Group Engine
	 *
	 */
	public void execute()
	{
		ObjectEntry selectedDir = null;
		ClassDefinition classDef = null;

		ObjectEntryCollection selections = this.sh.getCurrentSelections();
		// With nothing selected in the current view, the tree selection is used instead, wrapped
		// as a one-element collection.
		if ( selections.hasNoElements() )
		{
			selections = new DefaultObjectEntryCollection( new ObjectEntry[]{ this.sh.getTreeSelection() } );
		}
		if ( !( selections.hasNoElements() ) )
		{
			ObjectEntry selectedObj = selections.getFirstElement();
			// The namespace is cast to NDSNamespace and then used both as an AdminNamespace and as
			// an AuthenticationNamespace.
			NDSNamespace selectedNS =
					(NDSNamespace)( selectedObj.getObjectType().getNamespace() );
			String objClass = selectedObj.getObjectType().getName();

			try {
					// The caller needs add rights on the selected object, as seen by the identity
					// authenticated against it. Without them a message is shown and nothing is
					// created.
					boolean checkRights = ( (NDSObjectRights)( selectedNS.getObjectEffectiveRights( selectedObj,
																							selectedNS.getAuthenticatedIdentity( selectedObj ) ) ) ).hasAddRights();
					if ( !( checkRights ) )
					{
						NMsgBox noRightsMsg = new NMsgBox(
										this.parentFrame,
										group.getString("CREATE_GROUP_TITLE"),
										group.getString("CRT_SNAPIN_RIGHTS"), 1 );
						noRightsMsg.setVisible( true );
						return;
					}

					// This lookup has its own SPIException handler, so a failure shows a message
					// and returns before the containment check. A NamespaceException becomes an
					// AdminError.
					try {
						classDef = selectedNS.getClassDefinition( selectedObj, OBJECT_CLASS_NAME );
					}
					catch ( com.novell.admin.common.exceptions.SPIException se )
					{
						NSPIExceptionMsgBox nme = new NSPIExceptionMsgBox( this.sh, se );
						nme.setVisible( true );
						return;
					}
					catch ( NamespaceException ne1 )
					{
						throw new AdminError( this.NAMESPACE_EXCEPTION, this.getClass() );
					}

					// The creator engine is started only if a Group may be contained by the
					// selected object's class; otherwise a message is shown.
					if ( classDef.canBeContainedBy( objClass ) )
					{
						CreatorEngine ce = new CreatorEngine( this.sh );
						ce.create( selectedObj, OBJECT_CLASS_NAME );
					}
					else
					{
						NMsgBox notValidMsg = new NMsgBox(
													this.parentFrame,
													group.getString("CREATE_GROUP_TITLE"),
													group.getString("INVALID_CON_FOR_GROUP"), 1 );
						notValidMsg.setVisible( true );
						return;
					}
			}
			catch (com.novell.admin.common.exceptions.SPIException se )
			{
				NSPIExceptionMsgBox nme = new NSPIExceptionMsgBox( this.sh, se );
				nme.setVisible( true );
			}
		}

	}

	/**
	 * Method that implements the method from the ShellSelectionListener
	 * Interface that enable the snapin when different tree objects in
	 * different namespaces are selected
	 *
	 */
	public void selectionChanged(ShellSelectionEvent e )
	{
		// Focus state 1 uses the first element of the event's collection. The snapin is enabled
		// only for a container whose class may hold a Group. Focus states other than 1 and 2 leave
		// the enabled state unchanged.
		if ( e.getFocusState() == 1 )
		{
			ObjectEntry selectedObject = e.getObjectCollection().getFirstElement();
			if ( !( selectedObject.getObjectType().getNamespace() instanceof NDSNamespace ) )
			{
				this.setEnabled( false );
				return;
			}
			NDSNamespace selectedNS =
					(NDSNamespace)( selectedObject.getObjectType().getNamespace() );

			ClassDefinition classDef = null;

			if ( selectedObject.getObjectType().isContainer() )
			{
				try {
						classDef = selectedNS.getClassDefinition(selectedObject, OBJECT_CLASS_NAME);
				}
				catch ( com.novell.admin.common.exceptions.SPIException se )
				{
					// Every failure path disables the snapin before reporting, so it is not left
					// enabled for a selection that could not be checked.
					this.setEnabled( false );
					NSPIExceptionMsgBox nme = new NSPIExceptionMsgBox( this.sh, se );
					nme.setVisible( true );
					return;
				}
				catch ( NamespaceException ne1 )
				{
					this.setEnabled( false );
					throw new AdminError( this.NAMESPACE_EXCEPTION, this.getClass() );
				}
				if ( classDef.canBeContainedBy( selectedObject.getObjectType().getName() ) )
				{
					this.setEnabled( true );
				}
				else
				{
					this.setEnabled( false );
				}
			}
			else
			{
				  this.setEnabled( false );
			}
		}
		else if ( e.getFocusState() == 2 )
		{
				// Focus state 2 falls back to the shell's tree selection when the event carries no
				// objects, and disables the snapin if there is none.
				ObjectEntryCollection selections = e.getObjectCollection();

				ClassDefinition classDef = null;
				ObjectEntry selectedObject = null;

				if ( !( selections.hasNoElements() ) )
				{
					selectedObject = selections.getFirstElement();
				}
				else
				{
					if ( this.sh.getTreeSelection() == null )
					{
						this.setEnabled( false );
						return;
					}
					else
					{
						selectedObject = this.sh.getTreeSelection();
					}
				}
				if ( ! selectedObject.getObjectType().isContainer() )
				{
					this.setEnabled( false );
					return;
				}
				else
				{
					AdminNamespace selectedNS =
						(AdminNamespace)( selectedObject.getObjectType().getNamespace() );

					/* This snapin can only create a group in NDS. We therefore
					   must make sure that we are creating a group in an NDS
					   source namespace. */
					if ( !( selectedNS instanceof NDSNamespace ) )

					{
						this.setEnabled( false );
						return;
					}

					try {
							classDef = selectedNS.getClassDefinition( selectedObject, OBJECT_CLASS_NAME );
					}
					catch ( com.novell.admin.common.exceptions.SPIException se )
					{
						this.setEnabled( false );
						NSPIExceptionMsgBox nme = new NSPIExceptionMsgBox( this.sh, se );
						nme.setVisible( true );
						return;
					}
					catch ( NamespaceException ne1 )
					{
						this.setEnabled( false );
						throw new AdminError( this.NAMESPACE_EXCEPTION, this.getClass() );
					}

					if ( classDef.canBeContainedBy( selectedObject.getObjectType().getName() ) )
					{
						this.setEnabled( true );
					}
					else
					{
						this.setEnabled( false );
					}
				}
		}
	}

	/**
     * Method called to get the image of the Snapin
     *
     * @return the icon
	 */
	public Icon getIcon()
	{
		return new ImageIcon( uicommon.getCachedImage( IMAGE_NAME ) );
	}

	/**
     * Method to get the name of the Snapin
	 *
     * @return the name
	 */
	public String getMenuName()
	{
		return snapinLabel;
	}

	/**
     * Method to get the Tool Tip for the Snapin
     *
     * @return the Tool Tip
	 */
	public String getToolTip()
	{
		return toolTip;
	}

	/**
     * Method to get the location of the snapin within the console menu
	 *
     * @return the location
	 */
	public String getMenuLocation()
	{
		return this.menuLocation;
	}

	/**
     * Method that returns the snapin name
     *
     * @return the name of the snapin
	 */
	public String getSnapinName()
	{
		return snapinName;
	}

	/**
     * Method that returns the snapin description
	 *
     * @return the description
	 */
	public String getSnapinDescription()
	{
		return this.snapinDescription;
	}
}
