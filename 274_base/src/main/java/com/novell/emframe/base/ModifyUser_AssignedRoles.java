/*
 * Edits a user's direct role assignments, each held as an AssociationObject built from a role
 * name, a scope name and an inheritance value. The first show reads the directory once into
 * m_vRoles and m_user. Every show emits the list as indexed strings. save adds or deletes entries
 * according to the pageState request parameter. apply rebuilds RBSAssociation objects from the
 * list and writes them through m_user, so show must run before save or apply.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSRole;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class ModifyUser_AssignedRoles extends DirPropertyBookPage {
 
	String				m_strRoles = null;
	
	/**
	 * Built on the first show; serves both as the "already loaded" flag and as the object apply
	 * writes to.
	 */
	RBSAssociatedObject m_user = null;
	/**
	 * AssociationObject entries edited in place by save; row i of the page matches element i here.
	 */
	Vector				m_vRoles = null;
	
	
	public ModifyUser_AssignedRoles() {
	}
			
	public void show(TaskContext context, Properties resultStrings) throws PageException {
		
		context.getDirUtils();
		
		// Later shows skip the directory and redisplay the edited list, so unapplied ADD and
		// DELETE changes persist across requests.
		if (m_user == null) {
			m_vRoles = new Vector();
			try {
				m_user = new RBSAssociatedObject(m_nsobj);
				RBSAssociation[] assoc = m_user.getDirectRoleAssociations();
				if ((assoc != null) && (assoc.length > 0)) { 				
					for (int i = 0; i < assoc.length; i++) { 
						// Stored in the same form as the names typed in save, because apply
						// resolves both kinds against the tree in the same way.
						String roleName = DirUtils.removeRightMostName(assoc[i].getRole().getObjectEntry().getFullName()); 
						m_vRoles.add(new AssociationObject(roleName, assoc[i].getScope().getName(), assoc[i].getInheritanceScope()));
					}
				}
			} catch (Exception e) {
				D.log(e);
				throw new PageException("Error", "Could not read assigned roles");
			}
		}
		
		if (m_vRoles != null) { 
			AssociationObject assc =  null;
			for(int i = 0; i < m_vRoles.size(); i++) {
				assc = (AssociationObject) m_vRoles.elementAt(i);
				// Two roles give roles.0.name, roles.0.scope, roles.0.inherited, roles.1.*, and
				// roles.count "2".
				resultStrings.put("roles." + i + ".name", assc.m_strRole);
				resultStrings.put("roles." + i + ".scope", assc.m_strScope);
				resultStrings.put("roles." + i + ".inherited", "" + assc.m_inherit); 						
			}
			resultStrings.put("roles.count", "" + m_vRoles.size()); 			
		}
	}
	
	public void save(TaskContext context, Properties resultStrings) throws PageException {
		HttpServletRequest	req = context.getRequest();
		String		strPageState = req.getParameter("pageState");
		
		AuthenticationBroker abroker = context.getAuthenticationBroker();
		ObjectEntry	treeOE = (ObjectEntry)abroker.getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
		
		// The comparison ignores case; a missing or other pageState leaves the list unchanged.
		if (strPageState != null && strPageState.equalsIgnoreCase("ADD")) {
			String		strScopeName = req.getParameter("scopeName");
			String		strRoleNames = req.getParameter("roleName");
			String		strInherit = req.getParameter("inherit");
		
			// unpack the values from the master/detailed web component					
			String[] roles = eMFrameUtils.unpack(strRoleNames, context); 
			// The scope is rechecked for every role, and the first failure throws. Roles added
			// earlier in this loop stay in m_vRoles.
			if (roles != null && roles.length > 0) { 
				for(int i = 0; i < roles.length; i++) { 
					//	Check out the role name
					try {
						ns.getObjectEntry(treeOE, roles[i]);
					} catch (SPIException e) {
						D.log(e);
						throw new PageException("Error", roles[i] + " is not a valid role.");
					}
					
					//	Check out the scope name
					try {
						ns.getObjectEntry(treeOE, strScopeName);
					} catch (SPIException e) {
						D.log(e);
						throw new PageException("Error", strScopeName + " is not a valid scope.");
					}
					// No duplicate check: adding the same role and scope twice keeps both entries.
					m_vRoles.add(new AssociationObject(roles[i], strScopeName, strInherit));				
				} 
			}			
		}
		else if (strPageState != null && strPageState.equalsIgnoreCase("DELETE")) {
			// Rows are set to null rather than removed, so index i keeps matching checkbox cb_i
			// while the loop runs. For example, with rows a,b,c,d and cb_1 and cb_2 true, the list
			// becomes a,null,null,d and is then compacted to a,d.
			String checked = null;
			for (int i=0;i<m_vRoles.size();i++) {
				checked = req.getParameter("cb_" + i);
				if (checked != null && checked.equalsIgnoreCase("true"))
					m_vRoles.setElementAt(null, i);
			}
			
			// clean up the removed element
			int i = 0;
			// i advances only past kept entries, because removal shifts the next element into
			// position i.
			while (i < m_vRoles.size()) {
				if (m_vRoles.elementAt(i) == null) 
					m_vRoles.removeElementAt(i);
				else
					i++;
			}
		}
	}
	public void apply(TaskContext context, Properties resultStrings) throws PageException { 
		try {
			AuthenticationBroker abroker = context.getAuthenticationBroker();
			ObjectEntry	treeOE = (ObjectEntry)abroker.getAPIObject("NDSNamespace");
			NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
			// Sized exactly to the list, so an empty list produces an empty array.
			RBSAssociation[] newRoles = new RBSAssociation[m_vRoles.size()]; 

			for(int i = 0; i < m_vRoles.size(); i++) { 
				AssociationObject asscObj = (AssociationObject) m_vRoles.elementAt(i);
							
				//	Resolve the scope and the role
				ObjectEntry scopeOE = ns.getObjectEntry(treeOE, asscObj.m_strScope);
				ObjectEntry roleOE = ns.getObjectEntry(treeOE, asscObj.m_strRole);
				RBSRole role = new RBSRole(roleOE); 
				// The user's own entry is the subject, and the inheritance value is passed through
				// unchanged.
				newRoles[i] = new RBSAssociation(m_nsobj.getObjectEntry(), role, scopeOE, -1L, asscObj.m_inherit, true);
			}
			
			String searchType = FwUtils.getDynamicSearchType(context);
			// Every entry is passed, including those loaded in show and never edited.
			m_user.setDirectRoleAssociations(newRoles,searchType);			
			m_user.update();			

		} catch (Exception e) {
			// Any failure, including a role or scope name that no longer resolves, becomes one
			// PageException carrying the original message. An error inside the loop happens before
			// setDirectRoleAssociations is called.
			D.log(e);
			throw new PageException("Apply failed", "Failed to write role associations; Error message: " + e.getMessage());
		}
	}
		
}
