package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Workstation Inventory Service Snapin.
 * Handles the workstation inventory policy's initial schedule event update.
 */
public class WSInvService implements ServiceSnapin, SnapinListener
{
  // Variables
  protected String  snapin_name        = this.getClass().getName();
  protected String  snapin_description = this.getClass().getName();

	/**
	 * This field is static, so it is shared by all instances; shutdownSnapin uses it and assumes
	 * initSnapin has already set it.
	 */
	private static Shell g_shell = null;

    /**
     * NDS attribute that receives the schedule item written by saveScheduleItem.
     */
    public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";

    /**
     * Only policy events whose class name matches this value exactly trigger a schedule save.
     */
    public final String POLICY_NAME = "Workstation Inventory";

    public final String HELPER_DLL_NAME_NT = "WMINV3.DLL";

    public final String HELPER_DLL_NAME_9X = "WM95INV3.DLL";

	/**************************************************************************
      * Interface ServiceSnapin.
      **************************************************************************/
	/**
	 *  Initialize the snapin
	 */
	public boolean initSnapin( InitSnapinInfo initSnapinInfo )
	{
		// Returns false when there is no shell, in which case no listener is registered.
		boolean good_init = false;
		// Sanity-Check: the shell must be available
		g_shell = initSnapinInfo.getShell();
		if ( g_shell != null )
		{
			good_init = true;
		
			// Subscribes only to "PolicyEvent" notifications, which snapinListener then filters by
			// type and class.
			String[] registerFor = { "PolicyEvent" };
			g_shell.addSnapinListener( this, registerFor );
		}
		
		return good_init;	
	}
	
	/**
	 * Shutdown the snapin
	 */
	public void shutdownSnapin()
	{
		// If initSnapin never set the shell, this line throws NullPointerException.
		g_shell.removeSnapinListener( this );
	}
	
	/**
	 * Get the name of the service snap-in.
	 */
	public String getSnapinName()
	{
		return snapin_name;
	}
	
	/**
	 * Return a description of the service snap-in.
	 */
	public String getSnapinDescription()
	{
		return snapin_description;
	}
	
	/**
	 * This method is required for the SnapinListener interface.
	 * @param evt the snapin event; a newly created Workstation Inventory policy gets its schedule item saved
	 */
	public void snapinListener( SnapinEvent evt )
	{
		// Events of any other kind are ignored.
		if ( evt instanceof PolicyEvent )
		{
			PolicyEvent  pe = (PolicyEvent) evt;

      // Event type 0 is the policy creation event
      if ((pe.getType() == 0) &&
                  (pe.getClassName().equals (POLICY_NAME)))
      {

			  // Passes the 32-bit helper first and the 16-bit helper second, matching the order of
			  // the saveScheduleItem parameters.
			  saveScheduleItem (pe.getNSObject (), HELPER_DLL_NAME_NT, HELPER_DLL_NAME_9X);
			
			}

		}
	}

