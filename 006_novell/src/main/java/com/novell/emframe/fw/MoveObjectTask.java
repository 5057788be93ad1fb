/*
 * Moves one or more directory objects into a chosen container on a background thread, across a
 * series of web requests that each carry a nextState parameter. The first request reads the
 * selected object classes and shows the form. The doMoveObject request stores the source names,
 * destination and alias flag, then starts MoveThread. The browser then polls with refresh, which
 * reports the shared progress counter until the thread sets threadDone, and is then sent to the
 * error state, which builds the final success or failure message. Progress, errors and flags live
 * in instance fields written by the mover thread and read by later requests, so one task instance
 * has to serve every request of a single move.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.JobData;
import com.novell.emframe.dev.Move;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

/**
 * Task handler whose execute method dispatches on nextState. Each per-object failure is stored in
 * m_errors as a four-element String array: object name, title, body, and a help page name (empty
 * or null when there is none).
 */
public class MoveObjectTask extends Task {       
    private static final long serialVersionUID = 1L;
    // ******************************************
    // Task Hidden Field Names
    // ******************************************
    public static final String HTMLPARAM_FORMNAME = "MoveObjectForm";
    /**
     * Form fields read only in the doMoveObject state: destination container, source object names,
     * and the alias checkbox.
     */
    public static final String HTMLPARAM_NEWCONTEXT = "MoveObjectContext";
    public static final String HTMLPARAM_SRCOBJECT = "MoveObjectName";
    public static final String HTMLPARAM_ENABLECREATEALIAS = "EnableCreateAlias";

    // ******************************************
    // Task Implicit param names
    // ******************************************
    public static final String STR_TARGETOBJECT = "objectTypeName";
    /**
     * Request parameters read by getTargetObjects into m_targetObjectDispName and
     * m_targetObjectGifName.
     */
    public static final String STR_TARGETOBJECTDISPNAME = "objectTypeNameForDisplay";
    public static final String STR_TARGETOBJECTGIFNAME = "objectTypeNameForGif";
    /**
     * Keys that getTargetObjects writes into resultStrings for the initial form's icon and class
     * label.
     */
    public static final String HTMLPARAM_GIFNAME = "GifName";
    public static final String HTMLPARAM_TRANSLATEDCLASS = "TranslatedClass";
    
    /**
     * NDS class and attribute names that createAlias uses to build the Alias object left in the
     * old container.
     */
    private static final String ALIAS_CLASS_NAME = "Alias";
    private static final String OBJECT_CLASS_ATTR_NAME = "Object Class";
    private static final String ALIAS_ATTR_NAME = "Aliased Object Name";


    // ******************************************
    // Private Members
    // ******************************************
    ArrayList m_errors = new ArrayList();
    /**
     * Raw source name string from the request, passed unchanged to TargetObjects, which resolves
     * it into one or many entries.
     */
    private String m_srcObject = null;
    private String m_newContext = null;
    /**
     * Alias flag from the request; doMoveObject only checks for null, so any submitted value, even
     * an empty one, turns alias creation on.
     */
    private String m_createAlias = null;
    /**
     * Set when any alias creation fails; error() then picks the AliasErr variant of its message.
     * The move itself still counts as done.
     */
    private boolean m_createAliasFailed = false;
    /**
     * Objects moved so far. doMoveObject resets it on entry and raises it after each successful
     * move, while the request thread reads it for progress and the final count.
     */
    private int m_totalObjects = 0;

    /**
     * Background mover; stopThread is set by cancel and checked before each object, and threadDone
     * is set once the run has finished.
     */
    private MoveThread thread;
    private boolean stopThread;
    private boolean threadDone;
    /**
     * Result of the last doMoveObject run (true means it failed); refresh and error read it to
     * choose the outcome page.
     */
    private boolean m_err = false;

    /**
     * Localized progress texts built once in setupProgress and sent again on every refresh poll.
     */
    private String mainProgressMessage = "";
    private String alreadyMessage = "";
    private String abortMessage = "";
    /**
     * Display and icon names taken from the request, plus the parsed class list used for the
     * target chooser.
     */
    String m_targetObjectDispName = null;
    String m_targetObjectGifName = null;
    Vector m_objectVector = null;

    /**
     * Context and result properties of the latest execute call, kept so showInitialForm can reach
     * them without parameters.
     */
    TaskContext context;
    Properties resultStrings;

