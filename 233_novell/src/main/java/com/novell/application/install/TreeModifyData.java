/*
 * Keeps one BitSet of flags for each tree index, covering selection, install decision, installed
 * state and a legacy marker. Setting or clearing the selection or install flag also sets a
 * matching saved bit, so selectedSaved and haveInstallDecision report whether a decision was
 * recorded either way. Setters ignore indexes at or past the constructor's size, where getters
 * return false, except getInstall, which returns true. A negative index makes the Vector throw.
 */
package com.novell.application.install;

import java.util.BitSet;
import java.util.Vector;

public class TreeModifyData 
{
	/**
	 * Bit positions inside each index's BitSet.
	 */
	private  static final int SELECTED = 0;
	private  static final int SELECTEDSAVED = 1;
	private  static final int INSTALL = 2;
	private  static final int INSTALLED = 3;
	private  static final int INSTALLSAVED = 4;
	private  static final int LEGACY = 5;

	Vector data;

	public TreeModifyData(int size)
	{
		BitSet bs;
		// One empty BitSet is created up front for each index; nothing shown ever adds more.
		data = new Vector(size, 3);
		for(int i = 0; i < size; i++)
		{
			bs = new BitSet();
			data.addElement(bs);
		}
	}

	public void setSelected(int index)
	{
		if(index < data.size())
		{
			((BitSet)data.elementAt(index)).set(SELECTED);
			((BitSet)data.elementAt(index)).set(SELECTEDSAVED);
		}
	}

	public void unSetSelected(int index)
	{
		if(index < data.size())
		{
			((BitSet)data.elementAt(index)).clear(SELECTED);
			((BitSet)data.elementAt(index)).set(SELECTEDSAVED);
		}
	}

	public boolean getSelected(int index)
	{
		boolean value = false;

		if(index < data.size())
		{
			value = ((BitSet)data.elementAt(index)).get(SELECTED);
		}
		return(value);
	}

	public boolean selectedSaved(int index)
	{
		boolean value = false;

		if(index < data.size())
		{
			value = ((BitSet)data.elementAt(index)).get(SELECTEDSAVED);
		}
		return(value);
	}

	public void setInstall(int index)
	{
		if(index < data.size())
		{
			((BitSet)data.elementAt(index)).set(INSTALL);
			((BitSet)data.elementAt(index)).set(INSTALLSAVED);
		}
	}

	public void unSetInstall(int index)
	{
		if(index < data.size())
		{
			((BitSet)data.elementAt(index)).clear(INSTALL);
			((BitSet)data.elementAt(index)).set(INSTALLSAVED);
		}
	}

	/**
	 * Defaults to true for an index out of range, unlike every other getter.
	 */
	public boolean getInstall(int index)
	{
		boolean value = true;

		if(index < data.size())
		{
			value = ((BitSet)data.elementAt(index)).get(INSTALL);
		}
		return(value);
	}

	/**
	 * Sets no saved bit, and nothing shown clears this flag.
	 */
	public void setInstalled(int index)
	{
		if(index < data.size())
		{
			((BitSet)data.elementAt(index)).set(INSTALLED);
		}
	}

	public boolean getInstalled(int index)
	{
		boolean value = false;

		if(index < data.size())
		{
			value = ((BitSet)data.elementAt(index)).get(INSTALLED);
		}
		return(value);
	}

	public boolean haveInstallDecision(int index)
	{
		boolean value = false;

		if(index < data.size())
		{
			value = ((BitSet)data.elementAt(index)).get(INSTALLSAVED);
		}
		return(value);
	}

	public void setLegacy(int index)
	{
		if(index < data.size())
		{
			((BitSet)data.elementAt(index)).set(LEGACY);
		}
	}

	public void unSetLegacy(int index)
	{
		if(index < data.size())
		{
			((BitSet)data.elementAt(index)).clear(LEGACY);
		}
	}

	public boolean getNeedLegacy(int index)
	{
		boolean value = false;

		if(index < data.size())
		{
			value = ((BitSet)data.elementAt(index)).get(LEGACY);
		}
		return(value);
	}

}
