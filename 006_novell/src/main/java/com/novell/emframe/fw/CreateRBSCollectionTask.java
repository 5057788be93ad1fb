package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.eMFrameComponentInstall;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * This task creates collection in specified container. Once the collection is
 * created the required task is run through the GenericConfigTask(gadget).
 *
 */
public class CreateRBSCollectionTask extends Task
{
    private static final long serialVersionUID = 1L;
    HttpServletRequest req;
    TaskContext context;
    Properties resultStrings;
    ObjectEntry m_treeOE;
    AdminNamespace m_ns;
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        FwUtils.verifyRbsInstalled(req, sServiceName);
    }

    /**
      This is the initial state the task will be called in the first time
    */
    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        this.context = context;
        this.resultStrings = resultStrings;
        req = context.getRequest();

        try
        {
            // On a broker failure the error is reported and the task stops here.
            m_treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
        }
        catch (AuthBrokerException e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }
        m_ns = m_treeOE.getAdminNamespace();

        String nextState = req.getParameter("nextState");
        // Any unknown nextState falls back to the initial form, the same as no nextState.
        if(nextState != null && !nextState.equalsIgnoreCase("initialState")){
            if (nextState.equalsIgnoreCase("doCreateRBSCollection"))
            {
                return doCreateRBSCollection();
            }
            else
            {
                return showInitialForm();
            }
        }else{
            return showInitialForm();
        }
    }

    /**
     * Display the collection container form
     *
     */
    private boolean showInitialForm()
    {
        String extendRBSSchema = req.getParameter("extendRBSSchema");
        // The schema is extended with the RBS classes only when asked, before containment types
        // are read, since those depend on the classes.
        if (extendRBSSchema != null && extendRBSSchema.equalsIgnoreCase("true"))
        {
            eMFrameComponentInstall install = new eMFrameComponentInstall(m_treeOE, context);

            // extend the schema with the RBS classes
            try
            {
                install.extendSchema();
            }
            catch (Exception exc)
            {
                D.log(exc);
                eMFrameUtils.setErrorMessage(exc, context);
                return false;
            }
        }

        String collectionContainmentTypes = "";
        // get the description strings for all the classes that can be a container
        // for a collection
        try
        {
            collectionContainmentTypes = RBSUtil.getCollectionContainmentTypes(context, m_treeOE);
        }
        catch (Exception exc)
        {
            D.log(exc);
            eMFrameUtils.setErrorMessage(exc, context);
            return false;
        }
        resultStrings.put("CollectionContainmentTypes", collectionContainmentTypes);
        return true;
    }

    /**
     * Create the collection
     *
     */
    private boolean doCreateRBSCollection()
    {
        // This is read before the collection is created, so it reflects the state before this
        // request.
        boolean  rbsEnabled = FwUtils.isRBSEnabled(context);
        // Assume the MergeAfter value is the TaskAfter value
        resultStrings.put("TaskAfterGenConf", "fw.HomePage");
//      Setup where to go once the Generic Config Task finishes.
        resultStrings.put("MergeAfterGenConf", "fw.HomePage");

        // Get the name of the collection from the form and the container name
        String collectionName = req.getParameter("Collection_Name");
        // An LDAP namespace needs the collection name reformatted before the container check and
        // creation.
        boolean isLDAP = m_ns.getUniqueID().equalsIgnoreCase(
                "LDAP");
        if (isLDAP)// This is the case in LDAP case..
            collectionName = RBSUtil.formatLDAPString(collectionName);
        String collectionContext = req.getParameter("CollectionContext_Name");

        // Does the container exist and do we have rights to create the collection
        if (!RBSUtil.preCheckCreateCollection(context, resultStrings, m_treeOE, collectionContext,
                collectionName))
        {
            return false;
        }
        try
        {
            String versionNumber = eMFrameUtils.getLocalizedString("com.novell.emframe.version", "version", context);

            // Create the collection
            eMFrameComponentInstall install = new eMFrameComponentInstall(m_treeOE, context);
            // The install version is read from the localized version bundle and stored with the
            // collection.
            install.createRBSCollection(collectionContext, collectionName, versionNumber);

            // Set the global session param indication that RBS is installed
            RBSUtil.setRBSInstalledGlobalFlag(context, m_treeOE.getName());

            // set this tree name in the RBS Config file
            RBSUtil.setTreeNameInConfig(context, m_treeOE.getName());

            // the task that creates the collection is an RBSCollectionOwner
            DirRoleList roleList = RBSUtil.getDirRoleList(context);
            // Whoever creates the collection becomes its owner, and the access mode is refreshed
            // to match.
            roleList.setCollectionOwner(true);
           FwDirUtils.updateAccessMode(context);
        }
        catch (Exception exc)
        {
            resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString(
                    "FwResources", "eMFrameConsts.CREATE_RBSCOLLECTION_FAILURE", context));
            resultStrings.put("GeneralMsg.MsgBody", exc.toString());
            return false;
        }
        // Done with the creation of the new collection
        resultStrings.put("GeneralMsg.MsgTitle",
                eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.CREATE_RBSCOLLECTION_SUCCESS",
                        context));
        resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString(
                    "FwResources", "eMFrameConsts.CREATE_RBSCOLLECTION", context));
        // History records the collection as name.context; a container lookup failure is ignored so
        // that success still stands.
        context.addToHistory("rbsCollection2", collectionName+"."+collectionContext);
        try
        {
            ObjectEntry containerOE = m_ns.getObjectEntry(m_treeOE, collectionContext);
            context.addToHistory(containerOE);
        }
        catch (Exception e){};
        // When RBS was not enabled before, the result redirects to the main screen with the
        // install wizard turned off.
        if (!rbsEnabled)
        {
            resultStrings.put("GeneralMsg.Url", "webacc?taskId=dev.Empty&merge=fw.Body&showInstallWizard=false&view=Config");
            resultStrings.put("target", "target=Mainscreen");
        }
        return true;  // done
    }
}
