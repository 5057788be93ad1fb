/*
 * Wraps a servlet request for the framework, adding cached parameter lookup, multipart upload
 * parsing, and attribute lookups that fall back to deprecated names and result strings. The
 * constructor keeps the original query string and stores the response as a framework attribute.
 * For a multipart post that carries an Autoparse parameter and no invalid-token flag, it also
 * parses the body at once. parseMultipartRequest fills m_hmParamCache with form values and file
 * details, and getParameterValues consults that cache before the wrapped request, so parsed
 * multipart values take precedence. Upload files saved in the shared temp directory are recorded
 * and deleted in finalize.
 */
package com.novell.emframe.fw.servlet;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.fw.DeprecatedAttrs;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.filter.RequestWrapper;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.nps.WebappUtil;
import com.novell.nps.sessionManager.DefaultPortalRequest;
import com.novell.webaccess.common.Browser;
import com.oreilly.servlet.MultipartRequest;
import com.oreilly.servlet.multipart.DefaultFileRenamePolicy;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FwRequest  extends DefaultPortalRequest{

    // used by RequestIterator this will be the last attribute name obtained
    // this can be set to null to read attribute names again
    String m_sLastAttrName = null;
    /**
     * Charset used to turn parameter values back into bytes before getParameterValues decodes them
     * as UTF-8.
     */
    private static String m_sDecodeCharset="8859_1"; 
    /**
     * Raw query string captured at construction; getParameterValues re-decodes only parameters
     * whose name appears in it.
     */
    private String m_queryString = null;

	/**
	 * Request attribute that marks the body as parsed, so a second parseMultipartRequest call on
	 * the same underlying request does nothing.
	 */
	private final static String ALREADY_PARSED = "Req.AlreadyParsed";
	/**
	 * Shared by all requests and computed once, on the first parse without a save directory.
	 */
	private static String sm_sTempDir = null;	
	/**
	 * Paths of uploads saved to the shared temp directory, deleted in finalize; stays null when
	 * the caller supplies its own directory.
	 */
	private Vector m_vFilesSaved = null;
	/**
	 * Parameter values for this request, each stored as a String array; multipart parsing writes
	 * here, and getParameterValues reads and fills it.
	 */
	private HashMap m_hmParamCache = new HashMap();


	/**
	 * @param req
	 * @param resp
	 */
	public FwRequest(HttpServletRequest req, HttpServletResponse resp) {
		super(req);
		
		m_queryString = req.getQueryString();
		setRequest(req);
		D.assrt(getRequest()!=null, "the real request cannot equal null.");
		
		String sContentType = getRequest().getContentType();
		// Only multipart/form-data with an Autoparse parameter is parsed here; any other request
		// is parsed only by an explicit parseMultipartRequest call.
		if (sContentType!=null && sContentType.toLowerCase().startsWith("multipart/form-data")
				&& getRequest().getParameter("Autoparse") != null) {
			// Under Portlet this request is wrapped by a RequestWrapper class, check for invalid token cases before parsing
			// If the token is invalid filebeans in multi part request are not created, attribute is getting set to null
			// see ValidateToken method in PortletRequestWrapper
			String token_status = "false";
			Object invalidToken_Object = getRequest().getAttribute("invalidToken");
			if (invalidToken_Object != null){
				token_status =  invalidToken_Object.toString();
			}
			// Parsing runs when the invalidToken attribute is absent or its string form is "false"
			// in any case; any other value skips it.
			if(token_status.equalsIgnoreCase("false")){
				parseMultipartRequest(null);	
			}
		// The debug dump of the query string happens only on this multipart path and can be turned
		// off per request with Task.outputQueryString=false.
		String outputQueryString = getParameter("Task.outputQueryString");
		if( (outputQueryString == null || !outputQueryString.equalsIgnoreCase("false")) && D.isDebugEnabled()){
			D.log(Task.buildQueryString(this, false));
			}
			
		}
		// getResponse reads the response back from this attribute.
		FwAttr.setFwRequestAttribute("system.response", resp, this);
	}
	
	 public void parseMultipartRequest(String saveDirectory)
	  {
	    //Don't parse if already parsed.
	    if(getRequest().getAttribute(ALREADY_PARSED) != null)
	      return;

	    String targetDir;

	    if(saveDirectory == null )  
	    {

	      if( sm_sTempDir == null )
	      {
	        // The base is the web root cut just before "iManager" or "Tomcat", and Tomcat, checked
	        // second, wins when both appear; for example, "/opt/Tomcat/webapps/x/" becomes
	        // "/opt/". If neither word appears the index stays 0 and the base is empty.
	        sm_sTempDir = WebappUtil.getRealPath("");
		int index = 0;
		if(sm_sTempDir.contains("iManager")){
			index = sm_sTempDir.indexOf("iManager");
		}
		if(sm_sTempDir.contains("Tomcat")){
			index = sm_sTempDir.indexOf("Tomcat");
		}
		
		sm_sTempDir = sm_sTempDir.substring(0, index);
	        File fd = new File(sm_sTempDir + "/tempFiles/");
	        fd.mkdirs();

	      }
	      targetDir = sm_sTempDir + "/tempFiles/";
	      // Saved files are tracked for deletion only when the shared directory is used.
	      m_vFilesSaved = new Vector();
	    }
	    else
	    {
	      File tDir = new File(saveDirectory);

	      boolean bIsDir = tDir.exists();

	      // Creates a missing directory; if creation fails, the call throws
	      // UnsupportedOperationException with the message DirectoryNotFound.
	      if(bIsDir == false)
	        bIsDir = tDir.mkdirs();

	      if(bIsDir == true)
	      {
	        targetDir = saveDirectory; 
	      }
	      else
	      {
	        //the target directory could not be created
	        throw new java.lang.UnsupportedOperationException("DirectoryNotFound");
	      }
	    }

	    String sContentType = getRequest().getContentType();

	    //This should only be multipart.
	    if((sContentType != null ) && (sContentType.toLowerCase().startsWith("multipart/form-data")))
	    {
	      String sIncomingSize = super.getHeader("Content-Length");
	      // The declared Content-Length becomes the maximum post size, so the limit is exactly the
	      // size the client announced; a missing or non-numeric header makes parseInt throw.
	      int    iIncoming =    Integer.parseInt(sIncomingSize);   

	      try
	      {
		//Enforced a max size and provided a naming policy.
		String sEncoding = getRequest().getCharacterEncoding();
				
		// Falls back to UTF-8 when the request names no character encoding.
		if(sEncoding == null || sEncoding.length() == 0) sEncoding = "UTF-8";
		// MultipartRequest reads the whole body and writes uploads into targetDir, renaming files
		// on name clashes through DefaultFileRenamePolicy.
		MultipartRequest mr = new MultipartRequest((HttpServletRequest)getRequest(), 
                                                   targetDir,
                                                   (iIncoming),
                                                   sEncoding, new DefaultFileRenamePolicy());
		
                 
            Enumeration myenum;
			myenum = mr.getFileNames();
                while (myenum.hasMoreElements()) {
                    String paramName = (String)myenum.nextElement();
                    // File fields with no file chosen are skipped entirely.
                    if(mr.getOriginalFileName(paramName) == null)
                    {
                        continue;
                    }
                    	// For a field "doc" that uploads report.txt, the cache gets doc set to the
                    	// original name, doc.tempFile set to the absolute saved path and doc.size
                    	// set to the byte length as a string.
                    	String taParamValue[] = new String[1];
				taParamValue[0] = mr.getOriginalFileName(paramName);
				m_hmParamCache.put(paramName, taParamValue);
                        File tFile = mr.getFile(paramName);
                        if (tFile != null) {
                        	taParamValue = new String[1];
                        	taParamValue[0] = tFile.getAbsolutePath();
                            m_hmParamCache.put(paramName+".tempFile" , taParamValue);
                      	
                        	if(saveDirectory == null){
                        		m_vFilesSaved.add(taParamValue[0]);
                        	}	
                        	
                        	taParamValue = new String[1];
                        	taParamValue[0] = String.valueOf(tFile.length());
                            m_hmParamCache.put(paramName+".size" , taParamValue);
                        } 
                }
                
                myenum = mr.getParameterNames();
                RequestWrapper req = new RequestWrapper((HttpServletRequest)getRequest());
                while (myenum.hasMoreElements()) {
                    String key = (String)myenum.nextElement();
                    // Each ordinary form value is passed through cleanXSSMultiPart before it is
                    // cached under its field name.
                    String value[] = mr.getParameterValues(key);
                    for(int i=0;i<value.length;i++)
            			value[i] = req.cleanXSSMultiPart(value[i]);
                    m_hmParamCache.put(key, value);
                    
                }
	      }
	      catch (IOException e)
	      {
	        D.log(e);
	      }
	    }
       // Set even after a logged IOException, so a failed parse is not retried on this request.
       getRequest().setAttribute(ALREADY_PARSED, "true");
	}//parseMultipartRequest
	    
    protected HashMap getParamCache()
  {
	return m_hmParamCache;
  }
    
	  //Cleanup files when the request is destroyed.
	  protected void finalize() throws Throwable
	  {
		// Runs when the garbage collector finalizes the request; only files saved to the shared
		// temp directory are deleted, and delete results are not checked.
		if(m_vFilesSaved != null )
		{
			Enumeration myenum = m_vFilesSaved.elements();
			while(myenum.hasMoreElements())
			{
				String tempFileName = (String)myenum.nextElement();
				File f = new File(tempFileName);
				f.delete();
			}
		}
		super.finalize();
	  }
	
	// compatiblity methods
	
	public HttpServletResponse getResponse() {
		// Returns the response the constructor stored under "system.response".
		return (HttpServletResponse)FwAttr.getFwRequestAttribute("system.response",this);
	}
	
	public Properties getResultStrings() {
		// Created lazily and stored on the request, so later calls in the same request share one
		// Properties object.
		Properties resultStrings = (Properties) FwAttr.getFwRequestAttribute("fw.resultStrings", this);
		if (resultStrings == null) {
			resultStrings = new Properties();
			FwAttr.setFwRequestAttribute("fw.resultStrings", resultStrings, this);
		}
		return resultStrings;
	}

	public void setAttribute(String name, Object value) {
		super.setAttribute(name, value);		
	}
	
	public Object getAttribute(String sName) {
		return getAttribute(sName,true, FwUtils.showDeveloperWarnings());
	}
	
	/**
	 * fw.internalData is always read directly. For other names, when bLookInOtherLocations is
	 * true, a null value falls back first to DeprecatedAttrs and then to the result strings, with
	 * a developer warning logged when found there. PORTLET_JSP_DATA always returns the result
	 * strings instead of any stored value.
	 */
	public Object getAttribute(String sName, boolean bLookInOtherLocations, boolean bShowWarning) {
		Object value=null;
		
		if (sName.equals("fw.internalData")) {
			value =  super.getAttribute(sName);
		}else{	
			value = super.getAttribute(sName);
			
			// look in different locations
			if (bLookInOtherLocations) {
				// if PORTLET_JSP_DATA, it gets values from various location
				if(sName.equals("PORTLET_JSP_DATA")) {
					value = getResultStrings();
					// The task comes from the BGI attribute, or else from the task context; this
					// nested getAttribute call goes through the same fallbacks.
					LegacyTask requestTask =(LegacyTask)getAttribute("BGI");
					if(null == requestTask)
						requestTask = ((FwTaskContext)FwUtils.getMContext(this)).getLegacyTask();
					String taskId = requestTask.getTaskId();
					String jspPage = requestTask.getUIPage();
		
					if (bShowWarning) D.log("################ page:" + jspPage + " from task:"+taskId+"  : PORTLET_JSP_DATA is a framework parameter and should not be accessed by dev code.  It has been deprecated.  Use resultString from the iman tag library (ex: <iman:resultString key='myResultStringKey' />).");
				}
				else {
					if (value == null) {
						
						value = DeprecatedAttrs.get(sName, "Request", this);
					}
					// check to see if it is in the result strings, for dev warning message
					if (value == null && !sName.equals("fw.internalData")){
						Properties resultStrings =  (Properties) FwAttr.getFwRequestAttribute("fw.resultStrings", this);
						if (resultStrings !=  null){
							value = resultStrings.get(sName);
							if (value != null){ 
								String jspPage = ((FwTaskContext)FwUtils.getMContext(this)).getLegacyTask().getUIPage();
								if (bShowWarning) D.log("################ "+jspPage+": you accessed the property: "+sName+" from the resultStrings directly as an attribute.  Instead you should use resultString from the iman tag library (ex: <iman:resultString key='myResultStringKey' />).");
							}
						}
					}
				}
			}
		}
		return value;
	}
	
    public String[] getParameterValues(String paramName){
		String[] values = null;
		// Lookups and cache fills are synchronized on the per-request cache map.
		synchronized(getParamCache())
	      {
	        values = (String[]) getParamCache().get(paramName);
			// A cached array is returned without decoding again, so each value is re-decoded at
			// most once per request.
			if(values != null)  
			 {
				return values; 
	         }
	      values = getRequest().getParameterValues(paramName); 
	      // filter param values that needs to be unicode/UTF-8 encoded for eg Spanish 
			// these characters will get double encoded
	      
	     if (values != null && values[0] != null && values[0].length() > 0){
	    	  Browser.getInstance(this); 
	    	  if(m_queryString != null){
	    		 
	    		 // The match is a substring test on the whole query string. Each value's
	    		 // ISO-8859-1 bytes are reread as UTF-8; for example, the two characters "Ã±"
	    		 // become "ñ".
	    		 if (m_queryString.indexOf(paramName) >= 0 ){
    		   	    try { 
			           	for (int i=0;i<values.length;i++){ 
			           		values[i] = new String(values[i].getBytes(m_sDecodeCharset), "UTF-8"); 
			         	} 
				    }  catch (UnsupportedEncodingException e) {
				    	D.log(e); 
				     } 
	    		 }
	    	  } 
			} 
		   // The values are cached whether or not they were re-decoded.
		   getParamCache().put(paramName,values);
		   return values; 
	      } 
	}
	
}
