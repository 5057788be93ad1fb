/*
 * A line-wrapping text area that tracks whether its text has been edited since it was last set.
 * Each constructor installs a document and registers the area as its listener, so any insert,
 * removal or attribute change sets the modified flag. setText and setModified(false) clear the
 * flag. On the first paint the area takes its font from the frame that widgets.getFrame returns.
 */
package com.novell.application.console.widgets;

import java.awt.Graphics;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class NTextArea extends JTextArea implements DocumentListener
{
	private boolean isModified = false;
	private boolean paintCalled = false;
	
	public boolean isManagingFocus()
	{
	  // Returning false lets focus traversal keys move focus instead of being handled by the text
	  // area.
	  return false;
	}

	public void paint (Graphics g)
	{
		if (!paintCalled) {
			setFont (widgets.getFrame (this).getFont ());
			paintCalled = true;
		}
		super.paint (g);
	}

	public void setText (String t)
	{
		// The replacement fires document events that set the flag, so the flag is cleared
		// afterwards.
		super.setText (t);
		setModified (false);
	}
	
	public boolean isModified ()
	{
		return isModified;
	}

	public void setModified (boolean flag)
	{
		isModified = flag;
	}

	public void changedUpdate (DocumentEvent event)
	{
		isModified = true;
	}

	public void insertUpdate (DocumentEvent event)
	{
		isModified = true;
	}

	public void removeUpdate (DocumentEvent event)
	{
		isModified = true;
	}

	public NTextArea ()
	{
		super ();
		AbstractDocument abst = new PlainDocument ();
		setDocument (abst);
		abst.addDocumentListener (this);
		setLineWrap (true);
		paintCalled = false;
	}

	public NTextArea (Document doc)
	{
		super (doc);
		doc.addDocumentListener (this);
		setLineWrap (true);
		paintCalled = false;
	}

	public NTextArea (int rows, int columns)
	{
		super (rows, columns);
		AbstractDocument abst = new PlainDocument ();
		setDocument (abst);
		abst.addDocumentListener (this);
		setLineWrap (true);
		paintCalled = false;
	}

	public NTextArea (String text)
	{
		super("");
		AbstractDocument abst = new PlainDocument ();
		setDocument (abst);
		// The initial text is set before the listener is attached, so it does not count as an
		// edit.
		setText (text);
		abst.addDocumentListener (this);
		setLineWrap (true);
		paintCalled = false;
	}

	public NTextArea (String text, int rows, int columns)
	{
		super("", rows, columns);
		AbstractDocument abst = new PlainDocument ();
		setDocument (abst);
		setText (text);
		abst.addDocumentListener (this);
		setLineWrap (true);
		paintCalled = false;
	}
}
