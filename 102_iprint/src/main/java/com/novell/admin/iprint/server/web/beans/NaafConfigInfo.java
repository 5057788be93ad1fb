/*
 * Passes an arbitrary JSON object through unchanged. The any-setter collects every property into
 * an insertion-ordered map, and the any-getter writes them back as top-level properties.
 */
package com.novell.admin.iprint.server.web.beans;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Advanced authentication (NAAF) configuration, passed through as the print service manager sends it.
 */
public class NaafConfigInfo {

	private final Map<String, Object> properties = new LinkedHashMap<>();

	@JsonAnyGetter
	public Map<String, Object> getProperties() {
		return properties;
	}

	@JsonAnySetter
	public void setProperty(String name, Object value) {
		// A repeated key overwrites the earlier value but keeps its original position in the map.
		properties.put(name, value);
	}
}
