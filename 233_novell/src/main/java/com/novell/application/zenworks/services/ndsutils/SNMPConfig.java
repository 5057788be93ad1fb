/*
 * Reads the SNMP target addresses stored on a directory object. readSNMPConfiguration opens a
 * context on the object and stores the text of each value of zenlocSNMPTargets in m_netAddresses.
 * ReadNetAddresses turns a multi-valued network address attribute into a String array, or null
 * when the attribute cannot be read.
 */
package com.novell.application.zenworks.services.ndsutils;

import com.novell.service.nds.NdsNetAddress;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;

/** Data class for SNMP configuration data
 */
public class SNMPConfig {

    public static final String A_ZEN_SNMP_TARGETS = "zenlocSNMPTargets";

    /**
     * Null until a read, and null again after a read in which the attribute could not be read.
     */
    public String[] m_netAddresses = null;

    /** Read the SNMP configuration for specified object
     */
    public void readSNMPConfiguration( String objDN, String treeName )
                                       throws NamingException, NDSUtilsException {

        DirContext dContext = NDSUtils.CreateContext( objDN, treeName );

        m_netAddresses = ReadNetAddresses( dContext, A_ZEN_SNMP_TARGETS );
    }

/**
 * ReadNetAddresses
 * @param dContext  context of the object to read from
 * @param szAttribute  name of attribute to read
 * 
 * This function reads network address attributes.
 * Returns null if the attribute can't be read.
 */    
    public String[] ReadNetAddresses( DirContext dContext, 
                                      String szAttribute )
                                      throws NamingException, NDSUtilsException {

        int syntaxID = 0;
        Vector names = new Vector();
        Attribute attr;

        try {
            // An NDSUtilsException from this read means the attribute is unavailable and becomes a
            // null result; a NamingException still reaches the caller.
            attr = NDSUtils.ReadAttribute( dContext, "", szAttribute );
        } catch( NDSUtilsException ndsue ) {
            return null;
        }

        NamingEnumeration attrValueEnum = attr.getAll();

        String[] strNames;

        if( attrValueEnum != null ) {

            NdsNetAddress netAddress;

            while( attrValueEnum.hasMoreElements() ) {

                // Each value must be an NdsNetAddress, otherwise this cast throws
                // ClassCastException.
                netAddress = (NdsNetAddress)attrValueEnum.nextElement();

                names.addElement( new String( netAddress.getAddress() ) );
            }

            // An attribute with no values yields a zero-length array, not null.
            strNames = new String[ names.size()];
            names.copyInto( strNames );
        }
        else {
            strNames = null;
        }

        return strNames;
    }

    /**
     * Prints a line only on NamingException; an NDSUtilsException is caught and produces no
     * output.
     */
    public static void main( String[] args ) {
        try {

            SNMPConfig snmpConfig = new SNMPConfig();

            snmpConfig.readSNMPConfiguration( "Test ZFS Policy.Policies.Site.Org", "SAMPLE_TREE" );
        }
        catch( NamingException ne ) {
            System.out.println( "we blew chuncks!" );
        }
        catch( NDSUtilsException ndsue ) {
        }
    }
}
