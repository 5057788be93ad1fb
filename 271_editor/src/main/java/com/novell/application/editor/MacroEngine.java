package com.novell.application.editor;

import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.text.MessageFormat;

/**
 * @exclude
 */
final class MacroEngine
{
	// methods

	/**
	 * Moves the caret to the beginning of the document.
	 */
	void moveBeginDoc()
	{
		execute("MoveBeginDoc");
	}

	/**
	 * Moves the caret to the end of the document.
	 */
	void moveEndDoc()
	{
		execute("MoveEndDoc");
	}

	/**
	 * Moves the caret to the beginning of the next line.
	 */
	boolean moveBeginNextLine()
	{
		return execute("MoveBeginNextLine");
	}

	/**
	 * Moves the caret to the end of the previous line.
	 */
	boolean moveEndPrevLine()
	{
		return execute("MoveEndPrevLine");
	}

	/**
	 * Moves the caret to the beginning of the line.
	 */
	boolean moveBeginLine()
	{
		return execute("MoveBeginLine");
	}

	/**
	 * Moves the caret to the end of the line.
	 */
	boolean moveEndLine()
	{
		return execute("MoveEndLine");
	}

	/**
	 * Moves the caret left a number of characters.
	 * param count Number of characters.
	 */
	void moveLeft(int count)
	{
		execute("MoveLeft", Integer.toString(count));
	}

	/**
	 * Moves the caret right a number of characters.
	 * param count Number of characters.
	 */
	void moveRight(int count)
	{
		execute("MoveRight", Integer.toString(count));
	}

	/**
	 * Moves the caret left to the previous tab stop.
	 */
	void tabLeft()
	{
		execute("TabLeft");
	}

	/**
	 * Moves the caret right to the nearest tab stop.
	 */
	void tabRight()
	{
		execute("TabRight");
	}

	/**
	 * Moves the caret right to the nearest tab stop.
	 */
	void tabRightOver()
	{
		execute("TabRightOver");
	}

	/**
	 * Moves the caret to the beginning of the previous word.
	 */
	void movePrevWord()
	{
		execute("MovePrevWord");
	}

	/**
	 * Moves the caret to the beginning of the next word.
	 */
	void moveNextWord()
	{
		execute("MoveNextWord");
	}

	/**
	 * Moves the caret up a number of lines.
	 * param count Number of lines.
	 */
	boolean moveUp(int count)
	{
		return execute("MoveUp", Integer.toString(count));
	}

	/**
	 * Moves the caret down a number of lines.
	 * param count Number of lines.
	 */
	boolean moveDown(int count)
	{
		return execute("MoveDown", Integer.toString(count));
	}

	/**
	 * Moves the caret up a page.
	 */
	boolean movePageUp()
	{
		return execute("MovePageUp");
	}

	/**
	 * Moves the caret down a page.
	 */
	boolean movePageDown()
	{
		return execute("MovePageDown");
	}

	/**
	 * Sets the caret to an absolute column and line location.
	 * param col Column.
	 * param line Line.
	 */
	void setPos(int col, int line)
	{
		execute("SetPos", Util.makeDataSet(col, line));
	}

	/**
	 * Emulates pressing the ENTER key.
	 * Splits the line at the caret.
	 */
	void enter()
	{
		execute("Enter");
	}

	/**
	 * Iteratively searches for a string.  This method is case-insensitive.  After
	 * a successful retrieve, you may use findAgain to retrieve the next occurence.
	 *
	 * param text The text to search for.
	 * see #findByCase
	 * see #findAgain
	 */
	void find(String text)
	{
		execute("Find", text);
	}

	/**
	 * Iteratively searches for a string.  This method is case-sensitive.  After
	 * a successful retrieve, you may use findAgain to retrieve the next occurence.
	 *
	 * param text The text to search for.
	 * see #find
	 * see #findAgain
	 */
	void findByCase(String text)
	{
		execute("FindByCase", text);
	}

	/**
	 * Searches for the next occurence of the string.
	 * see #find
	 * see #findByCase
	 */
	void findAgain()
	{
		execute("FindAgain");
	}

	/**
	 * Turns selection on.
	 */
	void setSelectOn()
	{
		execute("SetSelectOn");
	}

	/**
	 * Turns selection off.
	 */
	void setSelectOff()
	{
		execute("SetSelectOff");
	}

	/**
	 * Selects the entire document.
	 */
	void selectAll()
	{
		execute("SelectAll");
	}

	/**
	 * Selects a range of characters.
	 * param startCol The first column (character) position.
	 * param startLine The first line (character) position.
	 * param endCol The last column (character) position.
	 * param endLine The last line (character) position.
	 */
	void select(int startCol, int startLine, int endCol, int endLine)
	{
		execute("Select", Util.makeDataSet(startCol, startLine, endCol, endLine));
	}

	/**
	 * Records a selection range so that it can be restored on undo.
	 *
	 * param text the set of line/column coordinates (use Util.makeDataSet())
	 */
	void selectRange(String text)
	{
		execute("SelectRange", text);
	}

	/**
	 * Inserts text at the caret's position.
	 *
	 * param text The text to insert.
	 * return True if succesful.
	 */
	boolean insertText(String text)
	{
		return execute("InsertText", text);
	}

	/**
	 * Inserts text at the caret, overwriting the existing characters.
	 *
	 * param text The text to insert.
	 * return True if successful.
	 */
	boolean insertTextOver(String text)
	{
		return execute("InsertTextOver", text);
	}

	/**
	 * Deletes the character before the caret.
	 *
	 * return True if successful.
	 */
	boolean deletePrevChar()
	{
		return execute("DeletePrevChar");
	}

	/**
	 * Deletes the character the caret is on.
	 *
	 * return True if successful.
	 */
	boolean deleteChar()
	{
		return execute("DeleteChar");
	}

	/**
	 * Deletes the selection.
	 *
	 * return True if successful.
	 */
	boolean deleteSelection()
	{
		return execute("DeleteSelection");
	}

