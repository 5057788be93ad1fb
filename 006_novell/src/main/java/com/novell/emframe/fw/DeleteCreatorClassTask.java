/*
 * Lets an administrator remove the creator registered for a schema class, with the request
 * parameter nextState choosing the step. In the first step it reads every class name from the
 * directory schema through the authentication broker's AdminNamespace object. It keeps the classes
 * whose Global registry creator document has an id child, sorts them, and publishes them into
 * resultStrings as a count plus indexed name and displayname pairs. In the deleteFromCreationList
 * step it looks up the selected class's creator, removes that node from the global registry, then
 * drops the matching entries from the plugin XML file that registered it, replacing that file
 * through a temporary copy. Each outcome is reported through localized messages and the merge
 * request parameter.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.iManagerJDOMFactory;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class DeleteCreatorClassTask extends Task
{
   private static final long serialVersionUID = 1;
   // HTML params
   public static final String HTMLPARAM_OBJECT_TYPES = "objectTypeName";
   /**
    * Read in the delete step to name the schema class whose creator is removed; the value is
    * URL-decoded only when it is put into an error message.
    */
   public static final String HTMLPARAM_SELECTED_CLASS = "SelectedClass";
   // members
   HttpServletRequest m_req;
   /**
    * This field and the request above are overwritten at the start of each execute call, and the
    * private helpers read them instead of taking parameters, so those helpers rely on execute
    * having run first; m_namespace is filled by getSchemaclasses.
    */
   TaskContext        m_context;
   Properties         m_resultStrings;
   Task               m_creator;
   AdminNamespace     m_namespace;

   // the main function
   @Override
   public boolean execute(TaskContext tc, Properties resultStrings)
   {
      m_context = tc;
      m_resultStrings = resultStrings;

      String nextState;

      m_req = m_context.getRequest();

      // A missing nextState is treated like initialState, so the first visit lists the classes;
      // any other unrecognized value falls through to the final return true with no action.
      nextState = m_req.getParameter("nextState");
      if (null == nextState || nextState.equalsIgnoreCase("initialState"))
      {

         // On failure outputSchemaClasses has already stored the exception text under
         // GeneralMsg.MsgBodyId; here a localized title and body are added and merge is set to
         // dev.GenErr.
         if (!outputSchemaClasses())
         {
            D.log("There was an error getting the classes", 2);
            String strTitle = eMFrameUtils.getLocalizedString("FwResources",
                  "DeleteCreator.FailureTitle", m_context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources",
                  "FwConsts.RES_ERROR_READING_CALSSES", m_context);
            eMFrameUtils.setMessage("error", strTitle, strBody, tc);
            ((I18NServletRequest)m_req).setParameter("merge", "dev.GenErr");
            return false;
         }

         return true;
      }

      else if (nextState.equalsIgnoreCase("deleteFromCreationList"))
      {
         D.log("Now delete from creation List!", 2);
         String objClass = m_req.getParameter(HTMLPARAM_SELECTED_CLASS);
         return deleteFromCreationList(objClass);
      }
      return true;
   }

   private boolean outputSchemaClasses()
   {
      ArrayList objArray = new ArrayList();
      String schemaClassArray[] = null;

      try
      {
         // Any exception while reading the schema is logged, and its localized message is stored
         // for the error page before false is returned.
         schemaClassArray = getSchemaclasses();
      }
      catch (Exception e)
      {
         D.log(e);
         m_resultStrings.put("GeneralMsg.MsgBodyId", eMFrameUtils.getExceptionMessage(e,
               m_context));
         return false;
      }

      // only classes that have a creator of their own registered are listed (not one they would
      // take from a superclass in Create Object)
      for (int i = 0; i < schemaClassArray.length; i++)
      {
         // For example, with classes User, Group and Organization where only User has a creator
         // document with an id element, objArray ends as [User] and Count is 1.
         Document creatorDoc = Registry.getRegistry("Global").getCreator(schemaClassArray[i]);
         String creatorId = null;
         if (creatorDoc != null)
            creatorId = creatorDoc.getRootElement().getChildTextTrim("id");
         if (creatorId != null)
            objArray.add(schemaClassArray[i]);
      }

      int size = objArray.size();

      m_resultStrings.put("Sch_ClassList.Count", Integer.toString(size));
      // The same list is passed in both positions, and the loop below writes each entry as both
      // its displayname and its name.
      eMFrameUtils.sortKeyValues(objArray, objArray, m_context);

      // Keys run from index 0 to Count-1; with no qualifying classes Count is "0" and no indexed
      // keys are written.
      for (int i = 0; i < size; i++)
      {
         m_resultStrings.put("Sch_ClassList.displayname." + i,
               objArray.get(i));
         m_resultStrings.put("Sch_ClassList.name." + i,
               objArray.get(i));
      }

      return true;
   }

   private String[] getSchemaclasses() throws Exception
   {
      ObjectEntry treeOE;
      String classDefArray[] = null;
      SchemaDefinition schemaDef = null;
      treeOE = null;
      AuthenticationBroker broker = m_context.getAuthenticationBroker();
      // The protocol object stored under AdminNamespace is cast to ObjectEntry and used both to
      // reach the namespace and as the entry whose schema is read.
      treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
      m_namespace = treeOE.getAdminNamespace();
      schemaDef = m_namespace.getSchemaDefinition(treeOE);
      ClassDefinition[] classDef = schemaDef.getClassDefinitions();
      // One name per class definition, in the order the schema returns them.
      classDefArray = new String[classDef.length];
      for (int i = 0; i < classDef.length; i++)
      {
         classDefArray[i] = classDef[i].getName();
      }
      return classDefArray;
   }

   private boolean deleteFromCreationList(String objClass)
   {
      boolean success = true;
      // The creator is looked up again instead of reusing the listed classes, so a class without
      // one goes to the failure message; creatorId can still be null when the document has no id
      // element, and removeFromXML then returns false after the registry node is already gone.
      Document creatorDoc = Registry.getRegistry("Global").getCreator(objClass);
      String creatorId = creatorDoc == null ? null : creatorDoc.getRootElement().getChildTextTrim("id");
      if (creatorDoc == null)
      {
         success = false;
      }
      else
      {
         // The registry node is removed before the XML file is edited, and removeFromRegistery
         // returns true once removeNode returns, so the XML step runs whenever a creator document
         // was found.
         success = removeFromRegistery(creatorDoc, objClass);
         if (success)
         {
            if (!removeFromXML(creatorId, objClass))
            {
               // The class name is URL-decoded and passed through getSafeName before it becomes
               // the single argument of the localized message.
               String safeObjectName = m_context.getDirUtils().getSafeName(
                     eMFrameUtils.urlDecode(objClass, m_context));
               String[] args = { safeObjectName };
               String strTitle = eMFrameUtils.getLocalizedString("FwResources",
                     "DeleteCreator.FailureTitle", m_context);
               String strBody = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString(
                     "FwResources", "DeleteCreator.DeleteXMLError", m_context), args);
               eMFrameUtils.setMessage("error", strTitle, strBody, m_context);
               return false;
            }
         }
      }

      // success is false here only when no creator document was found, because the XML failure
      // path has already returned above.
      if (success)
      {
         String strTitle = eMFrameUtils.getLocalizedString("FwResources",
               "DeleteCreator.SuccessTitle", m_context);
         String strBody = eMFrameUtils.getLocalizedString("FwResources",
               "DeleteCreator.DeleteTheCreatorXMLSuccess", m_context);
         eMFrameUtils.setMessage("success", strTitle, strBody, m_context);
         ((I18NServletRequest)m_req).setParameter("merge", "dev.GenConf");
         return true;
      }

      String safeObjectName = m_context.getDirUtils().getSafeName(
            eMFrameUtils.urlDecode(objClass, m_context));
      String[] args = { safeObjectName };
      String strTitle = eMFrameUtils.getLocalizedString("FwResources",
            "DeleteCreator.FailureTitle", m_context);
      String strBody = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources",
            "DeleteCreator.DeleteTheCreatorXMLError", m_context), args);
      eMFrameUtils.setMessage("error", strTitle, strBody, m_context);
      return false;

   }

   /**
    * Returns true as soon as GlobalRegistry.removeNode returns; an exception from removeNode
    * propagates to the caller.
    */
   private boolean removeFromRegistery(Document creatorDoc, String objClass)
   {
      GlobalRegistry.removeNode(creatorDoc);
      return true;
   }

   /**
    * Returns false without reading any file when creatorId is null or the plugin info gives no XML
    * file.
    */
   private boolean removeFromXML(String creatorId, String objClass)
   {
      if (null == creatorId)
         return false;

      File xmlFile = Registry.getRegistry("Global").getPluginInfo(creatorId)
            .getXMLFile();

      if (null == xmlFile)
         return false;

      // A non-validating parser with external entities and DOCTYPE declarations turned off, using
      // the iManager JDOM factory to build the tree.
      SAXBuilder builder = new SAXBuilder(false);
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      builder.setFactory(iManagerJDOMFactory.getInstance());

      try
      {
         Document doc = builder.build(xmlFile);
         Element root = doc.getRootElement();
         List list = root.getChildren();
         Iterator i = list.iterator();
         while (i.hasNext())
         {
            Element element = (Element)i.next();
            // Every top-level element whose trimmed object-type-name text equals objClass is
            // removed through the iterator, so several matching entries are all dropped while the
            // live child list is being walked.
            if (element.getChildTextTrim("object-type-name").equals(objClass))

            {
               D.log("Delete the registration from Creator XML file for " + objClass);
               D.log(doc);
               i.remove();
            }
         }
         // the file is deleted and rewritten only if registrations remain
         boolean successDelete = false;
         // Remaining registrations are first written to a temporary file beside the original; if
         // that write fails, the original file is left untouched.
         File tmpFile = null;
         // Example: three registrations with one match leave two, so a file named plugin followed
         // by generated digits and .tmp is written; if the only registration matched, nothing is
         // written and the original is just deleted.
         if (root.getChildren().size() > 0)
         {
            // The temporary file sits in the original's directory so that the later renameTo moves
            // it within one directory.
            tmpFile = File.createTempFile("plugin", ".tmp", xmlFile.getAbsoluteFile().getParentFile());
            if (!outputXMLFile(doc, tmpFile))
            {
               tmpFile.delete();
               return false;
            }
         }
         // If the delete fails or the file is already gone, the method returns false and the
         // new content is not moved into place.
         if (xmlFile.exists())
         {
            successDelete = xmlFile.delete();
         }
         if (successDelete)
         {
            if (tmpFile != null)
            {
               // If the rename fails after the original was deleted, the temporary file still
               // holds the new content and only the log records it.
               if (!tmpFile.renameTo(xmlFile))
               {
                  D.log(tmpFile + " cannot be renamed to " + xmlFile);
                  return false;
               }
            }
            return true;
         }
         else
         {
            if (tmpFile != null)
               tmpFile.delete();
            D.log(xmlFile + " cannot be deleted!");
            return false;
         }
      }
      catch (Exception e)
      {
         // Every exception in the try, whether from parsing, temp-file creation or rewriting, is
         // logged with the same not well-formed message, and the method returns false.
         D.log(xmlFile + " is not well-formed.");
         D.log(e.getMessage());
      }
      return false;
   }

   private boolean outputXMLFile(Document doc, File xmlFile)
   {
      // Three-space indentation with newlines turned on.
      XMLOutputter outputter = new XMLOutputter("   ", true);
      BufferedOutputStream bos;
      try
      {
         bos = new BufferedOutputStream(new FileOutputStream(xmlFile));
         outputter.output(doc, bos);
         bos.close();
      }
      catch (FileNotFoundException e)
      {
         D.log(e);
         // Both failure branches log the exception and set the same localized error message from
         // BaseResources before returning false.
         eMFrameUtils.setMessage("error", eMFrameUtils.getLocalizedString("BaseResources", "DeleteCreator.FailureTitle", m_context), eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardError", m_context), m_context);
         return false;
      }
      catch (IOException e)
      {
         D.log(e);
         eMFrameUtils.setMessage("error", eMFrameUtils.getLocalizedString("BaseResources", "DeleteCreator.FailureTitle", m_context), eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.WizardError", m_context), m_context);
         return false;
      }
      return true;
   }

   // this will be used to determine whether the user is
   // allowed to run the service
   public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
   {
      // The base checks run first and can throw; the user must also be allowed to configure
      // iManager, otherwise an exception carrying the localized reason is thrown.
      Task.shouldRun(req, sServiceName);
      if (!FwUtils.canConfigureiManager(req))
      {
         TaskContext context = eMFrameFactory.getTaskContext(req);
         throw new Exception(eMFrameUtils.getLocalizedString("FwResources",
               "Configure.UserNotAuthorizedToConfigureiManager", context));
      }
   }

}
