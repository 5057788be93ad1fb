/*
 * Shows one chosen value as a tag with its text and an x label; clicking the x tells the
 * MultiValueSuggestBox to drop that value and then takes the tag out of its parent panel.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;

public class Tag extends Composite{
	

	private String text; 
	private MultiValueSuggestBox suggestBox;
	
	public Tag(final String text, final MultiValueSuggestBox suggestBox) {
		
		this.suggestBox = suggestBox;
		this.text = text;
		
		FlowPanel panel = new FlowPanel();
	    initWidget(panel);
	    panel.setStyleName("tag");
	    
	    Label label = new Label(text);
	    label.setStyleName("labelName");
	    
	    Label close = new Label("x");
	    close.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
					// The captured constructor text is what goes to removeItem, before the tag
					// detaches itself.
					suggestBox.removeItem(text);
					Tag.this.removeFromParent();
			}
		});
	    close.setStyleName("span");
	    
	    panel.add(label);
	    panel.add(close);
	    
	}
		
}
