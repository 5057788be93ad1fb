/*
 * Combines the console view snapin and selection set contracts with list-selection and focus
 * listening, plus removal of the selected node list.
 */
package com.novell.admin.fssnapins;

import com.novell.application.console.snapin.SelectionSet;
import com.novell.application.console.snapin.ViewSnapin;

import java.awt.event.FocusListener;

import javax.swing.event.ListSelectionListener;

public interface FSViewSnapin extends ViewSnapin, SelectionSet, ListSelectionListener, FocusListener {
   void removeSelectedNodeList();
}
