package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.emframe.dev.DirUtils;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**	
This class keeps association information about an object to a role.

*/
public final class RoleAssocObject implements Serializable {

  	private static final long serialVersionUID = 1L;
  
	private String objectName = null;
	private String objectDisplayName = null;
	private Hashtable scopeList = new Hashtable();
	private int tempScopeCount = 0;

	public RoleAssocObject( AdminNamespace ns, String objectName ) {
		this.objectName = objectName;
		objectDisplayName =  DirUtils.getLeftMostName( ns, objectName );

    }


	public RoleAssocObject( AdminNamespace ns, String objectName, String scopeName, String inheritable, String assignRights  ) {
		this.objectName = objectName;
		objectDisplayName =  DirUtils.getLeftMostName( ns, objectName );
		addScope(scopeName, inheritable, assignRights );
    }

	
	/** 
		Gets the name of the object.
		@return The name of the object.
	 */	
	public String getName() {
		return objectName;
   }
	


	/** 
		Gets the display name of the object.  The display name is the left most DN name.
		@return The display name of the object.
	 */	
	public String getDisplayName() {
		return objectDisplayName;
   }
	


	/** 
		Adds a scope to the role object and removes any temporary scopes.

		@param scopeName	The name of the scope that object is to be assigned to.
		@param inheritable Apply scope recursively is being assigned to.
		@param assignRights  Do not assign rights to the object if set to "false".		
	 */	
	public void addScope(String scopeName, String inheritable, String assignRights ) {
		// Matching is case-insensitive, but the scope is stored under the name exactly as given.
		String genericScopeName = scopeName.toLowerCase();
		String tempScopeName = "tempscope";
		Enumeration scopesEnum = getScopes();
		boolean foundScope = false;
		String[] rightsInherit = { "false", "false" };

		while( scopesEnum.hasMoreElements() ) {
        	String scopeFromTable = ((String)scopesEnum.nextElement()).toLowerCase();
			scopeFromTable.toLowerCase();
			// Every temporary scope, whether named tempscope or tempscopeN, is removed whenever a
			// real scope is added; the lowercased name is used for removal, so this assumes temp
			// keys are stored in lower case.
			if ( scopeFromTable.startsWith(tempScopeName) == true )
				removeScope(scopeFromTable);
			if ( genericScopeName.equals(scopeFromTable) == true )
				foundScope = true;				

        }

		// An existing scope keeps its current flags; use the modify methods to change them.
		if ( foundScope == false ) {
			// Index 0 holds the assign rights flag and index 1 the inheritable flag, both as
			// strings.
			rightsInherit[0] = assignRights;
			rightsInherit[1] = inheritable;
			scopeList.put( scopeName, rightsInherit );
		}		



   }
	


	/** 
		Adds a temporary scope to the role object.
	 */	
	public void addTempScope() {
		String tempScopeName = "tempscope";
		Enumeration scopesEnum = getScopes();
		boolean foundTempScope = false;
		String[] rightsInherit = { "false", "false" };

		while( scopesEnum.hasMoreElements() ) {
        	String scopeFromTable = (String)scopesEnum.nextElement();
			scopeFromTable.toLowerCase();
			// Only one temporary scope is added per call, and only when none exists yet;
			// tempScopeCount is updated but the numbered name is never stored.
			if ( scopeFromTable.startsWith(tempScopeName) == true ) {
				foundTempScope = true;
				tempScopeName  = tempScopeName + (tempScopeCount+1);
				tempScopeCount++;
			}
        }

		if ( foundTempScope == false ) {
			scopeList.put( tempScopeName, rightsInherit );
		}		

   }
	


	/* 
		Removes a scope from the role object.
		Parameters:
			scopeName	The name of the scope to remove.
	 */	
	public void removeScope( String scopeName ) { 
		scopeList.remove(scopeName);
   }
	


	/** 
		Modifys a scope apply inheritance.

		@param scopeName	The name of the scope that object being assigned to.
		@param inheritable Apply scope recursively is being assigned to.
	 */	
	public void modifyScopeInheritance(String scopeName, String inheritable ) {

		if ( scopeList.containsKey(scopeName) == true ) {
			// The stored array is changed in place, so any caller holding it through
			// getScopeHastable sees the change as well.
			String[] rightsInherit = (String [])scopeList.get( scopeName );
			rightsInherit[1] = inheritable;
			scopeList.put( scopeName, rightsInherit );
		}		

   }
	


	/* 
		Modifies whether rights are assigned for a scope.
		Parameters:
			scopeName	The name of the scope that object being assigned to.
			assignRights Do not assign rights to object.
	 */	
	public void modifyScopeAssignRights( String scopeName, String assignRights  ) { 
		// Unlike modifyScopeInheritance, there is no existence check, so an unknown scope name
		// throws NullPointerException.
		String[] rightsInherit = (String [])scopeList.get( scopeName );
		rightsInherit[0] = assignRights;
		scopeList.put( scopeName, rightsInherit );
   }


	

	/* 
		Determines whether or not a scope exists in the scope table
		Parameters:
			 scopeName	The name of the scope.
		Returns
			true if scope exists; false otherwise
	 */	
	public boolean doesScopeExist( String scopeName ) { 
		return scopeList.containsKey(scopeName);
   }
	

	/* 
	Gets a count of the number of scopes associated with this object.
    @return The number of associated scopes
	 */
	public int getScopeCount() {
		int count =0;
		if (scopeList != null && !scopeList.isEmpty()) {
			count = scopeList.size();

		}

		return count;
	}

	/** 
		Gets an enumeration of the scope names of this object.
		@return An enumeration of the scopes
	 */	
	public Enumeration getScopes() {
		// This enumerates the live Hashtable; addScope removes entries while walking it, and
		// Hashtable key enumerations tolerate that without throwing.
		return scopeList.keys();
   }
	

	/** 
		Gets the hashtable associated with this object.  The keys are the scope
             names; each value holds the assign rights flag and the inheritable flag.
		@return The hashtable associated with the role.
	 */	
	public Hashtable getScopeHastable(  ) { 
		// The internal table itself is returned, so changes made through it affect this object
		// directly.
		return  scopeList;
   }
	
}
