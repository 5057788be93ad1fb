/*
 * Adds a toolbar and menu action that creates a cluster volume under a selected cluster object. It
 * keeps the same selection and rights checks as NewClusterResource but opens
 * NewClusterVolumeDialog. initAbstractSnapin registers for selection changes, so selectionChanged
 * can enable the action only when exactly one container of type "NCS:NetWare Cluster" is selected.
 * execute confirms single selection and add rights before the dialog runs, and it opens the
 * details view and calls complete only after a successful create.
 */
package com.novell.admin.ndssnapins.ncs.toolbar.volumes;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.Debug;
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
import javax.swing.JOptionPane;

public final class NewClusterVolume extends AbstractToolBarMenuSnapin implements ShellSelectionListener, ExternalCreatorSnapin
{
    /**
     * Assigned only in initAbstractSnapin; execute, selectionChanged, getIcon and
     * shutdownAbstractSnapin all use it, so the console must call init first.
     */
    private Shell shell;
    private SnapinContext context;
    
    
    public boolean initAbstractSnapin(InitSnapinInfo snapinInfo)
    {
        
        shell = snapinInfo.getShell();
        //set up a listener for changes to the selected object(s) so we can enabled or disable the menu
        shell.addShellSelectionListener(this);
        
        //hang on to the context
        context = snapinInfo.getSnapinContext();
        
        return true;
		}
    
    
    public void shutdownAbstractSnapin()
    {
        // Pairs with the registration in init; without this call, the shell would keep calling
        // selectionChanged on a shut-down snapin.
        shell.removeShellSelectionListener(this);
		}
    
    
    /*
     * handle the action
     */
    public void execute()
    {
        NewClusterVolumeDialog volumeDialog = null;
        
        ObjectEntryCollection selections = shell.getCurrentSelections();
        
       
        
        // Checked again here because execute might be invoked without the enabled state being
        // current; with no selection or a multiple selection, nothing happens.
        if (selections.hasSingleElement())
		{
			ObjectEntry parentContainer = selections.getFirstElement();

			// The cast requires an NDS namespace; for any other namespace it throws
			// ClassCastException, which the SPIException handler does not catch.
			NDSNamespace namespace = (NDSNamespace) parentContainer.getObjectType().getNamespace();

			try
            {
				// Computes the authenticated user's effective rights on the chosen container; only
				// add rights let the dialog open.
				NDSObjectRights effectiveRights = (NDSObjectRights) namespace.getObjectEffectiveRights(parentContainer, namespace
						.getAuthenticatedIdentity(parentContainer));

				if (effectiveRights.hasAddRights())
				{

					//pass the dialog the parent container passed in and do the main handling there
					volumeDialog = new NewClusterVolumeDialog(shell, parentContainer);

					volumeDialog.show();
					
					// Stored once, after show returns, and used for both the details decision and
					// the cleanup decision.
					boolean createSuccessful = volumeDialog.isCreateSuccessful();
					
					//if the dialog was submitted and the properties checkbox was checked we need to show details of the new object
					if (createSuccessful && volumeDialog.isAdditionalPropertiesChecked())
					{
						ObjectEntry newObjectEntry = volumeDialog.getObjectEntry();
						ObjectEntryCollection displayObjects = new DefaultObjectEntryCollection(newObjectEntry);
						// Passes a collection holding only the newly created entry to the details
						// view.
						shell.showDetails(displayObjects, true);
					}
					
					Debug.out("Call dialog complete");
					
					//if the dialog was successful clean up its resources manually
					if (createSuccessful)
					{
						// Skipped when the create did not succeed, so a cancelled dialog gets no
						// complete call from here.
						volumeDialog.complete();
					}
				}
				else
				{
					//we have insufficient rights to complete the operation
					new NMsgBox(shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_VOLUME"), NCSStrings
							.getString("INSUFFICIENT_RIGHTS"), JOptionPane.INFORMATION_MESSAGE).setVisible(true);
				}
            }
			catch (SPIException spiExc)
			{
				// SPIException from the rights lookup or the dialog branch ends up here and is
				// shown in a message box.
				new NSPIExceptionMsgBox(shell, spiExc).setVisible(true);
			}
        }
    }


	public void selectionChanged(ShellSelectionEvent event)
	{
		// The event's contents are not used; enabling depends only on the shell's current
		// selections.
		ObjectEntryCollection selections = shell.getCurrentSelections();

		if (selections.hasSingleElement())
		{
			ObjectEntry selectedObject = selections.getFirstElement();

			if (selectedObject.getObjectType().isContainer())
			{
				// Exact, case-sensitive name match. For example, one cluster container enables the
				// action, but an ordinary container or a second selected object disables it.
				if (selectedObject.getObjectType().getName().equals("NCS:NetWare Cluster"))
				{
					setEnabled(true);
				}
				else
				{
					setEnabled(false);
				}
			}
			else
			{
				setEnabled(false);
			}
		}
		else
		{
			setEnabled(false);
		}
			}


	public Icon getIcon()
	{
		// Loaded through NCSUtil by file name, with the shell frame passed in.
		return NCSUtil.getIcon(this, shell.getShellFrame(), "VolumeResource24x24.gif");
	}

	public String getMenuName()
	{
		return NCSStrings.getString("CLUSTER_VOLUME_MENU");
	}

	public String getMenuLocation()
	{
		// Identical to the location string returned by NewClusterResource.
		return "File%New%%Cluster";
	}

	public String getToolTip()
	{
		return NCSStrings.getString("NEW_CLUSTER_VOLUME");
	}

	public String getSnapinName()
	{
		return NCSStrings.getString("CLUSTER_VOLUME_NAME");
	}

	public String getSnapinDescription()
	{
		return NCSStrings.getString("CLUSTER_VOLUME_DESCRIPTION");
				}

}
