package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*
 * An object that can have RBS role associations.
 */
 
public class RBSAssociatedObject extends RBSObject implements Serializable 
{
	// Holds the NSObjects for roles and scopes referenced in associations, keyed on the
	// unrooted name, so that each role or scope is read only once.
	
	private Hashtable otherNSObjectsTable = new Hashtable(10);
	
	/*
	 * Get the roles in the Owned Roles attribute of this object.
	 * We return an array of RBSRole objects. If there are none, we return null.
	 */
	public RBSRole[] getOwnedRoles()
		throws SPIException 
	{
			
		// Ensure nsObj contains the object's full details, rather than just the 
		// shallow info that is gathered with searches.

		verifyNSObject();
		
		// Null when the attribute has no values, so callers must test for null rather than for an
		// empty array.
		ObjectEntry entries[] = NSModel.getDN(oe, nsObj, RBSConstants.OWNED_ROLES);
		
		if (entries != null) {
			// One RBSRole per entry, kept in the order the attribute returns them.
			RBSRole[] roles = new RBSRole[entries.length];
			
			for (int i = 0; i < entries.length; i++) {
				roles[i] = new RBSRole(entries[i]);
			}
			return roles;
		} else {
			return null;
		}
	}

	/*
	 * Set the roles in the Owned Roles attribute of this object.
	 * We use an array of RBSRole objects.
	 */
	public void setOwnedRoles(RBSRole roles[]) 
		throws RBSException, SPIException, SnapinVetoException, ComponentCreationException, NamespaceException 
	{
		verifyNSObject();
		
		if (roles != null) {
			ObjectEntry entries[] = new ObjectEntry[roles.length];
			
			for (int i = 0; i < roles.length; i++) {
				// A null element in roles throws NullPointerException here, before anything is
				// written.
				entries[i] = roles[i].getObjectEntry();
			}
			NSModel.setDN(oe, nsObj, RBSConstants.OWNED_ROLES, entries);
		} else {
			// Passing null clears the attribute rather than leaving it unchanged.
			NSModel.setDN(oe, nsObj, RBSConstants.OWNED_ROLES, null);
		}
	}

	/*
	 * Add roles to the Owned Roles attribute of this object.
	 * We use an array of RBSRole objects.
	 */
	public void addOwnedRoles(RBSRole roles[]) 
		throws RBSException, SPIException, SnapinVetoException, ComponentCreationException, NamespaceException 
	{
		verifyNSObject();
		
		// A null array is a no-op here, unlike setOwnedRoles, where null clears the attribute.
		if (roles != null) {
			ObjectEntry entries[] = new ObjectEntry[roles.length];
			
			for (int i = 0; i < roles.length; i++) {
				entries[i] = roles[i].getObjectEntry();
			}

			NSModel.addDN(oe, nsObj, RBSConstants.OWNED_ROLES, entries);
		}
	}

	/*
	 * Delete roles from the Owned Roles attribute of this object.
	 * We use an array of RBSRole objects.
	 */
	public void deleteOwnedRoles(RBSRole roles[]) 
		throws RBSException, SPIException, SnapinVetoException, ComponentCreationException, NamespaceException 
	{
		verifyNSObject();
		
		// A null array is a no-op; nothing is read or written.
		if (roles != null) {
			ObjectEntry entries[] = new ObjectEntry[roles.length];
			
			for (int i = 0; i < roles.length; i++) {
				entries[i] = roles[i].getObjectEntry();
			}

			NSModel.deleteDN(oe, nsObj, RBSConstants.OWNED_ROLES, entries);
		}
	}

	/*
	 * Read all RBS associations for this object.
	 * 
	 * We look for associations three ways: the roles assigned directly to this object,
	 * the roles assigned to any groups the object is in, and the roles assigned to
	 * every container above the object, all the way up to the root.
	 * 
	 * If there are no associations, we return null.
	 */ 
	public RBSAssociation[] getAllRoleAssociations() 
		throws SPIException, RBSException  
	{
		verifyNSObject();

		// The order is kept in the result: direct associations first, then group ones, then
		// container ones.
		RBSAssociation[] direct = getFromDirect(oe);
		RBSAssociation[] groups = getFromGroups();
		RBSAssociation[] containers = getFromContainers();

		int index = 0;
		int numAssociations = 0;
		
		if (direct != null) {
			numAssociations += direct.length;
		}
		if (groups != null) {
			numAssociations += groups.length;
		}
		if (containers != null) {
			numAssociations += containers.length;
		}
		
		// Each part is null or non-empty, so a zero total means all three were null.
		if (numAssociations == 0) {
			return null;
		}
		
		RBSAssociation[] list = new RBSAssociation[numAssociations];
			
		if (direct != null) {
			for (int i = 0; i < direct.length; i++) {
				list[index + i] = direct[i];
			}
			index += direct.length;
		}
		if (groups != null) {
			for (int i = 0; i < groups.length; i++) {
				list[index + i] = groups[i];
			}
			index += groups.length;
		}
		if (containers != null) {
			for (int i = 0; i < containers.length; i++) {
				list[index + i] = containers[i];
			}
		}
		
		// Never true here, because a zero total has already returned null above.
		if (list.length == 0) {
			return null;
		}
		return list;
	}

