package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;

/**
 * Creates a label (a FlowPanel containing an anchor and as many InlineLabels as
 * are needed) that has an anchor embedded into the middle of the text. This is
 * done by way of embeddedString. If embeddedString is not present in
 * fullString, or if the embedded string or the click handler was left null -
 * nothing is added but the fullString label.
 * 
 */
public class EmbeddedAnchorLabel extends FlowPanel {

	private Anchor anchor;

	/**
	 * Construct a label with an embedded anchor.
	 * 
	 * @param fullString
	 *          the text to display on the label, including the anchor text
	 *          itself
	 * @param embeddedString
	 *          what part of the full string is to be made into an anchor. It
	 *          may be set to null, in which the result will just be a label with
	 *          the text fullString without the anchor.
	 * @param clickHandler
	 *          what to do when this anchor is clicked
	 */
	public EmbeddedAnchorLabel(String fullString, String embeddedString, ClickHandler clickHandler) {
		int startIndex;
		// A null embedded string or handler gives the plain-label case, like a string not found.
		if ((embeddedString == null) || (clickHandler == null)) {
			startIndex = -1;
		} else {
			// Only the first occurrence becomes the anchor. A null fullString would throw here.
			startIndex = fullString.indexOf(embeddedString);
		}
		if (startIndex == -1) {
			// add only full string
			add(new InlineLabel(fullString));
		} else {
			// insert stuff before embedded string, if something to be added
			if (startIndex > 0) {
				// Text before the anchor is trimmed, and dropped if only whitespace is left.
				// Example: "Click  here" with "here" gives label "Click" then the anchor.
				String preString = fullString.substring(0, startIndex).trim();
				if (preString.length() > 0)
					add(new InlineLabel(preString));
			}

			// add anchor
			anchor = new Anchor(true);
			anchor.setText(embeddedString);
			if (clickHandler != null) {
				anchor.addClickHandler(clickHandler);
			}
			add(anchor);

			// add final string, if something to be added
			if (embeddedString.length() + startIndex < fullString.length()) {
				add(new InlineLabel(fullString.substring(embeddedString.length() + startIndex)));
			}
		}
	}

	/**
	 * Returns the anchor for this label so it can be customized
	 * 
	 * @return the anchor of this label
	 */
	public Anchor getAnchor() {
		// Null when no anchor was built.
		return anchor;
	}
}
