/*
 * Turns an uploaded temp file into a hex string stored in the result property "fileString", then
 * deletes the file. execute takes a bare file name from the "myfile" parameter and resolves it
 * under the temp files path plus "/tempFiles/". It copies every byte into memory, hex encodes them
 * and removes the file. It returns true only when that whole sequence completes.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Handy class to handle octetString uploads. 
 * 
 * <br>
 * <br>
 * Reads an uploaded temp file, stores its content as a hex string in
 * "fileString" and deletes the temp file.
 *
 */
public class OctetStringUploadTask extends Task
{

   private static final long serialVersionUID = 1L;
   HttpServletRequest req;
   TaskContext m_context;
   Properties resultStrings;
   NDSNamespace m_namespace;

   public boolean execute(TaskContext context, Properties p)
   {
      m_context = context;
      resultStrings = p;
      req = context.getRequest();
	   
	   HttpServletRequest req = context.getRequest();

	   String fileName = req.getParameter("myfile");
	   // An absent or empty name returns false without touching the file system.
	   if ((fileName != null) &&
		   (fileName.length() != 0))
	   {
         // only plain file names inside the temp directory are accepted
         if (fileName.indexOf("..") >= 0 || fileName.indexOf('/') >= 0 || fileName.indexOf('\\') >= 0)
         {
            // Names containing "..", '/' or '\\' are turned away before any path is built, so only
            // names with no directory part reach the path below.
            return false;
         }
         try
         {
			   InputStream in = new BufferedInputStream(new FileInputStream(
              FwUtils.getTempFilesPath( context.getWebappHome() ) + "/tempFiles/" + fileName));
			   ByteArrayOutputStream out = new ByteArrayOutputStream();
			   // The whole file is buffered in memory before encoding, so memory use grows with
			   // the size of the upload.
			   FwUtils.copyData(in,out); 
			   resultStrings.put("fileString",eMFrameUtils.toHexString(out.toByteArray()));
			   in.close(); 
			   // The file is deleted only after the read and the encoding succeed; an exception
			   // before this point leaves the temp file in place.
			   File f = new File(FwUtils.getTempFilesPath( context.getWebappHome() ) + "/tempFiles/" + fileName); 
			   f.delete();
			   return true;
         }
         catch (Exception e)
         {
		       // A failure before encoding leaves fileString unset.
		       e.printStackTrace();
		       return false;
         }
	   }
	   return false;
   }
}
