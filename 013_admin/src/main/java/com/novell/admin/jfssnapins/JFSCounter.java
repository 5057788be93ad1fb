/*
 * Tallies how each folder and each file fared during an operation: success, or a veto, display or
 * unknown failure, with separate counters for folders and files. Callers bump the counters as
 * items are processed. A subclass then chains buildMsg over each error category to assemble one
 * text and passes it to showMsg, which picks the title from the sum of the six error counters and
 * shows a message box owned by the stored frame.
 */
package com.novell.admin.jfssnapins;

import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Frame;
import java.text.MessageFormat;

// Keeps track of errors that occur during cut/copy/paste and delete operations.
class JFSCounter
{
   private Frame frame;
   /**
    * Error counters per failure kind; the success counters below are left out of getErrCount and
    * only steer which pattern buildMsg picks.
    */
   protected int folderUnknownCount, fileUnknownCount;
   protected int folderDisplayCount, fileDisplayCount;
   protected int folderVetoCount, fileVetoCount;
   protected int folderSuccessCount, fileSuccessCount;

   void incrementSuccessCount(boolean isFolder)
   {
      if (isFolder)
         folderSuccessCount++;
      else
         fileSuccessCount++;
   }

   void incrementVetoCount(boolean isFolder)
   {
      if (isFolder)
         folderVetoCount++;
      else
         fileVetoCount++;
   }

   void incrementUnknownCount(boolean isFolder)
   {
      if (isFolder)
         folderUnknownCount++;
     else
         fileUnknownCount++;
   }

   void incrementDisplayCount(boolean isFolder)
   {
      if (isFolder)
         folderDisplayCount++;
      else
         fileDisplayCount++;
   }

   int getErrCount()
   {
      return folderUnknownCount + folderVetoCount + folderDisplayCount + fileUnknownCount + fileVetoCount +
               fileDisplayCount;
   }
	
   // Appends the formatted error pattern for errCount to flashMsg; nothing is appended when errCount is 0
   protected static String buildMsg(String flashMsg, int errCount, int successCount, String multiErrMsg, 
					String multiSuccessMsg, String singleMsg)
   {
      String localMsg = null;
		
		// Pattern choice, e.g. errCount 3 uses multiErrMsg whatever successCount is; errCount 1
		// with successCount 2 uses multiSuccessMsg; errCount 1 with successCount 0 uses singleMsg;
		// 0 or negative leaves localMsg null.
		if ( errCount > 1 )
		{
			localMsg = Res.getString(multiErrMsg);
		}
		else
		{
			if ( errCount == 1 )
			{
				if (successCount > 0)
				{	
					localMsg = Res.getString(multiSuccessMsg);
				}
            else
					localMsg = Res.getString(singleMsg);
         }
      }
        
      if (localMsg != null)
      {
         // A blank line separates this category from text appended by earlier calls; flashMsg has
         // to be non-null for this equals call.
         if ( !flashMsg.equals("") )
         {
            flashMsg += "\n\n";
         }
         flashMsg += (MessageFormat.format(localMsg, new Object[]{new Integer(errCount)}));
      }
      return flashMsg;
   }
	
   /**
    * The title follows the total error count: above 1 uses multErrMsgTitle, while 1 or 0 uses
    * singleErrMsgTitle.
    */
   void showMsg(String multErrMsgTitle, String singleErrMsgTitle, String msg)
   {
      // select the correct label for the error
      if (getErrCount() > 1)
      {
         NMsgBox box = new NMsgBox(frame, multErrMsgTitle, msg, 3);
         box.setVisible(true);
      }
      else
      {
         NMsgBox box = new NMsgBox(frame, singleErrMsgTitle, msg, 3);
         box.setVisible(true);
      }
   }
	
   JFSCounter(Frame frame)
   {
      this.frame = frame;
   }
}
