package com.novell.emframe.dev;

import com.novell.nps.file.NPSFile;

import java.util.Properties;

/**
 * NPSFile Facade.
 */

public class NPSFileAuthenticator extends LazyAuthBrokerAuthenticator
{
    /**
     * Java property name to get the initial NPSFile Username.
     */
    public static final String NPSFILE_USERNAME = "NPSFILEAUTH_USERNAME";
    /**
     * Java property name to get the initial NPSFile Password.
     */
    public static final String NPSFILE_PASSWORD = "NPSFILEAUTH_PASSWORD";
    /**
     * Java property name to get the initial NPSFile URI.
     */
    public static final String NPSFILE_URI      = "NPSFILEAUTH_URI";

    /**
     * Java property name to indicate if we should use local access to the drive instead of authenticating.
     */
    public static final String NPSFILETYPE_LOCALACCESS = "NPSFILEAUTH_USELOCALACCESS";
    /**
     * The cached Management Service set.
     */
    private ManagementServiceSet m_manageSS;

    /**
     * Caches the management service set and returns this authenticator.
     */
    public Object login( String name, String password, String accessDomain, ManagementServiceSet manageSS )
        throws AuthBrokerException
    {
        // Kept so that authenticate() can fall back to the login domain; authenticate after logout
        // has no broker to read.
        m_manageSS = manageSS;
        return this;
    }

    /**
     * Releases the cached management service set.
     */
    public void logout( Object apiObject)
    {
        // After this, authenticate() with no URI property throws when it reaches the broker.
        m_manageSS = null;
    }


    /**
     * Creates an NPSFile from the given properties, falling back to the login credentials.
     */
    public Object authenticate( String ndapName, String password, String ndapAccessDomain, java.util.Properties properties)
        throws AuthBrokerException
    {
        NPSFile abNPSFile;

        // Each value comes from properties first, then from the login credentials.
        String fileUsername = null, filePassword = null, fileURI = null;

        if (properties != null)
        {
            fileUsername = properties.getProperty( NPSFILE_USERNAME );
            filePassword = properties.getProperty( NPSFILE_PASSWORD );
            fileURI      = properties.getProperty( NPSFILE_URI );
        }

        // Derives the name from the first component of the eDirectory name, e.g. "ad\.min.org"
        // gives "ad.min", since "\" escapes the next character.
        if (fileUsername == null)
        {
            // try to use the eDir login credentials
            StringBuffer userBuff = new StringBuffer( 32 );
            char chkChar;
            int chkPos = 0, ulen = ndapName.length();

            for (chkPos = 0; chkPos < ulen; chkPos++)
            {
                chkChar = ndapName.charAt( chkPos );
                // Stops at the first unescaped '.', so "admin.novell" yields "admin".
                if (ndapName.charAt( chkPos ) == '.')
                    break; // stop at '.', to prevent CN= from being used, and continuing on past any '.'s
                if (ndapName.charAt( chkPos ) == '\\')
                {
                    // grab the next character after '\'
                    if (++chkPos >= ulen)
                        break;
                    chkChar = ndapName.charAt( chkPos );
                }
                userBuff.append( chkChar );
            }

            fileUsername = userBuff.toString();
        }
        else if( fileUsername.equals( NPSFILETYPE_LOCALACCESS ) )
        {
            // The local-access marker clears the name; with a null password too, the NPSFile gets
            // no credentials.
            fileUsername = null; // As long as its not null it should be fine.
        }


        // Missing password falls back to the login password; the marker value clears it for local
        // access.
        if (filePassword == null)
            filePassword = password;
        else if ( filePassword.equals( NPSFILETYPE_LOCALACCESS ) )
            filePassword = null; // Doesn't matter as long as the password is null for a local connection.

        // Default URI is the host of the broker's LDAP domain, e.g. "host:389" gives "//host/sys".
        if (fileURI == null)
        {
            AuthenticationBroker ab;
            ab = m_manageSS.getAuthenticationBroker();
            fileURI = ab.getAuthLdapAccessDomain();
            int colonOff = fileURI.indexOf( ':' );
            if (colonOff >= 0)
                fileURI = fileURI.substring(0, colonOff);
            fileURI = "//" + fileURI + "/sys";
        }

        abNPSFile = new NPSFile( fileUsername, filePassword, fileURI);

        return abNPSFile;
    }
}
