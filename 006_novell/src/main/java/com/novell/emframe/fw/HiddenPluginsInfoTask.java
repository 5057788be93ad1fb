/*
 * Reports the plugins recorded in the fw.HiddenTasks auth attribute as numbered Task.<n>.*
 * properties, with Task.count giving the number of entries written. For each entry it writes the
 * id, role, display name and a reason taken from the stored error. When the plugin XML names a
 * collection, it also writes whether that collection is one the logged-in user owns.
 * getUsersCollection runs first because it fills the ns, treeOE and userOE fields that the
 * ownership check uses.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;

import java.util.ArrayList;
import java.util.Properties;

import org.jdom.Document;

public class HiddenPluginsInfoTask extends Task 
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Filled by getUsersCollection; ns turns each owned collection into an unrooted name.
     */
    AdminNamespace ns = null;
    ObjectEntry treeOE = null;
    ObjectEntry userOE = null;
	@Override
	public boolean execute(TaskContext context, Properties resultStrings) 
	{					
		//Get the Collection of Users if any
		RBSCollection[] usersCollection = null;
		// Null when the broker or namespace lookup fails, and update then stays false for every
		// collection.
		usersCollection = getUsersCollection(context);
		
		ArrayList array = (ArrayList)context.getAuthAttribute(
				"fw.HiddenTasks");
		
		String update = "false";

		if (array == null)
			array = new ArrayList();
		
		// count advances only after all of an entry's properties are put, so a failing entry
		// leaves no gap in numbering; keys it wrote before failing can be overwritten by the next
		// entry.
		int count = 0;
		
		for (int i = 0; i < array.size(); i++) 
		{
		    try 
			{
		    	HiddenPluginsInfo hti = (HiddenPluginsInfo)array.get(i);
				Document doc = hti.getDoc();
				
				String displayName = eMFrameUtils.getDisplayName(doc, context);
				
				String id = doc.getRootElement().getChildTextTrim(
						"id");
				
				String collection = doc.getRootElement().getChildTextTrim(
						"collection");				
				
				String error = getReason(hti);

				resultStrings.put("Task." + count + ".id", id);
				
				if (collection != null)
				{
					//Check to see if current user's collection matches any of
					//the hidden tasks having collections. If so, then show
					//this message
					update = "false";
					
					if (usersCollection != null)
					{
						for (int x=0; x < usersCollection.length; x++)
						{
							ObjectEntry oe = usersCollection[x].getObjectEntry();
							String name = ns.getUnrootedName(oe);
							
							// Compares the configured collection name, case-insensitively, with
							// each owned collection's unrooted DN.
							if (collection.equalsIgnoreCase(name))
							{
								update = "true";
								break;
							}

						}
					}
					
					resultStrings.put("Task." + count + ".update", update);					
					
					resultStrings.put("Task." + count + ".collection", collection);
				}
				
				resultStrings.put("Task." + count + ".role", hti.getRoleName());
				
				resultStrings.put("Task." + count + ".name", displayName);
				
				resultStrings.put("Task." + count + ".error", error);												
				
				count++;

			} 
			catch (Exception e) 
			{
				D.log(e);
			}
		}
		
		resultStrings.put("Task.count", Integer.toString(count));
		
		return true;
	}
		
	/**
	 * A PluginException gives its body, any other error its localized message. Class-loading
	 * errors get their type name as a prefix. A remaining null becomes the empty string, but with
	 * a prefix a null message reads as "... - null".
	 */
	private String getReason (HiddenPluginsInfo hti)
	{
		String error = null;
		
		if(hti.getError() instanceof PluginException)					
			error = ((PluginException)hti.getError()).getBody();
		else
			error = hti.getError().getLocalizedMessage();
		
		if(hti.getError() instanceof ClassNotFoundException)
			error = "ClassNotFoundException - " + error;
		else if(hti.getError() instanceof NoClassDefFoundError)
			error = "NoClassDefFoundError - " + error;
		
		if (error == null)
			error = "";
		
		return error;
	}
	
	/**
	 * Resolves the authenticated user through the NDS namespace when the unique id is NDS and
	 * through LDAP otherwise. Returns the RBS collections that user owns, or null after logging a
	 * lookup failure.
	 */
	private RBSCollection[] getUsersCollection(TaskContext context)
	{
		RBSCollection[] rbsCollection = null;
		
		try
		{			
			AuthenticationBroker broker = context.getAuthenticationBroker();
			treeOE = (ObjectEntry)broker.getProtocolObject(
					"AdminNamespace");
			ns = (AdminNamespace) treeOE.getNamespace();

            if (ns.getUniqueID().equals("NDS")) 
            {
            	userOE = ((NDSNamespace) ns).getAuthenticatedIdentity(treeOE);
            } 
            else 
            {
            	userOE = ((LDAPNamespace) ns).getAuthenticatedIdentity(treeOE);
            }
            
            RBSAssociatedObject rbsAssociatedObject = 
            	new RBSAssociatedObject(userOE);
            
            rbsCollection = rbsAssociatedObject.getAllOwnedCollections2();			
		}
		catch (SPIException spie)
		{
			D.log(spie);
		}
		catch (NamespaceException nse)
		{
			D.log(nse);
		} 
		catch (AuthBrokerException abe) 
		{
			D.log(abe);
		}
		
		return rbsCollection;
	}

}
