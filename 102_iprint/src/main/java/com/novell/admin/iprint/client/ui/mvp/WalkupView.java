/*
 * Builds and drives the walk-up printers page: a toolbar, a sortable multi-select grid of printers
 * and a settings form that starts hidden, each mounted into host-page elements looked up by id.
 * Toolbar clicks, mobile menu items and settings buttons are forwarded to the WalkupPresenter.
 * Every selection change recomputes which toolbar actions are enabled. Sort events arriving on the
 * shared event bus re-sort the grid's own data list in place and refresh the grid with it.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.cell.client.FieldUpdater;
import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.http.client.URL;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.gwt.view.client.MultiSelectionModel;
import com.google.gwt.view.client.SelectionChangeEvent;
import com.google.gwt.view.client.SelectionModel;
import com.google.gwt.view.client.SingleSelectionModel;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.HandlerRegistration;
import com.novell.admin.iprint.client.beans.PrinterSelectionStatus;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.ui.ext.AutoProgressMessageBoxEx;
import com.novell.admin.iprint.client.ui.ext.BaseView;
import com.novell.admin.iprint.client.utils.AppUtil;
import com.novell.admin.iprint.client.widgets.Button;
import com.novell.admin.iprint.client.widgets.DropDownButton;
import com.novell.admin.iprint.client.widgets.DropDownItem;
import com.novell.admin.iprint.client.widgets.grid.ImageResourceCellWithTooltip;
import com.novell.admin.iprint.client.widgets.grid.PrintAnchorImgNameCell;
import com.novell.admin.iprint.client.widgets.grid.PrintGrid;
import com.novell.admin.iprint.client.widgets.grid.PrintGridColumn;
import com.novell.admin.iprint.client.widgets.grid.PrintGridSortEvent;
import com.novell.admin.iprint.client.widgets.grid.PrintGridTextCell;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.enums.Features;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class WalkupView extends BaseView<WalkupPresenter> implements
		WalkupPresenter.IView, PrintGridSortEvent.PrintGridSortEventHandler {
	/**
	 * Keeps the registration returned when the sort handler is subscribed in init.
	 */
	protected ArrayList<HandlerRegistration> handleRegistrationList = new ArrayList<HandlerRegistration>();
	@Inject
	ResourceManager rm;

	@Inject
	ClientInjector injector;

	/* layout widgets */
	FlowPanel contentPanel;
	FlowPanel gridPanel;
	/* content */
	VerticalPanel content;

	WalkupSettingsPanel settingsPanel;

	/* toolbar */
	FlowPanel toolBar;
	DropDownButton mobileBtn;
	Button reloadBtn, settingsBtn, walkupCreateBtn, walkupDeleteBtn,
			walkupEditBtn;
	DropDownItem enableMobile, disableMobile;

	/* grid */
	SelectionModel<Printer> selectionModel;
	ClickHandler menuItemHandler;
	ClickHandler clickHandler;
	PrintGrid<Printer> grid;
	AutoProgressMessageBoxEx progressDlg;

	@Override
	public void init() {

		progressDlg = new AutoProgressMessageBoxEx(
				rm.getString("all.progress.title"));

		// Subscribes this view to sort events tagged "printView" on the injector's event bus;
		// onSortChanged is the callback.
		handleRegistrationList.add(PrintGridSortEvent.register(injector
				.getEventBus(), "printView", this));

		// Order matters. The toolbar takes clickHandler and menuItemHandler while it is built, so
		// initSelectionHandlers runs first. initGrid installs selectionModel and then calls
		// handleSelection, which touches the toolbar buttons, so initToolbar and
		// initSelectionModel must come before it. initColumnModel adds columns to the grid's
		// table, so it runs last.
		initContentPanel();
		initSelectionHandlers();
		initToolbar();
		initSelectionModel();
		initGrid();
		initColumnModel();

	}

	private void initContentPanel() {
		contentPanel = new FlowPanel();
		contentPanel.setWidth("100%");
		contentPanel.setHeight("100%");

		gridPanel = new FlowPanel();
		gridPanel.setWidth("100%");
		gridPanel.setHeight("100%");

		// The host page must contain elements with ids printersGrid, walkuptoolbar and
		// walkupSettings. The grid area goes into printersGrid, and the panel holding the toolbar
		// goes into walkuptoolbar.
		RootPanel.get("printersGrid").add(contentPanel);
		RootPanel.get("walkuptoolbar").add(gridPanel);

		content = new VerticalPanel();
		content.setWidth("100%");
		contentPanel.add(content);

		settingsPanel = new WalkupSettingsPanel(rm);
		settingsPanel.setWidth("100%");
		RootPanel.get("walkupSettings").add(settingsPanel);
		// The form starts hidden; the Settings toolbar button reaches it through the presenter's
		// showSettings.
		settingsPanel.setVisible(false);

		settingsPanel.getBtnCancel().addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {

				// Cancel restores the list view: it hides the form, shows the grid content again
				// and brings back the page chrome that showToolbar controls.
				settingsPanel.setVisible(false);
				content.setVisible(true);
				showToolbar(true);
			}
		});
		settingsPanel.getBtnSave().addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				// This handler brings back the page chrome but does not hide the form itself.
				// Reading the lists and storing the values is left to the presenter's
				// saveSettings.
				showToolbar(true);
				getPresenter().saveSettings();
			}
		});
	}

	private void initSelectionHandlers() {
		// One handler serves the toolbar buttons and dispatches on the event source by identity. A
		// click from any other source does nothing.
		clickHandler = new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				Object source = event.getSource();

				if (source == reloadBtn) {
					getPresenter().onReloadList();
				} else if (source == walkupCreateBtn) {
					getPresenter().launchWalkupDialog();
				} else if (source == walkupDeleteBtn) {
					getPresenter().deleteWalkupPrinters();
				} else if (source == walkupEditBtn) {
					getPresenter().editWalkupPrinter();
				} else if (source == settingsBtn) {
					getPresenter().showSettings();

				}
			}
		};

		menuItemHandler = new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {

				DropDownItem item = (DropDownItem) event.getSource();
				// An item whose style name contains "disabled" is ignored, so a greyed-out entry
				// cannot trigger its action.
				if (item.getStyleName().contains("disabled"))
					return; // disabled
				if (item == enableMobile) {
					getPresenter().onMobileEnableWalkupPrinters();
				} else if (item == disableMobile) {
					getPresenter().onMobileDisableWalkupPrinters();
				} else {
					Window.alert(rm.getString("dialogs.underConstruction"));
				}
				// After the action the grid's selected items are cleared and the enabled states
				// are recomputed.
				grid.getSelectedItems().clear();
				handleSelection();
			}
		};

	}

	private void initToolbar() {
		// Instance-initialiser blocks create each button, store it in its field and add it in one
		// place. Settings and Refresh get float-right style names so they sit apart from the
		// action buttons.
		toolBar = new FlowPanel() {
			{
				add(walkupCreateBtn = new Button(rm
						.getString("walkup.printers.new")));
				walkupCreateBtn.addClickHandler(clickHandler);
				walkupCreateBtn.setStyleName("actionMenuButton");

				add(walkupDeleteBtn = new Button(rm
						.getString("walkup.printers.delete")));
				walkupDeleteBtn.setStyleName("actionMenuButton");
				walkupDeleteBtn.addClickHandler(clickHandler);

				add(mobileBtn = new DropDownButton(rm
						.getString("printers.menu.mobile")) {
					{
						addDropDownWidget(enableMobile = new DropDownItem(rm
								.getString("printers.menu.enable"),
								menuItemHandler));
						addDropDownWidget(disableMobile = new DropDownItem(rm
								.getString("printers.menu.disable"),
								menuItemHandler));
					}
				});
				add(settingsBtn = new Button(rm
						.getString("walkup.printers.settings")));
				settingsBtn.addClickHandler(clickHandler);
				settingsBtn.setStyleName("actionMenuButton");
				settingsBtn.addStyleName("float-right-with-margin10");

				add(reloadBtn = new Button(rm.getString("general.refresh")));
				reloadBtn.addClickHandler(clickHandler);
				reloadBtn.setStyleName("actionMenuButton");
				reloadBtn.addStyleName("float-right");

			}
		};
		toolBar.addStyleName("grid-top-toolbar");

		gridPanel.add(toolBar);
	}

	private void initColumnModel() {

		PrintAnchorImgNameCell<Printer> cell = new PrintAnchorImgNameCell<Printer>();
		PrintGridColumn<Printer, Printer> nameColumn = new PrintGridColumn<Printer, Printer>(
				cell) {
			@Override
			public Printer getValue(Printer object) {
				// The name column hands the whole Printer to its cell rather than a string.
				return object;
			}
		};
		nameColumn.setSortId("name");
		nameColumn.setSortable(true);
		nameColumn
				.setFieldUpdater(new FieldUpdater<Printer, Printer>() {
					@Override
					public void update(int index, Printer object, Printer value) {
						// Clicking a name sends the current window ("_self") to the printer's
						// walk-up configuration path, with the name URL-encoded into the path.
						String encodedPrintername = URL.encode(object.getName());
						Window.open("/ipcon/iprintconfig/walkup/"
								+ encodedPrintername, "_self", "");
					}
				});

		grid.getTable().addColumn(nameColumn,
				rm.getString("printers.columns.name"));

		/* mobile */
		PrintGridColumn<Printer, ImageResource> mobileColumn = new PrintGridColumn<Printer, ImageResource>(
				new ImageResourceCellWithTooltip(rm
						.getString("printers.status.mobile.text"))) {
			@Override
			public ImageResource getValue(Printer printer) {
				// Mobile-enabled printers get the tick image; any other printer yields null.
				if (printer.isMobileEnabled()) {
					return AppUtil.getAppImageBundle().tick();
				}
				return null;
			}
		};
		grid.getTable().addColumn(mobileColumn,
				rm.getString("printers.columns.mobile"));
		mobileColumn.setSortId("mobile");
		mobileColumn.setSortable(true);
		
		/* description */
		PrintGridColumn<Printer, String> descColumn = new PrintGridColumn<Printer, String>(
				new PrintGridTextCell(false)) {
			@Override
			public String getValue(Printer printer) {
				// A null description passes through as null. Any other description is HTML-escaped
				// before it reaches the cell, so markup typed into a description shows as text.
				return printer.getDescription() == null ? printer
						.getDescription() : SafeHtmlUtils.htmlEscape(printer
						.getDescription());
			}
		};
		grid.getTable().addColumn(descColumn,
				rm.getString("printers.columns.description"));
		descColumn.setSortId("description");
		descColumn.setSortable(true);

		// The three column widths add up to the full table width: 35 + 20 + 45 = 100 percent.
		grid.getTable().setWidth("100%", true);
		grid.getTable().setColumnWidth(nameColumn, 35.0, Style.Unit.PCT);
		grid.getTable().setColumnWidth(mobileColumn, 20.0, Style.Unit.PCT);
		grid.getTable().setColumnWidth(descColumn, 45.0, Style.Unit.PCT);

	}

	private void initSelectionModel() {
		// Multi-selection lets several printers be deleted or mobile-toggled at once, and every
		// selection change re-runs handleSelection.
		selectionModel = new MultiSelectionModel<Printer>();
		selectionModel
				.addSelectionChangeHandler(new SelectionChangeEvent.Handler() {
					public void onSelectionChange(SelectionChangeEvent event) {
						handleSelection();
					}
				});

	}

	@SuppressWarnings("unchecked")
	private void handleSelection() {
		List<Printer> selection = new ArrayList<Printer>();
		// Both model types are handled, although initSelectionModel installs a
		// MultiSelectionModel. The single-selection branch adds nothing when no object is
		// selected.
		if (selectionModel instanceof MultiSelectionModel) {
			Set<Printer> selectedSet = ((MultiSelectionModel<Printer>) selectionModel)
					.getSelectedSet();
			selection.addAll(selectedSet);
		} else {
			Printer selectedItem = ((SingleSelectionModel<Printer>) selectionModel)
					.getSelectedObject();
			if (selectedItem != null)
				selection.add(selectedItem);
		}

		int selectionSize = selection.size();
		boolean hasSelection = selectionSize > 0;

		// The status object tallies the selected printers, and its mobile counts decide which menu
		// items are offered below.
		PrinterSelectionStatus status = new PrinterSelectionStatus();

		if (selectionSize > 0) {
			for (Printer printer : selection) {
				status.update(printer);
			}
		}

		walkupDeleteBtn.setEnabled(hasSelection);
		
		/* mobile */
		mobileBtn.setEnabled(hasSelection && (getPresenter()).licenseFeatures.contains(Features.PRINT_TO_MOBILE_PRINTER_USING_MOBILE_APP.name()));
		// Enable is offered only when every selected printer counts as mobile-disabled, and
		// Disable only when every one counts as enabled. For example, with 3 selected and a
		// disabled count of 2, Enable stays off.
		enableMobile.setEnabled(hasSelection
				&& status.getMobileDisabledCount() == selectionSize);
		disableMobile.setEnabled(hasSelection
				&& status.getMobileEnabledCount() == selectionSize);

	}

	private void initGrid() {
		grid = new PrintGrid<Printer>(this.injector) {
			{
				// The selection model is set inside the initialiser, so the table has it before
				// initGrid's handleSelection call. With nothing selected, that call starts the
				// delete and mobile controls disabled.
				getTable().setSelectionModel(selectionModel);
			}
		};
		grid.setWidth("100%");
		handleSelection();
		content.add(grid);
	}

	/**
	 * Each call returns a new panel holding the localised empty-page text.
	 */
	public Widget getEmptyWidget() {
		FlowPanel flowPanel = new FlowPanel();
		flowPanel.addStyleName("nv-grid-empty-widget");
		Label label = new Label(rm.getString("walkup.page.empty.text"));
		flowPanel.add(label);
		return flowPanel;
	}

	@Override
	public void onSortChanged(PrintGridSortEvent event) {

		// Only the sort ids name, description and mobile are handled; any other id leaves the data
		// as it is. Each branch sorts the grid's own data list in place and hands the same list
		// back to setDataStoreAndRefresh.
		PrintGridColumn sortColumn = event.getSortedColumn();

		if (sortColumn.getSortId().equals("name")) {
			// Names compare ignoring case. For DES the operands are swapped, so "Beta" is placed
			// before "alpha".
			if (event.getSortDir().equals(PrintGrid.SORT.DES)) {
				Collections.sort(grid.getDataStore(),
						new Comparator<Printer>() {
							@Override
							public int compare(Printer a, Printer b) {
								return b.getName().compareToIgnoreCase(
										a.getName());
							}
						});
			} else {
				Collections.sort(grid.getDataStore(),
						new Comparator<Printer>() {
							@Override
							public int compare(Printer a, Printer b) {
								return a.getName().compareToIgnoreCase(
										b.getName());
							}
						});
			}
			grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());

		} else if (sortColumn.getSortId().equals("description")) {
			// Both directions pass sortAsc false to compareString, and the ascending branch swaps
			// the arguments instead. Traced through compareString, DES orders descriptions Z to a
			// with null descriptions first, while ascending orders them a to Z with nulls last.
			if (event.getSortDir().equals(PrintGrid.SORT.DES)) {

				Collections.sort(grid.getDataStore(),
						new Comparator<Printer>() {
							@Override
							public int compare(Printer a, Printer b) {
								return compareString(a.getDescription(),
										b.getDescription(), false);
							}
						});
			} else {
				Collections.sort(grid.getDataStore(),
						new Comparator<Printer>() {
							@Override
							public int compare(Printer a, Printer b) {
								return compareString(b.getDescription(),
										a.getDescription(), false);
							}
						});
			}
			grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
		}
		else if (sortColumn.getSortId().equals("mobile")) {
			// DES yields b.compareTo(a), and Boolean orders true above false, so mobile-enabled
			// printers come first. The other branch swaps the operands and puts disabled printers
			// first.
			if (event.getSortDir().equals(PrintGrid.SORT.DES)) {

				Collections.sort(grid.getDataStore(),
						new Comparator<Printer>() {
							@Override
							public int compare(Printer a, Printer b) {
								return compareBoolean(a.isMobileEnabled(),
										b.isMobileEnabled(), false);
							}
						});
			} else {
				Collections.sort(grid.getDataStore(),
						new Comparator<Printer>() {
							@Override
							public int compare(Printer a, Printer b) {
								return compareBoolean(b.isMobileEnabled(),
										a.isMobileEnabled(), false);
							}
						});
			}
			grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
		}

	}

	public void showProgressDialog(String title, String message) {
		// Progress appears as the grid's please-wait overlay. hideProgressDialog removes it by
		// passing nulls and false.
		grid.showPleaseWait(title, message, true);
	}

	public void hideProgressDialog() {
		grid.showPleaseWait(null, null, false);
	}

	/**
	 * Null values sort after non-null ones, and two nulls are equal. Otherwise the comparison is
	 * case-insensitive, and sortAsc=false reverses the whole order.
	 */
	private int compareString(String a, String b, boolean sortAsc) {
		if (sortAsc) {
			if (a == null || b == null) {
				// With sortAsc true, a null a returns 1 and a null b returns -1, so the null is
				// placed after the non-null value.
				return a == null ? (b == null ? 0 : 1) : -1;
			} else
				return (a.compareToIgnoreCase(b));

		} else {
			if (a == null || b == null) {
				// With sortAsc false, the checks mirror: a null b with a non-null a returns 1, and
				// a null a returns -1, so the null is placed first.
				return b == null ? (a == null ? 0 : 1) : -1;
			} else
				return (b.compareToIgnoreCase(a));

		}
	}

	/**
	 * Returns 1 if either value is null. For non-null values, false sorts before true
	 * when ascending.
	 */
	private int compareBoolean(Boolean a, Boolean b, boolean sortAsc) {
		if (sortAsc) {
			if (a == null || b == null) {
				return 1;
			} else
				return (a.compareTo(b));

		} else {
			if (a == null || b == null) {
				return 1;
			} else
				return (b.compareTo(a));

		}
	}

	public void showToolbar(boolean show) {
		// Shows or hides the host-page elements with ids content, walkuptoolbar and
		// WalkupPageheader together. The Cancel and Save handlers call it with true to bring them
		// back.
		RootPanel.get("content").setVisible(show);
		RootPanel.get("walkuptoolbar").setVisible(show);
		RootPanel.get("WalkupPageheader").setVisible(show);
	}

	public VerticalPanel getMainContents() {
		return content;
	}

	public WalkupSettingsPanel getWalkupSettingsPanel() {
		return settingsPanel;
	}
}
