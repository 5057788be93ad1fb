/*
 * Builds the first wizard page for a walkup printer. The top is a grid with name, description,
 * three option checkboxes and a tag box; below it a dual-list picker moves printer names between
 * an "available" list and a "selected" list. Callers fill the lists with setPrinters or
 * setAvailablePrinters and read the result through getSelectedPrintersSet and the widget getters.
 * Each arrow button rebuilds one or both lists from their current contents through
 * sortAndDisplayPrinters, so the lists are re-sorted after every move. Tag suggestions and values
 * pass straight through to the MultiValueSuggestBox.
 */
package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.AppUtil;
import com.novell.admin.iprint.client.widgets.Button;
import com.novell.admin.iprint.client.widgets.MultiValueSuggestBox;
import com.novell.admin.iprint.client.widgets.PrintTextBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WalkupPrinterDetailsPanel extends Composite {

	private ResourceManager rm;
	private PrintTextBox nameTxtBox;
	private PrintTextBox descriptionTextBox;
	private CheckBox mobileEnableCheckBox;
	private ListBox availablePrinterListBox;
	private ListBox selectedPrinterListBox;
	private VerticalPanel buttonPanel;
	private Button moveRightBtn;
	private Button moveLeftBtn;
	private Button moveRightAllBtn;
	private Button moveLeftAllBtn;
	private CheckBox webUploadCheckBox;
	private CheckBox publicVisibilityCheckBox;
	private MultiValueSuggestBox multivalueSuggestBox;
	private Label tagsLabel;

	/**
	 * Root widget that buildUI fills; as a field initializer it exists before the constructor body
	 * calls initWidget on it.
	 */
	FlowPanel content = new FlowPanel();

	public WalkupPrinterDetailsPanel(ResourceManager resourceManager) {
		this.rm = resourceManager;
		// initWidget comes before buildUI, and buildUI only adds children to the panel that is
		// already wrapped.
		initWidget(content);
		buildUI();
	}

	public void buildUI() {
		FlowPanel printerContent = new FlowPanel();
		printerContent.setWidth("100%");
		content.add(printerContent);

		// Six rows by two columns. Rows 0, 1 and 5 have a label in column 0, while rows 2 to 4
		// leave column 0 empty so the checkboxes line up under the input fields.
		Grid printerInfoGrid = new Grid(6, 2);
		printerContent.add(printerInfoGrid);

		InlineLabel nameLabel = new InlineLabel(rm.getString("walkup.window.general.name"));
		nameLabel.setStyleName("printer-panel-label-name");

		nameTxtBox = new PrintTextBox();
		nameTxtBox.setStyleName("printer-panel-label-value");

		InlineLabel descLabel = new InlineLabel(rm.getString("walkup.window.general.description"));
		descLabel.setStyleName("printer-panel-label-name");

		descriptionTextBox = new PrintTextBox();
		descriptionTextBox.setStyleName("printer-panel-label-value");

		mobileEnableCheckBox = new CheckBox(rm.getString("walkup.window.settings.mobile"));

		webUploadCheckBox = new CheckBox(rm.getString("printer.window.uploadToPrint"));
		// Web upload and public visibility start ticked; the mobile option starts unticked.
		webUploadCheckBox.setValue(true);
		publicVisibilityCheckBox = new CheckBox(rm.getString("printer.window.publicVisibility"));
		publicVisibilityCheckBox.setValue(true);

		multivalueSuggestBox = new MultiValueSuggestBox();

		tagsLabel = new Label(rm.getString("printer.tags.walkup"));

		printerInfoGrid.setWidget(0, 0, nameLabel);
		printerInfoGrid.setWidget(0, 1, nameTxtBox);

		printerInfoGrid.setWidget(1, 0, descLabel);
		printerInfoGrid.setWidget(1, 1, descriptionTextBox);

		printerInfoGrid.setWidget(2, 1, mobileEnableCheckBox);

		printerInfoGrid.setWidget(3, 1, webUploadCheckBox);
		printerInfoGrid.setWidget(4, 1, publicVisibilityCheckBox);
		printerInfoGrid.setWidget(5, 0, tagsLabel);
		printerInfoGrid.setWidget(5, 1, multivalueSuggestBox);

		FlowPanel lowerContent = new FlowPanel();
		lowerContent.setStyleName("walkup-printer-selection-div");
		FlowPanel groupdContent = new FlowPanel();
		FlowPanel imageContainer = new FlowPanel();

		FlowPanel labelContainer = new FlowPanel();

		InlineLabel titleLabel = new InlineLabel(rm.getString("walkup.window.printers.label"));
		titleLabel.addStyleName("walkup-description-label");
		labelContainer.setStyleName("nv-walkup-label-container");
		labelContainer.add(titleLabel);
		groupdContent.add(labelContainer);

		FlowPanel assignPrinterContainer = new FlowPanel();

		FlexTable printerTable = new FlexTable();
		printerTable.addStyleName("nv-table");
		assignPrinterContainer.add(printerTable);
		// printerRow starts at -1 and is incremented before use, so the header row is 0 and the
		// list row is 1.
		int printerRow = -1;
		printerRow++;

		InlineLabel availableLabel = new InlineLabel(rm.getString("walkup.window.printers.availableprinters"));
		printerTable.setWidget(printerRow, 0, availableLabel);
		printerTable.getFlexCellFormatter().addStyleName(printerRow, 0, "nv-table-key-left-header");

		InlineLabel selectedLabel = new InlineLabel(rm.getString("walkup.window.printers.groupedprinters"));
		// Column 2 sits above the selected list; column 1 is kept free for the arrow buttons in
		// the next row.
		printerTable.setWidget(printerRow, 2, selectedLabel);
		printerTable.getFlexCellFormatter().addStyleName(printerRow, 2, "nv-table-key-left-header");

		printerRow++;
		availablePrinterListBox = new ListBox();
		// Nine visible rows make the list render as a box instead of a drop-down.
		availablePrinterListBox.setVisibleItemCount(9);
		availablePrinterListBox.setWidth("260px");
		printerTable.getFlexCellFormatter().addStyleName(printerRow, 0, "nv-table-value");
		printerTable.setWidget(printerRow, 0, availablePrinterListBox);

		/* Creating buttons for move items */

		buttonPanel = new VerticalPanel();
		buttonPanel.setSpacing(5);

		moveRightAllBtn = new Button(null, AppUtil.getAppImageBundle().doubleRightArrow(), null);
		moveRightAllBtn.setStyleName("walkupArrowButton");
		moveRightAllBtn.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				moveAllItemsToRight();

			}
		});
		moveRightBtn = new Button(null, AppUtil.getAppImageBundle().singleRightArrow(), null);
		moveRightBtn.setStyleName("walkupArrowButton");
		moveRightBtn.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				moveSelectedItemsToRight();
			}
		});

		moveLeftBtn = new Button(null, AppUtil.getAppImageBundle().singleLeftArrow(), null);
		moveLeftBtn.setStyleName("walkupArrowButton");
		moveLeftBtn.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				moveSelectedItemsToLeft();
			}
		});

		moveLeftAllBtn = new Button(null, AppUtil.getAppImageBundle().doubleLeftArrow(), null);
		moveLeftAllBtn.setStyleName("walkupArrowButton");
		moveLeftAllBtn.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				moveAllItemsToLeft();
			}
		});
		// The buttons stack top to bottom as: all right, one right, one left, all left.
		buttonPanel.add(moveRightAllBtn);
		buttonPanel.add(moveRightBtn);
		buttonPanel.add(moveLeftBtn);
		buttonPanel.add(moveLeftAllBtn);

		printerTable.getFlexCellFormatter().addStyleName(printerRow, 1, "nv-table-value");

		printerTable.setWidget(printerRow, 1, buttonPanel);

		/* End of buttons creation */

		selectedPrinterListBox = new ListBox();
		selectedPrinterListBox.setVisibleItemCount(9);
		selectedPrinterListBox.setWidth("260px");
		printerTable.getFlexCellFormatter().addStyleName(printerRow, 2, "nv-table-value");
		printerTable.setWidget(printerRow, 2, selectedPrinterListBox);

		lowerContent.getElement().getStyle().setPaddingLeft(5, Style.Unit.PX);
		lowerContent.add(groupdContent);
		lowerContent.add(imageContainer);
		lowerContent.add(assignPrinterContainer);
		content.add(lowerContent);
	}

	/**
	 * Gathers every name from both lists into the selected list, sorted. All names are read before
	 * either list is cleared, which is why the available list is cleared only after
	 * sortAndDisplayPrinters. For example, available [b, a] and selected [c] become available []
	 * and selected [a, b, c].
	 */
	public void moveAllItemsToRight() {
		List<String> selectedPrinters = new ArrayList<String>();
		for (int i = 0; i < availablePrinterListBox.getItemCount(); i++) {
			selectedPrinters.add(availablePrinterListBox.getValue(i));
		}
		for (int i = 0; i < selectedPrinterListBox.getItemCount(); i++) {
			selectedPrinters.add(selectedPrinterListBox.getValue(i));
		}
		sortAndDisplayPrinters(selectedPrinters, selectedPrinterListBox);
		availablePrinterListBox.clear();
	}

	/**
	 * Mirror of moveAllItemsToRight: every name from both lists ends up in the available list, and
	 * the selected list is emptied.
	 */
	public void moveAllItemsToLeft() {
		List<String> availablePrinters = new ArrayList<String>();
		for (int i = 0; i < availablePrinterListBox.getItemCount(); i++) {
			availablePrinters.add(availablePrinterListBox.getValue(i));
		}
		for (int i = 0; i < selectedPrinterListBox.getItemCount(); i++) {
			availablePrinters.add(selectedPrinterListBox.getValue(i));
		}
		sortAndDisplayPrinters(availablePrinters, availablePrinterListBox);
		selectedPrinterListBox.clear();
	}

	/**
	 * Splits the available list by highlight state: highlighted names join the selected list's
	 * existing names, and the rest stay; both lists are then rebuilt. With nothing highlighted,
	 * both lists come back unchanged except for order. Duplicate names are kept, not merged.
	 */
	public void moveSelectedItemsToRight() {
		List<String> availablePrinters = new ArrayList<String>();
		List<String> selectedPrinters = new ArrayList<String>();
		for (int i = 0; i < availablePrinterListBox.getItemCount(); i++) {
			String printerName = availablePrinterListBox.getValue(i);
			if (availablePrinterListBox.isItemSelected(i)) {
				selectedPrinters.add(printerName);
			} else {
				availablePrinters.add(printerName);
			}
		}
		for (int i = 0; i < selectedPrinterListBox.getItemCount(); i++) {
			selectedPrinters.add(selectedPrinterListBox.getValue(i));
		}
		sortAndDisplayPrinters(availablePrinters, availablePrinterListBox);
		sortAndDisplayPrinters(selectedPrinters, selectedPrinterListBox);

	}

	/**
	 * Mirror of moveSelectedItemsToRight: highlighted names in the selected list go back to
	 * available, and unhighlighted ones stay.
	 */
	public void moveSelectedItemsToLeft() {
		List<String> availablePrinters = new ArrayList<String>();
		List<String> selectedPrinters = new ArrayList<String>();
		for (int i = 0; i < availablePrinterListBox.getItemCount(); i++) {
			availablePrinters.add(availablePrinterListBox.getValue(i));
		}
		for (int i = 0; i < selectedPrinterListBox.getItemCount(); i++) {
			String printerName = selectedPrinterListBox.getValue(i);
			if (selectedPrinterListBox.isItemSelected(i)) {
				availablePrinters.add(printerName);
			} else {
				selectedPrinters.add(printerName);
			}
		}
		sortAndDisplayPrinters(availablePrinters, availablePrinterListBox);
		sortAndDisplayPrinters(selectedPrinters, selectedPrinterListBox);

	}

	/**
	 * Clears the target list, sorts the given list in place, then adds each name as both item text
	 * and value. Sorting uses String natural order, which is case-sensitive, so "Zeta" comes
	 * before "alpha". Because the caller's list itself is reordered, passing an unmodifiable list
	 * makes Collections.sort throw UnsupportedOperationException.
	 */
	public void sortAndDisplayPrinters(List<String> printers, ListBox printersListBox) {
		printersListBox.clear();

		Collections.sort(printers);

		for (String printerName : printers) {
			printersListBox.addItem(printerName);
		}
	}

	/**
	 * Returns true at the first listed character found anywhere in the name, so "lab.2" gives true
	 * because of the dot. A name with none of them, including an empty string, gives false, and a
	 * null name throws NullPointerException.
	 */
	public boolean containsSpecialCharacter(String printerName) {
		char specialCharacterSet[] = { '+', '#', '\\', '/', '=', '&', '?', '%', ':', '*', '!', ';', '<', '>', '[',
				'{', '|', '}', ']', '.', ',', '\'', '"' };
		for (int i = 0; i < specialCharacterSet.length; i++) {
			if (printerName.indexOf(specialCharacterSet[i]) != -1)
				return true;
		}
		return false;
	}

	/**
	 * Replaces only the available list and leaves the selected list as it is; the caller's list is
	 * sorted in place.
	 */
	public void setAvailablePrinters(List<String> availablePrinters) {
		availablePrinterListBox.clear();
		Collections.sort(availablePrinters);
		for (String printer : availablePrinters) {
			availablePrinterListBox.addItem(printer);
		}
	}

	public void setPrinters(List<String> unassignedPrintes, List<String> selectedPrinters) {
		availablePrinterListBox.clear();
		selectedPrinterListBox.clear();
		// sortAndDisplayPrinters clears each list again, and both caller lists are sorted in
		// place.
		sortAndDisplayPrinters(unassignedPrintes, availablePrinterListBox);
		sortAndDisplayPrinters(selectedPrinters, selectedPrinterListBox);

	}

	public ResourceManager getRm() {
		return rm;
	}

	public PrintTextBox getWalkupPrinterName() {
		return nameTxtBox;
	}

	public PrintTextBox getWalkupPrinterDescription() {
		return descriptionTextBox;
	}

	public CheckBox getMobileEnableCheckBox() {
		return mobileEnableCheckBox;
	}
	
	public CheckBox getWebUploadCheckBox() {
		return webUploadCheckBox;
	}
	
	public CheckBox getPublicVisibilityCheckBox() {
		return publicVisibilityCheckBox;
	}

	public ListBox getAvailablePrinterListBox() {
		return availablePrinterListBox;
	}

	public ListBox getAssignedPrinterListBox() {
		return selectedPrinterListBox;
	}

	public VerticalPanel getButtonPanel() {
		return buttonPanel;
	}

	public Button getMoveLeft() {
		return moveRightBtn;
	}

	public Button getMoveRight() {
		return moveLeftBtn;
	}

	public Button getMoveLeftAll() {
		return moveRightAllBtn;
	}

	public Button getMoveRightAll() {
		return moveLeftAllBtn;
	}

	public FlowPanel getContent() {
		return content;
	}

	/**
	 * Reads item text; since items are added with addItem(String), the text and value are the same
	 * name. The HashSet drops duplicate names and does not keep the list order.
	 */
	public Set<String> getSelectedPrintersSet() {
		Set<String> selectedPrinters = new HashSet<String>();
		for (int i = 0; i < selectedPrinterListBox.getItemCount(); i++) {
			selectedPrinters.add(selectedPrinterListBox.getItemText(i));
		}
		return selectedPrinters;
	}

	public void setTagsSuggestions(Set<String> tags) {
		multivalueSuggestBox.setTagsSuggestions(tags);
	}

	public Set<String> getPrinterTags() {
		return multivalueSuggestBox.getPrinterTags();
	}

	public void setPrinterTags(Set<String> tags) {
		multivalueSuggestBox.setPrinterTags(tags);
	}
}
