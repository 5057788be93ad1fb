/*
 * Holds a fixed-position table of settings indexed by parameter number, with typed getters that
 * parse the stored text and setters that overwrite one slot.
 */
package com.novell.admin.snapins.ras;

class RASEntry {
	/**
	 * Defaults for every slot; the length is fixed here, so an index past it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private Object[] EntryData = {"",
								"0",
								"3496",
								"512",
								"1",
								"1",
								"",
								"", "0", "0.0.0.0", "0.0.0.0",
								"0.0.0.0", "0.0.0.0", "0.0.0.0", "1006", "6",
								"1", "", "", "",
								"modem", "", "", "", "", "",
								"0", "0", "0", "0", "0", "75", "120", "10", "120",
								"0", "1", "0","0","","","0","",""};	

	// Entries 2 and 3 depend on the operating system version
	public RASEntry(int OS) {
		// Any other value, such as 3, keeps the defaults.
		if (OS == 95)
			setValue(2,"1768");
		else if (OS == 4)
			setValue(2,"3496");
		else if (OS >= 5){
			setValue(2,"4048");
			setValue(3,"513");
		}
	}
	
	public boolean getBooleanValue(int param) {
		// Only the exact text "1" is true; "true" or a null slot, read as "", gives false.
		if (getStringValue(param).compareTo("1") == 0) return true;
		return false;	
	}

	public int getIntValue(int param) {
		try {
			return new Integer(getStringValue(param)).intValue();
		}catch (NumberFormatException e) {
			return 0;
		}		
	}
	
	public long getLongValue(int param) {
		try{
			return new Long(getStringValue(param)).longValue();
		}catch (NumberFormatException e) {
			return 0;
		}		
	}
	
	public Object getObject(int param) {
		return EntryData[param];
	}
	
	public String[] getStringArray(int param) {
		String[] ret;
		Object tmp = EntryData[param];
		// Works only on slots stored as a String[] through setValue(Object); a null slot gives a
		// one-element array holding "".
		ret = (tmp == null) ? (new String[]{""}) : ((String[])tmp);
		return ret;		
	}
	
	public String getStringValue(int param) {
		String tmp;
		Object val = EntryData[param];
		tmp = (val == null) ? "" : val.toString();
		return tmp;		
	}

	public void setValue(int param, long value) {
		setValue(param, (new Long(value)).toString());
	}
	
	public void setValue(int param, Object value) {
		EntryData[param] = value;
	}
	
	public void setValue(int param, String value) {
		EntryData[param] = new String(value); 
	}
}