    /**
     * Writes one schedule item to the policy object. The helper path and working directory depend
     * on the policy-package type found through the object's first container association. When that
     * lookup fails or finds nothing, the 32-bit default is kept.
     */
    public static void saveScheduleItem (NSObject nsObject, String windowsHelper32, String  windowsHelper16)
    {
        NDSScheduleItem[] scheduleItems = new NDSScheduleItem[1];
        NDSScheduleItem   scheduleItem  = new NDSScheduleItem();
        // Defaults to the 32-bit helper type
        long desktopType = 0x10000000;

        scheduleItems[0] = scheduleItem;
        scheduleItem.workDir  = ".";

        // The namespace is read again in the second try block, because the first block may end
        // before it is set.
        NDSNamespace ns = null;

        try
        {
            ObjectEntry objEntry = nsObject.getObjectEntry();
            ns = (NDSNamespace)objEntry.getObjectType().getNamespace();

            // Calculate the policy type.
            // Get the container-service association information of the policy object
            // get its value components and get the first component
            ObjectAttribute assocAttr =
                (NDSObjectAttribute)nsObject.getAttribute (
                        "zenpolAssociation");
            // With no association attribute or no values, desktopType keeps its 32-bit default.
            if (assocAttr != null)
            {
                // Extract the container-service association object and get the 
                // value list
                Enumeration assocVal = assocAttr.getValueComponents ();
                if (assocVal.hasMoreElements ())
                {
                    //Get hold of the current tree name
                    String treeName = objEntry.getRoot ().getName ();
                    // Get the first container Association
                    ValueComponent valComp = 
                        (ValueComponent)assocVal.nextElement ();
                    // Get the container-service association Object
                    PathFacade assocObjectName = (PathFacade)
                        ((ValueList)valComp).createFacade ();
                    // Search the associated container for the desired
                    // policy object
                    String policyObjContainer = assocObjectName.getVolume ();
                    //Get the container-service association object DN
                    String policyObjFQDN =
                        treeName + "/" + policyObjContainer;
                    // The container DN is built as tree name, "/", then the association's volume
                    // part.
                    ObjectEntry policyContainerObj =
                        ns.getObjectEntry (policyObjFQDN);
                    // Get all the details of the container
                    NSObject policyContainerDetails =
                        ns.getDetails (policyContainerObj);
                    // Get the zenpolPolicy attribute which has all the list
                    // of assigned policy packages to this container.
                    ObjectAttribute zenPolAttr = (NDSObjectAttribute)policyContainerDetails.getAttribute ("zenpolPolicy");
                    if (zenPolAttr != null)
                    {
                        // Get the enumeration of list of policies from this container
                        Enumeration valComp1 =
                            zenPolAttr.getValueComponents (); 
                        PathFacade policyFacade;
                        // Now go through the list of policy packages to get the desired
                        // policy object
                        while (valComp1.hasMoreElements ())
                        {
                            // Every value is cast to ValueList and then to PathFacade; any other
                            // value type throws ClassCastException, which neither catch block
                            // handles.
                            policyFacade =
                                (PathFacade)((ValueList)(ValueComponent)
                                            (valComp1.nextElement ())).
                                                createFacade ();
                            // This is the desired policy package
                            if (policyFacade.getVolume ().equalsIgnoreCase (ns.getUnrootedName (objEntry)))
                            {
                                // get policy type
                                desktopType = policyFacade.getType ();
                                // Only the first package whose volume matches the object's
                                // unrooted name, ignoring case, sets the type.
                                break;
                            }
                        }
                    }
                }
            }
        }
        catch (SPIException ne)
        {
        }
        // Lookup errors in the block above are swallowed, so saving always goes ahead with
        // whatever type was found.
        try
        {
            ns = (NDSNamespace)nsObject.getObjectEntry ().getObjectType ().
                        getNamespace ();
            // Only the 0x10000000 bit is tested. For example, a type of 0x10000001 chooses
            // SYSTEM32 and the 32-bit helper, while 0x1 chooses SYSTEM and the 16-bit helper.
            if ((desktopType & 0x10000000) == 0x10000000)
            {
                scheduleItem.workDir  = "%systemroot%\\SYSTEM32";
                scheduleItem.path     = windowsHelper32;
            }
            else
            {
                scheduleItem.workDir  = "%systemroot%\\SYSTEM";
                scheduleItem.path     = windowsHelper16;
            }

            scheduleItems[0]      = scheduleItem;
            // The item is stored as an octet string in ATT_WM_SCHED_ITEM.
            OLDZENAttributeCreatorReaderModifier.saveScheduleItems (nsObject, scheduleItems,
                                             ATT_WM_SCHED_ITEM,
                                             NDSSyntax.SYN_OCTET_STRING);
			
            // Nothing is saved until this update; a failure here is written to the error stream,
            // while a lookup failure earlier is swallowed without any report.
            ns.update (nsObject);
        }
        catch (NamespaceException ne) 
        {
            ne.printStackTrace();
        }
        catch (ComponentCreationException nce)
        {
            nce.printStackTrace();
        }
        catch (SnapinVetoException sve)
        {
            sve.printStackTrace();
        }
        catch (SPIException spie)
        {
            spie.printStackTrace();
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        }
    }
}
