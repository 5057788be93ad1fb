package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 * Error codes are zero for success and negative for failures; -1, -6 and -9 are not defined here.
 */
public class AEException extends ZenAppExceptions
{
	
	public static final int AE_ERR_SUCCESS = 0;
	public static final int AE_ERR_CORRUPT_FILE = -2;
	public static final int AE_ERR_CORRUPT_ENTRY = -3;
	public static final int AE_ERR_NO_MORE_DATA = -4;
	public static final int AE_ERR_UNKNOWN_TYPE = -5;
	public static final int AE_ERR_UNKNOWN_VALUE_TYPE = -7;
	public static final int AE_ERR_NO_MEMORY = -8;
	public static final int AE_ERR_OPEN_SOURCE_FILE = -10;
	public static final int AE_ERR_OPEN_TARGET_FILE = -11;
	public static final int AE_ERR_NO_LENGTH_SPECIFIED = -12;
	public static final int AE_ERR_TOO_MUCH_DATA = -13;
	public static final int AE_ERR_DATA_FRAGMENT = -14;
	
	/**
	   * Constructs an AEException with the specified error code.
	   *
	   * @param  code the error code
	   */
	  public AEException(int code)
	  {
	      super(code);
	  }
	
	  /**
	   * Constructs an AEException with the specified detail string and error code
	   *
	   *
	   * @param  p_message the detail string
	   * @param  p_errorCode the error code
	   */
	  public AEException(String p_message, int p_errorCode)
	  {
	      super(p_message, p_errorCode);
	  }
	
	  /**
	   * Multi-line text listing the error code and error string, each on its own line after a
	   * header.
	   */
	  public String toString() {
	      StringBuffer buff = new StringBuffer(50);
	
	      buff.append("AE Exception\n");
	      buff.append("   Error code: ");
	      buff.append(errorCode);
	      buff.append("\n   Error string: ");
	      buff.append(errorString);
	      buff.append('\n');
	
	      return buff.toString();
	    }
	
}
