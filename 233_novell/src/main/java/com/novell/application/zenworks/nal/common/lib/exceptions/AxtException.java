package com.novell.application.zenworks.nal.common.lib.exceptions;

/**
 * Carries the line number and text where the error was found, shown by toString.
 */
public class AxtException extends ZenAppExceptions {
	public int lineNum;
	public String lineText;
	
	 /**
	   * Use if there is no context.
	   *
	   */
	  public AxtException()
	  {
	      // With no context, the line number stays 0 and the line text stays null.
	      super("", 0);
	  }
	  
	/**
	   * Constructs a AxtException with the specified detail code and context.
	   *
	   * @param  p_errorCode the error code
	   * @param  p_lineNum the line number
	   * @param  p_lineText the text of the line
	   */
	  public AxtException(int p_errorCode, int p_lineNum, String p_lineText)
	  {
	      super("", p_errorCode);
	      lineNum = p_lineNum;
	      lineText = p_lineText;
	  }
	
	  /**
	   * A null line text prints as "null".
	   */
	  public String toString() {
	      StringBuffer buff = new StringBuffer(75);
	
	      buff.append("Axt Exception\n");
	      buff.append("   Error code: ");
	      buff.append(errorCode);
	      buff.append("\n   Line number: ");
	      buff.append(lineNum);
	      buff.append("\n   Line text: ");
	      buff.append(lineText);
	      buff.append('\n');
	
	      return buff.toString();
	    }
}
