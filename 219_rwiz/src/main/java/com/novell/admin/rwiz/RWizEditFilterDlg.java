/*
 * Serves an edit-filter dialog as a web task: execute sets up the directory connection once per
 * instance, then dispatches on the "RWiz.action" and "RWiz.command" request parameters. Results go
 * into the Properties as numbered keys, and a "merge" parameter names the page to render. Class
 * names and attribute lists are read from the directory schema on first need and cached in static
 * fields that every instance shares. Each cached list is kept sorted in natural String order so
 * lookups can use binary search. The per-class cache is indexed by position in the class list, so
 * the class list must be loaded first.
 */
package com.novell.admin.rwiz;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class RWizEditFilterDlg extends Task
{
   /**
    * Sorted class names from the schema; null until first read, after which all instances reuse it
    * and nothing resets it.
    */
   private static ArrayList m_listOfClasses = null;
   /**
    * Per-class attribute cache whose slot i belongs to m_listOfClasses.get(i); the array is sized
    * from that list on first per-class lookup and slots are filled on demand.
    */
   private static ArrayList[] m_listOfAttributes = null;
   /**
    * Sorted names of every attribute in the schema, served when the class name is "*".
    */
   private static ArrayList m_listOfAttributesFromAllClasses = null;
   private static Collator m_collator = Collator.getInstance();
   private AuthenticationBroker m_broker = null;
   private NDSNamespace m_ndsNamespace;
   private ObjectEntry m_rootOE;
   private ObjectEntry m_userOE;
   public RWizEditFilterDlg()
   {
      // Sets the strength on the one shared collator each time an instance is built; getCollator
      // hands out that same object.
      m_collator.setStrength(Collator.TERTIARY);
   }

   /**
    * Adds the name only when binary search misses, then re-sorts so the next search is valid; an
    * attribute reached through several superclasses therefore appears once.
    */
   private void addAttributeToList(String attributeName, ArrayList attributeList)
   {
      if (findNameInArrayList(attributeName, attributeList) < 0)
      {
         attributeList.add(attributeName);
         Collections.sort(attributeList);
      }
   }

   /**
    * Returns the index when found, otherwise the negative value from Collections.binarySearch; for
    * example "B" in ["A","C"] gives -2, since the insertion point 1 becomes -(1)-1. The list must
    * already be sorted.
    */
   static int findNameInArrayList(String name, ArrayList list)
   {
      int foundIndex = -1;
      
      foundIndex = Collections.binarySearch(list, name);
        
      return(foundIndex);
   }
    
   /**
    * Requires m_listOfClasses to be loaded; the index it returns also addresses
    * m_listOfAttributes.
    */
   private int findClassName(String className)
   {
      int classIndex = -1;
        
      classIndex = findNameInArrayList(className, m_listOfClasses);
        
      return(classIndex);
   }

   public static Collator getCollator()
   {
      return(m_collator);
   }
   
   /**
    * Returns false when no directory entry or identity is available, when setup throws (after
    * storing an error message), or when the action is missing or unknown.
    */
   public boolean execute(TaskContext sc, Properties resultStrings)
   {
      String mergeFile = null;
      boolean retVal = false;
      HttpServletRequest httpServletRequest = sc.getHttpServletRequest();
            
      try 
      {
         // Connection state is set up until one request handled by this instance completes it;
         // later requests reuse the broker, namespace and root entry.
         if (m_broker == null || m_rootOE == null)
         {  
            AuthenticationBroker broker = sc.getAuthenticationBroker();
            // A null tree entry ends the request with false and no error message.
            ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
            if (treeOE == null) {
               return(false);
            }
            
            m_ndsNamespace = (NDSNamespace)treeOE.getNamespace();
            
            m_userOE = m_ndsNamespace.getAuthenticatedIdentity(treeOE);
            if (m_userOE == null) {
               return(false);
            }
   
            // The root entry of the signed-in identity is the starting point for every schema read
            // in this class.
            m_rootOE = m_userOE.getRoot();
            // The broker is stored only after every setup step succeeds, so a request that
            // returned early leaves it null and the next request retries setup.
            m_broker = broker;
         }
      } 
      catch (SPIException spiEx) 
      {
         Object[] args = new Object[2];
         args[0] = spiEx.toString();
         RWizUtil.setErrorMsg(resultStrings, "RWiz.Java.ERR_TITLE_INITIALIZING_PLUGIN", "RWiz.Java.ERR_EXCEPTION", args, sc);
         return(false);
      }

      String action = httpServletRequest.getParameter("RWiz.action");
      
      if (action != null)
      {
         if (action.equalsIgnoreCase("EditFilterDlg"))
         {
            retVal = handleEditFilterDlgAction(sc, resultStrings);
         }
         else if (action.equalsIgnoreCase("DoNothing"))
         {
            // DoNothing keeps a merge page sent by the client and falls back to the empty page
            // otherwise.
            mergeFile = httpServletRequest.getParameter("merge");
            if (mergeFile == null)
               setMergeFile(sc, "RWiz.RWizEmpty");
             
            retVal = true;
         }
         else if (action.equalsIgnoreCase("Test"))
         {
            retVal = true;
            setMergeFile(sc, "xxx");
         }
         else
         {
            System.out.println("Unknown RWiz.action: " + action);
            retVal = false;     
         }
      }
      else
      {
         System.out.println("RWiz.action is null.");
         retVal = false;
      }
    
      return(retVal);
   }

   /**
    * Returns null after storing an error message when the class name is empty or unknown, or when
    * the class list cannot be loaded. Otherwise it returns a cached list, or reads one from the
    * schema and caches it.
    */
   private ArrayList getListOfAttributes(String className, Properties properties, TaskContext sc)
   {
      Object[] args = new Object[3];
      ArrayList attributeArrayList = null;
        
      if ((className == null) || (className.length() == 0))
      {
         RWizUtil.setErrorMsg(properties, "RWiz.Java.ERR_TITLE_READ_LIST_OF_ATTRIBUTES", "RWiz.Java.ERR_EMPTY_CLASS_NAME", sc);
         return(null);
      }
        
      // The class list must exist before findClassName runs and before the cache array is sized
      // from it.
      if (!readListOfClassesFromNDS(properties, sc))
         return(null);
        
      if (className.equals("*"))
      {
         if (m_listOfAttributesFromAllClasses == null) 
            m_listOfAttributesFromAllClasses = readListOfAttributesFromNDS(className, properties);
            
         return(m_listOfAttributesFromAllClasses);
      }
      else
      {
         int classIndex = findClassName(className);
         if (classIndex < 0)
         {
            args[0] = className;
            RWizUtil.setErrorMsg(properties, "RWiz.Java.ERR_TITLE_READ_LIST_OF_ATTRIBUTES", "RWiz.Java.ERR_UNKNOWN_CLASS_NAME", args, sc);
            return(null);
         }
            
         // Because the class list is never replaced, one array sized here stays aligned with it.
         if (m_listOfAttributes == null)
            m_listOfAttributes = new ArrayList[m_listOfClasses.size()];
            
         attributeArrayList = m_listOfAttributes[classIndex];
            
         if (attributeArrayList != null)
            return(attributeArrayList);
            
         attributeArrayList = readListOfAttributesFromNDS(className, properties);
            
         if (attributeArrayList != null)
         {
            m_listOfAttributes[classIndex] = attributeArrayList;
         }
      }
            
      return(attributeArrayList);
   }

   /**
    * Publishes "*" at index 0 and the classes after it. For example, classes ["Group","User"] give
    * Class.0="*", Class.1="Group", Class.2="User" and NumClasses="3".
    */
   private boolean getListOfClasses(Properties properties, TaskContext sc) 
   {
      Object[] args = new Object[2];
      String key;
      int index = 0;
      
      if (m_listOfClasses == null)
      {
         if (!readListOfClassesFromNDS(properties, sc))
            return(false);
      }
        
      args[0] = Integer.toString(0);
      key = RWizStrings.formatString("DirXML.ClassList.Class.{0}", args);
      properties.put(key, "*");
        
      index++;
      
      int numClasses = m_listOfClasses.size();
      properties.put("DirXML.ClassList.NumClasses", Integer.toString(numClasses + 1));
      for (int i = 0; i < numClasses; i++)
      {
         args[0] = Integer.toString(index);
            
         key = RWizStrings.formatString("DirXML.ClassList.Class.{0}", args);
            
         properties.put(key, (String)m_listOfClasses.get(i));
            
         index++;
      }
        
      return(true);
   }

   /**
    * The "RWiz.command" parameter must be present, because equalsIgnoreCase is called on it. An
    * unrecognised command returns false and leaves the merge parameter unchanged.
    */
   private boolean handleEditFilterDlgAction(TaskContext sc, Properties resultStrings)
   {
      String mergeFile = null;
      boolean retVal = false;
      HttpServletRequest httpServletRequest = sc.getHttpServletRequest();

      mergeFile = httpServletRequest.getParameter("merge");
      String command = httpServletRequest.getParameter("RWiz.command");
      if (command.equalsIgnoreCase("InvokeDlg"))
      {
         if (mergeFile == null)
            mergeFile = "RWiz.RWizEditFilterDlg";
                
         // When no class is selected, the first class in sorted order becomes the default
         // selection.
         String className = httpServletRequest.getParameter("DirXML_Hidden_Selected_Class");
         if ((className == null) || (className.length() == 0))
         {
            if (m_listOfClasses == null)
            {
               if (!readListOfClassesFromNDS(resultStrings, sc))
                  return(false);
            }
               
            // default to selecting the first class
            resultStrings.put("DirXML_Hidden_Selected_Class", (String)m_listOfClasses.get(0));
         }
         retVal = true;
      }
      else if (command.equalsIgnoreCase("GetListOfClasses"))
      {
         if (mergeFile == null)
            mergeFile = "DirXML.DirXMLClassList";
                
         retVal = getListOfClasses(resultStrings, sc);
      }
      else if (command.equalsIgnoreCase("GetListOfAttributes"))
      {
         if (mergeFile == null)
            mergeFile = "DirXML.DirXMLAttributeList";
                
         Object[] args;
         boolean checkFilter = true;
         String className = httpServletRequest.getParameter("DirXML_Hidden_Selected_Class");
            
         String fromAllClasses = httpServletRequest.getParameter("DirXML_Hidden_From_All_Classes");
         // Asking for all classes forces the "*" list and skips the filter check, and the flag is
         // echoed back as "true" or "false".
         if ((fromAllClasses != null) && (fromAllClasses.equalsIgnoreCase("true")))
         {
            className = "*";
            checkFilter = false;
         }
         else
         {
            fromAllClasses = "false";
         }
            
         // A class name of "*" already covers every attribute, so no filter entry can fall outside
         // it.
         if ("*".equalsIgnoreCase(className))
            checkFilter = false;
            
         ArrayList listOfAttributes = getListOfAttributes(className, resultStrings, sc);
            
         if (checkFilter && (listOfAttributes != null))
         {
            int numAttributes;
            int fromIndex = 0;
            int startOfSeparator;
            int attrNameLen;
            String separator = ".";
            // This parameter must be present whenever the filter is checked, because indexOf is
            // called on it.
            String listOfAttributesInFilter = httpServletRequest.getParameter("DirXML_Hidden_Selected_Attributes");
                
            // format: <count>.<len>.<name>.<len>.<name>...
            startOfSeparator = listOfAttributesInFilter.indexOf(separator,fromIndex);
            // The leading count must be non-empty; when the first dot is at position 0 or absent,
            // the check is skipped. For example, "2.2.CN.7.Surname" gives count 2, then length 2
            // gives "CN", then length 7 gives "Surname". Length prefixes let names contain dots.
            if (startOfSeparator > fromIndex)
            {
               String attributeName;
               numAttributes = 0;
               String numString = listOfAttributesInFilter.substring(fromIndex,startOfSeparator);
               numAttributes += Integer.parseInt(numString);
               fromIndex = startOfSeparator + separator.length();
               boolean keepGoing = true;
                        
               for (int i = 0; (i < numAttributes) && keepGoing; i++)
               {
                  startOfSeparator = listOfAttributesInFilter.indexOf(separator,fromIndex);
                  if (startOfSeparator > fromIndex)
                  {
                     numString = listOfAttributesInFilter.substring(fromIndex,startOfSeparator);
                     attrNameLen = Integer.parseInt(numString);
                     // The name is taken by its stated length rather than by searching for the
                     // next dot, and the dot after it is skipped.
                     fromIndex = startOfSeparator + separator.length();
                     // Process attribute name
                     startOfSeparator = fromIndex + attrNameLen;
                     attributeName = listOfAttributesInFilter.substring(fromIndex,startOfSeparator);
                     fromIndex = startOfSeparator + separator.length();
                     // A "*" entry in the filter ends the check and keeps the per-class list.
                     if (attributeName.equals("*"))
                     {
                        keepGoing = false;
                     }
                     else
                     {
                        // filter uses an attribute outside this class: switch to all attributes
                        if (findNameInArrayList(attributeName,listOfAttributes) < 0)
                        {
                           keepGoing = false;
                           // The dialog shows the full attribute list so the client can display
                           // the filter's attribute, and the flag tells the client the list now
                           // covers all classes.
                           listOfAttributes = getListOfAttributes("*", resultStrings, sc);
                            
                           fromAllClasses = "true";
                        }
                     }
                  }
                  else
                  {
                     // A missing or empty length field ends parsing without an error.
                     keepGoing = false;
                  }
               }
            }
         }   
            
         // A null list leaves retVal false, so no merge page is set and the client gets no
         // attribute keys.
         if (listOfAttributes != null)
         {
            String key;
            int numAttributes = 0; 
            for (int index = 0; index < listOfAttributes.size(); index++)
            {
               args = new Object[1];
                    
               String attributeName = (String)listOfAttributes.get(index);
               args[0] = Integer.toString(numAttributes);
               // Keys run DirXML.AList.A.0.Name, A.1.Name and so on in the list's sorted order,
               // matching NumAttributes.
               key = RWizStrings.formatString("DirXML.AList.A.{0}.Name", args);
               resultStrings.put(key, attributeName);
                  
               numAttributes++;
            }
                
            resultStrings.put("DirXML.AList.NumAttributes", Integer.toString(numAttributes));
            resultStrings.put("DirXML_Hidden_From_All_Classes", fromAllClasses);
                
            retVal = true;
         }
      }
      else if (command.equalsIgnoreCase("GetButtonFrame"))
      {
         retVal = true;
      }
      else if (command.equalsIgnoreCase("SubmitChanges"))
      {
         retVal = true;
      }
                        
      // The merge page is set only on success, so a failure keeps whatever merge value the request
      // already had.
      if (retVal)
         setMergeFile(sc, mergeFile);
                
                            
      return(retVal);
   }

   /**
    * Walks superclasses depth-first before the class's own mandatory and then optional attributes.
    * Every name goes through addAttributeToList, so the shared list ends sorted and without
    * duplicates. A NamespaceException stops the walk and keeps what is already collected.
    */
   private void readListOfAttributesFromNDS(NDSClassDefinition classDefinition,
                                            NDSSchemaDefinition schemaDef,
                                            ArrayList  attributeArrayList,
                                            Properties properties) throws NamespaceException
   {
      NDSClassDefinition tempObj;
      String[] superclasses = classDefinition.getSuperClasses();
        
      for(int i=0;i<superclasses.length;i++)
      {
         String className = superclasses[i];
         tempObj = schemaDef.getUnexpandedClassDefinition(className);
         readListOfAttributesFromNDS(tempObj,schemaDef,attributeArrayList,properties);
      }
    
      // mandatory first
      String attributeName;
      AttributeDefinition ad[] = classDefinition.getMandatoryAttributes();
            
      for(int i=0;i<ad.length;i++)
      {
         attributeName = ad[i].getName();
               
         addAttributeToList(attributeName,attributeArrayList);
      }
    
      // optional
      ad = classDefinition.getOptionalAttributes();
        
      for(int i=0;i<ad.length;i++)
      {
         attributeName = ad[i].getName();
         addAttributeToList(attributeName,attributeArrayList);
      }
   }

   /**
    * For "*" it lists every attribute definition in the schema; otherwise it walks the named class
    * and its superclasses. Namespace and SPI exceptions are swallowed, so the result may be
    * partial or empty. It is null only if the failure comes before the list is created.
    */
   private ArrayList readListOfAttributesFromNDS(String className, Properties properties)
   {
      AdminNamespace adminNamespace;
      ArrayList attributeArrayList = null;
   
      try 
      {  
         adminNamespace  = (AdminNamespace)m_rootOE.getNamespace();
            
         attributeArrayList = new ArrayList();
            
         if (className.equals("*"))
         {
            SchemaDefinition allAttrsSchemaDef = adminNamespace.getSchemaDefinition(m_rootOE);
            AttributeDefinition[] attrDefs = allAttrsSchemaDef.getAttributeDefinitions();
            
            for (int i = 0; i < attrDefs.length; i++)
            {
               attributeArrayList.add(attrDefs[i].getName());
            }
            
            Collections.sort(attributeArrayList);
         }
         else
         {
            // Two schema views are used: the one from m_ndsNamespace finds the starting class, and
            // the one from the root's namespace resolves its superclasses.
            NDSSchemaDefinition schemaDef  = (NDSSchemaDefinition)adminNamespace.getSchemaDefinition(m_rootOE);
            NDSSchemaDefinition attrSchemaDef = 
               (NDSSchemaDefinition)m_ndsNamespace.getSchemaDefinition(m_rootOE);
   
            NDSClassDefinition classDefinition = 
               attrSchemaDef.getUnexpandedClassDefinition(className);
        
            readListOfAttributesFromNDS(classDefinition, schemaDef, attributeArrayList, properties);
         }
      }
      catch (NamespaceException nse)
      {
         // keep whatever was collected before the failure
      }
      catch (SPIException spie)
      {
         // keep whatever was collected before the failure
      }
  
      return(attributeArrayList);
   }

   /**
    * Reads the class list once. If the schema read throws before the list is created, the field
    * stays null, an error message is stored and the next call tries again.
    */
   private boolean readListOfClassesFromNDS(Properties properties, TaskContext sc)
   {
      AdminNamespace adminNamespace;
      ClassDefinition classDefinitions[] = null; 
      String className;
      NDSSchemaDefinition schemaDef;
      ClassDefinition classDef;
      Object[] args = new Object[3];
      
      if (m_listOfClasses != null)
         return(true);

      try 
      {            
         adminNamespace  = (AdminNamespace)m_rootOE.getNamespace();
         schemaDef  = (NDSSchemaDefinition) adminNamespace.getSchemaDefinition(m_rootOE);
            
         classDefinitions = schemaDef.getClassDefinitions();
         m_listOfClasses = new ArrayList();
            
         for(int i=0;i<classDefinitions.length;i++)
         {
            classDef = classDefinitions[i];
            className = classDef.getName();
            
            m_listOfClasses.add(className);
         }
            
         Collections.sort(m_listOfClasses);
      }
      catch (SPIException spie) 
      {
         args[0] = spie.toString();
         RWizUtil.setErrorMsg(properties, "RWiz.Java.ERR_TITLE_READ_LIST_OF_CLASSES", "RWiz.Java.ERR_EXCEPTION", args, sc);
         
         return(false);
      }
        
      return(true);
   }

   /**
    * Overwrites the request's "merge" parameter, which only works when the request is an
    * I18NServletRequest; other request types fail the cast.
    */
   private void setMergeFile(TaskContext sc, String mergeFile)
   {
      HttpServletRequest httpServletRequest = sc.getHttpServletRequest();

      ((com.novell.webaccess.common.I18NServletRequest) httpServletRequest).setParameter("merge", mergeFile);
   }
}
