package com.novell.admin.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Keeps the DN lists between a listing request and a later delete request, so one instance must
 * serve both for the listing to update correctly.
 */
public class DeleteObjectTask extends Task {
	/** I18n title/msg keys */
	private static Properties m_errProps = new Properties();
	
	private Vector	m_vLDAPGroupDNs = null;
	private Vector m_vLDAPServerDNs = null;
	
	public DeleteObjectTask(){
	}
	
	/** 
	 * Deletes the objects named in the request when the action is "doDelete",
	 * otherwise lists the LDAP Server and LDAP Group objects.
	 */
	public boolean execute (TaskContext tc, Properties pr) {
		boolean result = true;
		
		HttpServletRequest request = tc.getHttpServletRequest();
		// Clears messages left from a previous request before this one sets its own.
		LDAPUtil.clearLocalErrorMsg(pr);		
		LDAPUtil.clearLocalSuccessMsg(pr);
		
		String actionReq = null;
		
		/**
		 * Parse the incoming event request 
		 * actionReq -- What the user wants to do
		 */
		actionReq = request.getParameter("action");
		
		// Now react to the incoming request
		if (LDAPUtil.hasString(actionReq) && actionReq.equalsIgnoreCase("doDelete")) {
			result = doDeleteObjects(tc, pr);
			if(result)
				LDAPUtil.setLocalSuccessMsg(pr, "LDAP.SuccessMsg.ObjectDeleted");
		}
		else {
			result = findLDAPObjects(tc, pr);
		}
		
		// Sets a general error on top of the specific one set by the failing step.
		if(!result) {
			LDAPUtil.setLocalErrorMsg(pr, m_errProps.getProperty("LDAP.ErrorTitle"),
						m_errProps.getProperty("LDAP.ErrorMsg"), tc);
		}
		// Always true so the page renders; failure is reported through the error message
		// properties instead.
		return true;
	}
	
	
	private boolean findLDAPObjects(TaskContext tc, Properties pr) {
		boolean			success  	= true;
		
		String errKey				= null;
		Object[] errArgs			= new Object[4];
		
		ObjectEntry	containingOE		= null;
		
		try {
			/** Authenticate and get current ObjectEntry */
			ObjectEntry oe = (ObjectEntry) tc.getAuthenticationBroker ().getAPIObject ("NDSNamespace");
			containingOE = oe;			
			NDSNamespace ns = (NDSNamespace)containingOE.getNamespace ();
			
			// Setup the filters so that we get objects interesting to us
			FilterResultModifier.FilterItemGroup fig = new FilterResultModifier.FilterItemGroup();
			// The "|" joins the two items, so either object class matches.
			fig.addFilterItem("Object Class", "=", "LDAP Server", "|");	
			fig.addFilterItem("Object Class", "=", "LDAP Group", null);
			FilterResultModifier.Filter filter =  new FilterResultModifier.Filter();
			filter.addFilterItemGroupPair(fig, null);					

			// Only direct children of the authenticated context object are listed.
			ObjectEntryEnumeration entries =ns.getChildren(containingOE,
					new NDSFilterResultModifier("", filter, true));
			
			// Record the groups and servers found
			int	i = 0;
			String prefix = "LDAPObjects";
			m_vLDAPGroupDNs = new Vector();
			m_vLDAPServerDNs = new Vector();
			
			while(entries.hasMoreElements()) {
				// Built on every pass but not used; the group and server keys below are numbered
				// by their own list sizes.
				String thePrefix = new StringBuffer().append(prefix).append(".").append(i).toString();
				ObjectEntry next = entries.next();
				String s = ns.getUnrootedName(next);				
				if (DirUtils.isOfType(next.getObjectType(), "LDAP Group", true)) {
					// Groups and servers are numbered separately from 0, e.g. a server, a group
					// and a server give server.0, group.0, server.1.
					pr.put(new StringBuffer().append(prefix).append(".group.").append(m_vLDAPGroupDNs.size()).toString(), s);		
					m_vLDAPGroupDNs.addElement(s);
				}
				else if (DirUtils.isOfType(next.getObjectType(), "LDAP Server", true)) {
					pr.put(new StringBuffer().append(prefix).append(".server.").append(m_vLDAPServerDNs.size()).toString(), s);		
					m_vLDAPServerDNs.addElement(s);
				}
				i++;
			}
			
			pr.put(new StringBuffer().append(prefix).append(".servers.count").toString(), new Integer(m_vLDAPServerDNs.size()).toString());
			pr.put(new StringBuffer().append(prefix).append(".groups.count").toString(), new Integer(m_vLDAPGroupDNs.size()).toString());
		}
		catch (SPIException e) {
			success = false;
			errKey = "LDAP.ErrMsg.Exception";		
			errArgs[0] = e.getLocalizedMessage();
		}
		catch (Exception e) {
			success = false;
			errKey = "LDAP.ErrMsg.Exception";
			errArgs[0] = e.toString();
		}
		if (!success && errKey!=null) {
			LDAPUtil.setErrorMsg(m_errProps,"LDAP.ErrTitle.ReadingObjects",errKey, errArgs, tc);
		}
		return success;
	}
	
