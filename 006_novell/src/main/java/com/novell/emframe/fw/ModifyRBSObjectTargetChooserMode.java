/*
 * Reads and changes the "TC.mode" target chooser setting of an RBS object through the same
 * multi-step form flow as the description task, sharing its request parameter names. The mode is
 * kept in one of two places. If a book element in the base install iManager.xml under the modules
 * base path has an id equal to the object's module display name, the mode lives in that book's
 * url-param entries. Otherwise it lives in the object's rbsParameters attribute as a ';'-separated
 * "TC.mode=value" entry. showModifyForm publishes the current mode as the request attribute
 * "tcvalue", defaulting to "single", and doModifications writes the "defaultTcMode" parameter back
 * to the same place.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * 
 * task to modify the target chooser mode of an RBS object
 * 
 */
public class ModifyRBSObjectTargetChooserMode extends Task
{

    private static final long serialVersionUID = 1L;

    // the standard forum parameters
    public static final String HTMLPARAM_RBSOBJECTNAME = "ModifyRBSObjectDescriptionName";
    public static final String HTMLPARAM_DESCRIPTIONCHANGED = "ModifyRBSObjectDescriptionChanged";
    public static final String HTMLPARAM_DESCRIPTION = "ModifyRBSObjectDescription";
    public static final String HTMLPARAM_CHANGEDRBSOBJECTDESCRIPTION = "ChangedRBSObjectDescription";

    /**
     * This field and the next two are set at the start of every execute call and read by the step
     * methods, which take no arguments.
     */
    private HttpServletRequest req;
    
    private TaskContext context;
    
    private Properties resultStrings;
    
    /**
     * Holds the message of the last caught lookup exception, also published as GeneralMsg.MsgBody.
     */
    private String strException = "";
    
	//the browsing tree instance
    private ObjectEntry m_treeOE;
  
    //the root ObjectEntry for calling namespace API to search other objects
    private AdminNamespace m_ns;
    
