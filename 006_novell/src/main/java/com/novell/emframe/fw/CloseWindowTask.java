package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.nps.gadgetManager.GadgetInstance;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Task that shows the close-window page and hands the return url
 * to the request.
 */
public class CloseWindowTask extends Task {
	
	
	private static final long serialVersionUID = 1L;
	
	//Contains the Url back which where we return
	String returnUrl;

	/**
	 * constructor
	 */
	public CloseWindowTask() {
		// The page is set here and again in execute, so it is in place before execute runs.
		setUIPage("fw/CloseWindow.jsp");
	}

	/**
	 * Standard task execution 
	 * @param TaskContext
	 * @return true
	 */
	@Override
	public boolean execute(TaskContext context, Properties resultStrings) {
  	  	
 		//set the jsp first and then show it
 		setUIPage("fw/CloseWindow.jsp");
 		
 		//Store the return url
 		context.getRequest().setAttribute("returnUrl", returnUrl);
		return true;
	}
	
	/**
	 * Stores the return url in the request before passing the
	 * secondary gadget results on.
	 */
	@Override
	public void processSecondaryGadgetResults( HttpServletRequest req, 
    	                                       GadgetInstance secondaryGadgetInstance,
    	                                       String status,
    	                                       Object results ) 
	{
			// The attribute is set before the call to super, so the gadget results are handled
			// with the return URL already in the request.
			req.setAttribute("returnUrl", returnUrl);
			super.processSecondaryGadgetResults( req, secondaryGadgetInstance, status, results );
	}

	/**
	 * @param returnUrl
	 */
	public void setReturnUrl(String returnUrl) {
		// Any value is stored as given; a null value reaches the request as a null attribute.
		this.returnUrl = returnUrl;
	}

}
