/*
 * Builds a fixed navigation tree of inventory categories, with this node as the root. The
 * constructor creates two kinds of nodes and links them parent to child with add: category nodes,
 * which are plain InventoryNode objects with a label and an icon, and query nodes, which are
 * InventoryQueryNode objects that also take an identifier string. Labels come from the shared
 * QueryConstants.resources bundle. Icons come from uicommon.getImageIcon by file name. Nodes are
 * also kept in package-visible fields, so code in the same package can reach a particular entry
 * directly. Only the constructor adds nodes, so the tree's shape is set once construction
 * finishes.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.summary.InventoryNode;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * The name and icon passed in label this root node. Its direct children, in order, are General,
 * Software, Hardware, Network and System.
 */
public class W95InventoryTree
        extends InventoryNode
{
    /**
     * Each field assigned in the constructor holds the same node object that is placed in the
     * tree. A caller can therefore select or expand one category without searching the children.
     */
    InventoryNode software;
    InventoryNode hardware;
    InventoryNode cfgfile;
    InventoryNode user;
    InventoryNode system;
    InventoryNode irq;
    InventoryNode motherboard;
    InventoryNode slot;
    InventoryNode dma;
    InventoryNode general;
    InventoryNode ndsname;
    InventoryNode asset;
    InventoryNode domainname;
    InventoryNode client;
    InventoryNode driver;
    InventoryNode mousedriver;
    InventoryNode networkdriver;
    InventoryNode product;
    InventoryNode scannerinfo;

    //base software
    InventoryNode operatingsystem;

    //base hardware
    InventoryNode mouse;
    InventoryNode KB;
    InventoryNode powersupply;
    InventoryNode battery;
    InventoryNode videobios;
    InventoryNode displayadapter;
    InventoryNode modem;
    InventoryNode memory;
    InventoryNode virtual;
    InventoryNode cachememory;
    InventoryNode physicalmemory;
    InventoryNode disk;
    InventoryNode bios;
    InventoryNode processor;
    InventoryNode port;
    InventoryNode card;

    //base network
    InventoryNode network;

    //network
    InventoryNode ipaddress;
    InventoryNode subnetmask;
    InventoryNode ipxaddress;
    InventoryNode macaddress;
    InventoryNode niccard;
    InventoryNode dnsname;
    InventoryNode pcibus;
    InventoryNode environment;
    InventoryNode ntservice;
    InventoryNode serialport;
    InventoryNode parallelport;
    InventoryNode filesystem;
    InventoryNode soundcard;
    InventoryNode floppydisk;
    InventoryNode floppydiskdrive;
    InventoryNode harddisk;
    InventoryNode harddiskdrive;
    InventoryNode cdrom;
    InventoryNode cdromdrive;
    InventoryNode backupdisk;
    InventoryNode backupdiskdrive;
    InventoryNode mappeddrive;
    InventoryNode mif;

    /**
     * The constructor first passes name and icon to InventoryNode. The resource field initializer
     * runs only after super returns. That is why resource, though declared at the end of the
     * class, is already set when the first label is looked up. A key missing from the bundle makes
     * getObject or getString throw MissingResourceException, so the whole construction fails. A
     * non-String value throws ClassCastException, whether it comes through the explicit cast or
     * through getString.
     */
    public W95InventoryTree(String name, ImageIcon icon)
    {
        super(name, icon);

        // Software and Hardware are plain category nodes. They only group children and carry no
        // query identifier.
        software = new InventoryNode((String) this.resource.getObject("Key_String_Software"),
                uicommon.getImageIcon("software.gif"));
        hardware = new InventoryNode((String) this.resource.getObject("Key_String_Hardware"),
                uicommon.getImageIcon("hardware.gif"));

        // Unlike the other identifiers, which are bare words, this one contains literal double
        // quotes. The node is attached under General, after NDS name and asset.
        user = new InventoryQueryNode((String) this.resource.getObject("Key_String_User"),
                uicommon.getImageIcon("User.gif"),
                "\"User\"");

        network = new InventoryNode((String) this.resource.getObject("Key_String_Network"),
                uicommon.getImageIcon("network.gif"));

        // niccard is built with the network query nodes, but it is attached under Hardware further
        // down, not under Network.
        ipaddress = new InventoryQueryNode(this.resource.getString("Key_String_IPAddress"),
                uicommon.getImageIcon("network.gif"),
                "IPProtocolEndPoint");
        ipxaddress = new InventoryQueryNode(this.resource.getString("Key_String_IPXAddress"),
                uicommon.getImageIcon("network.gif"),
                "IPXProtocolEndPoint");
        macaddress = new InventoryQueryNode(this.resource.getString("Key_String_MacAddress"),
                uicommon.getImageIcon("network.gif"),
                "LanEndPoint");
        niccard = new InventoryQueryNode(this.resource.getString("Key_String_Adapter"),
                uicommon.getImageIcon("network.gif"),
                "EthernetAdapter");
        dnsname = new InventoryQueryNode(this.resource.getString("Key_String_DNS"),
                uicommon.getImageIcon("network.gif"),
                "DNSName");
        // Children appear in add order, not creation order: IP address, DNS name, IPX address, MAC
        // address.
        network.add(this.ipaddress);
        network.add(this.dnsname);
        network.add(this.ipxaddress);
        network.add(this.macaddress);

        // System is a category node whose four query children follow the add order below:
        // motherboard, IRQ, slot, DMA.
        system = new InventoryNode((String) this.resource.getObject("Key_String_System"),
                uicommon.getImageIcon("Misc.gif"));

        this.irq = new InventoryQueryNode(this.resource.getString("Key_String_IRQ"), uicommon.getImageIcon("Irq.gif"),
                "IRQ");
        this.motherboard = new InventoryQueryNode(this.resource.getString("Key_String_MotherBoard"),
                uicommon.getImageIcon("motherboard.gif"),
                "MotherBoard");
        this.slot = new InventoryQueryNode(this.resource.getString("Key_String_Slot"),
                uicommon.getImageIcon("sysslot.gif"),
                "Slot");
        this.dma = new InventoryQueryNode(this.resource.getString("Key_String_DMA"),
                uicommon.getImageIcon("DMA.gif"), "DMA");
        system.add(this.motherboard);
        system.add(this.irq);
        system.add(this.slot);
        system.add(this.dma);


        // General gathers identity entries: NDS name, asset (identifier SystemInfo) and the user
        // node built earlier.
        general = new InventoryNode(this.resource.getString("Key_String_General"),
                uicommon.getImageIcon("ComponentID.gif"));
        ndsname = new InventoryQueryNode(this.resource.getString("Key_String_NDSName"),
                uicommon.getImageIcon("ndsname.gif"), "NDSName");
        asset = new InventoryQueryNode(this.resource.getString("Key_String_Asset"),
                uicommon.getImageIcon("asset.gif"),
                "SystemInfo");
        general.add(this.ndsname);
        general.add(this.asset);

        general.add(this.user);
        // The five top-level categories are attached here. Software and Hardware are still empty
        // at this point. Their children are added further down to the same objects held in the
        // software and hardware fields.
        this.add(this.general);
        this.add(this.software);
        this.add(this.hardware);
        this.add(this.network);
        this.add(this.system);


        cfgfile = new InventoryQueryNode((String) this.resource.getObject("Key_String_Cfgfile"),
                uicommon.getImageIcon("ConfigFile.gif"),
                "ConfigurationFile");
        environment = new InventoryQueryNode((String) this.resource.getObject("Key_String_Environment"),
                uicommon.getImageIcon("environment.gif"),
                "EnvironmentVariableSetting");

        ntservice = new InventoryQueryNode((String) this.resource.getObject("Key_String_NTService"),
                uicommon.getImageIcon("service.gif"),
                "NTService");

        // client, product, operatingsystem and scannerinfo become direct query children of
        // Software.
        client = new InventoryQueryNode((String) this.resource.getObject("Key_String_NetWareClient"),
                uicommon.getImageIcon("drivers.gif"),
                "NetWareClient");
        product = new InventoryQueryNode((String) this.resource.getObject("Key_String_Package"),
                uicommon.getImageIcon("Products.gif"), "Product");
        operatingsystem = new InventoryQueryNode((String) this.resource.getObject("Key_String_OS"),
                uicommon.getImageIcon("os.gif"),
                "ZENOperatingSystem");
        scannerinfo = new InventoryQueryNode((String) this.resource.getObject("Key_String_Scanner"),
                uicommon.getImageIcon("scannerInfo.gif"),
                "InventoryScanner");

        // Driver is a nested category under Software. It holds the network adapter driver and
        // mouse driver query nodes.
        driver = new InventoryNode(this.resource.getString("Key_String_Driver"),
                uicommon.getImageIcon("drivers.gif"));

        networkdriver = new InventoryQueryNode(this.resource.getString("Key_String_NetworkAdapterDriver"),
                uicommon.getImageIcon("drivers.gif"),
                "NetworkAdapterDriver");
        mousedriver = new InventoryQueryNode(this.resource.getString("Key_String_MouseDriver"),
                uicommon.getImageIcon("drivers.gif"), "PointingDeviceDeviceDriver");
        driver.add(this.networkdriver);
        driver.add(this.mousedriver);


        // Software's children in order: product, operating system, scanner, NetWare client, then
        // the Driver subtree last.
        software.add(this.product);
        software.add(this.operatingsystem);
        software.add(this.scannerinfo);
        software.add(this.client);

        software.add(this.driver);


        mouse = new InventoryQueryNode((String) this.resource.getObject("Key_String_Mouse"),
                uicommon.getImageIcon("mouse.gif"),
                "PointingDevice");
        KB = new InventoryQueryNode((String) this.resource.getObject("Key_String_Keyboard"),
                uicommon.getImageIcon("keyboard.gif"),
                "ZENKeyboard");


        // Memory is a category node. Its three query children cover physical, virtual and cache
        // memory.
        memory = new InventoryNode((String) this.resource.getObject("Key_String_Memory"),
                uicommon.getImageIcon("memory.gif"));

        virtual = new InventoryQueryNode(this.resource.getString("Key_String_VirtualMemory"),
                uicommon.getImageIcon("memory.gif"),
                "VirtualMemory");
        cachememory = new InventoryQueryNode(this.resource.getString("Key_String_CacheMemory"),
                uicommon.getImageIcon("cache.gif"),
                "CacheMemory");
        // This bundle key contains a space, so the bundle must define exactly "Key_String_Physical
        // Memory" or construction throws.
        physicalmemory = new InventoryQueryNode(this.resource.getString("Key_String_Physical Memory"),
                uicommon.getImageIcon("memory.gif"),
                "Memory");

        // Physical memory is added first so it is listed above virtual and cache memory, even
        // though it was created after them.
        memory.add(this.physicalmemory);

        memory.add(this.virtual);
        memory.add(this.cachememory);


        // Processor uses the three-argument InventoryNode constructor with an identifier, as the
        // query nodes do. It is an anonymous subclass that overrides isLeaf to return false. It
        // therefore reports itself as a non-leaf although no children are added to it here, and a
        // tree view that relies on isLeaf shows it as expandable.
        this.processor = new InventoryNode((String) this.resource.getObject("Key_String_Processor"),
                uicommon.getImageIcon("processor.gif"), "Processor")
        {
            public boolean isLeaf()
            {
                return false;
            }
        };

        // Disk and Port are category nodes. BIOS, card, bus and the remaining hardware entries
        // below are query nodes.
        disk = new InventoryNode((String) this.resource.getObject("Key_String_Disk"),
                uicommon.getImageIcon("Disks.gif"));
        bios = new InventoryQueryNode((String) this.resource.getObject("Key_String_BIOS"),
                uicommon.getImageIcon("bios.gif"),
                "BIOS");
        port = new InventoryNode((String) this.resource.getObject("Key_String_Port"),
                uicommon.getImageIcon("ports.gif"));
        card = new InventoryQueryNode((String) this.resource.getObject("Key_String_Card"),
                uicommon.getImageIcon("adaptercard.gif"),
                "Card");
        pcibus = new InventoryQueryNode((String) this.resource.getObject("Key_String_Bus"),
                uicommon.getImageIcon("Bus.gif"),
                "Bus");
        videobios = new InventoryQueryNode((String) this.resource.getObject("Key_String_VideoBIOS"),
                uicommon.getImageIcon("display.gif"),
                "VideoBIOSElement");
        this.displayadapter = new InventoryQueryNode((String) this.resource.getObject("Key_String_DisplayAdapter"),
                uicommon.getImageIcon("display.gif"),
                "VideoAdapter");
        modem = new InventoryQueryNode((String) this.resource.getObject("Key_String_Modem"),
                uicommon.getImageIcon("modem16.gif"),
                "POTSModem");
        soundcard = new InventoryQueryNode((String) this.resource.getObject("Key_String_SoundCard"),
                uicommon.getImageIcon("multimediacard.gif"),
                "SoundCard");
        powersupply = new InventoryQueryNode((String) this.resource.getObject("Key_String_PowerSupply"),
                uicommon.getImageIcon("powersupply.gif"),
                "PowerSupply");
        battery = new InventoryQueryNode((String) this.resource.getObject("Key_String_Battery"),
                uicommon.getImageIcon("battery.gif"),
                "Battery");
        // Each storage kind comes as a pair that shares one icon: a physical node and a logical
        // drive node. For example, floppy gives PhysicalDiskette and LogicalDiskette. Backup disks
        // use SCSIDrive and LogicalSCSIDrive.
        floppydisk = new InventoryQueryNode((String) this.resource.getObject("Key_String_FloppyDisk"),
                uicommon.getImageIcon("floppy.gif"),
                "PhysicalDiskette");
        floppydiskdrive = new InventoryQueryNode((String) this.resource.getObject("Key_String_FloppyDiskDrive"),
                uicommon.getImageIcon("floppy.gif"),
                "LogicalDiskette");
        cdrom = new InventoryQueryNode((String) this.resource.getObject("Key_String_CDROM"),
                uicommon.getImageIcon("CD ROM.gif"),
                "PhysicalCDROM");
        cdromdrive = new InventoryQueryNode((String) this.resource.getObject("Key_String_CDROMDrive"),
                uicommon.getImageIcon("CD ROM.gif"),
                "LogicalCDROM");
        harddisk = new InventoryQueryNode((String) this.resource.getObject("Key_String_HardDisk"),
                uicommon.getImageIcon("Harddisk.gif"),
                "PhysicalDiskDrive");
        harddiskdrive = new InventoryQueryNode((String) this.resource.getObject("Key_String_HardDiskDrive"),
                uicommon.getImageIcon("Harddisk.gif"),
                "LogicalDiskDrive");
        mappeddrive = new InventoryQueryNode((String) this.resource.getObject("Key_String_MappedDrive"),
                uicommon.getImageIcon("ntwrkdrive.gif"), "MWRemoteFileSystem");
        backupdisk = new InventoryQueryNode((String) this.resource.getObject("Key_String_BackUpDisk"),
                uicommon.getImageIcon("backupdisk.gif"),
                "SCSIDrive");
        backupdiskdrive = new InventoryQueryNode((String) this.resource.getObject("Key_String_BackUpDiskDrive"),
                uicommon.getImageIcon("backupdisk.gif"),
                "LogicalSCSIDrive");
        // Each physical entry is added directly before its logical counterpart, so the Disk
        // children alternate physical and logical: floppy, hard disk, CD-ROM, backup.
        disk.add(this.floppydisk);
        disk.add(this.floppydiskdrive);
        disk.add(this.harddisk);
        disk.add(this.harddiskdrive);
        disk.add(this.cdrom);
        disk.add(this.cdromdrive);
        disk.add(this.backupdisk);
        disk.add(this.backupdiskdrive);

        // Hardware gets sixteen children in this order. Memory, Disk and Port are subtrees; the
        // rest are query nodes, including niccard from the network section.
        hardware.add(this.mouse);
        hardware.add(this.KB);
        hardware.add(this.videobios);
        hardware.add(this.displayadapter);
        hardware.add(this.modem);
        hardware.add(this.bios);
        hardware.add(this.processor);
        hardware.add(this.memory);
        hardware.add(this.disk);
        hardware.add(this.port);
        hardware.add(this.pcibus);
        hardware.add(this.niccard);
        hardware.add(this.soundcard);
        hardware.add(this.card);
        hardware.add(this.battery);
        hardware.add(this.powersupply);


        // The port query nodes are created last, after Port is already in Hardware. They are added
        // to that same Port object.
        serialport = new InventoryQueryNode((String) this.resource.getObject("Key_String_SerialPort"),
                uicommon.getImageIcon("serialport.gif"),
                "SerialPort");
        parallelport = new InventoryQueryNode((String) this.resource.getObject("Key_String_ParallelPort"),
                uicommon.getImageIcon("parallelport.gif"),
                "ParallelPort");
        port.add(serialport);
        port.add(parallelport);
    }

    /**
     * Every label in the constructor is read through this one bundle from QueryConstants.
     * Per-instance field initializers run after super() returns and before the constructor body,
     * so the bundle is set before the first lookup.
     */
    ResourceBundle resource = QueryConstants.resources;
}