    // ******************************************
    // Public Methods
    // ******************************************

    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        // Stored first because showInitialForm takes no arguments and reads these fields.
        this.context = context;
        this.resultStrings = resultStrings;
        D.log("MoveObjectTask::execute start");
        HttpServletRequest req = context.getRequest();

        // The state name decides the step; the comparisons ignore case, so "Refresh" matches too.
        String nextState = req.getParameter("nextState");
        D.log("nextState = " + nextState);

        // *******************************************************************************
        // . if nextState is null or initialState, show the initial UI.
        // *******************************************************************************
        if(nextState == null || nextState.equalsIgnoreCase("initialState") == true)
        {
            // Parses the selected classes and writes the icon and label keys as a side effect,
            // then feeds the list to the target chooser.
            m_objectVector = getTargetObjects(req, context, resultStrings);
            String targetObjArray[] = (String[])m_objectVector.toArray(new String[m_objectVector.size()]);
            eMFrameUtils.setupTargetChooser(targetObjArray, context);
            return showInitialForm();
        }
        else if (nextState.equalsIgnoreCase("doMoveObject") == true)
        {
            D.log("doMoveObject");

            // Values are stored in fields because the move runs later on MoveThread, which reads
            // them through startMoving.
            m_srcObject = req.getParameter(HTMLPARAM_SRCOBJECT);
            m_newContext = req.getParameter(HTMLPARAM_NEWCONTEXT);
            m_createAlias = req.getParameter(HTMLPARAM_ENABLECREATEALIAS);

            // Starts the background move and returns at once; the page shown is a redirect to the
            // progress view, not the move result.
            setupProgress(context, resultStrings);

            return true;
        }

        else if (nextState.equalsIgnoreCase("refresh") == true)
        {
            return refresh(context, resultStrings);
        }

        else if (nextState.equalsIgnoreCase("cancel") == true)
        {
            return cancel(context, resultStrings);
        }

        else if (nextState.equalsIgnoreCase("error") == true)
        {
            return error(context, resultStrings);
        }

        else
        {
            // An unknown state is only logged, then falls through to the initial form without the
            // target chooser being set up again.
            D.log("Task received invalid state " + nextState);
        }

