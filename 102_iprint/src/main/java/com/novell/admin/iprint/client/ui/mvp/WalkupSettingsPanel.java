/*
 * Builds the job-hold settings form. Top to bottom it holds a spacer, a heading, and one labelled
 * row of three drop-down lists for days, hours and minutes, each followed by its unit label. Below
 * that come a note, an error label and the Cancel and Save & Close buttons. The panel attaches no
 * handlers of its own. Callers reach the lists, buttons and error label through the getters, wire
 * the clicks, read the chosen values and decide when the error shows.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.HasVerticalAlignment;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.novell.admin.iprint.client.resources.ResourceManager;

public class WalkupSettingsPanel extends VerticalPanel {
	private Button btnCancel;
	private Button btnSave;
	private ListBox listBoxHours;
	private ListBox listBoxMinutes;
	private ListBox listBoxDays;

	private Label labelError;

	public Label getLabelError() {
		return labelError;
	}

	final ResourceManager rm;

	/**
	 * Every visible string comes from the ResourceManager, so it must be usable here. Widgets are
	 * added in the order the VerticalPanel stacks them, and the duration row, note and error label
	 * all share one FlowPanel.
	 */
	public WalkupSettingsPanel(ResourceManager rm) {

		this.rm = rm;

		SimplePanel simplePanel = new SimplePanel();
		add(simplePanel);
		// The empty SimplePanel is there only to carry a 1em top margin that spaces the form from
		// whatever sits above it.
		simplePanel.getElement().getStyle().setProperty("margin-top", "1em");

		// ******** Job settings heading panel ***********

		FlowPanel JobHoldSettingsheadingPanel = new FlowPanel();
		JobHoldSettingsheadingPanel.setStyleName("backupSettings");

		Label settingsLabel = new Label(
				rm.getString("walkup.settings.job.settings"));
		settingsLabel.setStyleName("backup-settings-label");
		JobHoldSettingsheadingPanel.add(settingsLabel);

		add(JobHoldSettingsheadingPanel);

		// Expiry Settings panel********************

		final FlowPanel flowPanel = new FlowPanel();
		add(flowPanel);
		flowPanel.setStyleName("walkup-job-hold-duration");

		// A 1x2 grid puts the caption in column 0 and the lists with their unit labels in column
		// 1. The cell formatter calls further down left-align both cells and centre the caption
		// vertically.
		Grid grid = new Grid(1, 2);
		flowPanel.add(grid);
		grid.setSize("", "4rem");

		final Label lblJobTimeoutDuration = new Label(
				rm.getString("walkup.settings.label") + ":");
		lblJobTimeoutDuration.setStyleName("label-nv-table-key");
		grid.setWidget(0, 0, lblJobTimeoutDuration);

		FlowPanel expiryTimeContentPanel = new FlowPanel();
		expiryTimeContentPanel.setStyleName("expiry-time-label-content");
		grid.setWidget(0, 1, expiryTimeContentPanel);

		listBoxDays = new ListBox();
		// Each item's text equals its index, so a list's selected index is directly the number of
		// units: index 3 in the days list means 3 days. Days run 0 to 6, hours 0 to 23 and minutes
		// 0 to 59, and each list starts at 0.
		for (int i = 0; i < 7; i++) {
			listBoxDays.addItem(Integer.toString(i));
		}
		listBoxDays.setSelectedIndex(0);
		listBoxDays.setDirectionEstimator(true);
		expiryTimeContentPanel.add(listBoxDays);

		InlineLabel labelDays = new InlineLabel(
				rm.getString("walkup.settings.days"));
		expiryTimeContentPanel.add(labelDays);
		labelDays.setStyleName("expiry-time-label");

		listBoxHours = new ListBox();
		for (int i = 0; i < 24; i++) {
			listBoxHours.addItem(Integer.toString(i));
		}
		listBoxHours.setSelectedIndex(0);
		listBoxHours.setDirectionEstimator(true);
		expiryTimeContentPanel.add(listBoxHours);

		InlineLabel labelHours = new InlineLabel(
				rm.getString("walkup.settings.hours"));
		expiryTimeContentPanel.add(labelHours);
		labelHours.setStyleName("expiry-time-label");

		listBoxMinutes = new ListBox();
		for (int i = 0; i < 60; i++) {
			listBoxMinutes.addItem(Integer.toString(i));
		}
		listBoxMinutes.setSelectedIndex(0);
		expiryTimeContentPanel.add(listBoxMinutes);

		InlineLabel labelMinutes = new InlineLabel(
				rm.getString("walkup.settings.minutes"));
		labelMinutes.setStyleName("expiry-time-label");
		expiryTimeContentPanel.add(labelMinutes);

		grid.getCellFormatter().setVerticalAlignment(0, 0,
				HasVerticalAlignment.ALIGN_MIDDLE);
		grid.getCellFormatter().setHorizontalAlignment(0, 0,
				HasHorizontalAlignment.ALIGN_LEFT);

		grid.getCellFormatter().setHorizontalAlignment(0, 1,
				HasHorizontalAlignment.ALIGN_LEFT);

		Label labelNote = new Label(rm.getString("walkup.settings.note"));
		labelNote.setStyleName("walkup-settings-note");
		flowPanel.add(labelNote);

		// The message text is fixed at construction; only its visibility is toggled, here and in
		// setVisible.
		labelError = new Label(rm.getString("walkup.settings.error"));
		labelError.setStyleName("notfError");
		labelError.setVisible(false);
		flowPanel.add(labelError);

		FlowPanel bottomPanel = new FlowPanel();
		bottomPanel.setStyleName("walkup-settings-bottom-panel");
		add(bottomPanel);
		btnCancel = new Button(rm.getString("walkup.settings.cancel"));
		bottomPanel.add(btnCancel);
		btnCancel.setStyleName("iPrintButton");

		btnSave = new Button(rm.getString("walkup.settings.saveAndClose"));
		btnSave.setStyleName("iPrintButton");
		bottomPanel.add(btnSave);
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		labelError.setVisible(false);
	}

	public Button getBtnCancel() {
		return btnCancel;
	}

	public Button getBtnSave() {
		return btnSave;
	}

	public ListBox getListBoxHours() {
		return listBoxHours;
	}

	public ListBox getListBoxMinutes() {
		return listBoxMinutes;
	}

	public ListBox getListBoxDays() {
		return listBoxDays;
	}

}
