package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 * Can be built from a message, a code, or both.
 */
public class UnknownParameter extends ZenAppExceptions {
	
	
	/**
	   * Constructs a UnknownParameter with the specified detail string.
	   *
	   * @param  message the detail string
	   */
	  public UnknownParameter(String message)
	  {
	      super(message);
	  }
	
	  /**
	   * Constructs a UnknownParameter with the specified error code.
	   *
	   * @param  code the error code
	   */
	  public UnknownParameter(int code)
	  {
	      super(code);
	  }
	
	
	  /**
	   * Constructs a UnknownParameter with the specified detail string and error code.
	   *
	   * @param  p_message the detail string
	   * @param  p_errorCode the error code
	   */
	  public UnknownParameter(String p_message, int p_errorCode)
	  {
	      super(p_message, p_errorCode);
	  }
	
	  /**
	   * Header text is kept as it stands, spelling included, since callers may match on it.
	   */
	  public String toString() {
	      StringBuffer buff = new StringBuffer(75);
	
	      buff.append("Unknown paramater exception\n");
	      buff.append("   Error code: ");
	      buff.append(errorCode);
	      buff.append("\n   Error string: ");
	      buff.append(errorString);
	      buff.append('\n');
	
	      return buff.toString();
	    }
}
