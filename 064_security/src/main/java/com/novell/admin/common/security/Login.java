/*
 * Runs a blocking login loop for a console shell: each constructor stores the delimiter and
 * namespace object, then calls doTheLogin, and returns only when that loop ends. Each pass opens a
 * login dialog, builds a full name from user, delimiter and context, and authenticates against the
 * namespace. On success it loads the namespace's initial entries and refreshes the shell tree. An
 * expired-password error code leads to a confirmation box and an optional change-password dialog.
 * Other SPI errors are shown and the login dialog opens again, while cancel ends the loop.
 */
package com.novell.admin.common.security;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.text.MessageFormat;

public class Login {
    /**
     * Held as Object but cast to AuthenticationNamespace, AdminNamespace and NamespaceSnapin in
     * doTheLogin, so the object passed in must implement each of them or a ClassCastException is
     * thrown when that cast is reached.
     */
    private Object nameSpace;
    /**
     * Loops until authenticationComplete is set; each pass builds a fresh login dialog, so a
     * failed attempt gets a new dialog instead of the previous one.
     */
    private void doTheLogin (Shell shell, String persistentKey, String optionalMessage){
        boolean authenticationComplete = false;
        while (!authenticationComplete){
            NLoginDlg loginDlg = new NLoginDlg(shell,persistentKey,optionalMessage);
            if (loginDlg.launch() == ID_LOGIN){
                shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // The host name is upper-cased before it is passed to authenticate.
                String serverName = loginDlg.getHost().toUpperCase();
                String username = loginDlg.getLoginName();
                String context = loginDlg.getContext();
                String password = loginDlg.getPassword();
                // With user "admin", delimiter "." and context "org" this gives "admin.org", used
                // both to authenticate and to look up the user's object entry on the
                // expired-password path.
                String fullContext = username + contextDelimiter + context;
                //If this operation fails do not close the dialog
                AuthenticationNamespace authNameSpace = (AuthenticationNamespace) nameSpace;
                try{
                    authNameSpace.authenticate(fullContext,
                            serverName,password);
                    try{
                       ((NamespaceSnapin)nameSpace).getInitialObjectEntries();
                       shell.refreshTreeEntry(shell.getPlaceholderObjectEntry("NovellTheNetwork"));
                    }catch (SPIException se1){
                        throw se1;
                    }catch (Exception e3){
                        e3.printStackTrace();
                    }
                }catch (SPIException e){
                    // -223: the password has expired
                    if(e instanceof UniqueSPIException
                    && ((UniqueSPIException) e).getErrorCode() == -223){
                        AdminNamespace adminNameSpace = (AdminNamespace) nameSpace;
                        NMsgBox confirmDlg =  new NMsgBox(
                        shell.getShellFrame(),
                        security.getString("CONFIRM"),
                        MessageFormat.format(security.getString("PASSWORD_EXPIRED_PATTERN"),new Object[] {username}),
                        0);
                        confirmDlg.setVisible(true);
                        // Any button other than the one coded 8 refreshes the whole tree and ends
                        // the loop without changing the password; the finally block still restores
                        // the cursor before continue takes effect.
                        if (confirmDlg.getPressedButton() != 8)
                        {
                            shell.refreshEntireTree();
                            authenticationComplete = true;
                            continue;
                        }
                        try{
                            ObjectEntry authenticatedUserDN = adminNameSpace.getObjectEntry(fullContext);
                            NChangeExpiredPasswordDlg changePasswordDlg = new NChangeExpiredPasswordDlg(shell);
                            switch (changePasswordDlg.launch()){
                                case NChangeExpiredPasswordDlg.ID_LOGIN:
                                    shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                    String certain_new_password = changePasswordDlg.getNewPassword();
                                    try{
                                        // The password typed at login serves as the old password
                                        // for the change.
                                        authNameSpace.changePassword(authenticatedUserDN, password, certain_new_password);
                                        shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                    } catch (SPIException e2)   {
                                        shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                        new NSPIExceptionMsgBox(shell,e2).setVisible(true);
                                    }
                                    break;
                                case NChangeExpiredPasswordDlg.ID_CANCEL:
                                    break;
                            }
                        }catch (Exception e4){
                            e4.printStackTrace();
                        }
                        // Reached after the change dialog whether the change succeeded, failed or
                        // was cancelled.
                        try{
                            ((NamespaceSnapin)nameSpace).getInitialObjectEntries();
                            shell.refreshTreeEntry(shell.getPlaceholderObjectEntry("NovellTheNetwork"));
                            authenticationComplete = true;
                        }catch (Exception e4){
                            e4.printStackTrace();
                        }
                    } else  {
                            // Any other SPI error is shown and continue starts a new pass with a
                            // new login dialog.
                            new NSPIExceptionMsgBox(shell, e).setVisible(true);
                            continue;
                    }
                }finally{
                    // Runs on every exit from the try, including both continue statements, so the
                    // wait cursor set above does not outlive an attempt.
                    shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
                authenticationComplete = true;
            }
            else //Cancel Pressed
                authenticationComplete = true;
            }
        }
    private String contextDelimiter;
    /**
     * The delimiter must be stored before doTheLogin runs, since the full name is built from it.
     */
    public Login(Shell shell, Object namespace,String persistentKey, String contextDelimiter2) {
        this.contextDelimiter = contextDelimiter2;
        nameSpace = namespace;
        doTheLogin(shell,persistentKey,"");
        }
    /**
     * Same as the other constructor, except that serverName is handed to the login dialog as its
     * optional message.
     */
    public Login(Shell shell, Object namespace,String persistentKey,String serverName, String contextDelimiter2) {
        this.contextDelimiter = contextDelimiter2;
        nameSpace = namespace;
        doTheLogin(shell,persistentKey,serverName);



    }
    public static final int ID_LOGIN = 1;
    public static final int ID_CANCEL = 0;

}
