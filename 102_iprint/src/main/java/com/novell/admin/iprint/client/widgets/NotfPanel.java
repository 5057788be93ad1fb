package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.InlineLabel;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;

/**
 * Notification panel that displays a message. The message will be displayed
 * with one of three styles;
 * <ul>
 * <li>information - style "notfInfo"</li>
 * <li>warning - style "notfWarning"</li>
 * <li>error - style "notfError"</li>
 * </ul>
 * 
 * <p>
 * The panel optionally receives a details string as well. This is displayed
 * initially as an anchor which, when clicked, reveals the details string. When
 * clicked again, the details string is hidden once again.
 * 
 */
public class NotfPanel extends Composite {
	public static enum NotfType {
		INFO, WARNING, ERROR
	};

	/**
	 * Null when no details were given, and the anchor handler that uses it exists only then.
	 */
	private EmbeddedAnchorLabel detailsLabel;
	private String message;
	private final FlowPanel content;
	private ResourceManager rm;
	private boolean detailsVisible = false;

	/**
	 * Constructs a notification panel, shows the given message and gives the the
	 * panel the given style.
	 * 
	 * @param notfType
	 *          type of the notification
	 * @param message
	 *          message to display
	 */
	public NotfPanel(NotfType notfType, String message) {
		this(notfType, message, null);
	}

	/**
	 * Constructs a notification panel, shows the given message, gives the the
	 * panel the given style, and adds in a details anchor to reveal/hide the
	 * details text.
	 * 
	 * @param notfType
	 *          type of the notification
	 * @param message
	 *          message to display
	 * @param details
	 *          details to display
	 */
	public NotfPanel(NotfType notfType, String message, String details) {
		this(notfType, message, details, null, null);
	}
	
	/**
	 * Constructs a notification panel, shows the given message, gives the the
	 * panel the given style, and adds in a details anchor to reveal/hide the
	 * details text.
	 * 
	 * @param notfType
	 *          type of the notification
	 * @param message
	 *          message to display
	 * @param details
	 *          details to display
	 * @param detailsEmbeddedClickString
	 *          anchor to be added into details string
	 * @param detailsClickHandler
	 *          what to do when the anchor is clicked
	 */
	public NotfPanel(NotfType notfType, String message, String details,
			String detailsEmbeddedClickString, ClickHandler detailsClickHandler) {
		this.message = message;
		this.rm = AppUtil.getRm();

		content = new FlowPanel();
		this.initWidget(content);

		// add style for one of three notf types
		if (notfType.equals(NotfType.WARNING)) {
			content.addStyleName("notfWarning");

		} else if (notfType.equals(NotfType.ERROR)) {
			content.addStyleName("notfError");
		} else {
			content.addStyleName("notfInfo");
		}

		final FlowPanel messagePanel = new FlowPanel();
		content.add(messagePanel);

		// add the img & message label
		InlineLabel errorLabel = new InlineLabel("*");
		errorLabel.addStyleName("notfImg");
		messagePanel.add(errorLabel);

		// The message is set as HTML, so its markup is rendered rather than shown as text.
		HTML label = new HTML(message);
		// Inline display keeps the message on the same line as the icon.
		label.getElement().getStyle().setProperty("display", "inline");

		messagePanel.add(label);

		if (details != null) {
			// setup details link, and details label
			final Anchor anchor = new Anchor(true);
			anchor.setText(this.rm.getString("details"));
			// Toggles the details and switches the anchor text between "details" and "close".
			anchor.addClickHandler(new ClickHandler() {

				@Override
				public void onClick(ClickEvent event) {
					// show/hide details here
					detailsLabel.setVisible(!detailsVisible);
					detailsVisible = !detailsVisible;
					if (detailsVisible)
						anchor.setText(rm.getString("close"));
					else
						anchor.setText(rm.getString("details"));
				}

			});
			messagePanel.add(anchor);

			detailsLabel = new EmbeddedAnchorLabel(details,
					detailsEmbeddedClickString, detailsClickHandler);
			detailsLabel.addStyleName("notfDetailsLabel");
			content.add(detailsLabel);
			// Details start hidden.
			detailsLabel.setVisible(detailsVisible);

		}

	}

	/**
	 * Gets the message being displayed.
	 * 
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Clears this notification panel, and any details that might have been added.
	 */
	public void clearMessage() {
		// Removes the message and details widgets; getMessage still returns the old message.
		content.clear();
	}

}
