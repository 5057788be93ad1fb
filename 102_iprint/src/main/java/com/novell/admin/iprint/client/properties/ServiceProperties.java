/*
 * GXT property access for Service, generated by GWT; name serves as both the store key and the
 * display label, and status is exposed as a plain String rather than a typed value.
 */
package com.novell.admin.iprint.client.properties;

import com.google.gwt.editor.client.Editor;
import com.novell.admin.iprint.shared.web.beans.Service;
import com.sencha.gxt.core.client.ValueProvider;
import com.sencha.gxt.data.shared.LabelProvider;
import com.sencha.gxt.data.shared.ModelKeyProvider;
import com.sencha.gxt.data.shared.PropertyAccess;

public interface ServiceProperties extends PropertyAccess<Service> {

	@Editor.Path("name")
	public ModelKeyProvider<Service> key ();

	@Editor.Path("name")
	public LabelProvider<Service> nameLabel ();

	public ValueProvider<Service, String> name ();

	public ValueProvider<Service, String> description ();

	public ValueProvider<Service, String> status ();
}
