/*
 * Lets a FlowPanel accept click handlers by registering each one as a DOM click handler on the
 * panel's element. The returned registration removes it.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.HasClickHandlers;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.FlowPanel;

public class ClickableFlowPanel extends FlowPanel implements HasClickHandlers {
	public HandlerRegistration addClickHandler(ClickHandler handler) {
		return addDomHandler(handler, ClickEvent.getType());
	}
}
