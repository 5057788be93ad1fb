/*
 * Writes a cancel image link that returns to the launch service with a return code chosen from the
 * current legacy task's chain state. The code is cancel_abort when this task started its chain and
 * cancel_continue when another task did. It is plain cancel when there is no legacy task or no
 * chain. Alt text and image name come from DevResources under Button.<key> or, by default,
 * Button.Cancel.
 */
package com.novell.emframe.tags;

import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.legacySupport.LegacyTaskInfo;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/*
 * Writes the cancel button.
 */
public class iManCancelBtnTag extends TagSupport
{
	private static final long serialVersionUID = -2359518219629100396L;
	
	/**
	 * Resource key for the alt text and image; null or empty selects the Cancel entries.
	 */
	String key = "";                // Button key 

	/**
	 * @return Returns the key.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key The key to set.
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
		try {
	    	JspWriter out = pageContext.getOut() ;

			Locale locale = FwUtils.getCurrentLocale(pageContext.getSession()) ;
			ResourceBundle resources = ResourceBundle.getBundle("DevResources", locale) ;

	    	// Default for a task that is not part of a chain, or whose chain has no initiator
	    	// info.
	    	String ret = "cancel";
        	// If this task is part of a task chain, abort the chain when this
        	// task initiated it, otherwise continue with the chain.
        	LegacyTask lt = ((FwTaskContext) FwUtils.getMContext((HttpServletRequest)pageContext.getRequest())).getLegacyTask();
        	if (lt != null) {
	        	LegacyTaskInfo lti = lt.getLegacyTaskInfo();
	        	LegacyTaskInfo job = lti.getChainInfo();
	        	if (job != null) {
	        		LegacyTaskInfo initlti = job.getChainInitiatorInfo();
	        		// The check is reference identity on the info objects, so only the very same
	        		// LegacyTaskInfo instance counts as the initiator.
	        		if (lti == initlti) {
    	        		ret = "cancel_abort";
	               	} else if (initlti != null) {
    	            	ret = "cancel_continue";
        	       	}
        	   }
        	}

        	// get strings from resources
        	String altText = null ;
        	String image = null ;
			// resources.getString throws if the chosen key is missing, and the catch below turns
			// that into a tag exception.
			if ( key == null || key.length() == 0 ) {
	        	altText = resources.getString("Button.Cancel.alt") ;
	        	image = resources.getString("Button.Cancel.image") ;
			} else {
	        	altText = resources.getString("Button." + key + ".alt") ;
	        	image = resources.getString("Button." + key + ".image") ;
			}

	    	// The link carries the return code and the taskId attribute. For example, a chain
	    	// initiator yields return=cancel_abort&returnID=<taskId>. The image path is prefixed
	    	// with the ModulesPath attribute.
	    	out.println("<A href=\"webacc?NPService=fw.LaunchService&NPAction=Return&return="+ret+"&returnID=" + pageContext.findAttribute("taskId") + "\">" +
	    			    "<IMG name=\"Cancel\" alt=\"" + altText + "\" title=\"" + altText + "\" src=\"" + pageContext.findAttribute("ModulesPath") + "/dev/images/" + image + "\" border=0></IMG>" +
	    			    "</A>");
		} catch(Exception ex) {
			ex.printStackTrace() ;
			throw new JspTagException(getClass().getName() + ": " + ex.getMessage()) ;
		}
		return SKIP_BODY ;
	}

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	public int doEndTag()
	{
		return EVAL_PAGE ;
	}
}