        return showInitialForm();
    }

    /**
     * Turns alias creation off in the form only when the namespace supports NVDS. Otherwise the
     * aliasCreation key is left unset. Lookup failures are logged and the form is still shown, so
     * the method always returns true.
     */
    private boolean showInitialForm()
    {
        try
        {
            AuthenticationBroker broker = context.getAuthenticationBroker();
            ObjectEntry treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
            AdminNamespace namespace = treeOE.getAdminNamespace();
            if ( namespace.isSupported("NVDS") == true )
              resultStrings.put("aliasCreation", "false");
        } catch (AuthBrokerException e) {
            D.log(e.getMessage());
        } catch (SPIException e) {
            D.log(e.getMessage());
        } catch (NamespaceException e) {
            D.log(e.getMessage());
        }
        return true;
    }

    /**
     * Runs on MoveThread. It checks add rights on the destination, resolves the sources, then
     * moves them one at a time, recording a row in m_errors for each failure and continuing with
     * the next. It returns true only if err stays false and success is true. One failed object
     * makes the whole call false, and a run that moves nothing leaves success false.
     */
    private boolean doMoveObject(TaskContext context, Properties resultStrings, String strContext, String strObjectName, String enableCreateAlias)
    {
        boolean err  = false;
        boolean success  = false;
        ObjectEntry srcObjectOE = null;
        AdminNamespace adminns = null;
        ObjectEntryEnumeration objEnum = null;

        // Cleared so a second move in the same task starts with empty errors and a zero count.
        m_errors.clear();
        m_totalObjects = 0;
        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = null;
        try { treeOE = ((ObjectEntry)broker.getProtocolObject("AdminNamespace"));
        } catch (AuthBrokerException e) {
            // Returns without adding an error row. With a zero count and no rows, error() then
            // shows the "no objects found" message.
            D.log(e);
            // print stack trace to trace logs for debugging
            return false;
        }
        // The broker lookup above succeeded, so treeOE is set here.
        AdminNamespace namespace = treeOE.getAdminNamespace();

        // Logged before the destination is resolved, so the trace shows the request even if the
        // lookup fails.
        D.log("MoveObjectTask: Moving: Name: " + strObjectName + ", To Context: " + strContext);

        ObjectEntry destOE = null;
        
        try        {
            // Add the selected container to the history list as long as
            // moveObject is performed on it.
            destOE = namespace.getObjectEntry(treeOE ,strContext);
            context.addToHistory(destOE);
            // Effective rights of the logged-in identity on the destination. Without add rights,
            // one error is recorded and no source object is touched.
            Rights objRights = namespace.getObjectEffectiveRights(destOE, namespace.getAuthenticatedIdentity(treeOE));
            if(!objRights.hasAddRights()) {
                String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context);
                String strBody = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.InsufficientRights",context), new String[]{strContext});

                // The row uses the destination name as its key and an empty help page, in the same
                // four-field layout as every other row.
                m_errors.add(new String[] {strContext, strTitle, strBody, ""});
                eMFrameUtils.setMooErrorMessage(resultStrings, strTitle, strBody, m_errors);
                return false;
            }

            // Resolves the name string. Names that cannot be found come back in getBadObjectNames,
            // with matching exceptions at the same index in getErrors.
            TargetObjects objTargets = new TargetObjects(strObjectName, context);

            Exception[] errors = objTargets.getErrors();
            String[] badObjects = objTargets.getBadObjectNames();
            if(badObjects != null && errors != null) {
                // Each unresolved name gets a NotFound row and sets err, but the objects that did
                // resolve are still moved.
                for(int badcount = 0; badcount < badObjects.length; badcount++) {
                    if(errors != null && errors.length > 0) {
                        D.log(errors[badcount]);
                        err = true; 
                        String errUrl = null;
                        // Only UniqueSPIException yields a help page, named by FwUtils plus
                        // ".htm"; other errors leave the page null.
                        if(errors[badcount] instanceof UniqueSPIException) {
                            errUrl = FwUtils.getUniqueSPIMessage((UniqueSPIException)errors[badcount])+ ".htm";
                        }

                        m_errors.add(new String[]
                                {badObjects[badcount],
                                 eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context),
                                 eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.NotFound", context), new String[]{badObjects[badcount]}),
                                 errUrl});
                    }
                }
            }
            // With no resolved objects, err is set and srcObjectOE stays null, so the move loop
            // below never runs.
            if(objTargets.getCount() > 0)
            {
                // For several objects the first entry is taken here and the rest come through
                // getNextEntry. For a single object objEnum stays null, so getNextEntry returns
                // null and the loop runs once.
                if(objTargets.isMultiple() == true)
                {
                    objEnum = objTargets.getObjectEntryEnumeration();
                    if(objEnum.hasMoreElements())
                        srcObjectOE = (ObjectEntry) objEnum.nextElement();
                }
                else
                    srcObjectOE = objTargets.getObjectEntry();
            }
            else
                err = true;
        }
        catch(SPIException e)
        {
            // Any SPIException in this block, including a failed source lookup, is reported
            // against the destination as ContainerNotFound.
            D.log(e);

            // get the bad context name
            String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context);
            String strBody = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.ContainerNotFound",context), new String[]{strContext});
            String errUrl = "";
            if(e instanceof UniqueSPIException) {
                errUrl = FwUtils.getUniqueSPIMessage((UniqueSPIException)e)+ ".htm";
            }
            m_errors.add(new String[] { strContext, strTitle, strBody, errUrl});
            eMFrameUtils.setMooErrorMessage(resultStrings, strTitle, strBody, m_errors);

            return false;
        }
        catch(PluginException je){
            // Plugin and other failures here are only logged, so the final page shows a failure
            // without a matching error row.
            D.log(je);
            return false;
        }
        catch(Exception je){
            D.log(je);
            return false;
        }

        // stopThread is checked only between objects, so a cancel lets the current object finish
        // before the loop stops.
        while(srcObjectOE != null && stopThread == false)
        {
            String fullObjectName = srcObjectOE.getFullName();
            // The next entry is fetched before this one is processed, so every continue branch can
            // move on by assigning nextObjectOE.
            ObjectEntry nextObjectOE = getNextEntry(objEnum);

                 try{                                                
                    // get the namespace the source objectentry is in
                    adminns = (AdminNamespace)srcObjectOE.getObjectType().getNamespace();
                    // check if can be contained by the destination objecttype
                    ClassDefinition cd = adminns.getClassDefinition(srcObjectOE, srcObjectOE.getObjectType().getName());                

                    // The schema of the source class decides whether it may live under the
                    // destination's class; if not, the object is skipped with a NotContainment
                    // row.
                    if(cd.canBeContainedBy(destOE.getObjectType().getName()) == false) 
                    {
                        err = true;

                        m_errors.add(new String[] { 
                                     fullObjectName,
                                     eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context), 
                                     eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.NotContainment", context), new String[]{fullObjectName}), 
                                     ""});
                        srcObjectOE = nextObjectOE;
                        continue;
                    }

                    // containers are not moved
                    if ((srcObjectOE.getObjectType().isContainer()) == true)
                    {
                        err = true;
                        m_errors.add(new String[]{ 
                                     fullObjectName, 
                                     eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context), 
                                     eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.CannotMovePartition", context), new String[]{fullObjectName}), 
                                     ""});
                        srcObjectOE = nextObjectOE;
                        continue;
                    }

                    // A mover registered for the class handles the move and returns true. Only
                    // when none is registered, or it cannot be instantiated, does the plain
                    // directory move below run.
                    if (!(success = moveIfRegistered(context, srcObjectOE, destOE))) // if registred in move.xml -> true
                    {
                        // A false result here is reported as a fatal directory error, with no
                        // exception detail available.
                        success = DirUtils.MoveObject(srcObjectOE,destOE,false);
                        if (!success)
                        {
                            err = true;
                            m_errors.add(new String[] { 
                                         fullObjectName, 
                                         eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context), 
                                         eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.MoveFatalDSError", context), 
                                         ""});
                            srcObjectOE = nextObjectOE;
                            continue;
                        }
                    }
                }
             catch (NamespaceException e)
             {
                // The localized exception text becomes the row body; the object is skipped and the
                // loop goes on.
                err = true;
                D.log(e);
                String strException = eMFrameUtils.getExceptionMessage(e, context);

                m_errors.add(new String[] { 
                             fullObjectName, 
                             eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context), 
                             strException, 
                             ""});

                srcObjectOE = nextObjectOE;
                continue;
             }
             catch (SPIException e)
             {
                err = true;
                 String strException = null;
                 String errUrl = "";
                 // Only a UniqueSPIException gets its own message and help page; any other
                 // SPIException shows the generic InvalidTargetObject text.
                 if( e instanceof UniqueSPIException)
                 {
                                         strException = eMFrameUtils.getExceptionMessage(e, context);
                     errUrl = FwUtils.getUniqueSPIMessage((UniqueSPIException)e)+ ".htm";
                 }
                else
                         strException = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.InvalidTargetObject", context);
                m_errors.add(new String[] { 
                             fullObjectName, 
                             eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context), 
                             strException, 
                             errUrl});

                srcObjectOE = nextObjectOE;
                continue;
             }             
             catch (SnapinVetoException e)
             {
                err = true;
                D.log(e);
                String strException = eMFrameUtils.getExceptionMessage(e, context);

                m_errors.add(new String[] { 
                             fullObjectName, 
                             eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context), 
                             strException, 
                             ""});

                srcObjectOE = nextObjectOE;
                continue;
             }
         catch (ClassNotFoundException e)
         {
             // Raised by Class.forName in moveIfRegistered when move.xml names a class that is not
             // on the classpath; the row body is a fixed English text.
             err = true;
             D.log(e);
             String strException = "Wrong package name is being used in move.xml!!!";
             
             m_errors.add(new String[] { 
                 fullObjectName, 
                 eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context), 
                 strException, 
                 ""});

             srcObjectOE = nextObjectOE;
             continue;         
         }
         catch (PluginException e)
         {
             err = true;
             D.log(e);
             // The plugin's header and body are joined with a colon to form the row body.
             String strException = e.getHeader()+":"+e.getBody();
             
             m_errors.add(new String[] { 
                 fullObjectName, 
                 eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context), 
                 strException, 
                 ""});

             srcObjectOE = nextObjectOE;
             continue;         
         }

        // if the move was successful, and alias creation is on
        // try to make an alias here
        String strNewObject = srcObjectOE.getName() + "." + destOE.getFullName();

        // Read by refresh from the request thread, so the progress page grows one object at a
        // time.
        m_totalObjects++; // updating progress counter

        // alter the history list to include the new object name
        context.addToHistory(
            srcObjectOE.getObjectType().getName(),
            srcObjectOE.getName() + "." + namespace.getUnrootedName(destOE));
        // remove the old object
        context.removeFromHistory(namespace.getUnrootedName(srcObjectOE));

        // Adding to the Audit trail - move object's new location
        JobData data = JobData.getJobData(this);
             // Audit data may be missing for this task; then nothing is recorded. When several
             // objects are moved, each one overwrites the names with its own.
             if (null != data) {
          data.setObjectNames(new String[]{srcObjectOE.getName() + "." + namespace.getUnrootedName(destOE)});
             }

        // An alias failure only sets m_createAliasFailed; it does not set err, so the move is
        // still reported as a success.
        if (null != enableCreateAlias) {
            if (createAlias(context, strNewObject, srcObjectOE, adminns) == false) {
                m_createAliasFailed = true;
            }
        }
        // Advances to the entry fetched before processing; null ends the loop.
        srcObjectOE = nextObjectOE;
        } 

        // err covers every per-object failure. success reflects the last move attempt that reached
        // the move step.
        if (!err && success)
        {
            D.log("MoveObjectTask::Move Object succeeded");
            return true;
        }
        else return false;
    }

    /**
     * Ends the loop in two ways: a null enumeration returns null, and any Throwable from
     * nextElement, such as an exhausted enumeration, is also treated as the end.
     */
    private ObjectEntry getNextEntry(ObjectEntryEnumeration objEnum) {
        ObjectEntry oeNext = null;
        if(objEnum != null)
        {
            try
            {
                // get next ojectentry from enumeration
                oeNext = (ObjectEntry)objEnum.nextElement();
            }
            catch(Throwable e)
            {
                oeNext = null;
            }
        }
        return oeNext;
    }

    /**
     * Looks up a move document registered for the object's class. If one exists, it instantiates
     * the named class by reflection, casts it to Move and calls doMove. It returns true only after
     * doMove returns. ClassNotFoundException and PluginException are passed to doMoveObject, which
     * records them, while instantiation and access failures are logged and give false, so the
     * caller falls back to DirUtils.
     */
    private boolean moveIfRegistered(TaskContext context, ObjectEntry srcOE, ObjectEntry destOE)
       throws ClassNotFoundException, PluginException{
       String objectClass = srcOE.getObjectType().getName(); 
       String oeFullName = srcOE.getFullName();
        
       try{
           // Get the Document of a certain object type
           Document moveDoc = GlobalRegistry.getMoveDoc(objectClass); 
           // A null document means no mover is registered for this class, and the generic move is
           // used instead.
           if(moveDoc!=null){
               // Read the Mover class from Move.xml              
               String moveClass = eMFrameUtils.getClassName(moveDoc);          
               Move newMove = new Move();  
               // Needs a public no-argument constructor; without one newInstance throws
               // InstantiationException or IllegalAccessException, handled below.
               Class c = Class.forName(moveClass);                   
               newMove = (Move)c.newInstance();   
               // Call the move from the real particular Mover class                  
               newMove.doMove(srcOE, destOE, context);
               
               D.log("This object type is registered in move.xml : "+oeFullName +"("+srcOE.getObjectType().getName()+")");                
               return true;
           } else{
               D.log("No registration found for moving the selected object type: "+ srcOE.getObjectType().getName());                
               return false;
           }           
                  
       }catch(InstantiationException e) {
           D.log(e);            
           return false;
       }catch(IllegalAccessException e) {
           D.log(e);            
           return false;            
       }                   
    }
    
    // this method creates an alias in the source container for the provided move
    // it only supports the creation of the alias in the source container
    private boolean createAlias(TaskContext context, String newObjectName, ObjectEntry oldOE, AdminNamespace adminns) {
        // Creates an Alias object under the moved object's old parent, with its old name, pointing
        // at the new location. Lookups through the old name then reach the moved object. Returns
        // false on any of the four caught exception types; those failures do not undo the move.
        ObjectEntry newOE = null;
        NDSNamespace ns = null;
        try {

            // stop auditing during the move object - then set the audit
            // level back to 1
            AuthenticationBroker broker = context.getAuthenticationBroker();
            // The NDS API object gives the NDSNamespace needed for NDS attribute definitions and
            // syntaxes.
            ObjectEntry treeOE = ((ObjectEntry)broker.getAPIObject("NDSNamespace"));
            ns = (NDSNamespace)treeOE.getNamespace();
            // The access confidence is raised to 2 for the alias work. Every exit path, including
            // each catch below, sets it back to 1. If the namespace lookup failed, ns is null and
            // the reset is skipped.
            moveSetAccessConfidence(ns, 2);

            // Note: I am not going to make the following code cross-namespace
            // We expect the apiproductobjects (that is, the peer namespace
            // for any adminsnapin namespace) to be smart enough to do this
            // resolution
            newOE = ns.getObjectEntry(newObjectName);

            // build up the attributes
            ValueComponent[] aliasNameVals = new ValueComponent[1];
            // The Object Class value is the class name Alias, in class-name syntax.
            ValueComponent aliasNameVal = NDSSyntax.SYN_CLASS_NAME.createValueComponent(ALIAS_CLASS_NAME);
            aliasNameVals[0] = aliasNameVal;
            NDSObjectAttribute objClassAttr = 
                new NDSObjectAttribute(ns. getAttributeDefinition(newOE, OBJECT_CLASS_ATTR_NAME),
                               aliasNameVals);

            ValueComponent[] distNameVals = new ValueComponent[1];
            // The Aliased Object Name holds the new object's unrooted distinguished name, in
            // distinguished-name syntax.
            ValueComponent distNameVal = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(newOE));
            distNameVals[0] = distNameVal;
            NDSObjectAttribute aliasNameAttr = 
                new NDSObjectAttribute(ns.getAttributeDefinition(newOE, ALIAS_ATTR_NAME),
                               distNameVals);
            // Both attributes go into one vector, so the alias is created with its class and
            // target in a single create call.
            Vector attrNDSOV = new Vector();
            attrNDSOV.addElement(aliasNameAttr);
            attrNDSOV.addElement(objClassAttr);

            // Old parent and old name put the alias exactly where the moved object used to be.
            ObjectEntry aliasObjectEntry = ns.createObjectEntry(oldOE.getParent(), oldOE.getName(), ALIAS_CLASS_NAME);

            // Built through the source object's admin namespace, passed in by doMoveObject, and
            // written with the NDS namespace below.
            NSObject aliasObj = adminns.createNSObject(aliasObjectEntry, attrNDSOV);

            ns.create(aliasObj);

            // Going back to SPIReliability level = 1 if stopped
            moveSetAccessConfidence(ns, 1);
        } catch (SPIException e) {
            moveSetAccessConfidence(ns, 1);
            D.log(e);
            return false;
        } catch (SnapinVetoException e) {
            moveSetAccessConfidence(ns, 1);
            D.log(e);
            return false;
        } catch (ComponentCreationException e) {
            moveSetAccessConfidence(ns, 1);
            D.log(e);
            return false;
        } catch (NamespaceException e) {
            moveSetAccessConfidence(ns, 1);
            D.log(e);
                return false;
            }
        return true;
    }

    /*
     * @return a vector of object type names to be moved
     */
    public Vector getTargetObjects(HttpServletRequest req, TaskContext context, Properties resultStrings){
        // The "DeleteObject.Objects" string gives the default class label when no single class can
        // be named.
        String STR_OBJECTCLASSDEL = "DeleteObject.Objects";
        Vector validObjects = new Vector(5);
        // A comma-separated class list: "User,Group" gives two entries. StringTokenizer skips
        // empty tokens, and a missing parameter leaves the vector empty.
        String targetObjects = req.getParameter(STR_TARGETOBJECT);
        m_targetObjectDispName = req.getParameter(STR_TARGETOBJECTDISPNAME);
        m_targetObjectGifName = req.getParameter(STR_TARGETOBJECTGIFNAME);

        D.log("Moving-------------"+targetObjects);
        if(targetObjects != null)
        {
            StringTokenizer st = new StringTokenizer(targetObjects,",");
            String strObject = null;
            while(st.hasMoreTokens())
            {
                strObject = st.nextToken();
                validObjects.addElement(strObject);
            }
        }

        // Default icon used for mixed, wildcard or empty selections.
        String gifName = "object16.gif";
        String translatedClass = eMFrameUtils.getLocalizedString("BaseResources", STR_OBJECTCLASSDEL, context);

        // if only one objectClass is selected, them display its GIF downlevel
        if (validObjects.size() == 1  && !validObjects.firstElement().equals("*"))
        {
            // Exactly one class other than the "*" wildcard: its own icon and display name replace
            // the defaults.
            gifName = context.getDirUtils().getObjectTypeImageName(
                            (String)validObjects.firstElement());

            translatedClass = context.getDirUtils().getObjectTypeDisplayName(
                    (String)validObjects.firstElement(), context);

        }
        else if (validObjects.contains("Group"))
        {
                // Applies when several classes include Group. The icon and label still come from
                // the first element, so "Group,User" shows Group and "User,Group" shows User.
                gifName = context.getDirUtils().getObjectTypeImageName(
                    (String)validObjects.firstElement());

            translatedClass = context.getDirUtils().getObjectTypeDisplayName((String)validObjects.firstElement(), context);

        }

        // Both keys are always written, so the form gets either a specific or a default icon and
        // label.
        resultStrings.put(HTMLPARAM_TRANSLATEDCLASS, translatedClass);
        resultStrings.put(HTMLPARAM_GIFNAME , gifName);
        return validObjects;
    }

    
    // *******************************************
    // Set audit level - for ndap plugin errors
    // *******************************************
    private void moveSetAccessConfidence(NDSNamespace ns, int flag)
    {
        // A null namespace, as when createAlias failed before the lookup, is skipped silently.
        if (ns == null)
            return;
        try {
           // The flag value is passed through unchanged: createAlias sets 2 before its alias work
           // and 1 afterwards.
           ns.setAccessConfidence(flag);
        } catch (SPIException e) {
           // Failures are logged and not rethrown, so the caller's alias steps and return value
           // are unchanged.
           D.log("##### Move Object has set the access level to Master.  you may need to relogin!");
           D.log(e);
        } catch (NamespaceException e) {
           D.log("##### Move Object has set the access level to Master.  you may need to relogin!");
           D.log(e);
           // do nothing - there is a problem with namespace
        }
    }

    private void setupProgress(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        // Localized once here and then reused by every refresh, so polling does not look the
        // resources up again.
        mainProgressMessage = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.MovingObjects", context);
        abortMessage = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.ToStop", context);
        alreadyMessage = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.ObjectsMoved", context);
        // The first progress page starts polling with nextState=refresh. Its count is the current
        // value of m_totalObjects, read before the thread starts.
        String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(req.getParameter("taskId"), context) +
                   "&merge=fw.GenericProgress" +
                   "&User.context=" + eMFrameUtils.urlEncode(req.getParameter("User.context"), context)+
                   "&nextState=refresh" +
                   "&progressCount=" + m_totalObjects + "&mainProgressMessage=" + mainProgressMessage +
                   "&alreadyMessage=" + alreadyMessage + "&abortMessage=" + abortMessage);
        // Switching the merge template to fw.UrlTask makes the response redirect to this URL.
        resultStrings.put("UrlTask.url", url);
        ((I18NServletRequest)req).setParameter("merge", "fw.UrlTask");
        // Reset before the thread starts, so a refresh cannot see a finished flag or a cancel left
        // over from an earlier run.
        stopThread = false;
        threadDone = false;
        // Once started, execute returns while the move goes on in the background.
        thread = new MoveThread(context, resultStrings);
        thread.start();
    }

    private boolean refresh(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        String taskId = req.getParameter("taskId");
        String userContext = req.getParameter("User.context");

        D.log("refresh state");
        // While the thread runs, only the progress values are returned, and the GenericProgress
        // page keeps polling.
        if(threadDone == false)
        {
            resultStrings.put("progressCount", new Long(m_totalObjects).toString());
            resultStrings.put("mainProgressMessage", mainProgressMessage);
            resultStrings.put("alreadyMessage", alreadyMessage);
            resultStrings.put("abortMessage", abortMessage);
        }
        else
        {
            // After the thread ends, the browser is sent to the error state, which builds the
            // final message.
            String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, context) +
                       "&User.context=" + eMFrameUtils.urlEncode(userContext, context) +
                       "&nextState=error");
            // Error runs that moved nothing and logged no rows use the plain error page; other
            // error runs use the page that lists the rows.
            if (m_err) {
                // make sure when we have 0 number of objects and error, we don't keep saying "error" in the title
                if ((m_totalObjects == 0) && (m_errors.isEmpty()))
                    url = url + "&merge=dev.GenErr&GeneralMsg.Mode=error";
                else
                    url = url + "&merge=dev.MooGenErr&GeneralMsg.Mode=error";
            } else {
                //Used to refresh the Objects View
                url = url + "&merge=dev.GenMsg&GeneralMsg.Mode=success&dev.refreshOV=true";
            }

            // The warning flag is added once moved objects plus error rows reach 7000; for
            // example, 6990 moved and 10 errors adds it.
            if (m_totalObjects + m_errors.size() >= 7000)
                url = url + "&GeneralMsg.countWarning=true";

            resultStrings.put("UrlTask.url", url);
            ((I18NServletRequest) req).setParameter("merge", "fw.UrlTask");
        }
        return true;
    }

    private boolean cancel(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();

        D.log("cancel state");
        // Sends the browser back to the initial form while the thread is still running.
        String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(req.getParameter("taskId"), context) +
                            "&merge=fw.MoveObject" +
                            "&User.context=" + eMFrameUtils.urlEncode(req.getParameter("User.context"), context)+
                            "&nextState=" + "initialState");
        resultStrings.put("UrlTask.url", url);
        ((I18NServletRequest) req).setParameter("merge", "fw.UrlTask");
        // Seen by doMoveObject's loop before the next object; by then the current object has
        // already finished moving.
        stopThread = true;

        return true;
    }

    private boolean error(TaskContext context, Properties resultStrings)
    {    
    
        D.log("error state");

        // m_err comes from the finished thread, and m_totalObjects gives the count put into the
        // body through formatMessage.
        if(m_err)  // If any erro, move has failed
        {
            String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Failure", context);
            String strBody = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.ErrorForObject",context);
            
            // if an alias was not created for one or more moves
            if (m_createAliasFailed)
                strBody = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.ErrorForObjectAliasErr", context);
            
            // when we have zero number of objects and we face an error, don't print the error message on the title
            if ((m_totalObjects == 0) && (m_errors.isEmpty()))
                eMFrameUtils.setMessage("error", strTitle, eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.ErrorNoObjectsFound", context), context);
            else
                eMFrameUtils.setMooErrorMessage(resultStrings, strTitle, 
                                         eMFrameUtils.formatMessage(strBody, new String[]{Integer.toString(m_totalObjects)}), 
                                         m_errors);
        } else {
            // Success bodies also carry the moved count, switching to the alias-error text if any
            // alias creation failed.
            String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.Success", context);
            String strBody = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.SuccessForObject",context);
            
            // if an alias was not created for one or more moves
            if (m_createAliasFailed)
                strBody = eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.SuccessForObjectAliasErr", context);

            eMFrameUtils.setMessage("success", strTitle,
                            eMFrameUtils.formatMessage(strBody, new String[]{Integer.toString(m_totalObjects)}), 
                            context);
        }

        return true;
    }

    private void startMoving(TaskContext context, Properties resultStrings)
    {
        // If cancel came before the thread ran, nothing is moved and m_err keeps its earlier
        // value.
        if(stopThread == false)
        {
            if(doMoveObject(context, resultStrings, m_newContext, m_srcObject, m_createAlias)) m_err = false;
            else m_err = true;
        }
    }

    /**
     * Inner class, so it shares the task's fields; its run is the only caller of startMoving.
     */
    class MoveThread extends Thread {
        TaskContext m_context;
        Properties m_resultStrings;
    
        public MoveThread(TaskContext context, Properties resultStrings) {
            m_context = context;
            m_resultStrings = resultStrings;
            // One below normal priority, so request threads handling the refresh polls get
            // scheduled ahead of the move.
            setPriority(Thread.NORM_PRIORITY - 1);
            // Run as a daemon thread so it does not keep the
            // container from shutting down.
            setDaemon(true);
        }
    
        @Override
        public void run() {
            // Runs the whole move synchronously on this thread, then marks it finished.
            startMoving(m_context, m_resultStrings);
            // Set only after startMoving returns; refresh keeps polling until then.
            threadDone = true;
        }
    }
}
