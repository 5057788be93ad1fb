/*
 * Static helpers that build Swing panels, labels and buttons, each panel with an optional border.
 * Panels are put together from given components under a chosen layout, along a BoxLayout axis, or
 * in fixed BorderLayout regions. The BorderLayout form with two or three components and the label
 * form with paired arrays check their input and throw GUIUtilitiesException with INVALID_ARGUMENT.
 * A null border leaves the panel's default border as it is.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class GUIUtils
{
   private GUIUtils ()
   {
   }
	
   /**
    * With a layout manager each component is added in array order; with a null manager only c[0]
    * goes to the center of a BorderLayout and the rest are ignored, so an empty array fails on
    * c[0].
    */
   public static JPanel createPanel (Component[] c, LayoutManager lm, Border b)
   {
      JPanel panel = new JPanel ();
      if (b != null)
      	panel.setBorder (b);
      
      if (lm != null)
      {
      	panel.setLayout (lm);
      	for (int i = 0; i < c.length; i++)
      	{
      		panel.add (c[i]);
      	}
      }
      else
      {
      	panel.setLayout (new BorderLayout());
      	panel.add ("Center", c[0]);
      }
      return panel;
   }

   public static JPanel createPanel (Component c, Border b)
   {
      JPanel panel = new JPanel ();
      if (b != null)
      	panel.setBorder (b);
      panel.setLayout (new BorderLayout ());
      panel.add ("Center", c);
	return panel;
   }

   /**
    * axis goes straight to BoxLayout, so it has to be one of BoxLayout's axis constants.
    */
   public static JPanel createBoxPanel (Component[] components, int axis, 
   	Border b)
   {
      JPanel panel =  new JPanel ();
      if (b != null)
      	panel.setBorder (b);
      panel.setLayout (new BoxLayout (panel, axis));      
      for (int i = 0; i < components.length; i++)
      {
      	panel.add (components[i]);
      }
	return panel;
   }

   public static JPanel createBorderLayoutPanel (Component[] components, 
   	Border b) throws GUIUtilitiesException
   {
	// For example, two components fill North and Center, a third one goes to South, and one or
	// four components throw.
	int length = components.length;
	if (length < 2 || length > 3)
	{
		throw new GUIUtilitiesException (GUIUtilitiesConstants.INVALID_ARGUMENT);
	}
   	JPanel panel = new JPanel ();
   	if (b != null)
   	{
   		panel.setBorder (b);
   	}
   	panel.setLayout (new BorderLayout ());
   	panel.add ("North", components[0]);
   	panel.add ("Center", components[1]);
   	if (length == 3)
   	{
   		panel.add ("South", components[2]);
   	}
   	return panel;
   }
   
   public static JLabel createBoldLabel (String text)
   {
   	JLabel label = new JLabel (text);
   	Font font = label.getFont ();
   	// Keeps the label's current font name and size and changes only the style, to bold.
   	label.setFont ( new Font (font.getName (), Font.BOLD, font.getSize ()));
   	return label;
   }

   public static JLabel[] createLabels (String[] text, boolean isBold)
   {
   	JLabel labels[] = new JLabel[text.length];
	for (int i = 0; i < text.length; i++)
	{
		if (isBold)
		{
			labels[i] = createBoldLabel (text[i]);
		}
		else
		{
			labels[i] = new JLabel (text[i]);
		}
	}
	return labels;
   }
   
   public static JLabel[] createLabels (String[] text, boolean[] isBold) 
   	throws GUIUtilitiesException
   {
   	// The arrays must pair one flag with each text; if their lengths differ the method throws
   	// before any label is built.
   	if (text.length != isBold.length)
   	{
   		throw new GUIUtilitiesException (GUIUtilitiesConstants.INVALID_ARGUMENT);
   	}
   	JLabel[] labels = new JLabel[text.length];
	for (int i = 0; i < text.length; i++)
	{
		if (isBold[i])
		{
			labels[i] = createBoldLabel (text[i]);
		}
		else
		{
			labels[i] = new JLabel (text[i]);
		}
	}
	return labels;
   }

   public static JButton[] createButtons (String[] buttonLabels)
   {
   	JButton[] buttons = new JButton[buttonLabels.length];
	for (int i = 0; i < buttonLabels.length; i++)
   	{
   		buttons[i] = new JButton (buttonLabels[i]);
   	}
   	
   	return buttons;
   }
}
