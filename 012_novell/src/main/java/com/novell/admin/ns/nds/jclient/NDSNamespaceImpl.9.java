package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCStreamValue;
import novell.jclient.JCTimestamp;
import novell.jclient.JCValue;
import novell.jclient.JClient;

public final class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace {

  private String currentTree = null;

  private static final String SEP_STRING;

  private synchronized void setAttributeImpl(ObjectEntry obj, ObjectAttribute objAttr, int modifyMode, ObjectEntry serverOE) throws SPIException {
    Vector attr = null;
    String treeName = obj.getRoot().getName();

    // first find which values are to be added and which ones are to be removed
    if (modifyMode == 5) {
      ObjectAttribute attrValToDelete = new ObjectAttribute(objAttr.getAttributeDefinition());
      ObjectAttribute attrValToAdd = new ObjectAttribute(objAttr.getAttributeDefinition());

      // A modified value counts as both a deletion of its old value and an addition of its new
      // value.
      getModifiedAttributeValues(objAttr, attrValToAdd, attrValToDelete, false);

      // if no actual value modified then continue.
      if (attrValToDelete.getComponentCount() == 0 && attrValToAdd.getComponentCount() == 0)
        return;

      // processing deleted values
      if (attrValToDelete.getComponentCount() > 0) {
        // Stream deletes are done here only when nothing is added; if there are also additions,
        // addStreamValue with mode 5 clears the old stream instead.
        if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM) {
          if (attrValToAdd.getComponentCount() == 0) {
              deleteStreamValue(obj, objAttr, serverOE);
          }
        }
        else
          attr = convertToJCValue(attrValToDelete, 7, treeName);
      }

      Vector addAttr = null;
      // processing added values
      if (attrValToAdd.getComponentCount() > 0) {
        if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM) {
          // Mode 0 adds to an empty stream; mode 5 makes addStreamValue clear the existing stream
          // first, because old values are being replaced.
          if (attrValToDelete.getComponentCount() == 0)
            addStreamValue(obj, objAttr, 0, serverOE);
          else
            addStreamValue(obj, objAttr, 5, serverOE);
        }
        else {
          // Single-valued attributes use mode 5 so the new value replaces the old one;
          // multi-valued attributes use mode 2 to add alongside the existing values.
          if (objAttr.getAttributeDefinition().isSingleValued())
            addAttr = convertToJCValue(attrValToAdd, 5, treeName);
          else
            addAttr = convertToJCValue(attrValToAdd, 2, treeName);
        }
        // Added values go after the deletions, giving one ordered list of changes for the entry.
        if (null == attr)
          attr = addAttr;
        else if (null != addAttr) {
           for (int i = 0; i < addAttr.size(); i++)
             attr.addElement(addAttr.elementAt(i));
        }
      }
    }
    else if (objAttr.getAttributeDefinition().getSyntax() == NDSSyntax.SYN_STREAM)
      addStreamValue(obj, objAttr, 0, serverOE);
    else
      attr = convertToJCValue(objAttr, modifyMode, treeName);

    // attr stays null when only stream changes happened, because those were already written by the
    // stream helpers.
    if (null != attr) {
      JCContext ctx = null;
      try {
        // A null serverOE gets a context for the object alone; otherwise the context goes through
        // the given server entry.
        if(serverOE == null)
          ctx = getContext(obj, 68);
        else
          ctx = getContext(obj, 68, serverOE);
        modifyEntries(ctx, attr);
      }
      catch (Exception x) {
        throw resolveSPIException(x, "");
      }
      finally {
        // The context is freed on both success and failure.
        if (ctx != null)
          ctx.free();
      }
    }
  }

  private synchronized void deleteAttributeImpl(ObjectEntry obj, String attrName, ObjectEntry serverOE) throws SPIException {
    JCContext ctx = null;
    try {
      if(serverOE == null)
        ctx = getContext(obj, 68);
      else
        ctx = getContext(obj, 68, serverOE);
      try {
        JClient.removeAttribute(ctx, attrName);
      } catch(JCException jce) {
        // A failed removal goes once through secureRetryRemoveAttribute with the same context; any
        // exception it throws is turned into an SPIException.
        secureRetryRemoveAttribute(ctx, jce, attrName);
      }
    }
    catch (Exception x) {
      throw resolveSPIException(x, "");
    }
    finally {
      if (ctx != null)
        ctx.free();
    }
  }

  private void getModifiedAttributeValues(ObjectAttribute objAttr, ObjectAttribute attrAddValues, ObjectAttribute attrRemoveValues, boolean isNaming) {
    ObjectAttribute.ModifyValue[] modifiedValues = objAttr.getModifiedComponents();

    // For naming attributes, a modification whose old value equals the attribute's first beginning
    // value is dropped, so the current naming value is neither deleted nor re-added.
    if (isNaming) {
      Vector aVec = new Vector();
      for (int i = 0; i < modifiedValues.length; i++) {
        if (!modifiedValues[i].getOldValue().equals(objAttr.getBeginningComponents()[0]))
          aVec.addElement(modifiedValues[i]);
      }
      modifiedValues = new ObjectAttribute.ModifyValue[aVec.size()];
      aVec.copyInto(modifiedValues);
    }

    ValueComponent[] addValues = objAttr.getAddedComponents();
    Vector bVec = new Vector();
    for (int i = 0; i < addValues.length; i++)
      bVec.addElement(addValues[i]);
    for (int i = 0; i < modifiedValues.length; i++)
      bVec.addElement(modifiedValues[i].getNewValue());
    if (!bVec.isEmpty()) {
      addValues = new ValueComponent[bVec.size()];
      bVec.copyInto(addValues);
      // A NamespaceException from addComponents is ignored, so any values it rejects are left out
      // of the result with no signal.
      try {
        attrAddValues.addComponents(addValues);
      }catch (NamespaceException e) {
      }
    }

    ValueComponent[] removeValues = objAttr.getDeletedComponents();
    Vector cVec = new Vector();
    for (int i = 0; i < removeValues.length; i++)
      cVec.addElement(removeValues[i]);
    for (int i = 0; i < modifiedValues.length; i++)
      cVec.addElement(modifiedValues[i].getOldValue());
    if (!cVec.isEmpty()) {
      removeValues = new ValueComponent[cVec.size()];
      cVec.copyInto(removeValues);
      try {
        attrRemoveValues.addComponents(removeValues);
      }catch (NamespaceException e) {
      }
    }
  }

