// Stand-in for the LDAP booster pack's com.sun.jndi.ldap.ctl.VirtualListViewResponseControl (outside
// code, not served by any registry): the virtual list view response control of RFC 2891.
package com.sun.jndi.ldap.ctl;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import javax.naming.ldap.BasicControl;

public class VirtualListViewResponseControl extends BasicControl
{
    public static final String OID = "2.16.840.1.113730.3.4.10";

    private int m_targetOffset;
    private int m_listSize;
    private int m_resultCode;
    private byte[] m_contextID = null;

    public VirtualListViewResponseControl(String id, boolean criticality, byte[] value) throws IOException
    {
        super(id, criticality, value);
        // SEQUENCE { targetPosition INTEGER, contentCount INTEGER, result ENUMERATED, contextID OCTET STRING OPTIONAL }
        int[] pos = {0};
        byte[] seq = read(value, pos, 0x30);
        pos[0] = 0;
        m_targetOffset = new BigInteger(read(seq, pos, 0x02)).intValue();
        m_listSize = new BigInteger(read(seq, pos, 0x02)).intValue();
        m_resultCode = new BigInteger(read(seq, pos, 0x0A)).intValue();
        if (pos[0] < seq.length)
            m_contextID = read(seq, pos, 0x04);
    }

    private static byte[] read(byte[] b, int[] pos, int tag) throws IOException
    {
        if (pos[0] + 2 > b.length || (b[pos[0]] & 0xFF) != tag)
            throw new IOException("Invalid virtual list view response");
        int p = pos[0] + 1;
        int len = b[p++] & 0xFF;
        if ((len & 0x80) != 0) {
            int n = len & 0x7F;
            len = 0;
            for (int i = 0; i < n; i++)
                len = (len << 8) | (b[p++] & 0xFF);
        }
        if (p + len > b.length)
            throw new IOException("Invalid virtual list view response");
        pos[0] = p + len;
        return Arrays.copyOfRange(b, p, p + len);
    }

    public int getTargetOffset() { return m_targetOffset; }
    public int getListSize() { return m_listSize; }
    public int getResultCode() { return m_resultCode; }
    public byte[] getContextID() { return m_contextID; }
}
