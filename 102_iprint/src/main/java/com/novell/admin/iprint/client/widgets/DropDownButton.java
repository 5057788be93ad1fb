package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.HasMouseOutHandlers;
import com.google.gwt.event.dom.client.HasMouseOverHandlers;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.logical.shared.CloseEvent;
import com.google.gwt.event.logical.shared.CloseHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.PopupPanel;
import com.novell.admin.iprint.client.utils.AppUtil;

/**
 * A drop down button. It shows a label followed by an image (by default the
 * dropdown arrow), which is swapped for a highlighted image while the mouse
 * cursor is over the button.
 * <p>
 * <b>Adding main content:</b><br>
 * The label text is given to the constructor or set by calling
 * setText(String).<br>
 * Calling changeTextOnDropDownClick(true) makes the label take the text of a
 * dropdown item when that item is clicked.
 * <p>
 * <b>Adding dropdown content:</b><br>
 * This widget allows the user to add dropdown content using
 * addDropDownWidget(DropDownItem).
 * 
 */
public class DropDownButton extends Composite implements ClickHandler, HasMouseOutHandlers, HasMouseOverHandlers {
	/**
	 * Holds the label at index 0 and the arrow image at index 1; the hover handlers depend on that
	 * order.
	 */
	private ClickableFlowPanel mainContent;
	private DropDownPopupPanel dropDownPanel;
	/**
	 * Shared by every item and handed to the popup on its first open, so items added after that
	 * still appear in it.
	 */
	private FlowPanel content = new FlowPanel();
	private InlineLabel label;
	private Image dropDownImg;
	private Image dropDownHover;
	private boolean changeText = false;

	/**
	 * Constructs a dropdown button with an empty label and the default dropdown
	 * arrow.
	 */
	public DropDownButton() {
		this(null);
	}

	/**
	 * Constructs a dropdown button with a label and the default dropdown arrow.
	 * 
	 * @param text
	 *          the main content text
	 */
	public DropDownButton(String text) {
		this(text, null, null);
	}

	/**
	 * Constructs a dropdown button with a label and an image.
	 * 
	 * @param text
	 *          the main content text
	 * @param img
	 *          the image to display after the label (defaults to the dropdown
	 *          arrow)
	 * @param highlightImg
	 *          the image to display in place of img when the mouse cursor is
	 *          over the button (defaults to the dropdown highlighted-arrow)
	 */
	public DropDownButton(String text, ImageResource img, ImageResource highlightImg) {
		mainContent = new ClickableFlowPanel();
		mainContent.addStyleName("dropDownButton");
		if (text != null)
			label = new InlineLabel(text);
		else
			label = new InlineLabel();
		mainContent.add(label);
		if (img == null)
			img = AppUtil.getAppImageBundle().dropdownArrow();
		dropDownImg = new Image(img);
		mainContent.add(dropDownImg);
		// The composite wraps mainContent, so clicks and mouse events on the whole button reach
		// its handlers.
		initWidget(mainContent);
		if (highlightImg == null)
			highlightImg = AppUtil.getAppImageBundle().dropdownArrowHighlighted();
		// Built now but only attached on hover, when it swaps places with dropDownImg at index 1.
		dropDownHover = new Image(highlightImg);
		mainContent.addClickHandler(this);
		this.addMouseOutHandler(new MouseOutHandler() {

			@Override
			public void onMouseOut(MouseOutEvent event) {
				// Only swaps when an image sits at index 1, so a button whose content differs is
				// left alone.
				if ((mainContent.getWidgetCount() > 1) && (mainContent.getWidget(1) instanceof Image)) {
					mainContent.remove(1);
					mainContent.add(dropDownImg);
				}
			}
		});

		this.addMouseOverHandler(new MouseOverHandler() {

			@Override
			public void onMouseOver(MouseOverEvent event) {
				// A disabled button keeps the plain arrow while hovered.
				if (mainContent.getStyleName().contains("disabled"))
					return;
				if ((mainContent.getWidgetCount() > 1) && (mainContent.getWidget(1) instanceof Image)) {
					mainContent.remove(1);
					mainContent.add(dropDownHover);
				}
			}
		});
	}

