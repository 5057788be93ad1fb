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
final	class	TeletexTerminalIdentifierStrategy	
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
	  // A String is read as hex text, two characters per byte.
	  byte[] bytes = NSUtil.hexStringToByteArray( str );
	  return new HexValue( getSyntax(), bytes );
      }

      throw new ComponentCreationException();
  }
	/**
	 * 	%%% PENDING:  Register this syntax with a special adapter for an 
	 * 	external representation that splits the representation into a 
	 * 	single string and an array of optional parameters.
	 */
	public	Syntax			getSyntax()
	{
		// Values built here are tagged with this syntax, so it must stay the same as the one this
		// strategy is registered under.
		return LDAPSyntax.SYN_TELETEX_TERMINAL_IDENTIFIER;
	}
}

// end of TeletexTerminalIdentifierStrategy.java
