package com.novell.admin.iprint.client.widgets;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.logical.shared.CloseEvent;
import com.google.gwt.event.logical.shared.CloseHandler;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.FocusWidget;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;

public abstract class DialogBox extends PopupPanel {

	private FlowPanel mainContent;
	protected FlowPanel footerContentPanel;
	private InlineLabel titleLabel;
	private FlowPanel dialogContent;
	private FlowPanel titleContent;
	protected Button okButton;
	protected Button cancelButton;
	protected boolean okClicked=false;
	private FocusWidget widgetToFocus;
	private FlowPanel closeActions;
	private HelpButton helpButton;
	private FlowPanel errorPanel;
	@Inject
	ResourceManager rm = new ResourceManager();
	private String okButtonText;
	private String cancelButtonText;

	public DialogBox() {
		this(null, null);
	}

	public DialogBox(String okButtonText, String cancelButtonText) {

		this.okButtonText = okButtonText;
		this.cancelButtonText = cancelButtonText;

		setStyleName("nv-DialogBox");
		// Closes the dialog on a browser history change, and that runs the close handler.
		setAutoHideOnHistoryEventsEnabled(true);

		setGlassEnabled(true);

		mainContent = new FlowPanel();

		titleContent = new FlowPanel();
		titleContent.setStyleName("nv-DialogBox-title");
		titleLabel = new InlineLabel();
		titleContent.add(titleLabel);

		// Close icon and actions
		closeActions = new FlowPanel();
		closeActions.addStyleName("nv-DialogBox-close-actions");

		titleContent.add(closeActions);

		// Runs on every hide, including the close icon, the close label, Escape and history
		// changes, so okClicked is false after any close.
		addCloseHandler(new CloseHandler<PopupPanel>() {

			@Override
			public void onClose(CloseEvent<PopupPanel> customPopupPanelCloseEvent) {
			    okClicked = false;
				closeCilcked();
			}
		});

		// Close label
		InlineLabel closeLabel = new InlineLabel();
		closeLabel.addStyleName("nv-DialogBox-close-label");
		closeActions.add(closeLabel);
		closeLabel.addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				hide(true);
			}
		});

		// Now the close icon
		Image img = new Image(AppUtil.getAppImageBundle().closeDlg());
		img.setTitle(rm.getString("messageBox_close"));
		img.addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				hide(true);
			}
		});

		closeActions.add(img);

		mainContent.add(titleContent);

		setWidget(mainContent);

		// The error message panel is hidden by default
		errorPanel = new FlowPanel();
		errorPanel.setVisible(false);
		errorPanel.addStyleName("nv-DlgErrorPanel");
		mainContent.add(errorPanel);

		// Main content at the center of the dialog
		dialogContent = new FlowPanel();
		dialogContent.addStyleName("nv-DialogBox-content");
		mainContent.add(dialogContent);

		// Footer content section that can be used to add buttons
		createFooter();
		// Must follow createFooter, since the buttons are added to footerContentPanel.
		addDefaultButtons();

	}

	public void hideTitleInformation() {
		titleContent.setVisible(false);
	}

	public void show() {

		// Focus is deferred until the popup has been rendered; setting it earlier would have no
		// effect.
		super.show();

		// focus on the widget
		Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
			@Override
			public void execute() {
				if (widgetToFocus != null) {
					widgetToFocus.setFocus(true);
				}
			}
		});

	}

	public void addWidgetAtTopOfDialogContent(Widget widget) {
		dialogContent.insert(widget, 0);
	}

	public void setDialogContent(Widget widget) {
		dialogContent.clear();
		// Clears first, so this replaces everything, including widgets added with
		// addWidgetAtTopOfDialogContent.
		dialogContent.insert(widget, 0);
	}

	private void createFooter() {

		FlowPanel footer = new FlowPanel();
		footer.addStyleName("nv-DialogBox-footer");

		footerContentPanel = new FlowPanel();
		footerContentPanel.addStyleName("nv-DialogBox-footerContent");
		footer.add(footerContentPanel);

		// Finally add the footer to the main content
		mainContent.add(footer);

	}

	private void addDefaultButtons() {

		// Add Ok button
		okButton = new Button(okButtonText == null ? rm.getString("messageBox_ok") : okButtonText);
		okButton.addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				// The flag is set before the subclass callback so okClicked() can read
				// isOkClicked().
				okClicked = true;
				okClicked();
			}
		});

		footerContentPanel.add(okButton);

		// Default cancel button
		cancelButton = new Button(cancelButtonText == null ? rm.getString("messageBox_cancel"): cancelButtonText);
		cancelButton.addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {

				// We signal that the cancel button was clicked
				okClicked = false;
				cancelClicked();
			}
		});

		footerContentPanel.add(cancelButton);
	}

	public void addFooterButton(Widget button) {
		footerContentPanel.add(button);
	}

	public void insertIntoFooterPanel(Widget button, int index) {
		footerContentPanel.insert(button, index);
	}

	public void setText(String title) {
		titleLabel.setText(title);
	}

	/**
	 * Set the Dialog to be draggable. If draggable then the drag action starts
	 * when the header of the dialog is clicked and dragged to a particular
	 * position.
	 * 
	 * @param draggable
	 */
	private void setDraggable(boolean draggable) {

		if (draggable) {

			String userAgent = Window.Navigator.getUserAgent().toLowerCase();

			// Firefox
			if (userAgent.contains("firefox")
					// IE
					|| (userAgent.contains("msie"))
					// IE 11
					|| (userAgent.contains("trident") && userAgent
							.contains("rv:11.0"))) {

				draggableFirefox();
			} else if (userAgent.contains("applewebkit")
					|| userAgent.contains("chrome") ||
					userAgent.contains("safari")) {
				// WebKit-based browsers
				draggableChrome();

			} else {
				// Any other is treated as Chrome too
				draggableChrome();
			}

		}
	}

	/**
	 * This variant drops the window containment that draggableChrome sets.
	 */
	private static native void draggableFirefox() /*-{
		$wnd.$('.nv-DialogBox').draggable({ cancel: ".nv-DialogBox-content" });
	}-*/;

	private static native void draggableChrome() /*-{
		$wnd.$('.nv-DialogBox').draggable({ containment:'window', cancel: ".nv-DialogBox-content" });
	}-*/;

	/**
	 * @param showTitleArea
	 *            If false then title area is hidden otherwise it is shown
	 */
	public void showTitleArea(boolean showTitleArea) {
		titleContent.setVisible(showTitleArea);
	}

	public HelpButton getHelpButton() {
		return helpButton;
	}

	public abstract void okClicked();

	public abstract void cancelClicked();
	
	/**
	 * Runs from the close handler on every hide, after okClicked has been set to false.
	 */
	public abstract void closeCilcked();

	public boolean isOkClicked() {
		return okClicked;
	}

	public Button getOkButton() {
		return okButton;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	/**
	 * Sets the {@link FocusWidget} that will get the focus when the dialog is
	 * shown
	 * 
	 * @param widgetToFocus
	 */
	public void setWidgetToFocus(FocusWidget widgetToFocus) {
		this.widgetToFocus = widgetToFocus;
	}
	
	public FlowPanel getErrorPanel() {
		return errorPanel;
	}

	public void setErrorMessage(String message, String details) {
		initErrorMessagePanel(new NotfPanel(NotfPanel.NotfType.ERROR, message, details));
	}

	public void setErrorMessage(String message, String details, String embeddedClickString, ClickHandler clickHandler) {
		initErrorMessagePanel(new NotfPanel(NotfPanel.NotfType.ERROR,
				message, details, embeddedClickString, clickHandler));
	}

	/**
	 * Shows a notification panel with a message that is not considered an error
	 * @param message Main Message
	 * @param details Details about error
	 */
	public void setInfoMessage(String message, String details){
		initErrorMessagePanel(new NotfPanel(NotfPanel.NotfType.INFO, message, details));
	}

	/**
	 * Shows a notification panel with a message that is not considered an error
	 *  for a duration of time
	 * @param message Main Message
	 * @param details Details about error
	 */
	public void setInfoMessage(String message, String details, int durationInMilliseconds){

		setInfoMessage(message, details);

        Timer timer = new Timer() {

            public void run() {
				// A null message hides the panel, so this clears the info message after the delay.
				setErrorMessage(null, null);
            }
        };

		// This timer runs on its own; initErrorMessagePanel also starts a 15000 ms hide timer, so
		// any message is gone after at most 15 s.
		timer.schedule(durationInMilliseconds);
	}

	private void initErrorMessagePanel(NotfPanel notfPanel) {

        errorPanel.clear();
        errorPanel.add(notfPanel);

        // A panel whose message is null is still added to errorPanel, but errorPanel stays hidden.
        if(notfPanel.getMessage() != null) {
			errorPanel.setVisible(true);
		} else {
			errorPanel.setVisible(false);
		}

        // The timer for the error panel
        Timer timer = new Timer() {

            public void run() {
                errorPanel.setVisible(false);
            }
        };

        // Earlier timers are not cancelled, so an old one can hide a newer message before its own
        // 15 s have passed.
        timer.schedule(15000);

    }

	protected PleaseWaitWidget loadingWidget;

	/**
	 * @param show If true, then the widget is shown. Else it is hidden.
	 */
	public void showPleaseWait(boolean show) {

		if (loadingWidget == null) {
			loadingWidget = new PleaseWaitWidget(null);
		}

		if (show) {

			loadingWidget.setPopupPositionAndShow(new PositionCallback() {

				@Override
				public void setPosition(int offsetWidth, int offsetHeight) {
					// Centres the wait widget over the dialog, e.g. a dialog at left 100, width
					// 400 and widget width 100 gives left = 100 + 200 - 50 = 250.
					int left = getAbsoluteLeft() + getOffsetWidth() / 2 - offsetWidth / 2;
					int top = getAbsoluteTop() + getOffsetHeight() / 2 - offsetHeight / 2;
					loadingWidget.setPopupPosition(left, top);
				}
			});

		} else {

			loadingWidget.hide(true);
		}
	}

	private boolean handleEnterEvent;

	@Override
	protected void onPreviewNativeEvent(Event.NativePreviewEvent event) {
		super.onPreviewNativeEvent(event);

		// Process based on the event type
		switch (event.getTypeInt()) {
		// 128 is the ONKEYDOWN event bit.
		case 128: // Event.ONKEYDOWN
			int keyCode = event.getNativeEvent().getKeyCode();
			// Cancelling stops an outer popup from also closing on the same Escape key.
			if (keyCode == KeyCodes.KEY_ESCAPE) {
				this.hide();
				// Prevent propagation to parent popups
				event.cancel();
			}
			else if(handleEnterEvent && (keyCode == KeyCodes.KEY_ENTER)) {
				// Enter calls the callback directly, so unlike a button click it does not set the
				// okClicked flag.
				okClicked();
			}
			break;
		}
	}

	/**
	 * Set to true to handle the enter event in okClicked().
	 *
	 * @param handleEnterEvent
	 */
	public void setHandleEnterEvent(boolean handleEnterEvent) {
		this.handleEnterEvent = handleEnterEvent;
	}

	public void addDialogContentPanelStyleName(String style) {
	    dialogContent.addStyleName(style);
    }

    @SuppressWarnings("unused")
    public PleaseWaitWidget getPleaseWaitWidget() {
        if(loadingWidget == null) {
            loadingWidget = new PleaseWaitWidget(null);
        }

        return loadingWidget;
    }
}
