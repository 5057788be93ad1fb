// Stand-in for the SNMP library's Snmp2.SnmpOID (outside code, not served by any registry):
// an OBJECT IDENTIFIER value given in dotted form, e.g. ".1.3.6.1.4.1.23".
package Snmp2;

import java.io.ByteArrayOutputStream;

public class SnmpOID extends SnmpValue
{
    private final String m_oid;

    public SnmpOID(String oid)
    {
        m_oid = oid;
    }

    protected int tag()
    {
        return 0x06;
    }

    protected byte[] contents() throws SnmpException
    {
        String s = m_oid.startsWith(".") ? m_oid.substring(1) : m_oid;
        String[] parts = s.split("\\.");
        if (parts.length < 2)
            throw new SnmpException("Invalid OID: " + m_oid);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
            for (int i = 2; i < parts.length; i++) {
                long v = Long.parseLong(parts[i]);
                int n = 0;
                for (long t = v; t >= 0x80; t >>= 7) n++;
                for (int j = n; j >= 0; j--) {
                    int b = (int) ((v >> (7 * j)) & 0x7F);
                    out.write(j == 0 ? b : (b | 0x80));
                }
            }
        }
        catch (NumberFormatException e) {
            throw new SnmpException("Invalid OID: " + m_oid);
        }
        return out.toByteArray();
    }

    public String toString()
    {
        return m_oid;
    }
}
