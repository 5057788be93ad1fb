// Stand-in for the SNMP library's value types (outside code, not served by any registry):
// a value that writes itself in BER, as SNMP carries it.
package Snmp2;

import java.io.ByteArrayOutputStream;

public abstract class SnmpValue
{
    protected abstract int tag();

    protected abstract byte[] contents() throws SnmpException;

    public byte[] encode() throws SnmpException
    {
        return encode(tag(), contents());
    }

    /** BER tag, definite length and contents. */
    public static byte[] encode(int tag, byte[] contents)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int len = contents.length;
        if (len < 128) {
            out.write(len);
        }
        else {
            int n = (len > 0xFFFF) ? 3 : (len > 0xFF ? 2 : 1);
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--)
                out.write((len >> (8 * i)) & 0xFF);
        }
        out.write(contents, 0, len);
        return out.toByteArray();
    }
}
