/*
 * Builds and shows the failure summary after a copy. showMsg passes one message string through six
 * buildMsg calls, one for each pairing of folder or file with veto, display or unknown failures.
 * Each call gets that failure count, the matching success count and three resource keys. The
 * result goes with two resource titles to the inherited showMsg. CopyProcess fills the inherited
 * counts through counter[0] when it is not moving.
 */
package com.novell.admin.jfssnapins;

import java.awt.Frame;

class CopyCounter extends JFSCounter {
    /**
     * The order of the buildMsg calls sets the order of the sections in the final text: all veto
     * failures come first, then display failures, then unknown ones, with folders before files in
     * each group. Every call takes the string built so far and returns the new accumulation, so
     * dropping the assignment would lose the earlier sections.
     */
    void showMsg() {
        String folderErrMsg = "";

        /* accumulate the folder veto failure messages */
        folderErrMsg = buildMsg(folderErrMsg, folderVetoCount,
                                folderSuccessCount,
                                "FOLDER_MULTI_VETO_COPY_ERR_PATTERN",
                                "FOLDER_SINGLE_VETO_COPY_ERR_PATTERN",
                                "FOLDER_SOLE_VETO_COPY_ERR_PATTERN");

        /* accumulate the file veto failure messages */
        folderErrMsg = buildMsg(folderErrMsg, fileVetoCount,
                                fileSuccessCount,
                                "FILE_MULTI_VETO_COPY_ERR_PATTERN",
                                "FILE_SINGLE_VETO_COPY_ERR_PATTERN",
                                "FILE_SOLE_VETO_COPY_ERR_PATTERN");

        /* accumulate the folder display failure messages */
        folderErrMsg = buildMsg(folderErrMsg, folderDisplayCount,
                                folderSuccessCount,
                                "FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN",
                                "FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN",
                                "FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN");

        /* accumulate the file display failure messages */
        folderErrMsg = buildMsg(folderErrMsg, fileDisplayCount,
                                fileSuccessCount,
                                "FILE_MULTI_DISPLAY_COPY_ERR_PATTERN",
                                "FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN",
                                "FILE_SOLE_DISPLAY_COPY_ERR_PATTERN");

        /* accumulate the folder unknown failure messages */
        folderErrMsg = buildMsg(folderErrMsg, folderUnknownCount,
                                folderSuccessCount,
                                "FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN",
                                "FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN",
                                "FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN");

        /* accumulate the file unknown failure messages */
        folderErrMsg = buildMsg(folderErrMsg, fileUnknownCount,
                                fileSuccessCount,
                                "FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN",
                                "FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN",
                                "FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN");
        
        // This calls the inherited three-argument showMsg, not this method. It passes the plural
        // and singular titles as resource strings, along with the accumulated text.
        showMsg(Res.getString("COPY_FAILURES"),
                Res.getString("COPY_FAILURE"),
                folderErrMsg);
    }

    /**
     * Frame is only handed to JFSCounter.
     */
    CopyCounter(Frame parent) {
        super(parent);
    }
}
