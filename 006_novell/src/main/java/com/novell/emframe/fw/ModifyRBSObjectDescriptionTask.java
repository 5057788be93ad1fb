/*
 * Changes the Description attribute of an RBS directory object through a multi-step web form.
 * execute copies the request, the context and the result properties into fields, resolves the tree
 * entry and its namespace, then dispatches on the "nextState" request parameter. The
 * "showModifyForm" step looks up the named object, accepts it only if its class is one of six RBS
 * types, and publishes its display names and current description into resultStrings. The
 * "doModifications" step writes the submitted text back. Failures are reported by putting a
 * localized title and body under the GeneralMsg keys and returning false.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSObject;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * task to modify the description of an RBS object
 * 
 */
public class ModifyRBSObjectDescriptionTask extends Task
{

    private static final long serialVersionUID = 1L;

    // the standard forum parameters
    public static final String HTMLPARAM_RBSOBJECTNAME = "ModifyRBSObjectDescriptionName";
    /**
     * Request parameter whose value must be exactly "true" (case-sensitive) for doModifications to
     * write anything.
     */
    public static final String HTMLPARAM_DESCRIPTIONCHANGED = "ModifyRBSObjectDescriptionChanged";
    public static final String HTMLPARAM_DESCRIPTION = "ModifyRBSObjectDescription";
    /**
     * Request parameter carrying the new description text that doModifications stores.
     */
    public static final String HTMLPARAM_CHANGEDRBSOBJECTDESCRIPTION = "ChangedRBSObjectDescription";

    /**
     * This field and the next two are set at the start of every execute call; the step methods
     * take no arguments and rely on them.
     */
    private HttpServletRequest req;
    
    private TaskContext context;
    
    private Properties resultStrings;
    
    /**
     * Holds the message of the last caught exception, which is also copied into
     * GeneralMsg.MsgBody.
     */
    private String strException = "";
    
	//the browsing tree instance
    private ObjectEntry m_treeOE;
  
    //the root ObjectEntry for calling namespace API to search other objects
    private AdminNamespace m_ns;
    
    /**
     * Set only by showModifyForm for a recognized type; doModifications formats it into the
     * success message, so it stays null unless showModifyForm ran earlier on this same instance.
     */
    private String localizedDisplayName;
	
    /**
     * Verifies that RBS is installed before this task runs.
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        // Any exception from the check propagates to the caller of shouldRun.
        FwUtils.verifyRbsInstalled(req, sServiceName);
    }
       
    
	@Override
	public boolean execute(TaskContext context, Properties resultStrings) {
		
		// These assignments must come before the dispatch below, because every step method reads
		// the fields instead of taking parameters.
		this.context = context;
		this.resultStrings = resultStrings;
		
        req = context.getRequest();
		m_treeOE = RBSUtil.getTreeOE(context);
	    m_ns = m_treeOE.getAdminNamespace();

	    // The state comparisons ignore case, so "SHOWMODIFYFORM" also selects the modify step; a
	    // missing or unrecognized value falls back to the initial step.
	    String nextState = req.getParameter("nextState");
		if (nextState==null || nextState.equalsIgnoreCase("initialState")) {
			return showInitialForm();
		} else if (nextState.equalsIgnoreCase("showModifyForm")) {
			return showModifyForm();
		} else if (nextState.equalsIgnoreCase("doModifications")) {
			return doModifications();
		} 
		return showInitialForm();
	}	

	/**
	 * task initially just skips to showForm.
	 */
	private boolean showInitialForm() {
		// Reports success without adding anything to resultStrings.
		return true;
	}


