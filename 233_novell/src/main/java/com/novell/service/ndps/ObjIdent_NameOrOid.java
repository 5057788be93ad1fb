package com.novell.service.ndps;

/**
 * This class used to represent an object in the  NDPS system.
 * It may be used as a designator for and object in an operation,
 * or in an NDPSError message.
 * 
 * This class holds either a name or an Oid.
 */
public class ObjIdent_NameOrOid extends ObjIdentification 
{
	/**
	 * NAME selects the name field and any other value selects the oid field; only the selected one
	 * is ever set.
	 */
	private int nameOrOidDesignator;
	private String name;
	private Oid oid;
	public final static int NWDP_DESIGNATOR_OID		    = 1;
	public final static int NWDP_DESIGNATOR_NAME	    = 2;

	public ObjIdent_NameOrOid (NameOrOid item)
	{
		// 5 is the identification kind handed to ObjIdentification for this name-or-Oid form.
		super(5);
		nameOrOidDesignator = item.getType();

		// Any type other than NAME is treated as an Oid.
		if (nameOrOidDesignator == NWDP_DESIGNATOR_NAME)
			name = new String(item.getName());
		else
			oid = new Oid(item.getOid());
	}
	
	public ObjIdent_NameOrOid (Oid item)
	{
		super(5);
		nameOrOidDesignator = NWDP_DESIGNATOR_OID;
		oid = new Oid(item);
	}
	
	public ObjIdent_NameOrOid (String item)
	{
		super(5);
		nameOrOidDesignator = NWDP_DESIGNATOR_NAME;
		name = new String(item);
	}
	
	public Object clone()
	{
		ObjIdent_NameOrOid obj = (ObjIdent_NameOrOid )super.clone();
		// Copies the superclass field explicitly alongside the deep copy of whichever variant is
		// set.
		obj.designator = designator;
		if (nameOrOidDesignator == NWDP_DESIGNATOR_NAME)
			obj.name = new String(name);
		else
			obj.oid = new Oid(oid);
		return obj;
	}
	
	public String getName()
	{
		if (nameOrOidDesignator == NWDP_DESIGNATOR_NAME)
			return name;
		else
            return null;
	}
	
	public Oid getOid()
	{
		if (nameOrOidDesignator == NWDP_DESIGNATOR_OID)
			return oid;
		else
            return null;
	}
	
	public String getString()
	{
		String temp = null;

		// If the Oid cannot be interpreted the error is swallowed and the text ends in "null".
		if (nameOrOidDesignator == NWDP_DESIGNATOR_OID)
		{
			try {
	    		temp = new OidUtil().interpret(oid);
	    	}
	    	catch (NDPSException e) {}
		}
		else
			temp = name;
		
		return NDPSException.getString("OBJECT_IDENTIFICATION") + temp;
	}

	public int getType()
	{
		return nameOrOidDesignator;
	}
}
