/*
 * Edits which roles a task object belongs to, passing them to and from the page as one
 * comma-separated string under the key "roles". show reads the membership from the directory
 * through RBSTask only while m_strRoles is null, and caches the joined names there. save replaces
 * that cache with the submitted "roles" parameter. apply splits the cached string on commas,
 * resolves each name in the NDS tree to an RBSRole and writes the whole set back. An edited list
 * therefore survives redisplay until apply runs.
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
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;

import java.util.Properties;
import java.util.Vector;

public class ModifyPlugin_Roles extends DirPropertyBookPage {
	
	/**
	 * Joined role names shared by show, save and apply; stays null when the task has no roles, and
	 * then show puts no "roles" key at all.
	 */
	String m_strRoles = null;
	
	public ModifyPlugin_Roles() {
	}
	
	public void show(TaskContext context, Properties resultStrings)throws PageException {
		if (m_strRoles == null) {
			RBSTask		task = new RBSTask(m_nsobj);
			RBSRole[]	aRoles;
			try {
				aRoles = task.getContentMembership();
			} catch (Exception e) {
				D.log(e);
				throw new PageException("Error", "Couldn't read roles");
			}
			if (aRoles != null && aRoles.length > 0) {
				// Each role by its name below the tree, as apply looks it up: roles A.coll.acme and
				// B.coll.acme give "A.coll.acme,B.coll.acme".
				m_strRoles = DirUtils.removeRightMostName(aRoles[0].getObjectEntry().getFullName());
				for (int i=1;i<aRoles.length;i++) {
					m_strRoles += "," + DirUtils.removeRightMostName(aRoles[i].getObjectEntry().getFullName());
				}
			}
		}

		if (m_strRoles != null) { 
			resultStrings.put("roles", m_strRoles);
		}
	}
	
	public void save(TaskContext context, Properties resultStrings) throws PageException {
		// Not validated here; a name that does not resolve only fails in apply's lookup.
		m_strRoles = context.getRequest().getParameter("roles");
	}
	
	public void apply(TaskContext context, Properties resultStrings) throws PageException {
		AuthenticationBroker	abroker = context.getAuthenticationBroker();
		ObjectEntry				treeOE = (ObjectEntry)abroker.getAPIObject("NDSNamespace");
		NDSNamespace			ns = (NDSNamespace)treeOE.getNamespace();
		ObjectEntry				taskOE = m_nsobj.getObjectEntry();
		RBSTask					task = new RBSTask(taskOE);
		RBSRole[]				aRoles = null;
		Vector					vRoles = eMFrameUtils.tokenize(m_strRoles, ",");
		
		// We have a list of roles that we need to convert to RBSRole[]
		aRoles = new RBSRole[vRoles.size()];
		// The first name that fails to resolve aborts apply before setContentMembership is
		// reached, so nothing is written.
		for (int i=0;i<vRoles.size();i++) {
			ObjectEntry oe = null;
			try {
				oe = ns.getObjectEntry(treeOE, (String)vRoles.elementAt(i));
				aRoles[i] = new RBSRole(oe);
			} catch (SPIException e) {
				D.log(e);
				throw new PageException(e);
			}
		}
		
		try {
			String searchType = FwUtils.getDynamicSearchType(context);
			// The full array built above is passed together with the search type taken from the
			// framework context.
			task.setContentMembership(aRoles, searchType);
			task.update();
		} catch (Exception e) {
			D.log(e); 
			throw new PageException(e); 				
		}
	}
}
