/*
 * Builds a modal GXT window that shows error details in a styled panel and closes through a single
 * button. The constructor fills the panel with placeholder text. setErrorDetails later replaces
 * that text with HTML-escaped text inside a pre block, so the line breaks and spacing of a stack
 * trace are kept while any markup in the text is not rendered.
 */
package com.novell.admin.iprint.client.ui.dialogs;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.SimplePanel;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.sencha.gxt.widget.core.client.Window;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.event.SelectEvent;

/**
 * This is the Stack trace Dialog Window
 * 
 */

public class DisplayErrorDetailsDialog extends Window
{

	protected TextButton closeBtn;
	protected SimplePanel panel;
	private ResourceManager rm;

	public DisplayErrorDetailsDialog(String title, ResourceManager rm)
	{
		this.rm = rm;
		setPixelSize(516, 300);
		setModal(true);
		setBlinkModal(true);
		setHeadingText(title);

		initWidgets();
		initBottomButtons();
		String stackTrace = "Stack trace goes here!!!";
		
		panel.getElement().setInnerHTML(stackTrace);
		getElement().setAttribute("wrap", "on");
	}

	private void initWidgets()
	{
		panel = new SimplePanel();
		panel.setStyleName("stackTracePanel");
		add(panel);
	}

	private void initBottomButtons()
	{
		SelectEvent.SelectHandler buttonHandler = new SelectEvent.SelectHandler()
		{
			public void onSelect(SelectEvent event)
			{
				hide();
			}
		};

		addButton(closeBtn = new TextButton(rm.getString("messageBox_close"), buttonHandler));
	}

	public void setErrorDetails(String errorDetails)
	{
		// String.valueOf turns a null argument into the text "null", so the escaper always
		// receives a string.
		panel.getElement().setInnerHTML("<pre>" + SafeHtmlUtils.htmlEscape(String.valueOf(errorDetails)) + "</pre>");
	}
}
