/*
 * Signals an inconsistent role association, such as a Member entry whose interval has no match in
 * Trustee Of, and turns its numeric type into a message looked up through rbs.getString.
 */
package com.novell.admin.rbs;

import com.novell.admin.rbs.snapins.rbs;

public class RBSException extends java.lang.Exception
{
	public static final int INVALID_SCOPE_INDEX             = 0;
	public static final int INVALID_RELATION 				= 1;
	public static final int ROLE_NOT_FOUND_IN_OBJECT        = 2;
	public static final int OBJECT_NOT_FOUND_IN_ROLE        = 3;
	public static final int EFFECTIVE_TIME_NOT_FOUND        = 4;

	private int type = -1;

	public int getType() {
		return type;
	}
	
	public String getLocalizedMessage() {

		String msg = new String("");
			
		switch(type) {
			
			case INVALID_SCOPE_INDEX:
				msg = rbs.getString("INVALID_SCOPE_INDEX");
				break;
				
			case INVALID_RELATION:
				msg = rbs.getString("INVALID_RELATION");
				break;
			
			case ROLE_NOT_FOUND_IN_OBJECT:
				msg = rbs.getString("ROLE_NOT_FOUND_IN_OBJECT");
				break;
			
			case OBJECT_NOT_FOUND_IN_ROLE:
				msg = rbs.getString("OBJECT_NOT_FOUND_IN_ROLE");
				break;
			
			case EFFECTIVE_TIME_NOT_FOUND:
				msg = rbs.getString("EFFECTIVE_TIME_NOT_FOUND");
				break;
			
			// Codes with no case of their own fall back to the INVALID_RELATION text.
			default:
				msg = rbs.getString("INVALID_RELATION");
			
		} // end switch
			
		// Every branch's text gets the RBSExceptionFixKey text appended after two spaces.
		msg = msg + "  " + rbs.getString("RBSExceptionFixKey");

		return msg;
	}
	

	/**
	 * The code is stored as given, with no range check.
	 */
	public RBSException(int t) {
		type = t;
    }
}
