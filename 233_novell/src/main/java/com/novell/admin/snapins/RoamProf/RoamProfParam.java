/*
 * Holds the five roaming-profile settings in an object array and offers typed getters that parse
 * each slot's string form. A missing slot reads as an empty string.
 */
package com.novell.admin.snapins.RoamProf;

class RoamProfParam
{
    protected Object rpData[] = new Object[5];
    
    /**
     * The defaults turn every flag off and set the location to user home; the path slot stays
     * null, which getStringValue reads as "".
     */
    public RoamProfParam()
    {
		// Indices: 0 main enable, 1 enable storage, 2 path location, 3 path, 4 override terminal server
		this.rpData[0] = new String("0");
		this.rpData[1] = new String("0");

		setValue(2,RoamProf.PROFILE_LOCATION_HOME_DIRECTORY);
		this.rpData[4] = new String("0");
	}

    /**
     * Only the exact string "1" is true; "0", "true" and an empty slot all read as false.
     */
    public boolean getBooleanValue(int param)
    {
		return getStringValue(param).compareTo("1") == 0 ? true : false;
    }
    
    /**
     * Text that is not a decimal integer, including an empty slot, reads as 0.
     */
    public int getIntValue(int param)
    {    
		try
		{
			return new Integer(getStringValue(param)).intValue();
		}
		catch(java.lang.NumberFormatException exc)
		{ }
	
		return 0;
    }

    public long getLongValue(int param)
    {    
		try
		{
			return new Long(getStringValue(param)).longValue();
		}
		catch(java.lang.NumberFormatException exc)
		{ }
		
		return 0;
    }
    
    public Object getObject(int param)
    {
		return rpData[param - 8];
    }

    public String [] getStringArray(int param)
    {
		return (String [])rpData[param];
    }
    
    public String getStringValue(int param)
    {
		Object value = rpData[param]; 
		return value == null ? "" : value.toString();
    }
    
    /**
     * Stores the value as its decimal string, so setValue(2, 2) keeps "2" and getIntValue(2)
     * returns 2.
     */
    public void setValue(int param, long value)
    {
		setValue(param, new Long(value).toString());
    }

    public void setValue(int param, Object value)
    {
		rpData[param] = value;
    }

    public void setValue(int param, String value)
    {
		rpData[param] = value;
    }
}
