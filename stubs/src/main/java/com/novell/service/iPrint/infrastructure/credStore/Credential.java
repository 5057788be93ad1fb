// Stand-in for the print manager's native Java API (an iprntman wrapper), which no registry serves: only the
// members the print manager web app (folder 102) calls. Its native management calls are not present here.
package com.novell.service.iPrint.infrastructure.credStore;

public class Credential {
    private final String host;
    private final String user;
    private final String password;
    private final String treeHost;

    public Credential(String host, String user, String password, String treeHost) {
        this.host = host;
        this.user = user;
        this.password = password;
        this.treeHost = treeHost;
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getTreeHost() {
        return treeHost;
    }
}