	/*
	 * Fetch the associations assigned directly to this object.
	 */
	public RBSAssociation[] getDirectRoleAssociations() 
		throws SPIException, RBSException  
	{
		// Unlike the other methods, this reads the attributes of oe through NSModel without
		// calling verifyNSObject first.
		return getFromDirect(oe);
	}

	/*
	 * Set the direct associations of this object to the 'associations' passed in.
	 * Any existing direct associations are deleted prior to setting the new associations. 
	 *
	 */
	public void setDirectRoleAssociations(RBSAssociation[] associations) 
		throws RBSException, SPIException, SnapinVetoException, NamespaceException 
	{
	    // Delete existing direct associations
		deleteDirectRoleAssociations(getDirectRoleAssociations());

		// Add the new ones
		addDirectRoleAssociations(associations);
	}

	/*
	 * Create all the associations passed in for this object.
	 *
	 */
	public void addDirectRoleAssociations(RBSAssociation[] associations) 
		throws SPIException, NamespaceException  
	{
		verifyNSObject();

		if (associations == null) {
			return;
		}
			
		// Changes go into cached NSObjects and are not written back until update() runs.
		for (int i = 0; i < associations.length; i++) {
			ObjectEntry entry = associations[i].getRole().getObjectEntry();
			
			// Get the role name without the root component so we can add it to our table
			
			String rdn = ns.getUnrootedName(entry);
			// Role and scope share one table keyed on the unrooted name, so an object used both as
			// a role and as a scope is fetched only once.
			NSObject roleNSObject = (NSObject)otherNSObjectsTable.get(rdn);
			
			// Just like nsObj, we need the full details, not the shallow info from a search
			
			if (roleNSObject == null) {
				roleNSObject = ns.getDetails(entry);
				otherNSObjectsTable.put(rdn, roleNSObject); // Add it to the table
			} 
			
			entry = associations[i].getScope();
			rdn = ns.getUnrootedName(entry);
			NSObject scopeNSObject = (NSObject)otherNSObjectsTable.get(rdn);
			
			if (scopeNSObject == null) {
				scopeNSObject = ns.getDetails(entry);
				otherNSObjectsTable.put(rdn, scopeNSObject);
			}
			
			RBSUtil.createAssociation(associations[i], nsObj, roleNSObject, scopeNSObject);
		} 
	}

	/*
	 * Delete all the associations passed in for this object.
	 */
	public void deleteDirectRoleAssociations(RBSAssociation[] associations) 
		throws SPIException, NamespaceException  
	{
		verifyNSObject();

		if (associations == null) {
			return;
		}
			
		for (int i = 0; i < associations.length; i++) {
			ObjectEntry entry = associations[i].getRole().getObjectEntry();
			
			// Get the role name without the root component so we can add it to our table
			
			String rdn = ns.getUnrootedName(entry);
			NSObject roleNSObject = (NSObject)otherNSObjectsTable.get(rdn);
			
			// Just like nsObj, we need the full details, not the shallow info from a search
			
			if (roleNSObject == null) {
				roleNSObject = ns.getDetails(entry);
				otherNSObjectsTable.put(rdn, roleNSObject); // Add it to the table
			} 
			
			entry = associations[i].getScope();
			rdn = ns.getUnrootedName(entry);
			NSObject scopeNSObject = (NSObject)otherNSObjectsTable.get(rdn);
			
			if (scopeNSObject == null) {
				scopeNSObject = ns.getDetails(entry);
				otherNSObjectsTable.put(rdn, scopeNSObject);
			}
			
			// The role and scope objects come from the same cache as in addDirectRoleAssociations,
			// so pending edits made by earlier calls are kept.
			RBSUtil.deleteAssociation(associations[i], nsObj, roleNSObject, scopeNSObject);
		} 
	}

