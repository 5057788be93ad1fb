package com.novell.admin.ns.ldap.jndi;

import com.sun.jndi.ldap.BerEncoder;

import java.io.IOException;

import javax.naming.NamingException;
import javax.naming.ldap.ExtendedRequest;
import javax.naming.ldap.ExtendedResponse;

public class XMLPayloadRequest implements ExtendedRequest
{
    /**
     * Extended operation OID sent as the request name; getID returns it.
     */
    public static final String  XML_PAYLOAD_OID = "2.16.840.1.113719.1.27.100.96";

    private String                      servicePath = null;
    private String                      xmlRequest = null;



    /**
     * Create an XMLPayloadRequest object suitable for use with the
     * eDirectory XML payload mechanism.  The servicePath parameter
     * should represent a valid XML service built into eDirectory, as
     * described in the iMonitor documentation.  The xmlRequest parameter
     * should represent a valid XML document (as a String), which represents
     * a valid input xml request document, per the iMonitor documentation.
     */
    public XMLPayloadRequest()
    {
    }

    /**
     * Both values go unchecked; they are only used when getEncodedValue builds the BER.
     */
    public XMLPayloadRequest( String servicePath, String xmlRequest )
    {
        super();
        this.servicePath = servicePath;
        this.xmlRequest = xmlRequest;
    }


    /**
     * Called by JNDI to construct a class which represents a response specific
     * to the LDAP extended operation.  In our case, we return our custom extended
     * response which knows how to decode the BER for the XML payload.
     */
    public ExtendedResponse createExtendedResponse( String id, byte[] berValue, int berOffset, int berLength )  throws NamingException
    {
        // The response is built from the slice of berValue given by offset and length.
        return new XMLPayloadResponse( id, berValue, berOffset, berLength );
    }

    /**
     * Return the id (OID) associated with this extended operation -- in
     * this case, the OID for XML service.  This may be used by JNDI to
     * lookup appropriate factory classes (for creating ExtendedRequest
     * and ExtendedResponse objects).
     */
    public String getID()
    {
        return XML_PAYLOAD_OID;
    }

    /**
     * Return the encoded value to be communicated to the LDAP server as
     * part of the value in the Extended Operation request.  In our
     * case, the BER which represents the service path and XML request.
     */
    public byte[] getEncodedValue()
    {
        // XMLPayload ::= SEQUENCE {
        //            servicePath            OCTET STRING,
        //            xmlIn                  OCTET STRING
        //         }
        //
        BerEncoder          ber = new BerEncoder();

        try
        {
            // 0x30 is the BER tag for a constructed SEQUENCE, matching the structure above.
            int tag = 0x30;
            ber.beginSeq( tag );
                // Order matters: the service path must be encoded before the XML request to match
                // the SEQUENCE layout.
                ber.encodeString( this.servicePath, true );
                ber.encodeString( this.xmlRequest, true );
            ber.endSeq();
        }
        catch(IOException e)
        {
            // IOException is rethrown unchecked because getEncodedValue is not declared to throw
            // it.
            throw new IllegalStateException( "XMLPayload Encoding error: " + e.toString() );
        }

        // Returns only the bytes written, not the whole encoder buffer.
        return ber.getTrimmedBuf();
    }


    public void setServicePath( String servicePath )
    {
        this.servicePath = servicePath;
    }

    public void setXMLRequest( String xmlRequest )
    {
        this.xmlRequest = xmlRequest;
    }

    public String getServicePath()
    {
        return this.servicePath;
    }

    public String getXMLRequest()
    {
        return this.xmlRequest;
    }

} // class XMLPayloadRequest