	/**
	 * Deletes from the caret to the end of the line.
	 *
	 * return True if successful.
	 */
	boolean deleteEndLine()
	{
		return execute("DeleteEndLine");
	}

	/**
	 * Opens a file in the designated editor.
	 *
	 * param fileName the file path and name to be opened
	 */
	void openFile(String fileName)
	{
		execute("OpenFile", fileName);
	}

	/**
	 * Creates a new editor instance.
	 */
	void newEditor()
	{
		execute("NewEditor");
	}

	/**
	 * Saves the file.
	 *
	 * return True if successful.
	 */
	boolean save()
	{
		return execute("Save");
	}

	/**
	 * Saves the file to an indicated name and path.
	 *
	 * param fileName The file path and name.
	 * return True if successful.
	 */
	boolean saveAsFile(String fileName)
	{
		return execute("SaveAsFile", fileName);
	}

	/**
	 * Closes the current document.
	 */
	void close()
	{
		execute("Close");
	}

	/**
	 * Exits the editor.
	 */
	void exit()
	{
		execute("Exit");
	}

	/**
	 * Displays the Open dialog.
	 */
	void openDlg()
	{
		execute("OpenDlg");
	}

	/**
	 * Displays the SaveAs dialog.
	 *
	 * return True if successful.
	 */
	boolean saveAsDlg(boolean addContent)
	{
		return execute("SaveAsDlg", new Boolean(addContent).toString());
	}

	/**
	 * Displays the dialog for choosing a macro file to run.
	 */
	void macroDlg()
	{
		execute("MacroDlg");
	}

	/**
	 * Displays the Find dialog.
	 */
	void findDlg()
	{
		execute("FindDlg");
	}

	/**
	 * Displays the GotoDlg dialog.
	 */
	void gotoDlg()
	{
		execute("GotoDlg");
	}

	/**
	 * Displays the AboutDlg dialog.
	 */
	void aboutDlg()
	{
		execute("AboutDlg");
	}

	/**
	 * Displays the SettingsDlg dialog.
	 *
	 */
	void settingsDlg()
	{
		execute("SettingsDlg");
	}

	/**
	 * Displays the ContentsDlg dialog.
	 *
	 */
	void contentsDlg()
	{
		execute("ContentsDlg");
	}

	/**
	 * Runs a macro file.
	 *
	 * @param fileName The file name and path of a macro file.
	 */
	void runMacro(String fileName)
	{
		execute("RunMacro", fileName);
	}

	/**
	 * Undoes the last command.
	 *
	 */
	void undo()
	{
		execute("Undo");
	}

	/**
	 * Redoes the last command.
	 *
	 */
	void redo()
	{
		execute("Redo");
	}

	/**
	 * Makes comment highlighting on.
	 *
	 */
	void setCommentHighlightOn()
	{
		execute("SetCommentHighlightOn");
	}

	/**
	 * Makes comment highlighting off.
	 *
	 */
	void setCommentHighlightOff()
	{
		execute("SetCommentHighlightOff");
	}

	/**
	 * Makes line numbers on.
	 *
	 */
	void setLineNumsOn()
	{
		execute("SetLineNumsOn");
	}

	/**
	 * Makes line numbers off.
	 *
	 */
	void setLineNumsOff()
	{
		execute("SetLineNumsOff");
	}

	/**
	 * Makes lines on.
	 *
	 */
	void setLinesOn()
	{
		execute("SetLinesOn");
	}

	/**
	 * Makes lines off.
	 *
	 */
	void setLinesOff()
	{
		execute("SetLinesOff");
	}

	/**
	 * Sets the zoom level.
	 *
	 *param int zoom
	 */
	void setZoom(int zoom)
	{
		execute("SetZoom", Integer.toString(zoom));
	}

	/**
	 * Copies the selected text to the clipboard.
	 */
	void copy()
	{
		execute("Copy");
	}

	/**
	 * Cuts the selected text from the document and
	 * copies it to the clipboard.
	 */
	void cut()
	{
		execute("Cut");
	}

	/**
	 * Paste text from the clipboard to the document
	 * at the caret
	 */
	void paste()
	{
		execute("Paste");
	}

	// private fields
	private MainPanel panel;
	private History history;
	private FindDlg findDlg;
	private GotoDlg gotoDlg;
	private AboutDlg aboutDlg;
	private SettingsDlg settingsDlg;

	// private methods

	boolean execute(Command command)
	{
		return execute(command, false);
	}

	private boolean execute(Command command, boolean isRedo)
	{
		return executeCommand(command.getKeyword(), command.getData(), isRedo);
	}

	private boolean execute(String keyword, String data)
	{
		return executeCommand(keyword, data, false);
	}

	private boolean execute(String keyword)
	{
		return executeCommand(keyword, null, false);
	}

