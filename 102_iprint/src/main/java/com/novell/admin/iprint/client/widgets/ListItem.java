package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;

/**
 * Represents a list item.
 * 
 * 
 */
public class ListItem extends Composite {

  /**
   * Creates a ListItem.
   * 
   * @param text
   *            the item to display
   */
  public ListItem(String text) {
    // The label and the anchor forms both get style "nv-listItem" for list styling.
    FlowPanel flowPanel = new FlowPanel();
    flowPanel.addStyleName("nv-listItem");
    InlineLabel label = new InlineLabel(text);
    flowPanel.add(label);
    initWidget(flowPanel);
  }

  /**
   * Creates a ListItem
   * 
   * @param anchor
   *            the Anchor to display in the item
   */
  public ListItem(Anchor anchor) {
    FlowPanel flowPanel = new FlowPanel();
    flowPanel.addStyleName("nv-listItem");
    flowPanel.add(anchor);
    initWidget(flowPanel);
  }
}
