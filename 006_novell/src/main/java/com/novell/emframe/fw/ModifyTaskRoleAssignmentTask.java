/*
 * Runs a three-state form for choosing which roles a task is assigned to; the nextState request
 * parameter picks the state. The initial state sets the template and points the next state at the
 * show step. The show step reads the chosen task's assigned and still-available roles, writes both
 * to merge strings and stores a BookInfo in the task context's auth attributes. The save step
 * reads that BookInfo back, rebuilds the assigned roles from the request and writes them as the
 * task's content membership. The save therefore depends on a show having stored BookInfo earlier.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class ModifyTaskRoleAssignmentTask extends Task
{
    private static final long serialVersionUID = 1L;
    private HttpServletRequest req;
    private TaskContext context;
    private Properties resultStrings;
    private AdminNamespace namespace;
    private ObjectEntry treeOE;

    /**
     * Any failure from the RBS installation check propagates to the caller as the thrown
     * exception, and a normal return means the task may run.
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        FwUtils.verifyRbsInstalled(req, sServiceName); // will throw if not ok
    }

    /**
     * Execute the task.
     * 
     * @param context the task context
     * @param resultStrings the Properties Object you fill with Merge string names and values
     * @return true if we are to run the merge; otherwise false
     */
    @Override
    public boolean execute(TaskContext context, Properties resultStrings) 
    {
        this.context = context;
        this.resultStrings = resultStrings;
        this.req = context.getRequest();

        treeOE = RBSUtil.getTreeOE(context);
        this.namespace = treeOE.getAdminNamespace();
        
        String nextState = req.getParameter("nextState");
        
        // A missing, initial or unrecognised nextState all show the initial form, so execute
        // returns false only when the show or save step fails.
        if (nextState == null || nextState.equalsIgnoreCase("initialState"))
        {
            return showInitialForm();
        }
        else if (nextState.equalsIgnoreCase("showTaskRoleAssignment")) 
        {
            return showTaskRoleAssignment();
        } 
        else if (nextState.equalsIgnoreCase("saveTaskRoleAssignment")) 
        {
            return saveTaskRoleAssignment();
        }
        else
        {
            return showInitialForm();
        }		
    }
    
    private boolean showInitialForm()
    {  	  	
        resultStrings.put("DisplayNameTitle", eMFrameUtils.getLocalizedString("FwResources", "ModifyTaskRoleAssignment", context));
        resultStrings.put("Merge.Template", "fw.ModifyTaskRoleAssignment");
        // This makes the next submission of the form go to the show step.
        resultStrings.put("Next.State", "showTaskRoleAssignment");
        return true;
    }

    private boolean showTaskRoleAssignment() 
    { 		
        BookInfo bookInfo = new BookInfo();  		
        String selectedContext = req.getParameter("TaskName");

        // read in the task name 
        String[] strings = eMFrameUtils.unpack(selectedContext, context);
        selectedContext = strings[0];

        try 
        {
            ObjectEntry taskOE = namespace.getObjectEntry(treeOE, selectedContext);

            bookInfo.setContextOE(taskOE);  			
            bookInfo.setContext(selectedContext);
            
            String objectType = taskOE.getObjectType().getName(); 
            // Only objects of class rbsTask2 are accepted; anything else gets an error message and
            // returns false before the history or BookInfo is touched.
            if (!objectType.equals("rbsTask2"))
            {
                resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));										
                resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "GetTaskName.WrongClass", context));
                return false;					
            }
            
            context.addToHistory(taskOE);

            // Get the task parameters
            RBSTask rbsTask = new RBSTask(taskOE);
            String taskType = RBSUtil.getTypeFromParameters(rbsTask.getParameters());
            bookInfo.setBookType(taskType); // assumes these are the same
		  		
            // Get assigned roles			
            RBSRole[] rbsRoles = rbsTask.getContentMembership();
            // The assigned roles come from the task's content membership, converted into
            // BookRoleInfo using the namespace and context.
            BookRoleInfo[] bookAssignedRoleInfo = RBSUtil.readAssignedRoleInfo( rbsRoles, namespace, context );
            bookInfo.setAssignedRoles(bookAssignedRoleInfo);

            // Get available roles
            BookRoleInfo[] bookAvailableRoleInfo = RBSUtil.readAvailableRoles( bookInfo, treeOE, context );
            bookInfo.setAvailableRoles(bookAvailableRoleInfo);
        } 
        catch(Exception e) 
        {
            D.log(e);
            eMFrameUtils.setErrorMessage(e, context);
            return false;
        }

        // The assigned roles are removed from the available ones so that no role appears in both
        // lists. This line runs only when the try block succeeded.
        bookInfo.setAvailableRoles(RBSUtil.removeAssignedRolesFromAvailableRoles(bookInfo.getAvailableRoles(), bookInfo.getAssignedRoles()));
		
        // put available and assigned roles into result strings
        RBSUtil.putAvailableRoles( bookInfo, resultStrings );
        RBSUtil.putAssignedRoles( bookInfo, resultStrings );
		
        resultStrings.put("TaskName_Value", bookInfo.getContext());
        // The BookInfo is kept here so that saveTaskRoleAssignment can reuse the task entry
        // without looking it up again.
        context.setAuthAttribute("BookInfo",bookInfo);

        return true;
    }
    
    private boolean saveTaskRoleAssignment() 
    {		
        resultStrings.put("TaskAfterGenConf", "fw.HomePage");
        resultStrings.put("MergeAfterGenConf", "fw.HomePage");
        
        // This BookInfo is the one stored by showTaskRoleAssignment.
        BookInfo bookInfo = (BookInfo)context.getAuthAttribute("BookInfo");
        
        String formChanged = req.getParameter("TaskRoleFormChanged");
        // Only the exact, case-sensitive value "true" writes changes; any other value reports that
        // nothing was updated.
        if (formChanged.equals("true"))
        {
            //  get assigned roles
            RBSUtil.getAssignedRoles(bookInfo, req);
		  		  
            RBSTask rbsTask = new RBSTask(bookInfo.getContextOE());			

            try 
            {
                BookRoleInfo[] roleList = bookInfo.getAssignedRoles();
                // The roles stay null when none are assigned, so the task's membership is set with
                // no roles; otherwise each full name is looked up in order.
                RBSRole[] roles = null;
                if (roleList != null && roleList.length > 0)
                {
                    roles = new RBSRole[roleList.length];
                    for (int i=0; i<roleList.length; i++)
                    {
                        String roleName = roleList[i].getFullName();
                        ObjectEntry roleOE = namespace.getObjectEntry(roleName);
                        roles[i] = new RBSRole(roleOE);
                    }
                }
                
                // The dynamic group search type from the context is passed along with the roles.
                // The success message is set only after update returns.
                String dynamicGroupSearchType = FwUtils.getDynamicSearchType(context);
				rbsTask.setContentMembership(roles, dynamicGroupSearchType);
				rbsTask.update();
                
				resultStrings.put("GeneralMsg.MsgTitle", 
						eMFrameUtils.getLocalizedString("FwResources", "ModifyTaskRoleAssignment", context));										
				resultStrings.put("GeneralMsg.MsgBody", 
						eMFrameUtils.getLocalizedString("FwResources", "GetTaskName.ADD_ROLE_RBSTASK", context));
            }
            catch(Exception e) 
            {
                D.log(e);
                eMFrameUtils.setErrorMessage(e, context);
                return false;
            }
        } 
        else 
        {
            resultStrings.put("GeneralMsg.MsgTitle", 
            eMFrameUtils.getLocalizedString("FwResources", "ModifyTaskRoleAssignment", context));										
            resultStrings.put("GeneralMsg.MsgBody", 
            eMFrameUtils.getLocalizedString("FwResources", "GetBookName.NO_UPDATE_PAGE_RBSBOOK", context));
        }
        
        return true;
    }
}