    /**
     * Set only by showModifyForm for an accepted type; doModifications uses it in the success
     * message, so it is null unless showModifyForm ran earlier on this instance.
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
		
		this.context = context;
		this.resultStrings = resultStrings;
		
        req = context.getRequest();
		m_treeOE = RBSUtil.getTreeOE(context);
	    m_ns = m_treeOE.getAdminNamespace();

	    // Dispatch matches case-insensitively; here the form step is selected by
	    // "showTargetChooserMode", and unknown or missing states fall back to the initial step.
	    String nextState = req.getParameter("nextState");
		if (nextState==null || nextState.equalsIgnoreCase("initialState")) {
			return showInitialForm();
		} else if (nextState.equalsIgnoreCase("showTargetChooserMode")) {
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
		return true;
	}


	/**
	 * Looks up the selected RBS object and reads its current target chooser mode.
	 */
	private boolean showModifyForm( ) {
		String sRBSObjectName = req.getParameter(HTMLPARAM_RBSOBJECTNAME);
		
	    // Only the first element of the unpacked parameter is used as the object name.
	    String[] strings = eMFrameUtils.unpack(sRBSObjectName, context);
	    sRBSObjectName=strings[0];
	    
	    boolean isRBSObject = false;
	    
		// put params back into result for later use by forum parameters when returning
		resultStrings.put(HTMLPARAM_RBSOBJECTNAME, sRBSObjectName);
		
		
	    ObjectEntry rbsObjectOE = null;
	    try
	    {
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
	    
	    // The class name picks the branch; each of the six accepted types publishes the display
	    // name and a type label and sets isRBSObject.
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
			// The title uses the target chooser key, while the body reuses the description task's
			// "not an RBS object" text followed by the raw name.
			resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectTargetChooserMode.Title", context));			 
			resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectDescription.NotRBSObject", context) + sRBSObjectName);	
			return false;
	    }
	    
	    
	    // Put the current RBSObject on the history stack so that we can return to it.
	    context.addToHistory(rbsObjectOE);

	    new RBSObject(rbsObjectOE);
	    

        // get tc.mode 	
		try
	    {
		   // iManager.xml is parsed from disk on every call, from <modules
		   // base>/base/install/iManager.xml.
		   Document doc  = Registry.parseXMLFile(new File( eMFrameUtils.getModulesBasePath() + File.separator + "base" + File.separator +
	                    "install" + File.separator + "iManager.xml"));
		   Element root = doc.getRootElement();
		   root.getName();
		   List books = root.getChildren("book");
		   Iterator i = books.iterator();
		   boolean found = false;
		   boolean bookfound = false;
		   String tcMode = null;
		   // Scans the book elements in order; bookfound is set on any id match, even if that book
		   // has no TC.mode entry, and the loop stops at the first book where TC.mode is found.
		   while(i.hasNext()) {
			   Element book = (Element)i.next();
			   Element id = book.getChild("id");
			   String idName = id.getTextTrim();
				// The trimmed book id is compared with the module display name of the selected
				// object, which is recomputed for each book.
				if ( idName.equals(RBSUtil.getModuleDisplayName(context, rbsObjectOE) ) ) {
					bookfound = true;
				   List url_params = book.getChildren("url-param");
				   if ( url_params != null ) {
					   Iterator j = url_params.iterator();
					   while (j.hasNext()) {
						   Element url_param = (Element) j.next();
						   Element param_key = url_param.getChild("param-key");
						   String param_key_name = param_key.getTextTrim();
						   if ( param_key_name.equals("TC.mode") ) {
							   found = true;
							   Element param_value = url_param.getChild("param-value");
							   tcMode = param_value.getTextTrim();
							   if ( tcMode == null ) {
								   tcMode = "single";
							   }
							   break;
						   }
					   }
				   }
				}
				if( found ) {
					break;
				}
		   }
		   // books not listed in iManager.xml keep the mode in the rbsParameters attribute
		   if ( !bookfound ) {
			   String[] attrs = {"rbsParameters"};
			   String[] val;
			   val = DirUtils.attributeReader(rbsObjectOE, attrs);
			   // lastIndexOf makes the last TC.mode entry win; for example,
			   // "a=1;TC.mode=multi;b=2" gives "multi", because index + 8 skips the eight
			   // characters of "TC.mode=" and the next ';' ends the value.
			   if ( val[0].lastIndexOf("TC.mode=") != -1 ) {
				   int index = val[0].lastIndexOf("TC.mode=");
				   int index1 = val[0].indexOf(";", index + 8);
				   if ( index1 != -1 ) {
					   tcMode = val[0].substring(index + 8, index1);
				   } else {
					   // With no ';' after the entry, the value runs to the end of the string, so
					   // "x=1;TC.mode=multi" gives "multi".
					   tcMode = val[0].substring(index + 8);
				   }
			   }
		   }
		   // Falls back to "single" when neither source supplied a value, including when a
		   // matching book has no TC.mode entry.
		   if ( tcMode == null ) {
			   tcMode = "single";
		   }
		   // The mode goes into a request attribute rather than resultStrings.
		   req.setAttribute("tcvalue", tcMode);
			return true;
	    }
	    catch (Exception e)
	    {
	    	// Any failure, including an I/O or XML error, is only printed; the step still returns
	    	// true without setting "tcvalue".
	    	e.printStackTrace();
	    }
	    return true;
	}

	
	/**
	 * Stores the chosen target chooser mode, either in iManager.xml or in the
	 * object's rbsParameters attribute.
	 */
	private boolean doModifications()
	{
	    ObjectEntry rbsObjectOE = null;
		// The submitted name is used as-is, without unpacking.
		String strRBSObjectName=req.getParameter(HTMLPARAM_RBSOBJECTNAME);
		
	    try
	    {
	        rbsObjectOE = m_ns.getObjectEntry(m_treeOE, strRBSObjectName);
	    }
	    catch (SPIException e)
	    {
	        return false;
	    }		
		
	    try {
		    // A missing form value is stored as "single".
		    String tcMode = req.getParameter("defaultTcMode");
		    if ( tcMode == null ) {
		    	tcMode = "single";
		    }
		    // the mode is stored as a single entry of the ';'-separated rbsParameters list
		    if ( tcMode.indexOf(';') != -1 ) {
		    	// The rejection returns false without setting any message.
		    	return false;
		    }
		    Document doc  = Registry.parseXMLFile(new File( eMFrameUtils.getModulesBasePath() + File.separator + "base" + File.separator +
		                    "install" + File.separator + "iManager.xml"));
		    Element root = doc.getRootElement();
		    root.getName();
		    List books = root.getChildren("book");
		    Iterator i = books.iterator();	  
			boolean found = false;
			boolean bookfound = false;
			while(i.hasNext()) {
			   Element book = (Element)i.next();
			   Element id = book.getChild("id");
			   String idName = id.getTextTrim();
				if ( idName.equals(RBSUtil.getModuleDisplayName(context, rbsObjectOE) ) ) {
					bookfound = true;
					List url_params = book.getChildren("url-param");
					if ( url_params != null ) {
						Iterator j = url_params.iterator();
						while (j.hasNext()) {
							Element url_param = (Element) j.next();
							Element param_key = url_param.getChild("param-key");
							String param_key_name = param_key.getTextTrim();
				          if ( param_key_name.equals("TC.mode") ) {
					        found = true; 
					        Element param_value = url_param.getChild("param-value");
					        // An existing TC.mode entry has its param-value text replaced, and the
					        // whole document is then written out.
					        param_value.setText(tcMode);            
					        // The XMLOutputter indents with one space and adds newlines; the
					        // document is printed to standard output, then written over
					        // iManager.xml.
					        XMLOutputter fmt = new XMLOutputter(" ", true);
					        fmt.output(doc,System.out);
					        File outputFile = new File( eMFrameUtils.getModulesBasePath() + File.separator + "base" + File.separator +
		                    "install" + File.separator + "iManager.xml");
		                    FileOutputStream out = new FileOutputStream (outputFile);
		                    fmt.output(doc, out);
		                    out.flush();
		                    out.close();
		                    break;
				          }
					    }
				   }
				   if ( found ) {
					   // continue moves on to the remaining books; because found stays true, a
					   // later book with the same id never gets a new entry appended.
					   continue;
				   }
				   // no TC.mode entry yet, so add one to the book
                   Element url_param = new Element("url-param");
                   Element param_key = new Element("param-key");
                   param_key.setText("TC.mode");
                   Element param_value = new Element("param-value");
                   param_value.setText(tcMode);
                   url_param.addContent(param_key).addContent(param_value);
                   book.addContent(url_param);
                 XMLOutputter fmt = new XMLOutputter(" ", true);
                  fmt.output(doc,System.out);
                  File outputFile = new File( eMFrameUtils.getModulesBasePath() + File.separator + "base" + File.separator +
                  "install" + File.separator + "iManager.xml");
                  FileOutputStream out = new FileOutputStream (outputFile);
                  fmt.output(doc, out);
                  out.flush();
                  out.close();
   		          break;
				}
		    }
		    
		    if(!bookfound) {
			      // Books not listed in the file use the attribute path: for example, an existing
			      // value "x=1" and mode "multi" become "x=1;TC.mode=multi".
			      String completetc = "TC.mode=" + tcMode;
			      /** value to set attribute */
			      String[] attrs = {"rbsParameters"};
	              String[] attrVals = new String[attrs.length];
	              String[] val;
	              val = DirUtils.attributeReader(rbsObjectOE, attrs);
	              // The new entry is appended without removing earlier TC.mode entries; reading
	              // takes the last one through lastIndexOf, so the newest value is the one used.
	              attrVals[0] = val[0] + ";" + completetc;
	              DirUtils.attributeWriter(rbsObjectOE, attrs, attrVals);
		    }
	    } catch ( Exception e ) {
	    	// Any exception, whether from parsing, file writing or attribute access, returns false
	    	// without a user message.
	    	e.printStackTrace();
	    	return false;
	    }

		String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectTargetChooserMode.Title", context);
		// The success body reuses the description task's success text, formatted with
		// localizedDisplayName.
		String strBody = eMFrameUtils.formatMessage ( eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectDescription.Success", context), new String[] {localizedDisplayName} );
		eMFrameUtils.setMessage("success", strTitle, strBody, context);
		return true;
	}


	
}
