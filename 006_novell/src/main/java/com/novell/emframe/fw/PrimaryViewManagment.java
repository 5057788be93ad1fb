package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/** A tasklet for choosing and saving the user's primary view.
*/
public class PrimaryViewManagment
	extends Task
{
    private static final long serialVersionUID = 1L;

    /**
	    Execute Task.
	    @param context The Task Context for this invocation.
	    @param resultStrings List of Key/Value strings that represent output data.  The keys in this list are known by the HTML templates presenting the UI.
	*/
    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {

    	HttpServletRequest req = context.getRequest();

        String nextState = req.getParameter("nextState");

        // A missing state counts as the initial state. It lists the views from the session and
        // marks the saved primary view, if there is one.
        if (nextState==null || nextState.equals("initialState")) {
        	// get the views and output them
            ArrayList views = (ArrayList)FwAttr.getFwSessionAttribute("ViewIdList",context.getSession());
            String primaryViewId = context.getPersistentData("fwPrefs","fw.primaryViewId");
            if (primaryViewId !=null) {
            	resultStrings.put("primaryViewId",primaryViewId);
            }
            resultStrings.put("views",views);
        }else if (nextState.equals("save")){
        	// The preference is saved under fwPrefs. The success message asks the user to log in
        	// again before it takes effect.
        	String primaryViewId = req.getParameter("primaryView");
            context.setPersistentData("fwPrefs","fw.primaryViewId",primaryViewId);
            // output msg
            String title = eMFrameUtils.getLocalizedString("FwResources","Success",context);
            String body = eMFrameUtils.getLocalizedString("FwResources","Favorites.successRelogin",context);
            eMFrameUtils.setMessage("success",title,body,context);
            setUIPage("dev/GenConf.jsp");
        }
        return true;
    }
}
