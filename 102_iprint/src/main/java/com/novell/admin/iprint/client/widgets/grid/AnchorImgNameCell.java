/*
 * Abstract grid cell that draws an optional icon, an optional overlay icon and a name as a
 * link-styled anchor, by building GWT widgets and appending their HTML to the cell's builder.
 * Subclasses implement render for their value type and call one of these helpers. Clicks and
 * keydowns reach onBrowserEvent, which hands them to the base cell only when they land on an
 * anchor or image; a click also calls onEnterKeyDown, which by default sends the value to the
 * ValueUpdater.
 */
package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.cell.client.AbstractCell;
import com.google.gwt.cell.client.ValueUpdater;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.EventTarget;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;

public abstract class AnchorImgNameCell<T> extends AbstractCell<T> {
	/**
	 * Extra CSS class for the outer div, set by addStyleName and used only by the render that
	 * takes a name string.
	 */
	private String styleName;

	public AnchorImgNameCell() {
		// Registers click and keydown so the cell receives them in onBrowserEvent.
		super("click", "keydown");
	}

	protected void render(Image img, Image overlayImg, String name, SafeHtmlBuilder sb) {
		FlowPanel div = new FlowPanel();
		if (styleName != null)
			div.addStyleName(styleName);
		
		div.addStyleName("gridNameCell");

		if (img != null) {
			img.addStyleName("gridNameCellImg");
			div.add(img);
		}

		if (overlayImg != null) {
			if (img != null)
				overlayImg.addStyleName("gridNameCellOverlayImg");

			div.add(overlayImg);
		}

		Anchor anchor = new Anchor(name);
		// Without href the anchor cannot navigate away from the grid when clicked.
		anchor.getElement().removeAttribute("href");

		// Link look is set inline since the anchor has no href
		anchor.getElement().getStyle().setProperty("cursor", "pointer");
		anchor.getElement().getStyle().setProperty("color", "#135C8F");
		div.add(anchor);

		// Only the built markup is kept; the widgets are never attached, so they carry no live
		// handlers.
		sb.appendHtmlConstant(div.toString());
	}

	/**
	 * Renders the given widget in place of the anchor.
	 */
	protected void render(Image img, Image overlayImg, Widget label, SafeHtmlBuilder sb) {
		FlowPanel div = new FlowPanel();
		div.addStyleName("gridNameCell");

		if (img != null) {
			img.getElement().getStyle().setProperty("paddingRight", "3px");
			img.getElement().getStyle().setProperty("verticalAlign", "bottom");
			div.add(img);
		}

		if (overlayImg != null) {
			overlayImg.addStyleName("gridNameCellOverlayImg");
			div.add(overlayImg);
		}

		div.add(label);

		sb.appendHtmlConstant(div.toString());
	}


	/**
	 * Overridable hook for an activated cell; with no ValueUpdater it does nothing.
	 */
	protected void onEnterKeyDown(Context context, Element parent, T value, NativeEvent event, ValueUpdater<T> valueUpdater) {
		if (valueUpdater != null) {
			valueUpdater.update(value);
		}
	}

	@Override
	public void onBrowserEvent(Context context, Element parent, T value, NativeEvent event, ValueUpdater<T> valueUpdater) {

		// Only anchor and image elements react to events
		EventTarget eventTarget = event.getEventTarget();
		if (!Element.is(eventTarget))
			return;
		Element target = eventTarget.cast();
		// Blurring the target takes focus off the clicked link or icon.
		target.blur();
		// Events on the label text or the bare div are dropped, since the base cell is never
		// called for them.
		if (target.getTagName().equalsIgnoreCase("A") || target.getTagName().equalsIgnoreCase("IMG")) {
			super.onBrowserEvent(context, parent, value, event, valueUpdater);

			// A click on the link or icon triggers the hook; Enter is handled by the base cell.
			if ("click".equals(event.getType())) {
				onEnterKeyDown(context, parent, value, event, valueUpdater);
			}
		}
	}

	/**
	 * Replaces the single extra class rather than adding another, so the last call wins.
	 */
	public void addStyleName(String styleName) {
		this.styleName = styleName;
	}
}
