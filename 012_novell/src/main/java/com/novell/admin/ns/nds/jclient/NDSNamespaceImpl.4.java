package com.novell.admin.ns.nds.jclient;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.event.DirectoryEventImpl;
import com.novell.admin.event.DirectoryModifyEventImpl;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.MOOManagerCallBack;
import com.novell.admin.ns.MultiObjModificationCallBack;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectCache;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.nds.MultiObjModificationNamespaceImpl;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

import novell.jclient.JCAclValue;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCReadFilter;
import novell.jclient.JCValue;
import novell.jclient.JClient;

public final class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace {
  private NSObjectCache nsObjectLookupTable = new NSObjectCache();

  // Returns the cached details for the key, reading and caching them when absent
  public NSObject getDetails(ObjectEntry obj, Object key) throws SPIException {
    // Cached details are reused as long as the key is kept; freeDetails removes them.
    NSObject nsObject = nsObjectLookupTable.getDetails(key, obj);

    if (nsObject == null) {
      nsObject = getDetails(obj);
      nsObjectLookupTable.setDetails(key, nsObject);
    }

    return nsObject;
  }

  public void freeDetails(Object key, ObjectEntry obj) {
    nsObjectLookupTable.freeDetails(key, obj);
  }

  public void freeDetails(Object key) {
    nsObjectLookupTable.freeDetails(key);
  }

  public Rights getObjectEffectiveRights(ObjectEntry objForInquire, ObjectEntry trustee) throws SPIException {
    JCContext ctx = null;

    try {
      // The trustee is turned into a full, rooted name before the query, because rights are
      // checked against that distinguished name.
      String fullName = pseudoFilter(getUnrootedName(trustee), trustee.getRoot().getName());

      ctx = getContext(objForInquire, 66);

      long privileges = ctx.getEffectivePrivileges(fullName, "[Entry Rights]");

      return new NDSObjectRightsImpl(new JCAclValue(null, 0, 0L, null, null, fullName, privileges));
    } catch (JCException e) {
      throw resolveSPIException(e, "");
    } finally {
      if (ctx != null) {
        ctx.free();
      }
    }
  }

  public Rights getPropertyEffectiveRights(ObjectEntry objForInquire, ObjectEntry trustee, String attrName)
      throws SPIException {
    String[] attrs = new String[1];

    attrs[0] = attrName;

    return getPropertyEffectiveRights(objForInquire, trustee, attrs)[0];
  }

  public Rights[] getPropertyEffectiveRights(ObjectEntry objForInquire, ObjectEntry trustee, String[] attrNames)
      throws SPIException {
    JCContext ctx = null;

    try {
      final NDSPropertyRights rights[] = new NDSPropertyRights[attrNames.length];

      String fullName = pseudoFilter(getUnrootedName(trustee), trustee.getRoot().getName());

      ctx = getContext(objForInquire, 66);

      // An empty attribute list returns an empty array without querying. A null first name means
      // all attribute rights, and then only index 0 is filled.
      if (0 < attrNames.length) {
        if (null == attrNames[0]) {
          String attrName = new String("[All Attributes Rights]");
          long privileges = ctx.getEffectivePrivileges(fullName, attrName);

          rights[0] = new NDSPropertyRightsImpl(new JCAclValue(attrName, 0, 0L, null, attrName, fullName, privileges));
        } else if ((1 == attrNames.length) && (null != attrNames[0])
            && attrNames[0].equalsIgnoreCase("[All Attributes Rights]")) {
          long privileges = ctx.getEffectivePrivileges(fullName, attrNames[0]);

          rights[0] = new NDSPropertyRightsImpl(new JCAclValue(attrNames[0], 0, 0L, null, attrNames[0], fullName,
              privileges));
        } else {
          JCReadFilter attrFilter = new JCReadFilter(false, null, attrNames);

          attrFilter.privilegeDN = fullName;

          JCValue[] values = JClient.readEntry(ctx, 2L, attrFilter);

          // The entries of the result line up with the values the directory returned, not
          // necessarily with the order of attrNames; if fewer come back, the trailing slots stay
          // null.
          for (int i = 0; i < values.length; i++) {
            JCValue attrObj = values[i];

            rights[i] = new NDSPropertyRightsImpl(new JCAclValue(attrObj.attributeName, 0, 0L, null,
                                                                 attrObj.attributeName, fullName, attrObj.toNumber()));
          }
        }
      }

      return rights;
    } catch (JCException e) {
      throw resolveSPIException(e, "");
    } finally {
      if (ctx != null) {
        ctx.free();
      }
    }
  }

