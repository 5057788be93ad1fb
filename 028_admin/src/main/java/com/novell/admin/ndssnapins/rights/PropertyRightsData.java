/*
 * Holds a property trustee's rights as a bit mask, together with a flag that says whether the
 * entry covers all properties. Each setter changes a bit only when the requested state differs
 * from the current one, and only then calls setDirty, so repeated identical calls do not mark the
 * data dirty again.
 */
package com.novell.admin.ndssnapins.rights;

public class PropertyRightsData extends RightsData {

    public static final int		RIGHTS_COMPARE	  = 1;
	public static final int		RIGHTS_READ		  = 2;
	public static final int		RIGHTS_WRITE	  = 4;
	public static final int		RIGHTS_SELF		  = 8;
	public static final int		RIGHTS_SUPERVISOR = 32;
	public static final int     RIGHTS_INHERITABLE = 64;

	private int					rights;
	/**
	 * Reverses the meaning of the RIGHTS_INHERITABLE bit in hasInheritableRights and
	 * setInheritable.
	 */
	private boolean				allProperties;

	public PropertyRightsData(int rights, boolean allProperties) {
		super();
		this.rights = rights;
		this.allProperties = allProperties;
	}

	public int getRights() {
		return rights;
	}

	public boolean hasCompareRights() {
		return (rights & RIGHTS_COMPARE) != 0;
	}

	public boolean hasReadRights() {
		return (rights & RIGHTS_READ) != 0;
	}

	public boolean hasWriteRights() {
		return (rights & RIGHTS_WRITE) != 0;
	}

	public boolean hasSelfRights() {
		return (rights & RIGHTS_SELF) != 0;
	}

	public boolean hasSupervisorRights() {
		return (rights & RIGHTS_SUPERVISOR) != 0;
	}
	
	/**
	 * For all-properties entries a clear bit means inheritable: rights 70 (64+4+2) gives false,
	 * and rights 6 gives true. For other entries it is the reverse.
	 */
	public boolean hasInheritableRights() {		
		if(allProperties) {
			// Inherit flag not set
			return (rights & RIGHTS_INHERITABLE) == 0;			
		} else {
			// Inherit flag set
			return (rights & RIGHTS_INHERITABLE) != 0;
		}
	}	

	public void setCompare(boolean flag) {
		if (flag) {
			if (!hasCompareRights()) {
				rights |= RIGHTS_COMPARE;
				setDirty();
			}
		} else if (hasCompareRights()) {
			rights &= ~RIGHTS_COMPARE;
			setDirty();
		}
	}

	public void setRead(boolean flag) {
		if (flag) {
			if (!hasReadRights()) {
				rights |= RIGHTS_READ;
				setDirty();
			}
		} else if (hasReadRights()) {
			rights &= ~RIGHTS_READ;
			setDirty();
		}
	}

	public void setWrite(boolean flag) {
		if (flag) {
			if (!hasWriteRights()) {
				rights |= RIGHTS_WRITE;
				setDirty();
			}
		} else if (hasWriteRights()) {
			rights &= ~RIGHTS_WRITE;
			setDirty();
		}
	}

	public void setSelf(boolean flag) {
		if (flag) {
			if (!hasSelfRights()) {
				rights |= RIGHTS_SELF;
				setDirty();
			}
		} else if (hasSelfRights()) {
			rights &= ~RIGHTS_SELF;
			setDirty();
		}
	}

	public void setSupervisor(boolean flag) {
		if (flag) {
			if (!hasSupervisorRights()) {
				rights |= RIGHTS_SUPERVISOR;
				setDirty();
			}
		} else if (hasSupervisorRights()) {
			rights &= ~RIGHTS_SUPERVISOR;
			setDirty();
		}
	}
	
	public void setInheritable(boolean flag) {
		// Keeps the reversed rule of hasInheritableRights: with allProperties,
		// setInheritable(true) on 70 clears bit 64 and leaves 6.
		if(allProperties) {
			if (flag) {
				if (!hasInheritableRights()) {					
					rights &= ~RIGHTS_INHERITABLE;
					setDirty();
				}
			} else if (hasInheritableRights()) {
				rights |= RIGHTS_INHERITABLE;
				setDirty();
			}
		} else {
			if (flag) {
				if (!hasInheritableRights()) {
					rights |= RIGHTS_INHERITABLE;
					setDirty();
				}
			} else if (hasInheritableRights()) {
				rights &= ~RIGHTS_INHERITABLE;
				setDirty();
			}			
		}
	}
}
