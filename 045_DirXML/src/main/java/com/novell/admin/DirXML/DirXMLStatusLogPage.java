package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Property book page that lists, per driver set server, the status log of a driver set, publisher
 * or subscriber object, and lets the user mark logs to be cleared. show() reads the data, save()
 * takes the form choices and apply() clears the marked logs.
 */
public class DirXMLStatusLogPage extends DirPropertyBookPage implements RuntimePlugin
{

   /**
    * Object kinds stored in StatusLogValues.mm_objectType; they decide which object the server
    * list and log level are read from.
    */
   private static int UNKNOWN_OBJECT = 0;
   private static int PUBLISHER_OBJECT = 1;
   private static int SUBSCRIBER_OBJECT = 2;
   private static int DRIVERSET_OBJECT = 3;

   private NDSNamespace m_ndsNamespace;
   private ObjectEntry m_objectOE;
   /**
    * The following fields are set only on the first show(), while m_broker is still null, and are
    * reused on later shows.
    */
   private String m_objectDN = null;
   private ObjectEntry m_userOE;
   /**
    * Rebuilt on every show(); save() and apply() act on the instance from the latest show().
    */
   private StatusLogValues m_statusLogValues = null;
   private AuthenticationBroker m_broker = null;


   /**
    * Saves the status log data for the object to the directory.  Clears
    * the log for servers that were marked 'Clear Log' = yes.  Presents
    * an error message if any of the clear operations did not succeed.
    */
   public void apply(TaskContext context, Properties props) throws PageException
   {

      // Set only when the clear loop throws; the finally block turns it into a PageException.
      String formattedErrorMsg = null;

      try
      {

         //
         // Clear the log for servers that were marked 'Clear Log' = yes.
         //

         int numServers = m_statusLogValues.getNumServers();
         // A failure on one server leaves the loop, so servers later in the list are not cleared
         // in that apply().
         for (int i = 0; i < numServers; i++)
         {
            // Servers whose read failed are skipped, since their value object may hold no server
            // entry to write through.
            String serverDN = m_statusLogValues.getServerDN(i);

            // if there is not an exception for the current server
            //    and this log should be cleared

            if (m_statusLogValues.getException(serverDN) == null
                  && m_statusLogValues.getClearLog(serverDN))
            {
               m_statusLogValues.clearLog(serverDN);
            }
         }
      }
      catch (Exception ex) // DirXMLException, NamespaceException, SPIException,
                           // SnapinVetoException
      {
         //
         // Show the error message with the page unless another error or
         // exception has happened.
         //

         formattedErrorMsg = ex.toString();
      }
      finally
      {
         // Throwing from finally makes the PageException replace the exception caught above, and
         // it is raised only when the message text is not empty.
         if (DirXMLUtil.hasString(formattedErrorMsg))
         {
            //
            // Throw the error message.
            //

            Object[] args =
               { formattedErrorMsg, null };

            String header = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_CLEAR_STATUSLOG_HEADER", context);
            String message = DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_CLEAR_STATUSLOG_DETAILS", args, context);

            throw new PageException(header, message);
         }
      }
   }

   /**
    * Updates the statuslog data object with the parameters from the
    * 'clear statuslog' page.
    */
   public void save(TaskContext context, Properties props) throws PageException
   {
      // save() before any show() does nothing, as no form data can be matched to servers yet.
      if (m_statusLogValues != null)
      {
         I18NServletRequest request = context.getHttpServletRequest();
         m_statusLogValues.update(request, context);
      }
   }

