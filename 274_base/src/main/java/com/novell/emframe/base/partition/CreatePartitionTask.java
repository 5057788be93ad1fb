/*
 * Runs the create-partition wizard as a request-driven state machine: execute dispatches on the
 * nextState parameter to show the container form, start the operation, poll progress, cancel or
 * close. createPartition validates the chosen container, starts the server operation and keeps its
 * OperationStatus, then launches UpdateThread, which waits on that status with a callback. The
 * thread and later request handlers share state through the status, flag and exception fields.
 * refresh, cancel and close only mean something after createPartition has started a run on the
 * same task instance.
 */
package com.novell.emframe.base.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.classes.partition.Preconditions;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.PartitionOperationCallBack;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * CreatePartitionTask implements the Create Partition task.
 */
public class CreatePartitionTask extends Task
{
    /*
     * constant values that can be returned by various thread evented methods
     */
    private final int CONTINUE = 0;
    /**
     * Codes used both as flag values and as callback results; CONTINUE marks a run in progress,
     * ABORT a user cancel, NO_WAIT a finished or closed run, EXCEPTION a failed status query.
     */
    private final int ABORT = 1;
    private final int NO_WAIT = 2;
    private final int EXCEPTION = 3;

    private TaskContext context;            //the task context
    private Properties resultStrings;       //the resultStrings
    private HttpServletRequest req;         //the request

    private String strException;
    private UpdateThread thread;
    private OperationStatus status;
    /**
     * Written by the request handlers and by UpdateThread; refresh reads it to decide which page
     * to show.
     */
    private int flag;
    /**
     * Holds the SPIException from a failed status query, paired with flag set to EXCEPTION.
     */
    private Exception exception;

    /**
     * Execution Entry point
     *
     * @param context task context
     * @param resultStrings result strings
     * @return true on success
     */
    public boolean execute( TaskContext context, Properties resultStrings )
    {
        // Cached in fields so the private step methods and UpdateThread can reach them without
        // parameters.
        this.context = context;
        this.resultStrings = resultStrings;
        this.req = context.getRequest();

        String nextState =  req.getParameter("nextState");

        // A missing or unknown state falls back to the initial form, so a bare request shows the
        // container picker.
        if( nextState==null || nextState.equalsIgnoreCase("initialState") )
           return showInitialForm();
        else if( nextState.equalsIgnoreCase("createPartition") )
           return createPartition();
        else if( nextState.equalsIgnoreCase("refresh") )
           return refresh();
        else if( nextState.equalsIgnoreCase("cancel") )
           return cancel();
        else if( nextState.equalsIgnoreCase("close") )
           return close();
        else
           return showInitialForm();
    }

    /**
     * Sets values into the resultStrings.
     * @return boolean true
     */
    private boolean showInitialForm()
    {
        resultStrings.put( "DisplayNameTitle",
                           eMFrameUtils.getLocalizedString( "BaseResources",
                                                            "PartitionReplica.CreatePartition",
                                                            context ) );
        resultStrings.put( "ObjectNameInstructions",
                           eMFrameUtils.getLocalizedString( "BaseResources",
                                                            "PartitionReplica.ContainerInstructions",
                                                            context ) );
        resultStrings.put( "ObjectNameTitle",
                           eMFrameUtils.getLocalizedString( "BaseResources",
                                                            "PartitionReplica.Container",
                                                            context ) );
        // Names the state the form should post next, matching the createPartition branch of
        // execute.
        resultStrings.put( "Next.State", "createPartition" );
        resultStrings.put( "MemberTypeFilter", "[non-partitions]" );
        resultStrings.put( "GifName", context.getDirUtils().getObjectTypeImageName("partition16") );
        resultStrings.put( "helpNameTag", "base/createpartition.html" );
        return true;
    }

