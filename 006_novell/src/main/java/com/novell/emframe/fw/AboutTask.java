package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.WebappUtil;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

public class AboutTask extends Task 
{
	private static final long serialVersionUID = 1L;

	/**
     * Collects the Maintenance Updates for the installed version from the changelog folder
     * and shows them on the About page.
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
    	try
    	{
    	    //First obtain the changelog folder path
    	    StringBuffer sbPath = new StringBuffer();
            sbPath.append(WebappUtil.getRealPath("/"));
            sbPath.append("WEB-INF");
            sbPath.append(File.separator);
            sbPath.append("changelog");
            
            //obtain the changelog folder
    	    String sPath = sbPath.toString();
    	    File changelog = new File(sPath);
    	    
            //obtain the version of iMan currently installed
    	    String version = eMFrameUtils.getLocalizedString("com.novell.emframe.version", "version",context.getLocale());
    	    // Keeps the text from index 4 onward. A shorter string throws, which lands in the
    	    // catch below, and the page still shows, just without updates.
    	    version = version.substring(4);
    	    
    	    //only continue if the changelog folder exists
    	    if((changelog!=null)&&(changelog.exists())&&(changelog.isDirectory()))
    	    {
        		File [] children = changelog.listFiles();
    			String fname = null;
    			
    			//only continue if the changelog folder has files
    			if((children!=null)&&(children.length!=0))
    			{
    			    Vector filesent = new Vector();
    			    for(int i=0;i<children.length;i++)
    			    {
    				fname = children[i].getName();
    				// The FieldPatch test must come before the Patch test, because every
    				// FieldPatch name also contains "Patch".
    				if((fname.indexOf("iMan")!=-1)&&(fname.indexOf("FieldPatch")!=-1)&&(fname.indexOf(".txt")!=-1))
    				{
    		    	    // Compares the single character at index 7 of the file name with the
    		    	    // version. A parse failure here ends the whole scan through the catch
    		    	    // below.
    		    	    if(Integer.parseInt(version)==Integer.parseInt(fname.substring(7,8)))
        				{
        					//converts "iMan216FieldPatch2.txt" to "Field Patch 2" .....
        				    fname = "Field Patch " + fname.substring(20,21) + " --  " + fname.substring(22,fname.indexOf(".txt"));
            				filesent.add(fname);
        				}
    				}
    				//if it is a maintenance update, for example, iMan216Patch2.txt
    				else if((fname.indexOf("iMan")!=-1)&&(fname.indexOf("Patch")!=-1)&&(fname.indexOf(".txt")!=-1)
    					&&(Integer.parseInt(version)==Integer.parseInt(fname.substring(7,8))))
    				{
        				//converts "iMan216Patch2.txt" to "Patch 1" or "Patch 2" .....
            			fname = "Patch " + fname.substring(15,16) + " --  " + fname.substring(17,fname.indexOf(".txt"));
            			filesent.add(fname);
    				}
    			    }
    			    // The attribute is only set when something matched, so the page sees no
    			    // attribute rather than an empty Vector.
    			    if(filesent.size()>0)
    			    {
    				//obtain vector and place in request so that it can displayed in the page
    				context.getRequest().setAttribute("MaintenanceUpdates", filesent);
    			    }
    			}
    	    }
    	}
    	catch(Exception e)
        {
		//Do Nothing
        }
	
    	// Reached on every path, including after a swallowed exception, so the About page always
    	// renders.
    	setUIPage("fw/About.jsp");
    	return true;
    }
}
