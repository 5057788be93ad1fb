/*
 * Runs a multi-step web task that confirms, deletes and reports on directory objects, steered by
 * the "nextState" request parameter on each execute call. A selection first yields a confirmation
 * page whose URL returns with doDeleteObject. That state records the names, redirects to a
 * progress page and starts a DeleteThread. The thread runs doDeleteObject, which skips protected
 * or disallowed entries and deletes the rest. Refresh calls poll the shared fields (threadDone,
 * m_totalObjects, m_errors, m_err) until the error state renders the result. Cancel sets
 * stopThread to end the loop early.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Deletor;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.JobData;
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
 * DeleteObjectTask is used for deleting objects from the directory.
 */
public class DeleteObjectTask extends Task
{
    private static final long serialVersionUID = 8926408510366901738L;

    /**
     * The HTML parameter for the delete object name (DeleteObjectName).
     * <p>
     * The object name is the full distinguished name to the entry to be deleted.
     */
    public static final String HTMLPARAM_OBJECTNAME  = "DeleteObjectName";
    /**
     * Request parameter holding a comma-separated list of allowed object types. getTargetObjects
     * splits it, and a first entry of "*" lets any type through.
     */
    public static final String STR_TARGETOBJECT = "objectTypeName";
    public static final String HTMLPARAM_GIFNAME = "GifName";
    public static final String HTMLPARAM_TRANSLATEDCLASS = "TranslatedClass";
    /**
     * These two request parameters supply the label type and icon type that setUpUI falls back on
     * when the target list is not one specific type.
     */
    public static final String STR_TARGETOBJECTDISPNAME = "objectTypeNameForDisplay";
    public static final String STR_TARGETOBJECTGIFNAME = "objectTypeNameForGif";

    /**
     * Allowed type names from getTargetObjects. They are captured during the confirmation or
     * initial state and later handed to doDeleteObject as validObjects.
     */
    Vector  m_objectVector = null;
    /**
     * One String[4] per failed object: name, failure title, message and help reference (empty when
     * none). The worker thread fills it, and refresh and error read it.
     */
    ArrayList m_errors = new ArrayList();
    /**
     * Raw selection from "targetNames". Non-null means the confirmation page was shown and the
     * doDeleteObject state should delete these names; it is reset to null once consumed.
     */
    String  m_targetNames = null;
    String  m_targetObjectDispName = null;
    String  m_targetObjectGifName = null;

    /**
     * Names string that the worker thread passes to TargetObjects.
     */
    private String  m_objectName = null;
    /**
     * Objects deleted successfully in the current run. It is reset at the start of doDeleteObject
     * and increments only after a delete that threw nothing.
     */
    private int     m_totalObjects = 0;
    /**
     * Set by startDeleting from doDeleteObject's result. It is true whenever at least one object
     * failed or nothing could be resolved.
     */
    private boolean m_err = false;
    /**
     * Label and icon cached by setUpUI so that cancel can rebuild the initial form URL with them.
     */
    private String  m_translatedClass = "";
    private String  m_gifName = "";

    /**
     * stopThread is set by cancel and checked before the run and before each entry. threadDone is
     * set by the thread when run ends, and refresh polls it.
     */
    private DeleteThread    thread;
    private boolean         stopThread;
    private boolean         threadDone;
    /**
     * Localized progress texts, loaded once in setupProgress and re-sent by every refresh while
     * the thread is still working.
     */
    private String          mainProgressMessage = "";
    private String          alreadyMessage = "";
    private String          abortMessage = "";

