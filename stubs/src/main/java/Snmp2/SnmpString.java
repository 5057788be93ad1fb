// Stand-in for the SNMP library's Snmp2.SnmpString (outside code, not served by any registry):
// an OCTET STRING value.
package Snmp2;

import java.nio.charset.StandardCharsets;

public class SnmpString extends SnmpValue
{
    private final String m_value;

    public SnmpString(String value)
    {
        m_value = (value == null) ? "" : value;
    }

    protected int tag()
    {
        return 0x04;
    }

    protected byte[] contents()
    {
        return m_value.getBytes(StandardCharsets.UTF_8);
    }

    public String toString()
    {
        return m_value;
    }
}
