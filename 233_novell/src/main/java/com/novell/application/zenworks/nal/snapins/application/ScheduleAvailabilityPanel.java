/*
 * Property page that reads an application's availability schedule from the binary App:Schedule
 * attribute, shows it in a SchedulerPanel and writes it back when the user has changed it.
 * checkRights fetches the user's effective rights on the attribute, and layoutControls uses them
 * to build the scheduler panel read-only when modify rights are missing. readData parses the
 * stored little-endian DWORD record into a ScheduleData and pushes the resulting Schedule into the
 * panel, so the panel has to exist before it runs. Edits reported through panelModified set the
 * modified flag, and saveData serializes the panel's schedule with writeSchedule only when that
 * flag is set, creating the attribute if none was read.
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
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleData;
import com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.TimeZone;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public final class ScheduleAvailabilityPanel extends AdminPage implements PanelModifyListener
{

   private SchedulerPanel schedulePanel;

   private boolean modified;

   protected String attrName = "App:Schedule";

   private NDSObjectAttribute attrib;

   private Rights[] rights;

   private boolean write;

   private ObjectEntry currentUser;

   private boolean paintCalled = false;

   /**
    * Schedule types offered by the panel; 14 and 15 are the types that readSchedule and
    * writeSchedule map to the stored types 3, 1 and 2, while any other type is saved as an
    * all-zero header.
    */
   private int[] scheduleTypesArray =
   {
      0, 14, 15
   };
   private Schedule  schedule;
   /**
    * Number of specific-day slots in the stored record; writeSchedule pads with zero DWORDs up to
    * this count.
    */
   private final int MAX_SCHED_DAYS = 350;

   private boolean   fHasModifyRights=false;

   /**
    * Passed to SchedulerPanel; it stays 0 unless the user lacks modify rights, in which case it
    * holds DISABLE_CONTROLS.
    */
   private int iFlags;

   public static final int DISABLE_CONTROLS = 0x0008;

   public ScheduleAvailabilityPanel(InitSnapinInfo info, AdminPageSnapin parent, NSObject nsObj)
   {
      super(info, parent, nsObj);

      modified = false;
      try
      {
         // Starts from a default schedule of the first offered type; if creation fails the
         // schedule is null and that null is what layoutControls hands to SchedulerPanel.
         schedule = Schedule.createSchedule(scheduleTypesArray[0]);
         schedule.setDefaults();

      }
      catch(Exception NSOExc)
      {
         NSOExc.printStackTrace();
         schedule = null;
      }
   }

   // PanelModifyListener callback
   public void panelModified(PanelModifyEvent evt)
   {
      // Marks both the property book and this page as changed; saveData writes nothing unless this
      // has run at least once.
      propertyBook.setModified(true, pageSnapin);
      modified = true;
   }

   public void setActive(boolean active)
   {
      super.setActive(active);
   }

   public void paint(Graphics g)
   {
      if (!paintCalled)
      {
         paintCalled = true;

      }
      super.paint(g);
   }

   public void fixFocus()
   {
      super.fixFocus();
   }

   public boolean killActive()
   {
      return super.killActive();
   }

   public void shutdownSnapin()
   {
      // attrib is set only by readData or saveData, so it can still be null here when the
      // attribute never existed.
      if (attrib != null)
      {
         attrib.removePropertyChangeListener(this);
      }
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames()
   {
      String[] names =
      {
         attrName
      };
      return names;
   }

   protected void checkRights() throws SPIException
   {
      ObjectEntry p_object = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace) p_object.getObjectType().getNamespace();
      currentUser = ns.getAuthenticatedIdentity(p_object);
      rights = ns.getPropertyEffectiveRights(p_object, currentUser,
                  new String[]
                  {
                     attrName
                  });
      // Only the first rights entry is consulted because the request names just the one attribute.
      write = rights[0].hasWriteRights();
   }

   protected void disableControlIfNoRights()
   {
      // Reads the rights array that checkRights fills, so checkRights must run first; a single
      // entry without modify rights clears the flag.
      fHasModifyRights = true;
      for (int i = 0; i < rights.length; i++)
         if (!((NDSPropertyRights) rights[i]).canModify())
            fHasModifyRights = false;
   }

   protected void layoutControls()
   {
      disableControlIfNoRights();   //Enable or disable the write operations
      if (!fHasModifyRights)
         iFlags = DISABLE_CONTROLS;

      // The panel is built around the current schedule (the constructor's default until readData
      // replaces it) and is the source saveData later reads from.
      schedulePanel = new SchedulerPanel(parentFrame, schedule,scheduleTypesArray, iFlags);

      schedulePanel.addPanelModifyListener(this);

      Container contentPane = this;

      contentPane.setLayout(new BorderLayout(10, 10));


      Container titlePane = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      JLabel titleLabel = new JLabel(application.getString("ID_scheduleKey"));
      JComponent schedulePanelComp = schedulePanel;
      titlePane.add(titleLabel);
      contentPane.add(titlePane, BorderLayout.NORTH);

      JPanel schedulePanelHolder = new JPanel(new BorderLayout());
      schedulePanelHolder.setBorder(new EtchedBorder());
      schedulePanelComp.setBorder(new EmptyBorder(10, 10, 10, 10));
      schedulePanelHolder.add(schedulePanelComp, BorderLayout.CENTER);
      contentPane.add(schedulePanelHolder, BorderLayout.CENTER);

   }

   /**
    * A missing attribute leaves the default schedule in place; a null stream from the reader also
    * returns without changes, an SPIException is shown in a message box, and an IOException is
    * ignored.
    */
   protected void readData()
   {
      attrib = (NDSObjectAttribute) nsObj.getAttribute(attrName);

      if (attrib != null)
      {
         try
         {
            InputStream is = CAttribReader.readSTREAM(attrib, this);

            if (is == null)
            {
               return;
            }

            DataInputStream dis = new DataInputStream(is);

            readSchedule(dis);

            dis.close();
         }
         catch (SPIException spiExc)
         {
            (new NSPIExceptionMsgBox(shell, spiExc, application.getString("ERROR"))).setVisible(true);
            fixFocus();
            return;
         }
         catch (IOException ioExc)
         {
         }
      }
   }

   /**
    * @param inStream
    *
    * Read the schedule information in the object attribute
    * And construct a Schedule object
    */
   private void readSchedule(DataInputStream inStream)
   {
      Cursor oldcurs = propertyBook.getComponent().getCursor();
      Cursor wait = new Cursor(Cursor.WAIT_CURSOR);
      propertyBook.getComponent().setCursor(wait);

      int  iType = 0;
      int  iDaysBitMap = 0;
      int  iSchedFlags = 0;
      int  iDueTime = 0;
      int  iLastDueTime = 0;
      int  iStartTime = 0;
      int  iStopTime = 0;
      int  iRepeat = 0;
      int  iSpecificDays = 0;
      int  iCount = 0;
      int  iGMTFlag = 0;

      ScheduleData schedData = new ScheduleData();

      try
      {
         byte[] byteValue = new byte[4]; //DWORD

         // Read the attributes
         inStream.readFully(byteValue);
         iType = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iSchedFlags = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iDueTime = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iLastDueTime = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iStartTime = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iStopTime = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iRepeat = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iDaysBitMap = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iCount = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         iGMTFlag = Readnuint32(byteValue);
         inStream.readFully(byteValue);
         //have to read the gmt offset
         int iGMTOffset = Readnuint32(byteValue);
         (TimeZone.getDefault()).getRawOffset();
         iGMTOffset = 0;

         // A short stream ends here with an EOFException from readFully, which skips the rest and
         // keeps the old schedule.
         int[] byteValues = new int [iCount];

         //have to read the specificDays
         for (int i = 0;
            i < iCount;
            i++)
         {
            inStream.readFully(byteValue);
            byteValues[i] = Readnuint32(byteValue);
         }

         schedData.m_flags = iSchedFlags;
         schedData.m_dueTime = iDueTime;
         // Stored times are seconds; multiplying after the assignment gives milliseconds in the
         // field's own type.
         schedData.m_dueTime *= 1000;
         schedData.m_lastDueTime = iLastDueTime;
         schedData.m_lastDueTime *= 1000;
         // Start and stop are seconds past midnight; for example 30600 gives 30600 / 3600 = 8
         // hours and (30600 - 28800) / 60 = 30 minutes.
         schedData.m_beginHour = iStartTime / 3600;
         schedData.m_beginMinute = (iStartTime - (schedData.m_beginHour * 3600)) / 60;
         schedData.m_endHour = iStopTime / 3600;
         schedData.m_endMinute = (iStopTime - (schedData.m_endHour * 3600)) / 60;
         // Stored repeat is in seconds; 1800 becomes 30 minutes, and any leftover seconds are
         // dropped.
         schedData.m_repeatMinutes = iRepeat / 60;
         schedData.m_daysBitmap = iDaysBitMap;
         schedData.m_specifiedDays = new long[iCount];

         //have to read the specificDays
         for (int i = 0;
            i < iCount;
            i++)
         {
            schedData.m_specifiedDays[i] = byteValues[i];
            // Multiplying in the long array element lets large second counts become milliseconds
            // without int overflow; 1,000,000,000 seconds becomes 1,000,000,000,000 ms.
            schedData.m_specifiedDays[i] *= 1000;
         }

         // Stored type 3 maps to panel type 14, while types 1 and 2 both map to type 15; any other
         // stored type leaves m_type as ScheduleData sets it.
         if (iType == 3)
         {
            // Specified days
            schedData.m_type = 14;
         }
         else if (iType == 1)
         {
            schedData.m_type = 15;
            // Stored type 1 is written with a bitmap of 0, so the seven-day bitmap 0x7F is
            // restored here to mark every day.
            schedData.m_daysBitmap = 0x7F;
            // Daily
         }
         else if (iType == 2)
         {
            schedData.m_type = 15;
            // Selected days of the week
         }

         schedule = Schedule.createSchedule(schedData);
         // Replacing the panel's schedule requires layoutControls to have created schedulePanel
         // already.
         schedulePanel.setSchedule(schedule);

      }
      catch (ScheduleCreationException e)
      {
      }
      catch (EOFException EOFExc)
      {

      }
      catch (IOException IOExc)
      {

      }

      propertyBook.getComponent().setCursor(oldcurs);

   }  // end of readSchedule method

   /**
    * Assembles a little-endian unsigned 32-bit value, b[0] lowest; masking each byte with 0xFF
    * stops sign extension, so {0x10, 0x0E, 0, 0} gives 0x0E10 = 3600 and byte 0xFF contributes 255
    * rather than -1. Values at or above 2^31 come out negative as an int.
    */
   protected int Readnuint32(byte[] b)
   {
      int lsb   = 0x000000FF;
      int value = 0;
      int temp  = 0;
      temp  = (int) (b[0]);
      temp &= lsb;
      value = temp;
      temp  = (int) (b[1]);
      temp &= lsb;
      temp <<= 8;
      value |= temp;
      temp  = (int) (b[2]);
      temp &= lsb;
      temp <<= 16;
      value |= temp;
      temp  = (int) (b[3]);
      temp &= lsb;
      temp <<= 24;
      value |= temp;
      return (value);
   }

   public boolean saveData()
   {
      // The schedule is always taken from the panel, but the attribute is written only after a
      // reported modification; an SPIException shows a message box and returns false.
      schedule = schedulePanel.getSchedule();

      if (modified)
      {
         try
         {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            writeSchedule(dos);

            // With no attribute read by readData, a new stream attribute is created and kept so
            // later saves modify it instead.
            if (attrib == null)
            {
               attrib = CAttribCreator.createSTREAM(nsObj, attrName, baos.toByteArray(), null);
            }
            else
            {
               CAttribModifier.modifySTREAM(attrib, baos.toByteArray());
            }
         }
         catch (SPIException spiExc)
         {
            (new NSPIExceptionMsgBox(shell, spiExc, application.getString("DATA_NOT_SAVED"))).setVisible(true);
            fixFocus();
            return false;
         }
      }
      return true;
   }

   public void writeSchedule(DataOutputStream dos)
   {
      Cursor oldcurs = propertyBook.getComponent().getCursor();
      Cursor wait = new Cursor(Cursor.WAIT_CURSOR);
      propertyBook.getComponent().setCursor(wait);

      // getRawOffset is milliseconds ahead of UTC; it is written below negated and in seconds, so
      // UTC-5 (-18,000,000 ms) is written as 18000.
      int iGMTOffset = (TimeZone.getDefault()).getRawOffset();

      ScheduleData schedData = (schedulePanel.getSchedule()).getScheduleData();
      //set schedule data to the fields
      if (schedData.m_type == 14)
      {
         int iType = 3; //Specified days type
         int iSeconds = 0;
         // Last due time is the latest of the due time and all specific days; with due time
         // 100,000 ms and days {50,000, 300,000}, 300 seconds is written.
         long lLastDay = schedData.m_dueTime;
         for (int i = 0;
            i < schedData.m_specifiedDays.length;
            i++)
         {
            if (schedData.m_specifiedDays[i] > lLastDay)
               lLastDay = schedData.m_specifiedDays[i];
         }

         Writenuint32(iType, dos);   //Type
         Writenuint32(schedData.m_flags, dos);   //Flags
         Writenuint32((int) (schedData.m_dueTime / 1000), dos);   //Due Time
         Writenuint32((int) (lLastDay / 1000), dos);   //Last Due Time Time
         iSeconds = schedData.m_beginHour * 3600;
         iSeconds += schedData.m_beginMinute * 60;
         Writenuint32(iSeconds, dos);   //Start Time
         iSeconds = schedData.m_endHour * 3600;
         iSeconds += schedData.m_endMinute * 60;
         Writenuint32(iSeconds, dos);   //Stop Time
         iSeconds = schedData.m_repeatMinutes * 60;
         Writenuint32(iSeconds, dos);   //Repeat
         // The specified-days type always writes the all-days bitmap, and unlike types 1 and 2 it
         // writes the offset whatever the flags are.
         Writenuint32(0X007F, dos);   //Days bit map
         Writenuint32(schedData.m_specifiedDays.length, dos); //Number of specifc days
         Writenuint32(0, dos); //GMT flag

         //have to write the gmt offset
         Writenuint32((int) (-((long)iGMTOffset) / 1000), dos);

         for (int i = 0;
            i < schedData.m_specifiedDays.length;
            i++)
         {
             Writenuint32((int) (schedData.m_specifiedDays[i] / 1000), dos);
         }

         for (int i = schedData.m_specifiedDays.length;
            i < MAX_SCHED_DAYS;
            i++)
         {
             Writenuint32(0, dos);
         }
      }
      else if (schedData.m_type == 15)
      {
         if (schedData.m_daysBitmap == 0x007F)
         {
            int iType = 1;
            // The daily type is stored with a zero bitmap; readSchedule turns stored type 1 back
            // into 0x7F.
            schedData.m_daysBitmap = 0;
            int iCount = schedData.m_specifiedDays.length;
            int iSeconds = 0;

            Writenuint32(iType, dos);   //Type
            Writenuint32(schedData.m_flags, dos);   //Flags
            Writenuint32((int) (schedData.m_dueTime / 1000), dos);   //Due Time
            Writenuint32((int) (schedData.m_lastDueTime / 1000), dos);   //Last Due Time Time
            iSeconds = schedData.m_beginHour * 3600;
            iSeconds += schedData.m_beginMinute * 60;
            Writenuint32(iSeconds, dos);   //Start Time
            iSeconds = schedData.m_endHour * 3600;
            iSeconds += schedData.m_endMinute * 60;
            Writenuint32(iSeconds, dos);   //Stop Time
            iSeconds = schedData.m_repeatMinutes * 60;
            Writenuint32(iSeconds, dos);   //Repeat
            Writenuint32(schedData.m_daysBitmap, dos); //Days bit map
            Writenuint32(iCount, dos); //Number of specifc days
            Writenuint32(0, dos); //GMT flag

            //have to write the gmt offset
            int iGmtOffset = 0;
            // For types 1 and 2 the offset is written only when flags are 0; any other flag value
            // writes an offset of 0.
            if(schedData.m_flags == 0)
               iGmtOffset = (int) (-((long)iGMTOffset) / 1000);

            Writenuint32(iGmtOffset, dos);

            for (int i = 0;
               i < schedData.m_specifiedDays.length;
               i++)
            {
               Writenuint32((int) (schedData.m_specifiedDays[i] / 1000), dos);
            }

            // When there are more than MAX_SCHED_DAYS days this loop writes nothing, and every day
            // has already been written above.
            for (int i = schedData.m_specifiedDays.length;
               i < MAX_SCHED_DAYS;
               i++)
            {
               Writenuint32(0, dos);
            }
         }
         else
         {
            int iType = 2;
            int iCount = schedData.m_specifiedDays.length;
            int iSeconds = 0;

            Writenuint32(iType, dos);   //Type
            Writenuint32(schedData.m_flags, dos);   //Flags
            Writenuint32((int) (schedData.m_dueTime / 1000), dos);   //Due Time
            Writenuint32((int) (schedData.m_lastDueTime / 1000), dos);   //Last Due Time Time
            iSeconds = schedData.m_beginHour * 3600;
            iSeconds += schedData.m_beginMinute * 60;
            Writenuint32(iSeconds, dos);   //Start Time
            iSeconds = schedData.m_endHour * 3600;
            iSeconds += schedData.m_endMinute * 60;
            Writenuint32(iSeconds, dos);   //Stop Time
            iSeconds = schedData.m_repeatMinutes * 60;
            Writenuint32(iSeconds, dos);   //Repeat
            Writenuint32(schedData.m_daysBitmap, dos); //Days bit map
            Writenuint32(iCount, dos); //Number of specifc days
            Writenuint32(0, dos); //GMT flag

            //have to write the gmt offset
            int iGmtOffset = 0;
            if(schedData.m_flags == 0)
               iGmtOffset = (int) (-((long)iGMTOffset) / 1000);

            Writenuint32(iGmtOffset, dos);

            for (int i = 0;
            i < schedData.m_specifiedDays.length;
            i++)
            {
               Writenuint32((int) (schedData.m_specifiedDays[i] / 1000), dos);
            }

            for (int i = schedData.m_specifiedDays.length;
            i < MAX_SCHED_DAYS;
            i++)
            {
               Writenuint32(0, dos);
            }
         }

      }
      else    // Not a valid option, so write zeroes to create the attribute in
              // a null state.
      {
          Writenuint32(0, dos);
          Writenuint32(0, dos);
          Writenuint32(0, dos);
          Writenuint32(0, dos);
          Writenuint32(0, dos);
          Writenuint32(0, dos);
          Writenuint32(0, dos);
          Writenuint32(0, dos);
          Writenuint32(0, dos);
          Writenuint32(0, dos); //GMT flag
          Writenuint32(0, dos); //have to write the gmt offset

      }

      propertyBook.getComponent().setCursor(oldcurs);
   }


   /**
    * Writes value as four little-endian bytes, lowest first, matching Readnuint32; 3600 becomes
    * 0x10, 0x0E, 0x00, 0x00, and an IOException from the stream is ignored.
    */
   protected void Writenuint32(int value, DataOutputStream outStream)
   {
      byte[] byteArray = new byte[4];
      byte temp = 0;

      temp = (byte) value;
      byteArray[0] = temp;

      temp = (byte) (value >>> 8);
      byteArray[1] = temp;

      temp = (byte) (value >>> 16);
      byteArray[2] = temp;

      temp = (byte) (value >>> 24);
      byteArray[3] = temp;

      try
      {
         outStream.write(byteArray);
      }
      catch (IOException e)
      {
      }
   }

}
