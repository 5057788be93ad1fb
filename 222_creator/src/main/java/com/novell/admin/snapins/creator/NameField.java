/*
 * Text field for an object name that enforces length limits taken from an attribute definition and
 * reports validity to its CreatorPanel. setAttrDef sets the maximum and minimum length and the
 * visible width, falling back to 256 characters and 20 columns when the attribute is unbounded or
 * unsized. Typing past the maximum is refused with a beep, while key release and document insert
 * and remove events recompute the ok flag and ask the panel to refresh its OK button. oldText
 * keeps the last accepted text so an over-long value can be rolled back; Enter and Escape are
 * forwarded to the panel as create and cancel.
 */
package com.novell.admin.snapins.creator;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.application.console.widgets.NTextField;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;

final class NameField extends NTextField
    implements KeyListener
{

    void setmaxNumChars(int maxNumChars)
    {
        this.maxNumChars = maxNumChars;
    }

    int getmaxNumChars()
    {
        return maxNumChars;
    }

    /**
     * Control characters such as backspace are refused only when the text is already over the
     * limit; other characters are refused if one more would exceed it. With a maximum of 5 and
     * text "abcde", typing "f" gives 6 > 5, so it beeps and is consumed.
     */
    public void keyTyped(KeyEvent event)
    {
        String text = getText();
        char keyChar = event.getKeyChar();
        if(!event.isActionKey())
            if(Character.isISOControl(keyChar))
            {
                if(text.length() > maxNumChars)
                {
                    getToolkit().beep();
                    event.consume();
                    return;
                }
            } else
            if(text.length() + 1 > maxNumChars)
            {
                getToolkit().beep();
                event.consume();
            }
        oldText = getText();
    }

    public void keyPressed(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
        String text = getText();
        // Empty text is never valid, whatever the minimum.
        if(text == null || text.equals(""))
        {
            ok = false;
            panel.updateOKButton();
        } else
        {
            if(text.length() > maxNumChars)
            {
                // Text can exceed the limit without passing keyTyped, for example by pasting, so
                // the last accepted text is put back.
                setText(oldText);
                event.consume();
            }
            if(text.length() < minNumChars)
                ok = false;
            else
                ok = true;
            panel.updateOKButton();
        }
        // Enter and Escape are handed to the panel only after the OK state has been refreshed.
        switch(event.getKeyCode())
        {
        case KeyEvent.VK_ENTER:
            panel.create();
            break;

        case KeyEvent.VK_ESCAPE:
            panel.cancel();
            break;
        }
        oldText = getText();
    }

    void setOK(boolean value)
    {
        ok = value;
    }

    boolean isOK()
    {
        return ok;
    }

    JLabel getCaptionLabel()
    {
        return captionLabel;
    }

    AttributeDefinition getAttrDef()
    {
        return attrDef;
    }

    void setAttrDef(AttributeDefinition attrDef)
    {
        this.attrDef = attrDef;
        if(attrDef != null)
        {
            maxNumChars = (int)attrDef.getUpperBound();
            minNumChars = (int)attrDef.getLowerBound();
            // Width is capped at 20 columns: an upper bound of 8 gives 8 columns and a maximum of
            // 8, while 64 gives 20 columns and a maximum of 64.
            int columns = Math.min(maxNumChars, 20);
            if(maxNumChars == -1 || !attrDef.isSized())
            {
                columns = 20;
                maxNumChars = 256;
            }
            // The column count is set for this field's slot in the shared layout, then the host
            // panel is laid out again so the new width shows.
            layout.setCol(index, columns);
            hostPanel.doLayout();
            hostPanel.revalidate();
            hostPanel.repaint();
        } else
        {
            // Without a definition the current length limits stay and only the width is reset.
            layout.setCol(index, 20);
        }
    }

    /**
     * Deleting text can only turn the flag off here, when the text drops below the minimum.
     */
    public void removeUpdate(DocumentEvent event)
    {
        super.removeUpdate(event);
        String text = getText();
        if(text.length() < minNumChars)
        {
            ok = false;
            panel.updateOKButton();
        }
        oldText = getText();
    }

    public void insertUpdate(DocumentEvent event)
    {
        super.insertUpdate(event);
        String text = getText();
        if(text.length() > maxNumChars)
        {
            ok = false;
            panel.updateOKButton();
            // Returning early leaves oldText at the earlier value, which keyReleased restores.
            return;
        }
        if(text.length() >= minNumChars)
        {
            ok = true;
            panel.updateOKButton();
        }
        oldText = getText();
    }

    NameField(CreatorPanel panel, NLabelLayout layout, JPanel hostPanel, int index, AttributeDefinition definition, 
            JLabel captionLabel)
    {
        // Defaults apply unless setAttrDef receives a definition; layout, host panel and index are
        // assigned before that call because setAttrDef uses them.
        maxNumChars = 256;
        minNumChars = 1;
        this.panel = panel;
        this.layout = layout;
        this.hostPanel = hostPanel;
        this.index = index;
        setAttrDef(definition);
        this.captionLabel = captionLabel;
        addKeyListener(this);
    }

    private int maxNumChars;
    private int minNumChars;
    private NLabelLayout layout;
    private JPanel hostPanel;
    private int index;
    private CreatorPanel panel;
    private AttributeDefinition attrDef;
    private JLabel captionLabel;
    /**
     * Starts false, so the panel sees no valid name until text meets the minimum.
     */
    private boolean ok;
    private String oldText;
}
