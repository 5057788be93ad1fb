/*
 * GXT property access for Printer rows, with the implementation generated by GWT. Methods without
 * @Editor.Path read the bean property of their own name.
 */
package com.novell.admin.iprint.client.properties;

import com.google.gwt.editor.client.Editor;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterStatus;
import com.sencha.gxt.core.client.ValueProvider;
import com.sencha.gxt.data.shared.LabelProvider;
import com.sencha.gxt.data.shared.ModelKeyProvider;
import com.sencha.gxt.data.shared.PropertyAccess;

public interface PrinterProperties extends PropertyAccess<Printer> {

	/**
	 * Both key() and nameLabel() are redirected to name, so the printer name both identifies a row
	 * in a store and labels it; two printers with one name collide on the key.
	 */
	@Editor.Path("name")
	public ModelKeyProvider<Printer> key ();

	@Editor.Path("name")
	public LabelProvider<Printer> nameLabel ();

	public ValueProvider<Printer, String> name ();

	public ValueProvider<Printer, String> dn ();

	public ValueProvider<Printer, String> description ();

	public ValueProvider<Printer, String> location ();

	public ValueProvider<Printer, String> ipAddress ();

	public ValueProvider<Printer, Boolean> isAirPrintEnabled ();

	public ValueProvider<Printer, Boolean> isSecurityEnabled ();

	public ValueProvider<Printer, Boolean> isMobileEnabled ();

	public ValueProvider<Printer, Boolean> isPrivateEmail ();

	public ValueProvider<Printer, PrinterStatus> status ();
}
