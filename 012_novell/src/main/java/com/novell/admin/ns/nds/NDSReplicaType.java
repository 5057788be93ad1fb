package com.novell.admin.ns.nds;

/**
* Represents the class to store the type values for enumeration on the stub.
* Extensible class with simple type storage.
*
*/
public class NDSReplicaType
{
	/**
	* Integer Flags replica type
	*/
	public static final int TYPE_UNKNOWN=-1;

	public static final int TYPE_MASTER=0;

	public static final int TYPE_RW=1;

	public static final int TYPE_RO=2;

	public static final int TYPE_SUBREF=3;

	public static final int TYPE_VIR_RW=4;

	public static final int TYPE_VIR_RO=5;

	public static final int COUNT=6;

	/**
	 * Display names come from the "rt" keys of the resource bundle when the class loads.
	 */
	public static final NDSReplicaType MASTER = new NDSReplicaType( nds.getString("rt1"), TYPE_MASTER );

	public static final NDSReplicaType RW = new NDSReplicaType( nds.getString("rt2"), TYPE_RW );

	public static final NDSReplicaType RO = new NDSReplicaType( nds.getString("rt3"), TYPE_RO );

	public static final NDSReplicaType SUBREF = new NDSReplicaType( nds.getString("rt4"), TYPE_SUBREF );

	public static final NDSReplicaType VIRRW = new NDSReplicaType( nds.getString("rt5"), TYPE_VIR_RW );

	public static final NDSReplicaType VIRRO = new NDSReplicaType( nds.getString("rt6"), TYPE_VIR_RO );

	public static final NDSReplicaType UNKNOWN = new NDSReplicaType( nds.getString("rt7"), NDSReplicaType.TYPE_UNKNOWN );

	private String typeN;

	private int typeI;

	public String getTypeName()
	{
		return typeN;
	}

	public int getType()
	{
		return typeI;
	}

	/**
    * Returns the <code>NDSReplicaType</code> object for a type value.
	*
    * @param type An integer type value.
	* It corresponds to <code>TYPE_</code> in <code>NDSReplicaType</code>.
	* @return An encapsulated <code>NDSReplicaType</code> object
    */
	public static NDSReplicaType getNDSReplicaType(int type)
	{
		// Values outside 0 to 5, including COUNT and -1, return the shared UNKNOWN instance and
		// never null.
		NDSReplicaType ndsReplicaType = NDSReplicaType.UNKNOWN;
		switch (type)
		{
			case TYPE_MASTER:
				ndsReplicaType = NDSReplicaType.MASTER;
				break;
			case TYPE_RW:
				ndsReplicaType = NDSReplicaType.RW;
				break;
			case TYPE_RO:
				ndsReplicaType = NDSReplicaType.RO;
				break;
			case TYPE_SUBREF:
				ndsReplicaType = NDSReplicaType.SUBREF;
				break;
			case TYPE_VIR_RW:
				ndsReplicaType = NDSReplicaType.VIRRW;
				break;
			case TYPE_VIR_RO:
				ndsReplicaType = NDSReplicaType.VIRRO;
				break;
		}
		return ndsReplicaType;
	}

	/**
	 * The constructor is protected so that subclasses can add types while other callers use the
	 * shared constants.
	 */
	protected NDSReplicaType( String type, int i )
	{
		typeN = type;
		typeI = i;
	}
}
