// Stand-in for the print manager's native Java API (an iprntman wrapper), which no registry serves: only the
// members the print manager web app (folder 102) calls. Its native management calls are not present here.
package com.novell.service.iPrint.infrastructure.credStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the credentials per host for the later calls to that host. */
public class CredentialStore {
    public static final CredentialStore CREDENTIALSTORE = new CredentialStore();

    private final Map<String, Credential> credentials = new ConcurrentHashMap<>();

    public void storeCredentials(Credential credential) {
        credentials.put(credential.getHost(), credential);
    }

    public Credential getCredentials(String host) {
        return credentials.get(host);
    }
}
