/*
 * Serializable grouping of a directory sync configuration: user settings, group settings and a
 * schedule. The copy constructor copies the three references through the setters.
 */
package com.novell.admin.iprint.server.beans.directoryService;

import java.io.Serializable;

public class DirectorySyncConfigDTO implements Serializable {

    private static final long serialVersionUID = -4704316074589532142L;

    private DirectoryUserConfig users;
    private DirectoryGroupConfig groups;
    private DirectorySyncSchedule schedule;

    public DirectorySyncConfigDTO() {
    }

    /**
     * Shallow copy: the new object holds the same DirectoryUserConfig, DirectoryGroupConfig and
     * DirectorySyncSchedule instances, so a change to one of them is seen through both objects.
     */
    public DirectorySyncConfigDTO(DirectorySyncConfigDTO directorySyncConfigDTO) {
        setUsers(directorySyncConfigDTO.getUsers());
        setGroups(directorySyncConfigDTO.getGroups());
        setSchedule(directorySyncConfigDTO.getSchedule());
    }

    public DirectoryUserConfig getUsers() {
        return users;
    }

    public void setUsers(DirectoryUserConfig users) {
        this.users = users;
    }

    public DirectoryGroupConfig getGroups() {
        return groups;
    }

    public void setGroups(DirectoryGroupConfig groups) {
        this.groups = groups;
    }

    public DirectorySyncSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(DirectorySyncSchedule schedule) {
        this.schedule = schedule;
    }
}
