/*
 * Streams a file from under the webapp directory to the browser as a download. It only does so
 * when the "file" parameter exactly matches an entry in the login's "dev.DownloadableFiles" list
 * and its canonical path stays inside the canonical webapp home. execute first stores the request
 * and context in fields, because setErrorReturn reads them to turn the request into an error page
 * through the "dev.GenMsg" merge. After the checks it picks a content type and Content-Disposition
 * header per browser, then copies the file in 2048-byte chunks; removeExtChars cleans the download
 * name for NSN and MOZILLA browsers.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.Browser;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

/**
 * This class is used to download a file from the webapp directory to the 
 * browser. It verifies the file requested is in the list of downloadable
 * files for the current login, and retrieves the file for sending back to
 * the browser. 
 *
 */
public class DownloadFileTask extends Task {
	
	/**
	 * Default constructor
	 */
	public DownloadFileTask() {
	}
	/**
	 * Default serialized version ID
	 */
	static final private long serialVersionUID = 1L;

	/**
	 * Default character to substitute when disallowed characters
	 * are encountered in a filename.
	 */
	static final private char cDefExtCharReplace = '!';
	
	///////////////////////////////////////////////////////////////////////////
	// Internal Objects
	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * Request object set during execute()
	 */
	I18NServletRequest	req;
	
	/**
	 * TaskContext object set during execute()
	 */
	TaskContext context;

	/**
	 * Properties for result object to use if ambiguous results set during execute() 
	 */
	Properties resultStrings;
	
	/** 
	 * Sets parameters for HttpRequest to call the error message merge 
	 * file 
	 */ 
	public void setErrorReturn() { 
	    /* Set up message template for HttpRequest */ 
	    req.setParameter("merge", "dev.GenMsg"); 
	    // These parameters send rendering to the general message template in error mode instead of
	    // streaming a file.
	    req.setParameter("GeneralMsg.Mode", "error"); 
	    req.setParameter("GeneralMsg.MsgTitle", 
                eMFrameUtils.getLocalizedString("FwResources", "DownloadFile.ErrorMessageHeader", context)); 
	    
        /* Get filename relative to webapp */ 
        String filename = req.getParameter("file");
        try {
        	// A missing parameter is shown as an empty name; otherwise only the last path segment
        	// is kept, so "docs/sub/report.pdf" appears in the message as "report.pdf".
        	if (filename == null) {
        		filename = "";
        	} else {
	            File f = new File(context.getWebappHome().getAbsolutePath() + "/" + filename);
	            filename = f.getName();
        	}
        } catch (Throwable t) {
            // If the path cannot be built, the failure is logged and the raw parameter value stays
            // in the message.
            D.log(t);
    	}
	    
        /* Get message body for specific filename in error and display */
        String preFormattedMessage = eMFrameUtils.getLocalizedString("FwResources",
            "DownloadFile.ErrorMessageBody", context);
        // The localized body is a pattern with the file name filled in as its single argument.
        String msg = eMFrameUtils.formatMessage(preFormattedMessage, new String[] {filename});
	    
	    req.setParameter("GeneralMsg.MsgBody", msg); 
	    D.log(msg); 
	} 
	
