/*
 * Stands in for the directory client library's JCClassDef (novell.jclient): a class definition of
 * the schema (characteristics: 1 container, 2 effective, 4 nonremovable, 0x20 auxiliary).
 */
package novell.jclient;

public class JCClassDef
{
	private String name;
	private long characteristics;
	private String[] superClasses;
	private String[] containmentClasses;
	private String[] namingAttributes;
	private String[] mandatoryAttributes;
	private String[] optionalAttributes;
	private JCAclValue[] defaultACL;
	private byte[] asnOneID;

	public JCClassDef(String name, long characteristics, String[] superClasses, String[] containmentClasses,
			String[] namingAttributes, String[] mandatoryAttributes, String[] optionalAttributes,
			JCAclValue[] defaultACL, byte[] asnOneID)
	{
		this.name = name;
		this.characteristics = characteristics;
		this.superClasses = nonNull(superClasses);
		this.containmentClasses = nonNull(containmentClasses);
		this.namingAttributes = nonNull(namingAttributes);
		this.mandatoryAttributes = nonNull(mandatoryAttributes);
		this.optionalAttributes = nonNull(optionalAttributes);
		this.defaultACL = defaultACL;
		this.asnOneID = asnOneID;
	}

	private static String[] nonNull(String[] a)
	{
		return a == null ? new String[0] : a;
	}

	public String getName()
	{
		return name;
	}

	public long getCharacteristics()
	{
		return characteristics;
	}

	public String[] getSuperClasses()
	{
		return superClasses;
	}

	public String[] getContainmentClasses()
	{
		return containmentClasses;
	}

	public String[] getNamingAttributes()
	{
		return namingAttributes;
	}

	public String[] getMandatoryAttributes()
	{
		return mandatoryAttributes;
	}

	public String[] getOptionalAttributes()
	{
		return optionalAttributes;
	}

	public JCAclValue[] getDefaultACL()
	{
		return defaultACL;
	}

	public byte[] getAsnOneID()
	{
		return asnOneID;
	}

	/** A copy with attributes added to and removed from the optional list. */
	JCClassDef withOptional(String[] add, String[] remove)
	{
		java.util.ArrayList list = new java.util.ArrayList(java.util.Arrays.asList(optionalAttributes));
		for (int i = 0; remove != null && i < remove.length; i++) {
			for (int j = list.size() - 1; j >= 0; j--) {
				if (((String)list.get(j)).equalsIgnoreCase(remove[i])) list.remove(j);
			}
		}
		for (int i = 0; add != null && i < add.length; i++) {
			list.add(add[i]);
		}
		return new JCClassDef(name, characteristics, superClasses, containmentClasses, namingAttributes,
				mandatoryAttributes, (String[])list.toArray(new String[list.size()]), defaultACL, asnOneID);
	}
}
