package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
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
 * Menu and toolbar snapin that opens the package creation wizard on the container currently
 * selected in the shell.
 */
public final class CreatePackageSnapin extends AbstractToolBarMenuSnapin
	implements ExternalCreatorSnapin, ShellSelectionListener
{

	//The actual name that will be displayed in the shell menu
	private final String snapinLabel =
		policypackage.getString("CRT_SNAPIN_LABEL");
	//The actual tooltip that will be displayed in the Novell Shell
	private final String toolTip =
		policypackage.getString("CRT_SNAPIN_TOOLTIP");
	//A short name by which this snapin can be known or named
	private final String snapinName =
		policypackage.getString("CRT_SNAPIN_NAME");
	//A short description by which this snapin can be described
	private final String snapinDescription =
		policypackage.getString("CRT_SNAPIN_DESC");
	//The object class for which the wizard must be launched
	private static final String OBJECT_CLASS_NAME = "zenContainerPackage";
	//The name of the menu to display under the specified menu title
	private final String menuLocation  = "File%New";

	//The image to be displayed on the snapin
	private static final String SNAPIN_IMAGE = "zenPolicyPackage.gif";
	private Shell shell;
	private JFrame parentFrame;
	private SnapinContext context;
	/**
	 * This is static and rewritten by every checkObjects call, so concurrent calls would share it.
	 */
	private static ObjectEntry oe;
	private static final int NAMESPACE_EXCEPTION = 2;



	public CreatePackageSnapin()
	{
	}

	public boolean initAbstractSnapin(InitSnapinInfo info)
	{
		this.shell = info.getShell();
		this.context = info.getSnapinContext();
		
		shell.addShellSelectionListener(this);
		return true;
	}
	
	public void shutdownAbstractSnapin()
	{
		shell.removeShellSelectionListener(this);
	}
	

    /**
     * Resolves the target container, then checks add rights and whether the schema allows the
     * package class under it, and only then runs the wizard. A single list-view selection wins
     * over the tree selection. A non-container is replaced by its parent.
     */
    public static void checkObjects(Shell shell, JFrame parentFrame)
    {
        ClassDefinition cd = null;
        oe = null;
        // get selection from listview
        ObjectEntryCollection objEntries = shell.getCurrentSelections();
        
		// Use the list view selection if exactly one object is selected
		if (objEntries != null && objEntries.hasSingleElement())
		{
			oe = objEntries.getFirstElement();
		}
		
        if(oe == null)
		{
			oe = shell.getTreeSelection();
		}	
		
		if(oe != null)
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			
			// Get the Parent of the selected OE which should be a container
			if (!oe.getObjectType().isContainer())
			{
				oe = oe.getParent();
			}
			
			// The class name is read after the switch to the parent, so the containment test below
			// applies to the actual container.
			String parentClass = oe.getObjectType().getName();
			
			try
            {
				// check User or Container has create rights
				ObjectEntry userOe =
						ns.getAuthenticatedIdentity(oe);
				NDSObjectRights objRights = (NDSObjectRights) ns.getObjectEffectiveRights(oe, userOe);
				if(!objRights.hasAddRights())
				{
					NMsgBox box = new NMsgBox(parentFrame, 
												policypackage.getString("CREATE_TITLE"),
												policypackage.getString("CRT_SNAPIN_RIGHTS"),
												1);
					box.setVisible(true);
					return;
				}
					
				// check that container can contain package object
				try
				{
					cd = ns.getClassDefinition(oe, OBJECT_CLASS_NAME);
				}
                catch (SPIException e)
				{
					NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
					nbox.setVisible(true);
					return;
				}
				catch (NamespaceException e)
				{
					throw new AdminError(NAMESPACE_EXCEPTION, CreatePackageSnapin.class);
				}
                
				// The parent's class must be allowed to contain zenContainerPackage, otherwise an
				// invalid-container message is shown and nothing is created.
				if(cd.canBeContainedBy(parentClass))
				{
					NSObject nsObj = ns.getDetails(oe);
					PackageWizard pw;
					// The wizard is rebuilt and rerun while the user asked for another object or
					// the chosen name already existed. It stops only once neither flag is set.
					do
					{
						pw = new PackageWizard(shell,
                                                                       nsObj,
												parentFrame);
						pw.run();
					}
					while (pw.isAnotherChecked() || pw.doesObjectExist());

					// The details page opens only for the final wizard run, and only when that run
					// both succeeded and requested additional properties.
					if (pw.isCreateSuccessful() &&
						pw.isAdditionalPropertiesChecked())
					{
						ObjectEntry newOE = pw.getObjectEntry();

						DefaultObjectEntryCollection entries;
						entries = new DefaultObjectEntryCollection(newOE);
						shell.showDetails(entries, false);
					}	
				}
				else
				{
					NMsgBox box = new NMsgBox(parentFrame, 
												policypackage.getString("CREATE_TITLE"),
												policypackage.getString("INVALID_CON"),
												1);
					box.setVisible(true);
				}
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
				nbox.setVisible(true);
			}
		}
    }    
	
	public void execute()
	{ 
		// initialize parent frame
		parentFrame = shell.getShellFrame();

		// Need to check for authentication
		checkObjects(shell, parentFrame);
	}
    
	/**
	 * The menu item is enabled only when the chosen object is an Organization or Organizational
	 * Unit container. Unlike checkObjects, this does not fall back to a non-container's parent.
	 */
	public void selectionChanged(ShellSelectionEvent event)
	{
		boolean bEnabled = false;
		ObjectEntry oe = null;

		ObjectEntryCollection objEntries = shell.getCurrentSelections();
		
		if (objEntries != null && objEntries.hasSingleElement())
		{
			oe = objEntries.getFirstElement();
		}
		else{
		    oe = shell.getTreeSelection();
		}
		
		if (oe != null
				&& oe.getObjectType().isContainer())
		{
			if (oe.getObjectType().getName().equals("Organization") || 
					oe.getObjectType().getName().equals("Organizational Unit"))	
			{
					bEnabled = true;
			}
		}

		setEnabled(bEnabled);
	}
	
	
	public Icon getIcon()
	{
		return new ImageIcon(uicommon.getCachedImage(SNAPIN_IMAGE));	
	}
	
	public String getMenuName()
	{
		return snapinLabel;
	}

	public String getToolTip()
	{
		return toolTip;
	}
	
	public String getMenuLocation()
	{
		return menuLocation;
	}
	
	public String getSnapinName()
	{
		return snapinName;
	}
    
	public String getSnapinDescription()
	{
		return snapinDescription;		
	}    
}
