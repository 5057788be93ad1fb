/*
 * Holds an update failure's problem code and the object it concerns. getString renders them as
 * localized error-type text, then problem text, a newline, and the object's own text.
 */
package com.novell.service.ndps;

public
class UpdateErrorReturnInfo
	extends OtherErrorReturnInfo
{
	/**
	 * Insufficient rights, unable to update NDPS data.
	 */
	public static final int NWDP_UPDATE_INSUFFICIENT_RIGHTS 	= 1;

	public int updateProblem;
	public ObjIdentification objectIdentification;

	public UpdateErrorReturnInfo(int updateProblem, ObjIdentification objectIdentification)
	{
		// 7 is the update error type
		super(7);

		this.updateProblem = updateProblem;
		this.objectIdentification = objectIdentification;
	}
	
	public String
	getString()
	{
		String s = null;

		String errorType = NDPSException.getString("ERROR_TYPE_UPDATE");
		// Throws NullPointerException if objectIdentification is null.
		String objectID = objectIdentification.getString();

		switch(updateProblem)
		{
			case 1 : s = NDPSException.getString("UPDATE_INSUFFICIENT_RIGHTS"); break;
			// Any code other than 1 adds no problem text.
			default : s = ""; break;
		}

		s = errorType + s + "\n" + objectID;

		return s;
	}
	
}