	/**
	 * Copies the file from the request file param to the response.
	 * File must be in the list of downloadable files for the current login.
	 * <p>
	 * 
	 * @param context Contains task-specific and global data in key-value pairs 
	 * @param resultStrings Properties for result object to use if ambiguous results 
	 * @return true if success
	 */
	@Override
	public boolean execute ( TaskContext context, Properties resultStrings ) {
		D.log("DownloadFileTask:: Starting execute()");

		// These fields must be set before any call to setErrorReturn, which reads req and context.
		this.context = context;
		this.resultStrings = resultStrings;
		req = (I18NServletRequest)context.getRequest();
		int size = 0;
		OutputStream out = null;
		FileInputStream in = null;
		
		// Find out browser type
		String sFilename;
		byte[] b = new byte[2048];
		String sUA = req.getHeader("user-agent");
		com.novell.webaccess.common.Browser browser = null;
		// A Browser instance is only looked up when a User-Agent header is present.
		if (sUA != null) {
			browser = Browser.getInstance(req);
		}

		// Get file string
	    sFilename = req.getParameter("file");
	    // The raw parameter is compared with equals before any path is added, so a missing list or
	    // a missing parameter never allows a download, and "a/b.txt" and "a//b.txt" count as
	    // different entries.
	    Vector okFiles = (Vector) context.getAuthAttribute("dev.DownloadableFiles");
	    boolean okToDownload = false;
	  	if (okFiles != null) {
	  		for (int i=0; i<okFiles.size(); i++) {
	  			if (okFiles.get(i).equals(sFilename)) {
	  	  			okToDownload = true;
	  	  			break;
	  	  			}
	  		}  		
	  	}
	  	if (okToDownload == false) {
	  		D.log("File not allowed for download;  Has not been added to list.");
	        setErrorReturn();
 	  		return false;
	    }
	    
    	// From here sFilename is an absolute path; a webapp home of "/opt/app" plus "files/a.zip"
    	// gives "/opt/app/files/a.zip".
    	sFilename = context.getWebappHome().getAbsolutePath() + "/" + sFilename;
        
        // check canonical path and make sure file is within webapp directory
        // this will catch files with ".." or symbolic links that cause the file to be 
        // out of the webapp directory
        try {
        	File canonFile = new File(sFilename);
        	// getCanonicalPath resolves ".." segments and symbolic links, so a listed entry such
        	// as "../conf/x" is still refused if it leads outside the webapp; an IOException while
        	// resolving also ends on the error page.
        	String canonName = canonFile.getCanonicalPath();
        	String webappHomeCanonName = context.getWebappHome().getCanonicalPath();
        	D.log("canonName = " + canonName + ", homeCanonName = " + webappHomeCanonName);
        	// The test is a plain string prefix match against the canonical webapp path.
        	if ( !canonName.startsWith(webappHomeCanonName)) {
                setErrorReturn();
 	  		    return false;
        	}
        } catch (Exception e) {
        	D.log(e);
            setErrorReturn();
 	  	    return false;
        }
        
		if (sFilename == null) {
			D.log("DownloadFileTask::sFilename == null");
	        setErrorReturn();
 	  	    return false;
		}
		
		// For browsers other than Internet Explorer, append a trailing dot
		// when the file has no extension
		int iDotPos = sFilename.lastIndexOf(".");
		// lastIndexOf runs on the full path, so a dot in a directory name also counts; with no dot
		// anywhere, non-MSIE browsers get a trailing dot, turning "/opt/app/readme" into
		// "/opt/app/readme.".
		if (iDotPos == -1) {
			if(!browser.getName().equals("MSIE")) {
				sFilename = sFilename + ".";
			}
		}
		
        // Check to see if the mimetype has been specified by the caller
        // If not then by default we will set the mime type for messages 
        // coming from Internet Explorer and Netscape below 5.xx
        // to be the 'Novell/WebAccess-eMFrameNative" mimeType.
        String mimeType = req.getParameter("mimetype");
        // An explicit "mimetype" parameter always wins over the browser-based choice.
        if (mimeType != null) {
            // use the parameter passed in as the content type.
            D.log("DownloadFileTask::Setting content type to:" + mimeType);
        	res.setContentType(mimeType);
        } else if(!browser.getName().equals("MSIE") && ((!browser.getName().equals("NSN")) || Integer.parseInt(browser.getMajorVersion()) >= 5)) {
			res.setContentType("application/octet-stream");
        } else {
		    res.setContentType("Novell/WebAccess-eMFrameNative");
		}

		// Set up files for streaming and I/O
	    try {
	        D.log("DownloadFileTask:: Beginning to load file");
		    in = new FileInputStream(sFilename);
		    out = res.getOutputStream();
		    File file = new File(sFilename);
		    // The length is cast to int, and this one value drives both Content-Length and the
		    // copy loop below.
		    size = (int)file.length();
	        res.setHeader("Content-Length", String.valueOf(size));
		    D.log("DownloadFileTask:: Length of file:" + size);

		    // Prompts the user for a file to download
		    String m_sBrowserName = browser.getName();
            String shortName = file.getName();
		    if (shortName != null) {
                // Only NSN and MOZILLA get a cleaned name; it is quoted only when the major
                // version parses and is below 5, so NSN 4 gets filename="a b.txt" while version 5
                // or an unparsable version gets it unquoted.
                if (m_sBrowserName.equals("NSN") || m_sBrowserName.equals("MOZILLA")) {
                    // Replace characters outside printable ASCII in the filename
                    shortName = removeExtChars(shortName);
                    boolean bNeedQuotes = true;
                    if (sUA != null) {
                        browser = Browser.getInstance(req);
                        int iMajorVer = 0;
                        try {
                            iMajorVer = Integer.parseInt(browser.getMajorVersion());
                            if (iMajorVer >= 5) bNeedQuotes = false;
                        } catch (NumberFormatException ex) {bNeedQuotes = false;}
                    }
                    if (bNeedQuotes) {
                        //put file name in quotes
		                res.setHeader("Content-Disposition", "attachment; filename=\""+shortName+"\"");
                    } else {
                        res.setHeader("Content-Disposition", "attachment; filename="+shortName);
                    }
		        } else {
		            res.setHeader("Content-Disposition", "attachment; filename="+shortName);
		            res.setHeader("Pragma", "public");
		            res.setHeader("Cache-Control", "max-age=0");
		        }
            }
            
		    // Each pass reads up to min(size, 2048) bytes and subtracts what it read, so a
		    // 5000-byte file goes 2048, 2048, 904.
		    while (size != 0) {
			    int iReadSize = in.read(b, 0, Math.min(size, b.length));
			    size -= iReadSize;
			    out.write(b, 0, iReadSize);
		    }
	    }
	    catch (Exception ex)
	    {
	        // Read and write failures are only logged; the method still returns true below.
	        D.log( ex );
	    }
	    finally
	    {
		    // Each stream is closed in its own try, so a failure closing one does not skip closing
		    // the other.
		    try	{
			    in.close();
		    } catch (Exception x) {	D.log( x ); }
		    try
		    {
			    out.close();
		    } catch (Exception x) { D.log( x ); }
	    }
		D.log("DownloadFileTask:: File sent");
		return true;
	}
	
