package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * A task that authenticates a user in disconnected mode against the
 * configured disconnected password.
 */
public class AuthenticateDisconnTask extends Task {

    // Versioning data
    static private final long serialVersionUID = 1L;

    // Instance data
    private String m_strLoginError = null;
    /**
     * The error title and body are instance fields, so a failure in one call is what a later
     * "handlePreviousError" request shows; this only works if the framework reuses the same task
     * instance between the two requests.
     */
    String sErrorTitle;
    String sErrorBody;

    /**
     * Peform the Authenticate action. The password supplied by the user
     * is compared with the configured disconnected password.
     *
     * @param context Typical context.
     * @param resultStrings Typical resultStrings.
     *
     * @return true if authentication succeeded, false to stay on the page.
     */
    public boolean execute(TaskContext context, Properties resultStrings) {


        // A previous page detected an error. This was put on the
        // session.  No need for explicit result strings.
        HttpServletRequest req = context.getRequest();
        String nextState = req.getParameter("nextState");
        if ((nextState != null) &&
                (nextState.equalsIgnoreCase("handlePreviousError"))){

            // When no earlier failure left a body, a generic login-failure message is stored and
            // shown instead.
            if (sErrorBody != null) {
                eMFrameUtils.setMessage("error", sErrorTitle, sErrorBody, context);
            } else {
                sErrorTitle =  eMFrameUtils.getLocalizedString("FwResources","AuthenticateFailed.Title", context);
                sErrorBody = eMFrameUtils.getLocalizedString("FwResources","AuthenticateFailed.LoginFailure", context);
                eMFrameUtils.setMessage("error", sErrorTitle, sErrorBody, context);

            }

            // pause so that the results get redisplayed
            return false;

        }
        // get password from the request object
        String strPassword = req.getParameter("AuthenticatePassword");

        // get password from the properties
        SystemConfig systemConfig = SystemConfig.getSystemConfig(context);
        // The setting is null when it is absent; null and the literal "[disable]" both turn
        // disconnected login off.
        String realPass = systemConfig.getSetting("Provider.eMFrame.Disconnected.password");

        if ( (realPass == null) || (realPass.equals("[disable]")) ){
            // either null or disable does not allow connection
            sErrorTitle =  eMFrameUtils.getLocalizedString("FwResources","AuthenticateFailed.LoginFailure", context);
            // The message is only stored, not set on the page; it is shown on the follow-up
            // "handlePreviousError" request.
            sErrorBody = eMFrameUtils.getLocalizedString("FwResources","AuthenticateFailed.DisconnectedDisabled", context);

            // Returning false keeps the user on the login page.
            return false;
        }

        // if invalid password, send error and stay on page

        if ((strPassword == null) || ( realPass == null) ||
                (!strPassword.equals(realPass))) {
            sErrorTitle =  eMFrameUtils.getLocalizedString("FwResources","AuthenticateFailed.LoginFailure", context);
            sErrorBody = eMFrameUtils.getLocalizedString("FwResources","AuthenticateFailed.DisconnectedBadPassword", context);

            // A null or mismatched password fails here. The realPass null test cannot be true any
            // more, since that case returned above.
            return false;

        }

        // mark the user as disconnected in the context
        context.setGlobalVar("User.disconnected", "true");



        // otherwise, succeeded... continue with the next task
        return true;
    }

}
