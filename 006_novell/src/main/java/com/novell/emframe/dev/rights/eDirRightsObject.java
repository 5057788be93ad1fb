/*
 * Adapts the console's RightsObject for the web rights pages. Reads pass through to it, and
 * assigned values come back rewrapped as eDirObjectRightsData or eDirPropertyRightsData. Edits
 * pass straight through and mark the RightsObject dirty, while callers that alter the ACL
 * attribute directly raise a separate flag. Both flags are cleared only after a successful write.
 * needToPreventOrphaning combines the trustee enumeration with the assigned object rights so a
 * page can refuse to remove the last supervisor.
 */
package com.novell.emframe.dev.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.D;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Wraps an NSObject for the rights tasks: reads and edits its ACL values through the console's
 * RightsObject and hands the rights out as eDirObjectRightsData / eDirPropertyRightsData. Nothing
 * is written to the directory until updateData or updateDataNoCatch.
 */
public class eDirRightsObject {

  private static final String ALL_ATTRIBUTES_RIGHTS = "[All Attributes Rights]";

  /**
   * Owns all ACL state of the wrapped object; every read, edit and dirty check goes through it.
   */
  private final RightsObject rights;

  /**
   * Tracks edits that bypass RightsObject, which therefore cannot see them.
   */
  private boolean externalDirty = false;

  public eDirRightsObject(final NSObject nsObject) {
    this.rights = new RightsObject(nsObject);
  }

  public NSObject getNSObject() {
    return rights.getNSObject();
  }

  public NDSNamespace getNameSpace() {
    return rights.getNameSpace();
  }

  public ObjectAttribute getACLAttribute() {
    return rights.getACLAttribute();
  }

  public Enumeration getTrustees() {
    return rights.getTrustees();
  }

  /**
   * Either flag alone is enough to make updateDataNoCatch write.
   */
  public boolean isDirty() {
    return externalDirty || rights.isDirty();
  }

  /**
   * For callers that change the values of getACLAttribute() themselves.
   */
  public void externalSetDirty() {
    externalDirty = true;
  }

  /**
   * Writes the changed ACL to the directory; a failure is thrown and the object stays dirty.
   */
  public void updateDataNoCatch() throws SPIException, SnapinVetoException {
    // A clean object makes no directory call at all.
    if (isDirty()) {
      getNameSpace().update(getNSObject());
      // Both flags are reset only after update returns, so a thrown write leaves them set for a
      // retry.
      externalDirty = false;
      rights.clearDirty();
    }
  }

  /**
   * Like updateDataNoCatch, but answers false instead of throwing.
   */
  public boolean updateData() {
    try {
      updateDataNoCatch();
      return true;
    } catch (Exception e) {
      // The exception is logged and swallowed, so callers learn of the failure only from the false
      // result.
      D.log(e);
      return false;
    }
  }

  /**
   * True when the logged-in identity may read the ACL property of this object.
   */
  public boolean aclReadRights() throws SPIException {
    // Compares the current identity's effective rights on the property named "ACL", not its
    // assigned values.
    return getEffectivePropertyRights(getAuthenticatedIdentity(), "ACL").hasReadRights();
  }

  /**
   * True when the logged-in identity may write the ACL property of this object.
   */
  public boolean aclWriteRights() throws SPIException {
    return getEffectivePropertyRights(getAuthenticatedIdentity(), "ACL").hasWriteRights();
  }

  private ObjectEntry getAuthenticatedIdentity() throws SPIException {
    return getNameSpace().getAuthenticatedIdentity(getNSObject().getObjectEntry());
  }

  /**
   * The effective object rights the trustee has over this object.
   */
  public eDirObjectRightsData getEffectiveObjectRights(final ObjectEntry trustee) throws SPIException {
    // The namespace result is cast to NDSObjectRights, so only its privilege bits are kept.
    NDSObjectRights r = (NDSObjectRights) getNameSpace().getObjectEffectiveRights(
        getNSObject().getObjectEntry(), trustee);
    return new eDirObjectRightsData(r.getPrivileges());
  }

