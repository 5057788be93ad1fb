package com.novell.admin.ns.nds.jclient;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.event.DirectoryModifyEventImpl;
import com.novell.admin.event.ModifiedAttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.BackLinkFacade;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.HoldFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchema;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.OctetListFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import novell.jclient.JCAclValue;
import novell.jclient.JCBacklinkValue;
import novell.jclient.JCBooleanValue;
import novell.jclient.JCCEstringValue;
import novell.jclient.JCCIlistValue;
import novell.jclient.JCCIstringValue;
import novell.jclient.JCClassnameValue;
import novell.jclient.JCContext;
import novell.jclient.JCCounterValue;
import novell.jclient.JCDistnameValue;
import novell.jclient.JCEmailValue;
import novell.jclient.JCException;
import novell.jclient.JCFaxnumberValue;
import novell.jclient.JCHoldValue;
import novell.jclient.JCIntegerValue;
import novell.jclient.JCIntervalValue;
import novell.jclient.JCNUstringValue;
import novell.jclient.JCNetaddressValue;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCOctetlistValue;
import novell.jclient.JCOctetstringValue;
import novell.jclient.JCPRstringValue;
import novell.jclient.JCPathValue;
import novell.jclient.JCPostaladdressValue;
import novell.jclient.JCStreamValue;
import novell.jclient.JCTelnumberValue;
import novell.jclient.JCTimeValue;
import novell.jclient.JCTimestamp;
import novell.jclient.JCTimestampValue;
import novell.jclient.JCTypednameValue;
import novell.jclient.JCValue;

public final class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace
{

      private Hashtable contextCache = new Hashtable();
       
      /**
          * Cache of NDSSchemaImpl objects. The key is the tree name
      */
      private Hashtable schemaCache = new Hashtable();
       
      private String currentTree = null;  //To keep track of the currentTree scanned
       
      private Hashtable directoryEventListeners = new Hashtable();
       
      /**
          * Notifies the listeners registered for the operation and object type.
          * Stops at the first listener that returns a non-empty string.
          * @return the first non-empty listener result, or the last result otherwise
       */
     
      private String notifyDirectoryEventListeners(int operation,
                                                   ObjectEntry oldValue,
                                                   ObjectEntry newValue,
                                                   NSObject obj,
                                                   DirectoryModifyEventImpl event){

          // Listeners are looked up by the key "operation,TYPENAME", where the type name is
          // upper-cased. A registration under a mixed-case type name would never match here. No
          // listeners for the key means the method returns null.
          ArrayList list = (ArrayList)directoryEventListeners.get(operation + "," +
                                                                  oldValue.getTypeName().toUpperCase());


          String retVal = null;
          if (list != null) {
              Iterator itr = list.iterator();

              while (itr.hasNext()){
                  DirectoryEventListener listener = ( DirectoryEventListener) itr.next();
                
                  //convert our ObjectAttributes to name value tables.
                  String[] modifiedAttributes = obj.getModifiedAttributes();
                  Hashtable modified = getAttributeValueTable(modifiedAttributes,
                                                              obj);
                  String[] addedAttributes = obj.getAddedAttributes();
                  Hashtable added = getAttributeValueTable(addedAttributes,
                                                           obj);
                  String[] deletedAttributes = obj.getDeletedAttributes();
                  Hashtable deleted = getAttributeValueTable(deletedAttributes,
                                                             obj);
                  ModifiedAttributeDefinition attributeDef =
                      new ModifiedAttributeDefinition(added,
                                                      modified,
                                                      deleted);
                  // A caller-supplied event is reused and overwritten in place. With several
                  // listeners, every listener sees the same event object, and its fields are reset
                  // before each call.
                  if (event == null) {
                      event = new DirectoryModifyEventImpl(operation,
                                                           oldValue,
                                                           newValue,
                                                           attributeDef);
                  }
                  else {
                      event.setOperation(operation);
                      event.setOldValue(oldValue);
                      event.setNewValue(newValue);
                      event.setModifiedAttributes(attributeDef);
                  }

                  retVal =
                      listener.handleDirectoryEvent(event);
                
                  // An empty string counts the same as null and does not stop the loop. So a later
                  // listener's null can replace an earlier empty result. The value returned is the
                  // last one seen.
                  if (retVal != null && retVal.length() > 0)
                      break;
              }
          }     
          return retVal;
      }

