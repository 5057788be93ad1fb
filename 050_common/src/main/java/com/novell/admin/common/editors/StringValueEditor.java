/*
 * Provides a single-line string attribute editor: a text field paired with a narrow button that
 * opens a larger extended editor dialog. Keystrokes in the inner text field are filtered against
 * the attribute's size bounds and the StringValue's legal-character test, and document changes
 * dispatch validity (4/5) and first-change (3) events through the inherited dispatcher, with
 * classRef as their source. Enter in the field checks bounds with canClose and dispatches event 1;
 * Escape dispatches event 2. Values returned from the extended dialog go through setEditorValue,
 * which sets inSetEditorValue so the field's own document callbacks stay silent while it
 * recomputes validity and dirtiness itself.
 */
package com.novell.admin.common.editors;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.event.DocumentEvent;
import javax.swing.text.JTextComponent;

public final class StringValueEditor extends ValueEditor implements ActionListener, KeyListener 
{
    /**
     * Text field that does the per-key filtering; it reads this editor's bound, flag and
     * dispatcher fields directly through its owner reference.
     */
    private EditorTextField editor;
    private EButton extendedEditorButton;
    /**
     * Bounds stay 0 unless the attribute definition is sized, so with an unsized attribute every
     * length satisfies length >= lowerBound.
     */
    private long lowerBound;
    private long upperBound;
    private boolean isSized;
    /**
     * Set once the first-change event 3 has been dispatched, so that event goes out at most once
     * for this editor.
     */
    private boolean dirtyFlag;
    /**
     * Text to compare against when deciding dirtiness in setEditorValue; it starts as the initial
     * value and is reset to the field's text just before a dialog result is applied.
     */
    private String lastValue;
    /**
     * Tracks which of events 4 and 5 was sent last, so each is dispatched only when validity
     * actually flips.
     */
    private boolean editorValid;
    private boolean readOnly;
    private static final int MINIMUM_EDITOR_WIDTH = 15;
    private static final int BAD_STRING_OBJ = 1;
    /**
     * True only while setEditorValue replaces the text, so the field's document callbacks skip
     * their own event dispatch.
     */
    private boolean inSetEditorValue;
    private Shell shell;
    /**
     * Source object for every EditorEvent; both constructors set it to this editor.
     */
    private Object classRef;

    public boolean isValid()
    {
      return editorValid;
    }
  
    private static class EditorTextField extends NTextField implements KeyListener
    {
      /**
       * Text restored when a control key leaves the field too long or illegal; refreshed on each
       * key release and each setText.
       */
      private String lastValidEntry = "";
      private final StringValueEditor owner;
  
      /**
       * Same steps as insertUpdate, so deleting text can also flip validity or mark the editor
       * dirty. Example: lowerBound 3 and "abc" becomes "ab", so length 2 < 3 sends event 5 if the
       * editor was valid.
       */
      public void removeUpdate(DocumentEvent e)
      {
        super.removeUpdate(e);
        if (!owner.inSetEditorValue)
        {
          String value = getText();
          if (value.length() >= owner.lowerBound) {
            if (!owner.editorValid)
            {
              EditorEvent ee = new EditorEvent(4, owner.classRef);
              owner.getDispatcher().dispatch(ee);
              owner.editorValid = true;
            }
          } else if (owner.editorValid)
          {
            EditorEvent ee = new EditorEvent(5, owner.classRef);
            owner.getDispatcher().dispatch(ee);
            owner.editorValid = false;
          }
  
          // The dirty event waits until the inherited isModified reports a change, and after that
          // the dirtyFlag check stops any repeat.
          if (!(owner.dirtyFlag))
          {
            if (!(isModified())) {
              return;
            }
            EditorEvent ee = new EditorEvent(3, owner.classRef);
            owner.getDispatcher().dispatch(ee);
            owner.dirtyFlag = true;
          }
        }
      }
  
      /**
       * Runs after text is inserted. Typing one character into "ab" with lowerBound 3 gives length
       * 3 >= 3, which sends event 4 if the editor was invalid.
       */
      public void insertUpdate(DocumentEvent e)
      {
        super.insertUpdate(e);
        if (!owner.inSetEditorValue)
        {
          String value = getText();
          if (value.length() >= owner.lowerBound) {
            if (!owner.editorValid)
            {
              EditorEvent ee = new EditorEvent(4, owner.classRef);
              owner.getDispatcher().dispatch(ee);
              owner.editorValid = true;
            }
          } else if (owner.editorValid)
          {
            EditorEvent ee = new EditorEvent(5, owner.classRef);
            owner.getDispatcher().dispatch(ee);
            owner.editorValid = false;
          }
  
          if (!(owner.dirtyFlag))
          {
            if (!(isModified())) {
              return;
            }
            EditorEvent ee = new EditorEvent(3, owner.classRef);
            owner.getDispatcher().dispatch(ee);
            owner.dirtyFlag = true;
          }
        }
      }
  
