/*
 * Runs replica administration for a directory tree as a web task state machine. execute reads the
 * "nextState" request parameter and hands off to one handler per step, and each handler fills
 * resultStrings with the values a template shows. State carries over between requests in instance
 * fields and in the userObjects table. replicaTable resolves the chosen object, then
 * readReplicaList stores the sorted replica vector, the partition service and the table type. The
 * later add, delete, change, info, refresh and cancel steps read those entries back, so they
 * expect an earlier replicaTable step. putReplicaInfo turns a replica vector into indexed
 * Replica.* keys and packed name and type lists.
 */
package com.novell.emframe.base.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.NDSReplicaInfo;
import com.novell.admin.ns.nds.NDSReplicaType;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.webaccess.common.I18NServletRequest;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/** This class enables the management of objects using Replica requests.
 *  Replica requests include Add Replica, Delete Replica, Change Replica Type,
 *  Information Replica and List All Replicas.
 */



public class ReplicaTask extends Task
{
    private TaskContext context;
    private Properties resultStrings;
    private HttpServletRequest req;
    /**
     * Holds values across requests for this task instance: SelectedObjectName, SelectedObjectOE,
     * ReplicaTaskAvailable, ReplicaTableType, NDSReplicaV, PartitionService, SelectedTableName and
     * the packed Replica.ObjectList and Replica.TypeList strings.
     */
    private Hashtable userObjects = new Hashtable();
    private AuthenticationBroker broker;
    private ObjectEntry treeOE;
    private NDSNamespace namespace;
    private String strException;
    private OperationStatus status;
    private int flag;
    private Exception exception;
    /**
     * Either "Replica.ServerView" (rows are the servers holding a partition) or
     * "Replica.PartitionView" (rows are the partitions held on a server). readReplicaList sets it
     * and getReplicaTableSelectedReplica reloads it. putReplicaInfo and replicaCompare read it to
     * pick which name a row shows.
     */
    private String replicaTableType;
    /**
     * Name of the object whose replicas are listed. It starts from the request's single target,
     * may be replaced by eDir$target, and becomes "[Root]" for the tree root.
     */
    private String m_selectedObjectName;
    /**
     * Lets only the first execute call on this instance look for a single target passed in with
     * the request.
     */
    private boolean firstTimeThru = true;
    /**
     * Used only as a factory in showReplicaInformationWindow, to turn a numeric sync error code
     * into a localized exception message from the named resource bundle.
     */
    private UniqueSPIException uniqueSPIException = new UniqueSPIException("com.novell.admin.common.exceptions.NSIClientResourceBundle");