	/**
	 * Sets the text to be displayed in the main content area.
	 * 
	 * @param text
	 *          the text to display
	 */
	public void setText(String text) {
		label.setText(text);
	}

	/**
	 * Sets whether the text will change on clicking of a dropdown item.
	 * 
	 * @param changeText
	 *          will the text of the button change on clicking of an item
	 */
	public void changeTextOnDropDownClick(boolean changeText) {
		this.changeText = changeText;
	}

	/**
	 * Adds a new dropdown item to the button.
	 * 
	 * @param dropDownItem
	 *          the dropdown item
	 * @return the added dropdown item
	 */
	public DropDownItem addDropDownWidget(final DropDownItem dropDownItem) {
		content.add(dropDownItem);

		dropDownItem.addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				// Clicks on a disabled button's items neither change the text nor close the popup.
				if (getStyleName().contains("disabled"))
					return;
				// Uses the item's stored text, which is the text given to its constructor and is
				// not changed by DropDownItem.setText.
				if (changeText)
					setText(dropDownItem.getText());
				// The popup exists here, since items can only be clicked once onClick has built
				// and shown it.
				dropDownPanel.hide();

			}
		});
		return dropDownItem;
	}

	/**
	 * Removes all the widgets from the dropdown
	 */
	public void clearDropDownWidgets() {
		content.clear();
	}

	/**
	 * Change the enabled state of this dropdown
	 */
	public void setEnabled(boolean enabled) {
		// Adds the dependent style "dropDownButton-disabled", so the contains("disabled") checks
		// on the style name match it.
		if (!enabled) {
			mainContent.addStyleDependentName("disabled");
		} else {
			mainContent.removeStyleDependentName("disabled");
		}
	}

	@Override
	public void onClick(ClickEvent event) {
		// A second click on the button while the popup is open closes it, so the button toggles.
		if (dropDownPanel != null && dropDownPanel.isAttached()) {
			mainContent.removeStyleName("selected");
			dropDownPanel.hide();
			return;
		}
		// The popup is built lazily on the first click and reused afterwards.
		if (dropDownPanel == null) {
			dropDownPanel = new DropDownPopupPanel();
			dropDownPanel.setAnimationEnabled(false);
			dropDownPanel.setModal(false);
			// Auto-hide closes the popup on clicks outside it.
			dropDownPanel.setAutoHideEnabled(true);
			dropDownPanel.setWidget(content);

			// Clicks on the button are not outside clicks, so the toggle above runs instead of
			// auto-hide reopening the popup.
			dropDownPanel.addAutoHidePartner(this.getElement());
		}
		// Comes after the popup is created, so a disabled button still builds it but never shows
		// it.
		if (mainContent.getStyleName().contains("disabled"))
			return;
		mainContent.addStyleName("selected");
		dropDownPanel.setPopupPositionAndShow(new PopupPanel.PositionCallback() {

			@Override
			public void setPosition(int offsetWidth, int offsetHeight) {

				int left = getAbsoluteLeft();
				int top = getAbsoluteTop() + getOffsetHeight();

				// Opens left-aligned below the button; if that would overflow the window, it
				// right-aligns with the button. Example: left 900, popup 200 wide, window 1000,
				// button 80 wide: it goes at 900 + 80 - 200 = 780.
				if (left + offsetWidth < Window.getClientWidth()) {
					dropDownPanel.setPopupPosition(left, top);
				} else {
					dropDownPanel.setPopupPosition(left + mainContent.getOffsetWidth() - offsetWidth, top);
				}
			}

		});
		// Clears the "selected" style however the popup closes, including auto-hide.
		dropDownPanel.addCloseHandler(new CloseHandler<PopupPanel>() {

			@Override
			public void onClose(CloseEvent<PopupPanel> event) {
				mainContent.removeStyleName("selected");
			}
		});
	}

	@Override
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		// Registers on the DOM so the listener is attached to the widget element.
		return addDomHandler(handler, MouseOverEvent.getType());
	}

	@Override
	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		return addDomHandler(handler, MouseOutEvent.getType());
	}
}