      /**
       * Filters keys before they change the text: printable characters are tested on their own,
       * while control characters make the whole current text be checked and reverted to
       * lastValidEntry on failure.
       */
      public void keyTyped(KeyEvent evt)
      {
        String value = getText();
        char key = evt.getKeyChar();
  
        if (evt.isActionKey())
        {
          return;
        }
  
        if (Character.isISOControl(key))
        {
          if ((owner.isSized) && (value.length() > owner.upperBound))
          {
            getToolkit().beep();
            evt.consume();
            setText(this.lastValidEntry);
          }
          else if (!((StringValue)owner.getValueComponent()).isLegalString(getText()))
          {
            getToolkit().beep();
            evt.consume();
            setText(this.lastValidEntry);
          }
        }
        else
        {
          // Checks the length the text will have after this character. Example: upperBound 10 and
          // 10 characters already present gives 11 > 10, so the key is consumed with a beep.
          if ((owner.isSized) && (value.length() + 1 > owner.upperBound))
          {
            getToolkit().beep();
            evt.consume();
            return;
          }
          if (!((StringValue)owner.getValueComponent()).isLegalString(String.valueOf(evt.getKeyChar())))
          {
            getToolkit().beep();
            evt.consume();
          }
        }
      }
  
      public void keyReleased(KeyEvent evt)
      {
        this.lastValidEntry = getText();
      }
  
      public void keyPressed(KeyEvent evt)
      {
      }
  
      /**
       * Overridden so programmatic text also becomes the fallback entry, keeping later reverts
       * from restoring stale text.
       */
      public void setText(String str)
      {
        super.setText(str);
        this.lastValidEntry = str;
      }
  
      void setEditorFocus()
      {
        requestFocus();
      }
  
      EditorTextField(StringValueEditor owner, String text, int columns)
      {
        super(text, columns);
        // The text argument overwrites the empty default right away, so a revert before any key
        // release restores the initial text.
        this.owner = owner; this.lastValidEntry = "";
        this.lastValidEntry = text;
        addKeyListener(this);
      }
  
      EditorTextField(StringValueEditor owner, String text)
      {
        super(text);
        this.owner = owner;
        this.lastValidEntry = "";
        this.lastValidEntry = text;
        addKeyListener(this);
      }
    }
  
    private static class EButton extends JButton
    {
      private Font font = null;
      private final StringValueEditor owner;
  
      /**
       * Width is the bold EXTENDED_CHAR label measured in the button's own font, and height copies
       * the text field's preferred height, so the button sits level with the field.
       */
      public Dimension getPreferredSize()
      {
        Dimension dim = owner.editor.getPreferredSize();
        FontMetrics metrics = owner.editor.getFontMetrics(this.font);
        int widthText = metrics.stringWidth(ResAccess.getString("EXTENDED_CHAR"));
        return new Dimension(widthText, dim.height);
      }
  
      public boolean isDefaultCapable()
      {
        return false;
      }
  
      EButton(StringValueEditor owner, String text)
      {
        super(text);
        this.owner = owner;
        this.font = null;
  
        Font f = getFont();
        // Bold copy of the default font, stored so getPreferredSize measures with the font
        // actually shown.
        this.font = new Font(f.getName(), Font.BOLD, f.getSize());
        setFont(this.font);
      }
    }
  
    /**
     * Handles the extended editor button. The current text is parsed into a component first, so a
     * parse failure shows a message box before any dialog opens.
     */
    public void actionPerformed(ActionEvent evt)
    {
        ExtendedEditorDlg dlg;
        ValueComponent answer = null;
        try
        {
            answer = getValueComponent().getSyntax().createValueComponent(editor.getText());
                if (evt.getSource() == extendedEditorButton)
                {
                    dlg = new ExtendedEditorDlg(this, true,
                                                    new StringValueExtendedEditor(getAttributeDef(),
                                                    answer, readOnly), shell);
                    dlg.show();			    
                    // Focus goes back to the enclosing dialog first and then to the text field,
                    // after the modal dialog closes.
                    setMyFocus();		
                    setEditorFocus();

                if(dlg.getPressedButton() == 1)
            {
              // Records the pre-dialog text so setEditorValue marks the editor dirty only if the
              // dialog's value differs from it.
              lastValue = editor.getText();
              setEditorValue(dlg.getEditor().getSelectedEditorValue());
            }
          }
          else
            setEditorFocus();
        }
        catch (ComponentCreationException ex)
        {
          NMsgBox mb = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"), ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3);
          mb.setVisible(true);
          setEditorFocus();
        }
  }
  