	/**
	 * Looks up the selected RBS object and fills in its current description.
	 */
	private boolean showModifyForm( ) {
		String sRBSObjectName = req.getParameter(HTMLPARAM_RBSOBJECTNAME);
		
	    // The submitted value is unpacked first, and only the first element is used as the object
	    // name.
	    String[] strings = eMFrameUtils.unpack(sRBSObjectName, context);
	    sRBSObjectName=strings[0];
	    
	    boolean isRBSObject = false;
	    
		// put params back into result for later use by forum parameters when returning
		resultStrings.put(HTMLPARAM_RBSOBJECTNAME, sRBSObjectName);
		
		
	    ObjectEntry rbsObjectOE = null;
	    try
	    {
	    	// The name is resolved relative to the tree entry; an SPIException ends the step with
	    	// an error message and false.
	    	rbsObjectOE = m_ns.getObjectEntry(m_treeOE, sRBSObjectName);
	    }
	    catch (SPIException e)
	    {
	    	D.log(e);
	    	strException = eMFrameUtils.getExceptionMessage(e, context);
			resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
			resultStrings.put("GeneralMsg.MsgBody", strException);
	    	return false;
	    }
	    
	    // The object's class name picks the branch: each accepted type stores the localized
	    // display name and a localized type label, and sets isRBSObject.
	    String rbsObjectTypeName = rbsObjectOE.getObjectType().getName();
	    
	    if(rbsObjectTypeName.equals("rbsCollection2")) {
	    	localizedDisplayName = RBSUtil.getLocalizedDisplayName(context, rbsObjectOE);
			resultStrings.put("LocalizedDisplayName", localizedDisplayName);
		    String collectionName = eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.MODIFY_DESCRIPTION_COLLECTION", context);
		    resultStrings.put("RBSObjectTypeDispalyName", collectionName);
	    	isRBSObject = true;
	    }else if(rbsObjectTypeName.equals("rbsRole2")) {
	    	localizedDisplayName = RBSUtil.getLocalizedDisplayName(context, rbsObjectOE);
			resultStrings.put("LocalizedDisplayName", localizedDisplayName);
		    String roleName = eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.MODIFY_DESCRIPTION_ROLE", context);
		    resultStrings.put("RBSObjectTypeDispalyName", roleName);
	    	isRBSObject = true;
	    }else if(rbsObjectTypeName.equals("rbsModule2")) {
	    	// modules get their display name through a separate lookup by name
	    	localizedDisplayName = RBSUtil.getLocalizedModuleDisplayName(context, rbsObjectOE.getName());
			resultStrings.put("LocalizedDisplayName", localizedDisplayName);
		    String moduleName = eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.MODIFY_DESCRIPTION_MODULE", context);
		    resultStrings.put("RBSObjectTypeDispalyName", moduleName);
	    	isRBSObject = true;
	    }else if(rbsObjectTypeName.equals("rbsTask2")) {
	    	localizedDisplayName = RBSUtil.getLocalizedDisplayName(context, rbsObjectOE);
			resultStrings.put("LocalizedDisplayName", localizedDisplayName);
		    String taskName = eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.MODIFY_DESCRIPTION_TASK", context);
		    resultStrings.put("RBSObjectTypeDispalyName", taskName);
	    	isRBSObject = true;
	    }else if(rbsObjectTypeName.equals("rbsBook2")) {
	    	localizedDisplayName = RBSUtil.getLocalizedDisplayName(context, rbsObjectOE);
			resultStrings.put("LocalizedDisplayName", localizedDisplayName);
			String bookName = eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.MODIFY_DESCRIPTION_BOOK", context);
		    resultStrings.put("RBSObjectTypeDispalyName", bookName);
	    	isRBSObject = true;
	    }else if(rbsObjectTypeName.equals("rbsCategory2")) {
	    	localizedDisplayName = RBSUtil.getLocalizedDisplayName(context, rbsObjectOE);
			resultStrings.put("LocalizedDisplayName", localizedDisplayName);
			String bookName = eMFrameUtils.getLocalizedString ("FwResources", "eMFrameConsts.MODIFY_DESCRIPTION_CATEGORY", context);
		    resultStrings.put("RBSObjectTypeDispalyName", bookName);
	    	isRBSObject = true;
	    }
		
	    //show error message if the RBS Object is not RBSCollection/RBSRole/RBSModule/RBSTask/RBSBook/RBSCategory
	    if(!isRBSObject)
	    {
			resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectDescription.Title", context));			 
			// The raw object name is appended directly after the localized "not an RBS object"
			// text.
			resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectDescription.NotRBSObject", context) + sRBSObjectName);	
			return false;
	    }
	    
	    
	    // Put the current RBSObject on the history stack so that we can return to it.
	    context.addToHistory(rbsObjectOE);

	    // The entry is wrapped so its description can be read through RBSObject.
	    RBSObject rbsObject = new RBSObject(rbsObjectOE);
	    

        // get description 	   
		try
	    {
		    String description = rbsObject.getDescription();
		    // A null description is published as an empty string, so the form always receives a
		    // value under this key.
		    if(null != description) {
		    	resultStrings.put("RBSObject.ModifyDescription", description);
		    }else {
		    	resultStrings.put("RBSObject.ModifyDescription", "");
		    }
			return true;
	    }
	    catch (SPIException e)
	    {
	    	D.log(e);
	    	strException = eMFrameUtils.getExceptionMessage(e, context);
			resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
			resultStrings.put("GeneralMsg.MsgBody", strException);
	    	return false;
	    }
	    catch (NamespaceException e)
	    {
	    	D.log(e);
	    	strException = eMFrameUtils.getExceptionMessage(e, context);
			resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
			resultStrings.put("GeneralMsg.MsgBody", strException);
	    	return false;
	    }
	}

	
	/**
	 * Perform the modification; nothing is written unless the description
	 * was flagged as changed.
	 */
	private boolean doModifications()
	{
		
	    ObjectEntry rbsObjectOE = null;
		// Unlike showModifyForm, the submitted name is used as-is, without unpacking.
		String strRBSObjectName=req.getParameter(HTMLPARAM_RBSOBJECTNAME);
		
	    try
	    {
	        rbsObjectOE = m_ns.getObjectEntry(m_treeOE, strRBSObjectName);
	    }
	    catch (SPIException e)
	    {
	        // A failed lookup returns false without setting any message.
	        return false;
	    }		
		
		String strDescription = req.getParameter( HTMLPARAM_CHANGEDRBSOBJECTDESCRIPTION );
		
		// only write the description when the changed flag is "true"
		String strDescriptionChanged = req.getParameter( HTMLPARAM_DESCRIPTIONCHANGED );
		boolean bDescriptionChanged = false;
		if ( null != strDescriptionChanged && strDescriptionChanged.equals( "true" ) )
		{
			bDescriptionChanged = true;
			
			// truncate to 1024 char max
			if ( strDescription.length() > 1024 )
			{
				// For example, a 1500-character description keeps only indices 0 through 1023
				// before it is written.
				strDescription = strDescription.substring( 0, 1024 );
			}
		
			// The two arrays are parallel: attrVals[k] is written to the attribute named attrs[k].
			String[] attrs = {"Description"};
			String[] attrVals = new String[attrs.length];
			attrVals[0] = strDescription;		

			try
			{
				if (bDescriptionChanged)
				{
					DirUtils.attributeWriter(rbsObjectOE, attrs, attrVals);
				}
				// fall through, success
			}
			catch (SPIException e)
			{
		    	D.log(e);
		    	strException = eMFrameUtils.getExceptionMessage(e, context);
				resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
				resultStrings.put("GeneralMsg.MsgBody", strException);
				return false;
			}
		    catch (NamespaceException e)
		    {
		    	D.log(e);
		    	strException = eMFrameUtils.getExceptionMessage(e, context);
				resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
				resultStrings.put("GeneralMsg.MsgBody", strException);
		    	return false;
		    }
			catch (SnapinVetoException e)
			{
		    	D.log(e);
		    	strException = eMFrameUtils.getExceptionMessage(e, context);
				resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
				resultStrings.put("GeneralMsg.MsgBody", strException);	
		    	return false;
			}
		    catch (ComponentCreationException e)
		    {
		    	D.log(e);
		    	strException = eMFrameUtils.getExceptionMessage(e, context);
				resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
				resultStrings.put("GeneralMsg.MsgBody", strException);
		    	return false;
		    }
	
			String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectDescription.Title", context);
			// The success text is formatted with localizedDisplayName as its single argument.
			String strBody = eMFrameUtils.formatMessage ( eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectDescription.Success", context), new String[] {localizedDisplayName} );
			eMFrameUtils.setMessage("success", strTitle, strBody, context);
			return true;
		}
		
		// Reached when the changed flag is missing or not "true": nothing is written, no message
		// is set, and the step returns false.
		return false;
	}


	
}
