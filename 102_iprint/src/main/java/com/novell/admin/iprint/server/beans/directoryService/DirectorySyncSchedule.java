/*
 * Serializable sync schedule with an enabled flag, an interval value and a when string.
 */
package com.novell.admin.iprint.server.beans.directoryService;

import java.io.Serializable;

public class DirectorySyncSchedule implements Serializable {

    private static final long serialVersionUID = -3106844066986202069L;

    private boolean enabled;
    /**
     * Typed as DirectorySyncScheduleInterval, while when stays a raw string that nothing here
     * parses.
     */
    private DirectorySyncScheduleInterval at;
    private String when;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public DirectorySyncScheduleInterval getAt() {
        return at;
    }

    public void setAt(DirectorySyncScheduleInterval at) {
        this.at = at;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }
}
