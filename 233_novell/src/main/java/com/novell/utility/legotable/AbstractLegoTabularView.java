/*
 * Shows a table whose rows are fetched by a subclass-supplied LegoTableDataProvider, and ties its
 * fetch state to the console's busy and stop controls. Every fetch goes through getData, which
 * sets the busy, stopped and walk flags and starts the agent walk. BusyListener clears busy and
 * marks the walk complete when the provider reports data. createTableColumnModel must run before
 * the other methods use m_tableDD, except createAppModel, which creates the provider itself when
 * it is null. Filter entries map each column's data-item class to a filter data type and tell
 * LegoTableFilterDataModel whether to unwrap DataItem values.
 */
package com.novell.utility.legotable;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Stoppable;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.LegoColumn;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.LegoTableDataProvider;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.TableListenerAdapter;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.TabularViewRegistration;
import com.novell.managewise.util.filter.DataType;
import com.novell.managewise.util.filter.DefaultDataType;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.IPAddressDataType;
import com.novell.managewise.util.filter.MacAddressDataType;
import com.novell.managewise.util.filter.NumberDataType;
import com.novell.managewise.util.filter.StringDataType;
import com.novell.managewise.util.filter.StringOperator;
import com.novell.managewise.util.filter.TableFilterEntry;
import com.novell.managewise.util.table.TableFilter;
import com.novell.utility.table.AbstractMWTabularView;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public abstract class AbstractLegoTabularView extends AbstractMWTabularView implements Stoppable, RetryListener
{
	protected LegoTableDataProvider m_tableDD;
	protected LegoErrorHandler m_ErrorHandler;
	private static Hashtable icons = new Hashtable(10);
	/**
	 * Starts true because the first fetch begins as soon as the model is built.
	 */
	private boolean m_Busy = true;
	private boolean m_Stoped = false;
	private boolean m_WalkComplete = false;
    /**
     * Starts true so the first createAppModel call with type 2 starts a fetch instead of
     * refreshing a provider that never ran.
     */
    private boolean m_TableDataDefinitionClosed = true;
	/**
	 * Shared by all instances of every subclass and built once, on the first call to
	 * getExtendedUniqueIDs.
	 */
	private static String[] IdArray = null;

	public boolean isBusy()
	{
		return m_Busy;
	}

	public boolean canStopNow()
	{
		// Returns false only after stop(); a finished walk and a running walk both return true.
		if (m_WalkComplete || m_Stoped)
		{
			if (m_Stoped)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			return true;
		}
	}

	/**
	 * Suspends the provider rather than closing it, so refresh() can resume it.
	 */
	public void stop()
	{
		((DataDefinition)m_tableDD).suspend();
		m_Busy = false;
		m_Stoped = true;
		shell.setBusy(this, m_Busy, 1);
	}

	public void refresh()
	{
		// If the walk never finished, it is closed and restarted from scratch; a finished walk is
		// refreshed and resumed instead.
		if (!m_WalkComplete)
		{
			m_Busy = true;
			shell.setBusy(this, m_Busy, 1);
			((GroupDataDefinition)m_tableDD).close();
			getData();
		}
		else
		{
			((DataDefinition)m_tableDD).refresh();
			((DataDefinition)m_tableDD).resume();
		}
		m_Stoped = false;
	}

	public TableColumnModel createTableColumnModel()
	{
		DefaultTableColumnModel model = new DefaultTableColumnModel();
		// The error handler uses the SNMP properties of the node above the parent entry, and the
		// busy listener is added once here.
		m_tableDD = getLegoTableDataProvider();
		ObjectEntry parentOE = getParentOE();
		m_ErrorHandler = new LegoErrorHandler(shell.getShellFrame(),
		                                      NodeSnapin.getSnmpPropertiesProvider(NodeSnapin.getNodeObjectEntry(parentOE)), this);
		((DataDefinition)m_tableDD).addErrorListener(m_ErrorHandler);
		m_tableDD.addTableDataListener(new BusyListener(this, m_panel));
		Enumeration cols = m_tableDD.getColumns();
		Enumeration children = ((GroupDataDefinition)m_tableDD).getChildren();
		int index = 0;
		while (cols.hasMoreElements())
		{
			Column oCol = (Column)cols.nextElement();
			// Children are paired with columns by position, so the provider must return at least
			// as many children as columns or nextElement throws NoSuchElementException.
			DataDefinition dataDef = (DataDefinition)children.nextElement();
			LegoColumn newcol = new LegoColumn(oCol.getHeading(), dataDef, true);
			newcol.setAlwaysAvailable(oCol.alwaysAvailable());
			newcol.setModelIndex(index++);
			model.addColumn(newcol);
		}
		return model;
	}

	/**
	 * Called after a failed request with new protocol properties; the provider is closed first so
	 * the fetch restarts with them.
	 */
	public void retry(DataDefinition dataDef, Properties properties)
	{
		((GroupDataDefinition)m_tableDD).close();
		((DataDefinition)m_tableDD).setProtocolProperties(properties);
		getData();
	}

	public TableModel createAppModel(TableColumnModel newColumnModel,
	                                 int apptype)
	{
		LegoColumn column = null;
		Enumeration e;

		// Type 1 reuses the current model, type 2 restarts or refreshes the fetch, and type 3
		// reloads protocol properties for a new parent entry; any other value rebuilds the
		// provider's columns from newColumnModel.
		if (apptype == 1)
		{
			return(mwTable.getAppModel());
		}
		else if (apptype == 2)
		{
			if (m_TableDataDefinitionClosed)
			{
				getData();
			}
			else
			{
				((DataDefinition)m_tableDD).refresh();
			}
			return(mwTable.getAppModel());
		}
		else if (apptype == 3)
		{
			((GroupDataDefinition)m_tableDD).close();
			ObjectEntry parentOE = getParentOE();
			Properties properties = getProtocolProperties(parentOE);
			((DataDefinition)m_tableDD).setProtocolProperties(properties);
			modifyTableDataProviderForNewOE(parentOE);
			getData();
			return(mwTable.getAppModel());
		}

		if (m_tableDD == null)
		{
			m_tableDD = getLegoTableDataProvider();
			m_ErrorHandler = new LegoErrorHandler(shell.getShellFrame(),
			                                      NodeSnapin.getSnmpPropertiesProvider(NodeSnapin.getNodeObjectEntry(getParentOE())), this);
			((DataDefinition)m_tableDD).addErrorListener(m_ErrorHandler);
			m_tableDD.addTableDataListener(new BusyListener(this, m_panel));
		}

		m_tableDD.removeAllColumns();
		Hashtable alwaysAvailableColumns = null;

		/* Collect all columns that are always available */
		e = mwTable.getAllColumns().getColumns();
		while (e.hasMoreElements())
		{
			column = (LegoColumn)e.nextElement();
			if (column.alwaysAvailable())
			{
				if (alwaysAvailableColumns == null)
				{
					alwaysAvailableColumns = new Hashtable(10);
				}
				// Keyed by header value, so two always-available columns with the same header keep
				// only the later one.
				alwaysAvailableColumns.put(column.getHeaderValue(), column);
			}
		}

		/* add all the columns to the table data provider */
		int index = 0;
		for (e = newColumnModel.getColumns(); e.hasMoreElements(); )
		{
			column = (LegoColumn)e.nextElement();
			if (alwaysAvailableColumns != null)
			{
				// A column already in the new model is dropped from the map so it is not added
				// twice.
				alwaysAvailableColumns.remove(column.getHeaderValue());
			}
			m_tableDD.addColumn(new Column(column.getHeaderValue().toString()),
			                    column.getDataDefinition());
			// Model indexes follow the new order; for example, with A and C always available and a
			// new model of B, C, the provider gets B at 0, C at 1 and then A.
			column.setModelIndex(index++);
		}

		/* add the remaining columns */
		if (alwaysAvailableColumns != null)
		{
			// Leftover columns keep their old model index and follow Hashtable order, which is
			// unspecified.
			for (e = alwaysAvailableColumns.elements(); e.hasMoreElements(); )
			{
				column = (LegoColumn)e.nextElement();
				m_tableDD.addColumn(new Column(column.getHeaderValue().toString()),
				                    column.getDataDefinition());
			}
		}
		Properties properties = getProtocolProperties(getParentOE());
		((DataDefinition)m_tableDD).setProtocolProperties(properties);
		modifyTableDataProviderForNewOE(getParentOE());
		getData();
		return(m_tableDD.getDataModel());
	}

	/**
	 * Flags are set before getAgentData, so when it throws, busy stays true and the closed flag is
	 * left unchanged.
	 */
	private void getData()
	{
		try
		{
			m_Busy = true;
			m_Stoped = false;
			shell.setBusy(this, m_Busy, 1);
			m_WalkComplete = false;
			((DataDefinition)m_tableDD).getAgentData();
			m_TableDataDefinitionClosed = false;
		}
		catch (ProxyNotRespondingException pnre)
		{
		}
		catch (LegoException le)
		{
			System.out.println(le.getMessage());
			le.printStackTrace();
		}
	}

	public abstract LegoTableDataProvider getLegoTableDataProvider();
	public void modifyTableDataProviderForNewOE(ObjectEntry oe)
	{
	}

	public abstract Properties getProtocolProperties(ObjectEntry oe);

	public boolean enableClearCounters()
	{
		return(false);
	}

	public void setInactive(Component e)
	{
	}

	public void clearCounters()
	{
		if (m_tableDD != null)
		{
			m_tableDD.clearCounters();
		}
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
		if (mwTable != null)
		{
			((GroupDataDefinition)m_tableDD).close();
            m_TableDataDefinitionClosed = true;
		}
	}

	/**
	 * Example: two IDs from the superclass give a three-element array ending with the lego view
	 * ID.
	 */
	public String[] getExtendedUniqueIDs()
	{
		if (IdArray == null)
		{
			String[] superArray = super.getExtendedUniqueIDs();
			int length = superArray.length;
			IdArray = new String[length + 1];
			System.arraycopy(superArray, 0, IdArray, 0, length);
			IdArray[length] = TabularViewRegistration.ABSTRACT_LEGO_TABULAR_VIEW_UNIQUE_ID;
		}
		return(IdArray);
	}

	static class BusyListener extends TableListenerAdapter
	{

		private AbstractLegoTabularView owner;
		Object m_panel;

		public BusyListener(AbstractLegoTabularView me, Object a_panel)
		{
			super();
			owner = me;
			this.m_panel = a_panel;
		}

		/**
		 * Status and error are ignored, so any notification counts as the end of the walk.
		 */
		public void DataNotification(DataDefinition dataDef, int status,
		                             int error)
		{
			((AbstractLegoTabularView)owner).m_WalkComplete = true;
			((AbstractLegoTabularView)owner).m_Busy = false;
			(owner).shell.setBusy(this, owner.m_Busy, 1);
		}

	}

	public TableFilterEntry getFilterEntry(TableColumn column,
	                                       Class dataItemClass)
	{
		// The cast selects the LegoColumn overload below; a column of another class throws
		// ClassCastException.
		return getFilterEntry((LegoColumn)column, dataItemClass);
	}

	public TableFilterEntry getFilterEntry(LegoColumn column,
	                                       Class dataItemClass)
	{
		String name = column.getIdentifier().toString();
		DataType dataType = null;
		Vector displays = null;
		boolean callGetValue = true;

		// The first matching branch wins, so a class that is assignable to several of these types
		// gets the type of the earliest check.
		if (com.novell.managewise.lego.DataItem.class.isAssignableFrom(dataItemClass))
		{
			// if an EnumerationDataItem then provide the enumeration table
			if (com.novell.managewise.lego.EnumerationDataItem.class.isAssignableFrom(dataItemClass))
			{
				Object item = column.getDataDefinition().getDataItems();
				callGetValue = false;

				Vector operators = new Vector(1, 1);
				operators.addElement(new StringOperator(0));
				operators.addElement(new StringOperator(1));

				// BitMappedEnumerationDataItems can do bit tests on the data
				if (com.novell.managewise.lego.BitMappedEnumerationDataItem.class.isAssignableFrom(dataItemClass))
				{
					operators.addElement(new StringOperator(6));
				}

				dataType = new DefaultDataType("Enumeration", operators, null);

				ResourceBundle bundle = ((EnumerationDataItem)item).getBundle();
				displays = new Vector();
				Enumeration keys = bundle.getKeys();
				try
				{
					// The loop ends only when nextElement throws NoSuchElementException on an
					// exhausted key set; displays then holds each bundle value.
					while (true)
					{
						String key = (String)keys.nextElement();
						displays.addElement(bundle.getObject(key));
					}
				}
				catch (NoSuchElementException ecc)
				{
					// breaking from enumeration
				}
			}
			// handle IPAddresses
			else if (com.novell.managewise.lego.IPAddressDataItem.class.isAssignableFrom(dataItemClass))
			{
				dataType = new IPAddressDataType();
			}
			// handle Hardware addresses
			else if (com.novell.managewise.lego.MacAddressDataItem.class.isAssignableFrom(dataItemClass))
			{
				dataType = new MacAddressDataType();
			}
			else if (com.novell.managewise.lego.OctetStringDataItem.class.isAssignableFrom(dataItemClass))
			{
				dataType = new StringDataType();
				callGetValue = false;
			}
			else if (com.novell.managewise.lego.MathDataItem.class.isAssignableFrom(dataItemClass) ||
			         com.novell.managewise.lego.CounterDataItem.class.isAssignableFrom(dataItemClass) ||
			         com.novell.managewise.lego.GaugeDataItem.class.isAssignableFrom(dataItemClass) ||
			         com.novell.managewise.lego.TimeTicksDataItem.class.isAssignableFrom(dataItemClass) ||
			         com.novell.managewise.lego.IntegerDataItem.class.isAssignableFrom(dataItemClass))
			{
				// Only these numeric items leave callGetValue true, so the filter compares the
				// DataItem's value instead of its string form.
				dataType = new NumberDataType(true);
			}
			else
			{
				dataType = new StringDataType();
				callGetValue = false;
			}
		}
		if (dataType == null)
		{
			// use the basic types
			dataType = super.getFilterEntry(column, dataItemClass).getDataType();
			callGetValue = false;
		}

		// create new entry
		LegoTableFilterEntry filterEntry = new LegoTableFilterEntry(name, dataType);
		filterEntry.setCallGetValue(callGetValue); // should dataModel.getValue be called

		filterEntry.setColumnIndex(column.getModelIndex());
		if (displays != null)
		{
			filterEntry.setInitialData(displays);
		}
		return(filterEntry);
	}

	public TableFilter getTableFilter(TableModel model, FilterExpression expression)
	{
		// The row filter evaluates the expression against each row of the given model.
		LegoTableRowFilter rowFilter = new LegoTableRowFilter(expression);
		return(new TableFilter(model, rowFilter));
	}
}