    /**
     * Creates Partition
     * @return boolean true if the partition creation was started
     */
    private boolean createPartition()
    {
        // Get the ObjectEntry of the container, and check the pre-conditions
        // before creating the partition.
        String selectedContainer = req.getParameter( "eDir$target" );
        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject( "NDSNamespace" );
        NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
        ObjectEntry containerOE = null;

        try
        {
            // Resolves the name from the eDir$target parameter; a bad name or any later failure
            // lands in the catch, which reports the error and returns false.
            containerOE = namespace.getObjectEntry( treeOE, selectedContainer );

            // The four checks run in order and stop at the first failure, each putting a localized
            // title and body into GeneralMsg and returning false without starting anything.
            if( !ObjectFlags.isContainer( containerOE.getObjectFlags() ) )
            {
                resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources",
                                  "PartitionReplica.CreatePartition", context));
                resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources",
                                  "PartitionReplica.NotAContainer", context));
                return false;
            }

            if( ObjectFlags.isPartition( containerOE.getObjectFlags() ) )
            {
                resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources",
                                  "PartitionReplica.CreatePartition", context));
                resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources",
                                  "PartitionReplica.AlreadyPartition", context));
                return false;
            }

            if( !Preconditions.hasPartitionSupervisorRights( containerOE ) )
            {
                resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources",
                                  "PartitionReplica.CreatePartition", context));
                resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources",
                                  "PartitionReplica.NoParentRights", context));
                return false;
            }

            if( !Preconditions.areServersInReplicaRingUp( containerOE ) )
            {
                resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources",
                                  "PartitionReplica.CreatePartition", context));
                resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources",
                                  "PartitionReplica.AllServersNotUp", context));
                return false;
            }

            NDSPartitionService partitionService =
                (NDSPartitionService)namespace.getPartitionService( containerOE );
            // Starts the operation and keeps its status, which UpdateThread and refresh depend on.
            status = partitionService.createPartition( containerOE );
        }
        catch (Exception e)
        {
            D.log( e );
            eMFrameUtils.setErrorMessage( e, context );
            return false;
        }
        // Only reached when the operation was started.
        context.addToHistory( containerOE );


        // Format and issue the URL task.
        String taskId = req.getParameter( "taskId" );
        // The URL re-enters this task through taskId with nextState=refresh and the progress page
        // as merge, so each reload goes through refresh and reads flag. The taskId is URL-encoded
        // since it is placed in a query string.
        String url = new String( "webacc?taskId=" + eMFrameUtils.urlEncode( taskId, context )
                                 + "&merge="
                                 + "base.partition.PartitionProgress"
                                 + "&User.context=&nextState=refresh" );
        resultStrings.put( "UrlTask.url" , url );
        ((I18NServletRequest)req).setParameter("merge", "fw.UrlTask");

        // Reset before the thread starts so a NO_WAIT or EXCEPTION left by an earlier run on this
        // instance is not reported for the new one.
        flag = CONTINUE;

        // Start the thread to pick up the results of the callback
        thread = new UpdateThread(namespace.getUnrootedName(containerOE));
        // status is assigned above before start, so run reads the status of this run.
        thread.start();

        return true;
    }

    /**
     * Refreshes the updated values
     *
     * @return boolean true on success
     */
    private boolean refresh()
    {
        // NO_WAIT is set either when the operation finished or by close; in both cases the page
        // shows the success confirmation. With CONTINUE or ABORT neither branch runs and the merge
        // parameter from the request is left as is.
        if( flag == NO_WAIT )
        {
            resultStrings.put("dev.refreshOV", "true" );
            resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources",
                              "PartitionReplica.CreatePartition", context));
            resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources",
                              "PartitionReplica.CreatePartitionSuccessful", context));
            ((I18NServletRequest)req).setParameter("merge", "dev.GenConf");
        }
        if( flag == EXCEPTION )
        {
            D.log(exception);
            eMFrameUtils.setErrorMessage( exception, context );
            ((I18NServletRequest)req).setParameter("merge", "dev.GenErr");
        }

        return true;
    }

    /**
     * Cancel partition creation.
     *
     * @return boolean true on success
     */
    private boolean cancel()
    {
        // Only the flag changes here; UpdateThread reads it on its next callback.
        flag = ABORT;

        resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources",
                          "PartitionReplica.CreatePartition", context));
        resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources",
                          "PartitionReplica.CreatePartitionCancel", context));
        ((I18NServletRequest)req).setParameter("merge", "dev.GenConf");
        return true;
    }

    /**
     * Close.
     *
     * @return boolean true on success
     */
    private boolean close()
    {
        flag = NO_WAIT;

        resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources",
                          "PartitionReplica.CreatePartition", context));
        resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources",
                          "PartitionReplica.CreatePartitionClose", context));
        ((I18NServletRequest)req).setParameter("merge", "dev.GenConf");
        return true;
    }

    /**
     * Determines whether or not this task is runnable.
     * @param req the request
     * @param sServiceName the service name
     * @exception Exception the exception
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        // Delegates to the base check without adding conditions.
        Task.shouldRun(req, sServiceName);
    }

    /**
     * Runs waitForOperation off the request thread and serves as its callback, so the browser can
     * poll through refresh meanwhile.
     */
    class UpdateThread extends Thread implements PartitionOperationCallBack
    {
      String oeName;

      public UpdateThread(String name)
      {
        oeName = name;
        // Priority 4 is below Thread.NORM_PRIORITY, and the daemon setting keeps a waiting thread
        // from holding the JVM open.
        this.setPriority(4);
        this.setDaemon(true);
      }

    public void run()
    {
        try
        {
            // Checks the status once before waiting, so an operation that is already done skips
            // the wait.
            int state = status.getStatus();
            // state 1: the operation has already finished
            if( state == 1 )
                flag = NO_WAIT;
            else
                status.waitForOperation( 2000, this ); //call back every two seconds
        }
        catch (SPIException ex)
        {
            // Failures are passed to refresh through the exception and flag fields rather than
            // thrown, since no request is waiting on this thread.
            exception = ex;
            flag = EXCEPTION;
        }
    }

    /**
     * Callback invoked by waitForOperation about every two seconds; its int result is handed back
     * to the wait.
     */
    public int toDo()
    {
        int state;
        try
        {
            state = status.getStatus();
        }
        catch (SPIException ex)
        {
            // On a failed query the error is stored for refresh and NO_WAIT is returned, the same
            // code as a finished run.
            exception = ex;
            flag = EXCEPTION;
            return NO_WAIT;
        }

        // state 1: the operation has finished
        if( state == 1 )
        {
            // The unrooted container name is recorded under [partitions] when the run finishes,
            // then flag becomes NO_WAIT so refresh shows success.
            context.addToHistory("[partitions]", oeName);
            flag = NO_WAIT;
            return NO_WAIT;
        }

        // Reached when close set NO_WAIT while the operation is still running; the partition is
        // recorded as well.
        if ( flag == NO_WAIT )
        {
            context.addToHistory("[partitions]", oeName);
            return NO_WAIT;
        }
        else if ( flag == ABORT )
        {
            return CONTINUE;
        }

        // With flag still CONTINUE from createPartition, control reaches this return.
        return ABORT;
    }
  }
}