	/**
	 * This is the single dispatcher for every command, whether it comes from the UI, a macro file
	 * or a redo. Most branches rewrite data into a "|"-joined record of what undo needs, usually
	 * the caret position before the command. Only commands that leave code true are pushed onto
	 * the history. Commands the editor rejects, unknown keywords and branches that record
	 * themselves return false. For those, the false means "not recorded" and not only failure.
	 */
	private boolean executeCommand(String aKeyword, String aData, boolean isRedo)
	{
		View view = panel.getView();
		String keyword = aKeyword;
		String data = aData;
		boolean code = true;
		Editor editor = panel.getEditor();

		// Rem lines in macros are comments. They do nothing and are never recorded.
		if (keyword.equals("Rem")) {
			return false;
		}
		else if (keyword.equals("InsertText")) {
			// Data Formats:
			//		<text>
			//		<text>|<SetPos>|<SetPos>
			if (data != null) {
				// If the data already holds a "|", it is either raw text ending in "|" or a redo
				// record of the form text|pos|pos. Only the second form skips capturing positions
				// again.
				if (data.indexOf("|") != -1) {
					// A single trailing "|" means the bar is the typed text itself, so it is
					// treated as fresh input and positions are appended to it.
					if (data.indexOf("|") == (data.length() - 1)) {
						// The caret position before the insert is captured before inserting. The
						// position after the insert is added afterwards, so undo can select
						// exactly the inserted span.
						String undoData = data + "|"
							+ Util.makeDataSet(editor.getCol(), editor.getLine());
						String text = data;
						code = editor.insertText(text, true);
						data = undoData + "|"
							+ Util.makeDataSet(editor.getCol(), editor.getLine());
					}
					else {
						// the positions have already been recorded
						code =
							editor.insertText(Util.getDataSet(data, 0, false), true);
					}
				}
				else {
					String undoData = data + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
					code = editor.insertText(data, true);
					data = undoData + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
				}
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("MoveLeft")) {
			// Data Formats:
			//		<numChars>
			code = editor.moveLeft(Util.intValue(data));
		}
		else if (keyword.equals("MoveRight")) {
			// Data Formats:
			//		<numChars>
			code = editor.moveRight(Util.intValue(data));
		}
		else if (keyword.equals("TabLeft")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.tabLeft();
		}
		else if (keyword.equals("TabRight")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.tabRight();
		}
		else if (keyword.equals("TabRightOver")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.tabRightOver();
		}
		else if (keyword.equals("MovePrevWord")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.movePrevWord();
		}
		else if (keyword.equals("MoveNextWord")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.moveNextWord();
		}
		else if (keyword.equals("Enter")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			editor.enter();
		}
		else if (keyword.equals("Find")) {
			// Data Formats:
			//		<text>
			//		<text>|<SetPos>
			if (data != null) {
				String undoData = null;
				String text;

				// data without set-pos
				if (!isRedo) {
					text = data;
					undoData = data + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
					// On success the record is added to the history here, before selectRange runs.
					// That way the SelectRange entry lands on top and is undone first.
					code = editor.find(text, false);
					if (code) {
						history.add(keyword, undoData, isRedo);
						// Cleared so the common history.add at the end does not record this Find a
						// second time.
						code = false;  // already added to history
					}
					String temp =
						Util.makeDataSet(editor.getStartSelectCol(),
										 editor.getStartSelectLine());
					// Records the found selection as its own history entry. Undoing it restores
					// this selection before the Find itself is undone.
					selectRange(
						temp + "|"
							+ Util.makeDataSet(editor.getCol(), editor.getLine()));
				}
				else {
					// the position has already been recorded
					String setPos = data.substring(0, data.lastIndexOf("|"));
					// On redo the stored data is text|pos, and only the text is searched for.
					code = editor.find(setPos, false);
				}
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("FindByCase")) {
			// Data Formats:
			//		<text>
			//		<text>|<SetPos>
			if (data != null) {
				String undoData = null;
				String text;

				// data without set-pos
				if (!isRedo) {
					text = data;
					undoData = data + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
					// Same flow as Find, but case-sensitive.
					code = editor.find(text, true);
					if (code) {
						history.add(keyword, undoData, isRedo);
						code = false;  // already added to history
					}
					String temp =
						Util.makeDataSet(editor.getStartSelectCol(),
										 editor.getStartSelectLine());
					selectRange(
						temp + "|"
							+ Util.makeDataSet(editor.getCol(), editor.getLine()));
				}
				else {
					// the position has already been recorded
					String setPos = data.substring(0, data.lastIndexOf("|"));
					code = editor.find(setPos, true);
				}
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("FindAgain")) {
			// Data Formats:
			//		<set-state>|<SetPos>|<SetPos>
			data = editor.isSelectOn() + "|"
				+ Util.makeDataSet(editor.getStartSelectCol(), editor.getStartSelectLine())
				+ "|" + Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.findAgain();
		}
		else if (keyword.equals("MoveBeginNextLine")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.moveBeginNextLine();
		}
		else if (keyword.equals("MoveEndPrevLine")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.moveEndPrevLine();
		}
		else if (keyword.equals("MoveBeginLine")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			editor.moveBeginLine();
		}
		else if (keyword.equals("MoveEndLine")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			editor.moveEndLine();
		}
		else if (keyword.equals("MoveBeginDoc")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			editor.moveBeginDoc();
		}
		else if (keyword.equals("MoveEndDoc")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			editor.moveEndDoc();
		}
		else if (keyword.equals("MoveUp")) {
			// Data Formats:
			//		<numLines>
			//		<numLines>|<SetPos>
			if (data != null) {
				String oldData = data;
				String numLines;

				// data without set-pos
				if (data.indexOf("|") == -1) {
					numLines = data;
					// The caret position before the move is appended so undo can return to it.
					// Redo data already contains it, so only the line count is extracted.
					data = data + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
				}
				else {
					// the position has already been recorded
					numLines = Util.getDataSet(data, 0, true);
				}
				code = editor.moveUp(Util.intValue(numLines));
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("MoveDown")) {
			// Data Formats:
			//		<numLines>
			//		<numLines>|<SetPos>
			if (data != null) {
				String oldData = data;
				String numLines;

				// data without set-pos
				if (data.indexOf("|") == -1) {
					numLines = data;
					data = data + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
				}
				else {
					// the position has already been recorded
					numLines = Util.getDataSet(data, 0, true);
				}
				code = editor.moveDown(Util.intValue(numLines));
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("MovePageUp")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.movePageUp();
		}
		else if (keyword.equals("MovePageDown")) {
			// Data Formats:
			//		<set-pos>
			data = Util.makeDataSet(editor.getCol(), editor.getLine());
			code = editor.movePageDown();
		}
		else if (keyword.equals("SetPos")) {
			// Data Formats:
			//		<set-pos>
			//		<set-pos>|<set-pos>
			//			Note:  The first <set-pos> is the new position of the caret,
			//		the second one is the position of the caret before the command.
			if (data != null) {
				// The incoming data is col,line. The current caret is appended so undo can restore
				// it.
				String newSetPos = Util.getData(data, 0);
				String oldSetPos = Util.getData(data, 1);

				// Both parts must be present. A SetPos missing a value is refused and not
				// recorded.
				if (newSetPos != null && oldSetPos != null) {
					data = data + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
					editor.setPos(Util.intValue(newSetPos), Util.intValue(oldSetPos));
				}
				else {
					code = false;
				}
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("InsertTextOver")) {
			// Data Formats:
			//		<text>
			//		<text>|<overwritten-char>
			if (data != null) {
				String text;

				// data with only text
				if (data.indexOf("|") == -1) {
					// The character about to be overwritten is saved for undo. At the end of a
					// line there is none, so a space is stored instead.
					String chars = editor.getChar();
					if (chars == null) {
						chars = " ";
					}
					text = data;
					data = data + "|" + chars;
				}
				else {
					// the overwritten character has already been recorded
					text = Util.getDataSet(data, 0, false);
				}
				code = editor.insertTextOver(text);
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("DeleteChar")) {
			// Data Formats:
			//		<text>
			if (editor.isSelectOn()) {
				deleteSelection();
				code = false;
			}
			else {
				// The deleted character is kept for undo. When it is null, undo treats the
				// deletion as a joined line break.
				data = editor.getChar();
				code = editor.delete();
			}
		}
		else if (keyword.equals("DeleteSelection")) {
			// Data Formats:
			//		<text>|<set-pos>|<set-pos>|<set-pos>
			if (editor.isSelectOn()) {
				String selectedText = editor.getSelectedText();
				if (selectedText == null) {
					// A null text makes undo fall back to inserting a line break.
					data = null;
				}
				else {
					data = selectedText + "|"
						+ Util.makeDataSet(
							editor.getStartSelectCol(),
							editor.getStartSelectLine()) + "|"
						+ Util.makeDataSet(
							editor.getEndSelectCol(),
							editor.getEndSelectLine()) + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
				}
				code = editor.delete();
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("DeleteEndLine")) {
			// The rest of the line is captured before deletion so undo can reinsert it. The
			// command is always recorded, even if nothing was deleted.
			data = editor.getRestOfLine();
			editor.deleteEndLine();
		}
		else if (keyword.equals("DeletePrevChar")) {
			String prevChar = null;

			// The previous character must be read before the deletion removes it.
			prevChar = editor.getPrevChar();
			code = editor.deletePrevChar();
			data = prevChar;
		}
		else if (keyword.equals("SetSelectOn")) {
			editor.setSelectOn();
		}
		else if (keyword.equals("SetSelectOff")) {
			editor.setSelectOff();
		}
		else if (keyword.equals("SelectAll")) {
			editor.selectAll();
		}
		else if (keyword.equals("Select")) {
			// Data Formats:
			//		<set-pos><set-pos>
			//		<set-pos><set-pos>|<set-pos>
			//			Note:  The last <set-pos> is the position of the caret
			//		before the selection.
			if (data != null) {
				// Select needs four values: start col, start line, end col and end line. The caret
				// before the selection is appended for undo.
				String setPos1 = Util.getData(data, 0);
				String setPos2 = Util.getData(data, 1);
				String setPos3 = Util.getData(data, 2);
				String setPos4 = Util.getData(data, 3);

				if (setPos1 != null && setPos2 != null && setPos3 != null
					&& setPos4 != null) {
					data = data + "|"
						+ Util.makeDataSet(editor.getCol(), editor.getLine());
					editor.select(
						Util.intValue(setPos1),
						Util.intValue(setPos2),
						Util.intValue(setPos3),
						Util.intValue(setPos4));
				}
				else {
					code = false;
				}
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("SelectRange")) {
			// Data Formats:
			//		<set-pos>|<set-pos>
			// only recorded in the history; undo restores the selection
		}
		else if (keyword.equals("Copy")) {
			editor.copy();
		}
		else if (keyword.equals("Cut")) {
			// Data Formats:
			//		<text>|<set-pos>|<set-pos>|<set-pos>
			String selectedText = editor.getSelectedText();
			if (selectedText == null) {
				data = null;
			}
			else {
				data = selectedText + "|"
					+ Util.makeDataSet(
						editor.getStartSelectCol(),
						editor.getStartSelectLine()) + "|"
					+ Util.makeDataSet(
						editor.getEndSelectCol(),
						editor.getEndSelectLine()) + "|"
					+ Util.makeDataSet(editor.getCol(), editor.getLine());
			}
			editor.cut();
		}
		else if (keyword.equals("Paste")) {
			// Data Formats:
			//		<text>|<set-pos>|<set-pos>
			String undoData = null;
			String temp = null;

			// Fresh pastes come with null data and read the clipboard. Redo passes the recorded
			// text back and inserts it directly, without touching the clipboard.
			if (data == null) {
				temp = editor.getClipboardContents();
				String text = temp;
				// save data
				undoData = temp + "|"
					+ Util.makeDataSet(editor.getCol(), editor.getLine());
				// set wait cursor for long operations
				editor.getView().getFrame().setCursor(Util.waitCursor);
				// execute command
				code = editor.paste();
				// set normal cursor
				editor.getView().getFrame().setCursor(Editor.cursor);
				// finish new data
				data = undoData + "|"
					+ Util.makeDataSet(editor.getCol(), editor.getLine());
			}
			else {
				code = editor.insertText(Util.getDataSet(data, 0, false), true);
			}
		}
		else if (keyword.equals("Close")) {
			// record the name of the closed document
			data = view.getDocument().getName();
			view.close();
		}
		else if (keyword.equals("Exit")) {
			view.exit();
		}
		else if (keyword.equals("NewEditor")) {
			newEditorImpl();
		}
		else if (keyword.equals("Save")) {
			view.save(false);
		}
		else if (keyword.equals("SaveAsFile")) {
			// Data Formats:
			//		<filePath>
			if (data != null) {
				view.saveAsFile(data, false);
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("OpenFile")) {
			// Data Formats:
			//		<fileName>
			code = view.openFile(data);
		}
		else if (keyword.equals("Redo")) {
			// Undo and Redo return true directly so they are never themselves pushed onto the
			// history.
			redoCommand();
			editor.ensureCaretVisible();
			return true;
		}
		else if (keyword.equals("RunMacro")) {
			if (data != null) {
				runMacroFile(data);
			}
			else {
				code = false;
			}
		}
		else if (keyword.equals("Undo")) {
			undoCommand();
			editor.ensureCaretVisible();
			return true;
		}
		else if (keyword.equals("RecordMacro")) {
			recordMacro();
		}
		else if (keyword.equals("AboutDlg")) {
			new AboutDlg(view.getFrame()).setVisible(true);
		}
		else if (keyword.equals("ContentsDlg")) {
			Util.showHelp(view.getFrame(), "Novell_JEditor", "editortoc.html");
		}
		else if (keyword.equals("FindDlg")) {
			// Editing is blocked while the dialog is open. The dialog is created once and reused.
			view.setOkToEdit(false);
			if (findDlg == null) {
				findDlg = new FindDlg(view, view.getFrame(), this);
			}
			findDlg.setVisible(true);
			findDlg.setFocus();
			view.setOkToEdit(true);
		}
		else if (keyword.equals("GotoDlg")) {
			// The Goto dialog does not re-enable editing here, unlike the other dialogs.
			editor.setSelectOff();
			view.setOkToEdit(false);
			if (gotoDlg == null) {
				gotoDlg = new GotoDlg(view, view.getFrame(), panel.getEngine());
			}
			gotoDlg.setVisible(true);
			gotoDlg.setFocus();
		}
		else if (keyword.equals("SaveAsDlg")) {
			// Data Formats:
			//		<isNew>
			if ((data != null) && !(data.equals("false"))) {
				code = Util.saveAsDlgImpl(view, true);
			}
			else {
				code = Util.saveAsDlgImpl(view, false);
			}
		}
		else if (keyword.equals("SettingsDlg")) {
			view.setOkToEdit(false);
			if (settingsDlg == null) {
				settingsDlg = new SettingsDlg(view, view.getFrame(), editor, this);
			}
			settingsDlg.setVisible(true);
			view.setOkToEdit(true);
		}
		else if (keyword.equals("MacroDlg")) {
			view.setOkToEdit(false);
			macroDlgImpl(view);
			view.setOkToEdit(true);
		}
		else if (keyword.equals("OpenDlg")) {
			view.setOkToEdit(false);
			openDlgImpl();
			view.setOkToEdit(true);
		}
		else if (keyword.equals("SetCommentHighlightOn")) {
			// Toggle commands that change nothing return false, so redundant toggles stay out of
			// the history.
			if (editor.isCommentsHighlighted()) {
				code = false;
			}
			else {
				editor.setCommentHighlightOn();
				code = true;
			}
		}
		else if (keyword.equals("SetCommentHighlightOff")) {
			if (!editor.isCommentsHighlighted()) {
				code = false;
			}
			else {
				editor.setCommentHighlightOff();
				code = true;
			}
		}
		else if (keyword.equals("SetLineNumsOn")) {
			if (editor.isNumbersShowing()) {
				code = false;
			}
			else {
				editor.setLineNumsOn();
				code = true;
			}
		}
		else if (keyword.equals("SetLineNumsOff")) {
			if (!editor.isNumbersShowing()) {
				code = false;
			}
			else {
				editor.setLineNumsOff();
				code = true;
			}
		}
		else if (keyword.equals("SetLinesOn")) {
			if (editor.isLinesShowing()) {
				code = false;
			}
			else {
				editor.setLinesOn();
				code = true;
			}
		}
		else if (keyword.equals("SetLinesOff")) {
			if (!editor.isLinesShowing()) {
				code = false;
			}
			else {
				editor.setLinesOff();
				code = true;
			}
		}
		else if (keyword.equals("SetZoom")) {
			if (data != null) {
				// A "|" means this is redo data (zoom|previous-zoom), so only the first value is
				// applied.
				if (data.indexOf("|") != -1) {
					// the previous zoom has already been recorded
					String zoom = Util.getDataSet(data, 0, false);
					editor.setZoom(Util.intValue(zoom));
				}
				else {
					// The old zoom is captured before it changes and stored after the new value
					// for undo.
					String undoData = Integer.toString(editor.getZoom());
					editor.setZoom(Util.intValue(data));
					data = data + "|" + undoData;
				}
			}
			else {
				code = false;
			}
		}
		else {
			code = false;  // command not found
		}

		// This is the only place most commands reach the history. Whether a command is undoable
		// depends entirely on code being true here.
		if (code) {
			history.add(keyword, data, isRedo);
		}

		return code;
	}

	/**
	 * Pops the most recent command and applies its inverse using the data recorded by
	 * executeCommand. Each branch must read the same layout its executeCommand branch wrote.
	 */
	private void undoCommand()
	{
		panel.getView();
		Editor editor = panel.getEditor();
		Command command = history.undo();

		// An empty history makes undo do nothing.
		if (command == null) {
			return;
		}

		String keyword = command.getKeyword();
		String data = command.getData();

		if (keyword.equals("MoveLeft")) {
			// Data Formats:
			//		<numChars>
			editor.moveRight(Util.intValue(data));
		}
		else if (keyword.equals("MoveRight")) {
			// Data Formats:
			//		<numChars>
			editor.moveLeft(Util.intValue(data));
		}
		else if (keyword.equals("TabLeft")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("TabRight")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
			// Restoring the position alone would leave the filler that tabbing inserted, so it is
			// removed here.
			editor.undoRightTabFiller();
		}
		else if (keyword.equals("TabRightOver")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MoveBeginDoc")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MoveEndDoc")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MoveBeginLine")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MoveEndLine")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("Enter")) {
			// Data Formats:
			//		<set-pos>
			editor.deletePrevChar();
		}
		else if (keyword.equals("Find")) {
			// Data Formats:
			//		<text>|<SetPos>
			String setPos = data.substring(data.lastIndexOf("|") + 1);
			editor.setSelectOff();
			editor.setPos(Util.getIntData(setPos, 0), Util.getIntData(setPos, 1));
		}
		else if (keyword.equals("FindByCase")) {
			// Data Formats:
			//		<text>|<SetPos>
			String setPos = data.substring(data.lastIndexOf("|") + 1);
			editor.setSelectOff();
			editor.setPos(Util.getIntData(setPos, 0), Util.getIntData(setPos, 1));
		}
		else if (keyword.equals("FindAgain")) {
			// Data Formats:
			//		<set-state>|<SetPos>|<SetPos>
			String state = Util.getDataSet(data, 0, true);
			String oldSetPos = Util.getDataSet(data, 1, true);
			String newSetPos = Util.getDataSet(data, 2, true);
			// The old selection start is set first so that, if selection was on, moving to the old
			// caret re-creates the same selection.
			editor.setPos(Util.getIntData(oldSetPos, 0), Util.getIntData(oldSetPos, 1));
			// state is stored as a string value from isSelectOn()
			if (state.equals("true")) {
				editor.setSelectOn();
			}
			else {
				editor.setSelectOff();
			}
			editor.setPos(Util.getIntData(newSetPos, 0), Util.getIntData(newSetPos, 1));
		}
		else if (keyword.equals("MoveBeginNextLine")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MoveEndPrevLine")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MovePrevWord")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MoveNextWord")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MoveUp")) {
			// Data Formats:
			//		<numLines>|<SetPos>
			String setPos = Util.getDataSet(data, 1, true);
			editor.setPos(Util.getIntData(setPos, 0), Util.getIntData(setPos, 1));
		}
		else if (keyword.equals("MoveDown")) {
			// Data Formats:
			//		<numLines>|<SetPos>
			String setPos = Util.getDataSet(data, 1, true);
			editor.setPos(Util.getIntData(setPos, 0), Util.getIntData(setPos, 1));
		}
		else if (keyword.equals("MovePageUp")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("MovePageDown")) {
			// Data Formats:
			//		<set-pos>
			editor.setPos(Util.getIntData(data, 0), Util.getIntData(data, 1));
		}
		else if (keyword.equals("SetPos")) {
			// Data Formats:
			//		<set-pos>|<set-pos>
			String oldSetPos = Util.getDataSet(data, 1);
			editor.setPos(Util.getIntData(oldSetPos, 0), Util.getIntData(oldSetPos, 1));
		}
		else if (keyword.equals("InsertText")) {
			// Data Formats:
			//		<text>|<SetPos>|<SetPos>
			String text = Util.getDataSet(data, 0, false);
			if (text == null) {
				return;
			}
			// A one-character insert is undone by backspacing. At column 0 the inserted character
			// was a line break, so the line tail is removed as well.
			if (text.length() == 1) {
				if (editor.getCol() == 0) {
					editor.deletePrevChar();
					editor.deleteEndLine();
				}
				else {
					editor.deletePrevChar();
				}
			}
			else {
				// select the inserted text and delete it
				String setPos1 = Util.getDataSet(data, 1, true);
				// Longer inserts are undone by selecting from the position before the insert to
				// the position after it and deleting that span.
				editor.setPos(Util.getIntData(setPos1, 0), Util.getIntData(setPos1, 1));
				editor.setSelectOn();
				String setPos2 = Util.getDataSet(data, 2, true);
				editor.setPos(Util.getIntData(setPos2, 0), Util.getIntData(setPos2, 1));
				editor.delete();
			}
		}
		else if (keyword.equals("InsertTextOver")) {
			// Data Formats:
			//		<text>|<overwritten-char>
			editor.moveLeft(1);
			editor.insertTextOver(Util.getDataSet(data, 1, false));
			editor.moveLeft(1);
		}
		else if (keyword.equals("DeleteChar")) {
			// Data Formats:
			//		<text>
			if (data == null) {
				editor.enter();
				editor.moveEndPrevLine();
			}
			else {
				editor.insertText(data, false);
			}
		}
		else if (keyword.equals("DeleteSelection")) {
			// Data Formats:
			//		<text>|<SetPos>|<SetPos>|<SetPos>
			if (data == null) {
				editor.enter();
			}
			else {
				// The text is reinserted, then the original selection and caret are restored from
				// the three recorded positions.
				editor.insertTextUndo(Util.getDataSet(data, 0, false));
				String setPos1 = Util.getDataSet(data, 1, true);
				String setPos2 = Util.getDataSet(data, 2, true);
				String setPos3 = Util.getDataSet(data, 3, true);
				editor.selectWithCaret(
					Util.getIntData(setPos1, 0),
					Util.getIntData(setPos1, 1),
					Util.getIntData(setPos2, 0),
					Util.getIntData(setPos2, 1),
					Util.getIntData(setPos3, 0),
					Util.getIntData(setPos3, 1));
			}
			panel.enableCopyCut(true);
		}
		else if (keyword.equals("DeleteEndLine")) {
			// Data Formats:
			//		<text>
			editor.insertText(data, false);
		}
		else if (keyword.equals("DeletePrevChar")) {
			// Data Formats:
			//		<text>
			if (data == null) {
				editor.enter();
			}
			else {
				editor.insertText(data, true);
			}
		}
		else if (keyword.equals("SetSelectOn")) {
			// also undo the preceding command
			editor.setSelectOff();
			undoCommand();
		}
		else if (keyword.equals("SetSelectOff")) {
			// also undo the preceding command
			undoCommand();
		}
		else if (keyword.equals("SelectAll")) {
			editor.setSelectOff();
		}
		else if (keyword.equals("Select")) {
			// Data Formats:
			//		<set-pos><set-pos>|<set-pos>
			editor.setSelectOff();
			String setPos = Util.getDataSet(data, 1);
			editor.setPos(Util.getIntData(setPos, 0), Util.getIntData(setPos, 1));
		}
		else if (keyword.equals("SelectRange")) {
			// Data Formats:
			//		<set-pos>|<set-pos>
			int col = editor.getCol();
			int line = editor.getLine();
			String setPos1 = Util.getDataSet(data, 0, true);
			editor.setPos(
				new Integer(Util.getData(setPos1, 0)),
				new Integer(Util.getData(setPos1, 1)));
			editor.setSelectOn();
			editor.setPos(col, line);
		}
		else if (keyword.equals("SetCommentHighlightOn")) {
			// Data Formats:
			//	no data
			editor.setCommentHighlightOff();
		}
		else if (keyword.equals("SetCommentHighlightOff")) {
			editor.setCommentHighlightOn();
		}
		else if (keyword.equals("SetLineNumsOn")) {
			editor.setLineNumsOff();
		}
		else if (keyword.equals("SetLineNumsOff")) {
			editor.setLineNumsOn();
		}
		else if (keyword.equals("SetLinesOn")) {
			editor.setLinesOff();
		}
		else if (keyword.equals("SetLinesOff")) {
			editor.setLinesOn();
		}
		else if (keyword.equals("SetZoom")) {
			// Data Formats:
			//		<zoom>|<previous-zoom>
			String zoom = Util.getDataSet(data, 1, false);
			editor.setZoom(Util.intValue(zoom));
		}
		else if (keyword.equals("Cut")) {
			// Data Formats:
			//		<text>|<set-pos>|<set-pos>|<set-pos>
			if (data == null) {
				editor.enter();
			}
			else {
				editor.insertTextUndo(Util.getDataSet(data, 0, false));
				String setPos1 = Util.getDataSet(data, 1, true);
				String setPos2 = Util.getDataSet(data, 2, true);
				String setPos3 = Util.getDataSet(data, 3, true);
				editor.selectWithCaret(
					Util.getIntData(setPos1, 0),
					Util.getIntData(setPos1, 1),
					Util.getIntData(setPos2, 0),
					Util.getIntData(setPos2, 1),
					Util.getIntData(setPos3, 0),
					Util.getIntData(setPos3, 1));
			}
			panel.enableCopyCut(true);
		}
		else if (keyword.equals("Paste")) {
			// Data Formats:
			//		<text>|<set-pos>|<set-pos>
			String setPos = Util.getDataSet(data, 1, true);
			editor.setPos(Util.getIntData(setPos, 0), Util.getIntData(setPos, 1));
			editor.setSelectOn();
			setPos = Util.getDataSet(data, 2, true);
			editor.setPos(Util.getIntData(setPos, 0), Util.getIntData(setPos, 1));
			editor.delete();
		}
	}

	private void redoCommand()
	{
		Command command = history.redo();

		if (command != null) {
			// Redo runs the command again with isRedo set. The recorded data lets each branch skip
			// capturing positions a second time.
			execute(command, true);
		}
	}

	private void macroDlgImpl(View aView)
	{
		Editor editor = panel.getEditor();
		FileDialog macroDlg = null;
		// The caret is saved before the modal dialog and restored afterwards, in case the dialog
		// moves it.
		int col = editor.getCol();
		int line = editor.getLine();

		macroDlg = new FileDialog(panel.getView().getFrame());
		macroDlg.setTitle(Res.getString("MACRO_DLG_CAPTION"));
		if (Util.currentDir != null) {
			macroDlg.setDirectory(Util.currentDir);
		}
		if (Util.currentType != null) {
			macroDlg.setFile(Util.currentType);
		}
		else {
			macroDlg.setFile(Res.getString("DEFAULT_MACRO_FILE_EXT"));
		}
		macroDlg.show();
		macroDlg.requestFocus();
		// A cancelled dialog returns a null file, and nothing is run.
		if (macroDlg.getFile() == null) {
			return;
		}
		File file = new File(macroDlg.getDirectory() + macroDlg.getFile());
		if (!file.exists()) {
			String fileName = file.getName();
			MessageFormat mf =
				new MessageFormat(Res.getString("FILE_DOESNT_EXIST_PATTERN"));
			String errorText = mf.format(new String[] { fileName });
			NMsgBox msgDlg =
				new NMsgBox(
					aView.getFrame(),
					Res.getString("FILE_OPEN_ERR"),
					errorText,
					3);
			msgDlg.setVisible(true);
			return;
		}
		// The directory and file type are remembered for the next file dialog, but only after a
		// valid choice.
		Util.currentDir = macroDlg.getDirectory();
		Util.currentType = Util.getFileWildcardType(macroDlg.getFile());
		editor.setPos(col, line);

		runMacroFile(macroDlg.getDirectory() + macroDlg.getFile());
	}

	private void runMacroFile(String fileName)
	{
		BufferedReader macroReader = null;
		FileInputStream fileInputStream = null;
		String line = null;
		// This is a one-element array so that parseMacroLine can hand back the data alongside the
		// keyword. It is reset to null for every line.
		String[] data = new String[1];

		File file = new File(fileName);
		InputStreamReader inputStreamReader = null;

		// A missing file is ignored silently here. The dialog path checks existence first and
		// shows its own error.
		if (file.exists()) {
			try {
				fileInputStream = new FileInputStream(fileName);
				inputStreamReader = new InputStreamReader(fileInputStream);
				macroReader = new BufferedReader(inputStreamReader);
				// parse the file line by line
				while (true) {
					line = macroReader.readLine();
					if (line == null) {
						break;
					}
					// skip blank lines
					if (line == null || line.length() == 0) {
						continue;
					}
					String keyword = parseMacroLine(line, data);
					// skip lines without a keyword
					if (keyword == null) {
						continue;
					}
					else {
						// SetPos lines in a macro file carry a column one higher than the editor
						// uses. For example, "SetPos 5,2"-style data becomes column 4, line 2
						// before it is executed. A SetPos line that lacks either value passes
						// through unchanged, and executeCommand then rejects it.
						if (keyword.equals("SetPos")) {
							String newSetPos = Util.getData(data[0], 0);
							String oldSetPos = Util.getData(data[0], 1);
							if (newSetPos != null && oldSetPos != null) {
								// shift the column by one
								data[0] =
									Util.makeDataSet(
										Util.intValue(newSetPos) - 1,
										Util.intValue(oldSetPos));
								execute(keyword, data[0]);
								continue;
							}
						}
						execute(keyword, data[0]);
					}
				} // end while
			}
			catch (IOException ioe) {
				new NMsgBox(
					panel.getView().getFrame(),
					Res.getString("READ_ERR"),
					Res.getString("READ_EXCEPTION"),
					3)
					.setVisible(true);
			}
			catch (Exception e) {
				new NMsgBox(
					panel.getView().getFrame(),
					Res.getString("READ_ERR"),
					Res.getString("READ_EXCEPTION"),
					3)
					.setVisible(true);
			}
			finally {
				// Closing the outer reader also closes the wrapped stream and the file. A failure
				// while closing is ignored, so a read error is reported only once.
				try {
					if (macroReader != null) {
						macroReader.close();
					}
				}
				catch (IOException ioe) {
				}
			}
		}
	}

	/**
	 * Takes the first token of a macro line as the keyword and returns everything after the one
	 * character that follows it as the data. For the line "MoveLeft 3", data[0] is "3". For
	 * "MoveLeft" alone, data[0] stays null. A line whose first token is not a word yields a null
	 * keyword and is skipped by the caller.
	 */
	private String parseMacroLine(String aLine, String[] returnedData)
	{
		String keyword = null;
		String line = aLine;
		StreamTokenizer tokenizer = new StreamTokenizer(new StringReader(line));

		returnedData[0] = null;  // initialize

		try {
			switch (tokenizer.nextToken()) {
				case StreamTokenizer.TT_WORD :
					keyword = tokenizer.sval; // command keyword
					break;
				default :
					break;
			}
		}
		catch (IOException ioe) {
		}

		// set the data
		if (keyword != null) {
			// indexOf finds the first occurrence of the keyword text, so leading whitespace before
			// the keyword is tolerated. Exactly one separator character is dropped after it; any
			// extra spaces stay in the data.
			int index = line.indexOf(keyword);
			int lastIndex = index + keyword.length();
			if (line.length() >= lastIndex + 1) {
				// data starts after the character following the keyword
				returnedData[0] = line.substring(lastIndex + 1);
			}
		}

		return keyword;
	}

	private void recordMacro()
	{
		// The same command toggles recording. The first call starts recording, and the second
		// stops it and asks where to save.
		if (panel.isRecording()) {
			FileDialog recordDlg = null;
			Editor editor = panel.getEditor();
			panel.setRecord(false);  // macro complete
			int col = editor.getCol();
			int line = editor.getLine();
			recordDlg = new FileDialog(panel.getView().getFrame());
			recordDlg.setMode(FileDialog.SAVE);
			recordDlg.setTitle(Res.getString("SPECIFY_MACRO_NAME"));
			if (Util.currentDir != null) {
				recordDlg.setDirectory(Util.currentDir);
			}
			if (Util.currentType != null) {
				recordDlg.setFile(Util.currentType);
			}
			else {
				recordDlg.setFile(Res.getString("DEFAULT_MACRO_FILE_EXT"));
			}
			recordDlg.show();
			recordDlg.requestFocus();
			editor.setPos(col, line);  // reset position
			// These are stored even when the dialog was cancelled, so getFileWildcardType receives
			// a null file name in that case.
			Util.currentDir = recordDlg.getDirectory();
			Util.currentType = Util.getFileWildcardType(recordDlg.getFile());
			if (recordDlg.getFile() != null) {
				// results are serialized to disk
				history.serializeRecording(Util.currentDir + recordDlg.getFile());
			}
		}
		else {
			panel.setRecord(true);
		}
	}

	// constructors
	MacroEngine(MainPanel aPanel)
	{
		panel = aPanel;
		history = new History(aPanel);
	}

	void clearUndoRedo()
	{
		history.clearUndoRedo();
	}

	boolean undoHasItems()
	{
		return history.undoHasItems();
	}

	boolean redoHasItems()
	{
		return history.redoHasItems();
	}

	void newEditorImpl()
	{
		// Each new editor window runs on its own lowered-priority thread.
		Runnable runnable = new Main(false);
		Thread thread = new Thread(runnable);
		thread.setPriority(4);
		thread.start();
	}

	void newEditorImpl(String name, boolean add)
	{
		String[] args = new String[1];
		args[0] = name;
		Runnable runnable = new Main(args, add);
		Thread thread = new Thread(runnable);
		thread.setPriority(4);
		thread.start();
	}

	private void openDlgImpl()
	{
		View view = panel.getView();
		Frame frame = view.getFrame();
		FileDialog openDlg = null;
		panel.getEditor();
		openDlg = new FileDialog(frame);
		if (Util.currentDir != null) {
			openDlg.setDirectory(Util.currentDir);
		}
		if (Util.currentType != null) {
			openDlg.setFile(Util.currentType);
		}
		openDlg.show();
		openDlg.requestFocus();
		// The frame cursor is saved before the wait cursor is set, so both panel and view can be
		// restored to it after opening.
		Cursor saveCursor = frame.getCursor();
		panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Util.currentDir = openDlg.getDirectory();
		Util.currentType = Util.getFileWildcardType(openDlg.getFile());
		if (openDlg.getFile() != null) {
			view.openFile(Util.currentDir + openDlg.getFile());
		}
		panel.setCursor(saveCursor);
		view.setCursor(saveCursor);
	}
}
