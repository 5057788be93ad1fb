-- The inventory database (mgmtdb): the tables, columns and procedures that the inventory server,
-- its tools and the inventory console read, write and call, in PostgreSQL's SQL. Load it into an
-- empty database: psql -d mgmtdb -f mgmtdb.sql
-- An object's id$ holds its class (mw_dba.t$Class) in its low 10 bits (mw_dba.extractclass).

CREATE SCHEMA cim;
CREATE SCHEMA zenworks;
CREATE SCHEMA managewise;
CREATE SCHEMA mw_dba;
CREATE SCHEMA sys;
CREATE TABLE sys.dummy (dummy_col integer);
INSERT INTO sys.dummy VALUES (0);
DO $$ BEGIN EXECUTE format('ALTER DATABASE %I SET search_path = "$user", public, mw_dba, sys', current_database()); END $$;

-- the site of this database, set once by initializeDB
CREATE TABLE mw_dba.t$id (id integer NOT NULL);
CREATE TABLE mw_dba.t$Class (id integer PRIMARY KEY, classname varchar(128) NOT NULL);
CREATE TABLE mw_dba.LockTable (id$ bigint PRIMARY KEY, busyFlag integer, modificationtime bigint);
CREATE SEQUENCE mw_dba.objectid;

CREATE FUNCTION mw_dba.initializeDB(site integer) RETURNS void
	AS 'INSERT INTO mw_dba.t$id VALUES (site)' LANGUAGE sql;
-- the server's version (xp_msver): this server's, on the platform of the inventory server it stands for
CREATE FUNCTION mw_dba.xp_msver(name varchar) RETURNS varchar AS $$
	SELECT CASE lower(name) WHEN 'productversion' THEN current_setting('server_version_num')::integer / 10000 || '.'
		|| current_setting('server_version_num')::integer % 10000 || '.0 (0)'
		WHEN 'filedescription' THEN 'PostgreSQL database server for NetWare' END $$ LANGUAGE sql;
CREATE FUNCTION mw_dba.getSiteId() RETURNS integer AS 'SELECT id FROM mw_dba.t$id LIMIT 1' LANGUAGE sql;
CREATE FUNCTION mw_dba.extractclass(id bigint) RETURNS integer AS 'SELECT (id & 1023)::integer' LANGUAGE sql;
CREATE FUNCTION mw_dba.newid(classname varchar) RETURNS bigint
	AS 'SELECT nextval(''mw_dba.objectid'') * 1024 + id FROM mw_dba.t$Class WHERE lower(t$Class.classname) = lower(newid.classname)'
	LANGUAGE sql;

-- classes: objects of a class get their id$ from newid('<schema>.<class>')
INSERT INTO mw_dba.t$Class VALUES
	(1, 'CIM.UnitaryComputerSystem'), (2, 'ManageWise.NDSName'), (3, 'ManageWise.DNSName'),
	(4, 'ManageWise.User'), (5, 'ZENworks.Site'), (6, 'CIM.LANEndpoint'), (7, 'CIM.IPProtocolEndpoint'),
	(8, 'CIM.IPXProtocolEndpoint'), (9, 'CIM.Processor'), (10, 'ZENworks.ZENOperatingSystem'),
	(11, 'ZENworks.InventoryScanner'), (12, 'CIM.Product'), (13, 'ZENworks.SystemInfo'),
	(14, 'ZENworks.ZENKeyboard'), (15, 'CIM.DMA'), (16, 'CIM.IRQ'), (17, 'CIM.PointingDevice'),
	(18, 'ZENworks.PointingDeviceDeviceDriver'), (19, 'ZENworks.Bus'), (20, 'ZENworks.BIOS'),
	(21, 'ZENworks.VideoAdapter'), (22, 'CIM.VideoBIOSElement'), (23, 'ZENworks.ParallelPort'),
	(24, 'ZENworks.SerialPort'), (25, 'CIM.CacheMemory'), (26, 'CIM.PhysicalMemory'), (27, 'CIM.Battery'),
	(28, 'CIM.PhysicalComponent'), (29, 'ZENworks.Motherboard'), (30, 'CIM.Card'), (31, 'CIM.Slot'),
	(32, 'CIM.PowerSupply'), (33, 'CIM.DiskDrive'), (34, 'ZENworks.PhysicalDiskDrive'),
	(35, 'ZENworks.LogicalDiskDrive'), (36, 'CIM.LocalFileSystem'), (37, 'CIM.DisketteDrive'),
	(38, 'ZENworks.PhysicalDiskette'), (39, 'ZENworks.LogicalDiskette'), (40, 'CIM.CDROMDrive'),
	(41, 'ZENworks.PhysicalCDROM'), (42, 'ZENworks.LogicalCDROM'), (43, 'ZENworks.SCSIDrive'),
	(44, 'ZENworks.LogicalSCSIDrive'), (45, 'CIM.POTSModem'), (46, 'CIM.Memory'), (47, 'ZENworks.VirtualMemory'),
	(48, 'ZENworks.NetwareClient'), (49, 'CIM.EthernetAdapter'), (50, 'ZENworks.NetworkAdapterDriver'),
	(51, 'ZENworks.SoundCard'), (52, 'ZENworks.SystemSite');

