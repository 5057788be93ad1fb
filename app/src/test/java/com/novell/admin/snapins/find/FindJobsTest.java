/*
 * Builds advanced-query panels from vectors of labels, drives them through their Swing components
 * or their row events, and checks the search filter each panel derives. The recursive all helper
 * walks the component tree, so a test can reach the combo boxes and text fields the panel creates,
 * in tree order. Each test sets headless mode first and works on its own panel, so the tests share
 * no state.
 */
package com.novell.admin.snapins.find;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.FilterResultModifier;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * The advanced find page: a scripted row becomes an item of the NDS search filter.
 */
class FindJobsTest
{
	/**
	 * Collects every descendant of c that is an instance of type, depth first in component order,
	 * appends each to found and returns that same list.
	 */
	static <T> List<T> all(Container c, Class<T> type, List<T> found)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			// Matched children are searched as well when they are containers, so fields nested
			// inside a matched component are still found.
			if (child instanceof Container)
				all((Container) child, type, found);
		}
		return found;
	}

	@Test
	void advancedRowBecomesAFilterItem()
	{
		System.setProperty("java.awt.headless", "true");
		Vector classes = new Vector();
		classes.add(new JLabel("[All Types(*)]"));
		classes.add(new JLabel("User"));
		Vector attrs = new Vector();
		attrs.add(new JLabel("[Object Types]"));
		attrs.add(new JLabel("Surname"));
		AdvancedQueryPanel panel = new AdvancedQueryPanel(classes, attrs, new JCheckBox());

		// the new row compares the object type; pick the attribute and type a value
		JComboBox attribute = all(panel, JComboBox.class, new ArrayList<>()).get(0);
		// Index 1 is the second entry of the attribute vector, "Surname"; index 0 is the "[Object
		// Types]" entry the new row starts on.
		attribute.setSelectedIndex(1);
		all(panel, JTextField.class, new ArrayList<>()).get(0).setText("Smith");

		FilterResultModifier.Filter.FilterItemGroupPair[] groups =
			panel.buildFilterResultModifier().getFilter().getFilterItemGroupPairs();
		assertEquals(1, groups.length);
		FilterResultModifier.FilterItemGroup.FilterItem item = groups[0].getFilterItemGroup().getFilterItems()[0];
		assertEquals("Surname", item.getAttributeName());
		assertEquals(FilterResultModifier.EQUAL, item.getCompareFilter());
		assertEquals("Smith", item.getAttributeValue());
		// A single item ends its own group, so it has no logical link to a following item.
		assertNull(item.getLogicalFilter());
	}

	/** Starting a new group from the middle row of three: that row now ends its group. */
	@Test
	void newGroupFromAMiddleRowEndsTheFirstGroup()
	{
		System.setProperty("java.awt.headless", "true");
		Vector classes = new Vector();
		classes.add(new JLabel("[All Types(*)]"));
		Vector attrs = new Vector();
		attrs.add(new JLabel("[Object Types]"));
		attrs.add(new JLabel("Surname"));
		AdvancedQueryPanel panel = new AdvancedQueryPanel(classes, attrs, new JCheckBox());
		// The two insert events bring the panel to three rows before the new-group event splits
		// them.
		panel.sspChanged(new SSPEvent(panel, SSPEvent.SSP_EVENT_INSERT_ROW, 1, 1));
		panel.sspChanged(new SSPEvent(panel, SSPEvent.SSP_EVENT_INSERT_ROW, 1, 2));
		panel.sspChanged(new SSPEvent(panel, SSPEvent.SSP_EVENT_NEW_GROUP, 1, 2));

		FilterResultModifier.Filter.FilterItemGroupPair[] groups =
			panel.buildFilterResultModifier().getFilter().getFilterItemGroupPairs();
		assertEquals(2, groups.length);
		FilterResultModifier.FilterItemGroup.FilterItem[] first = groups[0].getFilterItemGroup().getFilterItems();
		assertEquals(2, first.length);
		// The first row of the group is joined to the next by AND, while the row that now ends the
		// group carries no logical filter.
		assertEquals(FilterResultModifier.AND, first[0].getLogicalFilter());
		assertNull(first[1].getLogicalFilter());
	}
}
