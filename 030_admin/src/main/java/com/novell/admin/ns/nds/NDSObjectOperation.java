package com.novell.admin.ns.nds;

import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.ValueComponent;

/**
* collects information to describe an operation to make on the value list of a given
* attribute.This subclass understands a variety of NDS-specific Syntaxes for Attributes.
*/
public class NDSObjectOperation extends ObjectOperation
{

	/**
	* Create an ObjectOperation that desribes an operation on the attribute described by
	* the NDSAttributeDefinition
    * @param oppAttrDef the attr to make operation on
    * @param operation the operation to make.
    */
    public NDSObjectOperation (NDSAttributeDefinition oppAttrDef, int operation) throws NamespaceException
	{
		// The operation targets a new NDSObjectAttribute for the definition that carries no
		// values.
		super (new NDSObjectAttribute(oppAttrDef), operation);
	}
        
 
	/** Create an ObjectOperation that desribes an operation that creates an attribute
	* of a given Syntax and which will receive the desired vals
    * @param synt the attr to make operation on
    * @param vals the values to add on the new ObjectAttribute instance
    * @param operation the operation to make.
    */
	public NDSObjectOperation (NDSAttributeDefinition synt, ValueComponent[] vals, int operation) throws NamespaceException
	{
		// The new attribute starts with the given values; NamespaceException from building it
		// passes to the caller.
		super (new NDSObjectAttribute(synt, vals), operation);
	}
}
