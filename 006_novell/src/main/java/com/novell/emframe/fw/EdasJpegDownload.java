/*
 * Sends a binary attribute value, such as a photo, from a directory target to the response. The
 * target is found through the live task named by "callingTaskId", which must be a DirPropertyBook
 * or an eDirAccessService, since both expose the target collection that holds the named target.
 * The first value of the attribute is written with a matching Content-Length.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eDirAccessService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Given a target id and attribute name, this sends the jpeg in this attribute to the
 * servlet response, so that the browser can interpret the response as a jpeg.
 *
 */
public class EdasJpegDownload extends Task 
    {
		/**
		 * Default constructor
		 */
	    public EdasJpegDownload() {
	    }
		/**
		 * Default serialized version ID
		 */
		static final private long serialVersionUID = 1L;
	    
	    /**
	     * Takes target name and attribute name and sends the jpeg in the attribute to the browser
	     * @param context Contains name-value pairs from the browser request
	     * @param resultStrings Array of strings set by task to be used with input strings to get results 
	     * @return false if the calling task holds no targets, otherwise true
	     */
	    @Override
	    public boolean execute(TaskContext context, Properties resultStrings)
	    {
	        HttpServletRequest req	= context.getRequest();    	
	        String taskId           = req.getParameter("callingTaskId"); 
	        String targetName  		= req.getParameter("targetName");
	        String attributeName  	= req.getParameter("attributeName");
    	    // The attribute name from the request is mapped through getRealName before lookup.
    	    attributeName = context.getDirUtils().getRealName(attributeName);
        	Target target = null;
        	Object task = ((FwTaskContext)context).getLiveTask(taskId);
        	if (task instanceof DirPropertyBook) {
        		DirPropertyBook dpb = (DirPropertyBook)task;
	        	target = dpb.getEdasTargetCollection().getTarget(targetName);
        	}
	        else if (task instanceof eDirAccessService) {
	        	eDirAccessService das = (eDirAccessService)task;
	        	target = das.getEdasTargetCollection().getTarget(targetName);
	        }
        	else {
 			   // Any other task type, including no live task for the id, ends here with false.
 			   return false;
        	}
					
	        // Starts empty, so an attribute with no value sends a zero-length body.
	        byte[] bytes = new byte[0];
	        // retrieve single-valued attribute as byte[]
	        Enumeration myenum = target.getValueComponents(attributeName);
	    	// Only the first value is used, and it is cast to HexValue to get its bytes.
	    	if (myenum.hasMoreElements()) {
				ValueComponent vc = (ValueComponent)myenum.nextElement();
				bytes = ((HexValue)vc).getValue();				
	    	}
			InputStream in = new ByteArrayInputStream(bytes);
		    OutputStream out = null;
		    
		    try	{        
	            D.log("EdasJpegDownload:: Beginning to send file");
		    	out = res.getOutputStream();
				int size = bytes.length;
		        res.setHeader("Content-Length", String.valueOf(size));
				FwUtils.copyData(in, out);
			    D.log("EdasJpegDownload:: Length of file:" + size);    
	    	} catch (Exception e) { D.log( e );
		    } finally {
		        try	{ in.close();	} 
		        catch (Exception x) { D.log( x ); }
		        try	{ out.close();	} 
		        catch (Exception x) { D.log( x ); }	        
		    }
		    // Returns true even when writing failed, since those errors are only logged.
		    return true;
	    }
    }