   public boolean shouldShow(NSObject obj, TaskContext context)
   {
      return DirXMLUtil.shouldPageShow(obj, context);
   }
   
   
   /**
    * When the 'clear statuslog' page is shown, we read the statuslog
    * attribute and put the data into a vector and also put the data
    * into the props object.  This data is used in the corresponding
    * jsp to present the data to the user.
    */
   public void show(TaskContext context, Properties props) throws PageException
   {

      // Holds the text of any exception from reading; when it is non-empty the finally block
      // rethrows it as a PageException.
      String formattedErrorMsg = null;

      try
      {
         // The target is read on every show, while the namespace, DN and user below are cached
         // after the first.
         m_objectOE = getDirPropertyBook().getPrimaryTarget().getObjectEntry();

         // First show only: look up the NDS namespace and the logged-in identity through the
         // broker.
         if (m_broker == null || m_userOE == null)
         {
            m_broker = context.getAuthenticationBroker();
            ObjectEntry managerOE = (ObjectEntry) m_broker.getAPIObject("NDSNamespace");
            if (managerOE == null)
            {
               throw DirXMLException.newException("DIRXML.JAVA.ERR_CANT_GET_NAMESPACE", context);
            }

            m_ndsNamespace = (NDSNamespace) managerOE.getNamespace();

            //
            // Resolve the DN of the object to unrooted style
            //

            m_objectDN = m_ndsNamespace.getUnrootedName(m_objectOE);

            //
            // Get the authenticated identity
            //

            m_userOE = m_ndsNamespace.getAuthenticatedIdentity(managerOE);
            if (m_userOE == null)
            {
               throw DirXMLException.newException("DIRXML.JAVA.ERR_CANT_GET_USER_OE", context);
            }
         }

         //
         // the statusLogValues object exposes data about all the
         // statuslog attributes for the object selected by the user
         //
         
         m_statusLogValues = new StatusLogValues(m_objectOE, context);

         // Never null here, because the constructor either returns an object or throws.
         if (m_statusLogValues != null)
         {
            putStatusLogValuesIntoPropertiesObject(context, props);
         }
      }
      catch (Exception ex) // DirXMLException, NamespaceException, SPIException,
                           // SnapinVetoException
      {
         //
         // Show the error message with the page unless another error or
         // exception has happened.
         //

         formattedErrorMsg = ex.toString();
      }
      finally
      {
         if (DirXMLUtil.hasString(formattedErrorMsg))
         {
            //
            // Throw the error message to the caller.
            //

            Object[] errParamValues =
               { formattedErrorMsg, null };

            String errHeader = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_READ_STATUSLOG_HEADER", context);
            String errMessage = DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_READ_STATUSLOG_DETAILS",
                  errParamValues, context);


            throw new PageException(errHeader, errMessage);
         }
      }
   }

   //
   // Puts the status log values into the page's substitution object
   // which will be used by the page's .jsp
   //

   private void putStatusLogValuesIntoPropertiesObject(TaskContext context, Properties props)
         throws SPIException
   {
      if (m_statusLogValues != null)
      {
         ObjectEntry oe = null;

         // The class name is compared without case, as in StatusLogValues.initDataMembers.
         String objClassName = m_statusLogValues.getClassName();

         if (objClassName.equalsIgnoreCase("DirXML-DriverSet"))
         {
            props.put("DriverSetDN", m_objectDN);
         }
         else if (objClassName.equalsIgnoreCase("DirXML-Publisher")
               || objClassName.equalsIgnoreCase("DirXML-Subscriber"))
         {
            // A publisher or subscriber sits directly under its driver, so its container is the
            // driver shown on the page.
            oe = DirXMLUtil.getContainerOEFromOE(m_objectOE);
            // Driver.
            String unrootedName = m_ndsNamespace.getUnrootedName(oe);
            props.put("DriverDN", unrootedName);
         }

         props.put("DirXML.Object.Type", objClassName);
         props.put("DirXML.Log.Level", m_statusLogValues.getLogLevel());

         int numServers = m_statusLogValues.getNumServers();

         props.put("DirXML.NumServers", Integer.toString(numServers));
         // The form keys use the index i, in the form "DirXML.Server.<i>.DN"; update() reads the
         // same names back, so both sides must keep the same server order.
         for (int i = 0; i < numServers; i++)
         {
            String serverDN = m_statusLogValues.getServerDN(i);
            props.put("DirXML.Server." + i + ".DN", serverDN);

            // Servers that could not be read get only an error text, with no time, log or clear
            // flag.
            if (m_statusLogValues.getException(serverDN) == null)
            {
               String logTime = m_statusLogValues.getLastLogTime(serverDN);
               if (logTime != null)
               {
                  props.put("DirXML.Server." + i + ".Log.Time", logTime);
               }
               String logMessage = m_statusLogValues.getLogText(serverDN);
               if (logMessage != null)
               {
                  props.put("DirXML.Server." + i + ".Log.Messages", logMessage);
               }
               Boolean clearLog = new Boolean(m_statusLogValues.getClearLog(serverDN));
               props.put("DirXML.Server." + i + ".ClearLog", clearLog.toString());
            }
            else
            {
               Object[] errParamValues =
                  { null, null };
               // The exception text fills placeholder {0} of the message.
               errParamValues[0] = m_statusLogValues.getException(serverDN).toString();
               // This key has no "DIRXML.JAVA." prefix, unlike the other keys in this class.
               String errorMsg = DirXMLStringUtil.getFormattedString("ERR_READ_STATUSLOG_FROM_SERVER",
                     errParamValues, context);
               props.put("DirXML.Server." + i + ".Err.ReadData", errorMsg);
            }
         }

      }
   }


   /**
    * a statuslog values object for each server.
    */
   public class ServerSpecificStatusLogValues
   {
      /**
       * Status log state of one object as seen on one server; the read result, or its failure, is
       * held rather than thrown.
       */
      private boolean mm_clearLog;
      private NDSNamespace mm_ndsNamespace;
      private TaskContext mm_taskContext;
      private String mm_serverDN;
      private ObjectEntry mm_objectOE;
      private ObjectEntry mm_serverOE;
      private String mm_logText;
      private String mm_lastLogTime;
      private Exception mm_exception;

      /**
       * constructor.
       * 
       * @param oe The ObjectEntry for the Object that has a DirXML-StatusLog attribute.
       * @param serverDN the dn of the Server that contains the statuslog attribute that we are reading.
       */
      public ServerSpecificStatusLogValues(ObjectEntry oe, String serverDN, TaskContext context)
      {
         // Any failure while reading is stored in mm_exception, and the fields not reached keep
         // their defaults. Callers test getException() before using this object.
         try
         {
            initDataMembers(serverDN, context, oe);
            mm_lastLogTime = readLastLogTime();
            mm_logText = readLog();
         }
         catch (Exception ex)
         {
            mm_exception = ex;
         }
      }

      /**
       * clears the statuslog value. Deletes the log entry from the
       * server's attributes for this object.
       */
      public void clearLog() throws NamespaceException, SPIException, SnapinVetoException
      {
         // Reads and writes through mm_serverOE so that only this server's copy of the attribute
         // is removed.
         NSObject objattr = mm_ndsNamespace.getDetails(mm_objectOE, mm_serverOE);
         if (objattr != null)
         {
            objattr.deleteAttribute("DirXML-StatusLog");
            mm_ndsNamespace.update(objattr, mm_serverOE);
         }

         // The text is emptied even when no details came back and nothing was deleted.
         mm_logText = "";
      }

      /**
       * returns the clear log value.
       */
      public boolean getClearLog()
      {
         return mm_clearLog;
      }

      /**
       * returns the exception that occurred when attempting to read the statuslog attribute.
       */
      public Exception getException()
      {
         return mm_exception;
      }

      /**
       * returns the last log time.
       */
      public String getLastLogTime()
      {
         return mm_lastLogTime;
      }

      /**
       * returns the log text.
       */
      public String getLogText()
      {
         return mm_logText;
      }

      /**
       * returns the DN of the server that contains the data being used in this object.
       */
      public String getServerDN()
      {
         return mm_serverDN;
      }

      /**
       * initializes the data members.
       */
      private void initDataMembers(String serverDN, TaskContext context, ObjectEntry object)
            throws SPIException
      {
         mm_clearLog = false;
         mm_serverDN = serverDN;
         mm_taskContext = context;
         mm_lastLogTime = null;
         mm_logText = null;
         mm_objectOE = object;

         mm_ndsNamespace = (NDSNamespace) mm_objectOE.getNamespace();

         ObjectEntry root = mm_objectOE.getRoot();

         // If the lookup throws, the constructor keeps the exception and skips both reads.
         mm_serverOE = mm_ndsNamespace.getObjectEntry(root, mm_serverDN);
      }

      /**
       * reads the value of the DirXML-LastLogTime attribute.
       */
      private String readLastLogTime() throws SPIException, NamespaceException
      {
         // Default text returned when the attribute has no value.
         String lastLogTime = DirXMLStringUtil.getString("DIRXML.JAVA.STATUS_LOG_TIME_UNKNOWN", mm_taskContext);
         String attrName = "DirXML-LastLogTime";

         String attrNames[] =
            { attrName };

         try
         {
            ObjectAttribute attrs[] = mm_ndsNamespace.getAttributes(mm_objectOE,
                  attrNames, mm_serverOE);

            if (attrs != null)
            {
               if (attrs.length > 0)
               {
                  NDSObjectAttribute returnedAttribute = null;

                  if (attrs != null)
                  {
                     returnedAttribute = (NDSObjectAttribute) attrs[0];
                  }

                  if (returnedAttribute != null)
                  {
                     // Only the first value is used; the loop breaks after it.
                     for (Enumeration valueComponents = returnedAttribute.getValueComponents(); valueComponents
                           .hasMoreElements();)
                     {
                        DateValue value = (DateValue) valueComponents.nextElement();

                        java.util.Date tempDate = value.getValue();
                        lastLogTime = tempDate.toString();
                        break;
                     }
                  }
               }
            }
         }
         catch (Throwable th)
         {
            // Rethrows unchanged, so the result is the same as having no try block.
            throw (th);
         }
         return lastLogTime;
      }

      /**
       * reads all of the values of the statuslog attribute and returns
       * the text that is reassembled from those values.
       */
      private String readLog() throws NamespaceException, SPIException
      {
         NDSObjectAttribute returnedAttribute = null;
         String attrName = "DirXML-StatusLog";
         String attrNames[] =
            { attrName };
         String logText = "";

         ObjectAttribute attrs[] = mm_ndsNamespace.getAttributes(mm_objectOE, attrNames,
               mm_serverOE);

         if (attrs != null)
         {
            if (attrs.length > 0)
            {
               returnedAttribute = (NDSObjectAttribute) attrs[0];
            }
         }

         if (returnedAttribute != null)
         {
            // One-based counter used for the numbered tag in front of each entry; entries are
            // separated by blank lines.
            int errorNumber = 0;
            Object[] errorTagParamValues =
               { null, null };

            for (Enumeration valueComponents = returnedAttribute.getValueComponents(); valueComponents
                  .hasMoreElements();)
            {
               ValueList component = (ValueList) valueComponents.nextElement();

               errorNumber++;
               if (errorNumber > 1)
               {
                  logText = logText + "\r\n\r\n";
               }

               errorTagParamValues[0] = Integer.toString(errorNumber);
               String errorNumberTag = DirXMLStringUtil.getFormattedString("DIRXML.JAVA.STATUS_LOG_ERROR_TAG",
                     errorTagParamValues, mm_taskContext);

               CaseIgnoreListFacade facade = (CaseIgnoreListFacade) component.createFacade();
               java.util.Date logTime = null;
               try
               {
                  // the first string holds the log time in seconds
                  String timeString = facade.getString(0);
                  long time = 1000 * (new Long(timeString)).longValue();
                  logTime = new java.util.Date(time);
                  facade.removeString(0);
               }
               catch (NumberFormatException ignore1)
               {
               }

               String[] vals = facade.getStrings();

               logText += errorNumberTag;

               //
               // insert a line break after the error tag
               //
               logText = logText + "\r\n";

               if (logTime != null)
               {
                  logText += logTime.toString();
               }

               // Remaining strings are joined with no separator.
               for (int i = 0; vals != null && i < vals.length; i++)
               {
                  logText += vals[i];
               }
            }
         }

         return logText;
      }

      /**
       * sets the clear log value.
       */
      public void setClearLog(String clearLog)
      {
         // Any value other than "true", ignoring case, clears the flag; a null argument throws
         // NullPointerException.
         if (clearLog.equalsIgnoreCase("true"))
         {
            mm_clearLog = true;
         }
         else
         {
            mm_clearLog = false;
         }
      }
   }

   /**
    * represents the statuslog values for the DirXML-Driver section of
    * a publisher or subscriber, or the DirXML-DriverSet object.
    */
   public class StatusLogValues
   {
      private int mm_objectType;
      private ObjectEntry mm_oe;
      private String mm_objectClassName;
      private Vector mm_listOfServers;
      private String mm_logLevel;
      private TaskContext mm_taskContext;
      private NDSNamespace mm_ndsNamespace;
      private Vector mm_serverSpecificValues;

      /**
       * constructor.
       * 
       * @param oe the OE of the object whose statuslog data will be read into the object's data
       * members.
       */
      public StatusLogValues(ObjectEntry oe, TaskContext context) throws NamespaceException,
            SPIException
      {
         initDataMembers(oe, context);
         readStatusLogData();
      }

      /**
       * clears the log for the given server dn
       * 
       * @param serverDN
       * @throws NamespaceException
       * @throws SPIException
       * @throws SnapinVetoException
       */
      public void clearLog(String serverDN) throws NamespaceException, SPIException,
            SnapinVetoException
      {
         ServerSpecificStatusLogValues valueObject = findServerSpecificValues(serverDN);
         if (valueObject != null)
         {
            valueObject.clearLog();
         }
      }

      /**
       * looks in the list of ServerSpecificValue objects for one whose DN matches the one passed in.
       */
      private ServerSpecificStatusLogValues findServerSpecificValues(String serverDN)
      {
         ServerSpecificStatusLogValues foundItem = null;
         int i = 0;
         // Linear search by exact, case-sensitive DN match that stops at the first hit.
         for (; i < mm_serverSpecificValues.size() && foundItem == null; i++)
         {
            ServerSpecificStatusLogValues item = (ServerSpecificStatusLogValues) mm_serverSpecificValues
                  .get(i);
            if (serverDN.equals(item.getServerDN()))
            {
               foundItem = item;
            }
         }
         return foundItem;
      }

      /**
       * returns the exception that occurred when reading the data for the server object by
       * that dn, if there was one.  null otherwise.
       */
      public Exception getException(String serverDN)
      {
         ServerSpecificStatusLogValues item = findServerSpecificValues(serverDN);
         if (item != null)
         {
            return item.getException();
         }
         return null;
      }

      /**
       * returns the name of the object class of the object whose statuslog list of servers and list
       * of ServerSpecifcValues are in this instance of StatusLog values.
       */
      public String getClassName()
      {
         return mm_objectClassName;
      }

      /**
       * calls the ServerSpecifcValues.getClearLog() method for the given server.
       * 
       * @param serverDN dn of the given server.
       */
      public boolean getClearLog(String serverDN)
      {
         ServerSpecificStatusLogValues item = findServerSpecificValues(serverDN);

         if (item == null)
         {
            return false;
         }
         return item.getClearLog();
      }

      /**
       * returns the last log time for the given server dn.
       * 
       * @param serverDN dn of the given server
       */
      public String getLastLogTime(String serverDN)
      {
         ServerSpecificStatusLogValues item = findServerSpecificValues(serverDN);
         if (item == null)
         {
            return null;
         }
         return item.getLastLogTime();
      }

      /**
       * returns the log level.
       */
      public String getLogLevel()
      {
         return mm_logLevel;
      }

      /**
       * returns the text of the status log from the given dn.
       * 
       * @param serverDN the dn of the given server.
       */
      public String getLogText(String serverDN)
      {

         ServerSpecificStatusLogValues item = findServerSpecificValues(serverDN);
         if (item == null)
         {
            return null;
         }

         return item.getLogText();
      }

      /**
       * returns the number of servers.
       * 
       * @return int the number of servers.
       */
      public int getNumServers()
      {
         if (mm_listOfServers == null)
         {
            return 0;
         }
         return mm_listOfServers.size();
      }

      public String getServerDN(int index)
      {
         if (mm_listOfServers == null)
         {
            return null;
         }
         int count = getNumServers();
         // Negative indexes are not checked and make Vector.get throw.
         if (index < count)
         {
            return (String) mm_listOfServers.get(index);
         }
         return null;
      }

      /**
       * initializes the object's data members.
       */
      private void initDataMembers(ObjectEntry oe, TaskContext context)
      {

         mm_oe = oe;
         mm_taskContext = context;

         mm_ndsNamespace = (NDSNamespace) oe.getNamespace();

         mm_objectClassName = oe.getObjectType().getName();
         mm_objectType = UNKNOWN_OBJECT;

         if (mm_objectClassName.equalsIgnoreCase("DirXML-Publisher"))
         {
            mm_objectType = PUBLISHER_OBJECT;
         }
         else if (mm_objectClassName.equalsIgnoreCase("DirXML-Subscriber"))
         {
            mm_objectType = SUBSCRIBER_OBJECT;
         }
         else if (mm_objectClassName.equalsIgnoreCase("DirXML-DriverSet"))
         {
            mm_objectType = DRIVERSET_OBJECT;
         }
         mm_serverSpecificValues = new Vector();
         mm_logLevel = null;
      }

      /**
       * returns a vector of the servers for the object listed in the members driverset servers
       * attribute.
       */
      private Vector readListOfServers() throws SPIException
      {
         ObjectEntry oeToQuery;
         // For a publisher or subscriber, go up two levels (driver, then driver set), because the
         // server list belongs to the driver set.
         if (mm_objectType == PUBLISHER_OBJECT || mm_objectType == SUBSCRIBER_OBJECT)
         {
            ObjectEntry oe = DirXMLUtil.getContainerOEFromOE(mm_oe);
            oe = DirXMLUtil.getContainerOEFromOE(oe);
            oeToQuery = oe;
         }
         else
         {
            oeToQuery = mm_oe;
         }

         //
         // get the driverset servers
         //

         return DirXMLUtil.getDriverSetServers(oeToQuery);
      }

      /**
       * reads the effective log level of the driver object or driverset object
       * and returns the matching label.
       */
      private String readLogLevel() throws SPIException
      {

         ObjectEntry oe;
         int logLevel;
         String logLevelString = null;
         String defaultKey = "";

         //
         // if it is a publisher or subscriber, get the container oe (the driver)
         //

         if (mm_objectType == PUBLISHER_OBJECT || mm_objectType == SUBSCRIBER_OBJECT)
         {
            oe = DirXMLUtil.getContainerOEFromOE(mm_oe);
         }

         //
         // otherwise use the object itself
         //

         else
         {
            oe = mm_oe;
         }

         // read the loglevel using the oe

         logLevel = CommonDSUtil.getEffectiveLogLevel(oe);

         // Levels 4 and 5 share one label; any value outside 0 to 5 shows the level 0 label.
         if (logLevel == 0)
         {
            defaultKey = "DirXML.LogLevelPage.Level.0.Label";
         }
         else if (logLevel == 1)
         {
            defaultKey = "DirXML.LogLevelPage.Level.1.Label";
         }
         else if (logLevel == 2)
         {
            defaultKey = "DirXML.LogLevelPage.Level.2.Label";
         }
         else if (logLevel == 3)
         {
            defaultKey = "DirXML.LogLevelPage.Level.3.Label";
         }
         else if (logLevel == 4 || logLevel == 5)
         {
            defaultKey = "DirXML.LogLevelPage.Level.4.Label";
         }
         else
         {
            defaultKey = "DirXML.LogLevelPage.Level.0.Label";
         }

         logLevelString = DirXMLStringUtil.getString(defaultKey, mm_taskContext);

         return logLevelString;
      }

      /**
       * reads the data from the given server, unless a ServerSpecificValue object already exists
       * for the given server.
       */
      private void readServerSpecificValues(String serverDN)
      {

         // has this server already been read?
         ServerSpecificStatusLogValues serverValues = findServerSpecificValues(serverDN);
         // If a DN appears twice in the server list, it is read only once.
         if (serverValues == null) // this server has not been read yet
         {
            serverValues = new ServerSpecificStatusLogValues(mm_oe, serverDN, mm_taskContext);
            mm_serverSpecificValues.add(serverValues);
         }
      }

      /**
       * reads the log level, the list of servers and the statuslog data of each server.
       */
      private void readStatusLogData() throws NamespaceException, SPIException
      {
         mm_logLevel = readLogLevel();
         mm_listOfServers = readListOfServers();

         if (mm_listOfServers != null)
         {
            int i = 0;
            int numServers = mm_listOfServers.size();
            for (; i < numServers; i++)
            {
               String DN = (String) mm_listOfServers.get(i);
               readServerSpecificValues(DN);
            }
         }
      }

      /**
       * looks for ServerSpecificValue objects for the given server dn. If it finds one, it calls
       * the objects setClearLog for the value that was passed in.
       * 
       * @param serverDN the dn of the server that the value will be set for.
       * @param clearLogString the value for the clear server data.
       */
      public void setClearLog(String serverDN, String clearLogString)
      {
         ServerSpecificStatusLogValues item = findServerSpecificValues(serverDN);

         if (item != null)
            item.setClearLog(clearLogString);
      }

      /**
       * Updates any values for this StatusLogValues object correspondingly.
       */
      public void update(HttpServletRequest request, TaskContext context)
      {
         // Throws NullPointerException if the server list could not be read. The loop count comes
         // from the stored list, but DNs come from the request.
         int numServers = mm_listOfServers.size();

         for (int i = 0; i < numServers; i++)
         {
            String paramName = "DirXML.Server." + i + ".ClearLog";
            String clearLog = request.getParameter(paramName);

            paramName = "DirXML.Server." + i + ".DN";
            String serverDN = request.getParameter(paramName);

            // A missing or empty DN parameter is skipped, so no clear flag is set for that index.
            if (getException(serverDN) == null && DirXMLUtil.hasString(serverDN))
            {
               setClearLog(serverDN, clearLog);
            }
         }
      }
   }
}
