// Stand-in for the directory SDK's com.novell.service.ndssdk.jndi.ldap.ext.GetEffectiveRightsResponse
// (the maker's library, not served by any registry): the answer of GetEffectiveRightsRequest, the
// rights bitmask.
package com.novell.service.ndssdk.jndi.ldap.ext;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Arrays;

import javax.naming.NamingException;
import javax.naming.ldap.ExtendedResponse;

public class GetEffectiveRightsResponse implements ExtendedResponse
{
    /** The rights bitmask of the response. */
    public static class Rights
    {
        private final int m_rights;

        Rights(int rights)
        {
            m_rights = rights;
        }

        public int getRights()
        {
            return m_rights;
        }
    }

    private final String m_id;
    private final byte[] m_value;
    private final Rights m_rights;

    GetEffectiveRightsResponse(String id, byte[] berValue, int offset, int length) throws NamingException
    {
        m_id = id;
        m_value = (berValue == null) ? new byte[0] : Arrays.copyOfRange(berValue, offset, offset + length);
        // SEQUENCE { rights INTEGER }
        if (m_value.length < 4 || m_value[0] != 0x30 || m_value[2] != 0x02)
            throw new NamingException("Invalid effective rights response");
        int len = m_value[3] & 0xFF;
        if (4 + len > m_value.length)
            throw new NamingException("Invalid effective rights response");
        m_rights = new Rights(new BigInteger(Arrays.copyOfRange(m_value, 4, 4 + len)).intValue());
    }

    public Rights getRights()
    {
        return m_rights;
    }

    public String getID()
    {
        return m_id;
    }

    public byte[] getEncodedValue()
    {
        return m_value.clone();
    }

    static byte[] tlv(int tag, byte[] value)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int len = value.length;
        if (len < 128) {
            out.write(len);
        }
        else {
            byte[] l = BigInteger.valueOf(len).toByteArray();
            int off = (l[0] == 0) ? 1 : 0;
            out.write(0x80 | (l.length - off));
            out.write(l, off, l.length - off);
        }
        out.write(value, 0, len);
        return out.toByteArray();
    }
}
