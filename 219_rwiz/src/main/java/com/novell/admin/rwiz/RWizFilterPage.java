/*
 * Edits the allow-class/allow-attr filter of a DirXML Publisher or Subscriber object, or the
 * replication filter of an NCP Server, as a property-book page. show reads the filter once, and
 * again after filterCopied, as a string array. It turns that array into a driver-filter XML
 * document and then into a length-prefixed string, which it hands to the page through request
 * properties together with the class count and object type. save reads that string and count back
 * from hidden request parameters; Publisher and Subscriber filters are written at once, while NCP
 * Server filters wait for apply. show must run before save or apply, since both read
 * m_objectClassName, which only show sets.
 */
package com.novell.admin.rwiz;

import com.novell.admin.DirXmlJni.DirXMLJNI;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RWizFilterPage extends DirPropertyBookPage {
   /**
    * Codes that select the read and write path: Publisher and Subscriber filters go through
    * RWizDSUtil, NCP Server filters through DirXMLJNI replication-filter calls.
    */
   private static final int PUBLISHER_OBJECT = 1;
   private static final int SUBSCRIBER_OBJECT = 2;
   private static final int SERVER_OBJECT = 3;
   private AuthenticationBroker m_broker = null;
   /**
    * Set by filterCopied; while true, save ignores the form, and the next show reloads the filter
    * from the directory and clears the flag.
    */
   private boolean m_copyFilterUpdated;
   private NDSNamespace m_ndsNamespace;
   private NSObject m_nso;
   private String m_treeName;
   private ObjectEntry m_userOE;
   private String m_objectDN = null;
   /**
    * Filter in the length-prefixed text form built by convertFilterToString; null means nothing is
    * loaded yet, which makes show read from the directory.
    */
   private String m_filterData = null;
   /**
    * Decimal class count as text; writeFilterToNDS parses at most this many classes from
    * m_filterData.
    */
   private String m_numClassesInFilter = null;
   private String m_objectClassName = null;
   /**
    * For NCP Servers only: whether class * allows ndsLoginProperties and
    * ndsContainerLoginProperties. Those two attributes are kept out of m_filterData and re-added
    * on write.
    */
   private boolean m_enableLocalLogin = false;

   public void apply(TaskContext taskContext, Properties requestProperties) throws PageException {
      // Only server replication filters are written here; Publisher and Subscriber filters are
      // written from save instead.
      if (this.m_objectClassName.equalsIgnoreCase("NCP Server")) {
         this.apply_Impl(taskContext, requestProperties);
      }

   }

   private void apply_Impl(TaskContext taskContext, Properties requestProperties) throws PageException {
      String error = null;

      try {
         int numClasses = 0;
         // An absent or empty count leaves zero, so no classes are parsed; a non-numeric count
         // throws NumberFormatException, which the catch below turns into a PageException.
         if (RWizUtil.hasString(this.m_numClassesInFilter)) {
            numClasses = Integer.parseInt(this.m_numClassesInFilter);
         }

         writeFilterToNDS(numClasses, this.m_filterData, this.m_enableLocalLogin, this.m_objectDN, this.m_nso, this.m_treeName, this.m_ndsNamespace, taskContext);
      } catch (Exception e) {
         // The return still runs the finally block, which then throws a PageException carrying
         // this text, so the failure reaches the page instead of ending quietly.
         error = e.toString();
         return;
      } finally {
         if (RWizUtil.hasString(error)) {
            Object[] args = new Object[]{error, null};
            String header = RWizStrings.getString("RWiz.Java.ERR_SAVE_FILTER_HEADER", taskContext);
            String detail = RWizStrings.getFormattedString("RWiz.Java.ERR_SAVE_FILTER_DETAILS", args, taskContext);
            throw new PageException(header, detail);
         }

      }

   }

   public void save(TaskContext taskContext, Properties requestProperties) throws PageException {
      // After filterCopied the form holds stale data, so nothing is read or written until show
      // reloads.
      if (!this.m_copyFilterUpdated) {
         HttpServletRequest httpServletRequest = taskContext.getHttpServletRequest();
         this.m_numClassesInFilter = httpServletRequest.getParameter("DirXML_Hidden_Filter_NumClasses");
         this.m_filterData = httpServletRequest.getParameter("DirXML_Hidden_Filter_Data");
         if (this.m_objectClassName.equalsIgnoreCase("NCP Server")) {
            // Reset first so that a missing or non-true parameter, as when the checkbox is not
            // submitted, clears the flag.
            this.m_enableLocalLogin = false;
            String tmp = httpServletRequest.getParameter("DirXML.EnableLocalLogin");
            if (tmp != null && tmp.equalsIgnoreCase("true")) {
               this.m_enableLocalLogin = true;
            }
         }

         // Publisher and Subscriber filters are written as soon as the form is saved.
         if (!this.m_objectClassName.equalsIgnoreCase("NCP Server")) {
            this.apply_Impl(taskContext, requestProperties);
         }
      }

   }

   public void show(TaskContext taskContext, Properties requestProperties) throws PageException {
      String error = null;

      try {
         // The directory is read only on the first show or after a copy; otherwise the values
         // cached by save are shown again.
         if (this.m_filterData == null || this.m_copyFilterUpdated) {
            this.m_copyFilterUpdated = false;
            this.m_nso = this.getDirPropertyBook().getPrimaryTarget();
            ObjectEntry oe = this.m_nso.getObjectEntry();
            String objectDN = ((com.novell.admin.ns.AdminNamespace) oe.getObjectType().getNamespace()).getUnrootedName(oe);
            this.m_objectDN = objectDN;
            String className = oe.getObjectType().getName();
            requestProperties.put("DirXML.Object.Type", className);
            this.m_objectClassName = className;
            String errDetails;
            // Sets error and returns; the finally block turns that into a PageException with the
            // read-filter header.
            if (this.m_objectClassName.equalsIgnoreCase("NCP Server") && !RWizUtil.doesServerSupportFilteredReplicas(oe)) {
               error = RWizStrings.getString("RWiz.Java.ERR_DS_DOES_NOT_SUPPORT_FILTERED_REPLICAS", taskContext);
               return;
            }

            // Broker, tree name, namespace and user entry are looked up once and kept for later
            // calls; a missing tree entry or authenticated identity aborts with an RWizException.
            if (this.m_broker == null || this.m_userOE == null) {
               this.m_broker = taskContext.getAuthenticationBroker();
               ObjectEntry treeOE = (ObjectEntry)this.m_broker.getAPIObject("NDSNamespace");
               if (treeOE == null) {
                  errDetails = RWizStrings.getString("RWiz.Java.ERR_CANT_GET_NAMESPACE", taskContext);
                  throw new RWizException(errDetails, taskContext);
               }

               this.m_treeName = treeOE.getName();
               this.m_ndsNamespace = (NDSNamespace)treeOE.getNamespace();
               this.m_userOE = this.m_ndsNamespace.getAuthenticatedIdentity(treeOE);
               if (this.m_userOE == null) {
                  errDetails = RWizStrings.getString("RWiz.Java.ERR_CANT_GET_USER_OE", taskContext);
                  throw new RWizException(errDetails, taskContext);
               }
            }

            // With an empty DN the filter is not read, and the previous values stay.
            if (RWizUtil.hasString(objectDN)) {
               this.readFilterFromNDS(objectDN, requestProperties, taskContext);
            }
         }

         // Runs on every show, cached or not, so the page always gets the current count, type,
         // data and local-login flag.
         this.addFilterInfoToRequestProperties(requestProperties);
      } catch (Exception e) {
         error = e.toString();
         return;
      } finally {
         if (RWizUtil.hasString(error)) {
            Object[] args = new Object[]{error, null};
            String header = RWizStrings.getString("RWiz.Java.ERR_READ_FILTER_HEADER", taskContext);
            String detail = RWizStrings.getFormattedString("RWiz.Java.ERR_READ_FILTER_DETAILS", args, taskContext);
            throw new PageException(header, detail);
         }

      }

   }

   public void filterCopied() {
      this.m_copyFilterUpdated = true;
   }

   private void addFilterInfoToRequestProperties(Properties requestProperties) {
      requestProperties.put("DirXML.Filter.NumClasses", this.m_numClassesInFilter);
      requestProperties.put("DirXML.Object.Type", this.m_objectClassName);
      // Filter data is added only once loaded, whereas the count and type are always put.
      if (this.m_filterData != null) {
         requestProperties.put("DirXML.Filter.Data", this.m_filterData);
      }

      // The local-login flag is sent only for servers, as the text true or false.
      if (this.m_objectClassName.equalsIgnoreCase("NCP Server")) {
         Boolean tmp = new Boolean(this.m_enableLocalLogin);
         requestProperties.put("DirXML.EnableLocalLogin", tmp.toString());
      }

   }

   // Encodes each class as "len.name.attrCount." followed by "len.attrName." per attribute.
   private String convertFilterToString(Document filterXML, TaskContext taskContext) {
      // For class User with attributes CN and Surname this yields 4.User.2.2.CN.7.Surname. and a
      // null document or one with no allow-class elements yields an empty string. The length
      // prefixes let names contain dots, because writeFilterToNDS cuts names by length rather than
      // by searching for the separator.
      String className = "";
      String filterData = "";
      Element classElement = null;
      Element attrElement = null;
      NodeList list = null;
      NodeList attrList = null;
      int numClasses = 0;
      int numAttributes = 0;
      if (filterXML != null) {
         list = filterXML.getElementsByTagName("allow-class");
         if (list != null) {
            numClasses = list.getLength();

            for(int i = 0; i < numClasses; ++i) {
               classElement = (Element)list.item(i);
               className = classElement.getAttribute("class-name");
               filterData = filterData + Integer.toString(className.length());
               filterData = filterData + ".";
               filterData = filterData + className;
               filterData = filterData + ".";
               // Searched under this class element only, so each class gets its own attribute
               // count.
               attrList = classElement.getElementsByTagName("allow-attr");
               numAttributes = 0;
               if (attrList != null) {
                  numAttributes = attrList.getLength();
               }

               filterData = filterData + Integer.toString(numAttributes);
               filterData = filterData + ".";

               for(int j = 0; j < numAttributes; ++j) {
                  attrElement = (Element)attrList.item(j);
                  String attrName = attrElement.getAttribute("attr-name");
                  filterData = filterData + Integer.toString(attrName.length());
                  filterData = filterData + ".";
                  filterData = filterData + attrName;
                  filterData = filterData + ".";
               }
            }
         }
      }

      return filterData;
   }

   /**
    * Walks the array read from the directory. A string whose first character is not NUL starts a
    * class if it follows a separator, and otherwise adds an attribute to the current class. A
    * NUL-led string ends the class, and two in a row end the list. Example: User, CN, NUL, Group,
    * NUL, NUL gives allow-class User with allow-attr CN, and allow-class Group with none.
    */
   private Document convertFilterToXML(String[] filter, TaskContext taskContext) {
      String tempStr = null;
      String className = null;
      Element classElement = null;
      Element attrElement = null;
      int index = 0;
      boolean firstNullFound = false;
      boolean isClassStr = true;
      Document doc = eMFrameUtils.newDocument();
      Element filterElement = doc.createElement("driver-filter");
      doc.appendChild(filterElement);
      // A null or empty array yields a driver-filter element with no classes.
      boolean done = null == filter || 0 == filter.length;

      while(!done) {
         tempStr = filter[index];
         // Each element must be non-empty, since charAt(0) is read before any check.
         int asciiOfChar = tempStr.charAt(0);
         if (0 != asciiOfChar) {
            if (isClassStr) {
               firstNullFound = false;
               className = tempStr;
               classElement = doc.createElement("allow-class");
               classElement.setAttribute("class-name", className);
               filterElement.appendChild(classElement);
               isClassStr = false;
            } else {
               attrElement = doc.createElement("allow-attr");
               attrElement.setAttribute("attr-name", tempStr);
               classElement.appendChild(attrElement);
            }

            ++index;
         } else {
            if (firstNullFound) {
               done = true;
               continue;
            }

            // A separator after a class makes the next string a class name again.
            isClassStr = true;
            firstNullFound = true;
            className = null;
            ++index;
         }
      }

      return doc;
   }

   /**
    * Counts allow-class elements anywhere in the document; null gives zero.
    */
   private int getNumClassesInFilter(Document filterXML) {
      int numClasses = 0;
      if (filterXML != null) {
         NodeList list = filterXML.getElementsByTagName("allow-class");
         if (list != null) {
            numClasses = list.getLength();
         }
      }

      return numClasses;
   }

   private boolean isEnableLocalLoginInFilter(Document filterXML) {
      boolean retVal = false;
      if (filterXML != null) {
         // Local login counts as on only when class * holds both ndsLoginProperties and
         // ndsContainerLoginProperties; the second is looked up only after the first is found.
         Element classElement = RWizUtil.findElement(filterXML.getDocumentElement(), "allow-class", "class-name", "*");
         Element attrElement = RWizUtil.findElement(classElement, "allow-attr", "attr-name", "ndsLoginProperties");
         if (attrElement != null) {
            attrElement = RWizUtil.findElement(classElement, "allow-attr", "attr-name", "ndsContainerLoginProperties");
            if (attrElement != null) {
               retVal = true;
            }
         }
      }

      return retVal;
   }

   private String[] readFilter(String objectDN, NDSNamespace ndsNamespace, String treeName, Properties properties, TaskContext taskContext) throws RWizException, IOException, SPIException {
      int objectType = 0;
      String[] filter = null;
      // The class is taken from the entry at objectDN, not from m_objectClassName, and any class
      // other than the three handled is rejected.
      ObjectEntry objectOE = ndsNamespace.getObjectEntry(objectDN);
      String className = objectOE.getObjectType().getName();
      if (className.equalsIgnoreCase("DirXML-Publisher")) {
         objectType = PUBLISHER_OBJECT;
      } else if (className.equalsIgnoreCase("DirXML-Subscriber")) {
         objectType = SUBSCRIBER_OBJECT;
      } else {
         if (!className.equalsIgnoreCase("NCP Server")) {
            String errDetails = RWizStrings.getString("RWiz.Java.ERR_READ_FILTER_UNKNOWN_OBJECT", taskContext);
            throw new RWizException(errDetails, taskContext);
         }

         objectType = SERVER_OBJECT;
      }

      String unrootedDN = ndsNamespace.getUnrootedName(objectOE);
      String contextName = RWizUtil.getContext(objectOE);

      try {
         if (PUBLISHER_OBJECT != objectType && SUBSCRIBER_OBJECT != objectType) {
            if (objectType == SERVER_OBJECT) {
               // Server filters come through DirXMLJNI, built from the tree, the entry's context
               // and its unrooted name.
               DirXMLJNI dirxmlJNIObj = new DirXMLJNI(treeName, contextName, unrootedDN, ndsNamespace);
               filter = dirxmlJNIObj.GetReplicationFilter();
            }
         } else {
            // Publisher and Subscriber filters are read from m_nso, the page's primary target,
            // rather than from objectDN.
            filter = RWizDSUtil.getPubSubFilter(this.m_nso);
         }
      } catch (UniqueSPIException e) {
         // -602 means no filter is set on the object
         if (e.getErrorCode() != -602) {
            throw e;
         }
      }

      // Null here means no filter is set, which readFilterFromNDS treats as zero classes.
      return filter;
   }

   private void readFilterFromNDS(String objectDN, Properties requestProperties, TaskContext taskContext) throws SPIException, RWizException, IOException {
      // Reset before reading so that an object without a filter shows zero classes, no data and
      // local login off.
      this.m_enableLocalLogin = false;
      this.m_numClassesInFilter = "0";
      String[] filterData = null;
      this.m_filterData = null;
      filterData = this.readFilter(objectDN, this.m_ndsNamespace, this.m_treeName, requestProperties, taskContext);
      if (filterData != null) {
         Document filterXML = this.convertFilterToXML(filterData, taskContext);
         // For servers the two login attributes are shown as the flag and stripped from the
         // filter, so the class count and string below exclude them; writeFilterToNDS adds them
         // back.
         if (this.m_objectClassName.equalsIgnoreCase("NCP Server") && this.isEnableLocalLoginInFilter(filterXML)) {
            this.m_enableLocalLogin = true;
            this.removeEnableLocalLoginFromFilter(filterXML);
         }

         this.m_numClassesInFilter = Integer.toString(this.getNumClassesInFilter(filterXML));
         this.m_filterData = this.convertFilterToString(filterXML, taskContext);
      }

   }

   /**
    * Removes ndsLoginProperties and, only if it was there, ndsContainerLoginProperties from class
    * *, then drops class * when no attributes remain. readFilterFromNDS calls this only after
    * isEnableLocalLoginInFilter has found class *.
    */
   private boolean removeEnableLocalLoginFromFilter(Document filterXML) {
      boolean retVal = false;
      if (filterXML != null) {
         Element classElement = RWizUtil.findElement(filterXML.getDocumentElement(), "allow-class", "class-name", "*");
         Element attrElement = RWizUtil.findElement(classElement, "allow-attr", "attr-name", "ndsLoginProperties");
         if (attrElement != null) {
            classElement.removeChild(attrElement);
            attrElement = RWizUtil.findElement(classElement, "allow-attr", "attr-name", "ndsContainerLoginProperties");
            if (attrElement != null) {
               classElement.removeChild(attrElement);
            }
         }

         // Otherwise class * holding only the login attributes would stay behind as an empty class
         // and be counted by getNumClassesInFilter.
         NodeList list = classElement.getElementsByTagName("allow-attr");
         if (list == null || list.getLength() == 0) {
            filterXML.getDocumentElement().removeChild(classElement);
         }
      }

      return retVal;
   }

   private void writeFilterToNDS(int numClasses, String filterStr, boolean enableLocalLogin, String objectDN, NSObject objectNSO, String treeName, NDSNamespace ndsNamespace, TaskContext taskContext) throws RWizException, ComponentCreationException, SnapinVetoException, SPIException, IOException, NamespaceException {
      if (objectDN != null && objectDN.length() > 0) {
         String separator = ".";
         boolean badFormedFilter = false;
         boolean addedLocalLoginInfo = false;
         Vector filterVector = null;
         int fromIndex = 0;
         filterVector = new Vector();

         int j;
         // Parses up to numClasses entries from the length-prefixed string. Tracing
         // 4.User.2.2.CN.7.Surname. gives a first dot at index 1 and a length of 4, so the name is
         // the four characters after that dot. Then come 2 attributes, CN and Surname, each cut by
         // its own length, and the vector becomes User, CN, Surname and an empty string. A null
         // string parses no classes.
         for(j = 0; j < numClasses && !badFormedFilter && filterStr != null; ++j) {
            int startOfSeparator = filterStr.indexOf(separator, fromIndex);
            // A dot at fromIndex, or none at all (indexOf gives -1), means the length digits are
            // missing, which marks the filter as malformed; a non-numeric length or a length past
            // the end throws instead.
            if (startOfSeparator > fromIndex) {
               String numString = filterStr.substring(fromIndex, startOfSeparator);
               int classNameLen = Integer.parseInt(numString);
               fromIndex = startOfSeparator + separator.length();
               startOfSeparator = fromIndex + classNameLen;
               String className = filterStr.substring(fromIndex, startOfSeparator);
               fromIndex = startOfSeparator + separator.length();
               filterVector.add(className);
               // Local-login attributes go right after the first class *, ahead of its own
               // attributes, and only once.
               if (enableLocalLogin && !addedLocalLoginInfo && className.equals("*")) {
                  filterVector.add("ndsLoginProperties");
                  filterVector.add("ndsContainerLoginProperties");
                  addedLocalLoginInfo = true;
               }

               startOfSeparator = filterStr.indexOf(separator, fromIndex);
               if (startOfSeparator > fromIndex) {
                  int numAttributes = 0;
                  numString = filterStr.substring(fromIndex, startOfSeparator);
                  numAttributes += Integer.parseInt(numString);
                  fromIndex = startOfSeparator + separator.length();

                  for(int cnt = 0; cnt < numAttributes && !badFormedFilter; ++cnt) {
                     startOfSeparator = filterStr.indexOf(separator, fromIndex);
                     if (startOfSeparator > fromIndex) {
                        numString = filterStr.substring(fromIndex, startOfSeparator);
                        int attrNameLen = Integer.parseInt(numString);
                        fromIndex = startOfSeparator + separator.length();
                        startOfSeparator = fromIndex + attrNameLen;
                        String attributeName = filterStr.substring(fromIndex, startOfSeparator);
                        filterVector.add(attributeName);
                        fromIndex = startOfSeparator + separator.length();
                     } else {
                        badFormedFilter = true;
                     }
                  }

                  // The empty string ends this class's attribute list.
                  filterVector.add("");
               } else {
                  badFormedFilter = true;
               }
            } else {
               badFormedFilter = true;
            }
         }

         if (badFormedFilter) {
            String errDetails = RWizStrings.getString("RWiz.Java.ERR_FILTER_STRING_NOT_FORMATED_CORRECTLY", taskContext);
            RWizException e = new RWizException(errDetails, taskContext);
            throw e;
         } else {
            // No class * was in the filter, so one holding just the two login attributes is
            // appended.
            if (enableLocalLogin && !addedLocalLoginInfo) {
               filterVector.add("*");
               filterVector.add("ndsLoginProperties");
               filterVector.add("ndsContainerLoginProperties");
               filterVector.add("");
               addedLocalLoginInfo = true;
            }

            // A second empty string ends the whole list; with no classes the array is just this
            // one entry.
            filterVector.add("");
            String[] filterArray = new String[filterVector.size()];

            for(j = 0; j < filterVector.size(); ++j) {
               filterArray[j] = (String)filterVector.get(j);
            }

            // The object class is looked up again from objectDN to pick the target, independent of
            // m_objectClassName.
            ObjectEntry objectOE = ndsNamespace.getObjectEntry(objectDN);
            int objectType = 0;
            String objectClassName = objectOE.getObjectType().getName();
            if (objectClassName.equalsIgnoreCase("DirXML-Publisher")) {
               objectType = PUBLISHER_OBJECT;
            } else if (objectClassName.equalsIgnoreCase("DirXML-Subscriber")) {
               objectType = SUBSCRIBER_OBJECT;
            } else {
               if (!objectClassName.equalsIgnoreCase("NCP Server")) {
                  String errDetails = RWizStrings.getString("RWiz.Java.ERR_SAVE_FILTER_UNKNOWN_OBJECT", taskContext);
                  throw new RWizException(errDetails, taskContext);
               }

               objectType = SERVER_OBJECT;
            }

            String unrootedDN = ndsNamespace.getUnrootedName(objectOE);
            String contextName = RWizUtil.getContext(objectOE);
            if (PUBLISHER_OBJECT != objectType && SUBSCRIBER_OBJECT != objectType) {
               // Servers take the array as their replication filter through DirXMLJNI.
               new DirXMLJNI(treeName, contextName, unrootedDN, ndsNamespace).SetReplicationFilter(filterArray);
            } else {
               // Publisher and Subscriber filters are written to objectNSO through RWizDSUtil.
               RWizDSUtil.setPubSubFilter(ndsNamespace, objectNSO, filterArray);
            }

            filterArray = null;
            filterVector = null;
         }
      } else {
         String errDetails = RWizStrings.getString("RWiz.Java.ERR_EMPTY_OBJECT_DN", taskContext);
         throw new RWizException(errDetails, taskContext);
      }
   }
}
