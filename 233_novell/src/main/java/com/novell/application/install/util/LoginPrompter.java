/*
 * Shows a login dialog that is filled from a Browsable and writes the user's answers back into it.
 * Every constructor sets the held session's prompt flag to false and its domain type to 1. prompt
 * copies the parameters into that session, adjusts the tree and server fields, forces the prompt
 * flag on while the dialog is built, and then either throws on cancel or hands the dialog's
 * session to setLocationData. setLocationData makes the held session and the Browsable match field
 * by field.
 */
package com.novell.application.install.util;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;

public class LoginPrompter implements AuthenticationPrompter
{
    /**
     * Gives the dialog its title, read from the "AuthenticationSession.loginTitle" message.
     */
    PropertiesMsgFile mf;

    /**
     * Parent window for the dialog; it stays null after the no-frame constructors until prompt
     * finds or builds one.
     */
    JFrame frame;

    /**
     * Kept non-null: constructors put a new session in place of a null argument, and
     * setAuthenticationSession ignores null.
     */
    private AuthenticationSession aSession;

    public LoginPrompter(JFrame frame)
    {
        this.frame = frame;
        mf = new PropertiesMsgFile();
        aSession = new AuthenticationSession();
        aSession.setPromptFlag(false);
        aSession.setDomainType(1);
    }

    public LoginPrompter()
    {
      mf = new PropertiesMsgFile();
      aSession = new AuthenticationSession();
      aSession.setPromptFlag(false);
      aSession.setDomainType(1);
  }
    /**
     * A session passed in is used as it is, not copied, so the flag and domain changes below also
     * show up for the caller.
     */
    public LoginPrompter(AuthenticationSession aSession, JFrame jf)
    {
        if(aSession != null)
            this.aSession = aSession;
        else
            this.aSession = new AuthenticationSession();
        this.aSession.setPromptFlag(false);
        this.aSession.setDomainType(1);
        frame = jf;
        mf = new PropertiesMsgFile();
    }

    public LoginPrompter(AuthenticationSession aSession)
    {
      if(aSession != null)
         this.aSession = aSession;
     else
         this.aSession = new AuthenticationSession();
      this.aSession.setPromptFlag(false);
      this.aSession.setDomainType(1);
      mf = new PropertiesMsgFile();
  }

    /**
     * Throws InstallCancelException when the dialog reports cancel. Otherwise any session the
     * dialog returns is copied into both aSession and params.
     */
    public void prompt(Browsable params) throws InstallCancelException
    {
        if(frame == null)
        {
            // Falls back to the ToolKit driver UI first, then to a new JFrame. For a w by h frame
            // on a 1920 by 1080 screen, the JFrame is placed at ((1920-w)/2, (1080-h)/2).
            frame = (new ToolKit()).getDriverUI();
            if(frame == null)
            {
                frame = new JFrame();
                Rectangle r = frame.getBounds();
                Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    		frame.setLocation((d.width-r.width)/2,(d.height-r.height)/2); 
            }
        }

        // Set the initial AuthenticationSession values
        aSession.setDomainType(params.getDomainType());
        // All values are copied from params first; the tree and server checks below then override
        // some of them.
        aSession.setDomainAddressType(params.getDomainAddressType());
        aSession.setDomainAddress(params.getDomainAddress());
        aSession.setUserName(params.getUser());
        aSession.setUserContext(params.getUserContext());
        aSession.setPassword(params.getPassword());
        aSession.setPromptFlag(params.promptFlag());
        aSession.setForceAuthentication(params.forceAuthentication());
        aSession.setLoginDescription(params.getLoginDescription());

        aSession.setAllowEditTreeName(params.allowEditTreeName());
        aSession.setAllowEditContext(params.allowEditContext());
        aSession.setAllowEditUserName(params.allowEditUserName());
        aSession.setAllowEditDomainType(params.allowEditDomainType());
        aSession.setAllowEditServerName(params.allowEditServerName());

        String tname=params.getTree();
        String sname=params.getServer();
        int dtype=params.getDomainType();
        // With a tree name, the tree is not editable, and a session domain type of 2 becomes 0.
        // Domain-type editing is locked only when params reported type 1. Example: params type 2
        // with tree "T" gives session type 0, but domain type stays editable.
        if(tname != null)
        {
            aSession.setTreeName(tname);
            if(aSession.getDomainType()==2)
                aSession.setDomainType(0);
            aSession.setAllowEditTreeName(false);
            if(dtype == 1)
                aSession.setAllowEditDomainType(false);
        }
        else
        {
            // A missing tree is stored as an empty string rather than null.
            aSession.setTreeName("");
        }
        if(sname != null)
        {
           aSession.setServerName(sname);
           // A given server name is not editable in the dialog.
           aSession.setAllowEditServerName(false);
        }
        else
        {
            aSession.setServerName("");
        }
        // save current login prompt flag
        boolean prompt = aSession.promptFlag();
        // The saved flag is put back after the dialog is constructed, so forcing it to true only
        // affects the dialog.
        aSession.setPromptFlag(true);

        // Clear the input values
        aSession.setUserName("");
        // The user name and context copied from params are blanked, so the dialog starts with them
        // empty.
        aSession.setUserContext("");

        // Display Login UI, even if prompt flag is turned off.
        LoginUIDialog  login = new LoginUIDialog(mf.getMessage("AuthenticationSession.loginTitle"), frame, aSession); 

        // Reset the Login Prompt Flag
        aSession.setPromptFlag(prompt);
        // Check to see if we were canceled
        if(login.getCancel())
            {
                // On cancel, aSession keeps the values set above and params is left unchanged.
                throw new InstallCancelException("Login Canceled by user.");
            }
        else
        {
            //Check to see if we superceded
            AuthenticationSession tempAS = login.getAuthenticationSession();
            // A null session from the dialog leaves both aSession and params as they are.
            if(tempAS != null)
            {
        	setLocationData(params, tempAS);
            }
        }

    }

