/*
 * Builds JDBC connection details for a database object held in the directory. readDBConfiguration
 * first reads a reference attribute on a policy or container object to get the database object's
 * name. readDBConfigFromObject then fetches that object's fourteen attributes into public fields
 * and ends by calling setURL. setURL joins a host address with either a fixed default prefix and
 * port or the four protocol fields from the directory, chosen by a flags bit, and throws
 * NDSUtilsException when neither form can be built. The host comes from Network Address and is
 * replaced by Host Server's address when that attribute resolves to one.
 */
package com.novell.application.zenworks.services.ndsutils;

import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsOctetString;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * DBConfig.java
 * <p>Data class extracted from DatabaseLocation object.
 */
public class DBConfig {

    public static final String A_ZEN_DATABASE_OBJECT = "zenlocDatabaseObject";
    public static final String A_ZFS_DATABASE_OBJECT = "zenlocZFSDatabaseObject";
    public static final String A_NAL_DATABASE_OBJECT = "zenlocNALDatabaseObject";
    
    public static final String A_ZEN_DB_USER = "zendbUser";
    public static final String A_ZEN_DB_PASSWORD = "zendbPassword";
    public static final String A_ZEN_JDBC_DRIVER = "zendbDriver";
    public static final String A_ZEN_JDBC_PROTOCOL = "zendbJDBCProtocol";
    public static final String A_ZEN_JDBC_SUBPROTOCOL = "zendbJDBCSubProtocol";
    public static final String A_ZEN_JDBC_SUBNAME = "zendbJDBCSubName";
    public static final String A_ZEN_JDBC_PORT = "zendbJDBCPort";
    public static final String A_ZEN_JDBC_FLAGS = "zendbJDBCFlags";
    public static final String A_NETWORK_ADDRESS = "Network Address";
    public static final String A_HOST_SERVER = "Host Server";
    public static final String A_ZEN_JDBC_SIDSERVICE = "zendbJDBCSIDService";
    public static final String A_ZEN_ODBC_DRIVERFILENAME = "zendbODBCDriverFileName";
    public static final String A_ZEN_ODBC_DATASOURCENAME = "zendbODBCDataSourceName";
    public static final String A_ZEN_ODBC_CONNECTIONPARAMS = "zendbODBCConnectionParameters";
    
    /**
     * Bit tested by setURL: when it is set in m_iFlags the default URL form is used and the four
     * JDBC protocol fields are ignored.
     */
    public static final int DB_FLAGS_USE_DEFAULTS = 0x01;
    
    public String m_szUserName = null;
    public String m_szPassword = null;
    public String m_szJDBCDriver = null;
    public String m_szURL = null;
    public String m_szJDBCProtocol;
    public String m_szJDBCSubProtocol;
    public String m_szJDBCSubName;
    public String m_szJDBCPort;
    public String m_szJDBCSIDService;
    public String m_szIPAddress;
    public String m_szODBCDriverFileName;
    public String m_szODBCDataSourceName;
    public String m_szODBCConnectionParameters;
    
    /**
     * Starts with the default bit set, so an object without zendbJDBCFlags gets the default URL
     * form; a stored value of 0 switches to the protocol-field form.
     */
    private int m_iFlags = DB_FLAGS_USE_DEFAULTS;


    /** Read the DB configuration for specified object
     * @param whichDB - Value value of DB config that we want to read.
     *            Expecting A_ZEN_DATABASE_OBJECT, A_ZFS_DATABASE_OBJECT
     *            or A_NAL_DATABASE_OBJECT
     * @param objDN - value ObjectDN
     * @param treeName - value treeName
     */
    public void readDBConfiguration( String whichDB, 
                                     String objDN,
                                     String treeName )
    throws NamingException, NDSUtilsException {

        // whichDB selects which reference attribute on objDN names the database object, and only
        // its first value is used.
        String databaseObject = findDatabaseObject( whichDB, objDN, treeName );

        // A missing or empty reference attribute reaches the caller here as NDSUtilsException
        // rather than as a null result.
        if( databaseObject == null ) {
            throw new NDSUtilsException("Unable to find DatabaseObject");
        }

        readDBConfigFromObject( databaseObject, treeName );

    }

