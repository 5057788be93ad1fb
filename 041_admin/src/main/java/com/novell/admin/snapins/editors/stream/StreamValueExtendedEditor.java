/*
 * Shows a StreamValue's whole content in a scrolling text area. The editor is read-only with OK
 * disabled when the stream cannot be read, when the attribute is read-only, or when the caller
 * asks for read-only. When OK is used, getSelectedEditorValue builds a new value of the same
 * syntax from the edited text.
 */
package com.novell.admin.snapins.editors.stream;

import com.novell.admin.common.editors.ValueExtendedEditor;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;

import java.awt.BorderLayout;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * <p>The extended editor of {@link StreamValueEditor}: shows the whole stream as text and,
 * unless read-only, builds a new StreamValue from the edited text</p>
 */
public final class StreamValueExtendedEditor extends ValueExtendedEditor
{
	private JTextArea editor;

	public StreamValueExtendedEditor(AttributeDefinition attr, ValueComponent value,
									 boolean isReadOnly, JButton okButton)
	{
		super(attr, value);
		setLayout(new BorderLayout());
		// readStream gives null only when reading failed. A stream that is absent gives an empty
		// string and stays editable.
		String text = readStream((StreamValue)value);
		editor = new JTextArea(text == null ? "" : text, 10, 40);
		editor.setName("TextArea");
		// A failed read must not be edited and saved, because that would replace the content with
		// empty text; so the editor is locked and OK is disabled.
		if (text == null || attr.isReadOnly() || isReadOnly)
		{
			editor.setEditable(false);
			editor.setBackground(uicommon.bgColor);
			okButton.setEnabled(false);
		}
		add(new JScrollPane(editor), BorderLayout.CENTER);
	}

	private static String readStream(StreamValue value)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			InputStream in = value.getValue();
			if (in == null)
			{
				return "";
			}
			byte[] buf = new byte[4096];
			// Reads in 4096-byte chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buf)) > 0; )
			{
				out.write(buf, 0, n);
			}
			in.close();
		}
		catch (Exception e)
		{
			return null;
		}
		// Decodes with the platform default charset, the same one getBytes uses when the text is
		// saved.
		return out.toString();
	}

	protected boolean canClose()
	{
		return true;
	}

	protected void setEditorFocus()
	{
		editor.requestFocus();
	}

	public ValueComponent getSelectedEditorValue() throws ComponentCreationException
	{
		// The text is taken once; the factory below returns a fresh stream over these same bytes
		// each time it is asked.
		final byte[] data = editor.getText().getBytes();
		// The new value is created by the syntax of the edited value, so it keeps the attribute's
		// syntax.
		return getValueComponent().getSyntax().createValueComponent(new InputStreamFactory()
		{
			public InputStream getInputStream()
			{
				return new ByteArrayInputStream(data);
			}
		});
	}

	public String getHelpSet()
	{
		return "novellconsoleone";
	}

	public String getHelpID()
	{
		return "streameditor";
	}
}
