/*
 * Shows a string attribute value in a scrolling text area with a live character count, and checks
 * the text against the attribute's size bounds and the value's legal-string rule. The constructor
 * reads the bounds first and then builds the counter and text area, which read those bounds
 * through their owner reference. Key events on the text area drive the flow: typed characters are
 * vetted, Enter runs canClose and dispatches event type 1, Escape dispatches type 2, and the first
 * modification dispatches type 3 and sets the shared dirty flag that turns on count updates from
 * document changes.
 */
package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;

/**
 * A simple extended editor for schema-derived string values. It supports
 * upper bounds enforcement.
 */
public final class StringValueExtendedEditor extends ValueExtendedEditor
{

  ////////////////////////////////////////////////////////////////////////////
  // Constants
  ////////////////////////////////////////////////////////////////////////////
  private static final int ROWS = 10;

  /**
   * Rows and columns are passed to the text area's constructor as its preferred size.
   */
  private static final int COLUMNS = 40;

  ////////////////////////////////////////////////////////////////////////////
  // Data members
  ////////////////////////////////////////////////////////////////////////////
  protected EditorTextArea editor;

  /**
   * Sits below the text area and is refreshed by the key and document handlers of EditorTextArea.
   */
  protected CharacterCounter characterCounter;

  /**
   * Only read when isSized is true; canClose shows a value of -1 as the "none" text instead of a
   * number.
   */
  protected long lowerBound;

  /**
   * Compared with the text length in keyTyped, so typing stops once the length reaches this value.
   */
  protected long upperBound;

  protected boolean isSized = false;

  /**
   * Stays false until the first key release that finds the text modified; after that, insertUpdate
   * and removeUpdate keep the count current.
   */
  private boolean dirtyFlag = false;

  private JScrollPane scroller;

  ////////////////////////////////////////////////////////////////////////////
  // protected methods
  ////////////////////////////////////////////////////////////////////////////
  /**
   * Make sure the current state of the editor is in a valid state before closing.
   * 
   * @return A flag indicating success or failure of the editor to save it's value.
   */
  protected boolean canClose()
  {
    boolean rc = true;
    String msg;
    NMsgBox msgBox;
    ValueComponent newComp;

    try
    {
      // The text is parsed through the attribute's syntax; if parsing fails, an error box is shown
      // and false keeps the editor open.
      newComp = getValueComponent().getSyntax().createValueComponent(editor.getText());
    }
    catch (ComponentCreationException ce)
    {
      new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
          ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3).setVisible(true);
      return false;
    }