    /** Read a databaseobject directly (either a reference one,
     *  or the zenlocDatabaseObject on the domain object).
     */
    public void readDBConfigFromObject( String databaseObject,
                                        String treeName ) 
    throws NamingException, NDSUtilsException {

        // Fields are overwritten only for attributes present on the object, so reading a second
        // object with the same DBConfig can mix values from both.
        DirContext dContext = NDSUtils.CreateContext( databaseObject,
                                                      treeName );

        // attribute names, indexed by the switch below
        String[] names = new String[] { A_ZEN_DB_USER,
                                        A_ZEN_DB_PASSWORD,
                                        A_ZEN_JDBC_DRIVER,
                                        A_ZEN_JDBC_PROTOCOL,
                                        A_ZEN_JDBC_SUBPROTOCOL,
                                        A_ZEN_JDBC_SUBNAME,
                                        A_ZEN_JDBC_PORT, 
                                        A_ZEN_JDBC_FLAGS, 
                                        A_NETWORK_ADDRESS,
                                        A_HOST_SERVER,
                                        A_ZEN_JDBC_SIDSERVICE,
                                        A_ZEN_ODBC_DRIVERFILENAME,
                                        A_ZEN_ODBC_DATASOURCENAME,
                                        A_ZEN_ODBC_CONNECTIONPARAMS

        };

        // A single request fetches all fourteen attributes. The order of names fixes the case
        // numbers below, and the JDBC fields and flags at positions 0 to 7 must come before Host
        // Server at 9, because that case may call setURL, which reads them.
        Attributes attrSet = dContext.getAttributes( "", names);
        Attribute attr;

        Object value;

        // read each of them individually
        for( int i=0; i < names.length ; i++ ) {
            attr = attrSet.get( names[i] );
            if( attr == null ) { // if attribute doesn't exist get to next attribute
                continue;
            }
            value = attr.get(); // for now we just get the first instance

            switch( i ) {

            case 0: // zendbUser
                // Each string case casts the value to NdsOctetString; a value of another syntax
                // throws ClassCastException out of this method.
                m_szUserName = new String( ((NdsOctetString)value).getOctetString() );
            break;

            case 1: // zendbPassword
                m_szPassword = new String( ((NdsOctetString)value).getOctetString() );
            break;

            case 2: // zendbDriver
                m_szJDBCDriver = new String( ((NdsOctetString)value).getOctetString() );
            break;
            
            case 3: // zendbJDBCProtocol
                m_szJDBCProtocol = new String( ((NdsOctetString)value).getOctetString() );
            break;
            
            case 4: // zendbJDBCSubProtocol
                m_szJDBCSubProtocol = new String( ((NdsOctetString)value).getOctetString() );
            break;
            
            case 5: // zendbJDBCSubName
                m_szJDBCSubName = new String( ((NdsOctetString)value).getOctetString() );
            break;
            
            case 6: // zendbJDBCPort
                m_szJDBCPort = new String( ((NdsOctetString)value).getOctetString() );
            break;
            
            case 7: // zendbJDBCFlags
                // Overrides the starting DB_FLAGS_USE_DEFAULTS value: 1 or 3 keeps the default URL
                // form, while 0 or 2 needs all four protocol fields to be present.
                m_iFlags = ((NdsInteger)value).intValue();
            break;
            
            case 8: // Network Address
                // Reduces the stored address text to the bare host. For prefix/host:port, the part
                // after the last slash is kept, giving host:port, and the colon and port are then
                // dropped, giving host.
                m_szIPAddress = new String(((NdsNetAddress) value).getAddress());
                if( m_szIPAddress != null ) {
                    int ndx = m_szIPAddress.lastIndexOf( '/' );
                    if( ndx != -1 ) {
                        m_szIPAddress = m_szIPAddress.substring(ndx+1);
                    }
                    if((ndx = m_szIPAddress.indexOf(':')) != -1) {
                        // throw out the port
                        m_szIPAddress = m_szIPAddress.substring(0,ndx);
                    }
                }
                break;
                
            case 9: // Host Server
                // The server's distinguished name is looked up for its IP addresses; when one is
                // found it replaces any address taken from Network Address, because case 9 runs
                // after case 8.
                String hostServer = new String( ((NdsDistinguishedName) value).getDistinguishedName() );
                if( hostServer != null ) {
                    String addrs[] = NDSUtils.ReadNCPServerIPAddrs( hostServer, treeName );
                    if( addrs != null && addrs[0] != null ) {
                        // With exactly one address, that address becomes the host without building
                        // a URL here; setURL still runs at the end of the method.
                        if( addrs.length == 1 ) {
                            m_szIPAddress = addrs[0];
                        } 
                        else { // multi-homed server: try each address in turn

                            String dbDriver = m_szJDBCDriver;
                            String dbUser = m_szUserName;
                            String dbPass = m_szPassword;
                            boolean found = false;

                            // validate the driver, etc.
                            if( !found ) {
                                if( dbDriver == null ) {
                                    dbDriver = "com.sybase.jdbc2.jdbc.SybDriver";
                                }
                                if( dbUser == null ) {
                                    dbUser = "dba";
                                }
                                if( dbPass == null ) {
                                    dbPass = "sql";
                                }
                            }

                            // get the connection string
                            for( int j=0 ; !found && j < addrs.length ; j++ ) {
                                try {
                                    m_szIPAddress = addrs[j];
                                    setURL();
                                    found = true;
                                } 
                                catch( NDSUtilsException ndsue ) {
                                    found = false;
                                    throw ndsue;
                                }
                            }
                            if( found == false ) {
                                throw new NDSUtilsException( "Database host address not found" );
                            }
                        }
                    }
                }
                break;
            
            case 10: // zendbJDBCSIDService
                m_szJDBCSIDService = new String( ((NdsOctetString)value).getOctetString() );
            break;
            
            case 11: // zendbODBCDriverFileName
                m_szODBCDriverFileName = new String( ((NdsOctetString)value).getOctetString() );
            break;
            
            case 12: // zendbODBCDataSourceName
                m_szODBCDataSourceName = new String( ((NdsOctetString)value).getOctetString() );
            break;
            
            case 13: // zendbODBCConnectionParameters
                m_szODBCConnectionParameters = new String( ((NdsOctetString)value).getOctetString() );
            break;

            }
        }

        // Builds m_szURL from whatever fields were read. A missing host address, or a cleared
        // default bit without all four protocol fields, throws NDSUtilsException.
        setURL();

        return;
    }

