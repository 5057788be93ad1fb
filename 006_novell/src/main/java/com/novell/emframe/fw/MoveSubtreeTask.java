/*
 * Moves a directory object to a new context as a multi-step web task, optionally leaving an alias
 * under the old name. execute dispatches on the request's nextState value. doShortReport resolves
 * and validates the source and destination and, for a partition-root container, starts a
 * background ReportThread that checks the servers holding the affected replicas and back links.
 * refresh polls that thread and finally renders the collected server list. doMoveObject then moves
 * the object using the entries that doShortReport stored. The resolved entries, the alias choice,
 * the server list and the progress flags are kept in instance fields between calls, and the report
 * thread reads and writes the same fields.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.BackLinkFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.JobData;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class MoveSubtreeTask extends Task
{
    private static final long serialVersionUID = 1;

    /**
     * Request parameter names. HTMLPARAM_SRCOBJECT and HTMLPARAM_NEWCONTEXT carry the object to
     * move and the target context. Any non-null value for HTMLPARAM_ENABLECREATEALIAS turns alias
     * creation on.
     */
    public static final String HTMLPARAM_FORMNAME = "MoveObjectForm";
    public static final String HTMLPARAM_NEWCONTEXT = "MoveObjectContext";
    public static final String HTMLPARAM_SRCOBJECT = "MoveObjectName";
    public static final String HTMLPARAM_ENABLECREATEALIAS = "EnableCreateAlias";
    //Some extra values for alias creation
    private static final String ALIAS_CLASS_NAME     = "Alias";
    /**
     * Attribute names used to build the alias object and to read back links in readBacklinkAttr.
     */
    private static final String OBJECT_CLASS_ATTR_NAME = "Object Class";
    private static final String ALIAS_ATTR_NAME = "Aliased Object Name";
    private static final String BACK_LINK = "Back Link";

    /**
     * Reassigned on every execute call. Every state handler and the report thread read the
     * request, context and result strings through these fields.
     */
    HttpServletRequest req;
    TaskContext m_context;
    Properties m_resultStrings;

    /**
     * m_vServers holds the full names of servers already examined, so a server met in several
     * checks is reported once. m_info holds one String[5] row per reported server: name, status
     * ("up", "down" or "unknown"), source ("ring" or "backlink"), message title and message body.
     * updateReportData reads these rows.
     */
    Vector m_vServers = new Vector();
    ArrayList m_info = new ArrayList();

    /**
     * Filled in the doShortReport state and read later in the doMoveObject state, which reads no
     * request parameters of its own.
     */
    private String m_createAlias = null;
    private ObjectEntry       m_destOE = null;
    private ObjectEntry       m_srcObjectOE = null;
    /**
     * m_serverError holds the result of startConnecting. m_fatalError is set when the report
     * thread fails with an SPIException. refresh and updateReportData read both.
     */
    private boolean           m_serverError = false;
    private boolean           m_fatalError = false;
    /**
     * cancel sets stopThread, and startConnecting checks it between its six steps. threadDone
     * becomes true when the thread's run ends, and refresh then switches from the progress view to
     * the report.
     */
    private ReportThread      thread;
    private boolean           stopThread;
    private boolean           threadDone;
    /**
     * Progress values the thread writes after each step. refresh echoes them while the thread is
     * still running.
     */
    private long              foundServersCount;
    private String            serversMessage       = "";
    
    /*
     * Execute is called once as the task is entered and once for each 
     * state that is returned by the task
     * Data that is required to be retained across states is placed on the context
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        boolean             retVal = true;

        D.log("MoveSubtreeTask::execute start");
                
        // Stored before dispatching, because every handler and helper reads these fields rather
        // than taking them as parameters.
        m_context = context;
        m_resultStrings = resultStrings;

        // Retrieve the HTTP request 
        req = m_context.getRequest();
        String nextState = req.getParameter("nextState");
        D.log("nextState = " + nextState);

        // A missing nextState or "initialState" prepares the target chooser and shows the initial
        // form.
        if ((nextState == null) ||  (nextState.equalsIgnoreCase("initialState")))
        {
            // initialize the value choosers for the page
        	eMFrameUtils.setupTargetChooser(null, context);
            
            return showInitialForm();
        }
        else if (nextState.equalsIgnoreCase("doShortReport"))
        {
            // The alias choice is posted only in this state, so it is kept in m_createAlias for
            // the later doMoveObject state. Any exception from validation is turned into a false
            // result.
            try {
                D.log("doShortReport");
                String srcObject = req.getParameter(HTMLPARAM_SRCOBJECT);
                String newContext = req.getParameter(HTMLPARAM_NEWCONTEXT); 
                m_createAlias = req.getParameter(HTMLPARAM_ENABLECREATEALIAS);

               retVal = doShortReport(newContext, srcObject, m_createAlias);
            } catch(Exception e) {
                D.log(e);
                retVal = false;
            }

            return retVal;

        }
        else if (nextState.equalsIgnoreCase("doMoveObject"))
        {
            // Uses the source and destination entries that doShortReport resolved. Any exception
            // thrown during the move is caught here and reported as false.
            try {
                D.log("doMoveObject");
                retVal = doMoveObject(m_destOE, m_srcObjectOE, m_createAlias);
            } catch(Exception e) {
                  D.log(e);
                  retVal = false;
            }
            return retVal;
        }
        else  if (nextState.equalsIgnoreCase("refresh")) {
              return refresh();
        }
        else  if (nextState.equalsIgnoreCase("cancel")) {
            return cancel();
        }
        else  if (nextState.equalsIgnoreCase("error")) {
            return error();
        }


        /*
         * default action catches unknown state values
         */
        D.log("Task received invalid state " + nextState);
        // An unrecognised state falls back to the initial form and returns true.
        retVal = showInitialForm();

        return retVal;
    }//execute()

    /**
    *     Initial state:
    *
    *     This state exists in every Task.
    */
   private boolean showInitialForm()
   {
       // Only signals success. The chooser setup done in execute is the only preparation for this
       // state.
       return true;
   }


    /**
     * Validates in a fixed order. First the destination must exist and the user must have add
     * rights on it. Then the source must exist, its class must be containable by the destination's
     * class, and a non-alias container must be a partition root. Each failure sets a localized
     * error message and returns false. Only a partition-root container triggers setupProgress and
     * the server report. Any other valid object returns true without starting a report.
     */
    private boolean doShortReport(String strContext, String strObjectName, String enableCreateAlias) {

        ObjectFlags of = null;
        long objFlags = 0;
        boolean             success = false;
        String              strException = null;
        AdminNamespace adminns = null;

        AuthenticationBroker broker = m_context.getAuthenticationBroker();
        // The tree entry supplies the NDS namespace used for every lookup in this method.
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();

        // Strip a leading backslash from the context
        if (0 == strContext.indexOf("\\"))
            strContext = strContext.substring(1);

        D.log("MoveSubtreeTask: Moving: Name: " + strObjectName + ", To Context: " + strContext);

        try {
            // The context has already lost any leading backslash, so "\Sales.Org" becomes
            // "Sales.Org". A context equal to the tree entry's name is looked up by name alone;
            // any other context is resolved relative to the tree entry.
            if(strContext.equalsIgnoreCase(treeOE.getName()))
                m_destOE = namespace.getObjectEntry(strContext);
            else
                m_destOE = namespace.getObjectEntry(treeOE, strContext);
            // Checks the authenticated identity's effective rights on the destination. Without add
            // rights the move is refused before the source is even looked up.
            NDSObjectRights objRights = (NDSObjectRights)namespace.getObjectEffectiveRights(m_destOE,namespace.getAuthenticatedIdentity(treeOE));
            if(!objRights.hasAddRights()){
            	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Failure",m_context);
            	String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.InsufficientRights",m_context);
	            eMFrameUtils.setMessage("error", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{strContext}), m_context);
                return false;
            }
            // The destination is added to history only after the rights check has passed.
            m_context.addToHistory(m_destOE);
        } catch (com.novell.admin.common.exceptions.SPIException e) {
            D.log(e);
        	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Failure",m_context);
        	String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.ContainerNotFound",m_context);
	        eMFrameUtils.setMessage("error", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{strContext}), m_context);
            return false;
        }

        try {
            // The source is resolved relative to the tree entry. A failure is reported with the
            // name exactly as posted.
            m_srcObjectOE = namespace.getObjectEntry(treeOE, strObjectName);
        } catch (com.novell.admin.common.exceptions.SPIException e) {
            D.log(e);
        	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Failure",m_context);
        	String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.NotFound",m_context);
	        eMFrameUtils.setMessage("error", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{strObjectName}), m_context);
            return false;
        }

        try {
            //
            // A container that is not an alias can only be moved
            // if it is the root of a partition
            //
            adminns = (AdminNamespace)m_srcObjectOE.getObjectType().getNamespace();
            // The source's own class definition decides whether it may be placed under the
            // destination's class.
            ClassDefinition cd = adminns.getClassDefinition(m_srcObjectOE, m_srcObjectOE.getObjectType().getName());
            objFlags = m_srcObjectOE.getObjectFlags();

            if (!cd.canBeContainedBy(m_destOE.getObjectType().getName())) {
            	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Failure",m_context);
            	String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.NotContainment",m_context);
	            eMFrameUtils.setMessage("error", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{strContext}), m_context);
                return false;
            }
            else if (m_srcObjectOE.getObjectType().isContainer() && !ObjectFlags.isAlias(objFlags)) { 
                if (!ObjectFlags.isPartition(objFlags)) {
                	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Failure",m_context);
                	String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.NotPartition",m_context);
        	        eMFrameUtils.setMessage("error", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{strObjectName}), m_context);
                    return false;
                }

                // Redirects the response to the progress page and starts the report thread. The
                // return value is not used.
                setupProgress();
            }
        } catch (NamespaceException nse) {
            D.log(nse);
            strException = eMFrameUtils.getExceptionMessage(nse, m_context);
        }
        catch (com.novell.admin.common.exceptions.SPIException spie) {
            D.log(spie);
            strException = eMFrameUtils.getExceptionMessage(spie, m_context);
        }

        if (null != strException) {
        	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Failure",m_context);
        	String strBody = strException;
	        eMFrameUtils.setMessage("error", strTitle, strBody, m_context);
            return false;
        }               
        
        D.log("MoveSubtreeTask::Short Report of server status succeeded");
       
        return true;
    }

    //This method to move the object
    private boolean doMoveObject(ObjectEntry m_destOE, ObjectEntry m_srcObjectOE, String enableCreateAlias) {
        ObjectFlags of = null;
        long objFlags = 0;
        boolean             success = false;
        String              strException = null;
        AdminNamespace adminns = null;
        String              strNewObject = null;//name of the new object. used to create alias.

        AuthenticationBroker broker = m_context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();

        adminns = (AdminNamespace)m_srcObjectOE.getObjectType().getNamespace();

        try {
            // Exceptions are stored in strException instead of returning early, so the steps below
            // still run.
            success = DirUtils.MoveObject(m_srcObjectOE, m_destOE, false);
        } catch (NamespaceException nse) {
            D.log(nse);
            strException = eMFrameUtils.getExceptionMessage(nse, m_context);
        }
        catch (com.novell.admin.common.exceptions.SPIException spie) {
            D.log(spie);
            strException = eMFrameUtils.getExceptionMessage(spie, m_context);
        } catch (SnapinVetoException sve) {
            D.log(sve);
            strException = eMFrameUtils.getExceptionMessage(sve, m_context);
        }

        //find the name of the new object.
        if(m_destOE.getObjectType().getName().equalsIgnoreCase("top")) {
            strNewObject = m_srcObjectOE.getName() + m_destOE.getFullName();
            //update history if [root] has been selected.
            m_context.addToHistory(m_srcObjectOE.getObjectType().getName(), m_srcObjectOE.getName());
        }
        else {
            strNewObject = m_srcObjectOE.getName() + "." + m_destOE.getFullName();
            // Records the moved object under "[partitions]" using the destination's unrooted name.
            m_context.addToHistory("[partitions]", m_srcObjectOE.getName() + "." + namespace.getUnrootedName(m_destOE));//move object and update src object navigation history.
        }
        //update src object navigation history
        m_context.removeFromHistory(namespace.getUnrootedName(m_srcObjectOE));
        
        // If job data exists for this task, it receives the new unrooted name of the moved object.
        JobData data = JobData.getJobData(this);
        if (null != data)
            data.setObjectNames(new String[]{m_srcObjectOE.getName() + "." + namespace.getUnrootedName(m_destOE)});                    

        // The alias is tried only when the move succeeded; its result only changes the success
        // message, it never turns success into failure.
        boolean createAliasFailed = false;
        if(null != enableCreateAlias && null == strException && success) {
            if (!createAlias(strNewObject, m_srcObjectOE, adminns))
                createAliasFailed = true;
        }

        // Success needs both conditions: no exception, and a true result from MoveObject.
        if (null == strException && success) {
        	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Success",m_context);
        	String strBody =  eMFrameUtils.getLocalizedString("BaseResources","MoveObject.SuccessForSubtreeObject",m_context);
            // A failed alias changes only which success text is shown; the move is still reported
            // as a success.
            if (createAliasFailed) {
            	strBody =  eMFrameUtils.getLocalizedString("BaseResources","MoveObject.SuccessForObjectNoAlias",m_context);
            }
	        eMFrameUtils.setMessage("success", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{strNewObject}), m_context);
            D.log("MoveSubtreeTask::Move Object succeeded");
            return true;
        } else {
        	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Failure",m_context);
        	String strBody = strException;
	        eMFrameUtils.setMessage("error", strTitle, strBody, m_context);
            return false;
        }
    }

    /**
     * Waits until the moved object can be found under newObjectName. It then builds an Alias
     * object at the source entry's parent, under the source entry's name, whose "Aliased Object
     * Name" holds the new object's unrooted name. The alias is committed with its own retry loop.
     * The method returns false on any lookup, build or commit failure it does not retry, and true
     * otherwise.
     */
    private boolean createAlias(String newObjectName, ObjectEntry oldOE, AdminNamespace adminns) {
        ObjectEntry newOE = null;
        NSObject aliasObj = null;

        // Alias against regular objects
        AuthenticationBroker broker = m_context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

        // The counter is reused and reset for the second retry loop below.
        int i = 0;
        // Polls for the moved object under its new name up to six times, sleeping two seconds
        // before every attempt, including the first, so this waits at least 2 seconds and at most
        // about 12. If all six attempts fail with -601, the loop ends with newOE still null and
        // alias creation ends with false.
        while ( i < 6 ) {
           try {
              // The target server may not have the object
              // at its new location immediately.
              Thread.sleep(2 * 1000);
              newOE = ns.getObjectEntry(newObjectName);
           }
           catch(com.novell.admin.common.exceptions.SPIException e) {
               // Keep trying for 6 times...
              D.log(e);
              // Only a UniqueSPIException with error code -601 is retried. Any other SPI or
              // general exception ends alias creation at once with false.
              if ((e instanceof com.novell.admin.common.exceptions.UniqueSPIException) && 
                 ((com.novell.admin.common.exceptions.UniqueSPIException)e).getErrorCode() == -601)
              {
                 D.log(i + " Delaying for 2 seconds to get the new object!!!");
                 i++;
                 continue;
              }
              else
                  return false;
           }
           catch( Exception e ) {
               D.log(e);
              return false;
           }
           // Leaves the loop on the first successful lookup.
           break;
        }
       
        if (null == newOE)
            return false;

        try {
            // Create and fill an new object definition
           // Create an object definition for "Object Class"
           ValueComponent[] aliasNameVals = new ValueComponent[1];
           // The "Object Class" value names the Alias class, so the directory creates the new
           // entry as an alias.
           ValueComponent aliasNameVal = NDSSyntax.SYN_CLASS_NAME.createValueComponent(ALIAS_CLASS_NAME);
           aliasNameVals[0] = aliasNameVal;
           NDSObjectAttribute objClassAttr = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(newOE, OBJECT_CLASS_ATTR_NAME), aliasNameVals);

           // Create an object definition for "Aliased Object Name"
           ValueComponent[] distNameVals = new ValueComponent[1];
           // The alias points at the object's new location through its unrooted distinguished
           // name.
           ValueComponent distNameVal = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(newOE));
           distNameVals[0] = distNameVal;
           NDSObjectAttribute aliasNameAttr = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(newOE, ALIAS_ATTR_NAME), distNameVals);

           // Create the object descriptor
           Vector attrNDSOV = new Vector();

           attrNDSOV.addElement(aliasNameAttr);
           attrNDSOV.addElement(objClassAttr);

           // Uses the source entry's parent and name, which is the location the object was moved
           // away from.
           ObjectEntry aliasObjectEntry = ns.createObjectEntry(oldOE.getParent(), oldOE.getName(), ALIAS_CLASS_NAME);
           aliasObj = adminns.createNSObject(aliasObjectEntry, attrNDSOV);
            // Keep trying for 6 times...
            i = 0;
            while ( i < 6 )
            {
               try
                {
                   // The target server may not have the object
                   // at its new location immediately.
                   Thread.sleep(2 * 1000);
                   // Commit the addition
                   ns.create(aliasObj);
                }
                catch(com.novell.admin.common.exceptions.SPIException e) {
                   D.log(e);
                   if ((e instanceof com.novell.admin.common.exceptions.UniqueSPIException) && 
                       ((com.novell.admin.common.exceptions.UniqueSPIException)e).getErrorCode() == -606)
                   {
                      D.log(i + " Delaying for 2 seconds to create the alias!!!");
                      i++;
                      continue;
                   }
                   else
                     return false;
                }
                catch( Exception e ) {
                  D.log(e);
                  return false;
                }
                // Leaves the loop once the create call returns without an exception.
                break;
            }
        }
        catch (com.novell.admin.common.exceptions.SPIException e) {
            D.log(e);
            return false;
        } catch (ComponentCreationException e) {
            D.log(e);
            return false;
        } catch (NamespaceException e) {
            D.log(e);
            return false;
        }
        return true;
    }

    //warn about the errors for the object. "false " means there are no replica ring errors.
    //Do the DS server status check for replica ring
    private boolean areServersInReplicaRingUp(ObjectEntry oe) throws SPIException {
        Replica[] replicas;
        ObjectEntry servObj = null;
        boolean redFlag = false;
        boolean findParentPart = true;
        
        NDSNamespace ndsns = (NDSNamespace)oe.getObjectType().getNamespace();
        NDSPartitionService partService = (NDSPartitionService)ndsns.getPartitionService(oe);
        ObjectEntry partObjEntry = oe;

        while( partObjEntry != null )
        {
            if( !ObjectFlags.isPartition( partObjEntry.getObjectFlags()))
            {
                partObjEntry = partObjEntry.getParent();
                continue;
            }

            // Lists every replica of the partition found, not only those of oe.
            replicas = partService.getPartitionReplicaList(partObjEntry, null);
            if(replicas == null || replicas.length <= 0) {
                break; // no replicas to check
            }

            for(int i = 0; i < replicas.length; i++) {
                servObj = replicas[i].getStoredOnServer();
                // Check if the server status already obtained...
                if(!m_vServers.contains(servObj.getFullName())) {
                    if(!ndsns.isServerUp(servObj)) {
                        m_vServers.addElement(servObj.getFullName());
                    	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.RingErrTitle",m_context);
                    	String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.RingErrBody",m_context);
                        m_info.add(new String[] {servObj.getFullName(), "down", "ring", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{partObjEntry.getName()})});                        
                        redFlag = true;
                    }
                    else {
                        m_vServers.addElement( servObj.getFullName());
                    	String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.RingTitle",m_context);
                    	String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.RingBody",m_context);
                        m_info.add(new String[] {servObj.getFullName(), "up", "ring", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{partObjEntry.getName()})});                        
                    }
                }
            }
            // Stops after the first partition root found, so only the nearest partition's replica
            // ring is checked.
            break;
        }//while loop ends
        return redFlag;
    }

    //Do the DS server status check for Back Link attribute
    public boolean readBacklinkAttr(ObjectEntry oe) {
        ObjectEntry servObj = null;
        NSObject nsObj = null;
        NDSObjectAttribute attrib = null;
        BackLinkFacade	blFacade = null;
        boolean redFlag = false;    

        AuthenticationBroker broker = m_context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        NDSNamespace ndsns = (NDSNamespace)treeOE.getNamespace();
        ObjectEntry partObjEntry = oe;

        while( partObjEntry != null )
        {
            if( !ObjectFlags.isPartition( partObjEntry.getObjectFlags()))
            {
                partObjEntry = partObjEntry.getParent();
                continue;
            }

            try {
                // A failure to read oe's details ends the whole check as a server problem.
                nsObj = ndsns.getDetails(oe);
            } catch (com.novell.admin.common.exceptions.SPIException spie) {
                D.log(spie);
                return true;
            }

            attrib = (NDSObjectAttribute)nsObj.getAttribute(BACK_LINK);
            if(attrib != null) {
                //Object has back link attribute
                Enumeration valueSet = attrib.getValueComponents();
                int i = m_vServers.size();
                String serverName = null;
                while (valueSet.hasMoreElements()) {
                    blFacade = (BackLinkFacade)((ValueList)(valueSet.nextElement())).createFacade();
                        
                    try {
                        // A name that cannot be resolved is recorded as "unknown" without the
                        // m_vServers duplicate check, and processing moves on to the next value.
                        servObj = ndsns.getObjectEntry(treeOE, blFacade.getObjectName());
                    } catch (com.novell.admin.common.exceptions.SPIException e) {
                        D.log(e);
                        serverName = blFacade.getObjectName();
                        m_vServers.addElement(serverName);
                        // server may be down. give warning message
                        String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.BacklinkErrTitle",m_context);
                        String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.BacklinkUknownBody",m_context);                            
                        m_info.add(new String[] {serverName, "unknown", "backlink", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{partObjEntry.getName()})});                        
                        i++;
                        redFlag = true;
                        continue;
                    }
               
                    // Check if the server status already obtained...
                    if(!m_vServers.contains(servObj.getFullName())) {
                        if(!ndsns.isServerUp(servObj)) {
                            m_vServers.addElement(servObj.getFullName());
                            String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.BacklinkErrTitle",m_context);
                            String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.BacklinkErrBody",m_context);                            
                            m_info.add(new String[] {servObj.getFullName(), "down", "backlink", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{partObjEntry.getName()})});
                            i++;
                            redFlag = true;
                        }
                        else {
                            m_vServers.addElement(servObj.getFullName());
                            String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.BacklinkTitle",m_context);
                            String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.BacklinkBody",m_context);                            
                            m_info.add(new String[] {servObj.getFullName(), "up", "backlink", strTitle, eMFrameUtils.formatMessage(strBody, new String[]{partObjEntry.getName()})});                        
                            i++;
                        }            	
                    }
                }
            }
            // Only the first partition root found is used, as in the replica-ring check.
            break;
        }//while loop ends
        return redFlag;
    }
    
    /**
     * Flattens the report into result keys. With two rows in m_info, ServerList.Count is "2" and
     * the keys run from ServerList.0.Name to ServerList.1.ErrorMsgBody. m_serverError chooses the
     * error or notice icon and the ServerList.Error value.
     */
    public void updateReportData() {
        if (m_serverError)
        {
            m_resultStrings.put("GeneralMsg.Icon", "dev/error32.gif");
            m_resultStrings.put("ServerList.Error", "true");
        }
        else
        {
            m_resultStrings.put("ServerList.Error", "false");
            m_resultStrings.put("GeneralMsg.Icon", "dev/notice32.gif");                
        }
        
        m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources","MoveObject.ReportTitle",m_context));
        m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources","MoveObject.ReportBody",m_context));
        int count = m_info.size();
        m_resultStrings.put("ServerList.Count", Integer.toString(count));
        for (int i = 0 ; i < count ; i++) 
        {
            String[] error = (String[])m_info.get(i);
            m_resultStrings.put("ServerList." + i + ".Name", error[0]);
            m_resultStrings.put("ServerList." + i + ".Status", error[1]);
            m_resultStrings.put("ServerList." + i + ".Type", error[2]);
            m_resultStrings.put("ServerList." + i + ".ErrorMsgTitle", error[3]);
            m_resultStrings.put("ServerList." + i + ".ErrorMsgBody", error[4]);
        }
    }   
    
    
    /**
     * Points the response at a progress page that calls back with nextState=refresh, by putting
     * its URL in UrlTask.url and setting merge to fw.UrlTask. The URL carries the current
     * foundServersCount, which is 0 on a fresh instance, and the first step's message. The stop
     * and done flags are reset before the thread starts, so refresh does not see a finished state
     * left from an earlier run.
     */
    public boolean setupProgress()
    {
        String taskId;
        String userContext;
        String url;
        
        taskId = req.getParameter("taskId");
        userContext = req.getParameter("User.context");
        serversMessage = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.SourceRing",m_context);
        url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context) + "&merge=fw.MoveSubtreeProgress&User.context=" + userContext + "&nextState=refresh&foundServersCount=" + foundServersCount + "&serversMessage=" + serversMessage);
        m_resultStrings.put("UrlTask.url", url);
        ((I18NServletRequest)req).setParameter("merge", "fw.UrlTask");
        
        stopThread = false;
        threadDone = false;
        thread = new ReportThread();
        thread.start();
        
        return true;
    }
    
    
    
    /**
     * Handles three cases in priority order. A fatal thread failure redirects to the error state.
     * A still-running thread publishes its progress count and message. A finished thread switches
     * the merge to the report page and fills the report data. m_fatalError is checked first
     * because the failing thread also sets threadDone.
     */
    private boolean refresh() {
        String taskId;
        String userContext;
        String url;
        
        taskId = req.getParameter("taskId");
        userContext = req.getParameter("User.context");
        D.log("refresh state");
        if (m_fatalError)
        {
            url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context) + "&merge=dev.GenMsg&User.context=" + userContext + "&nextState=error&GeneralMsg.Mode=error");
            m_resultStrings.put("UrlTask.url", url);
            ((I18NServletRequest)req).setParameter("merge", "fw.UrlTask");
        }
        else if (!threadDone)
        {
            m_resultStrings.put("foundServersCount", new Long(foundServersCount).toString());
            m_resultStrings.put("serversMessage", serversMessage);
        }
        else
        {
            ((I18NServletRequest)req).setParameter("merge", "fw.MoveSubtreeReport");
            updateReportData();
        }
        return true;
    }
    
    
    /**
     * Only raises the flag. The thread finishes whatever step is running and skips the remaining
     * ones, while the user is returned to the move form.
     */
    private boolean cancel() {
        D.log("cancel state");
        
        stopThread = true; // will eventually stop thread
        
        ((I18NServletRequest)req).setParameter("merge", "fw.MoveSubtree");
        return true;
    }

    /**
     * Reached through the redirect that refresh builds after a fatal thread failure. It shows the
     * fatal directory error message.
     */
    private boolean error() {
        D.log("error state");
        String strTitle = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.Failure",m_context);
        String strBody = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.MoveFatalDSError",m_context);
        D.log(strBody);
        eMFrameUtils.setMessage("error", strTitle, strBody, m_context);
        return true;        
    }
    
    
    
    
    /**
     * Runs six checks in a fixed order: the replica rings of the source, its parent and the
     * destination, then the back links of the same three entries. Each step is skipped once
     * stopThread is set. After each step, serversMessage names the step just finished and
     * foundServersCount becomes the number of entries in m_vServers. An SPIException from a ring
     * check ends the sequence and propagates to the thread.
     */
    private boolean startConnecting() throws SPIException
    {
        boolean err1 = false;
        boolean err2 = false;
        boolean err3 = false;
        boolean err4 = false;
        boolean err5 = false;
        boolean err6 = false;
        
        if (!stopThread)
        {
            err1 = areServersInReplicaRingUp(m_srcObjectOE);
            serversMessage = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.SourceRing",m_context);
            foundServersCount = m_vServers.size();
        }
        if (!stopThread)
        {
            err2 = areServersInReplicaRingUp(m_srcObjectOE.getParent());
            serversMessage = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.ParentRing",m_context);
            foundServersCount = m_vServers.size();
        }
        if (!stopThread)
        {
            err3 = areServersInReplicaRingUp(m_destOE);
            serversMessage = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.DestRing",m_context);
            foundServersCount = m_vServers.size();
        }
        if (!stopThread)
        {
            err4 = readBacklinkAttr(m_srcObjectOE);
            serversMessage = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.SourceBacklink",m_context);
            foundServersCount = m_vServers.size();
        }
        if (!stopThread)
        {
            err5 = readBacklinkAttr(m_srcObjectOE.getParent());
            serversMessage = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.ParentBacklink",m_context);
            foundServersCount = m_vServers.size();
        }
        if (!stopThread)
        {
            err6 = readBacklinkAttr(m_destOE);
            serversMessage = eMFrameUtils.getLocalizedString("BaseResources","MoveObject.DestBacklink",m_context);
            foundServersCount = m_vServers.size();
        }
        
        // True if any step flagged a problem. For example, if only the source back-link step finds
        // a down server, the whole report is marked as an error.
        boolean err = err1 | err2 | err3 | err4 | err5 | err6;
        
        return err;
    }
    
    /**
     * Runs startConnecting off the request thread. It is a daemon so it does not keep the JVM
     * alive, and it runs at one below normal priority.
     */
    class ReportThread extends java.lang.Thread
    {
        public ReportThread()
        {
            setPriority( Thread.NORM_PRIORITY - 1 );
            setDaemon(true);
        }
        
        public void run()
        {
            try
            {
                // The assignment stores the result in m_serverError, which updateReportData later
                // uses to pick the icon and error flag.
                if ((m_serverError = startConnecting()) == true)
                    D.log("Servers in the replica ring and back link may not be up and running.");
                    
            }
            catch(SPIException spe)
            {
                // refresh checks this flag before threadDone, so the user is sent to the error
                // state instead of the report.
                m_fatalError = true;
                threadDone = true;
                D.log(spe);   
            }
            
            // Set on both the normal and the failure path, so refresh always stops showing
            // progress once run has ended.
            threadDone = true;
        }
    }    
}
