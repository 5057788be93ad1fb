// Stand-in for the directory SDK's com.novell.service.ndssdk.jndi.ldap.ext.GetEffectiveRightsRequest
// (the maker's library, not served by any registry): the LDAP extended operation that asks for a
// trustee's effective rights to an object's attribute.
package com.novell.service.ndssdk.jndi.ldap.ext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.naming.NamingException;
import javax.naming.ldap.ExtendedRequest;
import javax.naming.ldap.ExtendedResponse;

public class GetEffectiveRightsRequest implements ExtendedRequest
{
    public static final String OID = "2.16.840.1.113719.1.27.100.33";
    private final byte[] m_value;

    public GetEffectiveRightsRequest(String objectDN, String trusteeDN, String attrName) throws IOException
    {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        byte[][] parts = { octets(objectDN), octets(trusteeDN), octets(attrName) };
        for (byte[] p : parts)
            content.write(p, 0, p.length);
        m_value = GetEffectiveRightsResponse.tlv(0x30, content.toByteArray());
    }

    private static byte[] octets(String s)
    {
        return GetEffectiveRightsResponse.tlv(0x04, ((s == null) ? "" : s).getBytes(StandardCharsets.UTF_8));
    }

    public String getID()
    {
        return OID;
    }

    public byte[] getEncodedValue()
    {
        return m_value.clone();
    }

    public ExtendedResponse createExtendedResponse(String id, byte[] berValue, int offset, int length) throws NamingException
    {
        return new GetEffectiveRightsResponse(id, berValue, offset, length);
    }
}
