/*
 * Backs a three-column Swing table of a PolicyPanel's policies: an enabled check box, the policy
 * node itself, and a schedule text. Each row is a ValueComponentNode whose ValueList is read
 * through a PathFacade, where the volume is the policy's distinguished name, the path its class
 * name and the type a bit field of enabled and scheduled flags. Panel edits change that facade or
 * the row list, record the affected ValueList in the added, modified or removed vectors, and fire
 * table events. setData replaces the rows and clears all three vectors, and rows are kept sorted
 * case-insensitively by their text.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorIterator;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Cursor;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Rows live in the private m_data, while the three tracking vectors are package-visible.
 */
class PolicyTableModel extends AbstractTableModel
{
	private Vector m_columnNames;
	/**
	 * Holds ValueComponentNode rows and is replaced by setData without copying, so sort reorders
	 * whatever Vector was passed in.
	 */
	private Vector m_data;
	/**
	 * ValueLists added, modified and removed since the last setData; added and removed entries are
	 * checked with contains before insertion, so equal entries are not queued twice.
	 */
	Vector m_addedNodes;
	Vector m_modifiedNodes;
	Vector m_removedNodes;
	private PolicyPanel m_panel;

	final int NAMESPACE_EXCEPTION = 2;

	PolicyTableModel(PolicyPanel thePanel)
	{
		m_panel = thePanel;
		m_data = new Vector();
		m_addedNodes = new Vector();
		m_modifiedNodes = new Vector();
		m_removedNodes = new Vector();
		
		// Column order here must match the index switches in getColumnClass and getValueAt.
		m_columnNames = new Vector();
		m_columnNames.addElement(policypackage.getString("ENABLED_TITLE"));
		m_columnNames.addElement(policypackage.getString("POLICY_TITLE"));
		m_columnNames.addElement(policypackage.getString("SCHEDULE_TITLE"));
	}

	/*****************************************************************************
	 * Method: addModifiedNode Add the passed Policy to the modifiedNodes vector,
	 * or update its type if it is already there
	 * 
	 * @return nothing
	 *****************************************************************************/	
	private void addModifiedNode(ValueList vlist)
	{
		// Entries are matched by distinguished name (the facade volume), not by ValueList
		// identity, so a second change to the same policy updates the existing entry instead of
		// adding another.
		PathFacade newPathFacade = (PathFacade)vlist.createFacade();
		String dn = newPathFacade.getVolume();
		String className = newPathFacade.getPath();
		long type = newPathFacade.getType();

		boolean bValidDN = false;
		
		// A name counts as valid only if it contains a dot, e.g. "Pol.Pkg" passes and "Pol" is
		// skipped; the add, remove, reset, schedule and setValueAt paths use the same test.
		if (dn.indexOf('.') != -1)
		{
			bValidDN = true;
		}
		
		if (bValidDN)
		{
			boolean bFound = false;

			for(int i=0; !bFound && (i<m_modifiedNodes.size()); i++)
			{
				ValueList vc = (ValueList)m_modifiedNodes.elementAt(i);
				PathFacade pathFacade = (PathFacade)vc.createFacade();
					
				// On a match the new type is written onto a facade of the stored entry, and vlist
				// itself is not added.
				if (newPathFacade.getVolume().equals(pathFacade.getVolume()))
				{
					bFound = true;
						
					// Update the type
					pathFacade.setType(newPathFacade.getType());
				}
			}

			if (!bFound)
			{
				m_modifiedNodes.addElement(vlist);
			}
		}
	}
	
	/**
	 * Drops the modified entry whose volume equals vlist's; the loop stops at the first match, so
	 * removing at index i skips no elements.
	 */
	private void removeModifiedNode(ValueList vlist)
	{
		PathFacade newPathFacade = (PathFacade)vlist.createFacade();
		String dn = newPathFacade.getVolume();
		String className = newPathFacade.getPath();
		long type = newPathFacade.getType();

		boolean bValidDN = false;
		
		if (dn.indexOf('.') != -1)
		{
			bValidDN = true;
		}
		
		if (bValidDN)
		{
			boolean bFound = false;

			for(int i=0; !bFound && (i<m_modifiedNodes.size()); i++)
			{
				ValueList vc = (ValueList)m_modifiedNodes.elementAt(i);
				PathFacade pathFacade = (PathFacade)vc.createFacade();
					
				if (newPathFacade.getVolume().equals(pathFacade.getVolume()))
				{
					bFound = true;
					m_modifiedNodes.removeElementAt(i);
				}
			}
		}
	}
	
