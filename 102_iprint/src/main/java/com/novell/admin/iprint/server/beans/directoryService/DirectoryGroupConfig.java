/*
 * Serializable set of four switches for directory group handling: register, sync profiles, sync
 * membership, and delete removed groups. Each is a plain boolean property.
 */
package com.novell.admin.iprint.server.beans.directoryService;

import java.io.Serializable;

public class DirectoryGroupConfig implements Serializable {

    private static final long serialVersionUID = 1537914712049672089L;

    /**
     * Every flag is false until set.
     */
    private boolean register;
    private boolean sync_profiles;
    private boolean sync_membership;
    private boolean delete_removed_groups;

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    /**
     * Getter names keep the underscores, so bean introspection reports properties such as
     * sync_profiles.
     */
    public boolean isSync_profiles() {
        return sync_profiles;
    }

    public void setSync_profiles(boolean sync_profiles) {
        this.sync_profiles = sync_profiles;
    }

    public boolean isSync_membership() {
        return sync_membership;
    }

    public void setSync_membership(boolean sync_membership) {
        this.sync_membership = sync_membership;
    }

    public boolean isDelete_removed_groups() {
        return delete_removed_groups;
    }

    public void setDelete_removed_groups(boolean delete_removed_groups) {
        this.delete_removed_groups = delete_removed_groups;
    }
}
