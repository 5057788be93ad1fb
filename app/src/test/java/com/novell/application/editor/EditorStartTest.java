/*
 * Starts the editor through both of its main methods and finds its window by polling
 * Frame.getFrames for a showing EditorFrame. The editing tests each open a new frame and run
 * MacroEngine commands in one invokeAndWait, so they execute in order on the event thread. They
 * read the document back as a bracketed list of lines and dispose the frame in finally. newFrame
 * ignores frames present before the start, so windows left by other tests are not taken for the
 * new one.
 */
package com.novell.application.editor;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/**
 * The editor starts on any look and feel, opens its window and edits through its commands (needs a
 * display, e.g. xvfb-run).
 */
class EditorStartTest
{
	@Test
	void mainOpensTheEditorWindow() throws Exception
	{
		Main.main(new String[0]);

		EditorFrame shown = null;
		// Polls up to 5 s. Unlike newFrame, it takes the last showing EditorFrame in getFrames
		// order, whether new or left from before.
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

	@Test
	void editorFrameMainOpensTheEditorWindow() throws Exception
	{
		// A snapshot taken before the start, so newFrame accepts only a frame this call opened.
		List<Frame> before = Arrays.asList(Frame.getFrames());
		EditorFrame.main(new String[0]);

		EditorFrame shown = newFrame(before);
		assertTrue(shown != null, "no editor window is showing");
		shown.dispose();
	}

	@Test
	void everyMenuCommandHasItsLabelInTheTaiwanBundle()
	{
		// The menus are built from lists of command ids, each shown with its "<id>Label".
		ResourceBundle res = ResourceBundle.getBundle("com.novell.application.editor.JEditorResourceBundle",
			Locale.TAIWAN);
		// Walks both menu bars. Menus listed in MENU_BAR keep their command lists under the menu's
		// own name, and those in SIMPLE_MENU_BAR under "Simple_" plus the name; "-" entries are
		// skipped. Example: a menu File in SIMPLE_MENU_BAR reads list Simple_File, and its id Open
		// needs the key OpenLabel. A missing list key makes getString throw
		// MissingResourceException.
		for (String bar : new String[] { "MENU_BAR", "SIMPLE_MENU_BAR" })
			for (String menu : res.getString(bar).split(" "))
			{
				String list = (bar.equals("MENU_BAR") ? "" : "Simple_") + menu;
				for (String id : res.getString(list).split(" "))
					if (!id.equals("-"))
						assertTrue(res.containsKey(id + "Label"), list + ": " + id);
			}
	}

	@Test
	void deletingASelectionOverSeveralLinesJoinsWhatIsLeft() throws Exception
	{
		// From the middle of the first line to the middle of the third: "ab" and "nop" are left,
		// on one line (a document ends in a blank that holds the caret).
		String fromMidLine = afterDeleting(new String[] { "abcdef", "ghij", "klmnop" }, 2, 1, 2, 3);
		// From an empty first line, with the caret on the last line: that line keeps "nop".
		String fromEmptyLine = afterDeleting(new String[] { "", "ghij", "klmnop" }, 0, 1, 2, 3);
		// assertAll runs both checks, so a failure in one still reports the other.
		assertAll(() -> assertEquals("[abnop ]", fromMidLine),
			() -> assertEquals("[nop ]", fromEmptyLine));
	}

	@Test
	void typingAtTheEndOfADocumentThatEndsInAnEmptyLine() throws Exception
	{
		MainPanel panel = openEditor();
		try
		{
			onEventThread(() -> {
				MacroEngine engine = panel.getEngine();
				engine.insertText("abc");
				engine.enter();
				// Del takes the new line's blank, so the last line is empty
				engine.deleteChar();
				engine.moveBeginDoc();
				engine.moveEndDoc();
				engine.insertText("x");
			});
			assertEquals("[abc, x]", lines(panel));
		}
		finally
		{
			close(panel);
		}
	}

	@Test
	void findsTextWithAVerticalBarAndUndoesAndRedoesTheFind() throws Exception
	{
		MainPanel panel = openEditor();
		Editor editor = panel.getEditor();
		MacroEngine engine = panel.getEngine();
		try
		{
			onEventThread(() -> {
				// typed key by key, as the keyboard sends it
				for (char c : "ab ab|cd ab|cd".toCharArray())
					engine.insertText(String.valueOf(c));
				engine.moveBeginDoc();
				// In "ab ab|cd ab|cd" the first "b|c" starts at column 4 and the second at column
				// 10, which findByCase reaches next.
				engine.find("b|c");
			});
			assertEquals(4, editor.getStartSelectCol());
			onEventThread(() -> engine.findByCase("b|c"));
			assertEquals(10, editor.getStartSelectCol());
			// each search is undone in two steps: its selection, then the caret's move
			onEventThread(() -> {
				engine.undo();
				engine.undo();
			});
			// Column 7 is where the first find left the caret, at the end of its match (4 + 3).
			assertEquals(7, editor.getCol());
			onEventThread(() -> {
				engine.undo();
				engine.undo();
			});
			// Two more undos reverse the first find, leaving the caret at column 0, where
			// moveBeginDoc put it.
			assertEquals(0, editor.getCol());
			onEventThread(() -> engine.redo());
			assertEquals(4, editor.getStartSelectCol());
		}
		finally
		{
			close(panel);
		}
	}

	/**
	 * Types the lines with enter between them, not after the last. It then selects from start
	 * column and line to end column and line, deletes the selection and answers the lines left.
	 */
	private static String afterDeleting(String[] text, int startCol, int startLine, int endCol, int endLine)
		throws Exception
	{
		MainPanel panel = openEditor();
		try
		{
			onEventThread(() -> {
				MacroEngine engine = panel.getEngine();
				for (int i = 0; i < text.length; i++)
				{
					if (i > 0)
						engine.enter();
					engine.insertText(text[i]);
				}
				engine.select(startCol, startLine, endCol, endLine);
				engine.deleteSelection();
			});
			return lines(panel);
		}
		finally
		{
			close(panel);
		}
	}

	/**
	 * Starts a new editor through Main.main and answers its MainPanel, the first component of the
	 * new frame's content pane. Fails if no new frame shows within about 5 s.
	 */
	private static MainPanel openEditor() throws Exception
	{
		List<Frame> before = Arrays.asList(Frame.getFrames());
		Main.main(new String[0]);
		EditorFrame shown = newFrame(before);
		assertTrue(shown != null, "no editor window is showing");
		return (MainPanel) shown.getContentPane().getComponent(0);
	}

	/**
	 * 50 tries, 100 ms apart. Answers null rather than failing, so each caller gives its own
	 * message.
	 */
	private static EditorFrame newFrame(List<Frame> before) throws InterruptedException
	{
		for (int i = 0; i < 50; i++)
		{
			Frame[] frames = Frame.getFrames();
			for (int j = 0; j < frames.length; j++)
				if (frames[j] instanceof EditorFrame && frames[j].isShowing() && !before.contains(frames[j]))
					return (EditorFrame) frames[j];
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * Lines are numbered from 1 through getNumLines, and a null line is written as empty. Example:
	 * lines "abc" and "x" give "[abc, x]".
	 */
	private static String lines(MainPanel panel)
	{
		Document doc = panel.getView().getDocument();
		StringBuilder s = new StringBuilder("[");
		for (int i = 1; i <= doc.getNumLines(); i++)
		{
			String line = doc.getText(i);
			s.append(i > 1 ? ", " : "").append(line == null ? "" : line);
		}
		return s.append("]").toString();
	}

	/**
	 * Disposes the frame the panel's view belongs to, closing that editor's window.
	 */
	private static void close(MainPanel panel)
	{
		((Frame) panel.getView().getFrame()).dispose();
	}

	/**
	 * invokeAndWait returns only after the job has run. A RuntimeException or failed assertion
	 * inside the job comes back wrapped in InvocationTargetException.
	 */
	private static void onEventThread(Runnable job) throws Exception
	{
		EventQueue.invokeAndWait(job);
	}
}
