/*
 * Builds the renderer list page, which has a toolbar of action buttons above a multi-select grid
 * of renderers, and attaches both to elements of the host page. User actions go to the presenter.
 * init wires the parts in a fixed order: panels, the shared click handler, the secure-settings
 * icon listener, the toolbar, the selection model, the grid and then the columns. Every toolbar
 * button is served by one handler that compares the event source with the button fields. Each
 * selection change sets which buttons are enabled, and a single non-local selection also notifies
 * the presenter.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.dom.client.Element;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.EventListener;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.view.client.MultiSelectionModel;
import com.google.gwt.view.client.SelectionChangeEvent;
import com.google.gwt.view.client.SelectionModel;
import com.google.gwt.view.client.SingleSelectionModel;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.ui.ext.BaseView;
import com.novell.admin.iprint.client.utils.StringUtils;
import com.novell.admin.iprint.client.widgets.Button;
import com.novell.admin.iprint.client.widgets.grid.PrintGrid;
import com.novell.admin.iprint.client.widgets.grid.PrintGridColumn;
import com.novell.admin.iprint.client.widgets.grid.PrintGridTextCell;
import com.novell.admin.iprint.server.beans.Renderer;
import com.sencha.gxt.widget.core.client.button.IconButton;
import com.sencha.gxt.widget.core.client.container.SimpleContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RenderersView extends BaseView<RenderersPresenter> implements
	RenderersPresenter.IView {

    @Inject
    ResourceManager rm;
    @Inject
    ClientInjector clientInjector;

    /**
     * contentPanel wraps content, which holds the grid; gridPanel holds the toolbar, not the grid.
     */
    FlowPanel contentPanel;
    FlowPanel gridPanel;
    FlowPanel content;
    FlowPanel toolBar;

    Button addRendererBtn;
    Button editRendererBtn;
    Button activateRendererBtn;
    Button deleteRendererBtn;

    /**
     * Declared as the interface so handleSelection can read either model kind; initSelectionModel
     * installs a MultiSelectionModel.
     */
    SelectionModel<Renderer> selectionModel;

    /**
     * One handler shared by every toolbar button; it tells them apart by source.
     */
    ClickHandler menuButtonHandler;
    PrintGrid<Renderer> grid;

    Button reloadBtn;

    IconButton secureSettingBtn;
    SimpleContainer secureSettingContainer;

    /**
     * Gives callers direct access to the activate button, whose enabled state handleSelection
     * otherwise sets.
     */
    public Button getActivateButton() {

	return activateRendererBtn;

    }



    @Override
    public void init() {

	contentPanel = new FlowPanel();
	initContentPanel();

	// The shared click handler has to exist before initToolbar registers it on each button.
	initSelectionHandlers();



	initSecureSettingheader();



	initToolbar();

	// The model must be set before initGrid, whose initializer installs it on the table.
	// initToolbar must run first because initGrid calls handleSelection, which toggles the
	// buttons.
	initSelectionModel();
	initGrid();
	// Columns are added to the table built by initGrid, so this step comes last.
	initColumnModel();

    }

    private void initSecureSettingheader() {
	// Listens on the raw element with id secureSettings in the host page, not on a widget, so that
	// element must exist when init runs.
	Element secureIcon = DOM.getElementById("secureSettings");
	Event.sinkEvents(secureIcon, Event.ONCLICK);
	Event.setEventListener(secureIcon, new EventListener() {
	    public void onBrowserEvent(Event event) {
		// Type 1 is GWT's ONCLICK bit, the only event sunk above.
		if (1 == event.getTypeInt()) {
		    getPresenter().onSetSecureSetting();
		}
	    }
	});
    }

    private void initContentPanel() {
	contentPanel = new FlowPanel();
	contentPanel.setWidth("100%");

	gridPanel = new FlowPanel();
	gridPanel.setWidth("100%");
	// The outer panel goes into the renderersGrid host element and the toolbar holder into
	// renderertoolbar.
	RootPanel.get("renderersGrid").add(contentPanel);
	RootPanel.get("renderertoolbar").add(gridPanel);

	content = new FlowPanel();
	content.setWidth("100%");

	contentPanel.add(content);

    }

    private void initSelectionHandlers() {

	menuButtonHandler = new ClickHandler() {
	    public void onClick(ClickEvent event) {

		// Matching is by identity, so each field must still hold the instance that registered this
		// handler.
		Object source = event.getSource();
		if (source == addRendererBtn) {
		    getPresenter().onAddRenderer();
		} else if (source == editRendererBtn) {
		    getPresenter().onEditRenderer();
		} else if (source == activateRendererBtn) {
		    getPresenter().onActivateRenderer();
		} else if (source == deleteRendererBtn) {
		    getPresenter().onDeleteRenderer();
		} else if (source == reloadBtn) {
		    getPresenter().onReloadList();
		} else if (source == secureSettingBtn) {
		    getPresenter().onSetSecureSetting();
		} else {
		    Window.alert("(under construction");
		}
	    }

	};

    }

    private void initToolbar() {
	// The instance initializer assigns each button field as it adds the button, which fixes the
	// display order.
	toolBar = new FlowPanel() {
	    {
		add(addRendererBtn = new Button(rm
			.getString("renderers.menu.new")));
		add(editRendererBtn = new Button(rm
			.getString("renderers.menu.edit")));
		add(deleteRendererBtn = new Button(rm
			.getString("renderers.menu.delete")));
		add(activateRendererBtn = new Button(rm
			.getString("renderers.menu.activate")));

		add(reloadBtn = new Button(rm
			.getString("renderers.menu.reload")));

	    }

	};

	toolBar.addStyleName("grid-top-toolbar");

	addRendererBtn.setStyleName("actionMenuButton");

	addRendererBtn.addClickHandler(menuButtonHandler);
	editRendererBtn.setStyleName("actionMenuButton");

	editRendererBtn.addClickHandler(menuButtonHandler);
	deleteRendererBtn.setStyleName("actionMenuButton");

	deleteRendererBtn.addClickHandler(menuButtonHandler);
	activateRendererBtn.setStyleName("actionMenuButton");

	activateRendererBtn.addClickHandler(menuButtonHandler);
	reloadBtn.setStyleName("actionMenuButton");

	// Only reload gets the float-right style, which separates it from the other actions.
	reloadBtn.addStyleName("float-right-with-margin10");
	reloadBtn.addClickHandler(menuButtonHandler);

	gridPanel.add(toolBar);

    }

    private void initColumnModel() {

	PrintGridColumn<Renderer, String> nameColumn = new PrintGridColumn<Renderer, String>(
		new PrintGridTextCell(false)) {
	    @Override
	    public String getValue(Renderer renderer) {
		return renderer.getRendererName();
	    }
	};

	grid.getTable().addColumn(nameColumn, rm.getString("all.column.name"));

	PrintGridColumn<Renderer, String> versionColumn = new PrintGridColumn<Renderer, String>(
		new PrintGridTextCell(false)) {
	    @Override
	    public String getValue(Renderer renderer) {
		return renderer.getRendererVersion();
	    }
	};

	grid.getTable().addColumn(versionColumn,
		rm.getString("all.column.version"));

	PrintGridColumn<Renderer, String> hostColumn = new PrintGridColumn<Renderer, String>(
		new PrintGridTextCell(false)) {
	    @Override
	    public String getValue(Renderer renderer) {
		return renderer.getHostName();
	    }
	};

	grid.getTable().addColumn(hostColumn,
		rm.getString("renderers.column.host"));

	PrintGridColumn<Renderer, String> stateColumn = new PrintGridColumn<Renderer, String>(
		new PrintGridTextCell(false)) {
	    @Override
	    public String getValue(Renderer renderer) {
		// The state's enum name picks the label; for example ACTIVE becomes the
		// renderers.state.active string.
		return getLocalizedStateText(renderer.getRendererState()
			.toString());
	    }
	};

	grid.getTable().addColumn(stateColumn,
		rm.getString("renderers.column.state"));

	PrintGridColumn<Renderer, String> secureSettingColumn = new PrintGridColumn<Renderer, String>(
		new PrintGridTextCell(false)) {
	    @Override
	    public String getValue(Renderer renderer) {
		// The secure flag chooses between the true and false secure strings.
		if (renderer.getSecureServer()) {
		    return rm.getString("renderers.secure.true");
		}
		return rm.getString("renderers.secure.false");
	    }
	};

	grid.getTable().addColumn(secureSettingColumn,
		rm.getString("renderers.column.secure"));


	PrintGridColumn<Renderer, String> formatSColumn = new PrintGridColumn<Renderer, String>(
		new PrintGridTextCell(false)) {
	    @Override
	    public String getValue(Renderer renderer) {



		return renderer.getSupportedFormats();
	    }
	};


	grid.getTable().addColumn(formatSColumn, rm.getString("renderers.column.formats"));


    }

    /**
     * Maps a known state name to its localized text. Any other name, for example UNKNOWN, comes
     * back unchanged.
     */
    private String getLocalizedStateText(String state) {
	if ("PRE_CREATION".equals(state)) {
	    return rm.getString("renderers.state.precreation");
	} else if ("CREATED".equals(state)) {
	    return rm.getString("renderers.state.created");
	} else if ("CREATION_FAILED".equals(state)) {
	    return rm.getString("renderers.state.creationFailed");
	} else if ("ACTIVE".equals(state)) {
	    return rm.getString("renderers.state.active");
	} else if ("INACTIVE".equals(state)) {
	    return rm.getString("renderers.state.inactive");
	} else if ("DEAD".equals(state)) {
	    return rm.getString("renderers.state.dead");
	} else if ("DELETED".equals(state)) {
	    return rm.getString("renderers.state.deleted");
	} else if ("CONFIGURING".equals(state)) {
	    return rm.getString("renderers.state.configuring");
	} else if ("CONFIGURATION_FAILED".equals(state)) {
	    // CONFIGURATION_FAILED uses the key configuringFailed, not configurationFailed.
	    return rm.getString("renderers.state.configuringFailed");
	}
	return state;
    }

    private void initSelectionModel() {
	selectionModel = new MultiSelectionModel<Renderer>();
	selectionModel
		.addSelectionChangeHandler(new SelectionChangeEvent.Handler() {
		    public void onSelectionChange(SelectionChangeEvent event) {
			handleSelection();
		    }
		});
    }

    private void handleSelection() {
	// Copies the selection into a list so that both model kinds are handled the same way below.
	List<Renderer> selection = new ArrayList<Renderer>();

	if (selectionModel instanceof MultiSelectionModel) {
	    Set<Renderer> selectedSet = ((MultiSelectionModel<Renderer>) selectionModel)
		    .getSelectedSet();
	    selection.addAll(selectedSet);
	} else {
	    Renderer selectedItem = ((SingleSelectionModel<Renderer>) selectionModel)
		    .getSelectedObject();
	    if (selectedItem != null) {
		selection.add(selectedItem);
	    }
	}

	int selectionSize = selection.size();
	// With nothing selected, only add and reload stay usable.
	if (selectionSize == 0) {
	    editRendererBtn.setEnabled(false);
	    activateRendererBtn.setEnabled(false);
	    deleteRendererBtn.setEnabled(false);
	} else if (selectionSize == 1) {

	    // the local renderer can be edited but not activated or deleted

	    if (StringUtils.containsIgnoreCase(selection.get(0)
		    .getRendererName(), "local")
		    || StringUtils.startsWithIgnoreCase(selection.get(0)
			    .getHostName(), "127")) {
		editRendererBtn.setEnabled(true);
		activateRendererBtn.setEnabled(false);
		deleteRendererBtn.setEnabled(false);
	    } else {
		editRendererBtn.setEnabled(true);
		activateRendererBtn.setEnabled(true);

		// Only a single renderer that passes the local check triggers this presenter callback. It
		// runs after activate is enabled and before delete.
		getPresenter().onSelectingRenderer();

		deleteRendererBtn.setEnabled(true);
	    }

	} else if (selectionSize > 1) {
	    // Two or more selected renderers disable all three selection-based buttons.
	    editRendererBtn.setEnabled(false);
	    activateRendererBtn.setEnabled(false);
	    deleteRendererBtn.setEnabled(false);
	}

    }

    private void initGrid() {
	grid = new PrintGrid<Renderer>(clientInjector) {
	    {
		// Runs during PrintGrid construction, so selectionModel must already be assigned.
		getTable().setSelectionModel(RenderersView.this.selectionModel);
	    }
	};
	grid.setWidth("100%");

	// Sets the starting button state for an empty selection, with edit, activate and delete
	// disabled.
	handleSelection();

	content.add(grid);
    }

    public String getEmptyText() {
	return rm.getString("renderers.list.empty");
    }

    public void showProgressDialog(String title, String message) {
	// true shows the wait overlay; hideProgressDialog passes false with null texts to hide it.
	grid.showPleaseWait(title, message, true);
    }

    public void hideProgressDialog() {
	grid.showPleaseWait(null, null, false);
    }
}
