package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * 	This is a single-value strategy to accommodate a binary syntax with an
 * 	associated custom facade.
 */
final	class	SupportedAlgorithmStrategy	
	extends		HexStrategy
{
  /**
   * Only raw bytes and hex text are accepted; any other type makes createValueComponent(Object)
   * throw.
   */
  public boolean canCreateValue(Object obj) {
      return ((obj instanceof byte[]) || ( obj instanceof String));
  }

	public	ValueComponent	createValueComponent()
	{
		// The default value is a single zero byte rather than an empty array.
		return	new HexValue( getSyntax(), new byte[1] );
	}

  public ValueComponent createValueComponent(Object obj) throws ComponentCreationException {
      if(obj instanceof byte[]) {
	  return new HexValue( getSyntax(), (byte[])obj);
      } else if(obj instanceof String) {
	  String str = (String)obj;
	  // A String is read as hex text, so each byte takes two characters of input.
	  byte[] bytes = NSUtil.hexStringToByteArray( str );
	  return new HexValue( getSyntax(), bytes );
      }

      throw new ComponentCreationException();
  }
	/**
	 * 	%%% PENDING:  We might consider registering
	 * 	% this syntax with a unique adapter for an external representation
	 * 	% of an array of strings (like octet strings)
	 */
	public	Syntax			getSyntax()
	{
		// This syntax is what every HexValue built here is tagged with.
		return LDAPSyntax.SYN_SUPPORTED_ALGORITHM;
	}
}

// end of SupportedAlgorithmStrategy.java
