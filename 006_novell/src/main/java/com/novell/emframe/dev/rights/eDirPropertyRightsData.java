/*
 * Holds an eDirectory property rights mask as one int, plus a flag for whether it covers all
 * properties, with a bit test and a setter for each right. Setters change a bit and call setDirty
 * only when the state actually differs. The all-properties flag, fixed at construction, decides
 * how bit 64 is read: with the flag set, the bit means not inheritable; without it, the bit means
 * inheritable.
 */
package com.novell.emframe.dev.rights;

public class eDirPropertyRightsData extends eDirRightsData {

  public final static int RIGHTS_COMPARE = 1;

  public final static int RIGHTS_READ = 2;

  public final static int RIGHTS_WRITE = 4;

  public final static int RIGHTS_SELF = 8;

  /**
   * Bit value 32 here, unlike the object rights supervisor bit 16; bit 16 has no constant in this
   * class.
   */
  public final static int RIGHTS_SUPERVISOR = 32;

  public final static int RIGHTS_DYNAMIC = 536870912;

  public final static int RIGHTS_INHERITABLE = 64;

  /**
   * Only the sign bit is set, so a mask holding it is negative.
   */
  public final static int RIGHTS_NESTED = -2147483648;

  /**
   * Set only by the constructor, so the meaning of bit 64 never changes for an instance.
   */
  private boolean allProperties;

  private int rights;

	public eDirPropertyRightsData(final int rights, final boolean allProperties) {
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

  public boolean hasDynamicRights() {
    return (rights & RIGHTS_DYNAMIC) != 0;
  }

  /**
   * Rights 64 reports false when allProperties is true and true when it is false.
   */
  public boolean hasInheritableRights() {
    if (this.allProperties) {
      return (rights & RIGHTS_INHERITABLE) == 0;
    } else {
      return (rights & RIGHTS_INHERITABLE) != 0;
    }
  }

  public boolean hasNestedRights() {
    return (rights & RIGHTS_NESTED) != 0;
  }

  /**
   * For rights 0, setCompare(true) gives 1 and marks the object dirty; calling it again does
   * nothing.
   */
  public void setCompare(final boolean set) {
    if (set) {
      if (!hasCompareRights()) {
        this.rights |= RIGHTS_COMPARE;
        setDirty();
      }
    } else {
      if (hasCompareRights()) {
        this.rights &= ~RIGHTS_COMPARE;
        setDirty();
      }
    }
  }

  public void setRead(final boolean set) {
    if (set) {
      if (!hasReadRights()) {
        this.rights |= RIGHTS_READ;
        setDirty();
      }
    } else {
      if (hasReadRights()) {
        this.rights &= ~RIGHTS_READ;
        setDirty();
      }
    }
  }

  public void setWrite(final boolean set) {
    if (set) {
      if (!hasWriteRights()) {
        this.rights |= RIGHTS_WRITE;
        setDirty();
      }
    } else {
      if (hasWriteRights()) {
        this.rights &= ~RIGHTS_WRITE;
        setDirty();
      }
    }
  }

  public void setSelf(final boolean set) {
    if (set) {
      if (!hasSelfRights()) {
        this.rights |= RIGHTS_SELF;
        setDirty();
      }
    } else {
      if (hasSelfRights()) {
        this.rights &= ~RIGHTS_SELF;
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
   * Each branch keeps hasInheritableRights in step. With allProperties, setting inheritable clears
   * bit 64; otherwise it sets the bit, and clearing works the reverse way.
   */
  public void setInheritable(final boolean set) {
    if (this.allProperties) {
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
    } else {
      if (set) {
        if (!hasInheritableRights()) {
          this.rights |= RIGHTS_INHERITABLE;
          setDirty();
        }
      } else {
        if (hasInheritableRights()) {
          this.rights &= ~RIGHTS_INHERITABLE;
          setDirty();
        }
      }
    }
  }

  /**
   * The clear branch uses Integer.MAX_VALUE to drop only the sign bit, so the other rights are
   * kept; -2147483646 becomes 2.
   */
  public void setNestedRights(final boolean set) {
    if (set) {
      if (!hasNestedRights()) {
        this.rights |= RIGHTS_NESTED;
        setDirty();
      }
    } else {
      if (hasNestedRights()) {
        this.rights &= Integer.MAX_VALUE;
        setDirty();
      }
    }
  }

}
