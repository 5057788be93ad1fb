package com.novell.admin.iprint.server.beans.directoryService;

import java.io.Serializable;

/**
 * One search scope used to locate users, mirroring DirectoryGroupContext.
 */
public class DirectoryUserContext implements Serializable {

    private static final long serialVersionUID = 1L;

    /** An LDAP_Search filter to find users. */
    private String filter;
    /**
     * The base DN where the user search starts; no syntax check is done here.
     */
    private String base_dn;
    /** Set to false if the context only exist in a flat hierarchy in the directory.
     *  Otherwise, members of subOUs are also considered contexts. */
    private boolean search_subtree;

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getBase_dn() {
        return base_dn;
    }

    public void setBase_dn(String base_dn) {
        this.base_dn = base_dn;
    }

    public boolean isSearch_subtree() {
        return search_subtree;
    }

    public void setSearch_subtree(boolean search_subtree) {
        this.search_subtree = search_subtree;
    }
}
