/*
 * Stores one record's values by parameter id in two Object arrays: ids 0 to 7 go in DluData, and
 * ids 8 to 12 go in CustomGroupData at id minus 8. Readers turn stored values into text with
 * toString, treating null as an empty string, and then parse as needed.
 */
package com.novell.admin.snapins.Dlu;

class DluParam{

	protected Object[] DluData;
    protected Object[] CustomGroupData;

	public DluParam(){
		DluData = new Object[8];
		CustomGroupData = new Object[5];
        // Slot 0 is bMember (id 8), so a new record reads as not a member.
        CustomGroupData[0] = new String("0");

	}

	/*
	 * Access methods
	 */

	public boolean getBooleanValue(int param){

		// True only for the exact text "1".
		if (getStringValue(param).compareTo("1")==0)
         return true;
      else
			return false;
	}

	public int getIntValue(int param){

        try
        {
            // Empty or non-numeric text gives 0 instead of an exception.
            return new Integer(getStringValue(param)).intValue();
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
	}

	public long getLongValue(int param){
    try
    {
	      return new Long(getStringValue(param)).longValue();
    }
    catch (NumberFormatException e)
    {
        return 0;
    }
	}

	public Object getObject(int param){

	   if (param < 8)
	      return DluData[param];
      else
			return CustomGroupData[param - 8];
	}

	/**
	 * The stored value must be a String array, otherwise the cast throws.
	 */
	public String[] getStringArray(int param){
      if (param < 8)
         return (String[])DluData[param];
      else
			return (String[])CustomGroupData[param - 8];
	}

	public String getStringValue(int param){
      Object value;

      if (param < 8)
         value =  DluData[param];
      else
         value =  CustomGroupData[param - 8];

      if(value == null)
         return "";
      else
         return value.toString();
	}


	/*
	 * Mutator methods
	 */

    public void setValue(int param, long value){
	   setValue(param, new Long(value).toString());
    }

	public void setValue(int param, Object value){
      if (param < 8)
			DluData[param] = value;
		else
			CustomGroupData[param - 8] = value;
	}

	public void setValue(int param, String value){

      if (param < 8)
         DluData[param] = value;
      else
        	CustomGroupData[param - 8] = value;
	}

}