      private Hashtable getAttributeValueTable(String[] attributes,
                                               NSObject obj){
          Hashtable table = new Hashtable();
          ObjectAttribute attribute;

          // attributes must not be null, or this throws NullPointerException. An empty array gives
          // an empty table. A name whose getAttribute result is null would make Hashtable.put
          // throw.
          for (int i = 0; i < attributes.length; i++){
              attribute = obj.getAttribute(attributes[i]);
              table.put(attributes[i],attribute);
          }
          return table;

      }
      /*
              * Check if the name is a tree name only, i.e. it starts and ends with a dot
              */
      private boolean isTreeEntryOnly(String tree){
          // tree must be non-empty, or charAt(0) throws. A single "." counts as tree-only, because
          // its first and last character are the same dot.
          if (tree.charAt(0) == '.' &&
              tree.charAt(tree.length() -1) == '.')
              return true;
          return false;
      }
      /**
          * converts the tree name to dotted form ie. treename to
          * . treename . form
          */
      private String getNameTreeDotted(String treeName){
          StringBuffer strBuf;
          // Adds a leading and/or trailing dot as needed, for example "T" -> ".T.", ".T" -> ".T."
          // and "T." -> ".T.". An already dotted ".T." is returned as the same instance. Empty
          // input throws.
          if (treeName.charAt(0) != '.'){
              strBuf = new StringBuffer();
              strBuf.append('.');
              strBuf.append(treeName);
          }
          else{ // treename already starts with a dot
              if (treeName.charAt(treeName.length() -1) == '.')
                  return treeName;
              strBuf = new StringBuffer();
              strBuf.append(treeName);
          }

          if(treeName.charAt(treeName.length()-1) != '.' ){
              strBuf.append('.');
          }

          return strBuf.toString();
      }
      /**
          * Returns the fully qualified tree name of the given entry DN.
          *
          * @param fdn Fully qualified DN
          * @return String with the fully qualified tree name of the given entry DN or the current tree
          */
      private String getNameTree(String fdn) throws SPIException{
          // Tree-only names such as ".T." are returned unchanged here, since they are already
          // dotted.
          if (isTreeEntryOnly(fdn))
              return getNameTreeDotted(fdn);
       
          // An unescaped trailing dot marks a name that carries its tree. The tree is the last
          // dot-separated part, kept with both dots. For example "cn.ou.T." gives ".T.". A
          // trailing dot escaped with a backslash is treated as data, and the current tree is used
          // instead.
          if (fdn.length() > 1  && fdn.charAt(fdn.length() -1) == '.'){
              //check if the last char is escaped
              if (fdn.charAt(fdn.length() -2) != '\\'){
                  int end = fdn.length() -1;
                  // The search starts before the final dot. Without a second dot, for example
                  // "T.", no tree part can be split off, so currentTree is returned, and that may
                  // still be null.
                  int beg = fdn.lastIndexOf('.',end -1);
                  if(beg == -1)
                      return currentTree;
                  return fdn.substring(beg);
              }
          }
          return currentTree;
      }
       
      /**
          * Returns the entry distinguished name without the tree name.
          *
          * @param fdn Fully qualified DN
          * @return String  with the DN without the tree name or fdn in case of error
          */
      private String getNameDN(String fdn) throws SPIException{
          if(isTreeEntryOnly(fdn))//tree only searches
              return "";
       
          // This mirrors getNameTree. For example "cn.ou.T." gives "cn.ou", and tree-only names
          // give "". Names without an unescaped trailing dot are returned whole.
          if (fdn.length() > 1 && fdn.charAt(fdn.length() -1) == '.'){
              //check if the last char is escaped
              if (fdn.charAt(fdn.length() -2) != '\\'){
                  int end = fdn.length() -1;
                  int beg = fdn.lastIndexOf('.',end -1);
                  if(beg == -1)
                      return fdn;
                  return fdn.substring(0,beg);
              }
          }
          return fdn;
      }
       
      private NDSSchema getSchema(ObjectEntry obj)
          throws SPIException {
          // The schema is keyed by the root entry's name. It must match the tree strings used with
          // the String overload, or one tree gets two cached schemas.
          return getSchema(obj.getRoot().getName());
      }
       
      /**
          * Returns the cached NDS schema of the tree, creating and caching it
          * if it has not been loaded yet.
          * @return The NDSSchemaImpl object.
          */
       