    /**
     * Entry point for every request. It refreshes the request-scoped fields and then picks a
     * handler from "nextState", matched without regard to case. The handler's boolean result is
     * returned unchanged. An unknown state falls back to the initial form, the same as a null
     * state.
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        // The handlers reach context, resultStrings, req and namespace through fields, so these
        // must be set again on each call before dispatching.
        this.context = context;
        this.resultStrings = resultStrings;
        req = context.getRequest();
        broker = context.getAuthenticationBroker();
        // The tree root entry is taken from the broker under the key "NDSNamespace", and its
        // namespace serves all lookups and name conversions below.
        treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        namespace = (NDSNamespace)treeOE.getNamespace();

        String nextState = req.getParameter("nextState");

        // On the first call only, a non-empty single target skips the object picker and goes
        // straight to the replica table for that target. An empty target leaves nextState as the
        // request gave it.
        if(firstTimeThru){
            m_selectedObjectName = eMFrameUtils.getSingleTarget(req);

            //if there is a target then jump into the replica table and
            //go get that target
            if(m_selectedObjectName.length() > 0){
                nextState = "replicaTable";

                //put in some fake params so the state machine will accept this
                ((I18NServletRequest)req).setParameter("merge", "base.partition.ReplicaTable");
                ((I18NServletRequest)req).setParameter("error", "dev.GenErr");
            }
            firstTimeThru = false;
        }



        if(nextState == null || nextState.equalsIgnoreCase("initialState"))
        {
            return showInitialForm();
        }
        else if(nextState.equalsIgnoreCase("replicaTable"))
        {
            return replicaTable();
        }
        else if(nextState.equalsIgnoreCase("showAddReplicaWindow"))
        {
            return showAddReplicaWindow();
        }
        else if(nextState.equalsIgnoreCase("addReplica"))
        {
            return addReplica();
        }
        else if(nextState.equalsIgnoreCase("showDeleteReplicaWindow"))
        {
            return showDeleteReplicaWindow();
        }
        else if(nextState.equalsIgnoreCase("deleteReplica"))
        {
            return deleteReplica();
        }
        else if(nextState.equalsIgnoreCase("showChangeReplicaWindow"))
        {
            return showChangeReplicaWindow();
        }
        else if(nextState.equalsIgnoreCase("changeReplica"))
        {
            return changeReplica();
        }
        else if(nextState.equalsIgnoreCase("showReplicaInformationWindow"))
        {
            return showReplicaInformationWindow();
        }
        else if(nextState.equalsIgnoreCase("refreshReplica"))
        {
            return refreshReplica();
        }
        else if(nextState.equalsIgnoreCase("cancelReplicaOperation"))
        {
            return cancelReplicaOperation();
        }

        else
        {
            return showInitialForm();
        }
    }


    /**
     * Called when a secondary gadget returns. Only a gadget whose instance ID starts with
     * "RWiz.RWizFilterSetBook" is handled. For it, the request is rewritten so the next execute
     * pass runs refreshReplica and merges the replica table template again. Results from any other
     * gadget are ignored.
     */
    public void processSecondaryGadgetResults(HttpServletRequest req,
                                              GadgetInstance secondaryGadgetInstance,
                                              String status, Object results){

        if(secondaryGadgetInstance.getGadgetInstanceID().startsWith("RWiz.RWizFilterSetBook"))
        {
            // Found secondaryGadgetInstance (the Filter Set dialog)
            ((I18NServletRequest)req).setParameter("merge", "base.partition.ReplicaTable");
            ((I18NServletRequest)req).setParameter("error", "dev.GenErr");
            ((I18NServletRequest)req).setParameter("nextState", "refreshReplica");
        }
    }




