/*
 * Edits an object's pre-install schedule. A checkbox sets or clears one bit in the integer flags
 * attribute and turns the scheduler controls on or off. The schedule itself is kept in a separate
 * stream attribute as a list of little-endian 32-bit words. checkRights must run before
 * layoutControls, because disableControlIfNoRights reads the rights it fills in; layoutControls
 * must run before readData, which fills preCB and schedulePanel. readSchedule and writeSchedule
 * convert between the stream record (a type code, times in seconds, a day list) and ScheduleData
 * (milliseconds, hours and minutes), and saveData writes both attributes only after an edit.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleData;
import com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public final class PreInstallSchedulePanel extends AdminPage implements PanelModifyListener, ActionListener {
	/**
	 * Passed to SchedulerPanel as iFlags when either attribute lacks modify rights.
	 */
	public static final int DISABLE_CONTROLS = 8;
	private int flags;
	/**
	 * The one bit of the flags word that the checkbox mirrors: 2097152 is 1 << 21, so saveData
	 * changes only this bit and keeps every other flag bit.
	 */
	public static final int PRE_INSTALL_FLAG = 2097152;
	private SchedulerPanel schedulePanel;
	/**
	 * Set by checkbox clicks and by scheduler edits; while it is false, saveData writes nothing.
	 */
	private boolean modified;
	protected String attrName = "App:Pre Install Schedule";
	protected String attrNameFlags = "App:Flags";
	private NDSObjectAttribute attrib;
	private NDSObjectAttribute attribFlags;
	/**
	 * Rights come back in the order of the names requested in checkRights: index 0 is the schedule
	 * attribute and index 1 the flags attribute.
	 */
	private Rights[] rights;
	private boolean write;
	private boolean writeFlags;
	private ObjectEntry currentUser;
	private JCheckBox preCB;
	private boolean paintCalled = false;
	/**
	 * Element 0 is the type of the default schedule built in the constructor.
	 */
	private int[] scheduleTypesArray;
	private Schedule schedule;
	private final int MAX_SCHED_DAYS;
	private boolean fHasModifyRights;
	/**
	 * Stays 0 unless layoutControls sets DISABLE_CONTROLS.
	 */
	private int iFlags;

	public PreInstallSchedulePanel(InitSnapinInfo initinfo, AdminPageSnapin pagesnapin, NSObject obj) {
		super(initinfo, pagesnapin, obj);
		this.scheduleTypesArray = new int[] { 0, 14, 15 };
		this.MAX_SCHED_DAYS = 350;
		this.fHasModifyRights = false;
		this.modified = false;
		// If creation fails, the trace is printed and schedule stays null, and layoutControls then
		// hands that null to SchedulerPanel.
		try {
			this.schedule = Schedule.createSchedule(this.scheduleTypesArray[0]);
			this.schedule.setDefaults();
		} catch (Exception rde) {
			rde.printStackTrace();
			this.schedule = null;
		}

	}

	public void setActive(boolean active) {
		super.setActive(active);
	}

	public void paint(Graphics g) {
		if (!this.paintCalled) {
			this.paintCalled = true;
		}

		super.paint(g);
	}

	public void fixFocus() {
		super.fixFocus();
	}

	public boolean killActive() {
		return super.killActive();
	}

	public void shutdownSnapin() {
		// attrib stays null when readData found no schedule attribute and saveData never created
		// one.
		if (this.attrib != null) {
			this.attrib.removePropertyChangeListener(this);
		}

		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames() {
		return new String[] { this.attrName, this.attrNameFlags };
	}

	protected void checkRights() throws SPIException {
		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
		// Rights are taken for the identity logged in to the namespace, not for the object being
		// edited.
		this.currentUser = ns.getAuthenticatedIdentity(entry);
		String[] mParamList = new String[] { this.attrName, this.attrNameFlags };
		this.rights = ns.getPropertyEffectiveRights(entry, this.currentUser, mParamList);
		this.write = this.rights[0].hasWriteRights();
		this.writeFlags = this.rights[1].hasWriteRights();
	}

	protected void disableControlIfNoRights() {
		this.fHasModifyRights = true;

		// One attribute that cannot be modified is enough to clear the flag; for example, modify
		// rights on the schedule alone still disable the checkbox.
		for (int mPropIndex = 0; mPropIndex < this.rights.length; ++mPropIndex) {
			if (!((NDSPropertyRights) this.rights[mPropIndex]).canModify()) {
				this.fHasModifyRights = false;
			}
		}

		if (!this.fHasModifyRights) {
			this.preCB.setEnabled(false);
		}

	}

	protected void layoutControls() {
		this.preCB = new JCheckBox();
		Loc.setText(this.preCB, application.getString("ID_preInstallCBKey"));
		this.preCB.addActionListener(this);
		// This call must come after preCB is created, because it may disable preCB.
		this.disableControlIfNoRights();
		// DISABLE_CONTROLS asks the scheduler panel to show its controls read-only.
		if (!this.fHasModifyRights) {
			this.iFlags = DISABLE_CONTROLS;
		}

		// The panel starts with the constructor's default schedule; readSchedule replaces it when
		// a stored stream exists.
		this.schedulePanel = new SchedulerPanel(super.parentFrame, this.schedule, this.scheduleTypesArray, this.iFlags);
		this.schedulePanel.addPanelModifyListener(this);
		this.setLayout(new BorderLayout(10, 10));
		this.add(this.preCB, "North");
		JPanel distTypePanel = new JPanel();
		distTypePanel.setLayout(new BorderLayout());
		distTypePanel.setBorder(new EtchedBorder());
		this.schedulePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		distTypePanel.add(this.schedulePanel, "Center");
		this.add(distTypePanel, "Center");
	}

	protected void readData() {
		this.attribFlags = (NDSObjectAttribute) super.nsObj.getAttribute(this.attrNameFlags);
		if (this.attribFlags != null) {
			// For example, a flags value of 2097153 has bit 21 set, so the box is ticked.
			this.flags = CAttribReader.readINTEGER(this.attribFlags, this);
			if ((this.flags & PRE_INSTALL_FLAG) != 0) {
				this.preCB.setSelected(true);
			} else {
				this.preCB.setSelected(false);
			}
		}

		this.attrib = (NDSObjectAttribute) super.nsObj.getAttribute(this.attrName);
		// If the stream is absent or fails to read, the default schedule stays in place.
		if (this.attrib != null) {
			try {
				InputStream is = CAttribReader.readSTREAM(this.attrib, this);
				if (is != null) {
					DataInputStream dataIn = new DataInputStream(is);
					this.readSchedule(dataIn);
					dataIn.close();
				}
			} catch (SPIException e) {
				(new NSPIExceptionMsgBox(super.shell, e, application.getString("ERROR"))).setVisible(true);
				this.fixFocus();
			} catch (IOException e) {
				;
			}
		}

		// The scheduler controls are enabled only while the checkbox is ticked.
		ZenApp.recursiveSetEnabled(this.preCB.isSelected(), this.schedulePanel);
	}

	/**
	 * Reads eleven header words and then as many day words as the ninth word gives. After any of
	 * the caught exceptions, the schedule already in the panel is kept, and the cursor is restored
	 * in every case.
	 */
	private void readSchedule(DataInputStream dataIn) {
		Cursor oldcurs = super.propertyBook.getComponent().getCursor();
		Cursor newcurs = new Cursor(Cursor.WAIT_CURSOR);
		super.propertyBook.getComponent().setCursor(newcurs);
		ScheduleData schedData = new ScheduleData();

		try {
			byte[] b4 = new byte[4];
			dataIn.readFully(b4);
			int type = this.Readnuint32(b4);
			dataIn.readFully(b4);
			int flags = this.Readnuint32(b4);
			dataIn.readFully(b4);
			int residual = this.Readnuint32(b4);
			dataIn.readFully(b4);
			int residual2 = this.Readnuint32(b4);
			dataIn.readFully(b4);
			int day_start_time = this.Readnuint32(b4);
			dataIn.readFully(b4);
			int day_end_time = this.Readnuint32(b4);
			dataIn.readFully(b4);
			int random_dela = this.Readnuint32(b4);
			dataIn.readFully(b4);
			int days_of_week = this.Readnuint32(b4);
			dataIn.readFully(b4);
			int specific_dayCount = this.Readnuint32(b4);
			// the two following fields are read but not used
			dataIn.readFully(b4);
			this.Readnuint32(b4);
			dataIn.readFully(b4);
			this.Readnuint32(b4);
			int[] schedARRAY = new int[specific_dayCount];

			for (int m = 0; m < specific_dayCount; ++m) {
				dataIn.readFully(b4);
				schedARRAY[m] = this.Readnuint32(b4);
			}

			TimeZone.getDefault().getRawOffset();
			schedData.m_flags = flags;
			// Stored times are in seconds and ScheduleData uses milliseconds; for example, 1000
			// becomes 1,000,000.
			schedData.m_dueTime = (long) residual * 1000L;
			schedData.m_lastDueTime = (long) residual2 * 1000L;
			// The value is seconds since midnight; for example, 30600 gives 8 hours and (30600 −
			// 28800) / 60 = 30 minutes.
			schedData.m_beginHour = day_start_time / 3600;
			schedData.m_beginMinute = (day_start_time - schedData.m_beginHour * 3600) / 60;
			schedData.m_endHour = day_end_time / 3600;
			schedData.m_endMinute = (day_end_time - schedData.m_endHour * 3600) / 60;
			// Seconds become whole minutes: 900 gives 15.
			schedData.m_repeatMinutes = random_dela / 60;
			schedData.m_daysBitmap = days_of_week;
			schedData.m_specifiedDays = new long[specific_dayCount];

			for (int m = 0; m < specific_dayCount; ++m) {
				schedData.m_specifiedDays[m] = (long) schedARRAY[m] * 1000L;
			}

			// Stored type 3 becomes scheduler type 14. Type 1 becomes 15 with all seven low bitmap
			// bits set. Type 2 becomes 15 and keeps the stored bitmap. Any other code leaves
			// m_type untouched here.
			if (type == 3) {
				schedData.m_type = 14;
			} else if (type == 1) {
				schedData.m_type = 15;
				schedData.m_daysBitmap = 127;
			} else if (type == 2) {
				schedData.m_type = 15;
			}

			this.schedule = Schedule.createSchedule(schedData);
			this.schedulePanel.setSchedule(this.schedule);
		} catch (ScheduleCreationException e) {
			;
		} catch (EOFException e) {
			;
		} catch (IOException e) {
			;
		}

		super.propertyBook.getComponent().setCursor(oldcurs);
	}

	/**
	 * Builds an int from four bytes, least significant first: {0x10, 0, 0, 0} gives 16. The result
	 * is a Java int, so a top byte of 0x80 or more gives a negative value.
	 */
	protected int Readnuint32(byte[] cb) {
		int num = 0;
		return (num | (cb[3] & 255) << 24 | (cb[2] & 255) << 16 | (cb[1] & 255) << 8 | cb[0] & 255) >>> 0;
	}

	public void actionPerformed(ActionEvent e) {
		// Toggling the checkbox enables or disables the scheduler and marks the page as changed,
		// so saveData will write.
		if (e.getSource() == this.preCB) {
			ZenApp.recursiveSetEnabled(this.preCB.isSelected(), this.schedulePanel);
			super.propertyBook.setModified(true, super.pageSnapin);
			this.modified = true;
		}

	}

	public void panelModified(PanelModifyEvent e) {
		// Scheduler edits mark the page as changed in the same way the checkbox does.
		super.propertyBook.setModified(true, super.pageSnapin);
		this.modified = true;
	}

	public boolean saveData() {
		// The panel's current schedule is always taken, even when nothing was modified.
		this.schedule = this.schedulePanel.getSchedule();
		if (this.modified) {
			try {
				if (this.preCB.isSelected()) {
					// For example, flags 5 with the box ticked become 2097157; unticking clears
					// only bit 21.
					this.flags |= PRE_INSTALL_FLAG;
				} else {
					this.flags &= ~PRE_INSTALL_FLAG;
				}

				// Creates the attribute when readData found none; otherwise it updates the
				// existing one.
				if (this.attribFlags == null) {
					this.attribFlags = CAttribCreator.createINTEGER(super.nsObj, this.attrNameFlags, this.flags, null);
				} else {
					CAttribModifier.modifyINTEGER(this.attribFlags, this.flags);
				}

				// The whole record is built in memory so it can be stored as one byte array.
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				DataOutputStream writeData = new DataOutputStream(buf);
				this.writeSchedule(writeData);
				if (this.attrib == null) {
					this.attrib = CAttribCreator.createSTREAM(super.nsObj, this.attrName, buf.toByteArray(), null);
				} else {
					CAttribModifier.modifySTREAM(this.attrib, buf.toByteArray());
				}
			} catch (SPIException e) {
				(new NSPIExceptionMsgBox(super.shell, e, application.getString("DATA_NOT_SAVED")))
						.setVisible(true);
				this.fixFocus();
				// Returning false reports that the save failed, after the message box has been
				// shown.
				return false;
			}
		}

		return true;
	}

	/**
	 * Does the reverse of readSchedule. Scheduler type 14 is stored as type 3, and type 15 as type
	 * 1 or 2 depending on the bitmap. Other types are stored as eleven zero words.
	 */
	public void writeSchedule(DataOutputStream dataOut) {
		Cursor oldcurs = super.propertyBook.getComponent().getCursor();
		Cursor newcurs = new Cursor(Cursor.WAIT_CURSOR);
		super.propertyBook.getComponent().setCursor(newcurs);
		TimeZone.getDefault().getRawOffset();
		ScheduleData schedData = this.schedulePanel.getSchedule().getScheduleData();
		if (schedData.m_type == 14) {
			// The second time word holds the latest of the due time and all specified days; for
			// example, a due time of 5000 ms with days of 3000 and 9000 ms stores 9.
			long latestDueTime = schedData.m_dueTime;

			for (int k = 0; k < schedData.m_specifiedDays.length; ++k) {
				if (schedData.m_specifiedDays[k] > latestDueTime) {
					latestDueTime = schedData.m_specifiedDays[k];
				}
			}

			this.Writenuint32(3, dataOut);
			this.Writenuint32(schedData.m_flags, dataOut);
			this.Writenuint32((int) (schedData.m_dueTime / 1000L), dataOut);
			this.Writenuint32((int) (latestDueTime / 1000L), dataOut);
			// Hours and minutes go back to seconds since midnight: 8:30 gives 30600.
			this.Writenuint32(schedData.m_beginHour * 3600 + schedData.m_beginMinute * 60, dataOut);
			this.Writenuint32(schedData.m_endHour * 3600 + schedData.m_endMinute * 60, dataOut);
			this.Writenuint32(schedData.m_repeatMinutes * 60, dataOut);
			// For type 3 the days word is always 127, whatever the bitmap holds.
			this.Writenuint32(127, dataOut);
			this.Writenuint32(schedData.m_specifiedDays.length, dataOut);
			this.Writenuint32(0, dataOut);
			// The eleventh word is the default time zone's raw UTC offset in seconds, negated; for
			// example, an offset of 3600000 ms gives −3600.
			this.Writenuint32((int) (-(long) TimeZone.getDefault().getRawOffset() / 1000L), dataOut);

			for (int k = 0; k < schedData.m_specifiedDays.length; ++k) {
				this.Writenuint32((int) (schedData.m_specifiedDays[k] / 1000L), dataOut);
			}

			// When the list has fewer than 350 entries, it is padded with zero words up to 350;
			// for example, 3 days are followed by 347 zeros.
			for (int k = schedData.m_specifiedDays.length; k < 350; ++k) {
				this.Writenuint32(0, dataOut);
			}
		} else if (schedData.m_type == 15) {
			int zenRef;
			// A full seven-bit bitmap is stored as type 1 with a days word of 0; readSchedule puts
			// 127 back when it reads type 1.
			if (schedData.m_daysBitmap == 127) {
				zenRef = 1;
				schedData.m_daysBitmap = 0;
				this.Writenuint32(zenRef, dataOut);
				this.Writenuint32(schedData.m_flags, dataOut);
				this.Writenuint32((int) (schedData.m_dueTime / 1000L), dataOut);
				this.Writenuint32((int) (schedData.m_lastDueTime / 1000L), dataOut);
				this.Writenuint32(schedData.m_beginHour * 3600 + schedData.m_beginMinute * 60, dataOut);
				this.Writenuint32(schedData.m_endHour * 3600 + schedData.m_endMinute * 60, dataOut);
				this.Writenuint32(schedData.m_repeatMinutes * 60, dataOut);
				this.Writenuint32(schedData.m_daysBitmap, dataOut);
				this.Writenuint32(schedData.m_specifiedDays.length, dataOut);
				this.Writenuint32(0, dataOut);
				// The zone word is written only when m_flags is 0; otherwise it is 0.
				if (schedData.m_flags == 0) {
					zenRef = (int) (-(long) TimeZone.getDefault().getRawOffset() / 1000L);
				} else {
					zenRef = 0;
				}

				this.Writenuint32(zenRef, dataOut);

				for (int k = 0; k < schedData.m_specifiedDays.length; ++k) {
					this.Writenuint32((int) (schedData.m_specifiedDays[k] / 1000L), dataOut);
				}

				for (int k = schedData.m_specifiedDays.length; k < 350; ++k) {
					this.Writenuint32(0, dataOut);
				}
			} else {
				// Any other bitmap is stored as type 2 with the bitmap written as it is.
				zenRef = 2;
				this.Writenuint32(zenRef, dataOut);
				this.Writenuint32(schedData.m_flags, dataOut);
				this.Writenuint32((int) (schedData.m_dueTime / 1000L), dataOut);
				this.Writenuint32((int) (schedData.m_lastDueTime / 1000L), dataOut);
				this.Writenuint32(schedData.m_beginHour * 3600 + schedData.m_beginMinute * 60, dataOut);
				this.Writenuint32(schedData.m_endHour * 3600 + schedData.m_endMinute * 60, dataOut);
				this.Writenuint32(schedData.m_repeatMinutes * 60, dataOut);
				this.Writenuint32(schedData.m_daysBitmap, dataOut);
				this.Writenuint32(schedData.m_specifiedDays.length, dataOut);
				this.Writenuint32(0, dataOut);
				if (schedData.m_flags == 0) {
					zenRef = (int) (-(long) TimeZone.getDefault().getRawOffset() / 1000L);
				} else {
					zenRef = 0;
				}

				this.Writenuint32(zenRef, dataOut);

				for (int k = 0; k < schedData.m_specifiedDays.length; ++k) {
					this.Writenuint32((int) (schedData.m_specifiedDays[k] / 1000L), dataOut);
				}

				for (int k = schedData.m_specifiedDays.length; k < 350; ++k) {
					this.Writenuint32(0, dataOut);
				}
			}
		} else {
			// readSchedule maps no scheduler type from the type word 0 written here.
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
			this.Writenuint32(0, dataOut);
		}

		super.propertyBook.getComponent().setCursor(oldcurs);
	}

	/**
	 * Writes the int least significant byte first: 30600 (0x7788) becomes 0x88, 0x77, 0x00, 0x00.
	 */
	protected void Writenuint32(int num, DataOutputStream dataOut) {
		byte[] cb = new byte[4];
		byte b0 = (byte) num;
		byte b1 = (byte) (num >>> 8);
		byte b2 = (byte) (num >>> 16);
		byte b3 = (byte) (num >>> 24);
		cb[0] = b0;
		cb[1] = b1;
		cb[2] = b2;
		cb[3] = b3;

		try {
			dataOut.write(cb);
		} catch (IOException e) {
			;
		}

	}
}
