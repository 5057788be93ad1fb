/*
 * GXT property access for Renderer, generated by GWT. Unlike the other property interfaces shown,
 * key() reads id while nameLabel() reads name, so two renderers sharing a name still get separate
 * store keys but display the same label.
 */
package com.novell.admin.iprint.client.properties;

import com.google.gwt.editor.client.Editor;
import com.novell.admin.iprint.server.beans.Renderer;
import com.sencha.gxt.core.client.ValueProvider;
import com.sencha.gxt.data.shared.LabelProvider;
import com.sencha.gxt.data.shared.ModelKeyProvider;
import com.sencha.gxt.data.shared.PropertyAccess;

public interface RendererProperties extends PropertyAccess<Renderer> {

	@Editor.Path("id")
	public ModelKeyProvider<Renderer> key ();

	@Editor.Path("name")
	public LabelProvider<Renderer> nameLabel ();

	public ValueProvider<Renderer, String> id ();

	public ValueProvider<Renderer, String> name ();

	public ValueProvider<Renderer, String> version ();

	public ValueProvider<Renderer, String> host ();

	public ValueProvider<Renderer, String> state ();

	public ValueProvider<Renderer, String> supportedFormats ();

	public ValueProvider<Renderer, Boolean> secureServer ();
}
