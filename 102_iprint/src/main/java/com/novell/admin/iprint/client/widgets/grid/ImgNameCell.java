/*
 * Abstract grid cell that lays out up to three icons, an optional overlay icon and a plain text
 * name in a div, then appends that div's HTML to the cell's builder; subclasses implement render
 * and pick one of the helper overloads. Click and keydown are handled only when their target is an
 * anchor or image, and a click also triggers onEnterKeyDown, which by default sends the value to
 * the ValueUpdater.
 */
package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.cell.client.AbstractCell;
import com.google.gwt.cell.client.ValueUpdater;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.EventTarget;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.InlineLabel;

public abstract class ImgNameCell<T> extends AbstractCell<T>
{

	public ImgNameCell()
	{
		// click and keydown are the only events the cell asks to receive.
		super("click", "keydown");
	}

	protected void render(Image img, Image overlayImg, String name, SafeHtmlBuilder sb)
	{
		FlowPanel div = new FlowPanel();
		div.addStyleName("gridNameCell");
		
		if (img != null)
		{
			img.addStyleName("gridNameCellImg");
			div.add(img);
		}
		
		if (overlayImg != null)
		{
			overlayImg.addStyleName("gridNameCellOverlayImg");
			div.add(overlayImg);
		}
		
		// InlineLabel sets the name as text, so it shows as written rather than as markup.
		InlineLabel label = new InlineLabel(name);
		div.add(label);
		
		sb.appendHtmlConstant(div.toString());
	}

	/**
	 * Renders the given label in place of a label built from a name.
	 */
	protected void render(Image img, Image overlayImg, InlineLabel label, SafeHtmlBuilder sb)
	{
		FlowPanel div = new FlowPanel();
		div.addStyleName("gridNameCell");
		
		if (img != null)
		{
			// Inline padding and alignment stand in for the gridNameCellImg class the other
			// overloads add.
			img.getElement().getStyle().setProperty("paddingRight", "3px");
			img.getElement().getStyle().setProperty("verticalAlign", "bottom");
			div.add(img);
		}
		
		if (overlayImg != null)
		{
			overlayImg.addStyleName("gridNameCellOverlayImg");
			div.add(overlayImg);
		}
		
		div.add(label);
		
		sb.appendHtmlConstant(div.toString());
	}

	/**
	 * Same as the first name overload plus an optional extra class on the div; a null styleName
	 * adds nothing.
	 */
	protected void render(Image img, Image overlayImg, String name, SafeHtmlBuilder sb, String styleName)
	{
		FlowPanel div = new FlowPanel();
		div.addStyleName("gridNameCell");
		if (styleName != null)
			div.addStyleName(styleName);
		
		if (img != null)
		{
			img.addStyleName("gridNameCellImg");
			div.add(img);
		}
		
		if (overlayImg != null)
		{
			overlayImg.addStyleName("gridNameCellOverlayImg");
			div.add(overlayImg);
		}
		
		InlineLabel label = new InlineLabel(name);
		div.add(label);
		
		sb.appendHtmlConstant(div.toString());
	}	
	
	/**
	 * Images go in as img1, img2, img3, skipping nulls, so a missing middle image leaves no gap.
	 */
	protected void render(Image img1, Image img2, Image img3, Image overlayImg, String name, SafeHtmlBuilder sb, String styleName)
	{
		FlowPanel div = new FlowPanel();
		div.addStyleName("gridNameCell");
		if (styleName != null)
			div.addStyleName(styleName);
		
		if (img1 != null)
		{
			img1.addStyleName("gridNameCellImg");
			div.add(img1);
		}
		
		if (img2 != null)
		{
			img2.addStyleName("gridNameCellImg");
			div.add(img2);
		}
		
		if (img3 != null)
		{
			img3.addStyleName("gridNameCellImg");
			div.add(img3);
		}

		if (overlayImg != null)
		{
			// This overload tags the overlay gwNameCellOverlayImg instead of
			// gridNameCellOverlayImg, and the label gets lcCellLabel.
			overlayImg.addStyleName("gwNameCellOverlayImg");
			div.add(overlayImg);
		}
		
		
		InlineLabel label = new InlineLabel(name);
		label.addStyleName("lcCellLabel");
		div.add(label);
		
		sb.appendHtmlConstant(div.toString());
	}
	

	/**
	 * Overridable hook; the default sends the row value to a non-null ValueUpdater, so one click
	 * on an icon or anchor gives one update.
	 */
	protected void onEnterKeyDown(Context context, Element parent, T value, NativeEvent event,
			ValueUpdater<T> valueUpdater)
	{
		if (valueUpdater != null)
		{
			valueUpdater.update(value);
		}
	}

	@Override
	public void onBrowserEvent(Context context, Element parent, T value, NativeEvent event,
			ValueUpdater<T> valueUpdater)
	{
		// Only anchor and image elements react to events
		EventTarget eventTarget = event.getEventTarget();
		// Events whose target is not an element node stop here.
		if (!Element.is(eventTarget)) 
			return;
		Element target = eventTarget.cast();
		// Events on the label text or the bare div are dropped, since the base cell is never
		// called for them.
		if (target.getTagName().equalsIgnoreCase("A") || target.getTagName().equalsIgnoreCase("IMG"))
		{
			super.onBrowserEvent(context, parent, value, event, valueUpdater);

			// A click on the link or icon triggers the hook; Enter is handled by the base cell.
			if ("click".equals(event.getType()))
			{
				onEnterKeyDown(context, parent, value, event, valueUpdater);
			}
		}
	}

}
