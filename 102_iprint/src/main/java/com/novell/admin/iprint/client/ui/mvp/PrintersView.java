/*
 * Builds the printers page: a toolbar of drop-down menus and buttons above a multi-select grid of
 * Printer rows, with every action forwarded to the presenter. Selection changes flow into
 * handleSelection, which counts the selected printers' states and enables only the menus and items
 * that fit the whole selection. Each action then clears the selection, so the toolbar returns to
 * its idle state. Sorting happens in the client: a sort event reorders the grid's data store in
 * place and refreshes the grid. init must build its parts in the order shown, since later steps
 * use fields set by earlier ones.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.cell.client.FieldUpdater;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.http.client.URL;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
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
import com.novell.admin.iprint.client.widgets.ConfirmInfoDialog;
import com.novell.admin.iprint.client.widgets.DropDownButton;
import com.novell.admin.iprint.client.widgets.DropDownItem;
import com.novell.admin.iprint.client.widgets.grid.ImageResourceCellWithTooltip;
import com.novell.admin.iprint.client.widgets.grid.PrintAnchorImgNameCell;
import com.novell.admin.iprint.client.widgets.grid.PrintGrid;
import com.novell.admin.iprint.client.widgets.grid.PrintGridColumn;
import com.novell.admin.iprint.client.widgets.grid.PrintGridEmailCell;
import com.novell.admin.iprint.client.widgets.grid.PrintGridSortEvent;
import com.novell.admin.iprint.client.widgets.grid.PrintGridTextCell;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.enums.Features;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class PrintersView extends BaseView<PrintersPresenter> implements PrintersPresenter.IView,
    PrintGridSortEvent.PrintGridSortEventHandler {
  /**
   * Holds the event-bus registration made in init, so it stays reachable after setup.
   */
  protected ArrayList<HandlerRegistration> handleRegistrationList = new ArrayList<HandlerRegistration>();
  @Inject
  ResourceManager rm;

  @Inject
  ClientInjector injector;

  FlowPanel contentPanel;
  FlowPanel gridPanel;
  FlowPanel content;
  FlowPanel toolBar;

  DropDownButton airPrintBtn;
  DropDownButton mobileBtn;
  DropDownButton configureBtn;
  DropDownButton emailBtn;
  Button uploadBtn;
  Button importBtn;
  Button reloadBtn;

  DropDownItem enableAirPrint;
  DropDownItem disableAirPrint;
  DropDownItem enableMobile;
  DropDownItem disableMobile;
  DropDownItem configurePrivateEmail;
  DropDownItem enableEmail;
  DropDownItem disableEmail;
  DropDownItem renamePrinter;
  DropDownItem publishToDns;
  DropDownItem unpublishFromDns;

  /**
   * Set once in initSelectionModel to a MultiSelectionModel and shared with the grid table;
   * handleSelection and clearSelection still test its type, so a single-selection model would also
   * be handled.
   */
  SelectionModel<Printer> selectionModel;
  ClickHandler menuItemHandler;
  ClickHandler clickHandler;

  PrintGrid<Printer> grid;
  AutoProgressMessageBoxEx progressDlg;

  /**
   * Gates the email menu, the private email dialog and the email cell; the cell receives the value
   * only once, when initColumnModel builds it, so a later change to this field does not reach that
   * cell.
   */
  boolean globalEmailEnabled;

  //email cell, exposed through getGridEmailCell()
  private PrintGridEmailCell emailCell;

  /**
   * Order matters here: the panels must exist before the toolbar is added to gridPanel, the click
   * handlers before the toolbar items capture them, the selection model before the grid installs
   * it, and the grid before columns are added to its table. initGrid also calls handleSelection,
   * which needs the toolbar items to exist.
   */
  @Override
  public void init() {
    progressDlg = new AutoProgressMessageBoxEx(rm.getString("all.progress.title"));
    // Registers this view for grid sort events under the "printView" key, so onSortChanged
    // receives them.
    handleRegistrationList.add(PrintGridSortEvent.register(injector.getEventBus(), "printView", this));
    initContentPanel();
    initSelectionHandlers();
    initToolbar();
    initSelectionModel();
    initGrid();
    initColumnModel();
  }

  /**
   * Attaches the outer panel to the host page element "printersGrid" and the toolbar panel to
   * "gridtoolbar"; both ids must exist in the page, since RootPanel.get returns null for an
   * unknown id. The inner content panel later holds the grid.
   */
  private void initContentPanel() {
    contentPanel = new FlowPanel();
    contentPanel.setWidth("100%");

    gridPanel = new FlowPanel();
    gridPanel.setWidth("100%");

    RootPanel.get("printersGrid").add(contentPanel);
    RootPanel.get("gridtoolbar").add(gridPanel);

    content = new FlowPanel();
    content.setWidth("100%");
    contentPanel.add(content);
  }

  /**
   * Creates the two shared click handlers; they must exist before initToolbar, which passes them
   * to the buttons and items as it builds them.
   */
  private void initSelectionHandlers() {
    //click handler for the toolbar buttons
    clickHandler = new ClickHandler() {
      public void onClick(ClickEvent event) {
        // Dispatch is by identity against the button fields set in initToolbar; any other source
        // only clears the selection.
        Object source = event.getSource();
        if (source == reloadBtn) {
          getPresenter().onReloadList();
        } else if (source == importBtn) {
          getPresenter().importPrinters();
        } else if (source == uploadBtn) {
          getPresenter().onUploadCsv();
        }
        //clear selection
        clearSelection();
      }

    };

    menuItemHandler = new ClickHandler() {

      @Override
      public void onClick(ClickEvent event) {
        // The cast holds because initToolbar gives this handler only to DropDownItem instances.
        DropDownItem item = (DropDownItem) event.getSource();
        //check disabled style name
        if (item.getStyleName().contains("disabled")) {
          return;
        }

        if (item == enableAirPrint) {
          getPresenter().onEnableAirPrint();
        } else if (item == disableAirPrint) {
          getPresenter().onDisableAirPrint();
        } else if (item == enableMobile) {
          getPresenter().onEnableMobile();
        } else if (item == disableMobile) {
          getPresenter().onDisableMobile();
        } else if (item == enableEmail) {
          getPresenter().onSetEmailAbility(true);
        } else if (item == disableEmail) {
          getPresenter().onSetEmailAbility(false);
        } else if (item == configurePrivateEmail) {
          // Private email is configured only while email is enabled globally; otherwise the user
          // gets a warning, and the selection is still cleared afterwards.
          if (globalEmailEnabled) {
            getPresenter().onConfigurePrivateEmail();
          } else {
            //global email is off: warn with an OK-only dialog
            ConfirmInfoDialog alert = new ConfirmInfoDialog(rm.getString("all.alert.title"),
                rm.getString("printers.warning.emailEnabled"));
            alert.getCancelButton().setVisible(false);
            alert.show();

          }
        } else if (item == renamePrinter) {
          getPresenter().onRenamePrinter();
        } else if (item == publishToDns) {
          getPresenter().onPublishToDns();
        } else if (item == unpublishFromDns) {
          getPresenter().onUnpublishFromDns();
        } else {
          // Reached only for an item not matched above; every item built in initToolbar has a
          // branch, so this runs only if an item is added without one.
          Window.alert(rm.getString("dialogs.underConstruction"));
        }
        //clear selection
        clearSelection();
      }

    };

  }

  /**
   * Builds the toolbar with double-brace initializers: each anonymous subclass's instance block
   * adds its children and stores them in the view's fields, so those fields are set as soon as the
   * toolbar is constructed. Every drop-down item shares menuItemHandler, and every plain button
   * shares clickHandler.
   */
  private void initToolbar() {
    toolBar = new FlowPanel() {
      {
        add(airPrintBtn = new DropDownButton(rm.getString("printers.menu.airPrint")) {
          {
            addDropDownWidget(enableAirPrint = new DropDownItem(rm.getString("printers.menu.enableAdvertising"), menuItemHandler));
            addDropDownWidget(disableAirPrint = new DropDownItem(rm.getString("printers.menu.disableAdvertising"), menuItemHandler));
          }
        });

        add(mobileBtn = new DropDownButton(rm.getString("printers.menu.mobile")) {
          {
            addDropDownWidget(enableMobile = new DropDownItem(rm.getString("printers.menu.enable"), menuItemHandler));
            addDropDownWidget(disableMobile = new DropDownItem(rm.getString("printers.menu.disable"), menuItemHandler));
          }
        });

        add(emailBtn = new DropDownButton(rm.getString("printers.columns.email")) {
          {
            addDropDownWidget(enableEmail = new DropDownItem(rm.getString("printers.menu.enable"), menuItemHandler));
            addDropDownWidget(disableEmail = new DropDownItem(rm.getString("printers.menu.disable"), menuItemHandler));
          }
        });

        add(configureBtn = new DropDownButton(rm.getString("printers.menu.configure")) {
          {
            addDropDownWidget(configurePrivateEmail = new DropDownItem(rm.getString("printers.dialog.privateEmail.title"),
                menuItemHandler));
            addDropDownWidget(renamePrinter = new DropDownItem(rm.getString("printers.menu.rename"), menuItemHandler));
            addDropDownWidget(publishToDns = new DropDownItem(rm.getString("printers.menu.publishToDns"), menuItemHandler));
            addDropDownWidget(unpublishFromDns = new DropDownItem(rm.getString("printers.menu.unpublishFromDns"), menuItemHandler));
          }
        });

        add(uploadBtn = new Button(rm.getString("printers.upload")));
        uploadBtn.addClickHandler(clickHandler);
        uploadBtn.setStyleName("actionMenuButton");

        add(importBtn = new Button(rm.getString("printers.windows.import")));
        importBtn.addClickHandler(clickHandler);
        importBtn.setStyleName("actionMenuButton");

        add(reloadBtn = new Button(rm.getString("printers.menu.reload")));
        reloadBtn.addClickHandler(clickHandler);
        reloadBtn.setStyleName("actionMenuButton");
        reloadBtn.addStyleName("float-right-with-margin10");

      }
    };
    toolBar.addStyleName("grid-top-toolbar");
    gridPanel.add(toolBar);

  }

  /**
   * Adds seven columns to the grid's table; each setSortId value must match a branch in
   * onSortChanged for that header to sort anything.
   */
  private void initColumnModel() {
    PrintAnchorImgNameCell<Printer> cell = new PrintAnchorImgNameCell<Printer>();
    // The name column passes the whole Printer to the anchor cell rather than a string.
    PrintGridColumn<Printer, Printer> nameColumn = new PrintGridColumn<Printer, Printer>(cell) {
      @Override
      public Printer getValue(Printer object) {
        return object;
      }
    };
    nameColumn.setSortId("name");
    nameColumn.setSortable(true);
    nameColumn.setFieldUpdater(new FieldUpdater<Printer, Printer>() {

      @Override
      public void update(int index, Printer object, Printer value) {
        // Clicking a name opens the printer's configuration page in the current window, with the
        // name URL-encoded into the path; the name must be non-null.
        String encodedPrintername = URL.encode(object.getName());
        Window.open("/ipcon/iprintconfig/printers/printer/" + encodedPrintername, "_self", "");

      }

    });
    grid.getTable().addColumn(nameColumn, rm.getString("printers.columns.name"));

    //Air print, image only column        
    final ImageResourceCellWithTooltip airPrintCell = new ImageResourceCellWithTooltip(rm.getString(
        "printers.status.airprint.text", "\u2122"));

    // One cell instance serves every row, so getValue sets its tooltip just before returning each
    // row's image, passing the trademark sign as a string argument. Enabled printers show a tick,
    // printers that are not AirPrint capable show a grayed minus, and capable but disabled
    // printers return null and show no image.
    PrintGridColumn<Printer, ImageResource> airPrintColumn = new PrintGridColumn<Printer, ImageResource>(airPrintCell) {
      @Override
      public ImageResource getValue(Printer printer) {
        //update tooltip
        if (printer.isAirPrintEnabled()) {
          airPrintCell.setTitle(rm.getString("printers.status.airprint.text", "\u2122"));
          return AppUtil.getAppImageBundle().tick();
        } else if (!printer.isAirPrintCapable()) {
          airPrintCell.setTitle(rm.getString("printers.status.airprint.na.text", "\u2122"));
          return AppUtil.getAppImageBundle().grayed_minus();
        }
        return null;
      }
    };
    grid.getTable().addColumn(airPrintColumn, rm.getString("printers.columns.airPrint"));
    airPrintColumn.setSortId("airprint");
    airPrintColumn.setSortable(true);

    //mobile column, image only
    PrintGridColumn<Printer, ImageResource> mobileColumn = new PrintGridColumn<Printer, ImageResource>(
        new ImageResourceCellWithTooltip(rm.getString("printers.status.mobile.text"))) {
      @Override
      public ImageResource getValue(Printer printer) {
        // Only enabled printers get a tick; the others return null and show no image, as in the
        // secure column.
        if (printer.isMobileEnabled()) {
          return AppUtil.getAppImageBundle().tick();
        }
        return null;
      }
    };
    grid.getTable().addColumn(mobileColumn, rm.getString("printers.columns.mobile"));
    mobileColumn.setSortId("mobile");
    mobileColumn.setSortable(true);

    //email column
    emailCell = new PrintGridEmailCell(globalEmailEnabled);
    // Like the name column, this passes the full Printer, so the email cell receives the whole
    // printer.
    PrintGridColumn<Printer, Printer> emailColumn = new PrintGridColumn<Printer, Printer>(emailCell) {
      @Override
      public Printer getValue(Printer printer) {
        return printer;
      }
    };
    grid.getTable().addColumn(emailColumn, rm.getString("printers.columns.email"));
    emailColumn.setSortId("email");
    emailColumn.setSortable(true);

    PrintGridColumn<Printer, ImageResource> secureColumn = new PrintGridColumn<Printer, ImageResource>(
        new ImageResourceCellWithTooltip(rm.getString("printers.status.secure.text"))) {
      @Override
      public ImageResource getValue(Printer printer) {
        if (printer.isSecurityEnabled()) {
          return AppUtil.getAppImageBundle().tick();
        }

        return null;
      }
    };
    grid.getTable().addColumn(secureColumn, rm.getString("printers.columns.secure"));
    secureColumn.setSortId("secure");
    secureColumn.setSortable(true);

    //location column with sortable
    PrintGridColumn<Printer, String> locationColumn = new PrintGridColumn<Printer, String>(new PrintGridTextCell(false)) {
      @Override
      public String getValue(Printer printer) {
        // Null locations pass through unchanged; other values are HTML-escaped before they reach
        // the text cell.
        return printer.getLocation() == null ? printer.getLocation() : SafeHtmlUtils.htmlEscape(printer.getLocation());
      }
    };
    grid.getTable().addColumn(locationColumn, rm.getString("printers.columns.location"));
    locationColumn.setSortId("location");
    locationColumn.setSortable(true);

    //description column with sortable
    PrintGridColumn<Printer, String> descColumn = new PrintGridColumn<Printer, String>(new PrintGridTextCell(false)) {
      @Override
      public String getValue(Printer printer) {
        // Uses the same null pass-through and escaping as the location column.
        return printer.getDescription() == null ? printer.getDescription()
            : SafeHtmlUtils.htmlEscape(printer.getDescription());
      }
    };
    grid.getTable().addColumn(descColumn, rm.getString("printers.columns.description"));
    descColumn.setSortId("description");
    descColumn.setSortable(true);

  }

  /**
   * Installs a multi-selection model; every change reruns handleSelection to update the toolbar
   * state.
   */
  private void initSelectionModel() {
    selectionModel = new MultiSelectionModel<Printer>();
    selectionModel.addSelectionChangeHandler(new SelectionChangeEvent.Handler() {
      public void onSelectionChange(SelectionChangeEvent event) {
        handleSelection();
      }
    });

  }

  /**
   * Recomputes the enabled state of every toolbar menu and item from the current selection; it
   * runs at grid creation, on each selection change and after clearSelection.
   */
  private void handleSelection() {
    //get selections
    List<Printer> selection = new ArrayList<Printer>();
    // Copies the selection into a list so both model types are handled the same way; a single
    // model with nothing selected yields an empty list.
    if (selectionModel instanceof MultiSelectionModel<?>) {
      Set<Printer> selectedSet = ((MultiSelectionModel<Printer>) selectionModel).getSelectedSet();
      selection.addAll(selectedSet);
    } else {
      Printer selectedItem = ((SingleSelectionModel<Printer>) selectionModel).getSelectedObject();
      if (selectedItem != null) {
        selection.add(selectedItem);
      }
    }

    int selectionSize = selection.size();
    boolean hasSelection = selectionSize > 0;
    //check mobile enabled or disabled count and secure enabled or disabled
    PrinterSelectionStatus status = new PrinterSelectionStatus();
    if (selectionSize > 0) {
      for (Printer printer : selection) {
        status.update(printer);
      }
    }

    // Configure actions apply to one printer, so this menu needs exactly one selected printer.
    configureBtn.setEnabled(hasSelection && (selectionSize <= 1));

    // The AirPrint menu needs at least one capable printer, a selection that does not mix enabled
    // and disabled states, and the AirPrint feature in the license. For example, two selected
    // capable printers, one enabled and one disabled, give counts of 1 and 1, so the menu stays
    // disabled.
    airPrintBtn.setEnabled(hasSelection && status.getAirPrintCapableCount() > 0
        && (status.getAirPrintEnabledCount() <= 0 || status.getAirPrintDisabledCount() <= 0)
        && getPresenter().licenseFeatures.contains(Features.PRINT_TO_AIRPRINT_PRINTER.name()));
    // Each enable or disable item requires every selected printer to be in the opposite state:
    // with three selected and a disabled count of 3, enable is on; with a count of 2, both items
    // are off.
    enableAirPrint.setEnabled(hasSelection && (status.getAirPrintDisabledCount() == selectionSize));
    disableAirPrint.setEnabled(hasSelection && (status.getAirPrintEnabledCount() == selectionSize));

    //enable and disable mobile if selection is all enabled or all disabled
    mobileBtn.setEnabled(hasSelection
        && (status.getMobileEnabledCount() <= 0 || status.getMobileDisabledCount() <= 0)
        && getPresenter().licenseFeatures.contains(Features.PRINT_TO_MOBILE_PRINTER_USING_MOBILE_APP.name()));

    // The email menu needs email on globally, at least one printer counted by
    // getSecureDisabledCount, and a selection that does not mix email states.
    emailBtn.setEnabled(hasSelection && globalEmailEnabled && (status.getSecureDisabledCount() > 0)
        && (status.getEmailEnableCount() <= 0 || status.getEmailDisableCount() <= 0));

    enableMobile.setEnabled(hasSelection && (status.getMobileDisabledCount() == selectionSize));
    disableMobile.setEnabled(hasSelection && (status.getMobileEnabledCount() == selectionSize));
    enableEmail.setEnabled(hasSelection && status.getEmailDisableCount() == selectionSize);
    disableEmail.setEnabled(hasSelection && status.getEmailEnableCount() == selectionSize);

    // Private email needs exactly one selected printer with a secure-enabled count of zero; a size
    // of one already implies a selection.
    configurePrivateEmail.setEnabled(selectionSize == 1 && status.getSecureEnabledCount() == 0);
    renamePrinter.setEnabled(hasSelection && selectionSize == 1);
    // DNS publishing accepts any non-empty selection, mixed or not.
    publishToDns.setEnabled(hasSelection);
    unpublishFromDns.setEnabled(hasSelection);
  }

  /**
   * The grid's instance initializer installs the selection model as soon as the grid is created.
   * The immediate handleSelection call, with nothing selected, sets every menu and item to
   * disabled.
   */
  private void initGrid() {
    grid = new PrintGrid<Printer>(injector) {
      {
        //provide selection model
        getTable().setSelectionModel(selectionModel);
      }
    };
    grid.setWidth("100%");
    handleSelection();
    content.add(grid);
  }

  /**
   * Builds a fresh panel holding the empty-list text on each call.
   */
  public Widget getEmptyWidget() {
    FlowPanel flowPanel = new FlowPanel();
    flowPanel.addStyleName("nv-grid-empty-widget");
    Label label = new Label(rm.getString("printers.page.emptyText"));
    flowPanel.add(label);

    return flowPanel;
  }

  /**
   * Returns null until initColumnModel has created the cell.
   */
  public PrintGridEmailCell getGridEmailCell() {

    return emailCell;
  }

  /**
   * Sorts the grid's own data store in place, with a comparator chosen by the column's sort id and
   * direction, then hands the same list back to the grid to redraw. A sort id with no branch
   * leaves the data unchanged. The cast requires the data store to be an ArrayList.
   */
  @Override
  public void onSortChanged(final PrintGridSortEvent event) {
    final PrintGridColumn sortColumn = event.getSortedColumn();
    // Names are compared case-insensitively and must be non-null, since compareToIgnoreCase is
    // called on them directly.
    if (sortColumn.getSortId().equals("name")) {
      if (event.getSortDir().equals(PrintGrid.SORT.DES)) {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return b.getName().compareToIgnoreCase(a.getName());
          }
        });
      } else {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return a.getName().compareToIgnoreCase(b.getName());
          }
        });
      }
      grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
    } else if (sortColumn.getSortId().equals("location")) {
      // Location and description pass sortAsc false and swap the arguments by direction.
      // Descending uses compareString(a, b, false), which gives b.compareToIgnoreCase(a), so "b"
      // sorts before "a" and null values come first. Ascending swaps to compareString(b, a,
      // false), giving "a" before "b" with nulls last.
      if (event.getSortDir().equals(PrintGrid.SORT.DES)) {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareString(a.getLocation(), b.getLocation(), false);
          }
        });
      } else {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareString(b.getLocation(), a.getLocation(), false);
          }
        });
      }
      grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
    } else if (sortColumn.getSortId().equals("description")) {
      if (event.getSortDir().equals(PrintGrid.SORT.DES)) {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareString(a.getDescription(), b.getDescription(), false);
          }
        });
      } else {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareString(b.getDescription(), a.getDescription(), false);
          }
        });
      }
      grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
    } else if (sortColumn.getSortId().equals("airprint")) {
      // Booleans use the same argument swap: descending puts true before false, and ascending puts
      // false before true.
      if (event.getSortDir().equals(PrintGrid.SORT.DES)) {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareBoolean(a.isAirPrintEnabled(), b.isAirPrintEnabled(), false);
          }
        });
      } else {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareBoolean(b.isAirPrintEnabled(), a.isAirPrintEnabled(), false);
          }
        });
      }
      grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
    } else if (sortColumn.getSortId().equals("mobile")) {
      if (event.getSortDir().equals(PrintGrid.SORT.DES)) {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareBoolean(a.isMobileEnabled(), b.isMobileEnabled(), false);
          }
        });
      } else {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareBoolean(b.isMobileEnabled(), a.isMobileEnabled(), false);
          }
        });
      }
      grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
    } else if (sortColumn.getSortId().equals("email")) {
      if (event.getSortDir().equals(PrintGrid.SORT.DES)) {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            // Secure printers are always ordered first, before the email
            // state is compared.
            if (a.isSecurityEnabled() || b.isSecurityEnabled()) {
              // Two secure printers compare equal, so their email states are never compared; email
              // decides the order only when neither printer is secure.
              return compareBoolean(a.isSecurityEnabled(), b.isSecurityEnabled(), false);
            } else {
              return compareBoolean(a.isEmailEnabled(), b.isEmailEnabled(), false);
            }
          }
        });
      } else {
        // Ascending reverses the security test as well, so here secure printers sort after the
        // others.
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            if (a.isSecurityEnabled() || b.isSecurityEnabled()) {
              return compareBoolean(b.isSecurityEnabled(), a.isSecurityEnabled(), false);
            } else {
              return compareBoolean(b.isEmailEnabled(), a.isEmailEnabled(), false);
            }
          }
        });
      }
      grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
    } else if (sortColumn.getSortId().equals("secure")) {
      if (event.getSortDir().equals(PrintGrid.SORT.DES)) {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareBoolean(a.isSecurityEnabled(), b.isSecurityEnabled(), false);
          }
        });
      } else {
        Collections.sort(grid.getDataStore(), new Comparator<Printer>() {
          @Override
          public int compare(Printer a, Printer b) {
            return compareBoolean(b.isSecurityEnabled(), a.isSecurityEnabled(), false);
          }
        });
      }
      grid.setDataStoreAndRefresh((ArrayList<Printer>) grid.getDataStore());
    }
  }

  public void showProgressDialog(String title, String message) {
    // Progress appears as the grid's own please-wait overlay, and the same call with null text and
    // false hides it.
    grid.showPleaseWait(title, message, true);
  }

  public void hideProgressDialog() {
    grid.showPleaseWait(null, null, false);
  }

  /**
   * With sortAsc false the comparison is reversed, case-insensitively. Null values sort after
   * non-null ones, and two nulls are equal; sortAsc false reverses that too.
   */
  private int compareString(String a, String b, boolean sortAsc) {
    if (sortAsc == true) {
      if (a != null && b != null) {
        return a.compareToIgnoreCase(b);
      } else {
        // Ascending null handling: a null with b "x" gives 1, so the null sorts after; two nulls
        // give 0.
        return a == null ? (b == null ? 0 : 1) : -1;
      }
    } else {
      if (a != null && b != null) {
        return b.compareToIgnoreCase(a);
      } else {
        // Here the roles swap: a "x" with b null gives 1, so the null sorts first.
        return b == null ? (a == null ? 0 : 1) : -1;
      }
    }
  }

  /**
   * With both values present, Boolean.compareTo orders false before true, and sortAsc false
   * reverses that; if either value is null, the result is 1 whichever argument it is.
   */
  private int compareBoolean(Boolean a, Boolean b, boolean sortAsc) {
    if (sortAsc == true) {
      if (a != null && b != null) {
        return a.compareTo(b);
      } else {
        return 1;
      }
    } else {
      if (a != null && b != null) {
        return b.compareTo(a);
      } else {
        return 1;
      }
    }
  }

  /**
   * Empties both the grid's own selected-items list and the selection model, then calls
   * handleSelection directly so the toolbar updates at once.
   */
  private void clearSelection() {
    grid.getSelectedItems().clear();
    if (selectionModel instanceof MultiSelectionModel) {
      ((MultiSelectionModel) selectionModel).clear();
    } else if (selectionModel instanceof SingleSelectionModel) {
      ((SingleSelectionModel) selectionModel).clear();
    }
    handleSelection();
  }
}
