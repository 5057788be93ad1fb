/*
 * Shared constants for the workstation inventory reports, inherited by implementing classes. They
 * cover the report service and catalog names, the parameter names sent with each report, the
 * field-type codes that pick an input widget, and the default values and choice lists for those
 * widgets.
 */
package com.novell.zenworks.desktop.inventory.snapins;

/**
 * This class holds all the constants used in the Workstation
 * Inventory Reports.
 */
public interface WorkstationReportConstants
{
	/**
	 * Selects the parameter string format in createParamString, which handles only 1.2 (values
	 * joined by commas) and 1.5 (name=value pairs). Any other value makes it return null. At 1.5
	 * the processor report yields "Processor_family=Celeron,DBSiteName=%".
	 */
	double JREPORT_VERSION		= 1.5;
	/**
	 * Kept false, so printMessage and printException in WorkstationReportingUtils print nothing
	 * and createParamString skips its debug line.
	 */
	boolean DEBUG_ON			= false;
	
	String INVENTORY_SERVICE	= "Inventory";
	String CATALOG_NAME			= "Zen5Inventory";
	String REPORTS_MENU_LOCATION= "Tools";
	
	/**
	 * Parameter names passed to the report engine. A report's PARAM_NAMES lists them in the same
	 * order as its labels, defaults and field types, and createParamString pairs each name with
	 * the value at the same index.
	 */
	String PARAM_WORKSTATION_NAME 				= "WorkStation";
	String PARAM_DB_SITE_NAME 					= "DBSiteName";
	String PARAM_OS_TYPE						= "OS_Type";
	String PARAM_OS_VERSION						= "OSVersion";
	String PARAM_BIOS_INSTALL_DATE				= "BIOS_Install_Date";
	String PARAM_PROCESSOR_FAMILY				= "Processor_family";
	String PARAM_PROCESSOR_SPEED_LOWER_BOUND	= "Processor_Speed_Lower";
	String PARAM_PROCESSOR_SPEED_UPPER_BOUND    = "Processor_Speed_Upper";
	String PARAM_MEMORY_LOWER_BOUND				= "Memory_Lower";
	String PARAM_MEMORY_UPPER_BOUND				= "Memory_Upper";
	String PARAM_VIDEO_ADAPTOR					= "Video_Adapter";
	String PARAM_NETWORK_ADAPTOR				= "Network_Adapter";
	String PARAM_SOFTWARE_NAME					= "Software_Name";
	String PARAM_SOFTWARE_VERSION				= "Software_Version";
	
	String LEFT_BRACE 			= "[";
	String RIGHT_BRACE 			= "]";
	
	/**
	 * Help constants
	 */
	/*
	 * The help set name
	 */
	String HELP_SET_FILE = "novellzeninven";
    
	/*
	 * The help topic name
	 */
	String HELP_TOPIC = "Reporting";
				
	/** 
	 * Field type constants, to be used to identify the function of
	 * the widget onscreen
	 */
	int TEXT_FIELD		= 1;
	/**
	 * Field-type codes read by the parameters panel. TEXT_FIELD gives a plain text field.
	 * INTEGER_FIELD gives a NumberTextField, which shows "0" when no default is given. ENUM_FIELD
	 * gives an editable combo box. The bound check pulls out the INTEGER_FIELD values in order,
	 * taking the first as the lower bound and the second as the upper.
	 */
	int INTEGER_FIELD	= 2;
	int ENUM_FIELD		= 3;
	
	/** 
	 * Default value constants 
	 */
	// OS Types
	String[] DEFAULT_OS_TYPES = {"AIX",
									"ASERIES",
									"ATTUNIX",
									"BS2000",
									"BSDUNIX",
									"BeOS",
									"DC/OS",
									"DECNT",
									"DGUX",
									"Dedicated",
									"Digital Unix",
									"EPOC",
									"FreeBSD",
									"GNU Hurd",
									"HP MPE",
									"HPUX",
									"IRIX",
									"Inferno",
									"Interactive UNIX",
									"IxWorks",
									"JavaVM",
									"LINUX",
									"Lynx",
									"MACH Kernel",
									"MACOS",
									"MSDOS",
									"MVS",
									"MiNT",
									"NCR3000",
									"NetBSD",
									"NetWare",
									"NextStep",
									"OS/2",
									"OS/390",
									"OS400",
									"OS9",
									"OSF",
									"OpenVMS",
									"PalmPilot",
									"QNX",
									"Reliant UNIX",
									"Rhapsody",
									"SCO OpenServer",
									"SCO UnixWare",
									"Sequent",
									"Solaris",
									"SunOS",
									"TPF",
									"TandemNSK",
									"TandemNT",
									"U6000",
									"VM/ESA",
									"VSE",
									"VxWorks",
									"WIN3x",
									"WIN95",
									"WIN98",
									"WINCE",
									"WINNT",
									"Windows 2000",
									"XENIX",
									"Other",
									"Unknown"
	};
	