    // Check bounds
    if (isSized && !((Value) newComp).isWithinBounds(lowerBound, upperBound))
    {
      String upper = (upperBound == -1L) ? ResAccess
          .getString("ATTR_BOUNDS_NONE") : Long.toString(upperBound, 10);
      String lower = (lowerBound == -1L) ? ResAccess
          .getString("ATTR_BOUNDS_NONE") : Long.toString(lowerBound, 10);
      rc = false;
      msg = ResAccess.getString("VALUE_OUT_OF_BOUNDS") + ResAccess.getString("ATTR_BOUNDS_LOWER")
          + lower + ResAccess.getString("ATTR_BOUNDS_SEPARATOR")
          + ResAccess.getString("ATTR_BOUNDS_UPPER") + upper
          + ResAccess.getString("ATTR_BOUNDS_END");
      msgBox = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_ERR"), msg,
          3);
      msgBox.setVisible(true);
    }
    else
    // Check string safety
    if (!((StringValue) getValueComponent()).isLegalString(editor.getText()))
    {
      rc = false;
      msgBox = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_ERR"),
          ResAccess.getString("INVALID_EDITOR_VALUE"), 3);
      msgBox.setVisible(true);
    }

    return rc;
  }

  protected void setEditorFocus()
  {
    editor.setEditorFocus();
  }

  private void dispatch(EditorEvent event)
  {
    getDispatcher().dispatch(event);
  }

  ////////////////////////////////////////////////////////////////////////////
  // public methods
  ////////////////////////////////////////////////////////////////////////////
  public ValueComponent getSelectedEditorValue() throws ComponentCreationException
  {
    // Parses the text again on every call and throws instead of showing a message box.
    return getValueComponent().getSyntax().createValueComponent(editor.getText());
  }

  public String getHelpSet()
  {
    return "novellconsoleone";
  }

  public String getHelpID()
  {
    return "stringeditor";
  }

  ////////////////////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////////////////////
  /**
   * Creates a plain string editor.
   * 
   * @param attr The type of attribute the Extended Editor is for
   * @param value - The value initially displayed in the editor.
   */
  public StringValueExtendedEditor(AttributeDefinition attr, ValueComponent value,
      boolean isReadOnly)
  {
    super(attr, value);
    setLayout(new BorderLayout());

    // If the string is sized, set upper bound
    if (attr.isSized())
    {
      lowerBound = attr.getLowerBound();
      upperBound = attr.getUpperBound();
      isSized = true;
    }

    // The value is cast to StringValue, and its length is the counter's starting number.
    String valString = ((StringValue) value).getValue();
    // Must follow the bounds assignment, because the counter's constructor reads isSized and both
    // bounds.
    this.characterCounter = new CharacterCounter(this, (long) valString.length());
    editor = new EditorTextArea(this, valString);
    editor.setText(valString);
    editor.getAccessibleContext().setAccessibleName(editor.getText());
    editor.addFocusListener(new FocusListener()
    {

      public void focusGained(FocusEvent e)
      {
        NConeFactory.novellJTextArea(editor, editor.getText(), "");
      }

      public void focusLost(FocusEvent e)
      {
      }
    });
    editor.setText(valString);
    // A vertical scrollbar is always shown and a horizontal one never is.
    scroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scroller.getViewport().add(editor);
    add(scroller, BorderLayout.CENTER);
    add(characterCounter, BorderLayout.SOUTH);
    // Disallow editing if reserved attr
    if (attr.isReadOnly())
    {
      editor.setEditable(false);
      editor.setBackground(uicommon.bgColor);
    }
    else if (isReadOnly)
    {
      editor.setEditable(false);
      editor.setBackground(uicommon.bgColor);
    }
    // set Name of the editor component.
    editor.setName("TextArea");
  }

  private static class CharacterCounter extends JPanel
  {
    private Label characterCount;

    private final StringValueExtendedEditor owner;

    /**
     * Replaces the label text with the new count in base 10.
     */
    void updateCount(long value)
    {
      characterCount.setText(Long.toString(value, 10));
    }

    CharacterCounter(StringValueExtendedEditor ourEditor, long value)
    {
      owner = ourEditor;
      setLayout(new BorderLayout());

      String boundsSep = ResAccess.getString("ATTR_BOUNDS_SEPARATOR");
      String boundsEnd = ResAccess.getString("ATTR_BOUNDS_END");
      // Bounds on the attribute
      if (owner.isSized)
      {
        // Raw bound values are printed here, e.g. lower 1 and upper 64 give the begin text, "1",
        // the separator, "64" and the end text.
        String bounds = ResAccess.getString("ATTR_BOUNDS_BEGIN")
            + Long.toString(owner.lowerBound, 10) + boundsSep
            + Long.toString(owner.upperBound, 10) + boundsEnd;

        add(new Label(bounds, Label.RIGHT), BorderLayout.WEST);
      }

      // Character count
      JPanel countPanel = new JPanel(new BorderLayout());
      countPanel.add(new Label(ResAccess.getString("CHAR_COUNT"), Label.RIGHT), BorderLayout.WEST);
      characterCount = new Label(Long.toString(value, 10), Label.LEFT);
      countPanel.add(characterCount, BorderLayout.CENTER);
      add(countPanel, BorderLayout.CENTER);
    }
  }

  private static class EditorTextArea extends NTextArea implements KeyListener
  {
    /**
     * Snapshot of the text after the latest key release or setText call; control keys that leave
     * the text invalid roll back to it.
     */
    private String lastValidEntry = "";

    private final StringValueExtendedEditor owner;

    private boolean initialFocusRequested = false;

    public void paint(Graphics g)
    {
      super.paint(g);
      // The first repaint asks for focus, which directs initial key input at this text area.
      if (!initialFocusRequested)
      {
        initialFocusRequested = true;
        requestFocus();
      }
    }

    /**
     * Before the first modification, document inserts leave the count alone; the default branch of
     * keyReleased sets the dirty flag and does the first update.
     */
    public void insertUpdate(DocumentEvent evt)
    {
      super.insertUpdate(evt);
      // Once the value has been modified, keep the character count current
      if (owner.dirtyFlag)
        this.owner.characterCounter.updateCount(getText().length());
    }


    /**
     * Printable keys are checked as one added character: with upperBound 10 and a 10-character
     * text, 10 + 1 > 10, so the key beeps and is consumed. Control characters are instead checked
     * against the whole current text and roll back to lastValidEntry when it is too long or
     * illegal.
     */
    public void keyTyped(KeyEvent evt)
    {
      String text = getText();
      char keyPressed = evt.getKeyChar();
      // Handle special keypresses
      if (evt.isActionKey())
      {
        // do nothing
      }
      else if (Character.isISOControl(keyPressed))
      {
        // Control characters: check the whole text and roll back if invalid
        if (owner.isSized && text.length() > owner.upperBound)
        {
          getToolkit().beep();
          evt.consume();
          setText(lastValidEntry);
        }
        else if (!((StringValue) owner.getValueComponent()).isLegalString(getText()))
        {
          getToolkit().beep();
          evt.consume();
          setText(lastValidEntry);
        }
      }
      else
      // Validate the typed character
      if (owner.isSized && (text.length() + 1 > owner.upperBound))
      {
        // if sized and too large, deny key.
        getToolkit().beep();
        evt.consume();
      }
      else if (!((StringValue) owner.getValueComponent()).isLegalString(String.valueOf(evt
          .getKeyChar())))
      {
        getToolkit().beep();
        evt.consume();
      }
    }

    public void keyReleased(KeyEvent evt)
    {
      EditorEvent e;
      switch (evt.getKeyCode())
      {
        // With a valid value the text is reset to the snapshot from the previous key release,
        // dropping whatever Enter itself added, before event type 1 is sent.
        case (KeyEvent.VK_ENTER):
          // Make sure the editor is currently in a valid state
          if (owner.canClose())
          {
            // restore the last valid value
            setText(lastValidEntry);
            e = new EditorEvent(1, this);
            owner.dispatch(e);
          }
          else
          {
            // On failure, focus returns to the text area so the value can be corrected.
            setEditorFocus();
          }
          break;
        case (KeyEvent.VK_ESCAPE):
          // Notify the dialog we are done and wish to close
          e = new EditorEvent(2, this);
          owner.dispatch(e);

          break;
        default:
          // The type 3 event fires only on the change from unmodified to modified, so later edits
          // do not send it again.
          boolean haveBeenModifiedPreviously = owner.dirtyFlag;
          boolean valueHasBeenModified = isModified();
          if (!haveBeenModifiedPreviously && valueHasBeenModified)
          {
            // Fire an event
            e = new EditorEvent(3, this);
            owner.dispatch(e);
            owner.dirtyFlag = true;
            // Change character count
            owner.characterCounter.updateCount(getText().length());
          }
      }
      // Runs after every released key, including a failed Enter and Escape, so the rollback
      // snapshot follows the latest text.
      lastValidEntry = getText();
    }

    public void keyPressed(java.awt.event.KeyEvent e)
    {
      // do nothing
    }

    /**
     * Mirrors insertUpdate for deletions, so the count also drops once the dirty flag is set.
     */
    public void removeUpdate(DocumentEvent evt)
    {
      super.removeUpdate(evt);
      // Once the value has been modified, keep the character count current
      if (owner.dirtyFlag)
        owner.characterCounter.updateCount(getText().length());
    }

    /**
     * Keeps the snapshot in step with text set from code, so a rollback never restores text older
     * than the last setText call.
     */
    public void setText(String newValue)
    {
      super.setText(newValue);
      lastValidEntry = newValue;
    }

    void setEditorFocus()
    {
      requestFocus();
    }

    EditorTextArea(StringValueExtendedEditor ourEditor, String values)
    {

      super(ROWS, COLUMNS);
      owner = ourEditor;

      lastValidEntry = "";
      lastValidEntry = values;
      // The area listens to its own keys, which routes keyTyped and keyReleased through the checks
      // above.
      addKeyListener(this);
    }
  }

}
