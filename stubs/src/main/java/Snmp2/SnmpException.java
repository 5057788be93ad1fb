// Stand-in for the SNMP library's Snmp2.SnmpException (outside code, not served by any registry):
// the error of building or sending an SNMP message.
package Snmp2;

public class SnmpException extends Exception
{
    public SnmpException(String message)
    {
        super(message);
    }
}
