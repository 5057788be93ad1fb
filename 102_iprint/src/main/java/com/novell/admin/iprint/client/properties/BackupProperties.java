/*
 * GXT property access for Backup, with the implementation generated by GWT; each ValueProvider
 * reads the bean property named by its method. key() and nameLabel() both read name, so two
 * backups with the same name share one store key.
 */
package com.novell.admin.iprint.client.properties;

import com.google.gwt.editor.client.Editor;
import com.novell.admin.iprint.shared.web.beans.Backup;
import com.sencha.gxt.core.client.ValueProvider;
import com.sencha.gxt.data.shared.LabelProvider;
import com.sencha.gxt.data.shared.ModelKeyProvider;
import com.sencha.gxt.data.shared.PropertyAccess;

import java.util.Date;

public interface BackupProperties extends PropertyAccess<Backup> {

	@Editor.Path("name")
	public ModelKeyProvider<Backup> key ();

	@Editor.Path("name")
	public LabelProvider<Backup> nameLabel ();

	public ValueProvider<Backup, String> name ();

	public ValueProvider<Backup, String> location ();

	public ValueProvider<Backup, Date> date ();
}
