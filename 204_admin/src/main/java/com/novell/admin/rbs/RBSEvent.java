/*
 * Carries one role-association change to snap-in listeners: its type, the association after the
 * change and, when an association is modified, the association as it was before.
 */
package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.SnapinEvent;

public class RBSEvent extends SnapinEvent
{
	public static final int ASSOCIATION_ADDED = 0;
	public static final int ASSOCIATION_DELETED = 1;
	public static final int ASSOCIATION_MODIFIED = 2;

	public static final String NAME = "com.novell.admin.rbs.RBSEvent";
	
	/**
	 * Code handed to AdminError when the constructor rejects a type.
	 */
	private final int INVALID_PARAMS	= 0;
	
	private int type;
	private RBSAssociation association = null;
	// Set to previous association when modifying an existing  assoc
	private RBSAssociation oldAssociation = null;

	public int getEventType() {
		return type;
	}
	
	public RBSAssociation getAssociation() {
		return association;
	}

	public RBSAssociation getOldAssociation() {
		return oldAssociation;
	}
	
	/**
	 * Only the type is checked; either association may be null.
	 */
	public RBSEvent(Object source, int type, RBSAssociation a, RBSAssociation oldA) {
		super(source, RBSEvent.NAME);
		
		// A type outside the three codes above fails at construction, so any built event holds one
		// of them.
		if ((type != ASSOCIATION_ADDED) && (type != ASSOCIATION_DELETED) && (type != ASSOCIATION_MODIFIED)) {
			throw new AdminError(INVALID_PARAMS, this.getClass().getName());
		}
		
		this.type = type;
		this.association = a;
		this.oldAssociation = oldA;		
	}
}
