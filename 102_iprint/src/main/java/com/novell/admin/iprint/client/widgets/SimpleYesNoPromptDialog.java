/*
 * Builds a yes/no confirmation on top of DialogBox: an icon picked by type sits beside one HTML
 * line per message, and localized Yes and No strings go to the DialogBox constructor. Yes hides
 * the dialog and then either reloads the page or goes to a set URL; No only hides it. isYesClicked
 * reports the base dialog's okClicked flag, and the reload or URL choice must be set before the
 * user clicks Yes.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HasVerticalAlignment;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Image;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;

public class SimpleYesNoPromptDialog extends DialogBox {
	protected static ResourceManager rm = AppUtil.getRm();
	protected final FlowPanel mainContent;
	
	/**
	 * An empty URL means Yes does not navigate; when reloadOnOk is true it wins over any URL.
	 */
	private String urlOnOkClicked = "";
	private boolean reloadOnOk = false;
	
	public enum PROMPT_ICON_TYPE{
		INFO_ICON_TYPE,
		QUESTION_ICON_TYPE,
		WARN_NON_DESTRUCTIVE_ICON_TYPE,
		WARN_DESTRUCTIVE_ICON_TYPE;		
	}

	
	public SimpleYesNoPromptDialog (String title, String msg) {
		this (title, new String[] {msg}, null);
	}
	
	public SimpleYesNoPromptDialog(String title, String msg, PROMPT_ICON_TYPE iconType) {
		this (title, new String[] {msg}, iconType);
	}
	
	public SimpleYesNoPromptDialog (String title, String[] msgs) {
		this(title, msgs, null);
	}
	
	
	public SimpleYesNoPromptDialog (String title, String[] msgs, PROMPT_ICON_TYPE iconType) {
		super(rm.getString("messageBox_yes"), rm.getString("messageBox_no"));
		
		// A null icon type means the non-destructive warning icon.
		if (iconType == null)
			iconType = PROMPT_ICON_TYPE.WARN_NON_DESTRUCTIVE_ICON_TYPE;
		
		mainContent = new FlowPanel();
		
		HorizontalPanel horizontalPanel = new HorizontalPanel();
		horizontalPanel.setVerticalAlignment(HasVerticalAlignment.ALIGN_MIDDLE);
		

		// This starting image is what the switch's default branch keeps.
		Image img = new Image(AppUtil.getAppImageBundle().warnLarge());

		switch (iconType) {
		case INFO_ICON_TYPE:
			 img = new Image(AppUtil.getAppImageBundle().infoLarge());
			 break;
		case QUESTION_ICON_TYPE:
			 img = new Image(AppUtil.getAppImageBundle().questionLarge());
			 break;
		case WARN_NON_DESTRUCTIVE_ICON_TYPE:
			 img = new Image(AppUtil.getAppImageBundle().warnLarge());
			 break;
		case WARN_DESTRUCTIVE_ICON_TYPE:
			 img = new Image(AppUtil.getAppImageBundle().confirmLarge());
			 break;
		default:
			// Do Nothing
		}

		horizontalPanel.add(img);


		FlowPanel promptMsgPanel = new FlowPanel();
		promptMsgPanel.addStyleName("nv-YesNoPromptContent");

		// Each message becomes its own HTML widget, so markup in the strings is rendered; an empty
		// array leaves the message panel empty.
		for (String msg: msgs) {
			HTML label = new HTML(msg);
			label.addStyleName("nv-YesNoPromptMessage");
			promptMsgPanel.add(label);
		}
		horizontalPanel.add(promptMsgPanel);

		mainContent.add(horizontalPanel);


		setDialogContent(mainContent);

		setText(title);
		// The base dialog's OK button, which carries the Yes text, gets the first focus.
		setWidgetToFocus(getOkButton());
	}	
	
	public boolean isYesClicked() {
		return okClicked;
	}

	@Override
	public void okClicked() {
		hide();
		// The dialog is hidden before any reload or navigation; with reloadOnOk false and an empty
		// URL, Yes only closes it.
		if (reloadOnOk) {
			Window.Location.reload();
		}
		else if (! urlOnOkClicked.isEmpty()) {
			Window.Location.assign(urlOnOkClicked);
		}
	}

	@Override
	public void closeCilcked() {
		// no action
	}

	@Override
	public void cancelClicked() {
		hide();
	}

	public String getUrlOnOkClicked() {
		return urlOnOkClicked;
	}

	public void setUrlOnOkClicked(String urlOnOkClicked) {
		this.urlOnOkClicked = urlOnOkClicked;
	}

	public boolean isReloadOnOk() {
		return reloadOnOk;
	}

	public void setReloadOnOk(boolean reloadOnOk) {
		this.reloadOnOk = reloadOnOk;
	}
}