    /**
     * Copies each field of newAS, including the allow-edit flags, first into aSession and then
     * into params, so both end up identical. params and newAS must be non-null.
     */
    public void setLocationData(Browsable params, AuthenticationSession newAS)
    {
        

        // Set the new user values.
        aSession.setTreeName(newAS.getTreeName());
        aSession.setServerName(newAS.getServerName());
        aSession.setDomainType(newAS.getDomainType());
        aSession.setDomainAddressType(newAS.getDomainAddressType());
        aSession.setDomainAddress(newAS.getDomainAddress());
        aSession.setUserName(newAS.getUserName());
        aSession.setUserContext(newAS.getUserContext());
        aSession.setPassword(newAS.getPassword());
        aSession.setPromptFlag(newAS.promptFlag());
        aSession.setForceAuthentication(newAS.forceAuthentication());
        aSession.setLoginDescription(newAS.getLoginDescription());

        aSession.setAllowEditTreeName(newAS.allowEditTreeName());
        aSession.setAllowEditContext(newAS.allowEditContext());
        aSession.setAllowEditUserName(newAS.allowEditUserName());
        aSession.setAllowEditDomainType(newAS.allowEditDomainType());
        aSession.setAllowEditServerName(newAS.allowEditServerName());

        // Set the new user values in the Params
        params.setTree(newAS.getTreeName());
        params.setServer(newAS.getServerName());
        params.setDomainType(newAS.getDomainType());
        params.setDomainAddressType(newAS.getDomainAddressType());
        params.setDomainAddress(newAS.getDomainAddress());
        params.setUser(newAS.getUserName());
        params.setUserContext(newAS.getUserContext());
        params.setPassword(newAS.getPassword());
        params.setPromptFlag(newAS.promptFlag());
        params.setForceAuthentication(newAS.forceAuthentication());
        params.setLoginDescription(newAS.getLoginDescription());

        // Modify settings, can modify the login screen 
        params.setAllowEditTreeName(newAS.allowEditTreeName());
        params.setAllowEditContext(newAS.allowEditContext());
        params.setAllowEditUserName(newAS.allowEditUserName());
        params.setAllowEditDomainType(newAS.allowEditDomainType());
        params.setAllowEditServerName(newAS.allowEditServerName());
    }

    /**
     * Gets the authenticationSession attribute of the LoginPrompter object
     *
     * @return The authenticationSession value
     */
    public AuthenticationSession getAuthenticationSession()
    {
        return aSession;
    }

    /**
     * Sets the authenticationSession attribute of the LoginPrompter object
     *
     * @param aSession The new authenticationSession value; null is ignored
     */
    protected void setAuthenticationSession(AuthenticationSession aSession)
    {
        if(aSession != null)
            this.aSession = aSession;
    }

}
