package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Image;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;

/**
 * A help image button. Clicks go to the given click handler, or to this
 * button's own onClick when none is given.
 */
public abstract class HelpButton extends Composite implements ClickHandler {

	private ClickHandler clickHandler;
	/**
	 * Initialised before the constructor body, so init can use it.
	 */
	private ResourceManager rm = AppUtil.getRm();
	
	/**
	 * With no handler given, subclasses get clicks through their onClick.
	 */
	public HelpButton() {
		this.init();
	}
	
	public HelpButton(ClickHandler clickHandler){
		this.clickHandler = clickHandler;
		this.init();
	}

	private void init() {
		Image helpImage = new Image(AppUtil.getAppImageBundle().help());
		helpImage.setTitle(rm.getString("help"));
		helpImage.addStyleName("helpImg");
		// The choice is made once in init; setting a handler later has no effect on the image.
		helpImage.addClickHandler(clickHandler == null ? this : clickHandler);
		this.initWidget(helpImage);
	}
}