	/*
	 * Modify all the associations passed in for this object.
	 */

	public void modifyDirectRoleAssociations(RBSAssociation[] associations) 
		throws SPIException, NamespaceException  
	{
		verifyNSObject();

		if (associations == null) {
			return;
		}
			
		for (int i = 0; i < associations.length; i++) {
			ObjectEntry entry = associations[i].getRole().getObjectEntry();
			
			// Get the role name without the root component so we can add it to our table
			
			String rdn = ns.getUnrootedName(entry);
			NSObject roleNSObject = (NSObject)otherNSObjectsTable.get(rdn);
			
			// Just like nsObj, we need the full details, not the shallow info from a search
			
			if (roleNSObject == null) {
				roleNSObject = ns.getDetails(entry);
				otherNSObjectsTable.put(rdn, roleNSObject); // Add it to the table
			} 
			
			entry = associations[i].getScope();
			rdn = ns.getUnrootedName(entry);
			NSObject scopeNSObject = (NSObject)otherNSObjectsTable.get(rdn);
			
			if (scopeNSObject == null) {
				scopeNSObject = ns.getDetails(entry);
				otherNSObjectsTable.put(rdn, scopeNSObject);
			}
			
			// Previous scope is only not null if scope has been modified.

			NSObject previousScopeNSObject = null;
			// A non-null value means setScope was called, so the old scope's object is also loaded
			// for modifyAssociation.
			ObjectEntry previousScope = associations[i].getPreviousScope();
			
			if (previousScope != null) {
				rdn = ns.getUnrootedName(previousScope);
				previousScopeNSObject = (NSObject)otherNSObjectsTable.get(rdn);
			
				if (previousScopeNSObject == null) {
					previousScopeNSObject = ns.getDetails(previousScope);
					otherNSObjectsTable.put(rdn, previousScopeNSObject);
				}
			}

			
			// previousScopeNSObject is null when the scope has not changed.
			RBSUtil.modifyAssociation(associations[i], nsObj, roleNSObject, scopeNSObject, previousScopeNSObject);
		} 

	}

	/*
	 * We need to update the main object and any role or scope
	 * objects that might be associated with this object.
	 */
	public void update()
		throws SPIException, SnapinVetoException 
	{
		// Update our object
		super.update();

		// Now update any roles or scope objects.

		Enumeration e = otherNSObjectsTable.elements();
		// Writes every cached role and scope object after the main object, including ones that
		// were only read.
		while (e.hasMoreElements()) {
			NSObject temp = (NSObject)e.nextElement();
			ns.update(temp);
		}
	}

	

	/*
	 * Read the Assigned Roles attribute of ent. For each assigned role, find ent in the
	 * role's Member attribute and the scope with the matching index in the role's
	 * Trustee Of attribute, and return the resulting associations. Returns null if
	 * there are none.
	 */ 
	
