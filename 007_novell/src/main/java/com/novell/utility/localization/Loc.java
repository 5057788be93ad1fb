package com.novell.utility.localization;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

/**
 * This class will provide methods to set and retrieve data from
 * various components such as JLabel, JButton, and some JTextComponent.
 * It contains methods to strip the Accelerator from the text, and to
 * find the character representing the accelerator.
 */
public class Loc
{
    /**
     * This method returns the string without the accelerator character.
     */
    public static String removeHotChar(String text)
    {
        // A null label yields an empty string rather than null. Only the first '&' is removed, so
        // "Save &As" becomes "Save As".
        if (text == null)
            return "";

        String ret_str = null;
        int pos = text.indexOf("&");

        // No Hot char
        if (pos == -1)
            ret_str = text;
        else
        {
            // Hot char is the first char.
            if (pos == 0)
                ret_str = text.substring(1,text.length());
            else
            {
                // Hot char was in there someplace.
                String str;
                str = text.substring(0,pos);
                str += text.substring(pos+1,text.length());
                ret_str = str;
            }
        }
        return ret_str;
    }

    /**
     * Returns the character after the first '&', or 0xFFFF when the text is null, has no '&', or
     * ends with '&'. "Save &As" gives 'A'.
     */
    public static char getHotChar(String text)
    {
        if (text == null)
            return (char)0xFFFF;

        int pos = text.indexOf("&");
        char c = (char)0xFFFF;
        if (pos > -1)
        {
            if (text.length()-1 > pos)
                c = text.charAt(pos+1);
        }
        return c;
    }

    /**
     * A null text leaves the button unchanged. A trailing '&' is stripped, but no mnemonic is set.
     */
    public static void setText(AbstractButton ab, String text)
    {
        if (text == null)
            return;

        int pos = text.indexOf("&");
        if (pos > -1)
        {
            String str = null;
            // Hot char is the first char.
            if (pos == 0)
                str = text.substring(1,text.length());
            else
            {
                // Hot char was in there someplace.
                String tmp_str;
                tmp_str = text.substring(0,pos);
                tmp_str += text.substring(pos+1,text.length());
                str = tmp_str;
            }

            ab.setText(str);

            if (text.length()-1 > pos)
                ab.setMnemonic(text.charAt(pos+1));
        }
        else
            ab.setText(text);

    }

    public static void setText(JLabel label, Component comp, String text)
    {
        if (text == null)
            return;

        // A scroll pane is unwrapped so that the label's mnemonic moves focus to the scrolled
        // view, not the pane.
        if (comp instanceof JScrollPane)
            comp = ((JScrollPane)comp).getViewport().getView();

        int pos = text.indexOf("&");
        // The label is tied to the component even when the text has no '&'.
        label.setLabelFor(comp);

        if (pos > -1)
        {
            String str = null;
            // Hot char is the first char.
            if (pos == 0)
                str = text.substring(1,text.length());
            else
            {
                // Hot char was in there someplace.
                String tmp_str;
                tmp_str = text.substring(0,pos);
                tmp_str += text.substring(pos+1,text.length());
                str = tmp_str;
            }

            label.setText(str);

            if (text.length()-1 > pos)
                label.setDisplayedMnemonic(text.charAt(pos+1));
        }
        else
            label.setText(text);

    }

    /**
     * The component's text is never changed here. A null text or one without a usable '&' leaves
     * it untouched.
     */
    public static void setText(JTextComponent tc, String text)
    {
        if (text == null)
            return;

        /*
         * Text components have no mnemonics; only the focus
         * accelerator is set here, which is the key stroke
         * used to transfer focus to this JTextComponent.
         */
        int pos = text.indexOf("&");
        if (pos > -1)
        {
            if (text.length()-1 > pos)
                tc.setFocusAccelerator(text.charAt(pos+1));
        }
    }
}