	/*****************************************************************************
	 * Method: addPolicy
	 * 
	 * Add a policy.
	 * @return True if the policy was actually added/modified.
	 *****************************************************************************/
	public boolean addPolicy(ValueComponentNode node)
	{
		// The wait cursor is set on the parent and the panel and cleared again at the end, whether
		// or not the policy was added.
		m_panel.getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		m_panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		boolean bModified = false;
		ValueList vlist = (ValueList)node.getValueComponent();

		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		String dn = pathFacade.getVolume();
		String className = pathFacade.getPath();
		long type = pathFacade.getType();
		
		boolean bValidDN = false;
		
		if (dn.indexOf('.') != -1)
		{
			bValidDN = true;
		}

		// Needs a dotted name and the panel's add permission; otherwise nothing changes and false
		// is returned.
		if (bValidDN && m_panel.m_bAdd)
		{
			String policyName = dn;
			if (policyName.length() > 0)
			{
				bModified = true;
				node.setValueComponent(vlist);
				
				// If we've just removed the policy, this decision to add it overrules
				if (m_removedNodes.contains(vlist))
					m_removedNodes.removeElement(vlist);
				
				if (!m_addedNodes.contains(vlist))
					m_addedNodes.addElement(vlist);
					
				// The node is appended and the whole list re-sorted, so its final row is not
				// known; the insert event therefore covers every row from 0 to size-1.
				m_data.addElement(node);    
				sort();
				int size = m_data.size();
				if (size > 0)
					fireTableRowsInserted(0, size - 1);
			}
		}

		m_panel.setCursor(null);
		m_panel.getParent().setCursor(null);

		return bModified;
	}

	/*****************************************************************************
	 * Method: removePolicy
	 * 
	 * remove a policy.
	 * @return True if the policy was actually removed/modified.
	 *****************************************************************************/
	public boolean removePolicy(int row)
	{
		m_panel.getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		m_panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		boolean bModified = false;		
		
		// row must be within 0..getRowCount()-1, or elementAt throws.
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);		
		ValueList vlist = (ValueList)node.getValueComponent();

		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		String dn = pathFacade.getVolume();
		String className = pathFacade.getPath();
		long type = pathFacade.getType();
		
		boolean bValidDN = false;
		
		if (dn.indexOf('.') != -1)
		{
			bValidDN = true;
		}

		// Requires delete permission; the ValueList is queued as removed once and the row leaves
		// the table immediately.
		if (m_data.contains(node) &&
		    bValidDN && m_panel.m_bDelete)
		{
			bModified = true;
			
			if (!m_removedNodes.contains(vlist))
				m_removedNodes.addElement(vlist);

			m_data.removeElement(node);
			// Only the removed row is reported, including when it was the last one.
			fireTableRowsDeleted(row, row);
		}

		m_panel.setCursor(null);
		m_panel.getParent().setCursor(null);
		
