/*
 * Holds an eDirectory object rights mask as one int and exposes each right as a bit test and a
 * setter. Every setter changes its bit only when the state differs and only then calls setDirty,
 * so repeated calls with the same value leave the object clean. The inheritable bit is stored
 * inverted: bit 64 set means the right is not inheritable.
 */
package com.novell.emframe.dev.rights;

public class eDirObjectRightsData extends eDirRightsData {

  public final static int RIGHTS_BROWSE = 1;

  public final static int RIGHTS_ADD = 2;

  public final static int RIGHTS_DELETE = 4;

  public final static int RIGHTS_RENAME = 8;

  public final static int RIGHTS_SUPERVISOR = 16;

  public final static int RIGHTS_INHERITABLE = 64;

  /**
   * 536870912 is 1 << 29, bit 29 of the mask.
   */
  public final static int RIGHTS_DYNAMIC = 536870912;

  /**
   * The int minimum, so only the sign bit is set, and any mask containing it is negative.
   */
  public final static int RIGHTS_NESTED = -2147483648;

  /**
   * The whole rights mask; getRights returns it with every setter change applied.
   */
  private int rights;

	public eDirObjectRightsData(final int rights) {
		this.rights = rights;
	}

  public int getRights() {
    return this.rights;
  }

  public boolean hasBrowseRights() {
    return (this.rights & RIGHTS_BROWSE) != 0;
  }

  public boolean hasAddRights() {
    return (this.rights & RIGHTS_ADD) != 0;
  }

  public boolean hasDeleteRights() {
    return (this.rights & RIGHTS_DELETE) != 0;
  }

  public boolean hasRenameRights() {
    return (this.rights & RIGHTS_RENAME) != 0;
  }

  public boolean hasSupervisorRights() {
    return (this.rights & RIGHTS_SUPERVISOR) != 0;
  }

  public boolean hasDynamicRights() {
    return (this.rights & RIGHTS_DYNAMIC) != 0;
  }

  /**
   * Reports true when bit 64 is clear: rights 1 gives true, and rights 65 gives false.
   */
  public boolean hasInheritableRights() {
    return (this.rights & RIGHTS_INHERITABLE) == 0;
  }

  public boolean hasNestedRights() {
    return (this.rights & RIGHTS_NESTED) != 0;
  }

  /**
   * For rights 3, setBrowse(true) changes nothing and skips setDirty, while setBrowse(false)
   * leaves 2 and marks the object dirty.
   */
  public void setBrowse(final boolean set) {
    if (set) {
      if (!hasBrowseRights()) {
        this.rights |= RIGHTS_BROWSE;
        setDirty();
      }
    } else {
      if (hasBrowseRights()) {
        this.rights &= ~RIGHTS_BROWSE;
        setDirty();
      }
    }
  }

  public void setAdd(final boolean set) {
    if (set) {
      if (!hasAddRights()) {
        this.rights |= RIGHTS_ADD;
        setDirty();
      }
    } else {
      if (hasAddRights()) {
        this.rights &= ~RIGHTS_ADD;
        setDirty();
      }
    }
  }

  public void setDelete(final boolean set) {
    if (set) {
      if (!hasDeleteRights()) {
        this.rights |= RIGHTS_DELETE;
        setDirty();
      }
    } else {
      if (hasDeleteRights()) {
        this.rights &= ~RIGHTS_DELETE;
        setDirty();
      }
    }
  }

  public void setRename(final boolean set) {
    if (set) {
      if (!hasRenameRights()) {
        this.rights |= RIGHTS_RENAME;
        setDirty();
      }
    } else {
      if (hasRenameRights()) {
        this.rights &= ~RIGHTS_RENAME;
        setDirty();
      }
    }
  }

  public void setSupervisor(final boolean set) {
    if (set) {
      if (!hasSupervisorRights()) {
        this.rights |= RIGHTS_SUPERVISOR;
        setDirty();
      }
    } else {
      if (hasSupervisorRights()) {
        this.rights &= ~RIGHTS_SUPERVISOR;
        setDirty();
      }
    }
  }

  public void setDynamic(final boolean set) {
    if (set) {
      if (!hasDynamicRights()) {
        this.rights |= RIGHTS_DYNAMIC;
        setDirty();
      }
    } else {
      if (hasDynamicRights()) {
        this.rights &= ~RIGHTS_DYNAMIC;
        setDirty();
      }
    }
  }

  /**
   * Follows the inverted storage: setting inheritable clears bit 64, and clearing it sets the bit.
   */
  public void setInheritable(final boolean set) {
    if (set) {
      if (!hasInheritableRights()) {
        this.rights &= ~RIGHTS_INHERITABLE;
        setDirty();
      }
    } else {
      if (hasInheritableRights()) {
        this.rights |= RIGHTS_INHERITABLE;
        setDirty();
      }
    }
  }

  public void setNestedRights(final boolean set) {
    if (set) {
      if (!hasNestedRights()) {
        this.rights |= RIGHTS_NESTED;
        setDirty();
      }
    } else {
      if (hasNestedRights()) {
        // ANDing with Integer.MAX_VALUE clears only the sign bit, the same as ANDing with
        // ~RIGHTS_NESTED; -2147483647 becomes 1.
        this.rights &= Integer.MAX_VALUE;
        setDirty();
      }
    }
  }

}
