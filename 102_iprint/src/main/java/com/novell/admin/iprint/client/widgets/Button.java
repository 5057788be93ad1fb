package com.novell.admin.iprint.client.widgets;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.CustomButton;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.InlineLabel;

/**
 * Custom button with optional text and images
 */
public class Button extends CustomButton {
	protected Image defaultImg;
	protected Image hoverImage;
	private String text;

	/**
	 * Shortcut constructor that simply creates a button with the provided text
	 * (no image).
	 * 
	 */
	public Button(String text) {
		this(text, null, null);
	}

	/**
	 * Create a button with text and image(s). You can specify null for text,
	 * default image or hover image to not use it.
	 * 
	 * @param text
	 *            button text
	 * @param img
	 *            default image
	 * @param hoverImg
	 *            hover-state image
	 */
	public Button(String text, ImageResource img, ImageResource hoverImg) {
		// Needs no super call to a face constructor; CustomButton builds its faces itself.
		setStyleName("iPrintButton");

		this.text = text;

		if (img != null) {
			// The default image is kept in a field so setUpFaceImage can replace it later.
			defaultImg = new Image(img);
		}

		// Set up regular state for this CustomButton
		if (text != null && img != null) {
			// Have a nicely formatted image-text combo
			FlowPanel content = new FlowPanel();
			content.add(defaultImg);
			content.add(new InlineLabel(text));
			// The image and label are turned into HTML once, so later changes to these widgets do
			// not reach the face.
			getUpFace().setHTML(content.toString());
		} else if (text != null) {
			setText(text);
		} else if (img != null) {
			getUpFace().setImage(defaultImg);
		}

		// Set up hover image for this CustomButton, if needed
		if (text != null && hoverImg != null) {
			// Have a nicely formatted image-text combo
			FlowPanel content = new FlowPanel();
			content.add(new Image(hoverImg));
			content.add(new InlineLabel(text));
			// With text but no default image, the hover face still shows the text next to the
			// hover image.
			getUpHoveringFace().setHTML(content.toString());
		} else if (hoverImg != null) {
			getUpHoveringFace().setImage(new Image(hoverImg));
		}
	}

	/**
	 * Set up regular state for this CustomButton
	 * 
	 * @param imgResource
	 */
	public void setUpFaceImage(ImageResource imgResource) {
		if (imgResource != null) {
			defaultImg = new Image(imgResource);
			FlowPanel content = new FlowPanel();
			content.add(defaultImg);
			// With a null text the label is empty, so this becomes an image-only face.
			content.add(new InlineLabel(text));
			getUpFace().setHTML(content.toString());
		}
	}

	/**
	 * Set up hover state for this CustomButton
	 * 
	 * @param imgResource
	 */
	public void setUpHoverImage(ImageResource imgResource) {
		if (imgResource != null) {
			// This overwrites defaultImg with the hover image, so after this call the field holds
			// the hover image.
			defaultImg = new Image(imgResource);
			FlowPanel content = new FlowPanel();
			content.add(defaultImg);
			content.add(new InlineLabel(text));
			getUpHoveringFace().setHTML(content.toString());
		}
	}

	/**
	 * Set the same image for up face and hover state
	 * 
	 * @param imgResource
	 */
	public void setUpFaceAndHoverImage(ImageResource imgResource) {
		// Calls both methods, each building its own Image, since a single widget cannot sit in two
		// faces.
		setUpFaceImage(imgResource);
		setUpHoverImage(imgResource);
	}

	/**
	 * Copies the text into each face that exists so that no state shows old text; this replaces
	 * any image HTML set before.
	 */
	public void setText(String text) {
		super.setText(text);
		if (getUpFace() != null) this.getUpFace().setText(text);
		if (getUpHoveringFace() != null) this.getUpHoveringFace().setText(text);
		if (getDownFace() != null) this.getDownFace().setText(text);
	}
}