  /**
   * Builds a fresh component from the current field text through the value's syntax; it can throw
   * if the text does not parse.
   */
  public ValueComponent getEditorValue()
    throws ComponentCreationException
  {
    ValueComponent answer = null;
    answer = getValueComponent().getSyntax().createValueComponent(this.editor.getText());
    return answer;
  }
  
  /**
   * Loads the current value component's string into the field; through setText this also resets
   * the field's revert text.
   */
  public void init()
  {
    this.editor.setText(((StringValue)getValueComponent()).getValue());
  }
  
  public void keyTyped(KeyEvent evt)
  {
  }
  
  public void keyPressed(KeyEvent evt)
  {
    // On Escape, event 2 carries the current, unedited component.
    if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      EditorEvent ee = new EditorEvent(2, this.classRef, getValueComponent());
      getDispatcher().dispatch(ee);
    }
  }
  
  /**
   * Enter is acted on at key release and consumed. On the text field it parses the text and
   * dispatches event 1 only when canClose accepts the bounds; on the button it opens the extended
   * editor just as a click does.
   */
  public void keyReleased(KeyEvent evt)
  {
    if (evt.getKeyCode() == KeyEvent.VK_ENTER)
    {
      evt.consume();
      ValueComponent value = null;
      ExtendedEditorDlg dlg;

      if (evt.getSource() == this.editor)
      {
        try
        {
          value = getValueComponent().getSyntax().createValueComponent(this.editor.getText());
          if (canClose(value))
          {
            EditorEvent ee = new EditorEvent(1, this.classRef, value);
            getDispatcher().dispatch(ee);
          }
          else
          {
            setEditorFocus();
          }
        }
        catch (ComponentCreationException ex)
        {
          NMsgBox mb = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"), ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3);
          mb.setVisible(true);
          setEditorFocus();
        }
      }
      if (evt.getSource() == this.extendedEditorButton)
      {
        try
        {
          value = getValueComponent().getSyntax().createValueComponent(this.editor.getText());
          dlg = new ExtendedEditorDlg(this, true,
                                                    new StringValueExtendedEditor(getAttributeDef(),
                                                    value, readOnly), shell);
          dlg.show();
          setMyFocus();
          setEditorFocus();

          if(dlg.getPressedButton() == 1)
          {
            lastValue = editor.getText();
            setEditorValue(dlg.getEditor().getSelectedEditorValue());
          }
        }
        catch (ComponentCreationException ex)
        {
          NMsgBox mb = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"), ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3);
          mb.setVisible(true);
          setEditorFocus();
        }
      }
    }
  }
  
  /**
   * Ignored when the attribute definition itself is read-only, so such an attribute can never be
   * made editable here; when enabling editing the background colour is left as it was.
   */
  public void setReadOnlyMode(boolean flag)
  {
    if (!(getAttributeDef().isReadOnly()))
    {
      if (flag)
      {
        this.editor.setEditable(false);
        this.editor.setBackground(uicommon.bgColor);
      }
      else
      {
        this.editor.setEditable(true);
      }
      this.readOnly = flag;
    }
  }
  
  /**
   * Factory hook: the public no-argument instance makes real editors through the private
   * constructor, which ignores the ObjectEntry.
   */
  protected ValueEditor createEditor(AttributeDefinition def, ValueComponent value, ObjectEntry entry, Shell parentShell)
  {
    return new StringValueEditor(def, value, parentShell);
  }
  
  protected void setEditorFocus()
  {
    this.editor.setEditorFocus();
  }
  
  /**
   * Applies a value from the extended dialog. The guard flag is raised for the whole method, and
   * validity is recomputed on the field text even when a read-only attribute leaves that text
   * unchanged.
   */
  void setEditorValue(ValueComponent value)
  {
    this.inSetEditorValue = true;
    if (!(getAttributeDef().isReadOnly())) {
      this.editor.setText(((StringValue)value).getValue());
    }
  
    String newValue = this.editor.getText();
  
    if (newValue.length() >= this.lowerBound) {
      if (!(this.editorValid))
      {
        EditorEvent ee = new EditorEvent(4, this.classRef);
        getDispatcher().dispatch(ee);
        this.editorValid = true;
      }
    } else if (this.editorValid)
    {
      EditorEvent ee2 = new EditorEvent(5, this.classRef);
      getDispatcher().dispatch(ee2);
      this.editorValid = false;
    }
  
    // Dirtiness compares against lastValue rather than the inherited isModified, because the
    // document callbacks are muted during this method.
    if ((!(this.dirtyFlag)) && (!(this.dirtyFlag)) && 
            (!(this.lastValue.equals(this.editor.getText()))))
    {
      EditorEvent ee3 = new EditorEvent(3, this.classRef);
      getDispatcher().dispatch(ee3);
      this.dirtyFlag = true;
    }
  
    this.inSetEditorValue = false;
  }
  
  /**
   * Shows a bounds error and returns false when a sized attribute's value falls outside the
   * bounds. A bound of -1 is shown with the ATTR_BOUNDS_NONE text instead of a number, e.g. lower
   * 1 and upper -1 fill the message with "1" and the none text.
   */
  public boolean canClose(ValueComponent value)
  {
    boolean answer = true;
  
    /* Check bounds if necessary */
    if ((getAttributeDef().isSized()) && (!(((Value)value).isWithinBounds(this.lowerBound, this.upperBound))))
    {
      String upper;
      String lower;
      if (this.upperBound == -1L)
      {
        upper = ResAccess.getString("ATTR_BOUNDS_NONE");
      }
      else
      {
        upper = Long.toString(this.upperBound, 10);
      }
  
      if (this.lowerBound == -1L)
      {
        lower = ResAccess.getString("ATTR_BOUNDS_NONE");
      }
      else
      {
        lower = Long.toString(this.lowerBound, 10);
      }
  
      String str = new StringBuffer().append(ResAccess.getString("VALUE_OUT_OF_BOUNDS")).append(ResAccess.getString("ATTR_BOUNDS_LOWER")).append(lower).append(ResAccess.getString("ATTR_BOUNDS_SEPARATOR")).append(ResAccess.getString("ATTR_BOUNDS_UPPER")).append(upper).append(ResAccess.getString("ATTR_BOUNDS_END")).toString();
  
      NMsgBox mb = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_ERR"), str, 3);
      mb.setVisible(true);
  
      answer = false;
    }
    return answer;
  }
  
  /**
   * Walks up the parent chain and focuses the nearest enclosing JDialog; the walk stops without
   * focusing anything once it reaches a JFrame.
   */
  private void setMyFocus() {
    Component myParent = getParent();
    // give focus to the enclosing dialog, stopping at the frame
    while (! (myParent instanceof JFrame ))
    {
      if (myParent instanceof JDialog )
      {
        myParent.requestFocus();
        return;
      }
      myParent = myParent.getParent();
    }
  }

  /**
   * Used only to call createEditor; it sets classRef and builds no widgets.
   */
  public StringValueEditor()
  {
    classRef = this;
  }

  private StringValueEditor(AttributeDefinition def, ValueComponent value, Shell parentShell)
  {
    super(def, value);

    shell = parentShell;

    String extendedChar = ResAccess.getString("EXTENDED_CHAR");

    this.classRef = this;
  
    this.lowerBound = 0L; this.upperBound = 0L; this.isSized = false;
    this.dirtyFlag = false; this.readOnly = false;
    this.inSetEditorValue = false;
  
    // Only StringValue components are accepted, since the field and setEditorValue cast to
    // StringValue.
    if (!(value instanceof StringValue))
      throw new AdminError(BAD_STRING_OBJ, getClass());
  
    this.lastValue = ((StringValue)value).getValue();
  
    if (def.isSized())
    {
      this.lowerBound = def.getLowerBound();
      this.upperBound = def.getUpperBound();
      this.isSized = true;
      // Initial validity: for bounds 2..5, a starting value "a" (length 1) or a six-character
      // value makes the editor start invalid.
      if ((this.lastValue.length() < this.lowerBound) || (this.lastValue.length() > this.upperBound))
        this.editorValid = false;
      else
        this.editorValid = true;
    }
    else
    {
      this.editorValid = true;
    }
  
    setLayout(new BorderLayout(3, 0));
  
    // Values shorter than 15 characters get a 15-column field, while longer ones size the field to
    // their own text.
    if (this.lastValue.length() < MINIMUM_EDITOR_WIDTH)
      this.editor = new EditorTextField(this, this.lastValue, MINIMUM_EDITOR_WIDTH);
    else
      this.editor = new EditorTextField(this, this.lastValue);
  
    // This editor listens on both the field and the button for Enter and Escape, while the field
    // separately filters typed characters through its own listener.
    this.editor.addKeyListener(this);
    this.extendedEditorButton = new EButton(this, extendedChar);
    NConeFactory.novellJButton(extendedEditorButton, Loc.removeHotChar(ResAccess.getString("EXTENDED_EDITOR_BUTTON")), "");
    this.extendedEditorButton.addKeyListener(this);
    this.extendedEditorButton.addActionListener(this);
    add(this.editor, "Center");
    add(this.extendedEditorButton, "East");
  
    // A read-only attribute locks the field and sets readOnly, which is also passed to the
    // extended editor dialog.
    if (def.isReadOnly())
    {
      this.editor.setEditable(false);
      this.editor.setBackground(uicommon.bgColor);
      this.readOnly = true;
    }
    editor.setName("StringEditor");
    extendedEditorButton.setName("Button");
  }
}
