/*
 * Loads console logging settings for one directory object: it opens a context on the object
 * through NDSUtils, fetches seven attributes in one request and copies each one present into a
 * public field, leaving the field's current value when the attribute is absent. It then asks
 * NDSUtils for the object's email targets, resolved to addresses, and stores them in
 * m_vEmailTargets, or null when that lookup throws NDSUtilsException. Callers should read the
 * public fields only after readConsoleConfiguration returns. A NamingException part way through
 * may leave some fields updated and others at their previous values.
 */
package com.novell.application.zenworks.services.ndsutils;

import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsOctetString;

import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/** Console configuration information
 */
public class ConsoleConfig {
    
    public static final String A_ZEN_LOG_FILE = "zenconLogFile";
    public static final String A_ZEN_LOG_MAX_DAYS = "zenconLogMaxDays";
    
    public static final String A_ZEN_LOG_FILE_LEVEL = "zenconLogFileLevel";
    public static final String A_ZEN_CONSOLE_LEVEL = "zenconConsoleLevel";
    public static final String A_ZEN_SNMP_LEVEL = "zenconSNMPLevel";
    public static final String A_ZEN_REMOTE_LEVEL = "zenconRemoteConsoleLevel";
    public static final String A_ZEN_EMAIL_LEVEL = "zenconEMailLevel";
    public static final String A_ZEN_EMAIL_TARGET = "zenconEMailTarget";
    public static final String A_ZEN_EMAIL_ADDRESS = "zenconEMailAddress";

    /**
     * These starting values act as defaults: each is kept when its attribute is missing from the
     * object, so with no zenconLogFileLevel on the object the log file level stays 5.
     */
    public int m_iLogFileLevel = 5;
    public int m_iConsoleLevel = 4;
    public int m_iSNMPLevel = 0;
    public int m_iRemoteConsoleLevel = 0;
    public int m_iEmailLevel = 0;
    public String m_szLogFilePath = null;
    public int  m_iMaxLogDays = 6;

    /** Email target entries
     */ 
    public Vector m_vEmailTargets = null;

    /** Read console configuration
     */
    public void readConsoleConfiguration( String objDN, String treeName )
                                          throws NamingException {
        // The context is bound to objDN itself, so the empty name passed to getAttributes below
        // addresses that same object.
        DirContext dContext = NDSUtils.CreateContext( objDN, treeName );

        Object value;


        // attribute names, indexed by the switch below
        String[] names = new String[] { A_ZEN_LOG_FILE,
                                        A_ZEN_LOG_MAX_DAYS,
                                        A_ZEN_LOG_FILE_LEVEL, 
                                        A_ZEN_CONSOLE_LEVEL, 
                                        A_ZEN_SNMP_LEVEL, 
                                        A_ZEN_REMOTE_LEVEL, 
                                        A_ZEN_EMAIL_LEVEL  };

        // get attributes
        Attributes attrSet = dContext.getAttributes( "", names);

        // read each of them individually
        for( int i=0; i < names.length ; i++ ) {
            Attribute attr = attrSet.get( names[i] );
            
            if( attr != null ) {

                value = attr.get(); // for now we just get the first instance

                // Case numbers are positions in names, so inserting or reordering an entry in that
                // array shifts which field receives which attribute.
                switch( i ) {

                case 0: // zenconLogFile
                    // A value whose syntax is not an octet string fails this cast with
                    // ClassCastException, as does a non-integer value in the cases below, and the
                    // exception escapes this method unchecked.
                    m_szLogFilePath = new String( ((NdsOctetString)value).getOctetString() );
                break;

                case 1: // zenconLogMaxDays
                    m_iMaxLogDays = ((NdsInteger)value).intValue();
                break;

                case 2: // zenconLogFileLevel
                    m_iLogFileLevel = ((NdsInteger)value).intValue();
                break;

                case 3: // zenconConsoleLevel
                    m_iConsoleLevel = ((NdsInteger)value).intValue();
                break;

                case 4: // zenconSNMPLevel
                    m_iSNMPLevel = ((NdsInteger)value).intValue();
                break;

                case 5: // zenconRemoteConsoleLevel
                    m_iRemoteConsoleLevel = ((NdsInteger)value).intValue();
                break;

                case 6: // zenconEMailLevel
                    m_iEmailLevel = ((NdsInteger)value).intValue();
                break;

                }
            }
        }

        // An NDSUtilsException from the email lookup is absorbed so the settings already read stay
        // usable; a NamingException still reaches the caller.
        try {
            // read the email attributes
            m_vEmailTargets = readEmailTargets( objDN, treeName );
        } 
        catch( NDSUtilsException ndsue ) {
            m_vEmailTargets = null;
        }

        return;
    }

    /* 
     * read the email attributes from the container
     * also resolve them to actual email addresses
     */
     private Vector readEmailTargets( String objDN, String treeName)
                                      throws NamingException, NDSUtilsException {

         // The raw target list is read first, and the whole Vector is then handed to NDSUtils for
         // resolution; the resolved Vector is what the caller stores.
         Vector emailTargets = NDSUtils.readEmailTargets( objDN, treeName );

         return NDSUtils.resolveEmailTargets( emailTargets );
     }

    /**
     * Runs one read against fixed sample names and prints a line only on NamingException; the
     * loaded values are never printed.
     */
    public static void main( String[] args ) {
        try {

            ConsoleConfig cConfig = new ConsoleConfig();

            cConfig.readConsoleConfiguration( "Test ZFS Policy.Policies.Site.Org", "SAMPLE_TREE" );

        }
        catch( NamingException ne ) {
            System.out.println( "we blew chuncks!" );
        }

    }
}
