package com.novell.application.editor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

/** The editor starts on any look and feel and opens its window (needs a display, e.g. xvfb-run). */
class EditorStartTest
{
	@Test
	void mainOpensTheEditorWindow() throws Exception
	{
		Main.main(new String[0]);

		EditorFrame shown = null;
		for (int i = 0; i < 50 && shown == null; i++)
		{
			Frame[] frames = Frame.getFrames();
			for (int j = 0; j < frames.length; j++)
				if (frames[j] instanceof EditorFrame && frames[j].isShowing())
					shown = (EditorFrame) frames[j];
			if (shown == null)
				Thread.sleep(100);
		}
		assertTrue(shown != null, "no editor window is showing");
		assertTrue(shown.getTitle().length() > 0);
		shown.dispose();
	}
}
