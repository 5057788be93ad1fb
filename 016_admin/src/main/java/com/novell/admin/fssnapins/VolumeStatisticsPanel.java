/*
 * Shows read-only statistics for a NetWare volume on an admin page. layoutControls builds two
 * columns: on the left, bar charts plus namespace and feature lists; on the right, grouped fields
 * for compressed, deleted and migrated files, plus volume type and block size labels. readData
 * then reads the page object's "Volume Information" attribute, wraps its first value component in
 * a VolumeInformationFacade and fills the widgets from it. layoutControls must run before
 * readData, because readData writes into the widgets that layoutControls creates. Sizes are shown
 * in KB, MB, GB or TB by dividing by 1024 per step, and the unit table starts at KB.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.nw.NWFSNamespace;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.admin.ns.fs.nw.VolumeInformationFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NBarChartPanel;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Label;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public final class VolumeStatisticsPanel extends AdminPage implements PropertyChangeListener
{
    /**
     * Divisor for each unit step; both scaling loops in readData divide by it once per step.
     */
    private static long ONE_K       = 1024;
    /**
     * A value at or above this in its current unit is moved up one unit, so a displayed scaled
     * value stays below 1024 unless the TB cap stops the loop.
     */
    private static long HIGHWATERMARK = ONE_K;

    /**
     * Indexed by powerCount - 1. The loops in readData cap the count at 4, which keeps the index
     * in 0..3, with 0 meaning no division took place.
     */
    private String[] powerStrings = {"KB", "MB", "GB", "TB" };

    /**
     * Static and loaded in layoutControls; the overridden getPreferredSize methods read these at
     * layout time, so every instance sees the latest loaded values.
     */
    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    /**
     * Loaded from resources and then reduced by 5 before the scroll panes use it as their
     * preferred height.
     */
    public static int DESCRIPTION_HEIGHT;

    private NSizedTextField totalCompressedFilesTF;
    private NSizedTextField totalUncompressedSizeTF;
    private NSizedTextField compressedSizeTF;
    private NSizedTextField totalDeletedFilesTF;
    private NSizedTextField unpurgableTF;
    private NSizedTextField purgableTF;
    private NSizedTextField aveCompressedSizeTF;
    private NTitledPanel    compressPanel;
    private JLabel    compressCountL;
    private JLabel    uncompressL;
    private JLabel    compressL;
    private JLabel    aveCompressL;
    
    private NSizedTextField totalMigratedFilesTF;
    private NSizedTextField migratedSizeTF;
    private JLabel         migrateCountL;
    private JLabel         migrateSizeL;
    private NTitledPanel    migratedPanel;
    
    private NSizedTextArea  nameSpacesTA;
    private NSizedTextArea  featuresTA;

    private NBarChartPanel usageNBar;
    private NBarChartPanel entriesNBar;

    private Label volumeTypeL;
    private Label blockSizeL;

    private long totalCompressedFiles;
    private long uncompressedSpace;
    private long compressedSpace;
    
    /**
     * Stays null until readData finds the attribute; shutdownSnapin checks it for that reason.
     */
    private NWFSObjectAttribute volumeInfoAttrib = null;

    /**
     * Filled by checkRights with the object's effective rights.
     */
    private Rights rights;

    /**
     * Created in readData from the first value component of the attribute.
     */
    private VolumeInformationFacade volumeInfoFacade = null;

    // ------------------------------------------------------------
    // Method                            shutdownSnapin
    //
    // Description        This method is called when the application is shutting
    //                    down the snapin.
    // ------------------------------------------------------------
    public void shutdownSnapin()
    {
        // readData may not have run, or the object may have no such attribute, so the field can
        // still be null here.
        if (volumeInfoAttrib != null)
        {
            volumeInfoAttrib.removePropertyChangeListener(this);
        }
    }

    /**
     * Builds every widget and panel. Each text field is made read-only and right-aligned because
     * the page only displays values. readData expects every field assigned here to be non-null.
     */
    public void layoutControls()
    {
        totalCompressedFilesTF = new NSizedTextField(32);
        totalUncompressedSizeTF = new NSizedTextField(32);
        compressedSizeTF = new NSizedTextField(32);
        aveCompressedSizeTF = new NSizedTextField(32);
        totalDeletedFilesTF = new NSizedTextField(32);
        totalMigratedFilesTF = new NSizedTextField(32);
        migratedSizeTF = new NSizedTextField(32);
        unpurgableTF = new NSizedTextField(32);
        purgableTF = new NSizedTextField(32);
        nameSpacesTA = new NSizedTextArea(256);
        nameSpacesTA.setEditable( false );
        featuresTA = new NSizedTextArea(256);
        featuresTA.setEditable( false );
        totalCompressedFilesTF.setEditable( false );
        totalCompressedFilesTF.setHorizontalAlignment(JTextField.RIGHT);
        totalUncompressedSizeTF.setEditable( false );
        totalUncompressedSizeTF.setHorizontalAlignment(JTextField.RIGHT);
        compressedSizeTF.setEditable( false );
        compressedSizeTF.setHorizontalAlignment(JTextField.RIGHT);
        totalDeletedFilesTF.setEditable( false );
        totalDeletedFilesTF.setHorizontalAlignment(JTextField.RIGHT);
        unpurgableTF.setEditable( false );
        unpurgableTF.setHorizontalAlignment(JTextField.RIGHT);
        purgableTF.setEditable( false );
        purgableTF.setHorizontalAlignment(JTextField.RIGHT);
        aveCompressedSizeTF.setEditable( false );
        aveCompressedSizeTF.setHorizontalAlignment(JTextField.RIGHT);
        totalMigratedFilesTF.setEditable( false );
        totalMigratedFilesTF.setHorizontalAlignment(JTextField.RIGHT);
        migratedSizeTF.setEditable( false );
        migratedSizeTF.setHorizontalAlignment(JTextField.RIGHT);

        // Horizontal gap of 15 between the left column (WEST) and the right column (CENTER).
        JPanel mainPanel = new JPanel (new BorderLayout(15,0));

        // Each resource must be an Integer: any other type throws ClassCastException, and a null
        // result throws NullPointerException on intValue.
        RIGHT_PANEL_WIDTH = ((Integer)FileSystem.getObject("KEY_RIGHT_PANEL_WIDTH")).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer)FileSystem.getObject("KEY_RIGHT_PANEL_HEIGHT")).intValue();
        DESCRIPTION_HEIGHT = ((Integer)FileSystem.getObject("KEY_DESCRIPTION_HEIGHT")).intValue();

        // Shrinks both description scroll panes, since they share this height.
        DESCRIPTION_HEIGHT -= 5;

        JPanel leftPanel = new JPanel (new NVerticalFlowLayout(true,3));
        // Both charts start with total and used at 0 and a blank units string; readData replaces
        // all three for usage and the totals for entries.
        leftPanel.add(usageNBar = new NBarChartPanel(
                      FileSystem.getString("KEY_TOTAL_DIR_SPACE"),0,0,
                      " ", Color.red));
        leftPanel.add(entriesNBar = new NBarChartPanel(
                FileSystem.getString("KEY_TOTAL_DIR_ENTRIES"),0,0,
                " ", Color.blue));

        JPanel namespancesPanel = new JPanel(new BorderLayout(5,3));
        namespancesPanel.add(new JLabel(FileSystem.getString("KEY_NAME_SPACES")),
                             BorderLayout.NORTH);

        // Preferred size is pinned to the panel width and description height, so the list does not
        // size itself to its text. Alignment 0.0 asks layouts that honor X alignment to keep it
        // left-aligned. Vertical scrolling is always on and horizontal scrolling is off.
        JScrollPane nameSpacesSP = 
                    new JScrollPane(
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER )
                            {
                                public Dimension getPreferredSize()
                                {
                                    return new Dimension(
                                            RIGHT_PANEL_WIDTH,
                                            DESCRIPTION_HEIGHT);
                                }
                                public float getAlignmentX()
                                {
                                    return 0.0f;
                                }
                            };
        // The text area becomes the viewport view, so it scrolls inside the fixed-size pane.
        nameSpacesSP.getViewport().add(nameSpacesTA);
        namespancesPanel.add(nameSpacesSP,BorderLayout.CENTER);

        leftPanel.add(namespancesPanel);

        JPanel featuresPanel = new JPanel(new BorderLayout(5,3));
        featuresPanel.add(new JLabel(FileSystem.getString("KEY_INSTALLED_FEATURES")),
                                     BorderLayout.NORTH);

        // Same fixed size and alignment as the namespace pane, for the installed-features list.
        JScrollPane featuresSP =
                    new JScrollPane(
                             ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                             ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER )
                             {
                                 public Dimension getPreferredSize()
                                 {
                                     return new Dimension(
                                             RIGHT_PANEL_WIDTH,
                                             DESCRIPTION_HEIGHT);
                                 }
                                 public float getAlignmentX()
                                 {
                                     return 0.0f;
                                 }
                             };
        featuresSP.getViewport().add(featuresTA);
        featuresPanel.add(featuresSP,BorderLayout.CENTER);

        leftPanel.add(featuresPanel);

        JPanel rightPanel = new JPanel (new NVerticalFlowLayout(true,3));
        // Held in a field, together with its four labels, so readData can disable the whole group
        // when the volume has no compression.
        compressPanel = new NTitledPanel(FileSystem.getString("KEY_COMPRESSED_FILES"),
                               new BorderLayout(10,5));
        JPanel example1p = new JPanel(new NVerticalFlowLayout(true,5));
        // Goes through createPanel, whose layout branch depends on whether the control is an
        // NTextField, JPanel or NMved.
        example1p.add(createPanel(
                compressCountL = new JLabel(FileSystem.getString("KEY_COUNT")),
                totalCompressedFilesTF));
        example1p.add(createPanel(
                uncompressL = new JLabel(FileSystem.getString("KEY_TOTAL_UNCOMPRESSED_SIZE")),
                totalUncompressedSizeTF));
        example1p.add(createPanel(
                compressL = new JLabel(FileSystem.getString("KEY_COMPRESSED_SIZE")),
                compressedSizeTF));
        example1p.add(createPanel(
                aveCompressL = new JLabel(FileSystem.getString("KEY_AVERAGE_COMPRESSED_SIZE")),
                aveCompressedSizeTF));
        compressPanel.add(example1p, BorderLayout.CENTER);
        
        rightPanel.add(compressPanel);

        NTitledPanel example2p = new NTitledPanel(
                FileSystem.getString("KEY_DELETED_FILES"), new BorderLayout(10,5));

        // Three rows, with the column count derived from the rows. Each row places a label at
        // WEST, a fixed-size field at EAST and an empty Canvas at CENTER that takes the leftover
        // width, so the fields line up on the right.
        JPanel labelPanel2 = new JPanel(new GridLayout(3,0,5,5));
        JPanel fieldPanel2 = new JPanel(new BorderLayout(0,0));
        fieldPanel2.add(new JLabel(FileSystem.getString("KEY_COUNT")), BorderLayout.WEST);
        fieldPanel2.add(createTextField(totalDeletedFilesTF),BorderLayout.EAST);
        fieldPanel2.add(new Canvas(),BorderLayout.CENTER);
        labelPanel2.add(fieldPanel2);

        fieldPanel2 = new JPanel(new BorderLayout(0,0));
        fieldPanel2.add(new JLabel(FileSystem.getString("KEY_UNPURGABLE_SIZE")), BorderLayout.WEST);
        fieldPanel2.add(createTextField(unpurgableTF),BorderLayout.EAST);
        fieldPanel2.add(new Canvas(),BorderLayout.CENTER);
        labelPanel2.add(fieldPanel2);

        fieldPanel2 = new JPanel(new BorderLayout(0,0));
        fieldPanel2.add(new JLabel(FileSystem.getString("KEY_PURGABLE_SIZE")), BorderLayout.WEST);
        fieldPanel2.add(createTextField(purgableTF),BorderLayout.EAST);
        fieldPanel2.add(new Canvas(),BorderLayout.CENTER);
        labelPanel2.add(fieldPanel2);

        example2p.add(labelPanel2 , BorderLayout.CENTER);
        rightPanel.add(example2p);
        
        // Kept as a field, like its two labels, so readData can disable the group when migration
        // is off.
        migratedPanel = new NTitledPanel(
                FileSystem.getString("KEY_MIGRATED_FILES"),
                                         new BorderLayout(10,5));

        // Two rows, count and size, built the same way as the deleted-files rows.
        JPanel labelPanel3 = new JPanel(new GridLayout(2,0,5,5));
        JPanel fieldPanel3 = new JPanel(new BorderLayout(0,0));
        fieldPanel3.add(migrateCountL = new JLabel(FileSystem.getString("KEY_COUNT")), BorderLayout.WEST);
        fieldPanel3.add(createTextField(totalMigratedFilesTF),BorderLayout.EAST);
        fieldPanel3.add(new Canvas(),BorderLayout.CENTER);
        labelPanel3.add(fieldPanel3);

        fieldPanel3 = new JPanel(new BorderLayout(0,0));
        fieldPanel3.add(migrateSizeL = new JLabel(FileSystem.getString("KEY_MIGRATED_SIZE")), BorderLayout.WEST);
        fieldPanel3.add(createTextField(migratedSizeTF),BorderLayout.EAST);
        fieldPanel3.add(new Canvas(),BorderLayout.CENTER);
        labelPanel3.add(fieldPanel3);

        migratedPanel.add(labelPanel3 , BorderLayout.CENTER);
        rightPanel.add(migratedPanel);
 
        // AWT Labels start as a single space and get their text in readData.
        rightPanel.add(volumeTypeL = new Label(" "));
        rightPanel.add(blockSizeL = new Label(" "));

        // The left column keeps its preferred width at WEST; the right column takes the remaining
        // space.
        mainPanel.add( leftPanel, BorderLayout.WEST );
        mainPanel.add( rightPanel, BorderLayout.CENTER );
        
        // Added without a constraint, so under the BorderLayout set in the constructor it goes to
        // CENTER.
        this.add(mainPanel);

        // Fixed component names, independent of the localized label text.
        totalCompressedFilesTF.setName("TotalCompressedFiles");
        totalUncompressedSizeTF.setName("TotalUncompressedSize");
        compressedSizeTF.setName("CompressedSize");
        aveCompressedSizeTF.setName("AverageCompressedSize");
        totalDeletedFilesTF.setName("TotalDeletedFiles");
        totalMigratedFilesTF.setName("TotalMigratedFiles");
        migratedSizeTF.setName("MigratedSize");
        unpurgableTF.setName("Unpurgable");
        purgableTF.setName("Purgable");
        nameSpacesTA.setName("Namespace");
        featuresTA.setName("Features");
    }

    /**
     * Wraps the control in a panel with a fixed preferred and minimum size of ((RIGHT_PANEL_WIDTH
     * - 30) / 2) by RIGHT_PANEL_HEIGHT. For example, a width of 330 gives 150 pixels. The control
     * fills that panel through BorderLayout.CENTER.
     */
    private JPanel createTextField( Component control )
    {
        JPanel p = new JPanel(new BorderLayout(0,0))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(
                            (RIGHT_PANEL_WIDTH - 30)/2,
                            RIGHT_PANEL_HEIGHT);
            }
            // Minimum equals preferred, so layouts that honor minimum size cannot shrink the field
            // below it.
            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };
        p.add(control,BorderLayout.CENTER);
        return p;
    }

    /**
     * Puts a label and a control on one row. The branch chosen depends on the control's type.
     */
    private JPanel createPanel(
            JLabel tlabel,
            Component control)
    {
        JPanel p = new JPanel(new BorderLayout(5,0));

        // For text fields, panels and NMved controls, the control is boxed to the same fixed width
        // as in createTextField and placed at EAST, with the label at WEST.
        if (control instanceof NTextField ||
            control instanceof JPanel ||
            control instanceof NMved)
        {
            JPanel p1 = new JPanel(new BorderLayout(0,0))
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(
                            (RIGHT_PANEL_WIDTH - 30)/2,
                            RIGHT_PANEL_HEIGHT);
                }
                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };
            p1.add(control,BorderLayout.CENTER);
            p.add(tlabel,BorderLayout.WEST);
            p.add(p1,BorderLayout.EAST);
        }
        else
        {
            // For other controls, the label is pinned to the top of a west-side panel so that it
            // stays at the top edge when the control is taller. The control keeps its own
            // preferred size at EAST.
            JPanel p1 = new JPanel(new BorderLayout(0,0));
            p1.add(tlabel,BorderLayout.NORTH);

            p.add(p1,BorderLayout.WEST);
            p.add(control,BorderLayout.EAST);
        }

        return p;
    }

    // ------------------------------------------------------------
    // Method                            readData
    //
    // Description        This method is called to when the page should
    //                    read data and update the displayed controls.
    // ------------------------------------------------------------
    public void readData()
    {
        // Collects one line per enabled volume feature for the features list.
        StringBuffer keyBuffer = new StringBuffer();
        // Default-locale number format, limited to two fraction digits: 5.12345 is shown as 5.12,
        // and grouping separators are added, so 12345 becomes 12,345 in a US locale.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);

        // If the object has no such attribute, nothing below runs and the widgets keep their
        // layoutControls state.
        volumeInfoAttrib =
            (NWFSObjectAttribute)super.nsObj.getAttribute( "Volume Information" );

        if( volumeInfoAttrib != null )
        {
            Enumeration cve =
                volumeInfoAttrib.getValueComponents();

            // Only the first value component is read; an empty enumeration leaves the page
            // unfilled.
            if( cve.hasMoreElements())
            {
                volumeInfoFacade =
                    (VolumeInformationFacade)
                    (( ValueList )cve.nextElement()).createFacade();

                // Converted to float before scaling, so very large counts lose low-order digits,
                // which a display with two decimals does not show.
                float totalDSpace = (float)volumeInfoFacade.getTotalDirSpace();
                // Used space is derived as total minus free and is scaled alongside total, so the
                // bar's used-to-total ratio is unchanged by unit changes.
                float totalUsedSpace = totalDSpace - (float)volumeInfoFacade.getFreeDirSpace();

                // Starts at 1, which maps to the unit at index 0 (KB) when no division happens.
                int powerCount = 1;

                // Trace: total 5,242,880 becomes 5120 (count 2), then 5 (count 3), giving units
                // powerStrings[2] = GB. At count 4 the loop stops even if the value is still at
                // least 1024, so TB is the largest unit.
                while( powerCount < 4 && totalDSpace >= HIGHWATERMARK)
                {
                    totalDSpace /= ONE_K;
                    totalUsedSpace /= ONE_K;
                    powerCount++;
                }

                usageNBar.setTotal( totalDSpace );
                usageNBar.setUsed( totalUsedSpace );
                usageNBar.setUnits( powerStrings[ powerCount - 1] );

                // Directory entries are shown unscaled; the used count is total entries minus
                // unused entries.
                entriesNBar.setTotal( volumeInfoFacade.getTotalDirectoryEntries() );
                entriesNBar.setUsed( volumeInfoFacade.getTotalDirectoryEntries() -
                                     volumeInfoFacade.getUnusedDirectoryEntries() );

                // Features are appended in a fixed order, each followed by a newline; if no flag
                // is set, the list is set to an empty string.
                if( volumeInfoFacade.hasSubAllocation())
                {
                    keyBuffer.append( FileSystem.getString( 
                            "KEY_SUB_ALLOCATION" ) + "\n");
                }
                if( volumeInfoFacade.hasCompression())
                {
                    keyBuffer.append( FileSystem.getString( "KEY_DATA_COMPRESSION" ) + "\n");
                }
                if( volumeInfoFacade.hasMigration())
                {
                    keyBuffer.append( FileSystem.getString( "KEY_DATA_MIGRATION" ) + "\n");
                }
                if( volumeInfoFacade.hasAuditing() )
                {
                    keyBuffer.append( FileSystem.getString( "KEY_AUDITING" )+ "\n");
                }
                if( volumeInfoFacade.hasReadOnly() )
                {
                    keyBuffer.append( FileSystem.getString( "KEY_VOL_READ_ONLY" ) + "\n");
                }
                featuresTA.setText(keyBuffer.toString());
                // Moves the caret to the start so the top of the list is visible in the scroll
                // pane.
                featuresTA.setCaretPosition(0);

                if( volumeInfoFacade.hasCompression())
                {
                    float uncompressedSpace = (float)volumeInfoFacade.getUncompressedSpace();
                    float compressedSpace = (float)volumeInfoFacade.getCompressedSpace();
                    // Percent saved by compression, truncated toward zero. For example, compressed
                    // 300 and uncompressed 1000 give 100 - 30 = 70. If both are 0, the ratio is
                    // NaN and the cast yields 0; if only uncompressed is 0, the result is
                    // -Infinity, which casts to Long.MIN_VALUE.
                    long compressPercent = (long)(100.0f - (compressedSpace / uncompressedSpace) * 100.0f);

                    int compressPowerCount = 1;
                    // The unit is chosen from the compressed size alone, and uncompressed is
                    // divided the same number of times, so both share one unit. For example,
                    // compressed 800 and uncompressed 2000 stay unscaled and both display in KB.
                    while( compressPowerCount < 4 && compressedSpace >= HIGHWATERMARK)
                    {
                        compressedSpace /= ONE_K;
                        uncompressedSpace /= ONE_K;
                        compressPowerCount++;
                    }

                    totalCompressedFilesTF.setText(
                                numberFormat.format(volumeInfoFacade.getNumberOfCompressedDataStreams()));

                    // formatFloat combines the two-decimal number and the unit through a localized
                    // pattern.
                    compressedSizeTF.setText(
                                formatFloat(numberFormat.format(compressedSpace), 
                                            powerStrings[compressPowerCount - 1]));
                    totalUncompressedSizeTF.setText(
                                formatFloat(numberFormat.format(uncompressedSpace), 
                                            powerStrings[compressPowerCount - 1]));

                    // The percent from above is inserted into the localized percent pattern.
                    Object[] msgObj = {numberFormat.format(compressPercent)};
                    aveCompressedSizeTF.setText(
                        MessageFormat.format(
                            FileSystem.getString("KEY_PERCENT_FORMAT"), msgObj));
                }
                else
                {
                    // Greys out the whole compression group. Nothing in this class sets these back
                    // to enabled.
                    totalCompressedFilesTF.setEnabled( false );
                    totalUncompressedSizeTF.setEnabled( false );
                    compressedSizeTF.setEnabled(false);
                    aveCompressedSizeTF.setEnabled(false);
                    compressCountL.setEnabled( false );
                    uncompressL.setEnabled( false );
                    compressL.setEnabled(false);
                    aveCompressL.setEnabled(false);
                    compressPanel.setEnabled( false );
                }

                // The deleted-files count comes from the limbo data stream count.
                totalDeletedFilesTF.setText(
                    numberFormat.format(volumeInfoFacade.getNumberOfLimboDataStreams()));

                // The unpurgeable size is shown as a plain formatted number with no unit, unlike
                // the purgeable size below, which goes through NByteNumberFormatter.
                unpurgableTF.setText(
                    numberFormat.format(volumeInfoFacade.getUnpurgeableFilesSize()));

                NByteNumberFormatter byteFormat = new NByteNumberFormatter(
                        volumeInfoFacade.getPurgeableFilesSize());

                purgableTF.setText(byteFormat.getNumberWithUnits());

                // Migration fields are filled only when the volume reports migration; otherwise
                // the group is disabled in the same way as compression.
                if( volumeInfoFacade.hasMigration() )
                {
                    totalMigratedFilesTF.setText(
                        numberFormat.format(
                            volumeInfoFacade.getNumberOfMigratedDataStreams()));
                    
                    byteFormat = new NByteNumberFormatter(
                        volumeInfoFacade.getMigratedFilesSize());
            
                    migratedSizeTF.setText(byteFormat.getNumberWithUnits());
                }
                else
                {
                    totalMigratedFilesTF.setEnabled(false);
                    migratedSizeTF.setEnabled(false);
                    migrateCountL.setEnabled(false);
                    migrateSizeL.setEnabled(false);
                    migratedPanel.setEnabled(false);
                }

                // The volume type label shows one of two localized strings, depending on the
                // removable flag.
                if( volumeInfoFacade.getVolumeIsRemovable())
                {
                    volumeTypeL.setText( FileSystem.getString( "KEY_REMOVABLE" ) );
                }
                else
                {
                    volumeTypeL.setText( FileSystem.getString( "KEY_NON_REMOVABLE" ) );
                }

                ObjectEntry oe = super.nsObj.getObjectEntry();
                // Cast to the NetWare namespace type, because getVolumeNameSpaces is called on it.
                NWFSNamespace namespace =
                    (NWFSNamespace)oe.getObjectType().getNamespace();

                StringBuffer nameSpaces = new StringBuffer();
                // Any exception while listing namespaces is swallowed, and the namespace text area
                // keeps its previous content, which is empty on first load; the block size below
                // is still set.
                try
                {
                    String [] supportedNameSpaces =
                        namespace.getVolumeNameSpaces( oe );

                    for (int i=0; i < supportedNameSpaces.length; i++)
                    {
                        nameSpaces.append(
                            supportedNameSpaces[i] + "\n");
                    }
                    nameSpacesTA.setText(nameSpaces.toString());
                    nameSpacesTA.setCaretPosition( 0 );
                }
                catch( Exception e )
                {
                }
                
                // The block size is number-formatted and inserted into the localized block-size
                // pattern.
                Object [] msgObjs = {numberFormat.format(volumeInfoFacade.getBlockSize())};
                String blockSizeMsg = MessageFormat.format(
                     FileSystem.getString("KEY_BLOCK_SIZE"), msgObjs);

                blockSizeL.setText(blockSizeMsg);
            }
        }
    }

    /**
     * Passes the already formatted number as argument 0 and the unit as argument 1 to the
     * localized number pattern.
     */
    private String formatFloat( String value1, String units )
    {
        Object[] fpv = {value1, units};
        return MessageFormat.format(FileSystem.getString( "KEY_NUMBER_FORMAT" ), fpv);
    }

    /**
     * The page writes nothing back and always reports success.
     */
    public boolean saveData()
    {
        return true;
    }

    public void setupMOD() 
    {
    }

    /**
     * Declares the single attribute this page reads, matching the name looked up in readData.
     */
    public String[] getHandledAttributeNames()
    {
        String [] handled = new String[1];
        handled [0] = "Volume Information";
        return handled;
    }

    /**
     * Caches the current user's effective rights on the page object in the rights field, reaching
     * them through the file-system namespace of the object's type.
     */
    protected void checkRights()
        throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        FSNamespace namespace =
                    (FSNamespace)oe.getObjectType().getNamespace();
        rights = namespace.getObjectEffectiveRights(oe);
    }

    // ------------------------------------------------------------
    // Constructor                            VolumeStatisticsPanel
    //
    // Member variables:
    //
    //    initSnapinInfo Session and help context information for the page.
    //    pageSnapin     The snapin that owns this page.
    //    ds             The NSObject whose attributes are shown in this page.
    // ------------------------------------------------------------
    public VolumeStatisticsPanel(
            InitSnapinInfo initSnapinInfo,
            PageSnapin pageSnapin,
            NSObject ds )
    {
        // The snapin must be an AdminPageSnapin; any other PageSnapin throws ClassCastException
        // here.
        super( initSnapinInfo, (AdminPageSnapin)pageSnapin, ds );
        // BorderLayout lets layoutControls add the main panel without a constraint, which places
        // it at CENTER.
        this.setLayout( new BorderLayout() );
    }
}
