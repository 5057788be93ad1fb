package com.novell.emframe.fw;

import com.novell.nps.configManager.Setting;
import com.novell.nps.configManager.SettingValue;

import java.util.Properties;
import java.util.Vector;

//
// Description: Returns the single value (if present) of any Service Setting
//
public class ConfigProperties extends Properties {

	private static final long serialVersionUID = 1L;

	@Override
	public Object get(Object key) {
		Object o = super.get(key);
		// A Setting is unwrapped to its first value; one with no values reads as the empty string,
		// not null.
		if(o instanceof Setting)
		{
			// Get the first value
			Vector v = ((Setting)o).getValues();
			if(v==null || v.size()==0)
				return "";
			return ((SettingValue)v.elementAt(0)).getValue();
		}
		return o;
	}

	@Override
	public String getProperty(String key) {
		// Goes through get so Setting entries return their value's text, not the Setting object.
		Object o = get(key);
		if(o == null)
			return null;
		else
			return o.toString();
	}
	
}