  public Map<String, NDSPropertyRights> getOrderedPropertyEffectiveRights(ObjectEntry objForInquire,
      ObjectEntry trustee, String[] attrNames) throws SPIException {
    JCContext ctx = null;

    try {
      final NDSPropertyRights rights[] = new NDSPropertyRights[attrNames.length];
      Map<String, NDSPropertyRights> attMap = new HashMap<String, NDSPropertyRights>();

      String fullName = pseudoFilter(getUnrootedName(trustee), trustee.getRoot().getName());

      ctx = getContext(objForInquire, 66);

      if (0 < attrNames.length) {
        if (null == attrNames[0]) {
          String attrName = new String("[All Attributes Rights]");
          long privileges = ctx.getEffectivePrivileges(fullName, attrName);

          rights[0] = new NDSPropertyRightsImpl(new JCAclValue(attrName, 0, 0L, null, attrName, fullName, privileges));
          attMap.put(attrName, rights[0]);
        } else if ((1 == attrNames.length) && (null != attrNames[0])
            && attrNames[0].equalsIgnoreCase("[All Attributes Rights]")) {
          long privileges = ctx.getEffectivePrivileges(fullName, attrNames[0]);

          rights[0] = new NDSPropertyRightsImpl(new JCAclValue(attrNames[0], 0, 0L, null, attrNames[0], fullName,
              privileges));
          attMap.put(attrNames[0], rights[0]);
        } else {
          JCReadFilter attrFilter = new JCReadFilter(false, null, attrNames);

          attrFilter.privilegeDN = fullName;

          JCValue[] values = JClient.readEntry(ctx, 2L, attrFilter);

          for (int i = 0; i < values.length; i++) {
            JCValue attrObj = values[i];

            rights[i] = new NDSPropertyRightsImpl(new JCAclValue(attrObj.attributeName, 0, 0L, null,
                                                                 attrObj.attributeName, fullName, attrObj.toNumber()));
            // Keys come from the names the directory returned, so callers look up rights by name
            // instead of by position.
            attMap.put(attrObj.attributeName, rights[i]);
          }
        }
      }

      return attMap;
    } catch (JCException e) {
      throw resolveSPIException(e, "");
    } finally {
      if (ctx != null) {
        ctx.free();
      }
    }
  }

  public void updateMOO(MOOManager MOOManagerObj, MOOManagerCallBack callBack) {
    updateMOOImpl(MOOManagerObj, callBack, null);
  }

  public void updateMOO(MOOManager MOOManagerObj, MOOManagerCallBack callBack, ObjectEntry serverObj) {
    updateMOOImpl(MOOManagerObj, callBack, serverObj);
  }