      private NDSSchema getSchema(String tree)
          throws SPIException {
           
          // This is an unsynchronized check-then-put. Two callers racing on the same tree may each
          // build an NDSSchemaImpl, and the last one put wins.
          NDSSchema schema = (NDSSchema)schemaCache.get(tree);
          if (schema == null)
          {
              schema = new NDSSchemaImpl(this, tree);
              schemaCache.put(tree, schema);
          }
          return schema;
      }
       
      /**
       * Returns null when no context has been cached for the tree. This lets callers tell "not
       * logged in" apart from a failure, which is thrown instead.
       */
      private String getAuthenticatedIdentity(String tree)
          throws SPIException{
          String userFDN = null;
          if (contextCache.get(tree) == null)
              return null;
           
          JCContext ctx = null;
          try{
              // The identity name is joined straight onto the tree string with no separator. This
              // forms an FDN only if the tree string is in dotted form.
              ctx = getContext(tree,2);
              StringBuffer userFullName = new StringBuffer(ctx.getIdentityName());
              userFullName.append(tree);
              userFDN = userFullName.toString();
          }
          catch(JCException e){
              throw resolveSPIException(e,"");
          }
          finally{
              // A context taken from getContext is always freed here, including when
              // getIdentityName throws.
              if (ctx != null)
                  ctx.free();
          }
          return userFDN;
      }
       
       
      /**
          * Helper method to convert an object attribute back to a Vector of JCValues.
          * @param objAttr The object attribute
          * @param mode How the attribute is to be processed, either add, remove, etc.
          * @param treeName The current tree
          * @return a Vector of JCValues
          */
      private Vector convertToJCValue(ObjectAttribute objAttr, int mode, String treeName) {
           
          Vector attr = new Vector();
          // 999 is not a syntax id from the directory. It is a local id for 64-bit integers, and
          // those values are sent as octet strings. The same number is used in createEmptyJCValue.
          final int INTEGER_64_SYNTAX_VALUE = 999;  //Otherwise we will have a naming conflict
           
          try {
              String attrName = objAttr.getAttributeDefinition().getName();
              Enumeration values = objAttr.getValueComponents();
              // Mode 3 reads the deleted components instead of the current values and is then sent
              // as mode 7. Every other mode passes the values through with the mode unchanged.
              if (mode == 3) {
                  values =
                      (new Vector(Arrays.asList(objAttr.getDeletedComponents()))).elements();
                  mode = 7;
              }
               
              // Syntax ids 16 and any unknown id fall through to default. They add nothing, so the
              // returned Vector is empty for them.
              switch (objAttr.getAttributeDefinition().getSyntax().getId()) {
                      
                  case 1:
                      String distName;
                      while (values.hasMoreElements()) {
                          distName =
                                  ((StringValue)values.nextElement()).getValue();
                          // DN values and ACL subjects are passed through pseudoFilter with the
                          // tree name before sending. Other string syntaxes are sent as they are.
                          distName = pseudoFilter(distName,treeName);
                          attr.addElement(new JCDistnameValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              distName));
                      }

                      break;

                  case 3:

                      // The syntax must match the value class. A ClassCastException here is caught
                      // by the outer handler, which leaves attr holding only the values converted
                      // before the failure.
                      while (values.hasMoreElements()) {
                          attr.addElement(new JCCIstringValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 2: 
                      while (values.hasMoreElements()) {
                          
                          attr.addElement(new JCCEstringValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 4: 
                      while (values.hasMoreElements()) {
                          
                          attr.addElement(new JCPRstringValue(attrName, mode, 0, new JCTimestamp(), 
                              ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 5: 
                      while (values.hasMoreElements()) {
                          
                          attr.addElement(new JCNUstringValue(attrName, mode, 0, new JCTimestamp(), 
                              ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 6:
                      CaseIgnoreListFacade caseIgnoreListFacade;
                      while (values.hasMoreElements()) {
                          caseIgnoreListFacade =
                                  new CaseIgnoreListFacade((ValueList)values.nextElement());
                          attr.addElement(new JCCIlistValue(attrName,
                                                            mode,
                                                            0,
                                                            new JCTimestamp(),
                                                            caseIgnoreListFacade.getStrings()));

                      }
                      break;
                  case 7:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCBooleanValue(attrName,
                                                             mode,
                                                             0,
                                                             new JCTimestamp(),
                                                             ((BooleanValue)values.nextElement()).getValue()));

                      }

                      break;

                  case 8:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCIntegerValue(attrName,
                                                             mode,
                                                             0,
                                                             new JCTimestamp(),
                                                             ((LongValue)values.nextElement()).getValue()));

                      }

                      break;
                  case INTEGER_64_SYNTAX_VALUE: //We will use the octet string JClient object.

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCOctetstringValue(attrName,
                                                                 mode,
                                                                 0,
                                                                 new JCTimestamp(),
                                                                 ((HexValue)values.nextElement()).getValue()));

                      }

                      break;
                  case 9:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCOctetstringValue(attrName,
                                                                 mode,
                                                                 0,
                                                                 new JCTimestamp(),
                                                                 ((HexValue)values.nextElement()).getValue()));

                      }

                      break;
                  case 10:
                      while (values.hasMoreElements()) {
                          attr.addElement(new JCTelnumberValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 11:
                      FaxNumberFacade faxNumberFacade;
                      while (values.hasMoreElements()) {
                          faxNumberFacade =
                                  new FaxNumberFacade((ValueList)values.nextElement());
                          attr.addElement(new JCFaxnumberValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               faxNumberFacade.getTeleNumber(),
                                                               0,
                                                               null));

                      }
                      break;
                  case 12:
                      NetAddressFacade netAddressFacade;
                      while (values.hasMoreElements()) {
                          netAddressFacade =
                                  new NetAddressFacade((ValueList)values.nextElement());
                          attr.addElement(new JCNetaddressValue(attrName,
                                                                mode,
                                                                0,
                                                                new JCTimestamp(),
                                                                new JCNetworkAddress((int)netAddressFacade.getAddressType(),
                                                                                     netAddressFacade.getAddress())));
                      }
                      break;
                  case 13:
                      OctetListFacade octetListFacade;
                      while (values.hasMoreElements()) {
                          octetListFacade =
                                  new OctetListFacade((ValueList)values.nextElement());
                          attr.addElement(new JCOctetlistValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               octetListFacade.getOctets()));
                      }
                      break;
                  case 14:
                      EmailAddressFacade emailAddressFacade;
                      while (values.hasMoreElements()) {
                          emailAddressFacade =
                                  new EmailAddressFacade((ValueList)values.nextElement());
                          attr.addElement(new JCEmailValue(attrName,
                                                           mode,
                                                           0,
                                                           new JCTimestamp(),
                                                           emailAddressFacade.getAddress(),
                                                           (int)emailAddressFacade.getType()));
                      }
                      break;
                  case 15:
                      PathFacade pathFacade;
                      while (values.hasMoreElements()) {
                          pathFacade = new PathFacade((ValueList)values.nextElement());
                          attr.addElement(new JCPathValue(attrName,
                                                          mode,
                                                          0,
                                                          new JCTimestamp(),
                                                          pathFacade.getVolume(),
                                                          pathFacade.getPath(),
                                                          (int)pathFacade.getType()));
                      }
                      break;
                  case 18:
                      PostalAddressFacade postalAddressFacade;
                      while (values.hasMoreElements()) {
                          postalAddressFacade =
                                  new PostalAddressFacade((ValueList)values.nextElement());
                          attr.addElement(new JCPostaladdressValue(attrName,
                                                                   mode,
                                                                   0,
                                                                   new JCTimestamp(),
                                                                   postalAddressFacade.getLines()));
                      }
                      break;
                  case 19:
                      TimeStampFacade timeStampFacade;
                      while (values.hasMoreElements()) {
                          timeStampFacade =
                                  new TimeStampFacade((ValueList)values.nextElement());
                          attr.addElement(new JCTimestampValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               timeStampFacade.getSeconds(),
                                                               timeStampFacade.getEvent(),
                                                               timeStampFacade.getReplica()));
                      }
                      break;
                  case 20:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCClassnameValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               ((StringValue)values.nextElement()).getValue()));

                      }
                      break;
                  case 21:

                      while (values.hasMoreElements()) {
                      
                          // Stream values carry no data in the request. Each element is still
                          // consumed so that the loop moves forward.
                          attr.addElement(new JCStreamValue(attrName,
                                                            mode,
                                                            0,
                                                            new JCTimestamp()));
                          values.nextElement();
                      }
                      break;
                  case 22:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCCounterValue(attrName,
                                                             mode,
                                                             0,
                                                             new JCTimestamp(),
                                                             (int)(((LongValue)values.nextElement()).getValue())));

                      }
                      break;
                  case 23:
                      BackLinkFacade backLinkFacade;
                      while (values.hasMoreElements()) {
                          backLinkFacade =
                                  new BackLinkFacade((ValueList)values.nextElement());
                          attr.addElement(new JCBacklinkValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              backLinkFacade.getRemoteId(),
                                                              backLinkFacade.getObjectName()));
                      }
                      break;
                  case 24:

                      while (values.hasMoreElements()) {
                          attr.addElement(new JCTimeValue(attrName,
                                                          mode,
                                                          0,
                                                          new JCTimestamp(),
                                                          ((DateValue)values.nextElement()).getValue().getTime() / 1000)); //Convert to JClient value in seconds
                      }
                      break;
                  case 25:
                      TypedNameFacade typedNameFacade;
                      while (values.hasMoreElements()) {
                          typedNameFacade =
                                  new TypedNameFacade((ValueList)values.nextElement());
                          attr.addElement(new JCTypednameValue(attrName,
                                                               mode,
                                                               0,
                                                               new JCTimestamp(),
                                                               typedNameFacade.getObject(),
                                                               (int)typedNameFacade.getLevel(),
                                                               (int)typedNameFacade.getInterval()));
                      }
                      break;
                  case 26: 
                      HoldFacade holdFacade;
                      while (values.hasMoreElements()) {
                          holdFacade = new HoldFacade((ValueList)values.nextElement());
                          attr.addElement(new JCHoldValue(attrName,
                                                          mode,
                                                          0,
                                                          new JCTimestamp(),
                                                          holdFacade.getAmount(),
                                                          holdFacade.getSubject()));
                      }
                      break;
                  case 27:
                      while (values.hasMoreElements()) {
                          attr.addElement(new JCIntervalValue(attrName,
                                                              mode,
                                                              0,
                                                              new JCTimestamp(),
                                                              (int)(((LongValue)values.nextElement()).getValue())));
                      }
                      break;             
                  case 17:
                      while (values.hasMoreElements()) {
                          ObjectACLFacade objectACLFacade;
                          objectACLFacade = new ObjectACLFacade((ValueList)values.nextElement());
                          String subject = pseudoFilter(objectACLFacade.getSubjectName(),treeName);
                          attr.addElement(new JCAclValue(attrName,
                                                         mode,
                                                         0,
                                                         new JCTimestamp(),
                                                         objectACLFacade.getProtectedAttrName(),
                                                         subject,
                                                         objectACLFacade.getPrivileges()));

                      }
                      break;

                  default:

                      break;
              }
          }
          catch(Exception e){
              e.printStackTrace();
          }
          return attr;
      }

      /**
          * Method to create an empty typed JCValue from the attribute's syntax.
          * @param objAttr The attribute
          * @param mode the mode
          * @return the empty JCValue, or null for an unsupported syntax
          */

      private JCValue createEmptyJCValue(ObjectAttribute objAttr,
                                         int mode) {

          JCValue value = null;
          // The ids here must stay the same as in the switch in convertToJCValue, including 999.
          // Any other id returns null, and its name and operation are left unset.
          switch (objAttr.getAttributeDefinition().getSyntax().getId()) {
              case 1:
                  value = new JCDistnameValue();
                  break;
              case 2: 
                  value = new JCCEstringValue();
                  break;
              case 3: 
                  value = new JCCIstringValue(); 
                  break;
              case 4: 
                  value = new JCPRstringValue(); 
                  break;
              case 5: 
                  value = new JCNUstringValue(); 
                  break;
              case 6: 
                  value = new JCCIlistValue(); 
                  break;
              case 7: 
                  value = new JCBooleanValue(); 
                  break;
              case 8: 
                  value = new JCIntegerValue(); 
                  break;
              case 9: 
                  value = new JCOctetstringValue(); 
                  break;
              case 10:
                  value = new JCTelnumberValue(); 
                  break;
              case 11: 
                  value = new JCFaxnumberValue(); 
                  break;
              case 12:
                  value = new JCNetaddressValue(); 
                  break;
              case 13: 
                  value = new JCOctetlistValue(); 
                  break;
              case 14:
                  value = new JCEmailValue(); 
                  break;
              case 15: 
                  value = new JCPathValue(); 
                  break;
              case 18:
                  value = new JCPostaladdressValue(); 
                  break;
              case 19:
                  value = new JCTimestampValue(); 
                  break;
              case 20: 
                  value = new JCClassnameValue(); 
                  break;
              case 21: 
                  value = new JCStreamValue(); 
                  break;
              case 22: 
                  value = new JCCounterValue(); 
                  break;
              case 23: 
                  value = new JCBacklinkValue(); 
                  break;
              case 24: 
                  value = new JCTimeValue(); 
                  break;
              case 25:
                  value = new JCTypednameValue(); 
                  break; 
              case 26:
                  value = new JCHoldValue(); 
                  break; 
              case 27: 
                  value = new JCIntervalValue(); 
                  break;                                                   
              case 17: 
                  value = new JCAclValue(); 
                  break;
              case 999: 
                  value = new JCOctetstringValue(); 
                  break;
              default:
                  value = null;
          }
          if (value != null){
              // attributeName and operation are set directly on the public fields, so the empty
              // value still names its attribute and the operation it belongs to.
              value.attributeName = objAttr.getAttributeDefinition().getName();   
              value.operation = mode;
          }
          return value;
      }

      /**
          * Method to add the auxiliary attribute.
          * @param obj The object to be modified
          * @param mandAttribVec mandatory attributes of the new class
          */

      private synchronized void setAuxAttribute(NSObject obj,
                                                Vector mandAttribVec) throws SPIException {
          String treeName = obj.getObjectEntry().getRoot().getName();
		
          Vector modItems = new Vector();
          ObjectAttribute objAttr = obj.getAttribute("Object Class");
          ObjectAttribute attrValToDelete = new ObjectAttribute(objAttr.getAttributeDefinition());
          ObjectAttribute attrValToAdd =    new ObjectAttribute(objAttr.getAttributeDefinition());
		
          // This splits the pending Object Class changes into additions and deletions. Only the
          // additions are sent, as mode 2. The pending deletions are dropped by the clearing
          // below.
          getModifiedAttributeValues(objAttr, attrValToAdd,attrValToDelete, false);
	
          if(attrValToAdd.getComponentCount() == 0) //nothing to add 
              return;

          modItems = convertToJCValue(attrValToAdd,2,treeName);

          // The local change state is cleared before the server call. If the modify then fails,
          // the pending changes on obj are already lost.
          objAttr.clearAddedAttributeValues();
          objAttr.clearDeletedAttributeValues();
          objAttr.resetBeginningAttributeValues();
          obj.clearModifiedAttribute(objAttr.getName());
		
          JCContext ctx = null;

          //Now get the Mandatory Attributes and fill up modItems and send modify call 
          for(int i = 0; i<mandAttribVec.size(); i++){
              // Every listed mandatory attribute must exist on obj. A null would throw in
              // convertToJCValue before its exception handler starts, so this method would fail
              // with a NullPointerException.
              objAttr = obj.getAttribute((String)mandAttribVec.elementAt(i));
		
              Vector mandAttr = null;
		
              mandAttr = convertToJCValue(objAttr,2,treeName);
              // The mandatory values are sent together with the class addition in a single modify.
              // This is because the server will not accept the new class without them.
              for(int j = 0; mandAttr != null && j<mandAttr.size(); j++)
                  modItems.addElement(mandAttr.elementAt(j));
		
              objAttr.clearAddedAttributeValues();
              objAttr.clearDeletedAttributeValues();
              objAttr.resetBeginningAttributeValues();
              obj.clearModifiedAttribute(objAttr.getName());
		 
          }
		
          //Lets  again call JClient Modify

          if (null != modItems) 
          {
			
              try {
                  // Any exception from the context lookup or the modify is turned into an
                  // SPIException. The context is freed either way.
                  ctx = getContext(obj.getObjectEntry(), 68);
                  modifyEntries(ctx, modItems);
              } catch (Exception x) {
                  throw resolveSPIException(x, "");
              }
              finally{
               
                  if (ctx != null)
                      ctx.free();
              }
          }
      }

      /*
            * 
            * Method to set the attribute.
            * @param obj The ObjectEntry object to be modified
            * @param objAttr The attribute to set
            * @param modifyMode
            */
      private void setAttribute(ObjectEntry obj,
                                ObjectAttribute objAttr,
                                int modifyMode) throws SPIException{
          // A null event is passed, so setAttributeImpl gets no event to reuse.
          setAttributeImpl(obj,objAttr,modifyMode,null);
      }

}
