/*
 * Renders an image resource as an image element with a title tooltip inside a grid cell; setTitle
 * changes the tooltip for later renders.
 */
package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.cell.client.ImageResourceCell;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.ImageResourceRenderer;

public class ImageResourceCellWithTooltip extends ImageResourceCell{
	
	private static ImageResourceRenderer renderer;
	
	private String title;

	public ImageResourceCellWithTooltip(String title){
		super();
		this.title = title;
		if (renderer == null){
			renderer = new ImageResourceRenderer();
		}
	}
	
	@Override
	public void render(Context context, ImageResource value,
			SafeHtmlBuilder sb) {
		// A null value writes nothing to the cell.
		if (value != null) {
			final Image image = new Image(value);
	        image.setTitle(title);
	        // The image's HTML, title attribute included, is appended as is, without further
	        // escaping.
	        sb.append(new SafeHtml() {
	        	@Override
	            public String asString() {
	                return image.toString();
	            }
	        });
		}
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
}
