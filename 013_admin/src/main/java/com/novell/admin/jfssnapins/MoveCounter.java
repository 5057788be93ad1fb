/*
 * Builds and shows the summary of failures after a move. Six buildMsg calls append, in a fixed
 * order (folder veto, file veto, folder display, file display, folder unknown, file unknown), a
 * text for each nonzero error counter, and the inherited showMsg shows the result under a plural
 * or singular move failure title.
 */
package com.novell.admin.jfssnapins;

import java.awt.Frame;

class MoveCounter extends JFSCounter
{
	/**
	 * Example: folderVetoCount 2 and fileUnknownCount 1 with fileSuccessCount 3 give the folder
	 * multi veto text for 2, a blank line, then the file single unknown text for 1; a total of 3
	 * errors selects MOVE_FAILURES.
	 */
	void showMsg()
   {			
      // folder veto
      String msg = JFSCounter.buildMsg("", folderVetoCount, folderSuccessCount,
                  "FOLDER_MULTI_VETO_MOVE_ERR_PATTERN",
                  "FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN",
                  "FOLDER_SOLE_VETO_MOVE_ERR_PATTERN");
      // file veto
      msg = JFSCounter.buildMsg(msg, fileVetoCount, fileSuccessCount,
					"FILE_MULTI_VETO_MOVE_ERR_PATTERN",
					"FILE_SINGLE_VETO_MOVE_ERR_PATTERN",
					"FILE_SOLE_VETO_MOVE_ERR_PATTERN");
      // folder display
      msg = JFSCounter.buildMsg(msg, folderDisplayCount, folderSuccessCount,	
					"FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN",
					"FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN",
					"FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN");
      // file display
      msg = JFSCounter.buildMsg(msg, fileDisplayCount, fileSuccessCount,	
					"FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN",
					"FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN",
					"FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN");
      // folder unknown
		msg = JFSCounter.buildMsg(msg, folderUnknownCount, folderSuccessCount,	
					"FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN",
					"FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN",
					"FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN");
	   // file unknown
      msg = JFSCounter.buildMsg(msg, fileUnknownCount, fileSuccessCount,	
					"FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN",
					"FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN",
					"FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN");
		// display message
		showMsg(Res.getString("MOVE_FAILURES"),
			Res.getString("MOVE_FAILURE"),
			msg);
	}
	
	MoveCounter(Frame frame)
	{
		super(frame);
	}
}
