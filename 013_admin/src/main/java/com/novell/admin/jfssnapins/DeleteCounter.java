/*
 * Builds and shows the failure summary after a delete. showMsg passes one message string through
 * four buildMsg calls, for folder and file veto failures and then folder and file unknown
 * failures, each with the matching success count and three resource keys. The result goes to the
 * inherited showMsg. Unlike the copy summary, there is no display-failure section.
 */
package com.novell.admin.jfssnapins;

import java.awt.Frame;

class DeleteCounter extends JFSCounter {
    /**
     * The call order sets the order of sections in the text. Each buildMsg result replaces the
     * accumulation, so a dropped assignment would lose the earlier sections.
     */
    void showMsg() {
        String folderErrMsg = "";

        /* accumulate the folder veto failure messages */
        folderErrMsg = buildMsg(folderErrMsg, folderVetoCount,
                                folderSuccessCount,
                                "FOLDER_MULTI_VETO_DELETE_ERR_PATTERN",
                                "FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN",
                                "FOLDER_SOLE_VETO_DELETE_ERR_PATTERN");

        /* accumulate the file veto failure messages */
        folderErrMsg = buildMsg(folderErrMsg, fileVetoCount,
                                fileSuccessCount,
                                "FILE_MULTI_VETO_DELETE_ERR_PATTERN",
                                "FILE_SINGLE_VETO_DELETE_ERR_PATTERN",
                                "FILE_SOLE_VETO_DELETE_ERR_PATTERN");

        /* accumulate the folder unknown failure messages */
        folderErrMsg = buildMsg(folderErrMsg, folderUnknownCount,
                                folderSuccessCount,
                                "FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN",
                                "FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN",
                                "FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN");

        /* accumulate the file unknown failure messages */
        folderErrMsg = buildMsg(folderErrMsg, fileUnknownCount,
                                fileSuccessCount,
                                "FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN",
                                "FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN",
                                "FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN");

        // This is the inherited three-argument showMsg, given deletion titles in plural and
        // singular form.
        showMsg(Res.getString("DELETION_FAILURES"),
                Res.getString("DELETION_FAILURE"),
                folderErrMsg);
    }

    DeleteCounter(Frame parent) {
        super(parent);
    }
}