  private void updateMOOImpl(MOOManager MOOManagerObj, MOOManagerCallBack callBack, ObjectEntry serverObj) {
    int oeCnt = 0;

    int updateInterval = callBack.getUpdateInterval();

    ObjectEntry treeOE = MOOManagerObj.getTreeObjectEntry();

    String treeName = treeOE.getName();

    ObjectEntryEnumeration oeEenum = MOOManagerObj.getObjectEntryEnumeration();

    if (!oeEenum.hasMoreElements()) {
      callBack.finished(0);

      return;
    }

    ObjectOperation[] allOperations = MOOManagerObj.getAllObjectOperations();

    // This will store all the streams, if any, encountered while createOperationJCValues is being called
    ArrayList streamArrList = new ArrayList();
    JCValue[] allUpdateJCVals;

    try {
      allUpdateJCVals = createOperationJCValues(allOperations, streamArrList, treeName);
    } catch (SPIException ss) {
      callBack.handleException(ss, null);
      callBack.finished(0);
      return;
    }

    // If there are no updates, just exit
    if ((allUpdateJCVals == null) || (allUpdateJCVals.length == 0)) {
      callBack.finished(0);
      return;
    }

    while (oeEenum.hasMoreElements()) {
      ObjectEntry thisOE;

      try {
        thisOE = (ObjectEntry) oeEenum.nextElement();
      } catch (NoSuchElementException nsee) {
        break;
      }

      oeCnt++;
      DirectoryEventImpl event = new DirectoryEventImpl();
      String retVal;

      try {
        retVal = notifyDirectoryEventListeners(37, thisOE, null, event);

        if (retVal != null) {
          // A plain veto skips only this entry, without the completion notification; a veto that
          // applies to all ends the run at once, without calling finished.
          if ("VETO_RESPONSE_RESPONSE".equals(retVal)) {
            continue;
          } else if ("VETO_APPLY_ALL_RESPONSE".equals(retVal)) {
            return;
          }
        }

        // Get the context
        JCContext ctx = null;

        try {
          if (serverObj == null) {
            ctx = getContext(thisOE, 68);
          } else {
            ctx = getContext(thisOE, 68, serverObj);
          }

          modifyEntriesWithArray(ctx, allUpdateJCVals);

          // Modify all the stream values
          ListIterator lit = streamArrList.listIterator();

          while (lit.hasNext()) {
            ObjectAttribute streamObjAttr = (ObjectAttribute) lit.next();
            Enumeration streamValue = streamObjAttr.getValueComponents();

            // Only the first value component of each stream attribute is written.
            if (streamValue.hasMoreElements()) // modify only when there is some stream value
            {
              InputStream inStream = ((StreamValue) ((StreamValue) streamValue.nextElement())).getValue();

              // The buffer is sized by available(), and a single read fills it, so the whole
              // stream value is expected to be ready at once.
              byte sbuffer[] = new byte[inStream.available()];

              inStream.read(sbuffer);

              writeActualStreamBuffer(ctx, streamObjAttr.getName(), sbuffer);
            }
          }
        } catch (Exception x) {
          throw resolveSPIException(x, "");
        } finally {
          // Free the context
          if (ctx != null) {
            ctx.free();
          }
        }

        // Progress is reported every updateInterval processed entries, counted including vetoed or
        // failed ones, e.g. an interval of 10 reports at 10, 20, 30; an interval of 0 turns
        // progress reporting off, and a return of 1 from update stops the run early.
        if ((updateInterval != 0) && ((oeCnt % updateInterval) == 0)) {
          if (callBack.update(thisOE, oeCnt) == 1) {
            callBack.finished(oeCnt);

            return;
          }
        }
      }

      catch (Exception e) {
        if (callBack.handleException(e, thisOE) == 1) {
          callBack.finished(oeCnt);

          return;
        }
      }

      // The completion event is also sent for entries whose update failed, provided the callback
      // chose to continue.
      notifyDirectoryEventListeners(21, thisOE, null, event);
    }

    callBack.finished(oeCnt);
  }