	/**
	 * Deletes the objects named by the "deleteObjects.*" request parameters
	 * from eDirectory, stopping at the first failure.
	 */
	private boolean doDeleteObjects(TaskContext tc, Properties pr) {
		boolean success = true;
		String errKey				= null;
		Object[] errArgs			= new Object[4];

		ObjectEntry containingOE	= null;
		int deleteCount = 0;
		
		try {
			/** Authenticate and get current ObjectEntry */
			ObjectEntry oe = (ObjectEntry) tc.getAuthenticationBroker ().getAPIObject ("NDSNamespace");
			containingOE = oe;			
			NDSNamespace ns = (NDSNamespace)containingOE.getNamespace ();
			
			// Get delete list from request
			HttpServletRequest request = tc.getHttpServletRequest();
			
			String delCountStr = request.getParameter("deleteObjects.count");
			if(delCountStr == null || delCountStr.length() < 1)
			{
				success = false;
				errKey = "LDAP.ErrMsg.NoDN";
				LDAPUtil.setErrorMsg(m_errProps,"LDAP.ErrTitle.DeleteFailed",errKey, errArgs, tc);
				return(success);
			}
			
			// Throws NumberFormatException on a non-numeric count; a count of zero or less deletes
			// nothing and still reports success.
			int delCount = new Integer(delCountStr).intValue();
			for(int i = 0; i < delCount; i++)
			{
				String dn = null;
				ObjectEntry objToDel = null;
				
				dn = request.getParameter("deleteObjects." + i);
				// Processing stops at the first missing DN; objects already deleted stay deleted.
				if(dn == null || dn.length() < 1)
				{
					success = false;
					errKey = "LDAP.ErrMsg.NoDN";
					LDAPUtil.setErrorMsg(m_errProps,"LDAP.ErrTitle.DeleteFailed",errKey, errArgs, tc);
					break;
				}

				objToDel = null;
				// Get the object to be deleted
				try {
					objToDel = ns.getObjectEntry( containingOE, dn);
				}
				catch(SPIException e) {
					success = false;
					errKey = "LDAP.ErrMsg.ObjectNotFound";
					LDAPUtil.setErrorMsg(m_errProps,"LDAP.ErrTitle.DeleteFailed",errKey, errArgs, tc);
					break;
				}
				
				try {
					/** First resolve to master replica... */
					ObjectEntry objMaster = LDAPUtil.getMasterReplicaOE( objToDel);
					
					// Delete on the master replica when it can be resolved
					if(objMaster!=null)
						ns.delete(objToDel, objMaster);
					else {
						System.out.println("Unable to resolve to master for object delete.");
						ns.delete(objToDel);
					}
						
					//
					// Remove the object from the appropriate history list
					//
					tc.removeFromHistory(objToDel.getFullName());
					
					// Deleted DNs are dropped from both lists so the rewritten listing no longer
					// shows them; a DN is compared as the request sent it, which must match the
					// unrooted form stored during listing.
					if(m_vLDAPGroupDNs.contains(dn))
						m_vLDAPGroupDNs.removeElement(dn);
					if(m_vLDAPServerDNs.contains(dn))
						m_vLDAPServerDNs.removeElement(dn);

					// Keyed by request index, not by the number deleted, so the indexes stay
					// aligned with the "deleteObjects.N" parameters.
					pr.put("wasDeleted." + i, dn);
					deleteCount++;
				} catch (SPIException e) {
					success = false;
					LDAPUtil.setErrorMsg(m_errProps,"LDAP.ErrTitle.DeleteFailed",eMFrameUtils.getExceptionMessage(e, tc), errArgs, tc);
					break;
				} catch (SnapinVetoException e) {
					success = false;
					LDAPUtil.setErrorMsg(m_errProps,"LDAP.ErrTitle.DeleteFailed",eMFrameUtils.getExceptionMessage(e, tc), errArgs, tc);
					break;
				}
			}
			
		} catch (Exception e) {
			success = false;
			errKey = "LDAP.ErrMsg.Exception";
			errArgs[0] = e.toString();
			LDAPUtil.setErrorMsg(m_errProps,"LDAP.ErrTitle.DeleteFailed",errKey, errArgs, tc);
		} finally {
			// Runs on every exit path, so the page always gets a deleted count, even when the
			// first item fails; the count matches the "wasDeleted.N" entries already written.
			pr.put("wasDeleted.count",  new Integer(deleteCount).toString());
			// Rewrites the listing from the DN vectors filled by an earlier listing; if no listing
			// ran on this instance they are still null and this call throws.
			updateProperties(tc, pr);
			// Exceptions from the try block, including a NumberFormatException from the count
			// parse or a failed namespace lookup, are reported by the catch above, so such
			// failures reach the caller as false with a specific error message set.
			return success;
		}
	}
	
	/**
	 * Writes the remaining LDAP group and server DNs and their counts into the properties.
	 */
	private void updateProperties(TaskContext tc, Properties p)
	{
		String prefix = "LDAPObjects";
		
		if (prefix==null || prefix.length()<1)
			return;  // unexpected

		for(int i = 0; i < m_vLDAPGroupDNs.size(); i++)
		{
			// Entries are rewritten from index 0 over the old keys, but keys beyond the new size
			// stay in the properties; readers must bound loops by the count entries.
			p.put(new StringBuffer().append(prefix).append(".group.").append(i).toString(), (String)m_vLDAPGroupDNs.elementAt(i));
		}
		
		for(int i = 0; i < m_vLDAPServerDNs.size(); i++)
		{
			p.put(new StringBuffer().append(prefix).append(".server.").append(i).toString(), (String)m_vLDAPServerDNs.elementAt(i));
		}
		
		p.put(new StringBuffer().append(prefix).append(".servers.count").toString(), new Integer(m_vLDAPServerDNs.size()).toString());
		p.put(new StringBuffer().append(prefix).append(".groups.count").toString(), new Integer(m_vLDAPGroupDNs.size()).toString());
	}
}
