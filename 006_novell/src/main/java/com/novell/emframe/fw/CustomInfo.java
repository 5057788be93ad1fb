package com.novell.emframe.fw;

/**
 * Holds the name, display name and package of a custom definition.
 */
class CustomInfo extends MapHelper {
	String name	                        = null;
	String displayName	                = null;
	String pack		                    = null;
	
	/**
	 * Construct a custom info object.
	 */
	public CustomInfo(String name, String displayName, String pack) {
		super();
		this.name = name;
		this.displayName = displayName;
		this.pack = pack;
	}
	
	/**
	 * Return the value based on the key string given.
	 * @param obj object used to compare for constants
	 * @return Object returns value related to key string.
	 */
	@Override
	public Object get(Object obj) {
		// Keys must be Strings for these matches; any other key, including an unknown name, gives
		// null.
		if (obj.equals("name")) {
			return name;
		}

		if (obj.equals("displayName")) {
			return displayName;
		}

		if (obj.equals("pack")) {
			return pack;
		}

		return null;
	}
}
