package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.HasClickHandlers;
import com.google.gwt.event.dom.client.HasMouseOutHandlers;
import com.google.gwt.event.dom.client.HasMouseOverHandlers;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.InlineLabel;

/**
 * A dropdown item for use within a DropDownButton.
 * 
 */
public class DropDownItem extends Composite implements HasClickHandlers, HasMouseOutHandlers, HasMouseOverHandlers {

	/**
	 * The optional default image sits at index 0 before the label; the hover handlers depend on
	 * that order.
	 */
	private InlineLabel textLabel;
	private Image defaultImg;
	private Image hoverImage;
	private FlowPanel content;
	/**
	 * Registered as a click handler in the constructor, so it runs on every click of the item,
	 * before or after the button's own handler.
	 */
	private ClickHandler command;
	/**
	 * Keeps the constructor text; setText changes only the label, so getText still returns the
	 * original.
	 */
	private String text;

	/**
	 * Constructs a text-only dropdown item with the specified text.
	 * 
	 * @param text
	 *          text to display
	 * @param cmd
	 *          what to do when item is clicked
	 */
	public DropDownItem(String text, ClickHandler cmd) {
		this(text, null, null, cmd);
	}

	/**
	 * Constructs a dropdown item with the specified text and image.
	 * 
	 * @param txt
	 *          text to display
	 * @param img
	 *          image to display
	 * @param hoverImg
	 *          image to display on mouse over
	 * @param cmd
	 *          what to do when item is clicked
	 */
	public DropDownItem(String txt, ImageResource img, ImageResource hoverImg, ClickHandler cmd) {
		text = txt;
		command = cmd;
		content = new FlowPanel();
		content.setStyleName("dropDownButtonPopUpItem");
		initWidget(content);
		if (img != null) {
			defaultImg = new Image(img);
			defaultImg.getElement().getStyle().setProperty("marginRight", "5px");
			defaultImg.getElement().getStyle().setProperty("verticalAlign", "bottom");
			content.add(defaultImg);
		}
		// A null text gives a label with no text.
		textLabel = new InlineLabel(text);
		content.add(textLabel);
		// Hover swapping is set up only when a hover image is given.
		if (hoverImg != null) {
			hoverImage = new Image(hoverImg);
			hoverImage.getElement().getStyle().setProperty("marginRight", "5px");
			hoverImage.getElement().getStyle().setProperty("verticalAlign", "bottom");

			addMouseOutHandler(new MouseOutHandler() {

				@Override
				public void onMouseOut(MouseOutEvent event) {
					// Needs more than one widget with an image first, so an item without a default
					// image never gets one inserted.
					if ((content.getWidgetCount() > 1) && (content.getWidget(0) instanceof Image)) {
						content.remove(0);
						content.insert(defaultImg, 0);
					}
				}
			});

			addMouseOverHandler(new MouseOverHandler() {

				@Override
				public void onMouseOver(MouseOverEvent event) {
					if ((content.getWidgetCount() > 1) && (content.getWidget(0) instanceof Image)) {
						content.remove(0);
						content.insert(hoverImage, 0);
					}
				}
			});
		}
		// Adds the handler even when cmd is null; a null handler is not checked here.
		this.addClickHandler(command);
	}

	@Override
	public HandlerRegistration addClickHandler(ClickHandler handler) {
		return addDomHandler(handler, ClickEvent.getType());
	}

	/**
	 * Returns the text of this item.
	 * 
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the text to be displayed for this item.
	 * 
	 * @param text
	 *          the text to display
	 */
	public void setText(String text) {
		textLabel.setText(text);
	}

	@Override
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return addDomHandler(handler, MouseOverEvent.getType());
	}

	@Override
	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		return addDomHandler(handler, MouseOutEvent.getType());
	}

	/**
	 * Change the enabled state of this item.
	 * 
	 * @param enabled
	 *          true to enable, false to disable
	 */
	public void setEnabled(boolean enabled) {
		if (enabled) {
			// Dependent style name "dropDownButtonPopUpItem-disabled" is the one added or removed.
			removeStyleDependentName("disabled");
		} else {
			addStyleDependentName("disabled");
		}
	}
}
