/*
 * Collects bytes into lines and hands each finished line to the event thread. There the window is
 * built on first use and the text is appended.
 */
package com.novell.application.console.shell;

import java.io.OutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * An output stream that writes into a text window, which opens on the first output.
 */
class SystemOut extends OutputStream
{
	private JFrame m_frame = null;
	private JTextArea m_text = new JTextArea();
	private StringBuffer m_line = new StringBuffer();

	public synchronized void write(int b)
	{
		// Each byte becomes one char, so multi-byte encodings are not decoded.
		m_line.append((char)(b & 0xff));
		if (b == '\n')
			flush();
	}

	public synchronized void flush()
	{
		// An empty flush posts nothing, so flushing with no pending text does not open the window.
		if (m_line.length() == 0)
			return;
		final String s = m_line.toString();
		m_line.setLength(0);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (m_frame == null)
				{
					m_frame = new JFrame("System.out");
					m_text.setEditable(false);
					m_frame.getContentPane().add(new JScrollPane(m_text));
					m_frame.setSize(600, 400);
					m_frame.setVisible(true);
				}
				m_text.append(s);
			}
		});
	}
}
