/*
 * Contract for the object behind a VListContentPanel that shows and navigates a list of
 * ObjectEntry values. The panel is bound with setComponent and the entries are supplied with
 * setModel; moveTo and setGlobalEntries reposition or extend that model. Keyboard, mouse, focus
 * and resize events are forwarded to the on... methods, and selection is read, changed and
 * reported to registered ListSelectionListeners. cleanUp releases the implementation when the list
 * goes away.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.event.ListSelectionListener;

public interface VListContentUI
{
	void cleanUp();

	void setComponent(VListContentPanel vListContentPanel);

	void setModel(ObjectEntryEnumeration oee);

	public boolean isModelEmpty();

	public int getCount();

	ObjectEntry locationToObject(Point p);

	/**
	 * SListSelectionEvent extends ListSelectionEvent, so a listener added here can be handed one
	 * and read its changed entries.
	 */
	void addListSelectionListener(ListSelectionListener listener);

	void removeListSelectionListener(ListSelectionListener listener);

	ObjectEntry getSelectedObject();

	ObjectEntryCollection getSelectedObjects();

	void setSelectedObjects(ObjectEntryCollection objects);

	void addSelectedObjects(ObjectEntryCollection objects);

	/**
	 * Call this before the model is refreshed and keep the result, so it can be passed to
	 * setSelectedObjectsAfterRefresh afterward.
	 */
	SelectionInfo getSelectionInfoBeforeRefresh();

	boolean setSelectedObjectsAfterRefresh(SelectionInfo oldSelection);

	void clearSelection();

	void selectAll();

	void ensureObjectIsVisible(ObjectEntry oe);

	void setSelectionMode(int selectionMode);

	void moveTo(int position);

	void moveTo(String objectName);

	/**
	 * The array is stored as given, so entries supplied here should not be null.
	 */
	void setGlobalEntries(ObjectEntry[] entries);

	int getSelectionMode();

	void paintContent(Graphics graphics);

	void entryMetricsChanged();

	void onHome();

	void onEnd();

	void onUpArrow();

	void onDownArrow();

	void onLeftArrow();

	void onRightArrow();

	void onShiftUpArrow();

	void onShiftDownArrow();

	void onShiftRightArrow();

	void onShiftLeftArrow();

	void onPageUp();

	void onPageDown();

	void onShiftPageUp();

	void onShiftPageDown();

	void onComponentResized(ComponentEvent componentEvent);

	void onFocusGained(FocusEvent focusEvent);

	void onFocusLost(FocusEvent focusEvent);

	void onMousePressed(MouseEvent mouseEvent);

	void onMouseReleased(MouseEvent mouseEvent);

	void onMouseDragged(MouseEvent mouseEvent);

	void onMouseMoved(MouseEvent mouseEvent);

	void processObjectEntryChangeEvent(ObjectEntryChangeEvent objectEntryChangeEvent);
}
