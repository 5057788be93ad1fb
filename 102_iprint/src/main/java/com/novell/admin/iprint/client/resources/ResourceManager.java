/*
 * Reads localized strings from the GWT Dictionary named stringResources, a JavaScript object on
 * the host page, and fills numbered {n} placeholders. If the dictionary or the key is missing, the
 * key itself is returned.
 */
package com.novell.admin.iprint.client.resources;

import com.google.gwt.i18n.client.Dictionary;
import com.google.gwt.user.client.Window;

public class ResourceManager {

	private Dictionary stringResources;
	
	public ResourceManager() {
		// If the host page lacks the dictionary, getDictionary throws. The alert reports it,
		// stringResources stays null, and every later lookup returns its key.
		try {
			this.stringResources= Dictionary.getDictionary("stringResources");
		} catch (Exception e) {
			Window.alert(e.getMessage());
		}
	}
	
	public String getString(String key) {
		String value = safeGetString(key);
		return value != null ? value : key;
	}
	
	public String getString(String key, String... param) {
		String value = safeGetString(key);
		if (value == null) {
			return key;
		}
		// Index i replaces every occurrence of {i}: text 'Page {0} of {1}' with params 2 and 9
		// becomes 'Page 2 of 9'.
		for (int i=0; i < param.length; i++) {
			// substitute the {i} placeholders with the given parameters
			value = value.replaceAll("\\{"+i+"\\}", param[i]);
		}
		return value;
	}
	
	/**
	 * Dictionary.get throws for an unknown key; catching that here turns it into null, so both
	 * getString overloads can return the key instead.
	 */
	private String safeGetString(String key) {
		if (stringResources != null) {
			try {
				return stringResources.get(key);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	
}
