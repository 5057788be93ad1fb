package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class RBSUtil
{
	/**
	 * Returns the nodes placed at the slot given by each node's typed-name interval. Every
	 * interval must lie in 0..size-1 or the array store throws. If two nodes share an interval the
	 * later one wins and its other slot stays null.
	 */
	public static Vector sortNodesByInterval(Vector nodes)
	{
		// Use the interval to index into the array such that the specific
		// index for each node can be different.  Positions that receive no
		// node stay null in the result.
		//
		ValueComponentNode[] array = new ValueComponentNode[nodes.size()];
		for (int i = 0; i < nodes.size(); i++)
		{
			ValueComponentNode node = (ValueComponentNode)nodes.elementAt(i);
			TypedNameFacade facade = (TypedNameFacade)
									((ValueList)node.getValueComponent()).createFacade();
			// OK to cast down to an int here because there cannot be more
			// than MAX_INT nodes in the table
			int index = (int)facade.getInterval();
			array[index] = node;
		}
		
		Vector result = new Vector(array.length);
		for (int i = 0; i < array.length; i++)
			result.addElement(array[i]);
		
		return result;
	}
	
	/**
	 * Next free interval for a new role assignment of this trustee: one more than the largest
	 * interval in "RBS:Trustee Of". For intervals 0, 2 and 5 the result is 6. It is 0 when the
	 * attribute is absent, and 1 when every value has interval 0 or the attribute holds no values.
	 */
	public static long getAvailableTrusteeIndex(ObjectEntry trustee, NSObject trusteeContext)
		throws SPIException
	{
		NDSNamespace ns = (NDSNamespace)trustee.getObjectType().getNamespace();
		long interval = 0;
		// Prefer the value from the context object when one is given
		ObjectAttribute trusteeOf = null;
		// Reading from the in-memory trustee object includes values added but not yet written, so
		// repeated calls in one edit session keep producing new intervals.
		if (trusteeContext != null)
			trusteeOf = trusteeContext.getAttribute("RBS:Trustee Of");
		else
			trusteeOf = ns.getAttribute(trustee, "RBS:Trustee Of");
		
		if (trusteeOf != null)
		{
			Enumeration e = trusteeOf.getValueComponents();
			while (e.hasMoreElements())
			{
				ValueList v = (ValueList)e.nextElement();
				TypedNameFacade tnf = (TypedNameFacade)v.createFacade();
				long nextInt = tnf.getInterval();
				if (nextInt > interval)
					interval = nextInt;
			}
			
			// Add 1 to the max
			interval++;
		}
		
		return interval;
	}
	
	/**
	 * Links trustee, role and scope through a shared interval. The role goes into "RBS:Member" and
	 * the scope into "RBS:Trustee Of" with the same interval, and that equal interval is how the
	 * two entries are matched later. The trustee is added to the role's "RBS:Assigned Roles" once,
	 * however many scopes it holds.
	 */
	public static void createAssociation(RBSAssociation a,
						  				 NSObject role,
						  				 NSObject trustee,
						  				 NSObject context)
		throws SPIException, NamespaceException
	{
		ObjectEntry objRole = role.getObjectEntry();
		ObjectEntry objTrustee = trustee.getObjectEntry();
		
		NDSNamespace ns = (NDSNamespace)objRole.getObjectType().getNamespace();
		String dnRole = ns.getUnrootedName(objRole);
		String dnTrustee = ns.getUnrootedName(objTrustee);
		
		ObjectEntry scope = a.getScope();
		boolean outsideScope = a.isExternalScope();
		
		String dnScope = ns.getUnrootedName(scope);

		// The interval property of the typedname is used for a unique 
		// index to the trustee.  The roleoccupant is used as the qualifier
		// to prevent the user from assigning to the same role object in
		// the same scope.
		long interval = getAvailableTrusteeIndex(objTrustee, trustee);

		ValueList value = null;
		ObjectAttribute roleAssign = role.getAttribute("RBS:Assigned Roles");
		ObjectAttribute trusteeOf = trustee.getAttribute("RBS:Trustee Of");
		ObjectAttribute trusteeMember = trustee.getAttribute("RBS:Member");
		
		// Check if the association exists, by looking at the roleOccupant 
		// member of the trustee and seeing if the trustee is a trusteeof the 
		// given scope (with its associated interval)
		if ((trusteeMember != null) && (trusteeOf != null))
		{
			Enumeration e = trusteeMember.getValueComponents();
			while (e.hasMoreElements())
			{
				value = (ValueList)e.nextElement();
				TypedNameFacade occupant = (TypedNameFacade)value.createFacade();
				if (dnRole.equals(occupant.getObject()))
				{
					long ourInterval = occupant.getInterval();
					// We have already assigned the role to the trustee so
					// make sure the scope matches this interval
					Enumeration trustOF = trusteeOf.getValueComponents();
					while (trustOF.hasMoreElements())
					{
						value = (ValueList)trustOF.nextElement();
						TypedNameFacade t = (TypedNameFacade)value.createFacade();
						if ((t.getInterval() == ourInterval) &&
							(dnScope.equals(t.getObject())))
						{
							// Still have be sure that the subtree scope is
							// the same
							boolean inherited = isInheritedBitset(t.getLevel());
							if (a.isInherited() == inherited)
							{
								// The association already exists
								return;
							}
						}
					}
				}
			}
		}

		// Add the trustee to the list of trustees only if the trustee
		// doesn't already exist
		boolean exists2 = false;
		if (roleAssign != null)
		{
			Enumeration e2 = roleAssign.getValueComponents();
			while (e2.hasMoreElements())
			{
				value = (ValueList)e2.nextElement();
				TypedNameFacade t2 = (TypedNameFacade)value.createFacade();
				if (dnTrustee.equals(t2.getObject()))
				{
					exists2 = true;
					break;
				}
			}
		}

		if (!exists2)
		{
			// Assigned Roles entries carry no level or interval, so only the trustee name is
			// compared above.
			ValueList vl = TypedNameFacade.createValueList(dnTrustee, 0, 0);
			if (roleAssign != null)
			{
				roleAssign.addComponent(vl);
			}
			else
			{
				// When the role has no such attribute yet, one is built from the schema definition
				// and attached to the role object.
				NDSAttributeDefinition ad;
				ad = (NDSAttributeDefinition)ns.getAttributeDefinition(
											role.getObjectEntry(),
											"RBS:Assigned Roles");
				roleAssign = new NDSObjectAttribute(ad);
				roleAssign.addComponent(vl);
				role.addAttribute(roleAssign);
			}
		}
		
		value = TypedNameFacade.createValueList(dnRole, 0, interval);
		if (trusteeMember != null)
		{
			trusteeMember.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition ad;
			ad = (NDSAttributeDefinition)ns.getAttributeDefinition(
										trustee.getObjectEntry(),
										"RBS:Member");
			trusteeMember = new NDSObjectAttribute(ad);
			trusteeMember.addComponent(value);
			trustee.addAttribute(trusteeMember);
		}
		
		// Add the scope to the list of scopes for the trustee
		value = null;
		// For an external scope the interval is stored as the level too, in place of the inherited
		// bitset.
		if (outsideScope)
			value = TypedNameFacade.createValueList(dnScope, interval, interval);
		else
			value = TypedNameFacade.createValueList(dnScope, 
				  				setInheritedBitset((long)0, a.isInherited()),
				  				interval);
		if (trusteeOf != null)
		{
			trusteeOf.addComponent(value);
		}
		else
		{
			NDSAttributeDefinition ad;
			ad = (NDSAttributeDefinition)ns.getAttributeDefinition(
										objTrustee,
										"RBS:Trustee Of");
			trusteeOf = new NDSObjectAttribute(ad);
			trusteeOf.addComponent(value);
			trustee.addAttribute(trusteeOf);
		}
	}

	// Need the role and trustee so DN conversions could be kept to a minimum
	public static void deleteAssociation(RBSAssociation a,
						  				 NSObject role,
						  				 NSObject trustee,
						  				 NSObject context)
		throws SPIException, NamespaceException
	{
		ObjectEntry objRole = role.getObjectEntry();
		ObjectEntry objTrustee = trustee.getObjectEntry();
		
		NDSNamespace ns = (NDSNamespace)objRole.getObjectType().getNamespace();
		String dnRole = ns.getUnrootedName(objRole);
		String dnTrustee = ns.getUnrootedName(objTrustee);
		ns.getUnrootedName(a.getScope());
		long interval = a.getIndex();
		
		ObjectAttribute roleAssign = role.getAttribute(
												"RBS:Assigned Roles");
		ObjectAttribute trusteeOf = trustee.getAttribute(
												"RBS:Trustee Of");
		ObjectAttribute trusteeMember = trustee.getAttribute(
												"RBS:Member");

		// Remove the corresponding entry in the membership list
		if (trusteeMember != null)
		{
			ValueList currValue = null;
			boolean found = false;
			Enumeration e = trusteeMember.getValueComponents();
			while (e.hasMoreElements())
			{
				currValue = (ValueList)e.nextElement();
				TypedNameFacade occupant = (TypedNameFacade)currValue.createFacade();
				// We're depending on this list to be sorted by interval
				if (interval <= occupant.getInterval())
				{
					found = true;
					break;
				}
			}
			
			if (found)
				trusteeMember.removeComponent(currValue);
		}

		// Remove the corresponding entry in the scope
		if (trusteeOf != null)
		{
			ValueList currValue = null;
			boolean found = false;
			Enumeration e = trusteeOf.getValueComponents();
			while (e.hasMoreElements())
			{
				currValue = (ValueList)e.nextElement();
				TypedNameFacade tnf = (TypedNameFacade)currValue.createFacade();
				// We're depending on this list to be sorted by interval
				if (interval <= tnf.getInterval())
				{
					found = true;
					break;
				}
			}
			 
			if (found)
				trusteeOf.removeComponent(currValue);
		}

		// Check the slots to see if the trustee has another occurence of the 
		// role in other instances
		boolean exists = false;
		if (trusteeMember != null)
		{
			Enumeration e2 = trusteeMember.getValueComponents();
			while (e2.hasMoreElements())
			{
				ValueList value = (ValueList)e2.nextElement();
				TypedNameFacade t2 = (TypedNameFacade)value.createFacade();
				if (dnRole.equals(t2.getObject()))
				{
					exists = true;
					break;
				}
			}
		}

		if (!exists)
		{
			// No other occurrence of the role remains, so drop the
			// trustee from the roleAssign property
			if (roleAssign != null)
			{
				ValueList currValue = null;
				boolean found = false;
				Enumeration e3 = roleAssign.getValueComponents();
				while (e3.hasMoreElements())
				{
					currValue = (ValueList)e3.nextElement();
					TypedNameFacade t3 = (TypedNameFacade)currValue.createFacade();
					if (dnTrustee.equals(t3.getObject()))
					{
						found = true;
						break;
					}
				}
				
				if (found)
				{
					roleAssign.removeComponent(currValue);
				}
			}
		}
	}

	// Need the role and trustee so DN conversions could be kept to a minimum
	public static void modifyAssociation(RBSAssociation a,
						  				 NSObject role,
						  				 NSObject trustee,
						  				 NSObject context,
						  				 NSObject trust_prev)
		throws SPIException, NamespaceException
	{
		ObjectEntry objRole = role.getObjectEntry();
		ObjectEntry objTrustee = trustee.getObjectEntry();
		
		NDSNamespace ns = (NDSNamespace)objRole.getObjectType().getNamespace();
		ns.getUnrootedName(objRole);
		ns.getUnrootedName(objTrustee);
		
		ObjectEntry scope = a.getScope();
		boolean outsideScope = a.isExternalScope();
		String dnScope = ns.getUnrootedName(scope);
		long interval = a.getIndex();
		
		role.getAttribute("RBS:Assigned Roles");
		ObjectAttribute trusteeOf = trustee.getAttribute(
												"RBS:Trustee Of");
		trustee.getAttribute("RBS:Member");

		if (trusteeOf != null)
		{
			Enumeration e = trusteeOf.getValueComponents();
			while (e.hasMoreElements())
			{
				ValueList oldValue = (ValueList)e.nextElement();
				TypedNameFacade nextT = (TypedNameFacade)oldValue.createFacade();

				if (interval == nextT.getInterval())
				{
					boolean oldChecked = isInheritedBitset(nextT.getLevel());
					if (nextT.getObject().equals(dnScope) &&
						oldChecked == a.isInherited())
					{
						// Nothing changed
						continue;
					}
					
					ValueList newValue = null;
					// For an external scope the stored level is carried over unchanged; otherwise
					// only the inherited bit is set or the level becomes 0.
					if (outsideScope)
						newValue = TypedNameFacade.createValueList(dnScope, 
												nextT.getLevel(), nextT.getInterval());
					else
						newValue = TypedNameFacade.createValueList(dnScope, 
												setInheritedBitset(nextT.getLevel(), a.isInherited()), 
												nextT.getInterval());
					// Replacing while enumerating the same attribute depends on the enumeration
					// tolerating the change; more than one value with this interval will each be
					// rewritten.
					trusteeOf.replaceComponent(oldValue, newValue);
				}
			}
		}
	}

	static boolean isInheritedBitset(long val)
	{
		// Inherited is bit in bitset 000...0001
		long mask = 1L;
		boolean result;
		// True when bit 0 is set, whatever the other bits hold: 1 or 3 gives true,
		// but 0 gives false.
		if ((val & mask) == mask)
			result = true;
		else
			result = false;
		
		return result;
	}

	/**
	 * Produces the level value stored with a scope in "RBS:Trustee Of". With inherited it sets bit
	 * 0 (e.g. 4 becomes 5); without it the result is always 0, because val is ANDed with a zero
	 * mask.
	 */
	static long setInheritedBitset(long val, boolean inherited)
	{
		long mask = 0;
		
		if (inherited)
		{
			// Inherited is bit in bitset 000...0001
			mask = 1L;
			return (val | mask);
		}
		else
		{
			// Clear the whole bitset
			return (val & mask);
		}
	}
	
	/**
	 * Pairs a label with a component. Text fields, panels and NMved are pinned to a height of 30
	 * on the east side with the label west. Any other component sits east while the label is held
	 * at the top of a west panel.
	 */
	public static JPanel createPanel(JLabel label, Component c)
	{
		// Ties the label's localized text to the component it describes.
		Loc.setText(label, c, label.getText());
		
		JPanel p = new JPanel(new BorderLayout(10, 0));
		
		if ((c instanceof NTextField) ||
			(c instanceof JPanel) ||
			(c instanceof NMved))
		{
			// Wrapper with a fixed height of 30
			JPanel panel = new JPanel(new BorderLayout(0, 0))
			{
				public Dimension getPreferredSize()
				{
					Dimension d = super.getPreferredSize();
					d.height = 30;
					return d;
				}

				public Dimension getMinimumSize()
				{
					Dimension d = super.getMinimumSize();
					d.height = 30;
					return d;
				}

				public Dimension getMaximumSize()
				{
					Dimension d = super.getMaximumSize();
					d.height = 30;
					return d;
				}
			};
			panel.add(c, BorderLayout.CENTER);
			p.add(label, BorderLayout.WEST);
			p.add(panel, BorderLayout.EAST);
		}
		else
		{
			// arrange next to each other
			JPanel panel = new JPanel(new BorderLayout(0, 0));
			panel.add(label, BorderLayout.NORTH);
			p.add(panel, BorderLayout.WEST);
			p.add(c, BorderLayout.EAST);
		}
		
		return p;
	}

	/**
	 * Gives the trustee an ACL entry with privileges 2 on "[All Attributes Rights]" of the role,
	 * adding it only if an equal RBSRights entry is not already present. A missing ACL attribute
	 * is created with that single entry.
	 */
	public static void makeRoleTrusteeOfContent(NSObject role, NSObject selfTrustee)
		throws SPIException, NamespaceException
	{
		ObjectEntry objRole = role.getObjectEntry();
		ObjectEntry objTrustee = selfTrustee.getObjectEntry();
		
		NDSNamespace ns = (NDSNamespace)objRole.getObjectType().getNamespace();
		String dnTrustee = ns.getUnrootedName(objTrustee);
		
		// ACL entry giving the trustee privilege 2 on all attributes
		RBSRights target_right = new RBSRights(dnTrustee, 
				"[All Attributes Rights]", 2L); 
		
		ObjectAttribute aclProp = role.getAttribute("ACL");
		
		if (aclProp != null)
		{
			boolean found = false;
			RBSRights r = null;
			Enumeration e = aclProp.getValueComponents();
			while (e.hasMoreElements())
			{
				ValueList currValue = (ValueList)e.nextElement();
				ObjectACLFacade currFacade = 
					(ObjectACLFacade)currValue.createFacade();
				r = new RBSRights(currFacade);
				if (r.equals(target_right))
				{
					found = true;
					break;
				}
			}
			
			if (!found)
			{
				ValueList newValue = ObjectACLFacade.createValueList(
						"[All Attributes Rights]",
						dnTrustee,
						2L);
				aclProp.addComponent(newValue);
			}
		}
		else
		{
			AttributeDefinition aclPropDef;
			aclPropDef = ns.getAttributeDefinition(
											objRole, "ACL");
			aclProp = new ObjectAttribute(aclPropDef);
			ValueList newValue = ObjectACLFacade.createValueList(
					"[All Attributes Rights]",
					dnTrustee,
					2L);
			aclProp.addComponent(newValue);
			role.addAttribute(aclProp);
		}
	}

	/**
	 * Removes only the first ACL entry equal to the one granted above. Entries for the same
	 * trustee with other rights or attribute names are kept.
	 */
	public static void removeRoleTrusteeFromContent(NSObject role, NSObject roleTrustee)
	{
		ObjectEntry objTrustee = roleTrustee.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objTrustee.getObjectType().getNamespace();
		String dnTrustee = ns.getUnrootedName(objTrustee);
		
		// ACL entry giving the trustee privilege 2 on all attributes
		RBSRights target_right = new RBSRights(dnTrustee, 
				"[All Attributes Rights]", 2L); 
		
		ObjectAttribute aclProp = role.getAttribute("ACL");
		if (aclProp != null)
		{
			ValueList currValue = null;
			ObjectACLFacade currFacade = null;
			RBSRights r = null;
			boolean found = false;
			Enumeration e = aclProp.getValueComponents();
			while (e.hasMoreElements())
			{
				currValue = (ValueList)e.nextElement();
				currFacade = (ObjectACLFacade)currValue.createFacade();
				r = new RBSRights(currFacade);
				if (r.equals(target_right))
				{
					found = true;
					break;
				}
			}
		
			if (found)
			{
				aclProp.removeComponent(currValue);
			}
		}
		
	}

	/**
	 * The same attribute name is passed for both sides of the DN relation between role and user.
	 */
	public static void makeRoleAndUserSecurityEquivalent(NSObject role, NSObject user) throws NamespaceException, SPIException, ComponentCreationException
	{
		// Create the Security Equivalence
		NSModel.makeDNRelation(role, user, "Equivalent To Me", "Equivalent To Me");
	}
	
	public static void removeRoleAndUserSecurityEquivalent(NSObject role, NSObject user) throws NamespaceException, SPIException, ComponentCreationException
	{
		// Remove the Security Equivalence
		NSModel.removeDNRelation(role, user, "Equivalent To Me", "Equivalent To Me");
	}
	/**
	 * Same ACL grant as makeRoleTrusteeOfContent, but the trustee is given as an ObjectEntry
	 * rather than a loaded object.
	 */
	public static void makeGroupOrContainerTrusteeOfContent(NSObject role, ObjectEntry selfTrustee)
		throws NamespaceException, SPIException
	{
		ObjectEntry objRole = role.getObjectEntry();
		
		NDSNamespace ns = (NDSNamespace)objRole.getObjectType().getNamespace();

		String dnTrustee = ns.getUnrootedName(selfTrustee);
		
		// ACL entry giving the trustee privilege 2 on all attributes
		RBSRights target_right = new RBSRights(dnTrustee, 
				"[All Attributes Rights]", 2L); 
		
		ObjectAttribute aclProp = role.getAttribute("ACL");
		
		if (aclProp != null)
		{
			boolean found = false;
			RBSRights r = null;
			Enumeration e = aclProp.getValueComponents();
			while (e.hasMoreElements())
			{
				ValueList currValue = (ValueList)e.nextElement();
				ObjectACLFacade currFacade = 
					(ObjectACLFacade)currValue.createFacade();
				r = new RBSRights(currFacade);
				if (r.equals(target_right))
				{
					found = true;
					break;
				}
			}
			
			if (!found)
			{
				ValueList newValue = ObjectACLFacade.createValueList(
						"[All Attributes Rights]",
						dnTrustee,
						2L);
				aclProp.addComponent(newValue);
			}
		}
		else
		{
			AttributeDefinition aclPropDef;
			aclPropDef = ns.getAttributeDefinition(
											objRole, "ACL");
			aclProp = new ObjectAttribute(aclPropDef);
			ValueList newValue = ObjectACLFacade.createValueList(
					"[All Attributes Rights]",
					dnTrustee,
					2L);
			aclProp.addComponent(newValue);
			role.addAttribute(aclProp);
		}
	}
	

	/**
	 * Same removal as removeRoleTrusteeFromContent, taking the trustee as an ObjectEntry.
	 */
	public static void removeGroupOrContainerTrusteeFromContent(NSObject role, ObjectEntry roleTrustee)
	{
		NDSNamespace ns = (NDSNamespace)roleTrustee.getObjectType().getNamespace();
		String dnTrustee = ns.getUnrootedName(roleTrustee);
		
		// ACL entry giving the trustee privilege 2 on all attributes
		RBSRights target_right = new RBSRights(dnTrustee, 
				"[All Attributes Rights]", 2L); 
		
		ObjectAttribute aclProp = role.getAttribute("ACL");
		if (aclProp != null)
		{
			ValueList currValue = null;
			ObjectACLFacade currFacade = null;
			RBSRights r = null;
			boolean found = false;
			Enumeration e = aclProp.getValueComponents();
			while (e.hasMoreElements())
			{
				currValue = (ValueList)e.nextElement();
				currFacade = (ObjectACLFacade)currValue.createFacade();
				r = new RBSRights(currFacade);
				if (r.equals(target_right))
				{
					found = true;
					break;
				}
			}
		
			if (found)
			{
				aclProp.removeComponent(currValue);
			}
		}
		
	}

	/**
	 * True when some role assigned to selfEntry contains the task and its scope is the target
	 * itself, or, for an inherited assignment, one of the target's ancestors. Scopes are compared
	 * by full name. A null association list gives false.
	 */
	public static boolean canPerformTask(ObjectEntry selfEntry, ObjectEntry scope,
			RBSTask task) throws SPIException, RBSException
	{
		boolean result = false;
		
		RBSAssociatedObject aassocObj = new RBSAssociatedObject(selfEntry);
		RBSAssociation[] associations = aassocObj.getAllRoleAssociations();
		
		if (associations != null)
		{
			for(int i = 0; i < associations.length; i++)
			{
				if(associations[i].getRole().contains(task))
				{
					ObjectEntry oe = associations[i].getScope();
					// Just compare the DN's
					if(oe.getFullName().equals(scope.getFullName()))
					{
						result = true;
						break;
					}

					// Not equal to the target scope, but we also have to consider
					// the inheritance flag
					if(associations[i].isInherited())
					{
						// Go through the ancestors of the target object and figure out
						// if any of those (hence implying subtree) know about the 
						// current object
						ObjectEntry targetParent = scope.getParent();
						boolean foundParent = false;
						while (targetParent != null)
						{
							if (targetParent.getFullName().equals(oe.getFullName()))
							{
								result = true;
								foundParent = true;
								break;
							}
							
							targetParent = targetParent.getParent();
						}
						
						// The inner break leaves only the ancestor loop; this one also stops the
						// scan of associations.
						if (foundParent)
							break;
					}
				}
			}
		}
		
		return result;
	}
}