	// Processor families
	String[] DEFAULT_PROCESSOR_FAMILIES = {"68000",
												"68010",
												"68020",
												"68030",
												"68040",
												"68xxx Family",
												"6x86",
												"80286",
												"80287",
												"80386",
												"80387",
												"80486",
												"80487",
												"8086",
												"8087",
												"AMD29000 Family",
												"ARM",
												"AS400 Family",
												"Alpha 21064",
												"Alpha 21066",
												"Alpha 21164",
												"Alpha 21164PC",
												"Alpha 21164a",
												"Alpha 21264",
												"Alpha 21364",
												"Alpha Family",
												"Celeron",
												"DSP",
												"G4",
												"G5",
												"Hobbit Family",
												"IBM390 Family",
												"i860",
												"i960",
												"K5 Family",
												"K6 Family",
												"K6-2",
												"K6-3",
												"K7",
												"M1 Family",
												"M2 Family",
												"MII",
												"MIPS Family",
												"MIPS R10000",
												"MIPS R4000",
												"MIPS R4200",
												"MIPS R4400",
												"MIPS R4600",
												"MediaGX",
												"microSPARC II",
												"microSPARC IIep",
												"PA-RISC 7100",
												"PA-RISC 7100LC",
												"PA-RISC 7200",
												"PA-RISC 7300LC",
												"PA-RISC 8000",
												"PA-RISC 8500",
												"PA-RISC Family",
												"Pentium Family",
												"Pentium II",
												"Pentium II Xeon",
												"Pentium III",
												"Pentium III Xeon",
												"Pentium MMX",
												"Pentium Pro",
												"Power PC601",
												"Power PC 603",
												"Power PC 603+",
												"Power PC 604",
												"Power PC 620",
												"Power PC 750",
												"Power PC Family",
												"Power PC X704",
												"SH-3",
												"SH-4",
												"SPARC Family",
												"StrongARM",
												"SuperSPARC",
												"UltraSPARC",
												"UltraSPARC II",
												"UltraSPARC III",
												"UltraSPARC IIIi",
												"UltraSPARC IIi",
												"V30 Family",
												"Video Processor",
												"Weitek",
												"WinChip",
"Other",
"Unknown"
	};
						
	// Video adapters
	String[] DEFAULT_VIDEO_ADAPTERS = {"8514A",
										 "CGA",
										 "EGA",
										 "HGC",
										 "Linear Frame Buffer",
										 "MCGA",
										 "MDA",
										 "PC-98",
										 "SVGA",
										 "VGA",
										 "XGA",
"Other",
"Unknown"
	};
	
	// Common strings
	String DEFAULT_STRING_VALUE = "%";
	
	// Processor Speed bounds
	String DEFAULT_PROCESSOR_SPEED_LOWER_BOUND_VALUE = "0";
	/**
	 * The upper default must stay at or above the lower default of 0. The bound check accepts a
	 * range only when both values parse as non-negative integers and lower is not above upper. For
	 * example, 0 and 1000 pass, while 1000 and 0 mark the lower field invalid.
	 */
	String DEFAULT_PROCESSOR_SPEED_UPPER_BOUND_VALUE = "1000";

	// Memory bounds
	String DEFAULT_MEMORY_LOWER_BOUND_VALUE = "0";
	/**
	 * Memory range defaults, held as strings because they seed text fields. The range 0 to 128
	 * passes the same bound check.
	 */
	String DEFAULT_MEMORY_UPPER_BOUND_VALUE = "128";
}
