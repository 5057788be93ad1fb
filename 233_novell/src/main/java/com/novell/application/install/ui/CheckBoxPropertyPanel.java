/*
 * Builds a wizard panel of check boxes, each bound by reflection to a boolean field, or to one
 * element of a boolean array field, declared on the installer's runtime class. Callers register
 * boxes with addItem or addItems before the panel is shown. onTop copies the field values into the
 * boxes and then lays them out under a caption inside a scroll pane. onNext writes the box states
 * back into the same fields, and lookups by field name and index let callers read or set a box
 * between those steps.
 */
package com.novell.application.install.ui;

import com.novell.application.install.InstallNode;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.util.XmFormLayout;

import java.awt.Dimension;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CheckBoxPropertyPanel extends PropertyPanel
{
	InstallNode installer;

	String captionText;

	/**
	 * Holds CheckBoxItem entries in registration order; the position of each entry becomes its
	 * layout name cb0, cb1 and so on in doDisplay.
	 */
	Vector cbList;

	/**
	 * Pairs a box with the field it mirrors; arrayIndex -1 means a plain boolean field, and any
	 * other value marks one element of a boolean array field.
	 */
	class CheckBoxItem
	{
		JCheckBox cb;
		int arrayIndex = -1;
		String fieldName;
		boolean isArray = false;

		CheckBoxItem(JCheckBox box, String fieldName, int index)
		{
			cb = box;
			arrayIndex = index;
			this.fieldName = fieldName;
			if (arrayIndex != -1)
			{
				isArray = true;
			}
		}
	}

	public CheckBoxPropertyPanel(InstallNode installer, String title, String text)
	{
		super("Check Box Property Panel", null, "CheckBoxPropertyPanel");
		setTitle(title);
		this.installer = installer;
		captionText = text;
		cbList = new Vector();
	}

	public void addItem(String caption, String fieldName)
	{
		JCheckBox cb = new JCheckBox(caption);
		cb.setFont(getFont());
		CheckBoxItem item = new CheckBoxItem(cb, fieldName, -1);
		cbList.addElement(item);
	}

	/**
	 * Adds one box per caption, all bound to the same array field, with caption i mapped to
	 * element i; an empty array adds nothing.
	 */
	public void addItems(String[] captions, String fieldName)
	{
		for (int i = 0; i < captions.length; i++)
		{
			JCheckBox cb = new JCheckBox(captions[i]);
			cb.setFont(getFont());
			CheckBoxItem item = new CheckBoxItem(cb, fieldName, i);
			cbList.addElement(item);
		}
	}

	void doDisplay()
	{
		// Clears the layout and all children first, so a repeated call, as made on each onTop,
		// rebuilds the panel instead of adding a second caption and list.
		setLayout(null);
		removeAll();
		MultiLineLabel caption = new MultiLineLabel(captionText);

		// caption goes on top.
		String constraints = "caption.left=form.left+5,caption.top=form.top+5,caption.right=form.right-5," +
				"caption.bottom=caption.top+40,panel.top=caption.bottom+20," +
				"panel.left=caption.left+10,panel.right=form.right-12,panel.bottom=form.bottom,";

		// the check box list
		String cbListConstraints = "cb0.top=form.top+5,cb0.left=form.left+5,cb0.right=form.right-5,";
		// Chains each box below the previous one with a 5 pixel gap and the same left and right
		// edges; for three boxes this puts cb1 under cb0 and cb2 under cb1.
		for (int i = 1; i < cbList.size(); i++)
		{
			cbListConstraints = cbListConstraints + "cb" + i + ".top=cb" + (i - 1) + ".bottom+5,"
					+ "cb" + i + ".left=cb" + (i - 1) + ".left," + "cb" + i + ".right=cb" + (i - 1) +
					".right,";
		} // for
		JPanel cbListPanel = new JPanel();
		cbListPanel.setLayout(new XmFormLayout(cbListConstraints));
		for (int i = 0; i < cbList.size(); i++)
		{
			cbListPanel.add("cb" + i, ((CheckBoxItem) cbList.elementAt(i)).cb);
		}
		// With no boxes the list keeps a 300 pixel height and a 20 pixel scroll step; otherwise
		// one step is the first box's preferred height plus the 5 pixel gap, so a 23 pixel box
		// gives 28 per row and 280 for ten boxes.
		int prefViewHeight = 300;
		int blockIncrement = 20;
		if (cbList.size() > 0)
		{
			blockIncrement = (((CheckBoxItem) cbList.elementAt(0)).cb.getPreferredSize().height +
					5);
			prefViewHeight = blockIncrement * cbList.size();
		}
		cbListPanel.setPreferredSize(new Dimension(300, prefViewHeight));
		JScrollPane listScroller = new JScrollPane(cbListPanel);
		listScroller.getVerticalScrollBar().setUnitIncrement(blockIncrement);
		if (cbList.size() <= 6)
		{
			// if the list has 6 items or fewer, remove the border
			listScroller.setBorder(BorderFactory.createEmptyBorder());
		}
		setLayout(new XmFormLayout(constraints));
		add("caption", caption);
		add("panel", listScroller);
		// Children were replaced, possibly while the panel is already showing, so it is laid out
		// and drawn again here.
		invalidate();
		validate();
		repaint();
	}

	/**
	 * Show the info in the fields.
	 */
	public void onTop(boolean isTop)
	{
		super.onTop(isTop);
		try
		{
			// getDeclaredField only sees fields declared on the installer's runtime class itself,
			// so a field inherited from a superclass raises NoSuchFieldException.
			Class cls = installer.getClass();
			for (int i = 0; i < cbList.size(); i++)
			{
				CheckBoxItem cbi = (CheckBoxItem) cbList.elementAt(i);
				Field fld = cls.getDeclaredField(cbi.fieldName);
				boolean val = false;
				if (cbi.isArray)
				{
					// The field must hold a boolean array; Array.getBoolean reads element
					// arrayIndex and throws ArrayIndexOutOfBoundsException if the array is
					// shorter.
					val = Array.getBoolean(fld.get(installer), cbi.arrayIndex);
				}
				else
				{
					val = fld.getBoolean(installer);
				}
				cbi.cb.setSelected(val);
			}
			// Any reflection failure skips the remaining boxes and this rebuild, and the exception
			// is only printed.
			doDisplay();
		} // try
		catch (NoSuchFieldException fe)
		{
			fe.printStackTrace();
		} // catch
		catch (IllegalArgumentException iae)
		{
			iae.printStackTrace();
		} // catch
		catch (IllegalAccessException iace)
		{
			iace.printStackTrace();
		} // catch
		catch (ArrayIndexOutOfBoundsException aioobe)
		{
			aioobe.printStackTrace();
		}
	}

	public boolean onNext()
	{
		// Writes each box's state back in list order; a failure stops at that item and is printed,
		// and the method still returns true.
		super.onNext();
		try
		{
			Class cls = installer.getClass();
			for (int i = 0; i < cbList.size(); i++)
			{
				CheckBoxItem cbi = (CheckBoxItem) cbList.elementAt(i);
				Field fld = cls.getDeclaredField(cbi.fieldName);
				boolean val = cbi.cb.isSelected();
				if (cbi.isArray)
				{
					// Stores into the array object the field holds, so the field keeps the same
					// array reference.
					Array.setBoolean(fld.get(installer), cbi.arrayIndex, val);
				}
				else
				{
					fld.setBoolean(installer, val);
				}
			}
		} // try
		catch (NoSuchFieldException fe)
		{
			fe.printStackTrace();
		} // catch
		catch (IllegalArgumentException iae)
		{
			iae.printStackTrace();
		} // catch
		catch (IllegalAccessException iace)
		{
			iace.printStackTrace();
		} // catch
		catch (ArrayIndexOutOfBoundsException aioobe)
		{
			aioobe.printStackTrace();
		}
		return true;
	}

	/**
	 * Returns the first item with the given field name; index -1 matches any item of that name,
	 * otherwise arrayIndex must equal index; null when nothing matches.
	 */
	CheckBoxItem getCheckBoxItem(String fieldName, int index)
	{
		CheckBoxItem cb = null;
		for (int i = 0; i < cbList.size(); i++)
		{
			CheckBoxItem item = (CheckBoxItem) cbList.elementAt(i);
			if (item.fieldName.equals(fieldName))
			{
				if ((index == -1) || (item.arrayIndex == index))
				{
					cb = item;
					break;
				}
			}
		}
		return cb;
	}

	/**
	 * An unknown field name or index gives false rather than an error.
	 */
	public boolean isSelected(String fieldName, int index)
	{
		boolean selected = false;
		CheckBoxItem item = getCheckBoxItem(fieldName, index);
		if (item != null)
		{
			selected = item.cb.isSelected();
		}
		return selected;
	}

	public boolean isSelected(String fieldName)
	{
		return isSelected(fieldName, -1);
	}

	/**
	 * Does nothing when no item matches.
	 */
	public void setSelected(String fieldName, int index, boolean selected)
	{
		CheckBoxItem item = getCheckBoxItem(fieldName, index);
		if (item != null)
		{
			item.cb.setSelected(selected);
		}
	}

	public void setSelected(String fieldName, boolean selected)
	{
		setSelected(fieldName, -1, selected);
	}
}