    /** Find a "reference database object."  This is a database
     *  object held somewhere within the NDS tree referenced by
     *  the database parameters assigned to a particular
     *  context.
     */
    public String findDatabaseObject( String whichDB,
                                      String objDN,
                                      String treeName )
    throws NamingException, NDSUtilsException {
        // The reference attribute is read from objDN's own context; a null array or a null first
        // element both mean that no database object is named.
        DirContext dContext = NDSUtils.CreateContext( objDN, treeName );

        String[] attrs = NDSUtils.ReadMVStrings( dContext, whichDB );

        if( attrs != null && attrs[0] != null ) {
            return attrs[0];
        } else {
            return null;
        }
    }


    /**
     * Reads the sample reference through the full two-step path and prints the same line for
     * either exception type; the results are never printed.
     */
    public static void main( String[] args ) {
        try {

            DBConfig dbConfig = new DBConfig();
            dbConfig.readDBConfiguration( A_ZEN_DATABASE_OBJECT,
                                          "Database Location Policy.Policies.Site.Org", 
                                          "SAMPLE_TREE" );
        }
        catch( NamingException ne ) {
            System.out.println( "we blew chuncks!" );
        }
        catch( NDSUtilsException ndsue ) {
            System.out.println( "we blew chuncks!" );
        }
    }

    /** Build a vendor specific URL for connecting to db's
     */
    private void setURL() throws NDSUtilsException {

        // create the JDBC connection string
        boolean isSet = false;

        // Without a host address neither URL form applies, so isSet stays false and the method
        // throws.
        if( m_szIPAddress != null ) {

            // Default form: the fixed prefix, then the host, then port 2638, so host h gives the
            // prefix followed by h:2638.
            if( ( m_iFlags & DB_FLAGS_USE_DEFAULTS) == DB_FLAGS_USE_DEFAULTS ) {
                m_szURL= new StringBuffer("jdbc:sybase:Tds:").append(m_szIPAddress).append(":2638").toString();
                isSet = true;
            }
            else {
                // The custom form needs all four fields. With protocol jdbc, subprotocol p,
                // subname s and port n, host h yields jdbc:p:s:h:n. If any of the four is null,
                // nothing is built and the method throws.
                if( (m_szJDBCProtocol != null) &&
                    (m_szJDBCSubProtocol != null) &&
                    (m_szJDBCSubName != null) &&
                    (m_szJDBCPort != null ) ) {
                    m_szURL = new StringBuffer( m_szJDBCProtocol ).append( ":" ).append( m_szJDBCSubProtocol )
                                                                  .append( ":" ).append( m_szJDBCSubName )
                                                                  .append( ":" ).append( m_szIPAddress )
                                                                  .append( ":" ).append( m_szJDBCPort ).toString();
                    isSet = true;
                }
            }
        }


        // m_szURL keeps its earlier value when this throws.
        if( isSet == false ) {
            throw new NDSUtilsException( "Unable to read configuration" );
        }

    }

}