  private JCValue[] createOperationJCValues(ObjectOperation[] operations, ArrayList streamArrList, String treeName)
      throws SPIException {
    JCValue[] retJCValues = null;
    ArrayList allAttrList = new ArrayList();

    for (int i = 0; i < operations.length; i++) {
      ObjectAttribute objAttr = operations[i].getObjectAttribute();

      // Mode 3 emits two groups of values for the same attribute, the 3 conversion and then the 5
      // conversion, and that order is kept in the list; mode 5 adds nothing, and an unknown mode
      // ends the conversion with an exception.
      switch (operations[i].getMode()) {
      case 1:

        Vector attrJCValVector = convertToJCValue(objAttr, 5, treeName);
        if (attrJCValVector.size() > 0) {
          allAttrList.addAll(attrJCValVector);

          // Stream attributes are noted apart because their content is written separately, after
          // the regular modification of each entry.
          if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM) {
            streamArrList.add(objAttr);
          }
        }

        break;
      case 2:
        attrJCValVector = convertToJCValue(objAttr, 7, treeName);

        if (attrJCValVector.size() > 0) {
          allAttrList.addAll(attrJCValVector);
        }

        break;

      case 3:
        attrJCValVector = convertToJCValue(objAttr, 3, treeName);

        if (attrJCValVector.size() > 0) {
          allAttrList.addAll(attrJCValVector);
        }

        attrJCValVector = convertToJCValue(objAttr, 5, treeName);

        if (attrJCValVector.size() > 0) {
          allAttrList.addAll(attrJCValVector);

          if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM) {
            streamArrList.add(objAttr);
          }
        }

        break;

      case 4:
        JCValue emptyJCValue = createEmptyJCValue(objAttr, 6);

        allAttrList.add(emptyJCValue);

        break;

      case 5:
        break;

      default:
        throw resolveSPIException(NamespaceException.UNSUPPORTED_OPERATION, "createOperationJCValues");
      }
    }

    // Pass ArrayList to a JCValue[], so that we have an array
    // containing all the JCValues that have to be processed
    if (allAttrList.size() > 0) {
      retJCValues = (JCValue[]) allAttrList.toArray(new JCValue[allAttrList.size()]);
    }

    // Returns null, not an empty array, when no operation produced a value; the caller treats both
    // the same way.
    return retJCValues;
  }

  public void update(NSObject obj, ObjectEntry serverOE) throws SPIException, SnapinVetoException {
    updateImpl(obj, serverOE);
  }

  public void update(NSObject obj) throws SPIException, SnapinVetoException {
    updateImpl(obj, null);
  }

  private void updateImpl(NSObject obj, ObjectEntry serverOE) throws SPIException, SnapinVetoException {
    boolean isNonAuxAttr = false;

    ObjectEntry oe = obj.getObjectEntry();
    ObjectAttribute[] nonAuxattr = null;
    ObjectAttribute[] auxAttr = null;
    ObjectAttribute[] modifiedAttr = null;
    Vector attributeVector = new Vector();

    // Inform all listeners about event
    DirectoryModifyEventImpl event = new DirectoryModifyEventImpl();

    String retVal = notifyDirectoryEventListeners(36, oe, null, obj, event);

    if ((retVal != null) && (retVal.length() > 0)) {
      throw new SnapinVetoException(retVal);
    }

    String[] addedAttributeNames = obj.getAddedAttributes();

    Hashtable auxClassAttribDefs = ((DefaultNSObject) obj).getAddedAttributeDefinitions();

    boolean hasAuxClassAdded = false;
    Vector mandAttribVec = new Vector();
    Vector optAttribVec = new Vector();
    nonAuxattr = new ObjectAttribute[addedAttributeNames.length];

    // Added attributes that are not part of an auxiliary class keep their position in nonAuxattr,
    // so slots for auxiliary names stay null; the clean-up below indexes it in the same way.
    for (int i = 0; i <= (addedAttributeNames.length - 1); i++) {
      if (auxClassAttribDefs.get(addedAttributeNames[i]) == null) {
        nonAuxattr[i] = obj.getAttribute(addedAttributeNames[i]);
        isNonAuxAttr = true;
      }
    }

    if (isNonAuxAttr) {
      setAttributeImpl(obj.getObjectEntry(), nonAuxattr, 2, serverOE, attributeVector);
    }

    for (int i = 0; i < addedAttributeNames.length; i++) {
      if (auxClassAttribDefs.get(addedAttributeNames[i]) != null) {
        hasAuxClassAdded = true;

        if (obj.isAttributeMandatory(addedAttributeNames[i]) == true) {
          mandAttribVec.addElement(addedAttributeNames[i]);
        } else {
          optAttribVec.addElement(addedAttributeNames[i]);
        }
      }
    }

    if (hasAuxClassAdded) {
      // Mandatory auxiliary attributes are set together with the class change; their stream
      // content is written separately, right after.
      setAuxAttribute(obj, mandAttribVec);

      for (int i = 0; i < mandAttribVec.size(); i++) {
        ObjectAttribute objAttr = obj.getAttribute("Object Class");

        objAttr = obj.getAttribute((String) mandAttribVec.elementAt(i));

        if ((objAttr != null) && (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM)) {
          addStreamValue(obj.getObjectEntry(), objAttr, 5, serverOE);
        }
      }
    }

    auxAttr = new ObjectAttribute[optAttribVec.size()];

    if (!optAttribVec.isEmpty()) {
      for (int i = 0; i < optAttribVec.size(); i++) {
        auxAttr[i] = obj.getAttribute((String) optAttribVec.elementAt(i));
      }
    }

    if (!optAttribVec.isEmpty()) {
      setAttributeImpl(obj.getObjectEntry(), auxAttr, 2, serverOE, attributeVector); // there is modification of few optional attributes..let
      // us merge all the attributes vector and pass them to
      // modifyAll
    }

    String[] modifiedAttributeNames = obj.getModifiedAttributes();

    modifiedAttr = new ObjectAttribute[modifiedAttributeNames.length];

    for (int i = 0; i < modifiedAttributeNames.length; i++) {
      modifiedAttr[i] = obj.getAttribute(modifiedAttributeNames[i]);
    }

    // Non-auxiliary added values, optional auxiliary values and modified values are all gathered
    // in attributeVector and sent in the single modifyAll call below.
    setAttributeImpl(obj.getObjectEntry(), modifiedAttr, 5, serverOE, attributeVector);

    // Messages for all the attributes, whether non aux, aux or modified, are applied together
    modifyAll(attributeVector, obj.getObjectEntry(), serverOE);

    // Local change tracking is cleared only after modifyAll returns, so a failed write leaves the
    // pending changes in place for a later retry.
    for (int i = 0; i < addedAttributeNames.length; i++) {
      if (auxClassAttribDefs.get(addedAttributeNames[i]) == null) {
        obj.clearAddedAttribute(addedAttributeNames[i]);
        nonAuxattr[i].clearAddedAttributeValues();
        nonAuxattr[i].clearDeletedAttributeValues();
        nonAuxattr[i].resetBeginningAttributeValues();
      }
    }

    if (!optAttribVec.isEmpty()) {
      for (int i = 0; i < optAttribVec.size(); i++) {
        obj.clearAddedAttribute((String) optAttribVec.elementAt(i));
        auxAttr[i].clearAddedAttributeValues();
        auxAttr[i].clearDeletedAttributeValues();
        auxAttr[i].resetBeginningAttributeValues();
      }
    }

    for (int i = 0; i < modifiedAttributeNames.length; i++) {
      modifiedAttr[i].clearDeletedAttributeValues();
      modifiedAttr[i].clearAddedAttributeValues();
      modifiedAttr[i].clearModifiedAttributeValues();

      // An attribute left without values after the modification is removed from the object as
      // well.
      if (modifiedAttr[i].getComponentCount() == 0) {
        try {
          obj.deleteAttribute(modifiedAttributeNames[i]);
          obj.clearDeletedAttribute(modifiedAttributeNames[i]);
        } catch (Exception x) {
          throw resolveSPIException(x, "");
        }
      }

      obj.clearModifiedAttribute(modifiedAttributeNames[i]);
      modifiedAttr[i].resetBeginningAttributeValues(); // this is to set the new value in beginning attr vector
    }

    // Processing the deleted attribute list
    String[] deletedAttributeNames = obj.getDeletedAttributes();

    // Deleted attributes are sent one by one after the combined modification.
    for (int i = 0; i < deletedAttributeNames.length; i++) {
      deleteAttributeImpl(obj.getObjectEntry(), deletedAttributeNames[i], serverOE);
      obj.clearDeletedAttribute(deletedAttributeNames[i]);
    }

    // Inform about completion of event
    notifyDirectoryEventListeners(20, oe, null, obj, event);
  }

  public MODObject getMODDetails(ObjectEntryCollection oeCollection, Object key) {
    MultiObjModificationNamespaceImpl modNamespace = new MultiObjModificationNamespaceImpl(this,
                                                                                           nsObjectLookupTable);
    return modNamespace.getMODDetails(oeCollection, key);
  }

  public void updateMultipleObjects(ObjectEntryCollection collection, MODObject referenceObj,
                                    MultiObjModificationCallBack callBack) {
    MultiObjModificationNamespaceImpl modNamespace = new MultiObjModificationNamespaceImpl(this,
                                                                                           nsObjectLookupTable);

    modNamespace.updateMultipleObjects(collection, referenceObj, callBack);
  }

  /**
   *  Returns the full distinguished name of the given entry object.
   *
   * @param obj  a reference to entry to get the distinguished name of
   * @return     the distinguished name, or the NDS root if the given object is the root
   *                         ObjectEntry.
   */
  public String getFullName(ObjectEntry obj) {
    String unrootedName = getUnrootedName(obj);

    // An empty unrooted name stands for the root entry itself, so no name is added in front of the
    // root name.
    if (unrootedName.equals("")) {
      return obj.getRoot().getName();
    } else {
      return unrootedName + obj.getRoot().getName();
    }
  }
}
