/*
 * Gives GXT grids the gray theme's appearance, with one more stylesheet added on top of the base
 * and gray grid CSS.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.core.client.GWT;
import com.sencha.gxt.theme.gray.client.grid.GrayGridAppearance;

public class PrintGridAppearance extends GrayGridAppearance {

	/**
	 * Overrides css() so the three listed stylesheets are combined in the listed order into one
	 * grid style.
	 */
	public interface PrintGridResources extends GrayGridResources {
		/**
		 * Gray theme grid styles with PrintGrid.css applied on top.
		 */
		@Override
		@Source({ "com/sencha/gxt/theme/base/client/grid/Grid.css",
			"com/sencha/gxt/theme/gray/client/grid/GrayGrid.css",
			"com/novell/admin/iprint/client/widgets/PrintGrid.css"})
		MyGridStyle css();
		
		public interface MyGridStyle extends GrayGridStyle {}
	}

	public PrintGridAppearance() {
		// The default constructor gets the resource bundle through GWT deferred binding.
		this(GWT.<PrintGridResources> create(PrintGridResources.class));
	}

	public PrintGridAppearance(PrintGridResources resources) {
		super(resources);
	}
}
