package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.InlineLabel;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;

/**
 * A simple composite, displaying the loading gif and some text as feedback to
 * the user that an operation is in process.
 * 
 */
public class LoadingWidget extends Composite {

  protected ResourceManager rm = AppUtil.getRm();

  public LoadingWidget() {
    // Null means no extra style name is added.
    this(null);
  }

  public LoadingWidget(String styleName) {
    FlowPanel content = new FlowPanel();

    Image img = new Image(AppUtil.getAppImageBundle().pleaseWait());
    content.add(img);

    // The text comes from the "pleaseWait" resource key.
    InlineLabel label = new InlineLabel(rm.getString("pleaseWait"));
    content.add(label);

    if (styleName != null) {
      content.addStyleName(styleName);
    }
    initWidget(content);
  }
}
