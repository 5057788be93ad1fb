/*
 * Stands in for the directory client library's JCAttributeDef (novell.jclient): an attribute
 * definition of the schema (constraint flags: 1 single valued, 2 sized, 4 nonremovable, 8 read
 * only, 0x10 hidden, 0x20 string, 0x80 public read, 0x40000 64-bit integer).
 */
package novell.jclient;

public class JCAttributeDef
{
	private String name;
	private long constraints;
	private int syntax;
	private long lowerLimit;
	private long upperLimit;
	private byte[] asnOneID;

	public JCAttributeDef(String name, long constraints, int syntax, long lowerLimit, long upperLimit, byte[] asnOneID)
	{
		this.name = name;
		this.constraints = constraints;
		this.syntax = syntax;
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		this.asnOneID = asnOneID;
	}

	public String getName()
	{
		return name;
	}

	public long getConstraints()
	{
		return constraints;
	}

	public int getSyntax()
	{
		return syntax;
	}

	public long getLowerLimit()
	{
		return lowerLimit;
	}

	public long getUpperLimit()
	{
		return upperLimit;
	}

	public byte[] getAsnOneID()
	{
		return asnOneID;
	}

	boolean isSingleValued()
	{
		return (constraints & 1) != 0;
	}
}
