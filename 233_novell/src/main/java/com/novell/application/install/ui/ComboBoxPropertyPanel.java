/*
 * Shows a caption, a prompt label and a combo box whose entries pair display text with an internal
 * name, bound by reflection to one String field declared on the installer's runtime class. The
 * constructor builds the layout and addItem fills the list. onTop selects the entry whose name
 * equals the field's current value, and onNext stores the selected entry's name back into the
 * field.
 */
package com.novell.application.install.ui;

import com.novell.application.install.InstallNode;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.util.XmFormLayout;

import java.lang.reflect.Field;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class ComboBoxPropertyPanel extends PropertyPanel
{
	InstallNode installer;

	JComboBox comboBox;

	String fieldName;

	public ComboBoxPropertyPanel(InstallNode installer, String title, String captionText,
			String itemLabel, String fieldName)
	{
		super("Combo Box Property Panel", null, "ComboBoxPropertyPanel");
		this.installer = installer;
		this.fieldName = fieldName;
		setTitle(title);
		MultiLineLabel caption = new MultiLineLabel(captionText);
		JComponent label = new JLabel(itemLabel);
		label.setFont(getFont());
		comboBox = new JComboBox();
		comboBox.setFont(getFont());

		// caption goes on top.
		String constraints = "caption.left=form.left+5,caption.top=form.top+5,caption.right=form.right-5," +
				"caption.bottom=caption.top+40,prompt.top=caption.bottom+20," +
				"prompt.left=caption.left+10,comboBox.top=prompt.bottom+5,comboBox.left=prompt.left," +
				"comboBox.right=form.right-5,";
		// Each name passed to add below must match a name in these constraints; the combo box sits
		// 5 pixels under the prompt and stretches to the right edge.
		setLayout(new XmFormLayout(constraints));
		add("caption", caption);
		add("prompt", label);
		add("comboBox", comboBox);
	}

	/**
	 * The combo box renders each entry through toString, so users see description while the
	 * installer field receives name.
	 */
	class ComboItem
	{
		String description;

		String name;

		public ComboItem(String description, String name)
		{
			this.description = description;
			this.name = name;
		}

		public String toString()
		{
			return description;
		}
	}

	public void addItem(String description, String name)
	{
		ComboItem item = new ComboItem(description, name);
		comboBox.addItem(item);
	}

	/**
	 * Show the info in the fields.
	 */
	public void onTop(boolean isTop)
	{
		super.onTop(isTop);
		try
		{
			Class cls = installer.getClass();
			Field fld = cls.getDeclaredField(fieldName);
			String val = (String) fld.get(installer);
			// A null field value leaves the current selection unchanged.
			if (val == null)
			{
				return;
			}
			setSelectedName(val);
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
	}

	public boolean onNext()
	{
		super.onNext();
		try
		{
			String val = getSelectedName();
			Class cls = installer.getClass();
			Field fld = cls.getDeclaredField(fieldName);
			// The field must accept a String; otherwise the IllegalArgumentException is printed
			// and onNext still returns true.
			fld.set(installer, val);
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
		return true;
	}

	public String getSelectedName()
	{
		ComboItem item = (ComboItem) comboBox.getSelectedItem();
		return item.name;
	}

	/**
	 * Scans every item and selects each match in turn, so with duplicate names the last match
	 * stays selected; an unknown name leaves the selection as it was.
	 */
	public void setSelectedName(String name)
	{
		for (int i = 0; i < comboBox.getItemCount(); i++)
		{
			ComboItem item = (ComboItem) comboBox.getItemAt(i);
			if (item.name.equals(name))
			{
				comboBox.setSelectedItem(item);
			}
		}
	}
}