/**
 * Returns the names of the class's naming attributes, each listed once.
 */
private String[] getNamingAttributesForObject(ObjectEntry entry) throws SPIException, NamespaceException {
    Vector namingAttrVec = new Vector();
    ClassDefinition classDef = getClassDefinition(entry, entry.getObjectType().getName());
    AttributeDefinition[] namingAtributes = classDef.getNamingAttributes();
    for (int i = 0; i < namingAtributes.length; i++) {
      if (classDef.isAttributeMandatory(namingAtributes[i].getName()) && !namingAttrVec.contains(namingAtributes[i].getName())) {
        namingAttrVec.addElement(namingAtributes[i].getName());
      }
    }

    // If no naming attribute is mandatory, the entry's details are read, and a naming attribute is
    // used when its first value matches the entry name.
    if (namingAttrVec.isEmpty()) {
      NSObject nsobject = getDetails(entry);
      for (int i = 0; i < namingAtributes.length; i++) {
        if (!namingAttrVec.contains(namingAtributes[i].getName()))
        {
          ObjectAttribute namingAttr = nsobject.getAttribute(namingAtributes[i].getName());
          // Only the first value is checked; an attribute with no values would make nextElement
          // fail.
          if (namingAttr != null && namingAttr.getValueComponents().nextElement().toString().equals(entry.getName()))
            namingAttrVec.addElement(namingAtributes[i].getName());
        }
      }
    }

    String[] namingAttrs = new String[namingAttrVec.size()];
    namingAttrVec.copyInto(namingAttrs);
    return namingAttrs;
  }

  /**
   * Adds stream values to a stream attribute.
   *
   * @param oe Object to add a stream value.
   * @param objAttr ObjectAttribute having StreamValue values.
   * @param modifyMode mode used to add the stream; 5 clears the existing stream first.
   * @exception SPIException if add operations fails.
   */
  private void addStreamValue(ObjectEntry oe, ObjectAttribute objAttr, int modifyMode, ObjectEntry serverOE) throws SPIException {
    JCContext ctx = null;
    try {
      String attributeName = objAttr.getAttributeDefinition().getName();
      Enumeration valueSet = objAttr.getValueComponents();
      while (valueSet.hasMoreElements()) {
        StreamValue sValue = ((StreamValue) valueSet.nextElement());
        InputStream inStream = sValue.getValue();
        // available() sets the buffer size, and a single read() fills it, so the value's stream
        // must report its full length and return it in one read; otherwise the tail stays
        // zero-filled.
        byte[] buffer = new byte[inStream.available()];
        inStream.read(buffer);
        // A new context is taken for every stream value, but only the last is freed in finally;
        // each earlier one is still held when ctx is reassigned.
        if(serverOE == null)
          ctx = getContext(oe, 68);
        else
          ctx = getContext(oe, 68, serverOE);
        // Mode 5 sends a clear item (1) and an add item (0) in one modifyEntry call, so the old
        // stream is emptied before the new content is written.
        if(modifyMode == 5) {
          JCStreamValue clearValue = new JCStreamValue(attributeName, 1, 0L, new JCTimestamp());
          JCStreamValue streamValue = new JCStreamValue(attributeName, 0, 0L, new JCTimestamp());
          JCValue[] modItemArray = new JCValue[]{clearValue, streamValue};
          try {
            JClient.modifyEntry(ctx, modItemArray);
          } catch(JCException jce) {
            secureRetryModify(ctx, jce, modItemArray);
          }
        }
        else {
          JCStreamValue streamValue = new JCStreamValue(attributeName, modifyMode, 0L, new JCTimestamp());
          JCValue[] modItemArray = new JCValue[]{streamValue};
          try {
            JClient.modifyEntry(ctx, modItemArray);
          } catch(JCException jce) {
            secureRetryModify(ctx, jce, modItemArray);
          }
        }
        // The stream content is written only after modifyEntry has set up the stream attribute on
        // the entry.
        writeActualStreamBuffer(ctx, attributeName, buffer);
      }
    }
    catch (Exception x) {
      throw resolveSPIException(x, "");
    } finally {
      if (ctx != null)
        ctx.free();
    }
  }

  /**
   * Writes stream buffer in NDS using JClient API
   *
   * @param ctx the JCContext
   * @param attributeName the attribute Name of the stream attribute
   * @param buffer the byte buffer to be written in NDS
   * @exception JCException if the stream cannot be written.
   */
  private void writeActualStreamBuffer(JCContext ctx, String attributeName, byte[] buffer) throws JCException, SPIException {
    // open stream and write to it, retrying a few times on errors -128 and -255
    boolean updated = false;
    int lcount = 0;
    while(!updated) {
      try {
        try {
          // Each retry opens the stream again and writes the whole buffer again from offset 0, so
          // a partial write is overwritten, not appended to.
          JClient.openStream(ctx, attributeName, 2);
        } catch(JCException jce) {
          secureRetryOpenStream(ctx, jce, attributeName, 2);
        }
        try {
          JClient.writeStream(ctx, 0L, buffer.length, buffer);
        } catch(JCException jce) {
          secureRetryWriteStream(ctx, jce, 0L, buffer.length, buffer);
        }
        // updated is set before closeStream, so an error from closing that matches -128 or -255
        // ends the loop without a rewrite; any other close error is still rethrown.
        updated = true;
        try {
          JClient.closeStream(ctx);
        } catch(JCException jce) {
          secureRetryCloseStream(ctx, jce);
        }
      }
      catch (JCException jce) {
        int errorCode = jce.getErrorCode();
        // lcount++ is compared before it increments, so the check passes for lcount 0 through 7:
        // up to eight retries after the first try, with 300 ms sleeps (about 2.4 s in all), before
        // the error is rethrown.
        if((errorCode == -128 || errorCode == -255) && lcount++ <= 7) {
          try {
            Thread.sleep(300L);
          } catch(Exception e) { }
        } else {
          updated = true; // to break the while loop
          throw jce;
        }
      }
    }
  }
  
  private void deleteStreamValue(ObjectEntry oe, ObjectAttribute objAttr, ObjectEntry serverOE) throws SPIException {
    JCContext ctx = null;
    try {
      String attributeName = objAttr.getAttributeDefinition().getName();
      if(serverOE == null)
        ctx = getContext(oe, 68);
      else
        ctx = getContext(oe, 68, serverOE);
      JCStreamValue streamValue = new JCStreamValue(attributeName, 1, 0L, new JCTimestamp());
      JCValue[] modItemArray = new JCValue[]{streamValue};
      try {
        JClient.modifyEntry(ctx, modItemArray);
      } catch(JCException jce) {
        secureRetryModify(ctx, jce, modItemArray);
      }
    }
    catch (Exception x) {
      throw resolveSPIException(x, "");
    } finally {
      if (ctx != null)
        ctx.free();
    }
  }
  
  
  /**
   * Tests a name to see whether it is a tree name or an address. Anything
   * with a '.' or a bracketed address with a ':' is not a tree name.
   *
   * @param tree -
   *            The tree name to test.
   * @return true if the tree is a tree name, false if it is an address.
   */
  private static boolean isTreeName(String tree) {
    // a dot in the name means a DNS name or IP address, not a tree name
    if (tree.indexOf('.') >= 0)
      return false;
    // bracketed IPv6 address
    if (tree.indexOf('[') >=0 && tree.indexOf(']') >=0 && tree.indexOf(':') >= 0)
      return false;
    // default to true
    return true;
  }

  /**
   * Resolves an address and fills in its IP address and port.
   *
   * @param tree -
   *            The address to test
   * @return true if the address could be resolved
   */
  private static boolean isIPAddress(String tree, ServerAndIpInfo retSaiInfo) {
    // bracketed IPv6 address, optionally followed by ":port"
    if (tree.indexOf('[') >=0 && tree.indexOf(']') >=0 && tree.indexOf(':') >= 0) {
        try {
        // colonOff is 0 only when a colon comes right after ']', as in "[addr]:port".
        int colonOff = tree.substring(tree.indexOf(']')+1).indexOf(':');
        String treeAddress;
        if (colonOff == 0) {
            try {
                // treeAddress keeps the brackets, so "[addr]:8080" resolves "[addr]" on port 8080.
                colonOff = tree.indexOf(']')+1;
                treeAddress = tree.substring(0, colonOff);
                String portStr = tree.substring(colonOff + 1);
                // A trailing colon with no digits, as in "host:", falls back to port 524.
                if (portStr == null || portStr.length() < 1)
                    retSaiInfo.ipPort = 524;
                else 
                    retSaiInfo.ipPort = Integer.parseInt(portStr);
            }catch (IndexOutOfBoundsException iobe) {
                treeAddress = tree;
                retSaiInfo.ipPort = 524;
            }
        }
        else {
            treeAddress = tree;
            retSaiInfo.ipPort = 524;
        }
        // Resolution may do a DNS lookup; UnknownHostException makes the method return false.
        InetAddress na = InetAddress.getByName(treeAddress);
        retSaiInfo.ipAddress = na.getHostAddress();
        return true;
     } catch(UnknownHostException uhe) {
        return false;
     }
    }
    if (tree.indexOf('.') >= 0) {
      try {
        // The first colon splits host and port, so "host.example:600" gives host "host.example"
        // and port 600.
        int colonOff = tree.indexOf(':');
        String treeAddress;
        if (colonOff >= 0) {
          try {
            treeAddress = tree.substring(0, colonOff);
            String portStr = tree.substring(colonOff + 1);
            if (portStr == null || portStr.length() < 1)
                retSaiInfo.ipPort = 524;
            else 
                retSaiInfo.ipPort = Integer.parseInt(portStr);
          }catch (IndexOutOfBoundsException iobe) {
            treeAddress = tree;            
            retSaiInfo.ipPort = 524;
          }
        }
        else {
            treeAddress = tree;
            retSaiInfo.ipPort = 524;
        }
        InetAddress na = InetAddress.getByName(treeAddress);
        retSaiInfo.ipAddress = na.getHostAddress();
        return true;
      } catch (UnknownHostException uhe) {
        return false;
      }
    }
    // Names with neither brackets nor a dot are not handled as addresses here.
    return false;
  }

  /**
   * Resolves a localhost address and fills in its IP address and port.
   *
   * @param tree -
   *            The address to test
   * @return true if the address could be resolved
   */
  private static boolean isLocalHostAddress(String tree, ServerAndIpInfo retSaiInfo) {
    // Only the leading "localhost" is checked after trimming, but the untrimmed string is what
    // gets split and resolved.
    if (tree.trim().startsWith("localhost")) {
      try {
        int colonOff = tree.indexOf(':');
        String treeAddress;
        if (colonOff >= 0) {
          try {
            treeAddress = tree.substring(0, colonOff);
            String portStr = tree.substring(colonOff + 1);
            if (portStr == null || portStr.length() < 1)
                retSaiInfo.ipPort = 524;
            else 
                retSaiInfo.ipPort = Integer.parseInt(portStr);
          }catch (IndexOutOfBoundsException iobe) {
            treeAddress = tree;            
            retSaiInfo.ipPort = 524;
          }
        }
        else {
            treeAddress = tree;            
            retSaiInfo.ipPort = 524;
        }
        InetAddress na = InetAddress.getByName(treeAddress);
        retSaiInfo.ipAddress = na.getHostAddress();
        return true;
      } catch (UnknownHostException uhe) {
        return false;
      }
    }
    return false;
  }

  /**
   * Determine if a Feature is supported in an eDirectory Server.
   *
   * @param key
   *            The name of the feature. Like eDirectory, Class, Attribute
   *
   * @param param
   *            The parameter of the feature. One of the following can be used.
   * <UL>
   * <LI>For Class feature, the user can specify the Class Name.
   * <LI>For Attribute feature, the user can specify the Attribute Name.
   * </UL>
   *
   * @param oe
   *            The object in the tree whose schema is used. If this is null,
   *            the schema of the current tree is used.
   */
  public boolean isSupported(String key, Object param, ObjectEntry oe) throws NamespaceException, SPIException {
    SchemaDefinition schdef = null;

    // Checked before the schema lookup, so an empty key fails even when a schema exists.
    if ((key == null) || (key.length() == 0))
      throw NamespaceException.INVALID_NAME;

    // With no entry and no current tree, schdef stays null and INVALID_NAME is thrown.
    if (oe == null) {
      if (currentTree != null)
        schdef = getSchema(currentTree).getSchemaDefinition();
    }
    else
      schdef = getSchemaDefinition(oe);

    if (schdef == null)
      throw NamespaceException.INVALID_NAME;

    // These fixed keys are answered before param is checked, so they ignore it.
    if (key.equalsIgnoreCase("NVDS")) {
      return false;
    }

    if (key.equalsIgnoreCase("eDir")) {
      return true;
    }

    if (key.equalsIgnoreCase("eDirectory")) {
      return true;
    }

    // Class and attribute checks need a non-empty String param; anything else answers false.
    if (param instanceof String) {
      if (((String)param).length() == 0)
        return false;
    }
    else
      return false;

    String sparam = (String)param;

    // checks if a particular Class is supported.
    try {
      // A lookup exception is treated as not supported instead of being passed on.
      if (key.equalsIgnoreCase("Class")) {
        return (schdef.getClassDefinition(sparam) != null);
      }
    }
    catch (Exception e) {
      return false;
    }

    // checks if a particular Attribute is supported.
    try {
      if (key.equalsIgnoreCase("Attr") || key.equalsIgnoreCase("Attribute")) {
        return (schdef.getAttributeDefinition(sparam) != null);
      }
    }
    catch (Exception e) {
      return false;
    }

    return false;
  }

  /**
   * Convenience method to test for a feature without specifying an ObjectEntry.
   *
   * @param key
   *            The name of the feature. Like eDirectory, Class, Attribute
   *
   * @param param
   *            The parameter of the feature.
   */
  public boolean isSupported(String key, Object param) throws NamespaceException, SPIException {
    return this.isSupported(key, param, null);
  }

  /**
   * Convenience method to test if a feature without specifying a parameter or
   * an ObjectEntry
   *
   * @param key
   *            The name of the feature. Like eDirectory, Class, Attribute
   */
  public boolean isSupported(String key) throws NamespaceException, SPIException {
    return this.isSupported(key, null, null);
  }

  /**
   * Internal class to hold the ipAddress and the serverDN.
   *
   */
  static class ServerAndIpInfo {
    String ipAddress;
    int ipPort;
    SPIException ipSPIExcept;
    String serverDN;
    SPIException dnSPIExcept;

    public ServerAndIpInfo() {
      ipAddress = null;
      ipPort = 0;
      ipSPIExcept = null;
      serverDN = null;
      dnSPIExcept = null;
    }
  }

  /**
   * Internal class to hold the address type and address id.
   *
   */
  static class ContextAddressInfo {
    boolean isIpAddress;
    String addressId;
    int ipPort;

    public ContextAddressInfo() {
      isIpAddress = false;
      addressId = "";
      ipPort = 0;
    }
  }

  private int accessConfidenceUseCount = 0;

  private boolean disableDereferenceMode = false;

  private boolean specialModeExists = false;

  /**
     * Get's the current Access confidence.
     *
     * @return 2 if access confidence is required, otherwise 1.
     */
  public int getAccessConfidence() throws NamespaceException {
    // A nested count: each setting of 2 must be balanced by a setting of 1 before confidence goes
    // back to not required.
    if (accessConfidenceUseCount > 0)
      return 2;
    else
      return 1;
  }

  /**
     * Set's the current Access confidence.
     *
     * @param newConfidence
     *            1 (not required) or 2 (required).
     */
  public void setAccessConfidence(int newConfidence) throws NamespaceException, SPIException {
    if (newConfidence == 1) {
      /**
             * Decrement the use counter. If it reached to 0, go back to default mode and
             * mark special mode off.
             */
      if (accessConfidenceUseCount >= 1) {
        accessConfidenceUseCount--;
        // specialModeExists stays on while alias dereference is still disabled; it is cleared only
        // when both settings are back to default.
        if ((accessConfidenceUseCount <= 0) && (disableDereferenceMode == false)) {
          specialModeExists = false;
        }
      }
    }
    else if (newConfidence == 2) {
      accessConfidenceUseCount++;
      specialModeExists = true;
    }
    else
      throw NamespaceException.UNSUPPORTED_OPERATION;
  }

  /**
     * Gets whether aliases are dereferenced.
     *
     * @return 1 (always dereference alias) or 2 (don't dereference alias)
     */
  public int getAliasDereference() throws NamespaceException {
    if (disableDereferenceMode)
      return 2;
    else
      return 1;
  }

  /**
     * Sets whether aliases are dereferenced.
     *
     * @param newDereference
     *            1 (always dereference alias) or 2 (don't dereference alias)
     */
  public void setAliasDereference(int newDereference) throws NamespaceException {
    if (newDereference == 1) {
      disableDereferenceMode = false;
      // Turning dereference back on clears special mode only if no access confidence use is still
      // active.
      if (accessConfidenceUseCount <= 0) {
        specialModeExists = false;
      }
    }
    else if (newDereference == 2) {
      disableDereferenceMode = true;
      specialModeExists = true;
    }
    else
      throw NamespaceException.UNSUPPORTED_OPERATION;
  }

  public void freeObjectEntryEnumeration(ObjectEntryEnumeration oeEnum) throws SPIException {
    // Only the two known enumeration types are closed; other types are left as they are.
    if (oeEnum instanceof BrowserObjectEntryEnumerationImpl)
      ((BrowserObjectEntryEnumerationImpl)oeEnum).close();
    else if (oeEnum instanceof VirtualObjectEntryEnumerationImpl)
      ((VirtualObjectEntryEnumerationImpl)oeEnum).close();
    // This assignment only clears the parameter; the caller's reference is unchanged.
    oeEnum = null;
  }

  /**
   * Verifies whether the obtained object entry name is a file system object.
   *
   * <br>
   *
   * @param nameToCheck The obtained object entry from client.
   *
   * @return boolean true/false
   * @throws SPIException if verification failed
   */
  public boolean isFileSystemObject(String nameToCheck) throws SPIException {

    boolean isFSObject = false;

    // An empty name throws StringIndexOutOfBoundsException from charAt(0).
    if (nameToCheck.charAt(0) == '<' && nameToCheck.startsWith("<fs>") && nameToCheck.indexOf("</fs>") != -1) {
      isFSObject = true;
    }
    return isFSObject;
  }
  /**
   * Gets the file system and the directory component of an federated name.
   *
   * <br>
   * Name format is <code>&lt;fs&gt;file-system&lt;/fs&gt;directory-path</code> <br>
   * Example 1: <code>&lt;fs&gt;Nfs1&lt;/fs&gt;/eng/nds/dev</code> <br>
   * Example 2: <code>&lt;fs&gt;Nfs1&lt;/fs&gt;/eng/nds/dev/abc.txt</code>
   *
   * @param nameToParse fully qualified name
   *
   * @return the parsed parts of the name.
   */
  public String[] getFileSystemAndDirectoryElements(String nameToParse)
          throws SPIException {
    return parseFSFederatedParts(nameToParse);
  }

  /**
   * Gets the object entry for the object on the file system.
   *
   * @param DirectoryStr  directory name
   * @param FileSystemStr file system name
   *
   * @return  Directory object entry
   */
  public ObjectEntry getFileSystemObjectEntry(String DirectoryStr,
          String FileSystemStr)
          throws SPIException {
    StringBuffer fsObjName = new StringBuffer(60);
    fsObjName.append("<fs>");
    fsObjName.append(FileSystemStr);
    fsObjName.append("</fs>");
    // The built name is "<fs>" + file system + "</fs>" + SEP_STRING + directory.
    fsObjName.append(SEP_STRING);
    fsObjName.append(DirectoryStr);
    return getObjectEntry(fsObjName.toString());
  }

  /**
   * Finds the directory and file portion of an object entry.
   *
   * @param fobj ObjectEntry for directory or file
   *
   * @return two element object array with the first element
             being a ObjectEntry of directory and second element is
             a string of file name separated by '\'. If object fobj is
             pointing directory object the second element will be NULL.
   */
  private Object[] getDirOEAndFileName(ObjectEntry fobj)
          throws SPIException {

    StringBuffer fsObjBuf = new StringBuffer(30);
    ObjectEntry tobj = fobj;

    // Climbs through file-system parents, building the path from the leaf to the root, until it
    // reaches the first entry that is not a file system.
    while (tobj.getObjectType().isFileSystem()) {
      String asIsName = tobj.getAsIsName();
      char alastChar = asIsName.charAt(asIsName.length() - 1);
      // No backslash is added after a name ending in ':' (a volume root) or after the leaf, so
      // volume "VOL:", dir "a" and file "b" give "VOL:a\b".
      if (alastChar == ':' || fsObjBuf.length() <= 0)
        fsObjBuf.insert(0, asIsName);
      else
        fsObjBuf.insert(0, asIsName + '\\');
      tobj = tobj.getAsIsParent();
    }
    Object[] robja = new Object[2];
    robja[0] = tobj;

    // null means fobj is itself the first entry that is not a file system.
    if (fsObjBuf.length() <= 0)
      robja[1] = null;
    else
      robja[1] = fsObjBuf.toString();

    return robja;
  }

  private ObjectEntry getFSObjectEntryWithFSOE(ObjectEntry parentEntry, String objEntryStr)
          throws SPIException {
    String fullFileStr;

    Object[] dfna = getDirOEAndFileName(parentEntry);
    String parentFileName = (String)dfna[1];

    if (parentFileName == null) {
      fullFileStr = objEntryStr;
    }
    else {
      char prtDirLastCh = parentFileName.charAt(parentFileName.length() - 1);
      // A parent ending in ':' is a volume root, so the child is joined with no backslash.
      if (prtDirLastCh == ':') // this is the root dir case
        fullFileStr = parentFileName + objEntryStr;
      else
        fullFileStr = parentFileName + "\\" + objEntryStr;
    }

    ObjectEntry retFSOE = getFSObjectEntryWithDirOE((ObjectEntry)dfna[0], fullFileStr);

    return retFSOE;
  }

}