-- objects
CREATE TABLE cim.UnitaryComputerSystem (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.UnitaryComputerSystem'), name varchar(512));
CREATE TABLE managewise.NDSName (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ManageWise.NDSName'), label varchar(512), tree varchar(128));
CREATE TABLE managewise.DNSName (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ManageWise.DNSName'), label varchar(512));
CREATE TABLE managewise."User" (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ManageWise.User'), currentLoginName varchar(256), lastLoginName varchar(256));
CREATE TABLE zenworks.Site (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.Site'), siteid integer, sitename varchar(256));
CREATE TABLE cim.LANEndpoint (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.LANEndpoint'), MACAddress varchar(64));
CREATE TABLE cim.IPProtocolEndpoint (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.IPProtocolEndpoint'), Address varchar(64), SubnetMask varchar(64));
CREATE TABLE cim.IPXProtocolEndpoint (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.IPXProtocolEndpoint'), Address varchar(64));
CREATE TABLE cim.Processor (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.Processor'), DeviceID varchar(64), Family integer,
	OtherFamilyDescription varchar(256), Role varchar(64), UpgradeMethod integer, MaxClockSpeed integer, CurrentClockSpeed integer, Stepping varchar(64));
CREATE TABLE zenworks.ZENOperatingSystem (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.ZENOperatingSystem'), name varchar(256),
	ostype integer, Version varchar(64), codepage varchar(64), description varchar(256), SizeStoredInPagingFiles bigint, InstallDate varchar(64));
CREATE TABLE zenworks.InventoryScanner (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.InventoryScanner'), version varchar(64), InventoryServer varchar(512));
CREATE TABLE cim.Product (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.Product'), Name varchar(256), Vendor varchar(256), Version varchar(64));
CREATE TABLE zenworks.SystemInfo (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.SystemInfo'), Description varchar(256), SerialNumber varchar(64),
	Tag varchar(64), Model varchar(64), Caption varchar(256), PrimaryOwner varchar(256), PrimaryContact varchar(256));
CREATE TABLE zenworks.ZENKeyboard (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.ZENKeyboard'), delay integer, TypematicRate integer,
	Layout varchar(64), SubType integer, Description varchar(256), NumberOfFunctionKeys integer);
CREATE TABLE cim.DMA (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.DMA'), DMAChannel integer, Availability integer, description varchar(256), BurstMode integer);
CREATE TABLE cim.IRQ (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.IRQ'), IRQNumber integer, Availability integer, TriggerType integer, Shareable integer);
CREATE TABLE cim.PointingDevice (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.PointingDevice'), name varchar(256), NumberOfButtons integer, PointingType integer);
CREATE TABLE zenworks.PointingDeviceDeviceDriver (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.PointingDeviceDeviceDriver'), Name varchar(256), Version varchar(64));
CREATE TABLE zenworks.Bus (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.Bus'), name varchar(256), BusVersion varchar(64), ProtocolSupported integer);
CREATE TABLE zenworks.BIOS (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.BIOS'), Manufacturer varchar(256), InstallDate varchar(64), BIOSIDBytes varchar(64),
	Name varchar(256), SerialNumber varchar(64), Version varchar(64), PrimaryBIOS integer, size bigint);
CREATE TABLE zenworks.VideoAdapter (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.VideoAdapter'), Description varchar(256), NumberOfColorPlanes integer,
	CurrentHorizontalResolution integer, CurrentVerticalResolution integer, VideoArchitecture integer, VideoMemoryType integer,
	MaxMemorySupported bigint, CurrentBitsPerPixel integer, MaxRefreshRate integer, MinRefreshRate integer);
CREATE TABLE cim.VideoBIOSElement (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.VideoBIOSElement'), Manufacturer varchar(256), Version varchar(64),
	InstallDate varchar(64), IsShadowed integer);
CREATE TABLE zenworks.ParallelPort (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.ParallelPort'), name varchar(256), DMASupport integer, Address varchar(64));
CREATE TABLE zenworks.SerialPort (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.SerialPort'), name varchar(256), Address varchar(64));
CREATE TABLE cim.CacheMemory (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.CacheMemory'), "Level" integer, WritePolicy integer, ErrorMethodology varchar(64),
	CacheType integer, LineSize integer, ReplacementPolicy integer, ReadPolicy integer, Associativity integer);
CREATE TABLE cim.PhysicalMemory (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.PhysicalMemory'), Speed integer, Capacity bigint);
CREATE TABLE cim.Battery (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.Battery'), name varchar(256), Chemistry integer, DesignCapacity integer,
	DesignVoltage integer, SmartBatteryVersion varchar(64));
CREATE TABLE cim.PhysicalComponent (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.PhysicalComponent'), Manufacturer varchar(256), InstallDate varchar(64), SerialNumber varchar(64));
CREATE TABLE cim.Card (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.Card'), class$ integer, Description varchar(256), HostingBoard integer);
CREATE TABLE zenworks.Motherboard (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.Motherboard'), Version varchar(64), Description varchar(256), HostingBoard integer);
CREATE TABLE cim.Slot (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.Slot'), MaxDataWidth integer, ThermalRating integer);
CREATE TABLE cim.PowerSupply (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.PowerSupply'), description varchar(256), TotalOutputPower integer);
CREATE TABLE cim.DiskDrive (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.DiskDrive'));
CREATE TABLE zenworks.PhysicalDiskDrive (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.PhysicalDiskDrive'), Manufacturer varchar(256), Description varchar(256),
	PhysicalCylinders integer, PhysicalHeads integer, SectorsPerTrack integer, Capacity bigint);
CREATE TABLE zenworks.LogicalDiskDrive (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.LogicalDiskDrive'), DeviceID varchar(64), TotalSize bigint,
	VolumeSerialNumber varchar(64), caption varchar(256));
CREATE TABLE cim.LocalFileSystem (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.LocalFileSystem'), name varchar(256), FileSystemSize bigint,
	Description varchar(256), FileSystemType varchar(64));
CREATE TABLE cim.DisketteDrive (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.DisketteDrive'));
CREATE TABLE zenworks.PhysicalDiskette (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.PhysicalDiskette'), Manufacturer varchar(256), Description varchar(256),
	PhysicalCylinders integer, PhysicalHeads integer, SectorsPerTrack integer, Capacity bigint);
CREATE TABLE zenworks.LogicalDiskette (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.LogicalDiskette'), DeviceID varchar(64));
CREATE TABLE cim.CDROMDrive (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.CDROMDrive'));
CREATE TABLE zenworks.PhysicalCDROM (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.PhysicalCDROM'), Manufacturer varchar(256), Description varchar(256), Caption varchar(256));
CREATE TABLE zenworks.LogicalCDROM (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.LogicalCDROM'), DeviceID varchar(64));
CREATE TABLE zenworks.SCSIDrive (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.SCSIDrive'), Name varchar(256), Description varchar(256));
CREATE TABLE zenworks.LogicalSCSIDrive (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.LogicalSCSIDrive'), DeviceID varchar(64));
CREATE TABLE cim.POTSModem (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.POTSModem'), name varchar(256), Caption varchar(256), description varchar(256));
CREATE TABLE cim.Memory (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.Memory'), NumberOfBlocks bigint);
CREATE TABLE zenworks.VirtualMemory (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.VirtualMemory'), TotalVirtualMemorySize bigint);
CREATE TABLE zenworks.NetwareClient (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.NetwareClient'), version varchar(64));
CREATE TABLE cim.EthernetAdapter (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('CIM.EthernetAdapter'), MaxSpeed bigint, PermanentAddress varchar(64), name varchar(256));
CREATE TABLE zenworks.NetworkAdapterDriver (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.NetworkAdapterDriver'), Name varchar(256), Version varchar(64), Description varchar(256));
CREATE TABLE zenworks.SoundCard (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.SoundCard'), description varchar(256), name varchar(256), Manufacturer varchar(256));

-- associations between objects
CREATE TABLE managewise.Designates (Host bigint, Designation bigint);
CREATE TABLE managewise.ObjectContact (Client bigint, Owner bigint);
CREATE TABLE zenworks.SystemSite (id$ bigint PRIMARY KEY DEFAULT mw_dba.newid('ZENworks.SystemSite'), ComputerSystem bigint, SystemSite bigint);
CREATE TABLE cim.HostedAccessPoint (Antecedent bigint, Dependent bigint);
CREATE TABLE cim.SystemDevice (GroupComponent bigint, PartComponent bigint);
CREATE TABLE cim.ComputerSystemProcessor (GroupComponent bigint, PartComponent bigint);
CREATE TABLE cim.ComputerSystemDMA (GroupComponent bigint, PartComponent bigint);
CREATE TABLE cim.ComputerSystemIRQ (GroupComponent bigint, PartComponent bigint);
CREATE TABLE cim.ComputerSystemMemory (GroupComponent bigint, PartComponent bigint);
CREATE TABLE cim.ComputerSystemPackage (Antecedent bigint, Dependent bigint);
CREATE TABLE cim.InstalledOS (GroupComponent bigint, PartComponent bigint);
CREATE TABLE cim.InstalledSoftwareElement (System bigint, Software bigint);
CREATE TABLE cim.SystemBIOS (GroupComponent bigint, PartComponent bigint);
CREATE TABLE cim.HostedFileSystem (GroupComponent bigint, PartComponent bigint);
CREATE TABLE cim.AllocatedResource (id$ bigint, Antecedent bigint, Dependent bigint);
CREATE TABLE cim.DeviceSoftware (Antecedent bigint, Dependent bigint);
CREATE TABLE cim.Realizes (Antecedent bigint, Dependent bigint);
CREATE TABLE cim.RealizesExtent (Antecedent bigint, Dependent bigint);
CREATE TABLE cim.CardInSlot (Antecedent bigint, Dependent bigint);
CREATE TABLE cim.MediaPresent (Antecedent bigint, Dependent bigint);
CREATE TABLE zenworks.InstalledProduct (ComputerSystem bigint, Product bigint);

-- enumerations that the upgrade service completes
CREATE TABLE zenworks.ProcessorFamily (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.ProcessorRole (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.OperatingSystemType (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.VideoArchitecture (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.BusProtocolSupported (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.CacheMemoryLevel (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.CacheMemoryWritePolicy (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.CacheType (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.CacheReplacementPolicy (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.CacheReadPolicy (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.CacheAssociativity (Enum integer, EnumString varchar(256));
CREATE TABLE zenworks.BatteryChemistry (Enum integer, EnumString varchar(256));

-- the storer's procedures: c$<class>(id$ out, p$<column> ...) creates an object or association and
-- gives its id$, d$<class>(id$) deletes an object and its association with its workstation
CREATE FUNCTION zenworks.c$Site(OUT id$ bigint, p$siteid integer, p$sitename varchar DEFAULT NULL)
	AS 'INSERT INTO zenworks.Site (siteid, sitename) VALUES (p$siteid, p$sitename) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION zenworks.c$SystemSite(OUT id$ bigint, p$computersystem bigint, p$systemsite bigint)
	AS 'INSERT INTO zenworks.SystemSite (ComputerSystem, SystemSite) VALUES (p$computersystem, p$systemsite) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION cim.c$UnitaryComputerSystem(OUT id$ bigint, p$name varchar)
	AS 'INSERT INTO cim.UnitaryComputerSystem (name) VALUES (p$name) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION managewise.c$NDSName(OUT id$ bigint, p$label varchar, p$tree varchar)
	AS 'INSERT INTO managewise.NDSName (label, tree) VALUES (p$label, p$tree) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION managewise.c$Designates(OUT id$ bigint, p$host bigint, p$designation bigint)
	AS 'INSERT INTO managewise.Designates VALUES (p$host, p$designation); SELECT p$host' LANGUAGE sql;
CREATE FUNCTION cim.c$LANEndpoint(OUT id$ bigint, p$macaddress varchar)
	AS 'INSERT INTO cim.LANEndpoint (MACAddress) VALUES (p$macaddress) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION cim.c$IPProtocolEndpoint(OUT id$ bigint, p$address varchar DEFAULT NULL, p$subnetmask varchar DEFAULT NULL)
	AS 'INSERT INTO cim.IPProtocolEndpoint (Address, SubnetMask) VALUES (p$address, p$subnetmask) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION cim.c$Processor(OUT id$ bigint, p$deviceid varchar DEFAULT NULL, p$family integer DEFAULT NULL,
		p$maxclockspeed integer DEFAULT NULL, p$currentclockspeed integer DEFAULT NULL, p$stepping varchar DEFAULT NULL)
	AS 'INSERT INTO cim.Processor (DeviceID, Family, MaxClockSpeed, CurrentClockSpeed, Stepping)
		VALUES (p$deviceid, p$family, p$maxclockspeed, p$currentclockspeed, p$stepping) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION zenworks.c$ZENOperatingSystem(OUT id$ bigint, p$name varchar DEFAULT NULL, p$ostype integer DEFAULT NULL,
		p$version varchar DEFAULT NULL, p$codepage varchar DEFAULT NULL, p$description varchar DEFAULT NULL)
	AS 'INSERT INTO zenworks.ZENOperatingSystem (name, ostype, Version, codepage, description)
		VALUES (p$name, p$ostype, p$version, p$codepage, p$description) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION zenworks.c$InventoryScanner(OUT id$ bigint, p$version varchar DEFAULT NULL, p$inventoryserver varchar DEFAULT NULL)
	AS 'INSERT INTO zenworks.InventoryScanner (version, InventoryServer) VALUES (p$version, p$inventoryserver) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION cim.c$Product(OUT id$ bigint, p$name varchar DEFAULT NULL, p$vendor varchar DEFAULT NULL, p$version varchar DEFAULT NULL)
	AS 'INSERT INTO cim.Product (Name, Vendor, Version) VALUES (p$name, p$vendor, p$version) RETURNING id$' LANGUAGE sql;
CREATE FUNCTION cim.c$HostedAccessPoint(OUT id$ bigint, p$antecedent bigint, p$dependent bigint)
	AS 'INSERT INTO cim.HostedAccessPoint VALUES (p$antecedent, p$dependent); SELECT p$dependent' LANGUAGE sql;
CREATE FUNCTION cim.c$ComputerSystemProcessor(OUT id$ bigint, p$groupcomponent bigint, p$partcomponent bigint)
	AS 'INSERT INTO cim.ComputerSystemProcessor VALUES (p$groupcomponent, p$partcomponent); SELECT p$partcomponent' LANGUAGE sql;
CREATE FUNCTION cim.c$InstalledOS(OUT id$ bigint, p$groupcomponent bigint, p$partcomponent bigint)
	AS 'INSERT INTO cim.InstalledOS VALUES (p$groupcomponent, p$partcomponent); SELECT p$partcomponent' LANGUAGE sql;
CREATE FUNCTION cim.c$InstalledSoftwareElement(OUT id$ bigint, p$system bigint, p$software bigint)
	AS 'INSERT INTO cim.InstalledSoftwareElement VALUES (p$system, p$software); SELECT p$software' LANGUAGE sql;
CREATE FUNCTION zenworks.c$InstalledProduct(OUT id$ bigint, p$computersystem bigint, p$product bigint)
	AS 'INSERT INTO zenworks.InstalledProduct VALUES (p$computersystem, p$product); SELECT p$product' LANGUAGE sql;
CREATE FUNCTION cim.d$LANEndpoint(id bigint) RETURNS void
	AS 'DELETE FROM cim.HostedAccessPoint WHERE Dependent = id; DELETE FROM cim.LANEndpoint WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION cim.d$IPProtocolEndpoint(id bigint) RETURNS void
	AS 'DELETE FROM cim.HostedAccessPoint WHERE Dependent = id; DELETE FROM cim.IPProtocolEndpoint WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION cim.d$Processor(id bigint) RETURNS void
	AS 'DELETE FROM cim.ComputerSystemProcessor WHERE PartComponent = id; DELETE FROM cim.Processor WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION zenworks.d$ZENOperatingSystem(id bigint) RETURNS void
	AS 'DELETE FROM cim.InstalledOS WHERE PartComponent = id; DELETE FROM zenworks.ZENOperatingSystem WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION zenworks.d$InventoryScanner(id bigint) RETURNS void
	AS 'DELETE FROM cim.InstalledSoftwareElement WHERE Software = id; DELETE FROM zenworks.InventoryScanner WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION cim.d$Product(id bigint) RETURNS void
	AS 'DELETE FROM zenworks.InstalledProduct WHERE Product = id; DELETE FROM cim.Product WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION cim.d$AllocatedResource(id bigint) RETURNS void
	AS 'DELETE FROM cim.AllocatedResource WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION cim.d$PointingDevice(id bigint) RETURNS void
	AS 'DELETE FROM cim.SystemDevice WHERE PartComponent = id; DELETE FROM cim.PointingDevice WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION zenworks.d$ParallelPort(id bigint) RETURNS void
	AS 'DELETE FROM cim.SystemDevice WHERE PartComponent = id; DELETE FROM zenworks.ParallelPort WHERE id$ = id' LANGUAGE sql;
CREATE FUNCTION zenworks.d$SerialPort(id bigint) RETURNS void
	AS 'DELETE FROM cim.SystemDevice WHERE PartComponent = id; DELETE FROM zenworks.SerialPort WHERE id$ = id' LANGUAGE sql;

-- deletes what a workstation's scans stored: status 1 (a full scan follows) keeps the workstation
-- and its names, 2 and 3 (a delete scan) delete it too; gives the workstation's id$
CREATE FUNCTION mw_dba.del_ComputerSystem(OUT ucs bigint, machine bigint, status integer) AS $$
BEGIN
	DELETE FROM cim.LANEndpoint WHERE id$ IN (SELECT Dependent FROM cim.HostedAccessPoint WHERE Antecedent = machine);
	DELETE FROM cim.IPProtocolEndpoint WHERE id$ IN (SELECT Dependent FROM cim.HostedAccessPoint WHERE Antecedent = machine);
	DELETE FROM cim.HostedAccessPoint WHERE Antecedent = machine;
	DELETE FROM cim.Processor WHERE id$ IN (SELECT PartComponent FROM cim.ComputerSystemProcessor WHERE GroupComponent = machine);
	DELETE FROM cim.ComputerSystemProcessor WHERE GroupComponent = machine;
	DELETE FROM zenworks.ZENOperatingSystem WHERE id$ IN (SELECT PartComponent FROM cim.InstalledOS WHERE GroupComponent = machine);
	DELETE FROM cim.InstalledOS WHERE GroupComponent = machine;
	DELETE FROM zenworks.InventoryScanner WHERE id$ IN (SELECT Software FROM cim.InstalledSoftwareElement WHERE System = machine);
	DELETE FROM cim.InstalledSoftwareElement WHERE System = machine;
	DELETE FROM zenworks.InstalledProduct WHERE ComputerSystem = machine;
	DELETE FROM zenworks.SystemSite WHERE ComputerSystem = machine;
	IF status <> 1 THEN
		DELETE FROM managewise.NDSName WHERE id$ IN (SELECT Designation FROM managewise.Designates WHERE Host = machine);
		DELETE FROM managewise.Designates WHERE Host = machine;
		DELETE FROM mw_dba.LockTable WHERE id$ = machine;
		DELETE FROM cim.UnitaryComputerSystem WHERE id$ = machine;
	END IF;
	ucs := machine;
END $$ LANGUAGE plpgsql;