    /**
     * Fills the object picker page. The member type filter allows only partitions, the root and
     * NCP Server objects, and the form's next state is replicaTable. It always returns true.
     */
    private boolean showInitialForm()
    {
        resultStrings.put("DisplayNameTitle", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.ReplicaAdministration", context));

        resultStrings.put("ObjectNameInstructions", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.ReplicaInstructions", context));
        resultStrings.put("ObjectNameTitle", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.Replica", context));
        resultStrings.put("Next.State","replicaTable" );
        resultStrings.put("Merge.Template", "base.partition.ReplicaTable");
        resultStrings.put("MemberTypeFilter", "[partitions],[root],NCP Server");
        resultStrings.put("GifName", context.getDirUtils().getObjectTypeImageName("partition16"));

        return true;
    }



    /**
     * Resolves the chosen object, checks that it can hold replicas, and reads its replica list. It
     * then records the selection in userObjects and writes the table rows. It returns false, with
     * a message or error set, when the object is unsuitable or any directory call throws.
     */
    private boolean replicaTable()
    {
        ObjectEntry selectedObjectOE;
        Vector ndsReplicaV;

        //When an object is selected, we first check if it is an object
        //that supports replicas: partitions, root, and servers.  Then
        //we populate the internal objects and its parameter list.

        if (m_selectedObjectName.length() == 0) //no target given, fall back to eDir$target
        {
            // If eDir$target is also absent, the name stays empty, and the lookup below decides
            // what happens.
            String s = req.getParameter("eDir$target");
            if(s != null){
                m_selectedObjectName = s;
            }
        }


        // 1st we check if the supplied object is valid. Is a Partition, Server ....

        try
        {
            // A dotted name equal to the tree entry's name, or "[root]" in any case, means the
            // tree root. For example, if the tree entry is named ".TREE.", then ".tree." matches.
            // The name is then normalized to "[Root]" so later rows and messages use one spelling.
            if ( (m_selectedObjectName.startsWith(".")
                    && m_selectedObjectName.endsWith(".")
                    && m_selectedObjectName.equalsIgnoreCase(treeOE.getName()))
                    || m_selectedObjectName.equalsIgnoreCase("[root]"))
            {
                selectedObjectOE = treeOE;
                m_selectedObjectName = "[Root]";
            }
            else
            {
                //find the OBjectEntry of the Object Name
               selectedObjectOE = namespace.getObjectEntry(treeOE, m_selectedObjectName);
            }


            // 2nd is it a valid object to perform replica operations on
            if (!selectedObjectOE.getObjectType().getName().equals("NCP Server") &&
                !ObjectFlags.isPartition(selectedObjectOE.getObjectFlags()) )
            {
                resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.ReplicaAdministration", context));
                resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.NotAValidObject", context));
                return false;
            }

            // Besides returning the sorted replicas, this sets replicaTableType and stores
            // NDSReplicaV and PartitionService in userObjects for the later steps.
            ndsReplicaV = readReplicaList(selectedObjectOE);
        }
        catch (Exception e)
        {
            // Any failure, including an object name that cannot be found, is logged and turned
            // into the context's error message. Nothing is stored in userObjects on this path.
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }
        //Store selected object's OE in the history
        context.addToHistory(selectedObjectOE);

        //Is the filter set task available
        boolean taskAvailable = context.isTaskAvailable("RWiz.RWizFilterSetBook");
        String taskAvailableStr = null;

        if(!taskAvailable){
            taskAvailableStr = "false";
        }else{
            taskAvailableStr = "true";
        }

        resultStrings.put("Replica.taskAvailable", taskAvailableStr);
        userObjects.put("ReplicaTaskAvailable", taskAvailableStr);

        // put the selected object name
        userObjects.put("SelectedObjectName", m_selectedObjectName);
        resultStrings.put("Replica.SelectedObjectName", m_selectedObjectName);
        userObjects.put("SelectedObjectName", m_selectedObjectName);
        userObjects.put("SelectedObjectOE", selectedObjectOE);

        // Must run after readReplicaList, because it uses the replicaTableType that call just set.
        putReplicaInfo(ndsReplicaV);
        return true;
    }


    /**
     * Fills the add replica dialog purely from stored values, with no directory call.
     * Replica_List_Value and Replica_Type_Value are the packed name and type lists that
     * putReplicaInfo left in userObjects.
     */
    private boolean showAddReplicaWindow()
    {
        String replicaTableType = (String)userObjects.get("ReplicaTableType");
        resultStrings.put("Replica.TableType", replicaTableType);

        String selectedObjectName = (String)userObjects.get("SelectedObjectName");
        resultStrings.put("Replica.SelectedObjectName", selectedObjectName);

        //reset our stored user task variables
        String taskAvailableStr = (String)userObjects.get("ReplicaTaskAvailable");
        resultStrings.put("Replica.taskAvailable", taskAvailableStr);

        String replicaList = (String) userObjects.get("Replica.ObjectList");
        resultStrings.put("Replica_List_Value", replicaList);

        String replicaType = (String) userObjects.get("Replica.TypeList");
        resultStrings.put("Replica_Type_Value", replicaType);

        return true;

    }

    /**
     * Creates a replica for the current selection and redraws the table. In server view the
     * selected object is a partition and the dialog names a server. In partition view the selected
     * object is a server and the dialog names a partition.
     */
    private boolean addReplica()
    {

        ObjectEntry selectedObjectOE = (ObjectEntry)userObjects.get("SelectedObjectOE");
        // SelectedTableName is the object named in the add dialog, URL-decoded before use.
        String selectedTableName = eMFrameUtils.urlDecode(req.getParameter("SelectedTableName"), context);
        String replicaType = eMFrameUtils.urlDecode(req.getParameter("ReplicaType"), context);
        int type;
        String replicaTableType = (String)userObjects.get("ReplicaTableType");
        // Maps the dialog's choice to a type code. "readwrite" gives 1, "filteredreadwrite" gives
        // 4, "filteredreadonly" gives 5, and anything else gives 2, the code putReplicaInfo labels
        // ReadOnly. Master (0) cannot be chosen here.
        if(replicaType.equals("readwrite"))
            type = 1;
        else if(replicaType.equals("filteredreadwrite"))
            type = 4;
        else if(replicaType.equals("filteredreadonly"))
            type = 5;
        else
            type = 2;

        Vector ndsReplicaV;

        try
        {
            ObjectEntry oe;
            // The dialog's object is checked against the view. In server view it must be an NCP
            // Server. In partition view it must be a container and also a partition root, and each
            // failure gets its own localized message.
            ObjectEntry partitonOE = namespace.getObjectEntry(treeOE, selectedTableName);

            if(replicaTableType.equals("Replica.ServerView"))
            {
                if (!partitonOE.getObjectType().getName().equals("NCP Server") )
                {
                    resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.AddReplica", context));
                    resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.NotAServer", context));
                    return false;
                }
            }
            else
            {
                // first check that the object type is container
                if (!ObjectFlags.isContainer(partitonOE.getObjectFlags()) )
                {
                    resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.AddReplica", context));
                    resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.NotAContainer", context));
                    return false;
                }
                // 2nd check if it is a partition
                if (!ObjectFlags.isPartition(partitonOE.getObjectFlags()))
                {
                    resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.AddReplica", context));
                    resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.NotAPartition", context));
                    return false;
                }
            }

            // The partition service is the one readReplicaList stored for the selected object.
            NDSPartitionService partitionService = (NDSPartitionService)userObjects.get("PartitionService");
            if(replicaTableType.equals("Replica.ServerView"))
            {
                // Server view: the selected partition gets a new replica on the server named in
                // the dialog.
                partitionService.createReplica(selectedObjectOE, selectedTableName, type);
            }
            else
            {
                oe = namespace.getObjectEntry(treeOE, selectedTableName);
                // Partition view: the partition named in the dialog gets a new replica on the
                // selected server, which is passed by its unrooted name.
                partitionService.createReplica(oe, namespace.getUnrootedName(selectedObjectOE), type);
            }

            // The list is read again after the change so the table shows the new replica, and the
            // stored vector is replaced.
            ndsReplicaV = readReplicaList(selectedObjectOE);
        }
        catch (Exception e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }

        //Store selected object's OE in the history
        context.addToHistory(selectedObjectOE);

        String selectedObjectName = (String)userObjects.get("SelectedObjectName");
        resultStrings.put("Replica.SelectedObjectName", selectedObjectName);

        //reset our stored user task variables
        String taskAvailableStr = (String)userObjects.get("ReplicaTaskAvailable");
        resultStrings.put("Replica.taskAvailable", taskAvailableStr);

        putReplicaInfo(ndsReplicaV);
        return true;
    }


    /**
     * Prepares the delete confirmation. The swap below makes Replica.SelectedObjectName always the
     * partition and Replica.SelectedTableName always the server. In server view the selection is
     * the partition and the row is a server; in partition view it is the reverse.
     */
    private boolean showDeleteReplicaWindow()
    {
        String replicaTableType = (String)userObjects.get("ReplicaTableType");
        String selectedObjectName = (String)userObjects.get("SelectedObjectName");
        String selectedTableName = eMFrameUtils.urlDecode(req.getParameter("SelectedTableName"), context);

        if(replicaTableType.equals("Replica.ServerView"))
        {
            resultStrings.put("Replica.SelectedObjectName", selectedObjectName);
            resultStrings.put("Replica.SelectedTableName", selectedTableName);
        }
        else
        {
            resultStrings.put("Replica.SelectedObjectName", selectedTableName);
            resultStrings.put("Replica.SelectedTableName", selectedObjectName);
        }

        // The row name is kept so that deleteReplica, on the next request, can find the same
        // replica in the stored vector.
        userObjects.put("SelectedTableName", selectedTableName);

        //reset our stored user task variables
        String taskAvailableStr = (String)userObjects.get("ReplicaTaskAvailable")       ;
        resultStrings.put("Replica.taskAvailable", taskAvailableStr);

        return true;
    }

    /**
     * Deletes the replica chosen in the previous step and redraws the table. The replica is found
     * by its row name in the vector from the last read, then removed by partition and unrooted
     * server name.
     */
    private boolean deleteReplica()
    {
        String selectedTableName = (String)userObjects.get("SelectedTableName");
        NDSReplica replica = getReplicaTableSelectedReplica(selectedTableName);
        Vector ndsReplicaV;

        try
        {
            ObjectEntry selectedObjectOE = (ObjectEntry)userObjects.get("SelectedObjectOE");
            NDSPartitionService partitionService = (NDSPartitionService)userObjects.get("PartitionService");
            partitionService.deleteReplica(replica.getPartition(), namespace.getUnrootedName(replica.getStoredOnServer()));

            ndsReplicaV = readReplicaList(selectedObjectOE);
        }
        catch (Exception e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }

        String selectedObjectName = (String)userObjects.get("SelectedObjectName");
        resultStrings.put("Replica.SelectedObjectName", selectedObjectName);

        //reset our stored user task variables
        String taskAvailableStr = (String)userObjects.get("ReplicaTaskAvailable");
        resultStrings.put("Replica.taskAvailable", taskAvailableStr);

        putReplicaInfo(ndsReplicaV);
        return true;
    }

    /**
     * Prepares the change type dialog. It uses the same partition/server swap as the delete
     * dialog, and also passes on the row's current type from the request so the dialog can show
     * it.
     */
    private boolean showChangeReplicaWindow()
    {
        String replicaTableType = (String)userObjects.get("ReplicaTableType");
        String selectedObjectName = (String)userObjects.get("SelectedObjectName");
        String selectedTableName = eMFrameUtils.urlDecode(req.getParameter("SelectedTableName"), context);

        if(replicaTableType.equals("Replica.ServerView"))
        {
            resultStrings.put("Replica.SelectedObjectName", selectedObjectName);
            resultStrings.put("Replica.SelectedTableName", selectedTableName);
        }
        else
        {
            resultStrings.put("Replica.SelectedObjectName", selectedTableName);
            resultStrings.put("Replica.SelectedTableName", selectedObjectName);
        }

        userObjects.put("SelectedTableName", selectedTableName);
        String replicaType = eMFrameUtils.urlDecode(req.getParameter("ReplicaType"), context);
        resultStrings.put("Replica.SelectedReplica", replicaType);

        //reset our stored user task variables
        String taskAvailableStr = (String)userObjects.get("ReplicaTaskAvailable");
        resultStrings.put("Replica.taskAvailable", taskAvailableStr);

        return true;

    }

    /**
     * Changes the type of the replica chosen in the previous step. It works like deleteReplica,
     * but adds a type code taken from the request.
     */
    private boolean changeReplica()
    {
        ObjectEntry selectedObjectOE = (ObjectEntry)userObjects.get("SelectedObjectOE");
        String selectedTableName = (String)userObjects.get("SelectedTableName");
        NDSReplica replica = getReplicaTableSelectedReplica(selectedTableName);

        String replicaType = eMFrameUtils.urlDecode(req.getParameter("ReplicaType"), context);
        int type;
        // This mapping also accepts "master", which gives 0. Otherwise it is the same as in
        // addReplica: 1, 4, 5, or 2 for anything else.
        if(         replicaType.equals("master"))
            type = 0;
        else if(replicaType.equals("readwrite"))
            type = 1;
        else if(replicaType.equals("filteredreadwrite"))
            type = 4;
        else if(replicaType.equals("filteredreadonly"))
            type = 5;
        else
            type = 2;
        Vector ndsReplicaV;

        try
        {
            NDSPartitionService partitionService = (NDSPartitionService)userObjects.get("PartitionService");
            partitionService.changeReplicaType(replica.getPartition(), namespace.getUnrootedName(replica.getStoredOnServer()), type);

            // The list is re-read because a type change can reorder rows, since replicaCompare
            // sorts by type first.
            ndsReplicaV = readReplicaList(selectedObjectOE);
        }
        catch (Exception e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }
        String selectedObjectName = (String)userObjects.get("SelectedObjectName");
        resultStrings.put("Replica.SelectedObjectName", selectedObjectName);

        //reset our stored user task variables
        String taskAvailableStr = (String)userObjects.get("ReplicaTaskAvailable");
        resultStrings.put("Replica.taskAvailable", taskAvailableStr);

        putReplicaInfo(ndsReplicaV);
        return true;
    }

    /**
     * Fills the information page for one table row. The replica is found by its decoded row name,
     * and its details are fetched from the stored partition service. A failed fetch logs the error
     * and returns false.
     */
    private boolean showReplicaInformationWindow()
    {
        String selectedTableName = eMFrameUtils.urlDecode(req.getParameter("SelectedTableName"), context);
        NDSReplica replica = getReplicaTableSelectedReplica(selectedTableName);
        NDSReplicaInfo replicaInfo = null;

        try
        {
            NDSPartitionService partitionService = (NDSPartitionService) userObjects.get("PartitionService");
            replicaInfo = partitionService.getReplicaInfo(replica, null);
        }
        catch (Exception e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }

        // A partition whose object type is "Top" is the tree root and is shown as "[Root]" instead
        // of its unrooted name.
        if(replicaInfo.getPartition().getObjectType().getName().equalsIgnoreCase("Top"))
            resultStrings.put("ReplicaInfo.Partition", "[Root]");
        else
            resultStrings.put("ReplicaInfo.Partition", namespace.getUnrootedName(replicaInfo.getPartition()));


        resultStrings.put("ReplicaInfo.ServerStored", namespace.getUnrootedName(replicaInfo.getStoredOnServer()));
        resultStrings.put("ReplicaInfo.ServerRead", replicaInfo.getServerReadFDN());
        resultStrings.put("ReplicaInfo.ReplicaNumber", (new Integer(replicaInfo.getReplicaNumber())).toString());
        resultStrings.put("ReplicaInfo.ReplicaType", replicaInfo.getReplicaType().getTypeName());


        resultStrings.put("ReplicaInfo.ReplicaState", replicaInfo.getReplicaState().getStateName());
        // The last successful sync time is formatted with the default locale's date-time style.
        resultStrings.put("ReplicaInfo.LastSync", DateFormat.getDateTimeInstance().format(replicaInfo.getLastSuccessfulSyncTime()));
        // Referral addresses are written as a count plus one key per index. For example, two
        // addresses give Count "2" and the keys ReferralAddress.0 and ReferralAddress.1.
        Vector addresses = replicaInfo.getReferralAddresses();
        resultStrings.put("ReplicaInfo.ReferralAddress.Count", Integer.toString(addresses.size()));
        for(int i = 0; i< addresses.size(); i++){
            NetAddressFacade facade = (NetAddressFacade)addresses.elementAt(i);
            resultStrings.put("ReplicaInfo.ReferralAddress."+i, facade.getAddressString());
        }
        // A sync error of 0 shows the localized "no sync error" text. Any other code becomes a
        // localized message built through uniqueSPIException.
        int errorVal = replicaInfo.getSyncError();

        if(errorVal == 0){
            resultStrings.put("ReplicaInfo.SyncError", eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.NoSyncError", context));
        }else{
            SPIException spie = uniqueSPIException.newException(replicaInfo.getSyncError(),"", null);
            //Setup and translate exception message.

            resultStrings.put("ReplicaInfo.SyncError",spie.getLocalizedMessage());
        }
        return true;
    }

    /**
     * Reads the list again for the stored selected object and redraws the table.
     * processSecondaryGadgetResults routes here after the filter set dialog returns.
     */
    private boolean refreshReplica()
    {
        Vector ndsReplicaV;

        try
        {
            ObjectEntry selectedObjectOE = (ObjectEntry)userObjects.get("SelectedObjectOE");
            ndsReplicaV = readReplicaList(selectedObjectOE);
        }
        catch (Exception e)
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }

        String selectedObjectName = (String)userObjects.get("SelectedObjectName");
        resultStrings.put("Replica.SelectedObjectName", selectedObjectName);

        //reset our stored user task variables
        String taskAvailableStr = (String)userObjects.get("ReplicaTaskAvailable");
        resultStrings.put("Replica.taskAvailable", taskAvailableStr);

        putReplicaInfo(ndsReplicaV);
        return true;
    }


    /**
     * Redraws the table from the cached NDSReplicaV without a directory call, so it shows the list
     * as of the last read.
     */
    private boolean cancelReplicaOperation()
    {
        //We need to set some variables before we go back to the initial screen

        String replicaTableType = (String)userObjects.get("ReplicaTableType");
        resultStrings.put("Replica.TableType", replicaTableType);

        Vector ndsReplicaV = (Vector)userObjects.get("NDSReplicaV");

        String selectedObjectName = (String)userObjects.get("SelectedObjectName");
        resultStrings.put("Replica.SelectedObjectName", selectedObjectName);


        //reset our stored user task variables
        String taskAvailableStr = (String)userObjects.get("ReplicaTaskAvailable");
        resultStrings.put("Replica.taskAvailable", taskAvailableStr);

        putReplicaInfo(ndsReplicaV);
        return true;
    }

    /**
     * Reads the replicas for an object and records how they should be shown. An NCP Server yields
     * the replicas stored on it, shown in partition view. Any other object yields the replicas of
     * that partition, shown in server view. SPIException from the service propagates to the
     * caller's catch.
     */
    Vector readReplicaList(ObjectEntry oe)
        throws SPIException
    {
        NDSReplica replica;
        Replica replicaList[];
        Vector ndsReplicaV = new Vector();
        NDSPartitionService partitionService = (NDSPartitionService)namespace.getPartitionService(oe);

        if(oe.getObjectType().getName().equals("NCP Server"))
        {
            replicaList = partitionService.getServerPartitionList(oe);
            replicaTableType = "Replica.PartitionView";
        }
        else
        {
            replicaList = partitionService.getPartitionReplicaList(oe, null);
            replicaTableType = "Replica.ServerView";
        }

        // The table type goes both to this page and to userObjects, where later requests read it
        // back.
        resultStrings.put("Replica.TableType", replicaTableType);
        userObjects.put("ReplicaTableType", replicaTableType);
        for(int i = 0; i < replicaList.length; i++)
        {
            // The service returns the general Replica type, and each element is cast to NDSReplica
            // through Object.
            replica = (NDSReplica)(Object)replicaList[i];
            ndsReplicaV.add(replica);
        }

        // The comparator reads the replicaTableType field, so the sort must come after the field
        // is set above.
        Collections.sort(ndsReplicaV, replicaCompare);
        // The sorted vector and the service are stored for delete, change, info, cancel and the
        // row lookup.
        userObjects.put("NDSReplicaV", ndsReplicaV);
        userObjects.put("PartitionService", partitionService);
        return ndsReplicaV;
    }

    /**
     * Writes one row per replica, indexed from 0: Replica.Object.j, Replica.Type.j,
     * Replica.GifName.j and Replica.State.j, plus Replica.Count. It uses replicaTableType to
     * choose whether a row shows the server name or the partition name.
     */
    private void putReplicaInfo(Vector ndsReplicaV)
    {
        NDSReplica replica;
        String objectName;
        Vector objectBuffer = new Vector();
        Vector typeBuffer = new Vector();

        for(int j = 0; j < ndsReplicaV.size(); j++)
        {
            replica = (NDSReplica)ndsReplicaV.elementAt(j);
            NDSReplicaType replicaType = replica.getReplicaType();
            if(replicaTableType.equals("Replica.ServerView"))
            {
                objectName = namespace.getUnrootedName(replica.getStoredOnServer());
            }
            else
            {
                objectName = namespace.getUnrootedName(replica.getPartition());

                // The tree root partition has an empty unrooted name and is shown as "[Root]".
                // getReplicaTableSelectedReplica applies the same rule when matching.
                if(objectName.equals(""))
                    objectName = "[Root]";
            }

            objectBuffer.add(objectName);
            // The raw type name, not the localized label, goes into the packed list used by the
            // add dialog.
            typeBuffer.add(replicaType.getTypeName());
            resultStrings.put("Replica.Object."+j, objectName);
            // Type codes shown: -1 unknown, 0 master, 1 read/write, 2 read-only, 3 subordinate
            // reference, 4 filtered read/write and 5 filtered read-only. Any other code writes no
            // Replica.Type.j key.
            switch(replicaType.getType())
            {
                case -1:
                    resultStrings.put("Replica.Type." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.Unknown", context));
                    break;
                case 0:
                    resultStrings.put("Replica.Type." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.Master", context));
                    break;
                case 1:
                    resultStrings.put("Replica.Type." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.ReadWrite", context));
                    break;
                case 2:
                    resultStrings.put("Replica.Type." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.ReadOnly", context));
                    break;
                case 3:
                    resultStrings.put("Replica.Type." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.SubReference", context));
                    break;
                case 4:
                    resultStrings.put("Replica.Type." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.FilteredReadWrite", context));
                    break;
                case 5:
                    resultStrings.put("Replica.Type." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.FilteredReadOnly", context));
                    break;
                default:
                    break;
            }

            resultStrings.put("Replica.GifName."+j, getReplicaGifName(replicaType));

            // State codes map to localized labels. 4 and 5 both show Unknown. 48 and 49 show
            // split, 64 to 66 join, and 80 to 82 move. Codes not listed write no Replica.State.j
            // key.
            switch(replica.getReplicaState().getState())
            {
                case -1:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateUnknown", context));
                    break;
                case 0:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateOn", context));
                    break;
                case 1:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateNew", context));
                    break;
                case 2:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateDying", context));
                    break;
                case 3:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateLocked", context));
                    break;
                case 4:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.Unknown", context));
                    break;
                case 5:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.Unknown", context));
                    break;
                case 6:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateTransitionOn", context));
                    break;
                case 7:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateDead", context));
                    break;
                case 8:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateBeginAdd", context));
                    break;
                case 11:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateMasterStart", context));
                    break;
                case 12:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateMasterdone", context));
                    break;
                case 13:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateFederated", context));
                    break;
                case 48:
                case 49:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateSplit", context));
                    break;
                case 64:
                case 65:
                case 66:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateJoin", context));
                    break;
                case 80:
                case 81:
                case 82:
                    resultStrings.put("Replica.State." + j, eMFrameUtils.getLocalizedString("BaseResources", "PartitionReplica.StateMove", context));
                    break;
                default:
                    break;


            }
        }

        // For an empty vector the count is "0", and both packed lists are built from empty arrays.
        resultStrings.put("Replica.Count", (new Integer(ndsReplicaV.size())).toString());

        String objStr[] = new String[objectBuffer.size()];
        objectBuffer.copyInto(objStr);
        // Row names and type names are each packed into one string through eMFrameUtils.pack, for
        // showAddReplicaWindow to hand to its template.
        userObjects.put("Replica.ObjectList", eMFrameUtils.pack(objStr, context));

        String typeStr[] = new String[typeBuffer.size()];
        typeBuffer.copyInto(typeStr);
        userObjects.put("Replica.TypeList", eMFrameUtils.pack(typeStr, context));
    }

    /**
     * Picks the row icon by type code. 0, 1, 2, 4 and 5 have their own icons, and every other
     * code, including 3 and -1, gets the subordinate reference icon.
     */
    private String getReplicaGifName(NDSReplicaType type)
    {
        int replicaType = type.getType();
        if (replicaType == 0){
            return "Mserv16.gif";
        }else if (replicaType == 1){
            return "RWserv16.gif";
        }else if (replicaType == 2){
            return "ROserv16.gif";
        }else if (replicaType == 4){
            return "V_RWserv16.gif";
        }else if (replicaType == 5){
            return "V_ROserv16.gif";
        }

        return "SubRefserv16.gif";
    }




    /**
     * Finds the stored replica whose displayed name matches the chosen table row, ignoring case.
     * An empty unrooted name matches "[Root]". If nothing matches, or the list is empty, null is
     * returned.
     */
    private NDSReplica getReplicaTableSelectedReplica(String selectedTableObjectName)
    {

        Vector ndsReplicaV = (Vector)userObjects.get("NDSReplicaV");
        NDSReplica replica = null;
        String name;
        // The field is reloaded from userObjects so the match uses the view that was in force when
        // the stored vector was read.
        replicaTableType = (String)userObjects.get("ReplicaTableType");

        for(int i = 0; i < ndsReplicaV.size(); i++)
        {
            replica = (NDSReplica)ndsReplicaV.elementAt(i);

            name = null;

            if(replicaTableType.equals("Replica.ServerView"))
            {
                name = namespace.getUnrootedName(replica.getStoredOnServer());
            }
            else
            {
                name = namespace.getUnrootedName(replica.getPartition());
            }

            if(name.equals(""))
                name = "[Root]";

            if(name.equalsIgnoreCase(selectedTableObjectName))
            {
                return replica;
            }
        }

        return null;
    }


    /**
     * Delegates to Task.shouldRun, which decides from the request and service name whether the
     * task may run, and throws otherwise.
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        Task.shouldRun(req, sServiceName);
    }


    /**
     * Orders replicas by type code, lowest first, so a master (0) comes before read/write (1) and
     * read-only (2). Names are compared without regard to case only when both replicas return the
     * same NDSReplicaType object. Two different type objects with the same code compare as 0. The
     * name compared is the server in server view and the partition otherwise, read from the
     * replicaTableType field.
     */
    public final Comparator replicaCompare = new Comparator()
    {
        public int compare(Object o1, Object o2)
        {
            NDSReplica rep1 = (NDSReplica)o1;
            NDSReplica rep2 = (NDSReplica)o2;
            if(rep1.getReplicaType() == rep2.getReplicaType())
            {
                String name1, name2;

                if(replicaTableType.equals("Replica.ServerView"))
                {
                    name1 = namespace.getUnrootedName(rep1.getStoredOnServer());
                    name2 = namespace.getUnrootedName(rep2.getStoredOnServer());
                }
                else
                {
                    name1 = namespace.getUnrootedName(rep1.getPartition());
                    name2 = namespace.getUnrootedName(rep2.getPartition());
                }
                return name1.compareToIgnoreCase(name2);
            }
            if(rep1.getReplicaType().getType() == rep2.getReplicaType().getType())
                return 0;
            if(rep1.getReplicaType().getType() > rep2.getReplicaType().getType())
                return 1;
            else
                return -1;
        }
    };
}
