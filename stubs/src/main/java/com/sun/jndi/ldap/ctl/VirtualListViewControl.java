// Stand-in for the LDAP booster pack's com.sun.jndi.ldap.ctl.VirtualListViewControl (outside code,
// not served by any registry): the virtual list view request control of RFC 2891, by offset.
package com.sun.jndi.ldap.ctl;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

import javax.naming.ldap.BasicControl;

public class VirtualListViewControl extends BasicControl
{
    public static final String OID = "2.16.840.1.113730.3.4.9";

    public VirtualListViewControl(int targetOffset, int listSize, int beforeCount, int afterCount, boolean criticality)
    {
        super(OID, criticality, tlv(0x30, cat(integer(beforeCount), integer(afterCount),
                tlv(0xA0, cat(integer(targetOffset), integer(listSize))))));
    }

    static byte[] integer(int i)
    {
        return tlv(0x02, BigInteger.valueOf(i).toByteArray());
    }

    static byte[] cat(byte[]... parts)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts)
            out.write(p, 0, p.length);
        return out.toByteArray();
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
