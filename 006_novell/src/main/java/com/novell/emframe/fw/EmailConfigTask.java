/*
 * Lets an administrator view and change the SMTP sender address and a numbered list of SMTP
 * servers kept in SystemConfig. execute first applies any values posted in the request through
 * updateSMTPSettings, which writes the config only when something changed and then selects a
 * success or error page. It then reads the stored settings back into request attributes such as
 * "Email.SMTPSender", "server1" and "user1" for the page. shouldRun adds a configure-iManager
 * permission check on top of the base task check.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.utils.Log;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Config Task for setting up Email parameters
 *
 */
public class EmailConfigTask extends Task {
	
	/**
	 * Default constructor; loads the system configuration
	 */
	public EmailConfigTask() {
		// Each task instance holds its own SystemConfig, shared by execute and updateSMTPSettings.
		sc = new SystemConfig();
	}
	/**
	 * Default serialized version ID
	 */
	static final private long serialVersionUID = 1L;

    //member vars
    private static String DT = "EmailConfigTask";
    private static String DEFAULT_SMPT_SERVER_COUNT = "2";
    private SystemConfig sc = null;
    
    /**
     * The task is executed and the web page finds the retrieved data.
     * Set up variables for the jsp. 
     * 
     * @param context Contains name-value pairs from the browser request
     * @param resultStrings Array of strings to be used with input strings to get results
     */
    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        if (sc == null) {
            sc = new SystemConfig();
        }
        // The request's server count drives the update and also serves as the display fallback.
        String sNumServers = req.getParameter("NumSMTPServers");
        updateSMTPSettings(req, sNumServers, context);
        
        //attributes to set for smtp server settings
        //NumSMTPServers server1 user1 password1...
        if (sNumServers == null) {
            // With no count in the request, two slots are shown unless a stored count exists.
            sNumServers = DEFAULT_SMPT_SERVER_COUNT;
        }    
       
        req.setAttribute("Email.SMTPSender", sc.getSetting("Email.SMTPSender", "ServerAdmin@noreply.com"));
        // The stored "SMTPServerCount" setting is read with the request or default count as its
        // fallback; a non-numeric count makes parseInt throw.
        sNumServers = sc.getSetting("SMTPServerCount", sNumServers);
        int iNum = Integer.parseInt(sNumServers);
        for (int i=1; i<=iNum; i++) {
            Object oServer = sc.getObjectSetting("Email.SMTPServer"+i);

            // A stored server exposes only its host and user; the password attribute is set, to
            // empty, only for a slot with no stored server.
            if (oServer != null) {
                EmailSMTPServer server = (EmailSMTPServer)oServer;
                req.setAttribute("server"+i, server.getServer());
                req.setAttribute("user"+i, server.getUsername());
            } else {
                req.setAttribute("server"+i, "");
                req.setAttribute("user"+i,"");
                req.setAttribute("password"+i,"");
            }
        }
        return( true );
    }

    /**
     * Each change is made on the config object, and all of them are written together at the end.
     */
    private void updateSMTPSettings(HttpServletRequest req, String sNumServers, TaskContext context) {
        //update settings based on params in request
        boolean bCommitChanges = false;
        String sSenderAddr = req.getParameter("SenderAddr");
        if (sSenderAddr != null) {
            try {
                sc.setSetting("Email.SMTPSender", sSenderAddr);
                bCommitChanges = true;
            } catch (ConfigException e) {
                Log.log(DT,3,e);
            }
        }

        if (sNumServers != null) {
            // Every slot from 1 to the count is touched: with NumSMTPServers=2 and only server1
            // posted, slot 1 is replaced by a new entry and slot 2 is removed.
            int iNum = Integer.parseInt(sNumServers);
            for (int i=1; i<=iNum; i++) {
                if (req.getParameter("server"+i) != null) {
                    //a valid server
                    EmailSMTPServer server = new EmailSMTPServer(req.getParameter("server"+i),
                        req.getParameter("user"+i),
                        req.getParameter("password"+i));
                    try {
                        sc.setObjectSetting("Email.SMTPServer"+i, server);
                        bCommitChanges = true;
                    } catch (ConfigException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        sc.removeSetting("Email.SMTPServer"+i);
                        bCommitChanges = true;
                    } catch (ConfigException e) {
                        Log.log(DT,3,e);
                    }
                }
            }
        }

        // When the request carried no changes nothing is written and no page is chosen here.
        if(bCommitChanges) {
            try {
                sc.writeSettings();
                //add success msg
                setUIPage("dev/GenConf.jsp");
                req.setAttribute("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources","Email.Success",context));
                req.setAttribute("GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString("FwResources","Email.SMTPNewSettingsSaved",context));
            } catch (ConfigException e) {
                e.printStackTrace();
                //redisplay view page and add error msg
                setUIPage("dev/GenErr.jsp");
                // On a failed write the error page shows the exception's localized message as its
                // body.
                req.setAttribute("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources","Email.Failure",context));
                req.setAttribute("GeneralMsg.MsgBodyPlainText", e.getLocalizedMessage());
            }
        }
    }

    /**
     * Determines whether Email config tasks should be run: the check of
     * the superclass must pass and the user must be allowed to configure
     * iManager. <p>
     *
     * This class overrides the method defined in Task.  <p>
     *
     * @param req the current request
     * @param sServiceName the service name passed to the superclass check
     * @throws Exception if the user is not allowed to configure iManager
     * @see Task#shouldRun(HttpServletRequest, String)
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception {
        //call our superclass method first
        Task.shouldRun(req, sServiceName);

        //now do our additional work
        //check for fw configure
        if (FwUtils.canConfigureiManager(req) == false) {
            // Reached only after the base check passes; the context is fetched just to localize
            // the refusal message.
            TaskContext context = eMFrameFactory.getTaskContext(req);
            //show config error page because user is not correct
            throw new Exception(eMFrameUtils.getLocalizedString("FwResources",
                "Configure.UserNotAuthorizedToConfigureiManager", context));
        }
    }
}
