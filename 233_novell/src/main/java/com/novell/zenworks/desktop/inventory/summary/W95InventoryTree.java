/*
 * Builds, in its constructor, a fixed tree of InventoryNode entries beneath the root node, each
 * with a localized label from the inventory resource bundle and an icon. Most leaf entries also
 * receive a third string naming a summary method, such as getMouseSummary. Entries built without
 * it (software, hardware, system, disk, port, floppy, cdrominfo, harddisk) only group their
 * children. The root receives general, software, hardware, network and system in that order. The
 * hardware branch carries most of the nesting, down to disk with its floppy, hard disk and CD-ROM
 * groups.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class W95InventoryTree extends InventoryNode
{
	InventoryNode server;
	InventoryNode software;
	InventoryNode hardware;
	InventoryNode general;
	InventoryNode domainname;
	InventoryNode irq;
	InventoryNode user;
	InventoryNode system;
	InventoryNode componentID;
	InventoryNode othercomponent;
	InventoryNode driver;
	InventoryNode product;
	InventoryNode scannerinfo;
	InventoryNode operatingsystem;
	InventoryNode mouse;
	InventoryNode mousedriver;
	InventoryNode KB;
	InventoryNode display;
	InventoryNode displaydriver;
	InventoryNode modem;
	InventoryNode battery;
	InventoryNode powersupply;
	InventoryNode memory;
	InventoryNode cacheMemory;
	InventoryNode disk;
	InventoryNode bios;
	InventoryNode processor;
	InventoryNode adapter;
	InventoryNode adapterdriver;
	InventoryNode port;
	InventoryNode videocontroller;
	InventoryNode card;
	InventoryNode network;
	InventoryNode pcibus;
	InventoryNode dma;
	InventoryNode slot;
	InventoryNode motherboard;

	InventoryNode serialport;
	InventoryNode parallelport;
	InventoryNode fileSystem;
	InventoryNode soundcard;

	InventoryNode floppy;
	InventoryNode floppydrive;
	InventoryNode floppydisk;
	InventoryNode harddisk;
	InventoryNode harddiskinfo;
	InventoryNode harddiskdrive;
	InventoryNode backupdisk;
	InventoryNode backupdiskdrive;
	InventoryNode mappeddrive;
	InventoryNode cdrominfo;
	InventoryNode cdrom;
	InventoryNode cdromdrive;
	InventoryNode mif;

	//Constructor.
	public W95InventoryTree(String n, ImageIcon s)
	{
		// super must run first. The bundle field resource, declared at the end of the class, is
		// initialized right after super returns, so it is already loaded when the first node below
		// is built.
		super(n, s);

		// General
		general  = new InventoryNode(((String)resource.getObject("Key_String_General")), uicommon.getImageIcon("ComponentID.gif"), "getUCSSummary");	
		// Login details form the only child of general.
		domainname = new InventoryNode(((String)resource.getObject("Key_String_Domain")), uicommon.getImageIcon("logindetails.gif"), "getLoginSummary");
		general.add(domainname);	
	
		software  = new InventoryNode(((String)resource.getObject("Key_String_Software")), uicommon.getImageIcon("software.gif"));

		hardware  = new InventoryNode(((String)resource.getObject("Key_String_Hardware")), uicommon.getImageIcon("hardware.gif"));

		user  = new InventoryNode(((String)resource.getObject("Key_String_User")), uicommon.getImageIcon("User.gif"), "getUserSummary");

		network  = new InventoryNode(((String)resource.getObject("Key_String_Network")), uicommon.getImageIcon("network.gif"), "getNetworkSummary");

		system = new InventoryNode(((String)resource.getObject("Key_String_System")), uicommon.getImageIcon("Misc.gif"));

		// getString returns the same String that the getObject casts elsewhere produce. Either one
		// throws MissingResourceException when a key is absent from the bundle.
		componentID = new InventoryNode(resource.getString("Key_String_ComponentID"), uicommon.getImageIcon("ComponentID.gif"), "getComponentNameSummary");
		othercomponent = new InventoryNode(resource.getString("Key_String_OtherComponentID"), uicommon.getImageIcon("ComponentID.gif"), "getOtherDMISummary"); 
		componentID.add(othercomponent);
		
		// system is attached here and only gets its children further down, so this code does not
		// depend on a branch being complete before it is attached.
		add(general);
		add(software);
		add(hardware);
		add(network);
		add(system);

		irq  = new InventoryNode(((String)resource.getObject("Key_String_IRQ")), uicommon.getImageIcon("Irq.gif"), "getIRQSummary");

		dma  = new InventoryNode(((String)resource.getObject("Key_String_DMA")), uicommon.getImageIcon("DMA.gif"), "getDMASummary");

		slot  = new InventoryNode(((String)resource.getObject("Key_String_Slot")), uicommon.getImageIcon("sysslot.gif"), "getSlotSummary");

		motherboard  = new InventoryNode(((String)resource.getObject("Key_String_MotherBoard")), uicommon.getImageIcon("motherboard.gif"), "getMotherBoardSummary");

		cacheMemory  = new InventoryNode(((String)resource.getObject("Key_String_CacheMemory")), uicommon.getImageIcon("cache.gif"), "getSystemCacheSummary");

		// System children go in the order IRQ, cache memory, DMA, slot, motherboard, which differs
		// from the order they were created in.
		system.add(irq);
		system.add(cacheMemory);
		system.add(dma);
		system.add(slot);
		system.add(motherboard);


		product  = new InventoryNode(((String)resource.getObject("Key_String_Package")), uicommon.getImageIcon("Products.gif"), "getSoftwareVendors");

		operatingsystem  = new InventoryNode(((String)resource.getObject("Key_String_OS")), uicommon.getImageIcon("os.gif"), "getOperatingSystemSummary");

		scannerinfo  = new InventoryNode(((String)resource.getObject("Key_String_Scanner")), uicommon.getImageIcon("scannerInfo.gif"), "getInventoryScannerSummary");

		// The software branch holds package, operating system and scanner entries, in that order.
		software.add(product);
		software.add(operatingsystem);
		software.add(scannerinfo);

		mouse  = new InventoryNode(((String)resource.getObject("Key_String_Mouse")), uicommon.getImageIcon("mouse.gif"), "getMouseSummary");

		mousedriver  = new InventoryNode(((String)resource.getObject("Key_String_MouseDriver")), uicommon.getImageIcon("mouse.gif"), "getMouseDriverSummary");
		// Driver entries sit under their device: mouse driver under mouse here, and likewise for
		// display and network adapter below.
		mouse.add(mousedriver);

		KB  = new InventoryNode(((String)resource.getObject("Key_String_Keyboard")), uicommon.getImageIcon("keyboard.gif"), "getKeyboardSummary");


		memory  = new InventoryNode(((String)resource.getObject("Key_String_Memory")), uicommon.getImageIcon("memory.gif"), "getMemorySummary");

		processor  = new InventoryNode(((String)resource.getObject("Key_String_Processor")), uicommon.getImageIcon("processor.gif"), "getProcessorSummary");
				
		disk  = new InventoryNode(((String)resource.getObject("Key_String_Disk")), uicommon.getImageIcon("Disks.gif"));

		bios  = new InventoryNode(((String)resource.getObject("Key_String_BIOS")), uicommon.getImageIcon("bios.gif"), "getBIOSSummary");

		port  = new InventoryNode(((String)resource.getObject("Key_String_Port")), uicommon.getImageIcon("ports.gif"));

		
		card  = new InventoryNode(((String)resource.getObject("Key_String_Card")), uicommon.getImageIcon("adaptercard.gif"), "getCardSummary");

		pcibus  = new InventoryNode(((String)resource.getObject("Key_String_Bus")), uicommon.getImageIcon("Bus.gif"), "getBusSummary");

		display  = new InventoryNode(((String)resource.getObject("Key_String_Display")), uicommon.getImageIcon("display.gif"), "getMonitorSummary");

		displaydriver  = new InventoryNode(((String)resource.getObject("Key_String_DisplayDriver")), uicommon.getImageIcon("display.gif"), "getVideoDriverSummary");
		display.add(displaydriver);

		modem  = new InventoryNode(resource.getString("Key_String_Modem"), uicommon.getImageIcon("modem16.gif"), "getModemSummary");

		battery  = new InventoryNode(((String)resource.getObject("Key_String_Battery")), uicommon.getImageIcon("battery.gif"), "getBatterySummary");

		powersupply  = new InventoryNode(((String)resource.getObject("Key_String_PowerSupply")), uicommon.getImageIcon("powersupply.gif"), "getPowerSupplySummary");

		adapter  = new InventoryNode(resource.getString("Key_String_NetworkAdapter"), uicommon.getImageIcon("network.gif"), "getNICSummary");

		adapterdriver  = new InventoryNode(resource.getString("Key_String_NetworkAdapterDriver"), uicommon.getImageIcon("network.gif"), "getNetworkAdapterDriverSummary");
		adapter.add(adapterdriver);

		floppy  = new InventoryNode(((String)resource.getObject("Key_String_Floppy")), uicommon.getImageIcon("floppy.gif"));
 
		floppydisk  = new InventoryNode(((String)resource.getObject("Key_String_FloppyDisk")), uicommon.getImageIcon("floppy.gif"), "getFloppyDiskSummary");

		// The floppy group holds two entries, one for the physical disk summary and one for its
		// logical disks. The CD-ROM and hard disk groups below follow the same pattern.
		floppydrive  = new InventoryNode(((String)resource.getObject("Key_String_FloppyDrive")), uicommon.getImageIcon("floppy.gif"), "getFloppyDiskLogicalDisks");

		floppy.add(floppydisk);
		floppy.add(floppydrive);

		
		//CDROM
		cdrominfo  = new InventoryNode(((String)resource.getObject("Key_String_CDROM")), uicommon.getImageIcon("CD ROM.gif"));
		// The group and this first child share the Key_String_CDROM label. Only the child carries
		// a method name.
		cdrom  = new InventoryNode(((String)resource.getObject("Key_String_CDROM")), uicommon.getImageIcon("CD ROM.gif"), "getCDROMSummary");

		cdromdrive  = new InventoryNode(((String)resource.getObject("Key_String_CDROMDRIVE")), uicommon.getImageIcon("CD ROM.gif"), "getCDROMLogicalDisks");
		cdrominfo.add(cdrom);
		cdrominfo.add(cdromdrive);
	
		//HARDDISK
		harddisk  = new InventoryNode(((String)resource.getObject("Key_String_HardDisk")), uicommon.getImageIcon("Harddisk.gif"));
		// As with the CD-ROM pair, the group and this child share one label. The group ends up
		// with three children: this one, then the logical drives, then the local file system.
		harddiskinfo  = new InventoryNode(((String)resource.getObject("Key_String_HardDisk")), uicommon.getImageIcon("Harddisk.gif"),"getHardDiskSummary");

		fileSystem  = new InventoryNode(((String)resource.getObject("Key_String_LocalFileSystem")), uicommon.getImageIcon("Harddisk.gif"),"getLocalFileSystem");

		harddiskdrive  = new InventoryNode(((String)resource.getObject("Key_String_HardDiskDrive")), uicommon.getImageIcon("Harddisk.gif"),"getHardDiskLogicalDisks");
		harddisk.add(harddiskinfo);
		harddisk.add(harddiskdrive);
		harddisk.add(fileSystem);


		//BACKUPDISK
		backupdisk  = new InventoryNode(((String)resource.getObject("Key_String_BackUpDisk")), uicommon.getImageIcon("backupdisk.gif"), "getSCSIDriveSummary");
		backupdiskdrive  = new InventoryNode(((String)resource.getObject("Key_String_BackUpDiskDrive")), uicommon.getImageIcon("backupdisk.gif"), "getLogicalSCSIDrives");
		// Backup disk entries are added to disk first, so among disk's five children they come
		// before the floppy, hard disk and CD-ROM groups.
		disk.add(backupdisk);
		disk.add(backupdiskdrive);
		
		//SOUNDCARD
		 soundcard  = new InventoryNode(((String)resource.getObject("Key_String_SoundCard")), uicommon.getImageIcon("multimediacard.gif"), "getSoundCardSummary");

		disk.add(floppy);
		disk.add(harddisk);
		disk.add(cdrominfo);

		// Fifteen hardware children follow in this order. port is attached before its serial and
		// parallel children exist; those are added at the very end of the constructor.
		hardware.add(mouse);
		hardware.add(KB);
		hardware.add(display);
		hardware.add(bios);
		hardware.add(processor);
		hardware.add(modem);
		hardware.add(battery);
		hardware.add(powersupply);
		hardware.add(memory);
		hardware.add(disk);
		hardware.add(port);
		hardware.add(pcibus);
		hardware.add(adapter);
		hardware.add(soundcard);
		hardware.add(card);



		serialport  = new InventoryNode(((String)resource.getObject("Key_String_SerialPort")), uicommon.getImageIcon("serialport.gif"), "getSerialPortSummary");
		parallelport  = new InventoryNode(((String)resource.getObject("Key_String_ParallelPort")), uicommon.getImageIcon("parallelport.gif"), "getParallelPortSummary");
		
		port.add(serialport);
		port.add(parallelport);

		
	}

	/**
	 * Loaded for each new tree. If the bundle cannot be found, getBundle throws
	 * MissingResourceException and construction fails.
	 */
	ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
}
