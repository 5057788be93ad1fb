/*
 * One launcher configuration setting: a name, a description, a list of choices, a type and
 * subtype, a current value and its default, attribute flags and a mask, and an optional numeric
 * range. LCEditDlg clones these nodes from defaults, copies edited values onto the clones, and
 * collects the ones whose value is non-null. A null value means the setting is unset.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.snapins.application.application;

class LCNode extends NListNode implements Cloneable
{
	private String		name;			// name of the setting
	private String[] 	settings;		// array of the settings
	private String 		description;	// description of the setting
	private String 		selectedSetting;
	private int 		type;
 	private int			subType;
	private String 		value;			// current setting value
	private String 		defaultValue;	// when setting is unset
	private int			flags;			// Starting point in the attribute
	private int			mask;			// bit mask for the setting in the attribute
	private int			minValue;
	private int			maxValue;

	private boolean		fNumericValue;
	private boolean		isSpecialNode;

	private String		specialDescription;

   	private boolean 	dirty = false;

   	/**
   	 * Plain yes/no setting: its choices are always the three localized strings unset, no and yes,
   	 * and it is not marked special.
   	 */
   	public LCNode(String n, String desc, int t, int st, String def)
	{
		super(n);
		name = n;
		description = desc;
		type = t;
		subType = st;
		isSpecialNode = false;
		settings = new String[3];

      	settings[0] = application.getString("ID_unsetKey");
      	settings[1] = application.getString("ID_noKey");
      	settings[2] = application.getString("ID_yesKey");

      	selectedSetting = "";

      	specialDescription = "";
      	defaultValue = def;
      	value = null;
      	fNumericValue = false;
   	}

  	/**
  	 * Special setting that uses the caller's choice list and its own special description.
  	 */
  	public LCNode(String n, String desc, String[] set, String special, int t, int st, String def)
   	{
      	super(n);
      	name = n;
      	description = desc;
      	type = t;
      	subType = st;
      	isSpecialNode = true;
      	settings = set;
      	selectedSetting = "";
      	specialDescription = special;
      	defaultValue = def;
      	value = null;
      	fNumericValue = false;
   	}

   	/**
   	 * Special setting with a numeric range; setting the range also marks the node numeric.
   	 */
   	public LCNode(String n, String desc, String[] set, String special, int t, int st, String def, int min, int max)
	{
      	this(n, desc, set, special, t, st, def);
      	minValue = min;
      	maxValue = max;
      	fNumericValue = true;
	}

	public String getName()
   	{
      	return(name);
   	}

   	public String getDescription()
   	{
      	return(description);
   	}

	public int getType()
	{
		return(type);
	}

	public int getSubType()
	{
		return(subType);
	}

 	public boolean isSpecialCase()
	{
		return(isSpecialNode);
	}

	public void setSpecialCase(boolean s)
	{
		isSpecialNode = s;
	}

   	public String[] getSettings()
   	{
      	return(settings);
   	}

   	public String getSpecialDescription()
   {
      return(specialDescription);
   }

   	public String getDefaultValue()
   	{
      	return(defaultValue);
   	}

   	public String getValue()
   	{
      	return(value);
   	}

   	public void setValue(String _value)
   	{
      	value = _value;
   	}

   	public boolean isDirty()
   {
      	return(dirty);
   }

   	public void setDirty(boolean b)
   	{
      	dirty = b;
   	}

 	public int getFlags()
	{
		return(flags);
	}

	public void setFlags(int flags)
   	{
      	this.flags = flags;
   	}

  	public int getMask()
	{
		return(mask);
	}

	public void setMask(int mask)
   	{
      	this.mask = mask;
   	}

	/**
	 * Any call to setMinValue or setMaxValue marks the node numeric, even if the other bound is
	 * never set.
	 */
	public void setMinValue(int value)
	{
		minValue = value;
		fNumericValue = true;
	}

	public int getMinValue()
	{
		return(minValue);
	}

	public void setMaxValue(int value)
	{
		maxValue = value;
		fNumericValue = true;
	}

	public int getMaxValue()
	{
		return(maxValue);
	}

	public boolean getNumericValue()
	{
		return(fNumericValue);
	}

	/**
	 * The copy goes through the special-setting constructor, and setSpecialCase then restores the
	 * original flag. The settings array is passed as the same reference, so the clone and the
	 * original share it. The range is copied only for numeric nodes; otherwise the clone's bounds
	 * stay 0 and it is not numeric.
	 */
	public Object clone()
	{
		LCNode test = new LCNode(name, description, settings, specialDescription, type, subType, defaultValue);
		test.setValue(value);
		test.setFlags(flags);
		test.setMask(mask);
		test.setDirty(dirty);
		test.setSpecialCase(isSpecialNode);
		if (fNumericValue)
		{
			test.setMinValue(minValue);
			test.setMaxValue(maxValue);
		}

		return(test);
	}
}