    /**
     * Execute is responsible for deleting the object.
     *
     * @param       context     Object for the context of the TaskGroup.
     * @return      true        once the current state has been handled.
     */
    public boolean execute( TaskContext context, Properties resultStrings )
    {
        // The branch below runs when no selection is pending yet; a non-empty "targetNames" means
        // the call came from a selection rather than the form.
        HttpServletRequest req = context.getRequest();
        String nextState = req.getParameter( "nextState" );

        /*
         * If the task is called from right click menu,
         * this if block will be executed
         */
        if (m_targetNames == null)
        {
            m_targetNames = req.getParameter( "targetNames" );
            if ( (m_targetNames != null) && (m_targetNames.length()>0) )
            {
                ((I18NServletRequest)req).setParameter( "merge", "dev.GenMsg" );
                // Confirmation page: a warning message with a Cancel button.
                String title = eMFrameUtils.getLocalizedString("FwResources", "DeleteObject.DeleteObjectTitle", context );
                String body  = eMFrameUtils.getLocalizedString("FwResources", "DeleteObject.DeleteWarning", context );
                // The confirmation page's OK link comes back to this task with
                // nextState=doDeleteObject while m_targetNames is still set, so that branch
                // deletes the selection.
                resultStrings.put( "GeneralMsg.Url", "webacc?taskId="+getGadgetInstanceID()+"&merge=dev.GenConf&error=dev.MooGenErr&nextState=doDeleteObject" );
                // Drops the first two characters and the last one of the selection string. If the
                // remainder has no colon it holds a single object, and its URL-decoded name is
                // added to the warning body.
                String names = m_targetNames.substring( 2, m_targetNames.length()-1 );
                if ( names.indexOf( ":" ) == -1 ) {
                    // If there is only one row selected, display the selected object in the message
                    // Decode m_targetNames, otherwise ! char in object name will be converted to %21, which is wrong.
                    body += "\n" + eMFrameUtils.urlDecode( names, context );
                }
                eMFrameUtils.setMessage( "success", title, body, context );
                resultStrings.put( "GeneralMsg.Icon", "dev/notice32.gif" );
                resultStrings.put( "GeneralMsg.ShowCancelButton", "true" );
                // The doDeleteObject branch never reads the allowed types itself, so they must be
                // captured here or in the initial state.
                m_objectVector = getTargetObjects( req );
                return true;
            }
        }

        // No state or "initialState": load the allowed types and publish the label and icon for
        // the target chooser.
        if( (nextState == null) || (nextState.equalsIgnoreCase( "initialState")))
        {
            m_objectVector = getTargetObjects( req );
            // setUpUI reads element 0, so this array comes from the same vector later used as
            // validObjects.
            String[] targetObjArray = (String[])m_objectVector.toArray(new String[m_objectVector.size()]);
            setUpUI(targetObjArray, context, resultStrings);
            eMFrameUtils.setupTargetChooser(targetObjArray, context);
            return showInitialForm();
        }
        else if(nextState.equalsIgnoreCase( "doDeleteObject" ))
        {
            m_objectName = m_targetNames;
            // An empty selection means the name was typed into the form, so it is read from
            // DeleteObjectName instead.
            if ( m_objectName == null || m_objectName.length() == 0 )   // Requested to delete by entering name
            {
                m_objectName = req.getParameter( HTMLPARAM_OBJECTNAME );
            }
            else
            {
                // Clearing it sends the next call from a fresh selection through the confirmation
                // block again instead of straight to deletion.
                m_targetNames = null;       // We must guarantee that the 2nd group call will not merge into here
            }
            // Returns at once; the deletion itself runs on the background thread started by
            // setupProgress.
            setupProgress(context, resultStrings);
            return true;
        }
        else if(nextState.equalsIgnoreCase( "refresh" ))
        {
            return refresh(context, resultStrings);
        }
        else if(nextState.equalsIgnoreCase( "cancel"))
        {
            return cancel(context, resultStrings);
        }
        else if(nextState.equalsIgnoreCase( "error"))
        {
            return error(context, resultStrings);
        }

        // Unrecognized states just report the state as handled.
        return showInitialForm();

    }//execute

    private boolean showInitialForm()
    {
        /*
         * No initial page
         */
        return true;
    }

