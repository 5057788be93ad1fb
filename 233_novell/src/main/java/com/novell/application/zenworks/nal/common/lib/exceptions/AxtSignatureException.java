package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 * Carries only an error code; the message is always empty.
 */
public class AxtSignatureException extends ZenAppExceptions {
	
	  /**
	   * Use if there is no context.
	   *
	   */
	  public AxtSignatureException()
	  {
	      super("", 0);
	  }
	
	  /**
	   * Constructs a AxtSignatureException with the specified error code.
	   *
	   * @param  p_errorCode the error code
	   */
	  public AxtSignatureException(int p_errorCode)
	  {
	      super("", p_errorCode);
	  }
	
	  /**
	   * Prints only the error code, since no other detail is kept.
	   */
	  public String toString() {
	      StringBuffer buff = new StringBuffer(50);
	
	      buff.append("Axt Signature Exception\n");
	      buff.append("   Error Code: ");
	      buff.append(errorCode);
	      buff.append('\n');
	
	      return buff.toString();
	    }
	
	}
