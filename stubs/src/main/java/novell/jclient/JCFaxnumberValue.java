/*
 * Stands in for the directory client library's JCFaxnumberValue (novell.jclient): a value of syntax 11 (facsimile telephone number).
 */
package novell.jclient;

public class JCFaxnumberValue extends JCValue
{
	String telephoneNumber;
	int bitCount;
	byte[] parameters;

	public JCFaxnumberValue()
	{
		super(11);
	}

	public JCFaxnumberValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String telephoneNumber, int bitCount, byte[] parameters)
	{
		super(11, attributeName, operation, flags, timestamp);
		this.telephoneNumber = telephoneNumber;
		this.bitCount = bitCount;
		this.parameters = parameters;
	}

	public String getTelephoneNumber()
	{
		return telephoneNumber;
	}

	public int getBitCount()
	{
		return bitCount;
	}

	public byte[] getParameters()
	{
		return parameters;
	}

	public String toString()
	{
		return String.valueOf(telephoneNumber);
	}
}
