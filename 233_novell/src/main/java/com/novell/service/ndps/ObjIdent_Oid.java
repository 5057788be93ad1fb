package com.novell.service.ndps;

/**
 * This class represents NDPS Object Identifiers.
 */

public class ObjIdent_Oid  extends ObjIdentification
{
	private Oid oid;
	
	public ObjIdent_Oid(Oid item)  
	{
		// 3 is the identification kind handed to ObjIdentification for the plain Oid form.
		super(3);
		oid = new Oid(item);
	}
	
		
	public Object clone()
	{
		ObjIdent_Oid obj = (ObjIdent_Oid)super.clone();
		obj.oid = new Oid(oid);
		return obj;
	}
	
	/**
	 * returns the Oid of the object
	 */
	public Oid getOid()
	{
		return oid;
	}
	

	/**
	 * returns a text description of this ObjIdent_Oid
	 */
   
	public String getString()
	{
		OidUtil oidu = new OidUtil ();
		String temp = null;

		// An interpretation error is swallowed, so the result then ends in "null".
		try {
   			temp = oidu.interpret(oid);
   		}
   		catch (NDPSException e) {}
   		return NDPSException.getString("OBJECT_IDENTIFICATION") + temp;
   			
	}

}