		return bModified;
	}

	/*****************************************************************************
	 * Method: resetPolicy
	 * 
	 * Reset a policy by removing it and creating it again.
	 * @return True if the policy was actually reset/modified.
	 *****************************************************************************/
	public boolean resetPolicy(int row)
	{
		m_panel.getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		m_panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		boolean bModified = false;
		
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);		
		ValueList vlist = (ValueList)node.getValueComponent();
		
		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		String dn = pathFacade.getVolume();
		String className = pathFacade.getPath();
		long type = pathFacade.getType();
		
		boolean bValidDN = false;
		
		if (dn.indexOf('.') != -1)
		{
			bValidDN = true;
		}

		// Needs both delete and add permission, since the panel deletes the policy by name and
		// then creates it again.
		if (m_data.contains(node) &&
		    bValidDN && m_panel.m_bDelete && m_panel.m_bAdd)
		{
			bModified = true;
			
			m_panel.removePolicy(pathFacade.getVolume());
			// The new object gets the old name with its package part removed, as
			// PolicyUtil.getPackagelessName returns it, and keeps the same class path.
			ValueList createVlist = m_panel.createPolicy(PolicyUtil.getPackagelessName(pathFacade.getVolume(),""), 
			                                             pathFacade.getPath());

			if (createVlist != null)
			{
				bModified = true;
				// The row keeps its node but now holds the new ValueList, which is dropped from
				// the modified list by volume and queued as added.
				node.setValueComponent(createVlist);

				// remove the packagetype from that cleared list if it on it
				if (m_modifiedNodes.size() > 0)
					removeModifiedNode(createVlist);

				if (!m_addedNodes.contains(createVlist))
					m_addedNodes.addElement(createVlist);

				fireTableRowsUpdated(row, row);
			}
		}

		m_panel.setCursor(null);
		m_panel.getParent().setCursor(null);

		return bModified;
	}

	/**
	 * The class name is the facade's path; getPolicyName returns the volume instead.
	 */
	public String getClassName(int row)
	{
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
		ValueList vlist = (ValueList)node.getValueComponent();

		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		return pathFacade.getPath();
	}

	public int getColumnCount()
	{
		return m_columnNames.size();
	}
	
    public Class getColumnClass(int col) 
	{
		// Class objects are loaded once by name and cached in static fields; any column outside
		// 0..2 reports String.
		Class value = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));

		switch (col)
		{
			case 0 : {
				value = booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")); 
				break;
			}
			case 1 : {
				value = jLabelClass != null ? jLabelClass : (jLabelClass = loadClass("javax.swing.JLabel")); 
				break;
			}
			case 2 : {
				value = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")); 
				break;
			}
		}

		return value;
    }
	
	public String getColumnName(int col)
	{
		return (String)m_columnNames.elementAt(col);
	}
	
	public int getRowCount()
	{
		return m_data.size();
	}

	public String getPolicyName(int row)
	{
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);		
		ValueList vlist = (ValueList)node.getValueComponent();

		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		return pathFacade.getVolume();
	}
	
	/**
	 * Column 0 yields the enabled bit as a Boolean, column 1 the node itself, column 2 a schedule
	 * text, and any other column an empty string.
	 */
	public Object getValueAt(int row, int col)
	{
		Object value = new String();	
		
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);		
		ValueList vlist = (ValueList)node.getValueComponent();

		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		long type = pathFacade.getType();
		String dn = pathFacade.getVolume();
		String className = pathFacade.getPath();

		switch (col)
		{
			case 0 : {
				// Bit test, e.g. type 3 (enabled and scheduled) gives true and type 2 gives false.
				if ((type & ZENDM_ENABLED) == ZENDM_ENABLED)
				{
					value = new Boolean(true);
				}
				else
				{
					value = new Boolean(false);
				}
				break;
			}
			case 1 : {
				value = node;
				break;
			}
			case 2 : {
				// The text is chosen in order: not schedulable, then not enabled, then enabled
				// without the scheduled bit (default-schedule label), then the policy's own
				// schedule read from the namespace.
				if (!node.isSchedulable())
				{
					value = policypackage.getString("SCHED_NOT_APPLICABLE");
				}
				else
				{
					if ((type & ZENDM_ENABLED) == ZENDM_ENABLED)
					{
						if ((type & ZENDM_SCHEDULED) == ZENDM_SCHEDULED) {
							try {
								// The lookup name is the object entry's root name, a slash and the
								// policy DN; server policies are formatted by the server schedule
								// page, others by the workstation one.
								String fullPolicyName = m_panel.getObjectEntry().getRoot().getName() + "/" + dn;
								if (node.isServerPolicy())
									value = ServerSchedulePagePanel.getPackageScheduleString(m_panel.getNamespace(), fullPolicyName);
								else
									value = PolicySchedulePanel.getPackageScheduleString(m_panel.getNamespace(), fullPolicyName);
							} catch (Exception e) {
								// Any failure in the lookup falls back to a generic
								// policy-schedule label instead of propagating.
								value = policypackage.getString("SCHED_POLICY_SCHEDULE");
							}
						} else {
								value = policypackage.getString("SCHED_DEFAULT_SCHEDULE");
						}
					}
					else
					{
						value = policypackage.getString("SCHED_NOT_ENABLED");
					}
				}
				break;
			}
		}

		return value;
	}

	ValueList getValueList(int row)
	{
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);		

		return (ValueList)node.getValueComponent();
	}
	
	/**
	 * Returns -1 when the node is not a row, following Vector.indexOf equality.
	 */
	int getValueRow(ValueComponentNode node)
	{
		return m_data.indexOf(node);
	}
	
	public boolean isCellEditable(int row, int col)
	{
		boolean bEditable = false;
		
		switch(col)
		{
			case 0 : {
				break;
			}
		}
		
		return bEditable;
	}		

	public boolean isEnabled(int row)
	{
		boolean bEnabled = false;

		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);		
		ValueList vlist = (ValueList)node.getValueComponent();

		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		long type = pathFacade.getType();

		if ((type & ZENDM_ENABLED) == ZENDM_ENABLED)
		{
			bEnabled = true;
		}

		return bEnabled;
	}

	public boolean isPlural(int row)
	{
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
		return node.isPlural();
	}
	
	public boolean isSchedulable(int row)
	{
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
		return node.isSchedulable();
	}

	/**
	 * Tests bit 0x02 only, so a disabled policy can still report scheduled.
	 */
	public boolean isScheduled(int row)
	{
		boolean bScheduled = false;

		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);		
		ValueList vlist = (ValueList)node.getValueComponent();

		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		long type = pathFacade.getType();

		if ((type & ZENDM_SCHEDULED) == ZENDM_SCHEDULED)
		{
			bScheduled = true;
		}

		return bScheduled;
	}

	/**
	 * The passed Vector becomes the row list itself and is sorted in place; all pending added,
	 * modified and removed entries are discarded.
	 */
	public void setData(Vector data)
	{
		m_data = data;

		// remove the packagetypes from the lists
		m_addedNodes.removeAllElements();
		m_modifiedNodes.removeAllElements();
		m_removedNodes.removeAllElements();
		
		sort();
	}

	public void setPackageSchedule(int row)
	{
		m_panel.getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		m_panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		boolean bModified = false;
		
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
		ValueList vlist = (ValueList)node.getValueComponent();
		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		String dn = pathFacade.getVolume();
		long type = pathFacade.getType();

		boolean bValidDN = false;
		
		if (dn.indexOf('.') != -1)
		{
			bValidDN = true;
		}
		
		// Rows that are not schedulable or lack a dotted name are left alone and fire no event.
		if (bValidDN && node.isSchedulable())
		{
			bModified = true;
			// Clearing the scheduled bit makes getValueAt show the default-schedule label, e.g.
			// type 3 becomes 3 & ~2 = 1.
			pathFacade.setType(type & ~ZENDM_SCHEDULED);
			addModifiedNode(vlist);
		}

		if (bModified)
		{
			fireTableRowsUpdated(row, row);
		}

		m_panel.setCursor(null);
		m_panel.getParent().setCursor(null);
	}

	public void setPolicySchedule(int row)
	{
		m_panel.getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		m_panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		boolean bModified = false;

		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
		ValueList vlist = (ValueList)node.getValueComponent();
		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		String dn = pathFacade.getVolume();
		long type = pathFacade.getType();

		boolean bValidDN = false;
		
		if (dn.indexOf('.') != -1)
		{
			bValidDN = true;
		}
		
		if (bValidDN && node.isSchedulable())
		{
			bModified = true;
			// Setting the scheduled bit makes getValueAt read the policy's own schedule, e.g. type
			// 1 becomes 1 | 2 = 3.
			pathFacade.setType(type | ZENDM_SCHEDULED);
			
			addModifiedNode(vlist);
		}		

		if (bModified)
		{
			fireTableRowsUpdated(row, row);
		}
		
		m_panel.setCursor(null);
		m_panel.getParent().setCursor(null);
	}

	/**
	 * Only column 0 is handled; other columns change nothing but the cursor.
	 */
	public void setValueAt(Object value, int row, int col)
	{
		m_panel.getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		m_panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		boolean bModified = false;
		ValueComponentNode node = (ValueComponentNode)m_data.elementAt(row);
		ValueList vlist = (ValueList)node.getValueComponent();
		PathFacade pathFacade = (PathFacade)vlist.createFacade();
		String dn = pathFacade.getVolume();
		String className = pathFacade.getPath();
		long type = pathFacade.getType();

		boolean bValidDN = false;
		
		if (dn.indexOf('.') != -1)
		{
			bValidDN = true;
		}
		
		switch (col)
		{
			case 0 : {

				// value must be a Boolean for column 0, or the cast fails.
				Boolean bValue = (Boolean)value;
				
				if (bValue.booleanValue())
				{
					// A row without a dotted name has no object yet; checking it creates one
					// through the panel when adding is allowed and queues it as added.
					if (!bValidDN && m_panel.m_bAdd)
					{
						ValueList createVlist = m_panel.createPolicy(pathFacade.getVolume(), pathFacade.getPath());

						if (createVlist != null)
						{
							bModified = true;
							node.setValueComponent(createVlist);

							if (!m_addedNodes.contains(createVlist))
								m_addedNodes.addElement(createVlist);
						}
					}
					
					// bValidDN was computed before any creation, so the enabled bit is set only on
					// rows that already had a dotted name on entry.
					if (bValidDN)
					{
						pathFacade.setType(type | ZENDM_ENABLED);
						addModifiedNode(vlist);
						bModified = true;
					}
				}
				else
				{
					// Unchecking needs delete permission and only clears bit 0x01, e.g. type 3
					// becomes 2; the object itself stays.
					if (bValidDN && m_panel.m_bDelete)
					{
						pathFacade.setType(type & ~ZENDM_ENABLED);
						addModifiedNode(vlist);
						bModified = true;
					}
				}

				if (bModified)
				{
					fireTableRowsUpdated(row, row);
				}

				break;
			}
		}

		m_panel.setCursor(null);
		m_panel.getParent().setCursor(null);
	}

	public void sort()
	{
		// Sorts m_data in place with the JGL sorting algorithm and the case-insensitive comparator
		// below.
		Sorting.sort(VectorIterator.begin(m_data), VectorIterator.end(m_data), new LessStringIgnoreCase());
	}
	
	private class LessStringIgnoreCase implements BinaryPredicate
	{
		public LessStringIgnoreCase()
		{
		}

		/**
		 * Strict less-than on upper-cased toString text, e.g. "alpha" sorts before "Beta" because
		 * "ALPHA" < "BETA"; texts that differ only in case return false both ways.
		 */
		public boolean execute(Object first, Object second)
		{
			String firstString = first.toString().toUpperCase();
			String secondString = second.toString().toUpperCase();
			return firstString.compareTo(secondString) < 0;
		}
	}

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers handle no checked
     * exception.
     */
    static Class loadClass(String className)
    {
		try
		{
			return Class.forName(className);
		}
        catch (ClassNotFoundException forName)
		{
			throw new NoClassDefFoundError(forName.getMessage());
		}
    }
	
	/**
	 * Filled lazily by getColumnClass and shared by all instances.
	 */
	static Class stringClass;
	static Class booleanClass;
	static Class jLabelClass;
	
    /**
     * Flag bits in the facade type: 0x01 enabled, 0x02 scheduled; both may be set at once, giving
     * 3.
     */
    final long ZENDM_ENABLED = 0x01;
    final long ZENDM_SCHEDULED = 0x02;
}
