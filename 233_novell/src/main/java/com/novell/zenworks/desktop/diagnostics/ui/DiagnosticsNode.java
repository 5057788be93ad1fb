/*
 * Builds a fixed diagnostics tree under a named root. The constructor creates every child node
 * with a label looked up through Bundle and an icon from ImageLocation, then wires the children
 * under two top branches, operating system and network. Some nodes are always attached, while
 * others join the tree only for particular values of the osType argument. Nodes created but not
 * attached for a given type stay outside the tree.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

import javax.swing.ImageIcon;

public class DiagnosticsNode extends DiagnosticsImageNode
{
	DiagnosticsImageNode operatingSystem;
	DiagnosticsImageNode network;
	DiagnosticsImageNode memory;
	DiagnosticsImageNode win16BitModules;
	DiagnosticsImageNode win32BitModules;
	DiagnosticsImageNode winTaskList;
	DiagnosticsImageNode winProcessList;
	DiagnosticsImageNode deviceDrivers;
	DiagnosticsImageNode envVars;
	DiagnosticsImageNode printersInfo;
	DiagnosticsImageNode eventLogInfo;
	DiagnosticsImageNode systemEvents;
	DiagnosticsImageNode securityEvents;
	DiagnosticsImageNode applicationEvents;
	
	DiagnosticsImageNode clientInfo;
	DiagnosticsImageNode netwareAndNDSInfo;
	DiagnosticsImageNode activeNWProtocols;
	DiagnosticsImageNode nwServices;
	DiagnosticsImageNode nwDrives;
	DiagnosticsImageNode nwOpenFiles;
	
	DiagnosticsImageNode memoryMap;
	DiagnosticsImageNode windowsMemory;

	DiagnosticsImageNode services;
	DiagnosticsImageNode inerruptVecTable;
    int osType=0;

	public DiagnosticsNode( String name, ImageIcon icon, int osType )
	{
		super( name, icon );
		// The icon fields of this one ImageLocation supply the image for every child node built
		// below.
		ImageLocation img = new ImageLocation();
		operatingSystem = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_OS" ), img.osIcon );
		network = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_Network" ), img.networkIcon );
		memory = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_Memory" ), img.memoryIcon );
		win16BitModules = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_Windows16BitModules" ), img.modulesIcon );
		win32BitModules = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_Windows32BitModules" ), img.modulesIcon );
		winTaskList = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_WindowsTaskList" ), img.tasksIcon );
	    winProcessList = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_WindowsProcesses" ), img.processesIcon );
		deviceDrivers = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_DeviceDrivers" ), img.driverIcon );
		envVars = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_Environment" ), img.environmentIcon );
		printersInfo = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_Printers" ), img.printerIcon );
		eventLogInfo = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_EventLog" ), img.eventLogIcon );
		systemEvents = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_SystenEventLog" ), img.systemEventsIcon );
		securityEvents = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_SecurityEventLog" ), img.securityEventsIcon );
		applicationEvents = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_ApplicationEventLog" ), img.applicationEventsIcon );
		// The three event-type nodes always hang under the event log node, but they appear in the
		// tree only when the type 8 branch attaches that node.
		eventLogInfo.add( systemEvents );
		eventLogInfo.add( securityEvents );
		eventLogInfo.add( applicationEvents );	
		
		clientInfo = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_ClientInfo" ), img.clientIcon );
		netwareAndNDSInfo = new DiagnosticsImageNode( Bundle.getStrValue("Key_String_NDS"), img.netWareAndNDSInfoIcon );
		activeNWProtocols = new DiagnosticsImageNode( Bundle.getStrValue("Key_String_ActiveNWProtocols"), img.protocolsIcon );
		nwServices = new DiagnosticsImageNode( Bundle.getStrValue("Key_String_NetworkServices"), img.networkServicesIcon );
		nwDrives = new DiagnosticsImageNode( Bundle.getStrValue("Key_String_NetworkDrives"), img.networkDriveIcon );
		nwOpenFiles = new DiagnosticsImageNode( Bundle.getStrValue("Key_String_NetworkOpenFiles"), img.openFilesIcon );
		
		memoryMap = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_MemoryMap" ), img.memoryMapIcon );
		windowsMemory  = new DiagnosticsImageNode( Bundle.getStrValue( "Key_String_WindowsMemory" ), img.windowsMemoryIcon );

		services = new DiagnosticsImageNode(Bundle.getStrValue( "Key_String_NTServices" ), img.servicesIcon );
		inerruptVecTable = new DiagnosticsImageNode(Bundle.getStrValue( "Key_String_InterruptVectorTable" ), img.inerruptVecTableIcon );
		
		// DefaultMutableTreeNode keeps children in insertion order, so the order of the adds below
		// is the order the branches and leaves appear in.
		add( operatingSystem );
		add( network );

		// Operating system node
			operatingSystem.add( memory );
				memory.add( windowsMemory );
			operatingSystem.add( envVars );

		// Network node
		network.add( netwareAndNDSInfo );
		network.add( clientInfo );
		network.add( nwDrives );
		network.add( nwOpenFiles );
		// An osType matched by none of the branches below, such as 0, leaves only these base
		// nodes: memory and environment under the OS branch, and five leaves under network.
		network.add( printersInfo );

		// add node according to the operating system type
		if ( osType == 4 || osType == 256 )
		{
			
			// Types 4 and 256 get the same extras: a process list under OS, plus protocols and
			// services under network.
			operatingSystem.add( winProcessList );
			network.add( activeNWProtocols );
			network.add( nwServices );
			
		}
		else if ( osType == 8 )
		{
			
			// The branches are exclusive, so activeNWProtocols and nwServices are each added to
			// network at most once.
			operatingSystem.add( deviceDrivers );
			operatingSystem.add( services );
			operatingSystem.add( eventLogInfo );
			network.add( activeNWProtocols );
			network.add( nwServices );
		}
		else if ( osType == 2 )
		{

			// Type 2 adds no network leaves; the memory map goes under memory, after windows
			// memory.
			operatingSystem.add( inerruptVecTable );
			memory.add( memoryMap );
			operatingSystem.add( win16BitModules );
			operatingSystem.add( winTaskList );
		}	
	}







}