  /**
   * The effective rights the trustee has over one property (or "[All Attributes Rights]") of this
   * object.
   */
  public eDirPropertyRightsData getEffectivePropertyRights(final ObjectEntry trustee, final String propertyName)
      throws SPIException {
    // One property name is asked for, so the single-element result array is read at index zero.
    NDSPropertyRights r = (NDSPropertyRights) getNameSpace().getPropertyEffectiveRights(
        getNSObject().getObjectEntry(), trustee, new String[] {propertyName})[0];
    // The flag tells the rights data that it describes the all-attributes entry rather than a
    // single property.
    return new eDirPropertyRightsData(r.getPrivileges(), propertyName.equals(ALL_ATTRIBUTES_RIGHTS));
  }

  /**
   * The "[Entry Rights]" values assigned to the trustee (one or two), or null when none is.
   */
  public Vector getAssignedObjectRights(final String trustee) {
    // A null from RightsObject is passed on unchanged rather than turned into an empty Vector.
    Vector v = rights.getAssignedObjectRights(trustee);
    if (v == null) {
      return null;
    }
    Vector result = new Vector();
    for (int i = 0; i < v.size(); i++) {
      // Each ObjectRightsData is rewrapped by its rights bits, so the result holds no references
      // into RightsObject.
      result.addElement(new eDirObjectRightsData(((ObjectRightsData) v.elementAt(i)).getRights()));
    }
    return result;
  }

  public Vector getAssignedAllPropertyRights(final String trustee) {
    return getAssignedPropertyRights(trustee, ALL_ATTRIBUTES_RIGHTS);
  }

  /**
   * The values of the property assigned to the trustee (one or two), or null when none is.
   */
  public Vector getAssignedPropertyRights(final String trustee, final String propertyName) {
    Vector v = rights.getAssignedPropertyRights(trustee, propertyName);
    if (v == null) {
      return null;
    }
    Vector result = new Vector();
    for (int i = 0; i < v.size(); i++) {
      // Every value gets the same all-attributes flag, since it depends only on the property name.
      result.addElement(new eDirPropertyRightsData(((PropertyRightsData) v.elementAt(i)).getRights(),
          propertyName.equals(ALL_ATTRIBUTES_RIGHTS)));
    }
    return result;
  }

  public void setAllObjectRights(final String trustee, final int privileges) {
    rights.setAllObjectRights(trustee, privileges);
  }

  public void setAllPropertyRights(final String trustee, final int privileges) {
    rights.setAllPropertyRights(trustee, privileges);
  }

  public void setPropertyRights(final String propertyName, final String trustee, final int privileges,
      final int oldPrivileges) {
    rights.setPropertyRights(propertyName, trustee, privileges, oldPrivileges);
  }

  public boolean deleteTrustee(final String trustee) {
    return rights.deleteTrustee(trustee);
  }

  public boolean deleteACL(final String trustee, final String propertyName, final int privileges) {
    return rights.deleteACL(trustee, propertyName, privileges);
  }

  /**
   * True when removing orphanCandidate ("" for none) leaves no trustee with supervisor object
   * rights and no inheritance mask passing them on, so the object could no longer be managed.
   */
  public boolean needToPreventOrphaning(final String orphanCandidate) {
    // With a real candidate, a missing inheritance mask, or one that holds supervisor rights,
    // answers false at once; an empty candidate skips the mask and goes straight to the trustee
    // scan.
    if (!orphanCandidate.equals("")) {
      Vector mask = getAssignedObjectRights("[Inheritance Mask]");
      if (mask == null || hasSupervisor(mask)) {
        return false;
      }
    }
    Enumeration trustees = getTrustees();
    while (trustees.hasMoreElements()) {
      String trustee = (String) trustees.nextElement();
      // Skips null names, the mask entry itself and the trustee being removed. For example, with
      // candidate "Admin" and only "Admin" holding supervisor rights, no trustee is left and the
      // result is true.
      if (trustee != null && !trustee.equals("[Inheritance Mask]") && !trustee.equals(orphanCandidate)) {
        Vector v = getAssignedObjectRights(trustee);
        if (v != null && hasSupervisor(v)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Returns true as soon as any one of the one or two assigned values carries supervisor rights.
   */
  private static boolean hasSupervisor(final Vector v) {
    for (int i = 0; i < v.size(); i++) {
      if (((eDirObjectRightsData) v.elementAt(i)).hasSupervisorRights()) {
        return true;
      }
    }
    return false;
  }
}