    /**
     * Replaces '?', control characters and characters outside ASCII
     * @param sFilename
     * @return The modified String
     */
    protected String removeExtChars(String sFilename)
    {
        return removeExtChars(sFilename, cDefExtCharReplace);
    }
    
    /**
     * Replaces '?', control characters and characters outside ASCII
     * @param sFilename
     * @param cExtCharReplace the character to substitute for the replaced chars 
     * @return The modified String
     */
    protected String removeExtChars(String sFilename, char cExtCharReplace)
    {
        StringBuffer sModName = new StringBuffer(sFilename);
        int nStrLen = sModName.length();
        byte[] bString = null;

        try {
            // ISO-8859-1 gives one byte per char, so byte i lines up with char i; chars it cannot
            // represent encode as '?' and are replaced as well.
            bString = sFilename.getBytes("8859_1");
        }
        catch (Exception e) { D.log(e); }

        // Make sure cExtCharReplace is allowed!
        if (cExtCharReplace == '\0' || cExtCharReplace == '?') {
            // '?' is itself one of the replaced characters and '\0' is a control character, so
            // either falls back to '!'.
            cExtCharReplace = cDefExtCharReplace;
        }

        // Replace disallowed characters
        for (int i = 0; i < nStrLen; i += 1)
        {
            // Java bytes are signed, so chars 128 to 255 come out negative and are caught by the <
            // 32 test; "Résumé.doc" becomes "R!sum!.doc".
            if (bString[i] == 63 || bString[i] < 32 || bString[i] >= 128)
                sModName.setCharAt(i, cExtCharReplace);
        }

        return sModName.toString();
    }
	
}