	private RBSAssociation[] getFromDirect(ObjectEntry ent) 
		throws SPIException, RBSException  
	{	
		// The unrooted name of ent is matched against the names stored in each role's Member
		// values.
		String rdn = ns.getUnrootedName(ent);
	 	ObjectEntry scope = null;
		boolean inherited = false;
		Vector alist = new Vector(10);

		Enumeration effec = NSModel.getAttribute(ent, null, RBSConstants.ASSIGNED_ROLES);

		if (effec != null) {
			
			while (effec.hasMoreElements()) {
				ValueList type = (ValueList)effec.nextElement();

				String str = (((TypedNameFacade)type.createFacade())).getObject();
				
				// Role names from the attribute are resolved under the same root as ent.
				ObjectEntry roleEnt = ns.getObjectEntry((ent.getRoot()), str);
				NSObject roleNSObj = ns.getDetails(roleEnt);
				
				ObjectAttribute attr = roleNSObj.getAttribute(RBSConstants.MEMBER);
				ObjectAttribute trusteeAttr = roleNSObj.getAttribute(RBSConstants.TRUSTEE_OF);
				
				// A role assigned to the object must list it as a member.
				
				if (attr == null) {
					// The role lists ent as assigned but has no Member attribute, so the data is
					// treated as inconsistent.
					throw new RBSException(RBSException.OBJECT_NOT_FOUND_IN_ROLE);
				}

				Enumeration efec2 = attr.getValueComponents();
					
				while (efec2.hasMoreElements()) {
					type = (ValueList)efec2.nextElement();
					TypedNameFacade nfacade = ((TypedNameFacade)type.createFacade());
			
					String test = nfacade.getObject();

					// A role can list ent more than once with different intervals, and each match
					// gives its own association.
					if (rdn.equals(test)) {
						// This interval links a Member value to its Trustee Of value. For example,
						// Member interval 3 pairs with the Trustee Of value whose interval is 3.
						long index = nfacade.getInterval();
		 
						// We've found a match in Member. Now find the scope with the
						// matching index in Trustee Of.
						
						if (trusteeAttr != null) {
							Enumeration efec3 = trusteeAttr.getValueComponents();

							boolean found = false;
							
							while (efec3.hasMoreElements()) {

								// Get the nfacade and get the index
								
								type = (ValueList)efec3.nextElement();
								TypedNameFacade nfacadeS = ((TypedNameFacade)type.createFacade());
			
								long ii = nfacadeS.getInterval();

								// Only the first Trustee Of value with the same interval is used.
								if (index == ii) {
									found = true;
									
									// We've found a matching index, so get the DN and the level associated with the
									// index.

									scope = (ns.getObjectEntry((ent.getRoot()), nfacadeS.getObject()));
								
									// Pass along the inherited bit, we'll need
									// this information later when we are modifying associations.
									
									inherited = RBSUtil.isInheritedBitset(nfacadeS.getLevel());
									break;
								}
							
							} // while (efec3.hasMoreElements()) 

							// We should have a scope at this point. If we didn't find one, something is wrong.

							if (found == false) {
								// A Member match with no Trustee Of value of the same interval is
								// treated as corrupt data.
								throw new RBSException(RBSException.INVALID_SCOPE_INDEX);
							}
							
						} else {
							// There were no TrusteeOf, but we found a match in Member. Something is wrong.
							
							throw new RBSException(RBSException.INVALID_SCOPE_INDEX);
						}
						
						// We have the role and scope, stick it on the stack
						
						alist.addElement(new RBSAssociation(ent, new RBSRole(roleEnt), scope, index, inherited));
					}
				}
			}
		}

		// Check the stack and see if there are any valid associations.

		RBSAssociation[] list = new RBSAssociation[alist.size()];
		alist.copyInto(list);

		// Null instead of an empty array, the same convention as the other getters.
		if (list.length == 0) {
			list = null;
		}
		return list;

	} 
		
	/*
	 * Iterate all the group memberships of this object and collect the direct
	 * associations of each group. Returns null if there are none.
	 */ 
	
	private RBSAssociation[] getFromGroups()
		throws SPIException, RBSException  
	{
		verifyNSObject();
		
		// Only groups listed in this object's Group Membership are checked; groups nested inside
		// groups are not followed.
		ObjectEntry groups[] = NSModel.getDN(oe, nsObj, RBSConstants.GROUP_MEMBERSHIP);
		
		if (groups != null) {
			RBSAssociation entries[];
			
			Vector list = new Vector(20);

			for (int i = 0; i < groups.length; i++ ) {
				
				// Each returned association names the group, not this object, as its object.
				RBSAssociation temp[] = getFromDirect(groups[i]);
	
				if (temp != null) {
					for (int j = 0; j < temp.length; j++) {
						list.addElement(temp[j]);
					}
				}
			}
			
			if (list.size() == 0) {
				return null;
			}
				
			entries = new RBSAssociation[list.size()];
			list.copyInto(entries);
			return entries;

		} else {
			return null;
		}
	} 

	/*
	 * For each directory container above this object, collect the container's
	 * direct associations. Returns null if there are none.
	 */ 
	
	private RBSAssociation[] getFromContainers()
		throws SPIException, RBSException  
	{
		verifyNSObject();
		
		Vector alist = new Vector(10);
		
		// As long as there is a parent, get its associations.
		ObjectEntry parent = oe.getParent();
		
		// Walks up to the top, including every container above this object, and stops when
		// getParent returns null.
		while (parent != null) {
		
			RBSAssociation temp[] = getFromDirect(parent);
	
			if (temp != null) {
				for (int j = 0; j < temp.length; j++) {
					alist.addElement(temp[j]);
				}
			}
			parent = parent.getParent();
		}
		
		if (alist.size() == 0) {
			return null;
		}
		
		RBSAssociation[] list = new RBSAssociation[alist.size()];
		alist.copyInto(list);
		return list;
	} 

	public RBSAssociatedObject(NSObject obj) {
		super(obj);
	}

	public RBSAssociatedObject(ObjectEntry entry) {
		super(entry);
	}

}
