/*
 * Declares a GWT ClientBundle of the application's icons. Each method names an image file with
 * @Source. When an instance is made with GWT.create, GWT packages those files at compile time and
 * returns an ImageResource for each method.
 */
package com.novell.admin.iprint.client.ui.common;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

public interface AppImageBundle extends ClientBundle {
	@Source("com/novell/admin/iprint/images/close_teal16.png")
	public ImageResource closeDlg();
	
	@Source("com/novell/admin/iprint/images/warn_large.png")
	public ImageResource warnLarge();

	@Source("com/novell/admin/iprint/images/info_large.png")
	public ImageResource infoLarge();

	@Source("com/novell/admin/iprint/images/question_large.png")
	public ImageResource questionLarge();

	@Source("com/novell/admin/iprint/images/confirm_large.png")
	public ImageResource confirmLarge();

	/**
	 * This entry points at a GIF while the others point at PNG files. It is still exposed as a
	 * plain ImageResource.
	 */
	@Source("com/novell/admin/iprint/images/busyanim16b.gif")
	public ImageResource pleaseWait();

	@Source("com/novell/admin/iprint/images/help_btn.png")
	public ImageResource help();

	@Source("com/novell/admin/iprint/images/printer_16x16.png")
	public ImageResource printer16();

	@Source("com/novell/admin/iprint/images/walkup_printer_16x16.png")
	public ImageResource walkup_printer16();

	@Source("com/novell/admin/iprint/images/tick.png")
	public ImageResource tick();

	@Source("com/novell/admin/iprint/images/grayed_minus.png")
	public ImageResource grayed_minus();

	@Source("com/novell/admin/iprint/images/tick_private.png")
	public ImageResource tick_private();

	@Source("com/novell/admin/iprint/images/dropdownarrow.png")
	public ImageResource dropdownArrow();

	@Source("com/novell/admin/iprint/images/dropdownarrowhighlighted.png")
	public ImageResource dropdownArrowHighlighted();

	@Source("com/novell/admin/iprint/images/double_left_arrow.png")
	public ImageResource doubleLeftArrow();

	@Source("com/novell/admin/iprint/images/double_right_arrow.png")
	public ImageResource doubleRightArrow();

	@Source("com/novell/admin/iprint/images/single_left_arrow.png")
	public ImageResource singleLeftArrow();

	@Source("com/novell/admin/iprint/images/single_right_arrow.png")
	public ImageResource singleRightArrow();
}
