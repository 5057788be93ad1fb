/*
 * Holds one server's name, OS type and install role; a new record defaults to NETWARE and role 0,
 * and the role panel later stores a role from 0 to 3.
 */
package com.novell.install.zenworks;

public class AWSIServerRecord {
    public static int NETWARE = 1;
    public static int NT = 2;

    private String serverName;
    private int osType = NETWARE;
    private int serverRole = 0;

    public AWSIServerRecord(String name) {
        this.serverName = name;
    }

    public void setOS(int os) {
        this.osType = os;
    }

    public void setRole(int role) {
        this.serverRole = role;
    }

    public int getRole() {
        return this.serverRole;
    }

    public int getOS() {
        return this.osType;
    }

    public String getName() {
        return this.serverName;
    }
}
