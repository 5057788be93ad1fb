/*
 * Supplies CellTable resources: the style read from this package's CellTable.css, the ascending
 * and descending sort icons, a header background and a loading animation.
 */
package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.cellview.client.CellTable;

public interface CellTableResource extends CellTable.Resources {
	@Source({Style.DEFAULT_CSS})
	Style cellTableStyle();
	
	@Source("com/novell/admin/iprint/images/sortAZ.gif")
	ImageResource cellTableSortAscending();
	
	@Source("com/novell/admin/iprint/images/sortZA.gif")
	ImageResource cellTableSortDescending();
	
	@Source("com/novell/admin/iprint/images/gray_blend8_28.png")
	ImageResource headerBackground();
	
	@Source("com/novell/admin/iprint/images/busyanim32b.gif")
	ImageResource cellTableLoading();
	
	public interface Style extends CellTable.Style {

		/**
		 * The path to the default CSS styles used by this resource.
		 */
		public static final String DEFAULT_CSS = "com/novell/admin/iprint/client/widgets/grid/CellTable.css";

		/**
		 * A class beyond those in CellTable.Style; CellTable.css has to define it for the CSS
		 * resource to compile.
		 */
		String cellTableRowGrayed();
	}
}
