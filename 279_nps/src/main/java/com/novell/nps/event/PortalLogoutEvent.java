package com.novell.nps.event;

import com.novell.emframe.fw.FwUtils;
import com.novell.nps.sessionManager.PortalSession;

/**
 * This class handles the logging out of a Portal user.
 *
 */
public class PortalLogoutEvent extends PortalAuthenticationEvent {
    /**
     * Stays empty only for events built with the no-argument constructor.
     */
    private String username = "";

    /**
     * Construct this class with all of the necessary attributes.
     *
     * @param portalSession The PortalSession of the user that is logging out.
     */
    public PortalLogoutEvent(PortalSession portalSession) {
        this.session = portalSession;
        // Side effect: creating this event clears the session's login time, whether or not the
        // event is ever dispatched.
        FwUtils.clearLoginTime(portalSession);
        // A null portalSession fails with NullPointerException at this call.
        this.username = this.session.getUserDN();
    }

    /**
     * Construct this class.
     *
     */
    public PortalLogoutEvent() {
    }

    /**
     * Retreives the username of this user.
     * @return The username of that is logging out
     */
    public String getUserName() {
        return this.username;
    }
}