    /**
     * For a single specific type, its own display name and image are used. Otherwise the
     * request-supplied types are used, and then the generic "object16.gif" icon and the localized
     * "Objects" label.
     */
    private void setUpUI(String [] targetObjArray, TaskContext context, Properties resultStrings)
    {
        //For target chooser UI to show the name and icon of targeted objects
        if(!targetObjArray[0].equals("*") && targetObjArray.length == 1)
        {
            m_translatedClass = context.getDirUtils().getObjectTypeDisplayName(targetObjArray[0], context);
            m_gifName = context.getDirUtils().getObjectTypeImageName(targetObjArray[0]);
        }
        else{
            if (m_targetObjectGifName != null)
                m_gifName = context.getDirUtils().getObjectTypeImageName(m_targetObjectGifName);
            else
                m_gifName = "object16.gif";
            if (m_targetObjectDispName != null)
                m_translatedClass = context.getDirUtils().getObjectTypeDisplayName(m_targetObjectDispName, context);
            else
                m_translatedClass = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Objects", context);
        }

        // Both values go to the page and stay cached for cancel.
        resultStrings.put(HTMLPARAM_TRANSLATEDCLASS, m_translatedClass);
        resultStrings.put(HTMLPARAM_GIFNAME, m_gifName);
    }

    /**
     * The doDeleteObject method deletes the specified object from the directory.
     *
     * @param objectName A String object representing the name of the object to be
     *			 deleted from the directory.
     * @param context    Object for the context of the TaskGroup.
     * @return           True if successful, false unsuccessful.
     */
    private boolean doDeleteObject( String objectName, Vector validObjects, TaskContext context )
    {
        ObjectEntry srcObjectOE = null;
        String   strError = null;
        boolean  err = false;

        // Each run starts from zero, so the counts always describe only this run.
        m_totalObjects = 0;
        m_errors.clear();

        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = null;
        try
        {
            // If the broker fails or returns no tree entry, the method returns false before
            // recording any row. m_err then ends up true with zero successes and no rows, which
            // refresh and error show as "no objects found".
            treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
        }
        catch (AuthBrokerException abe) { D.log( abe ); }
        if (treeOE == null)
            return false;
        AdminNamespace namespace = treeOE.getAdminNamespace();

        ObjectEntryEnumeration objEnum = null;
        ObjectEntry oeTrustee = null;
        try
        {
            // The logged-in identity is fetched up front so the loop can refuse to delete it.
            oeTrustee = namespace.getAuthenticatedIdentity(treeOE);

            // TargetObjects resolves the names string. Names it could not resolve come back as two
            // parallel arrays, bad names and their exceptions, walked with one shared index.
            TargetObjects objTargets = new TargetObjects( objectName, context );
            Exception[] errors = objTargets.getErrors();
            String [] badObjects = objTargets.getBadObjectNames();
            if (badObjects != null && errors != null)
            {
                for( int badcount=0; badcount<badObjects.length; badcount++)
                {
                    if (errors != null && errors.length > 0)
                    {
                        D.log( errors[badcount] );
                        err = true;
                        String errUrl = "";
                        strError = eMFrameUtils.getExceptionMessage( errors[badcount], context );
                        // For a UniqueSPIException the message identifier plus ".htm" becomes the
                        // help reference in the row's fourth column.
                        if( errors[badcount] instanceof UniqueSPIException )
                            errUrl = FwUtils.getUniqueSPIMessage( (UniqueSPIException) errors[badcount] ) + ".htm";
                        m_errors.add( new String[] {
                                badObjects[badcount],
                                eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context),
                                eMFrameUtils.formatMessage( eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.NotFound", context), new String[]{badObjects[badcount]}),
                                errUrl } );
                    }
                }
            }
            // A count of zero sets err without iterating anything.
            if ( objTargets.getCount() > 0 )
            {
                // With several targets, the first entry is taken here and getNextEntry supplies
                // the rest. With one target objEnum stays null, so getNextEntry returns null and
                // the loop runs exactly once.
                if ( objTargets.isMultiple() ) // Requested to delete by selection
                {
                    objEnum = objTargets.getObjectEntryEnumeration();
                    if (objEnum.hasMoreElements())
                        srcObjectOE = (ObjectEntry)objEnum.nextElement();
                }
                else // Requested to delete by entering name (sometimes if only 1 row selected)
                {
                    srcObjectOE = objTargets.getObjectEntry();
                }
            }
            else
                err = true;     // If this is false, then errors = null && badObjects == null, can't handle obj not found scenario with no user input for objectName

        } catch ( Exception ne ) {
            // Any exception while resolving aborts the whole run with false and no rows added.
            D.log( ne );
            return false;
        }
        // stopThread is checked before every entry. A cancel therefore stops the loop between
        // entries, and deletions already done remain.
        while (srcObjectOE != null && !stopThread)
        {
            // The next entry is fetched before this one is processed so that every skip path can
            // advance with a plain assignment and continue.
            ObjectEntry nextObjectOE = getNextEntry(objEnum);
            StringBuffer packageName = new StringBuffer();

            // don't delete Authenticated Trustee(current user).
            ObjectType objType = srcObjectOE.getObjectType();
            // compare with the current logged in user object entry
            if(oeTrustee.getFullName().equalsIgnoreCase(srcObjectOE.getFullName()))
            {
                // Reached when the entry's full name matches the authenticated identity, ignoring
                // case. The entry is recorded as a failure and never deleted.
                err = true;
                D.log("Cannot delete the logged in user object: " + srcObjectOE.getFullName());
                m_errors.add( new String[] { srcObjectOE.getName(),
                        eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context),
                        eMFrameUtils.formatMessage( eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.ErrorAunthenticatedUser", context), new String[]{srcObjectOE.getFullName()}), "" } );
                srcObjectOE = nextObjectOE;
                continue;
            }

            // When the first allowed type is not "*", the entry must match any listed type by
            // object class or auxiliary class. For example, with ["A","B"] a match on either one
            // is enough. A "*" first entry accepts everything.
            boolean foundObj = false;   //default to not object type
            if(validObjects != null && !((String)validObjects.elementAt(0)).equalsIgnoreCase("*"))
            {
                for(int cnt = 0; cnt < validObjects.size(); cnt++)
                    if (DirUtils.isOfType(objType, (String)validObjects.elementAt(cnt), false) ||
                            isOfAuxType(srcObjectOE, (String)validObjects.elementAt(cnt), context))
                        foundObj = true;
            }
            else if (((String)validObjects.elementAt(0)).equalsIgnoreCase("*"))
                foundObj = true;

            // Entries of no allowed type are recorded with the InvalidTargetObject message and
            // skipped.
            if (!foundObj)
            {
                err = true;
                D.log( "Cannot delete this type of object: "+objType );
                m_errors.add( new String[] { srcObjectOE.getName(),
                        eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context),
                        eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.InvalidTargetObject", context), "" } );
                srcObjectOE = nextObjectOE;
                continue;
            }
            // cannot delete a package managed Object from iManager.
            if (TargetObjects.isPackageManagedObject(srcObjectOE, packageName) ) {
                // Package-managed entries are refused and recorded with their full name.
                err = true;
                D.log( "Cannot delete a package managed Object from iManager: "+srcObjectOE.getFullName() );
                m_errors.add( new String[] { srcObjectOE.getName(),
                        eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context),
                        eMFrameUtils.formatMessage( eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.ErrorPackageManagedObject", context), new String[]{srcObjectOE.getFullName()}), "" } );
                srcObjectOE = nextObjectOE;
                continue;
            }

            // A registered Deletor takes precedence. Only when deleteIfRegistered returns false
            // does namespace.delete run, followed by the history and JobData updates.
            try {
                // Call deleteIfRegistered always for SPI object types which may have additional functionality
                //   that needs to do deleted using the objects own delete method.
                // This is more general than trying to check what class(es) an object belongs.
                //   i.e. deleteIfRegistered relies on the object types registration.
                if (!deleteIfRegistered(srcObjectOE, context))
                {
                    // If it is not/does not have deletor, then delete it just as normal.
                    namespace.delete(srcObjectOE);
                    // The deleted entry's unrooted name is removed from the context history.
                    context.removeFromHistory(namespace.getUnrootedName(srcObjectOE));
                    // JobData may be null for this task; in that case no deleted name is recorded.
                    JobData data = JobData.getJobData(this);
                    if (null != data)
                        data.setObjectNames(new String[]{namespace.getUnrootedName(srcObjectOE)});
                }
            }
            catch( SPIException spie )
            {
                // For SPI failures the help reference is the unique message identifier without the
                // ".htm" suffix used for unresolved names.
                err = true;
                D.log( spie );
                strError = eMFrameUtils.getExceptionMessage( spie, context );
                String errUrl = "";
                if( spie instanceof UniqueSPIException )
                    errUrl = FwUtils.getUniqueSPIMessage( (UniqueSPIException) spie );
                m_errors.add( new String[] { srcObjectOE.getName(),
                        eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context),
                        strError,
                        errUrl } );
                srcObjectOE = nextObjectOE;
                continue;
            }
            catch( SnapinVetoException sve )
            {
                err = true;
                D.log( sve );
                strError = eMFrameUtils.getExceptionMessage( sve, context );
                m_errors.add( new String[] { srcObjectOE.getName(),
                        eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context),
                        strError, "" } );
                srcObjectOE = nextObjectOE;
                continue;
            }
            catch (ClassNotFoundException cx) {
                // Raised when a registered deletor class cannot be loaded, and reported with the
                // WrongPackage message.
                err = true;
                D.log( cx );
                strError = eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.WrongPackage", context);
                m_errors.add( new String[] { srcObjectOE.getName(),
                        eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context),
                        strError, "" } );
                srcObjectOE = nextObjectOE;
                continue;
            }
            catch (PluginException pe) {
                // The plugin failure text joins its header and body with a colon.
                err = true;
                D.log( pe );
                strError = pe.getHeader() +":"+ pe.getBody();
                m_errors.add( new String[] { srcObjectOE.getName(),
                        eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context),
                        strError, "" } );
                srcObjectOE = nextObjectOE;
                continue;
            }
            srcObjectOE = nextObjectOE;
            // Reached only after a successful delete. For example, five entries with two failures
            // end with m_totalObjects 3 and two rows in m_errors.
            m_totalObjects++;
        }

        // Any single failure makes the whole run report false, even when other objects were
        // deleted.
        if ( err )
            return false;
        else
            return true;
    }

    // Retrieve the next element from object entry list and handle any exception
    private ObjectEntry getNextEntry( ObjectEntryEnumeration objEnum )
    {
        // A null enumeration yields null. Any Throwable from nextElement, including running out of
        // elements, also yields null, which ends the caller's loop.
        ObjectEntry oeNext = null;
        if( objEnum != null )
        {
            try{
                oeNext = (ObjectEntry)objEnum.nextElement();
            }
            catch( Throwable t )
            {
                oeNext = null;
            }
        }
        return oeNext;
    }

    /**
     * This method checks if the argument represented by the selected object entry
     *  and obj type is registered in the deletor registry, if it is then
     *  perform the deletion using the implementation provided by the registered deletor.
     */
    public boolean deleteIfRegistered(ObjectEntry oe, TaskContext context) throws
                                                ClassNotFoundException,PluginException
    {
        String objectClass = null;
        // The registry lookup is keyed by the entry's object type name.
        objectClass = oe.getObjectType().getName();

        String oeFullName = oe.getFullName();
        try
        {
            // Get the xml Document representing the deletor implementation
            Document deletorDoc = GlobalRegistry.getDeletorDoc(objectClass);
            if (deletorDoc != null)
            {
                // The deletor class name is read from the registry document and instantiated
                // through its no-argument constructor. A missing class propagates as
                // ClassNotFoundException to the caller.
                String deletorClass = eMFrameUtils.getClassName(deletorDoc);
                Deletor newDeletor = new Deletor();
                Class c = Class.forName(deletorClass);
                newDeletor = (Deletor)c.newInstance();

                // Returning true tells the caller the deletor handled the entry, so
                // namespace.delete and the history and JobData updates are skipped.
                newDeletor.doDelete(oe, context);
                D.log("This object type is registered: "+oeFullName+"("+oe.getObjectType().getName()+")");
                return true;
            }
            else
            {
                // No registration: false makes the caller delete the entry through the namespace.
                D.log("No registration found for the selected object type: "+oe.getObjectType().getName());
                return false;
            }
        }
        catch (InstantiationException ie)
        {
            // Instantiation or access failures also return false, so the caller falls back to a
            // plain namespace delete.
            D.log(ie);
            return false;
        }
        catch (IllegalAccessException ac)
        {
            D.log(ac);
            return false;
        }
    } // deleteIfRegistered()

    public Vector getTargetObjects(HttpServletRequest req)
    {
        // As a side effect, the display and icon type parameters are stored for setUpUI.
        Vector validObjects = new Vector(5);
        String targetObjects = req.getParameter(STR_TARGETOBJECT);
        m_targetObjectDispName = req.getParameter(STR_TARGETOBJECTDISPNAME);
        m_targetObjectGifName = req.getParameter(STR_TARGETOBJECTGIFNAME);

        //debug
        D.log("Deleting-------------"+targetObjects);
        // A missing parameter leaves the vector empty. Otherwise StringTokenizer splits on commas
        // and skips empty tokens, so "a,,b" gives [a, b].
        if(targetObjects != null)
        {
            StringTokenizer st = null;
            String strObject = null;
            st = new StringTokenizer(targetObjects, ",");
            while(st.hasMoreTokens())
            {
                strObject = st.nextToken();
                validObjects.addElement(strObject);
            }
        }
        return validObjects;
    }

    public boolean isOfAuxType(ObjectEntry objOE, String targetType, TaskContext context)
    {
        // True only when targetType is an auxiliary class and the entry carries that class.
        if (context.getDirUtils().isAuxClass(targetType) &&
                context.getDirUtils().isOfAuxClass(objOE, targetType))
            return true;
        else
            return false;
    }

    public void setupProgress( TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();

        // Texts loaded once here so that refresh can resend them without looking them up again.
        mainProgressMessage = eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.DeletingObjects", context);
        abortMessage = eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.ToStop", context);
        alreadyMessage = eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.ObjectsDeleted", context);

        // The progress page is reached through a UrlTask redirect whose URL routes back to this
        // task's refresh state.
        String url = new String( "webacc?taskId="+eMFrameUtils.urlEncode(req.getParameter("taskId"), context)+
                                 "&merge=fw.GenericProgress"+
                                 "&User.context="+req.getParameter("User.context")+
                                 "&nextState=refresh" +
                                 "&progressCount="+m_totalObjects +
                                 "&mainProgressMessage="+eMFrameUtils.urlEncode(mainProgressMessage)+
                                 "&alreadyMessage="+eMFrameUtils.urlEncode(alreadyMessage)+
                                 "&abortMessage="+eMFrameUtils.urlEncode(abortMessage));
        resultStrings.put( "UrlTask.url", url );
        ((I18NServletRequest)req).setParameter( "merge", "fw.UrlTask" );
        // Flags are reset before starting, so a previous cancel cannot stop this run early and a
        // previous finish cannot make refresh report completion at once.
        stopThread = false;
        threadDone = false;

        // The thread runs independently; execute returns while the deletion continues.
        thread = new DeleteThread( context );
        thread.start();
    }

    private boolean refresh( TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        String taskId = req.getParameter( "taskId" );
        String userContext = req.getParameter( "User.context" );

        D.log("refresh state");
        // While the thread is still working, the current success count and the progress texts go
        // back to the progress page.
        if (!threadDone) {
            resultStrings.put ( "progressCount", new Long(m_totalObjects).toString());
            resultStrings.put ( "mainProgressMessage", mainProgressMessage);
            resultStrings.put ( "alreadyMessage", alreadyMessage);
            resultStrings.put ( "abortMessage", abortMessage);
        }
        else
        {
            // Once done, the redirect goes to the error state with a matching template. With
            // failures and no rows and no successes it uses the single-message error; with
            // failures otherwise it uses the per-object table; on success it uses the success
            // message with the object view refresh flag.
            String url = new String( "webacc?taskId="+eMFrameUtils.urlEncode(taskId, context)+
                                     "&User.context="+userContext +
                                     "&nextState=error");
            if (m_err) {
                if (m_totalObjects == 0 && m_errors.isEmpty())
                    url += "&merge=dev.GenErr&GeneralMsg.Mode=error";
                else
                    url += "&merge=dev.MooGenErr&GeneralMsg.Mode=error";
            }
            else
            {
                url += "&merge=dev.GenMsg&GeneralMsg.Mode=success&dev.refreshOV=true";
            }
            // The countWarning flag is added once successes plus failures reach 7000, for example
            // 6990 deleted plus 10 failed.
            if (m_totalObjects + m_errors.size() >= 7000)
            {
                url += "&GeneralMsg.countWarning=true";
            }
            resultStrings.put( "UrlTask.url", url );
            ((I18NServletRequest)req).setParameter( "merge", "fw.UrlTask" );
        }
        return true;
    }

    private boolean cancel( TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();

        D.log("cancel state");
        // Redirects back to the initial form, carrying the cached label and icon.
        String url = new String( "webacc?taskId="+eMFrameUtils.urlEncode(req.getParameter("taskId"), context)+
                                 "&merge=fw.DelObject"+
                                 "&User.context="+req.getParameter("User.context")+
                                 "&nextState="+"initialState"+
                                  "&"+HTMLPARAM_TRANSLATEDCLASS+"="+m_translatedClass+
                                  "&"+HTMLPARAM_GIFNAME+"="+m_gifName);
        resultStrings.put( "UrlTask.url", url );
        ((I18NServletRequest)req).setParameter( "merge", "fw.UrlTask" );

        // The worker stops at its next loop check, and threadDone is still set when it exits.
        stopThread = true;
        return true;
    }

    private boolean error( TaskContext context, Properties resultStrings)
    {
        D.log("error state");

        // Chooses the same cases as refresh, so the message matches the template selected there.
        if ( m_err )
        {
            String strTitle = eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Failure", context );
            String strBody = eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.ErrorForObject", context );
            // Nothing deleted and no rows means nothing could be resolved, so a plain "no objects
            // found" error is shown.
            if (m_totalObjects == 0 && m_errors.isEmpty())
            {
                eMFrameUtils.setMessage( "error", strTitle, eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.ErrorNoObjectsFound", context ), context );
            }
            else
                eMFrameUtils.setMooErrorMessage( resultStrings, strTitle, eMFrameUtils.formatMessage( strBody, new String[]{Integer.toString ( m_totalObjects )} ), m_errors );
        }
        else
        {
            // Success message formatted with the number of deleted objects.
            String strTitle = eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.Success", context );
            String strBody = eMFrameUtils.getLocalizedString( "BaseResources", "DeleteObject.SuccessForObject", context );
            eMFrameUtils.setMessage( "success", strTitle, eMFrameUtils.formatMessage( strBody, new String[]{Integer.toString ( m_totalObjects )} ), context );
        }
        return true;
    }

    private void startDeleting( TaskContext context )
    {
        // If a cancel arrives before the thread reaches this point, nothing is deleted and m_err
        // keeps its previous value.
        if( stopThread == false )
        {
            if( doDeleteObject( m_objectName, m_objectVector, context ) )
                m_err = false;
            else
                m_err = true;
        }
    }

    /**
     * Inner class, so it reads and writes the task's fields directly and shares them with the
     * request-handling calls.
     */
    class DeleteThread extends Thread
    {
        /*------------------------------------------------------------------------------
         * run() is a predefined method from base class Thread.
         *
         * It will be called in DeleteThread.start() to start
         * a separate thread to handle deletion
         */

        TaskContext m_context;
        public DeleteThread( TaskContext context )
        {
            m_context = context;
            // Runs below normal priority and as a daemon, so it does not keep the JVM alive.
            setPriority( Thread.NORM_PRIORITY-1 );
            setDaemon(true);
        }

        public void run()
        {
            try
            {
                startDeleting( m_context );
            } catch (Throwable t) { D.log(t); }
            // Set after the try, so refresh leaves the progress page even when the deletion
            // throws.
            threadDone = true;
        }//run()
    }//inner class DeleteThread

}
