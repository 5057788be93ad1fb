/*
 * Holds an extended response's OID and its BER value, keeping a private copy of the given slice
 * and returning both through the ExtendedResponse getters.
 */
package com.novell.admin.ns.ldap.jndi;

import javax.naming.ldap.ExtendedResponse;

/**
 * The server's answer to an XMLPayloadRequest: the response OID and its BER encoded value.
 */
public class XMLPayloadResponse implements ExtendedResponse
{
    private String id;
    private byte[] value;

    public XMLPayloadResponse( String id, byte[] berValue, int berOffset, int berLength )
    {
        this.id = id;
        // A null buffer leaves value null; otherwise only berLength bytes from berOffset are
        // copied.
        if( berValue != null )
        {
            this.value = new byte[berLength];
            System.arraycopy( berValue, berOffset, this.value, 0, berLength );
        }
    }

    public String getID()
    {
        return this.id;
    }

    public byte[] getEncodedValue()
    {
        return this.value;
    }

} // class XMLPayloadResponse
