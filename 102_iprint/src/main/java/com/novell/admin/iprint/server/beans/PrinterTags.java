/*
 * Jackson-bound wrapper around a set of tag strings. The set is stored and returned as the same
 * object, so duplicates collapse by its own equals.
 */
package com.novell.admin.iprint.server.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;
import java.util.Set;

/**
 * All tags given to printers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrinterTags implements Serializable {
	private static final long serialVersionUID = 1L;

	private Set<String> tags;

	public Set<String> getTags() {
		return tags;
	}

	public void setTags(Set<String> tags) {
		this.tags = tags;
	}

}
