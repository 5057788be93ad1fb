/*
 * Renders a Printer row as a link-styled name beside a printer icon, switching to the walk-up icon
 * and tooltip when walk-up is enabled.
 */
package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Image;
import com.novell.admin.iprint.client.utils.AppUtil;
import com.novell.admin.iprint.server.beans.Printer;

public class PrintAnchorImgNameCell<K> extends AnchorImgNameCell {

	@Override
	public void render(Context context, Object value, SafeHtmlBuilder sb) {
		
		Image img = null;
		String name = null;
		
		// Any value that is not a Printer, null included, leaves both the image and the name null.
		if (value instanceof Printer) {
			Printer domain = (Printer) value;
			if (domain.isWalkupEnabled()) {
				img = new Image(AppUtil.getAppImageBundle().walkup_printer16());
				// Alt text and title carry the same localized string, so screen readers and hover
				// show the same words.
				img.setAltText(AppUtil.getRm().getString("walkup.printer.icon.tooltip"));
				img.setTitle(AppUtil.getRm().getString("walkup.printer.icon.tooltip"));
			}
			else {
				img = new Image(AppUtil.getAppImageBundle().printer16());
				img.setAltText(AppUtil.getRm().getString("printer.icon.tooltip"));
				img.setTitle(AppUtil.getRm().getString("printer.icon.tooltip"));
			}
			
			name = domain.getName();
		}
		
		// No overlay image is passed, so the anchor sits straight after the icon.
		render(img, null, name, sb);
	}
}
