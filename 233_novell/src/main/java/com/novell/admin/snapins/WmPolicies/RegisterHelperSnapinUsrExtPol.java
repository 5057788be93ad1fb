/*
 * Registers with the console shell for PolicyEvent notifications and, when an event of type 0
 * names the User Extensible Policies class, writes a single schedule item naming wmpolhlp.dll onto
 * the event's directory object. The static save routine follows the object's first
 * zenpolAssociation value to a package object. It then searches that package's zenpolPolicy list
 * for the entry whose path equals this object's unrooted name and takes that entry's type as the
 * platform. The platform bit chooses between two system working directories before the item is
 * written to the attribute and the object is updated.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.ObjectEntry;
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
 * Listens for policy events and saves a schedule item for the helper DLL
 * of this policy type.
 */
public  class RegisterHelperSnapinUsrExtPol extends AdminPageSnapin implements SnapinListener, InitializationSnapin 
{
    /**
     * Matched against the event's class name with case-sensitive equals; any other class name is
     * ignored.
     */
    public final String POLICY_NAME = "User Extensible Policies";
    public final String HELPER_DLL_NAME = "wmpolhlp.dll";  
    /**
     * Directory attribute that the schedule item is written to, using octet-string syntax.
     */
    public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";
    /**
     * Assigned in initSnapin; when it is null, no resource bundle or listener is registered.
     */
    private Shell shell;

    public RegisterHelperSnapinUsrExtPol() 
    {
        super();
    }
    
    /**
     * Adds the string bundle and subscribes to PolicyEvent so that snapinListener receives events;
     * returns true even without a shell.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo) 
    {
        shell = snapinInfo.getShell();
        if(shell != null)
        {
            shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.admin.snapins.WmPolicies.WmPoliciesResourceBundle");
            String[] val = new String[1];
            val[0] = "PolicyEvent";
            shell.addSnapinListener(this, val);
        }

        return true;

    }

    /**
     * Writes one schedule item naming helperDLL to the "WM:SCHED Item" attribute of nsObj and
     * commits it. A failed platform lookup keeps the default platform; a failed save is printed
     * with its stack trace.
     */
    public static void saveScheduleItem(NSObject nsObj, String helperDLL)
    {
        // The default has the tested bit set, so if the lookup finds no matching entry, or throws
        // SPIException, the item gets SYSTEM32.
        long platform = 0x10000000;
        NDSScheduleItem[] newItems = new NDSScheduleItem[1];
        NDSScheduleItem schedItem = new NDSScheduleItem();
        
        schedItem.path = helperDLL;
        // This "." is always overwritten later, because both branches of the platform test assign
        // workDir.
        schedItem.workDir = ".";
        newItems[0] = schedItem;

        // Now determine the platform of this policy
        try
        {
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
           
            NDSObjectAttribute wsAssociationAttrib=null;
            NDSObjectAttribute packageDMPolicyAttrib=null;
            ObjectEntry oeTemp = null;
         
            // Get "Platform" information
            // Get the associations
            wsAssociationAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenpolAssociation");
            
            if (wsAssociationAttrib != null)
            {
				Enumeration valueComponents = wsAssociationAttrib.getValueComponents();
				// Only the first association value is followed; no values means the default
				// platform is kept.
				if (valueComponents.hasMoreElements()) 
				{
					NSObject packageObject;
					
					// Get the packageObject
					String treeName = oe.getRoot().getName();
					ValueComponent vc = (ValueComponent)valueComponents.nextElement();
					PathFacade pathFacade = (PathFacade)((ValueList)vc).createFacade();
					String volumeString = pathFacade.getVolume();
					// Joins the tree name and the association's volume, e.g. TREE and Pkg.Org give
					// TREE/Pkg.Org, the name used to fetch the package object.
					String fullName = ""+treeName+'/'+volumeString;
					oeTemp = ns.getObjectEntry(fullName);
					packageObject = ns.getDetails(oeTemp);
					 
					 
					// Now get the Package DM policy Object
					packageDMPolicyAttrib = (NDSObjectAttribute) packageObject.getAttribute("zenpolPolicy");
					if (packageDMPolicyAttrib != null)
					{
						// Now get the Platforms supported
						
						Enumeration polVC = packageDMPolicyAttrib.getValueComponents();
						// Checks each policy reference on the package and breaks at the first
						// whose volume equals this object's unrooted name, ignoring case.
						while(polVC.hasMoreElements()) 
						{
							ValueComponent tempPolicyVC = (ValueComponent)polVC.nextElement();
							PathFacade pathFacadePolicy = (PathFacade)((ValueList)tempPolicyVC).createFacade();
							String volPath = pathFacadePolicy.getVolume();
							String polPath = ns.getUnrootedName(oe);
							if(volPath.equalsIgnoreCase(polPath))
							{
								// The first matching entry's type replaces the default platform.
								platform = pathFacadePolicy.getType();
								break;
							}	
						}
					}
				}
            }
        }
        catch(SPIException spix)
        {               
        }
        
        try
        {

            // The entry and namespace are fetched again because the lookup block's variables are
            // out of scope here.
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            // Bit test on the platform: 0x10000000 selects SYSTEM32, and a type without that bit,
            // such as 0x1, selects SYSTEM.
            if ((platform & 0x10000000L) == 0x10000000L)  
            {
                schedItem.workDir = "%systemroot%\\SYSTEM32";
            }
            else
            {
                schedItem.workDir = "%systemroot%\\SYSTEM";                
            }
            newItems[0] = schedItem;
            // The attribute is written before ns.update sends the modified object to the
            // namespace; swapping the two would update without the new item.
            OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObj, newItems, ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING);
            ns.update(nsObj);
       }

        catch(NamespaceException nse)
        {  
            nse.printStackTrace();
        }
        catch(ComponentCreationException ce)
        {
            ce.printStackTrace();
        }
        catch(SnapinVetoException sve)
        {
            sve.printStackTrace();
        }         
        catch(SPIException spi)     
        {
            spi.printStackTrace();
        }   
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }              
    }

    public void shutdownSnapin() 
    {
        super.shutdownSnapin();
    }
   

    /**
     * Acts only on PolicyEvent instances of type 0 whose class name matches; the event's object is
     * handed to saveScheduleItem with this class's DLL name.
     */
    public void snapinListener(SnapinEvent e)
    {
        if (e instanceof PolicyEvent)
        {
            int type = ((PolicyEvent)e).getType();
            switch (type)
            {
                case 0:
                    String className = ((PolicyEvent)e).getClassName();
                    if(className.equals(POLICY_NAME))
                    {
                        NSObject nsObj = ((PolicyEvent)e).getNSObject(); 
                        String helperDLL = HELPER_DLL_NAME;
                         
                        saveScheduleItem(nsObj, helperDLL);  
                    }
                    break;
            } 
        }        	
    }

}
