/*
 * Serializable settings for syncing directory users: register and sync-profile flags, a
 * removed-account action, a workspace-delete flag, and default time zone and locale.
 */
package com.novell.admin.iprint.server.beans.directoryService;

import java.io.Serializable;

public class DirectoryUserConfig implements Serializable {

    private static final long serialVersionUID = -2440098669786442554L;

    private boolean register;
    private boolean sync_profiles;
    /**
     * A free string with no allowed-value check here.
     */
    private String removed_account_action;
    private boolean delete_workspace;
    /**
     * Both defaults are kept as raw strings and are not parsed as a time zone or a Locale here.
     */
    private String default_timezone;
    private String default_locale;

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public boolean isSync_profiles() {
        return sync_profiles;
    }

    public void setSync_profiles(boolean sync_profiles) {
        this.sync_profiles = sync_profiles;
    }

    public String getRemoved_account_action() {
        return removed_account_action;
    }

    public void setRemoved_account_action(String removed_account_action) {
        this.removed_account_action = removed_account_action;
    }

    public boolean isDelete_workspace() {
        return delete_workspace;
    }

    public void setDelete_workspace(boolean delete_workspace) {
        this.delete_workspace = delete_workspace;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getDefault_locale() {
        return default_locale;
    }

    public void setDefault_locale(String default_locale) {
        this.default_locale = default_locale;
    }
}
