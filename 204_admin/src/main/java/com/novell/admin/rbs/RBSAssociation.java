package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.Serializable;

public class RBSAssociation implements Serializable
{
	private ObjectEntry oe;
	private RBSRole role;
	
	/**
	 * Ties the role's Member value to its Trustee Of value; it is -1 when the no-argument
	 * constructor is used.
	 */
	private long index;
	
	private boolean inherited;

	/*
	 * The scope of the association, and the scope it had before the last setScope call.
	 */ 
	 
	private ObjectEntry scope;
	private ObjectEntry previousScope;
	

	public ObjectEntry getObject() {
		return oe;
	}
	
	public void setObject(ObjectEntry ent) {
		oe = ent;
	}
	
	public RBSRole getRole() {
		return role;
	}
	
	public void setRole(RBSRole r) {
		role = r;
	}

	public long getIndex() {
		return index;
	}
	
	/*
	 * We don't allow the setting of the index. 
	 */

	public ObjectEntry getPreviousScope() {
		return previousScope;
	}	

	public ObjectEntry getScope() {
		return scope;
	}
	
	public void setScope(ObjectEntry ent) {
		// Only the most recent earlier scope is kept; calling setScope twice loses the first
		// value.
		previousScope = scope;
		scope = ent;
	}
	
	public boolean isInherited() {
		return inherited;
	}
	
	public void setInherited(boolean flag) {
		inherited = flag;
	}
	
	/*
	 * Returns true if the scope's class is derived from RBS:External Scope.
	 */
	public boolean isExternalScope()
		throws SPIException, NamespaceException 
	{
		// Get the scope's class definition and check its inheritance for RBS:External Scope.
		
		if (scope != null) {
			// Assumes the scope belongs to an NDS namespace, because of the casts.
			NDSClassDefinition def = (NDSClassDefinition)(((NDSNamespace)scope.getObjectType().getNamespace())
					.getClassDefinition(scope, (scope.getObjectType().getName())));
			
			return def.isInheritedFrom(RBSConstants.EXTERNAL_SCOPE);
		}
		return false;
	}

	public boolean isValid(int type) {

		// An added association needs its object and scope; any other event type needs a role and a
		// scope.
		if (type == RBSEvent.ASSOCIATION_ADDED) {
			if ((oe == null) || (scope == null)) {
				return false;
			}
		} else {
			if ((role == null) || (scope == null)) {
				return false;
			}
		}
			
		return true;
	}

	public RBSAssociation(ObjectEntry en, RBSRole ro, ObjectEntry sc, long index, boolean inherited) {
		oe = en;
		role = ro;
		scope = sc;
		this.index = index;
		this.inherited = inherited;
		
		previousScope = null;
	}
	
	public RBSAssociation() {
		oe = null;
		role = null;
		scope = null;
		index = -1L;
		inherited = false;
		
		previousScope = null;
	}

}
