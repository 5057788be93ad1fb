/*
 * Korean-language text for the desktop diagnostics console, kept as key/value pairs that Java's
 * ResourceBundle machinery serves when the Korean locale is requested for this bundle family. The
 * class adds no logic of its own: getContents hands the static contents table to
 * ListResourceBundle, which reads it on the first lookup and answers later getString or getObject
 * calls by key. Keys are grouped by screen area: diagnostic views and menus, table column headers,
 * memory and module details, network protocols, services, event logs, ping statistics, and
 * connection error texts. Any key missing here is resolved through the bundle's parent chain, and
 * a key that no bundle has raises MissingResourceException.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Korean locales because of the _ko suffix on the
 * base name, so renaming the class or the package breaks that lookup without any compile error.
 * Keys must stay the same across all locale variants of the bundle, because callers look text up
 * by key.
 */
public class DiagnosticsInfoBundle_ko extends ListResourceBundle 
{

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle calls this method once
   * and copies every pair into its own map, so edits to the array after the first lookup are not
   * seen by that bundle instance. A null key or value in any row makes that load fail with
   * NullPointerException.
   */
  public Object [][] getContents ()
	{
		return contents; 
	}
     
	static final Object [][] contents = {  
		{ "Key_String_WindowCaption" ,		 "원격 관리"  },
		{ "Key_String_Launching",	 			"진단 프로그램을 시작하고 있습니다. 잠시 기다려 주십시오..."  },
		{ "Key_String_AdminName"	,			"Admin:"	},
		{ "Key_String_TreeName"	,			"Tree1"	},
		{ "Key_String_WorkStation"	,			"워크스테이션"	},
		{ "Key_String_Diagnostics"	,				"진단"	},
 		{ "Key_String_OS"	,			 	"운영체제"	},
		{ "Key_String_Network"	,					"네트워크"	},
		{ "Key_String_Memory"	,					"메모리"	},
		{ "Key_String_Windows16BitModules",	"WIN16 모듈" },
		{ "Key_String_Windows32BitModules",	"WIN32 모듈" },

		{ "Key_String_WindowsTaskList",	    "Windows 업무 목록" },
 		{ "Key_String_WindowsProcesses"	,		"WIN32 프로세스"	},
 		{ "Key_String_DeviceDrivers"	,				"장치 드라이버"	},
		{ "Key_String_Environment"	,				"환경"},
 		{ "Key_String_Printers"	,				"인쇄 캡처"},
 		{ "Key_String_EventLog"	,				"이벤트 기록"	},

		{ "Key_String_SystenEventLog"	,				"시스템"	},
		{ "Key_String_SecurityEventLog"	,				"보안" },
		{ "Key_String_ApplicationEventLog"	,				"응용 프로그램" 	},

		{ "Key_String_ClientInfo"	,				"Novell Client"	},
		{ "Key_String_NDS"	,					"NetWare 연결"	},
		{ "Key_String_ActiveNWProtocols"	,					"네트워크 프로토콜"	},
		{ "Key_String_NetworkServices"	,				"이름 공간 제공자"	},
		{ "Key_String_NetworkDrives"	,				"네트워크 드라이브"	},
		{ "Key_String_NetworkOpenFiles"	,				"네트워크 열린 파일"	},

     	{ "Key_String_MemoryMap"	,		"메모리 맵"	},
       	{ "Key_String_WindowsMemory"	,		"Windows 메모리"	},
     	{ "Key_String_NTServices"	,						"서비스"	},

     	{ "Key_String_InterruptVectorTable"	,						"인터럽트 벡터표"	},
	
	//--------	관리 콘솔 메뉴 아이템 ---------------------
      	{ "Key_String_FileMenu"	,						"파일"	},
      	{ "Key_String_EditMenu"	,						"편집"	},
      	{ "Key_String_ViewMenu"	,						"보기"	},
      	{ "Key_String_HelpMenu"	,						"도움말"	},
      	{ "Key_String_CopyMenuItem"	,						"복사"	},
      	{ "Key_String_SelectAllMenuItem"	,						"모두 선택"	},
      	{ "Key_String_ClearAllMenuItem"	,						"모두 지우기"	},
		{ "Key_String_RefreshMenuItem"	,						"새로 고침"	},
		
		{ "Key_String_InfoMenuItem"	,						"정보"	},
		{ "Key_String_PropMenuItem"	,						"등록 정보"	},
		{ "Key_String_TrusteesMenuItem"	,						"이 개체의 트러스티"	},
		{ "Key_String_RemoteControlMenuItem",	"원격 제어" },
      	{ "Key_String_ActionsMenu"	,						"동작"	},
      	{ "Key_String_PrintMenuItem"	,						"인쇄"	},
      	{ "Key_String_PrintSetupMenuItem"	,						"인쇄 설정"	},
      	{ "Key_String_ExitMenuItem"	,						"종료"	},
      	{ "Key_String_FileTransferMenuItem"	,						"파일 전송"	},
      	{ "Key_String_ChatMenuItem"	,						"채팅"	},
      	{ "Key_String_RemoteRestartMenuItem"	,						"원격 다시 시작"	},
      	{ "Key_String_RemoteExecuteMenuItem"	,						"원격 실행"	},
      	{ "Key_String_PingMenu"	,						"핑"	},
      	{ "Key_String_RCAgentMenuItem"	,						"원격 관리 에이전트"	},
      	{ "Key_String_WorkStationMenuItem"	,						"워크스테이션"	},
      	{ "Key_String_PingWorkStn"	,						"핑 워크스테이션"	},
      	{ "Key_String_PingUserAgent"	,						"핑 사용자 에이전트"	},
      	{ "Key_String_DiagsHelpMenuItem"	,						"도움말 항목"	},
      	{ "Key_String_AboutDiagnosticsMenuItem"	,						"진단 프로그램 정보"	},
      	{ "Key_String_InvHelpMenuItem"	,						"인벤토리 도움말"	},
      	{ "Key_String_PingWstn_Title"	,						"원격 관리 에이전트 핑:"	},
      	{ "Key_String_PingWstn_Title_OverIP"	,						"IP로:"	},
      	{ "Key_String_PingWstn_Title_OverIPX"	,						"IPX로:"	},
      	{ "Key_String_PingWstn_AgentInactive"	,						"핑 오류입니다. 대상 에이전트 또는 시스템이 다운된 것 같습니다."	},
     			
 	 	{ "Key_String_InterruptNumber",				 "InterrptNumber"  },
		{ "Key_String_InterruptHandlerAddress",	 "HandlerAddress"  },
		{ "Key_String_InterruptVectorType",	 	"VectorType"	},
		{ "Key_String_InterruptName"	,			"InterrptName"	},

 	 	{ "Key_String_InterruptVectorOwner",				 "소유자"  },

		{ "Key_String_NumberOfBlocks",	 	"NoOfBlocks"	},
		{ "Key_String_TotalMemory"	,			"TotalMemory"	},
		{ "Key_String_LowerMemory"	,			"LowerMemory"	},
		{ "Key_String_UpperMemory"	,					"UpperMemory"	},

		{ "Key_String_ProgramName"	,					"ProgramName"	},
		{ "Key_String_LargestFreeBlock"	,					"LargestFreeBlock"	},
		{ "Key_String_TotalFreeBlock"	,					"TotalFreeBlock"	},

		{ "Key_String_Win3xMemoryLocked"	,						"잠김"	},
		{ "Key_String_Win3xMemoryUnLocked"	,						"잠기지 않음"	},
		{ "Key_String_Win3xFreeMemory"	,					"일정 없음"	},

		{ "Key_String_MemoryUsed"	,					"사용됨"	},
		{ "Key_String_Win3xSwapMemory"	, 					"스왑 메모리"	},
		{ "Key_String_Win3xUserHeap"	, 					"사용자 히프"	},
		{ "Key_String_Win3xGDIHeap"	, 					"GDI 히프"	},

		{ "Key_String_Win9xMemoryInfoMemoryInUse",
					 "메모리 올리기(%)"  },


     	{ "Key_String_Win9xMemoryInfoTotalMemory"	,
					 "총 실제 메모리(MB)"	},

     	{ "Key_String_Win9xMemoryInfoFreeMemory"	,
					 "실제 사용 가능 메모리(MB)"	},

    	{ "Key_String_Win9xMemoryInfoTotalPagingFileSize"	,
					 "총 페이징 파일 크기(MB)"	},

     	{ "Key_String_Win9xMemoryInfoFreeSpaceInPagingFile"	,
					 "페이징 파일의 사용 가능 공간(MB)"	},

		{ "Key_String_Win9xMemoryInfoTotalAddressSpaceSize"	,
					 "총 주소 공간 크기(MB)"	},

		{ "Key_String_Win9xMemoryInfoFreeUserBytes"	,
					 "사용 가능 사용자 바이트(MB)"	},

		{ "Key_String_ModuleName",	 				"모듈 이름"  },
		{ "Key_String_ModulePath",				 	"경로"  },
		{ "Key_String_ModuleHandle",			 	"핸들"  },
		{ "Key_String_NumberOfProcessesUsingTheModule",  "사용중인 프로세스가 없습니다"  },
		{ "Key_String_TaskName",			 		"작업 이름"  },
		{ "Key_String_WorkingDirectory",		 	"디렉토리"  },
		{ "Key_String_CommandLineParams", 		"명령행 매개변수"  },

		{ "Key_String_Win32ModuleID",	 				"모듈 ID"  },
		{ "Key_String_Win32ModuleGlobalUsageCount",				 	"광역 사용 수"  },
		{ "Key_String_Win32ModuleProcessUsageCount",			 	"프로세스 사용 수"  },
		{ "Key_String_Win32ModuleBaseAddress",		 	"기본 주소"  },

		{ "Key_String_Win32ModuleBaseAddressSize", 		"기본 주소 크기"  },
		{ "Key_String_Win32ModuleName", 		"모듈 경로"  },
		{ "Key_String_Win32ModuleNameSize", 		"모듈 크기(KB)"  },
		{ "Key_String_Win32ModuleSize", 		"크기(KB)"  },

		{ "Key_String_Win32ProcessImageName",	 				"경로"  },
		{ "Key_String_Win32ProcessPID",				 	"PID"  },
		{ "Key_String_Win32ProcessPPID",			 	"PPID"  },
		{ "Key_String_Win32ProcessNoThreads",			 	"스레드 수"  },

		{ "Key_String_Win32ProcessUsageCount", 		"사용 수"  },

 	 	{ "Key_String_DriverName",				 "Name"  },
 	 	{ "Key_String_DriverStatus",				 "상태"  },
 	 	{ "Key_String_DriverAddress",				 "주소"  },
 	 	{ "Key_String_StrategyRoutineAddress",			"전략 루틴 주소"  },

		{ "Key_String_Description",		 		"설명"  },
		{ "Key_String_ServiceName",		 		"서비스 이름"  },
		{ "Key_String_ServiceStatus",			"상태"  },

		{ "Key_String_EnvVarName",		 				"시스템 변수"  },
		{ "Key_String_EnvVarValue",		 				"값"  },

		{ "Key_String_NDSServerName",	 				"서버 이름"  },
		{ "Key_String_NDSUserName",		 				"사용자 이름"  },
		{ "Key_String_NDSConnNo",		 				"연결 번호"  },
		{ "Key_String_NDSAuthState",	 				"인증 상태"  },
		{ "Key_String_NDSTree",							"NDS 트리"  },
		{ "Key_String_NDSTransportType",				"전송 유형"  },
		{ "Key_String_NDSAddress",		 				"주소"  },
		{ "Key_String_NDSStatus",						"자원 유형"  },

		{ "Key_String_NWProtoFlags",					"등록 정보"  },
		{ "Key_String_NWProtoAddressFamily",			"주소 계열"  },
		{ "Key_String_NWProtoSockType",					"소켓 유형"  },
		{ "Key_String_NWProtoID",						"프로토콜 ID"  },
		{ "Key_String_NWProtoMesgSize",					"메시지 크기(바이트)"  },
		{ "Key_String_NWProtoName",						"프로토콜 이름"  },

 		{ "Key_String_NWServiceNameSpace",			 "이름 공간"  },
 		{ "Key_String_NWConnected",					 "연결됨"  },
 		{ "Key_String_NWServiceVersion",			 "버전"  },
 	 	{ "Key_String_NWServiceProvider",			 "서비스 제공자"  },
 	 	{ "Key_String_NWDriveLetter",			 	"드라이브 이름"  },
 	 	{ "Key_String_NWDrivePath"	,			"경로"  },
 	 	{ "Key_String_NWDriveNameSpace",			 "파일 시스템"  },
 	 	{ "Key_String_NWDriveEffectiveRights",			"유효 권한"  },
 	 	{ "Key_String_NWDriveLongNameLen",				"긴 이름 크기(바이트)"  },

		{ "Key_String_NWDriveSectorSize",		 	"섹터 크기(바이트):"  },
		{ "Key_String_NWDriveSectorsPerCluster",		"클러스터당 섹터 수"  },
		{ "Key_String_NWDriveTotalClusters",					"총 클러스터 수"  },
		{ "Key_String_NWDriveFreeClusters",				"사용 가능 클러스터 수"  },

		{ "Key_String_NWFilePath","파일 이름" },
		{ "Key_String_NWFileVolumeName",				"볼륨 이름"  },
		{ "Key_String_NWFileServerName",				"서버 이름"  },
		{ "Key_String_NWFileConnID",					"연결 ID"  },
		{ "Key_String_NWFileUser",				"사용자"  },

		{ "Key_String_CapturedQDevice",				"프린터 장치"  },
		{ "Key_String_CapturedQueues",				"캡처된 대기열 수"  },
		{ "Key_String_CapturedQStatus",				"포트 상태"  },

		{ "Key_String_EventGeneratedTime",		 	"이벤트 작성 시간"  },
		{ "Key_String_EventGeneratedDate",		 	"이벤트 작성 날짜"  },
		{ "Key_String_EventId",		 				"이벤트 ID"  },
		{ "Key_String_InformationType",			 	"이벤트 유형"  },
		{ "Key_String_EventCategory",		 		"이벤트 범주"  }, 
		{ "Key_String_SourceName",				 	"원본 이름"  }, 
		{ "Key_String_ComputerName",			 	"컴퓨터 이름"  },
		{ "Key_String_Description",		 			"설명"  },

		{ "Key_String_Event_Error",		 				"오류"  },
		{ "Key_String_Event_Warning",		 			"경고"   },
		{ "Key_String_Event_Information",	 			"정보"  },
		{ "Key_String_Event_Success",	 				"성공"  },
		{ "Key_String_Event_Failure",					"오류"  },


		{ "DiagClientPreferredServerLabel", "선호 서버"  },
		{ "DiagClientPreferredTreeLabel", "선호 트리"	  },
		{ "DiagClientNameContextLabel", "이름 콘텍스트"	  },
		{ "DiagClientNetworkDriveLabel",	"첫 번째 네트워크 드라이브"  },
		{ "DiagClientClientVersionLabel",			"클라이언트 버전"	},

		{ "DiagHomeHardwareTitle", "하드웨어"	},
		{ "DiagHomeOperatingSystemTitle", "운영체제"	},
		{ "DiagHomeNetworkTitle", "네트워크"	},
		{ "DiagHomeClientTitle","클라이언트"	},
		{ "DiagHomeOSTypeLabel", "OS 유형:"		},
		{ "DiagHomeDosVersionLabel", "DOS 버전:"	},
		{ "DiagHomeVersionLabel", "버전:"			},

		{ "OSMemoryTitle","메모리"					},
		{ "OSTaskListTitle","업무 목록"					},
		{ "OSServicesTitle","서비스"					},
		{ "OSPrintersTitle","프린터"					},

		{ "NWClientTitle", "클라이언트"		},
		{ "NWNDSTitle", "NDS" },
		{ "NWProtocolsTitle",	"프로토콜"	  },
		{ "NWNetworkDrivesTitle",			"네트워크 드라이브"	},

		{ "HWSummaryTitle", "요약 정보"		},
		{ "PingTestDlgTitle", "핑 테스트"	  },
		{ "PingTestDlg0", "0" },
		{ "PingTestDlg25", "25" },
		{ "PingTestDlg50", "50"	  },
		{ "PingTestDlg75", "75"	  },
		{ "PingTestDlg100", "100"	},

		{ "PingTestDlgStatusPaneTitle",	"테스트 통계"	},
		{ "PingTestDlgPacketsSent",	"총 송신 패킷:"	  },
		{ "PingTestDlgPacketsReceived", "수신된 패킷:" },
		{ "PingTestDlgPacketsFrequency", "초당 패킷 수"	},
		{ "PingTestDlgResponseRatio",	  "응답률:" },
		
		{ "TableColumnUnknown", "알 수 없음" },
 		{ "TableColumnYes", "예" },
 		{ "TableColumnNo", "아니오" },
 		{ "TableColumnByteDisplay", " 바이트"} ,
 		{ "TableColumnPercentDisplay", " %" }  ,

		{ "NWNDSInfoNotAuthenticated",	  "인증되지 않았습니다" },
		{ "NWNDSInfoBindary", "바인더리" },
		{ "NWNDSInfoNDS",  "NDS" },
		{ "NWNDSInfoTransTypeIPX",  "IPX" },
		{ "NWNDSInfoTransTypeDDP",  "DDP" },
		{ "NWNDSInfoTransTypeASP",  "ASP" },
		{ "NWNDSInfoTransTypeUDP",  "UDP" },
		{ "NWNDSInfoTransTypeTCP",  "TCP" },
		{ "NWNDSInfoTransTypeIP",  "IP" },
		{ "NWNDSInfoTransTypeUDP6",  "UDP6" },
		{ "NWNDSInfoTransTypeIP6",  "IP6" },
		{ "NWNDSInfoPrimary",  "기본" },

		//networkprotocols props/winsock_defines
		{ "NetWorkProtoConnectionOriented", "ConnectionOriented" },
		{ "NetWorkProtoConnectionLess", "ConnectionLess" },
		{ "NetWorkProtoMesgOriented", "메시지 지향" },
		{ "NetWorkProtoStreamOriented", "스트림 지향" },
		{ "NetWorkProtoBroadcast", "브로드캐스트 지원" },
		{ "NetWorkProtoMultiCast", "멀티캐스트 지원" },

		{ "NetWorkProtoAF_UNSPEC", "UNSPEC" },
		{ "NetWorkProtoAF_UNIX", "UNIX" },
		{ "NetWorkProtoAF_INET", "INET" },
		{ "NetWorkProtoAF_IMPLINK", "IMPLINK" },
		{ "NetWorkProtoAF_PUP", "PUP" },
		{ "NetWorkProtoAF_CHAOS", "CHAOS" },
		{ "NetWorkProtoAF_NS", "NS" },
		{ "NetWorkProtoAF_IPX", "IPX" },
		{ "NetWorkProtoAF_ISO", "ISO" },
		{ "NetWorkProtoAF_OSI", "OSI" },
		{ "NetWorkProtoAF_ECMA", "ECMA" },
		{ "NetWorkProtoAF_DATAKIT", "DATAKIT" },
		{ "NetWorkProtoAF_CCITT", "CCITT" },
		{ "NetWorkProtoAF_SNA", "SNA" },
		{ "NetWorkProtoAF_DECnet", "DECnet" },
		{ "NetWorkProtoAF_DLI", "DLI" },
		{ "NetWorkProtoAF_LAT", "LAT" },
		{ "NetWorkProtoAF_HYLINK", "HYLINK" },
		{ "NetWorkProtoAF_APPLETALK", "APPLETALK" },
		{ "NetWorkProtoAF_NETBIOS", "NETBIOS" },
		{ "NetWorkProtoAF_VOICEVIEW", "VOICEVIEW" },
		{ "NetWorkProtoAF_FIREFOX", "FIREFOX" },
		{ "NetWorkProtoAF_UNKNOWN1", "알 수 없음1" },
		{ "NetWorkProtoAF_BAN", "BAN" },
		{ "NetWorkProtoAF_ATM", "ATM" },
		{ "NetWorkProtoAF_INET6", "INET6" },
		{ "NetWorkProtoAF_MAX", "최대" },

		{ "NetWorkProtoSOCK_STREAM", "스트림" },
		{ "NetWorkProtoSOCK_DGRAM", "데이터그램" },
		{ "NetWorkProtoSOCK_RAW", "원시 소켓" },
		{ "NetWorkProtoSOCK_RDM", "RDM 소켓" },
		{ "NetWorkProtoSOCK_SEQPACKET", "순서 패킷" },

		{ "NetWorkProtoIPPROTO_IP", "IP" },
		{ "NetWorkProtoIPPROTO_ICMP", "ICMP" },
		{ "NetWorkProtoIPPROTO_IGMP", "IGMP" },
		{ "NetWorkProtoIPPROTO_GGP", "GGP" },
		{ "NetWorkProtoIPPROTO_TCP", "TCP" },
		{ "NetWorkProtoIPPROTO_PUP", "PUP" },
		{ "NetWorkProtoIPPROTO_UDP", "UDP" },
		{ "NetWorkProtoIPPROTO_IDP", "IDP" },
		{ "NetWorkProtoIPPROTO_ND", "ND" },
		{ "NetWorkProtoIPPROTO_RAW", "원시" },
		{ "NetWorkProtoIPPROTO_MAX", "최대" },

		{ "NetWorkProtoISOPROTO_TP0", "TP0" },
		{ "NetWorkProtoISOPROTO_TP1", "TP1" },
		{ "NetWorkProtoISOPROTO_TP2", "TP2" },
		{ "NetWorkProtoISOPROTO_TP3", "TP3" },
		{ "NetWorkProtoISOPROTO_TP4", "TP4" },
		{ "NetWorkProtoISOPROTO_TP", "TP" },
		{ "NetWorkProtoISOPROTO_CLTP", "CLTP" },
		{ "NetWorkProtoISOPROTO_CLNP", "CLNP" },
		{ "NetWorkProtoISOPROTO_X25", "X25" },
		{ "NetWorkProtoISOPROTO_INACT_NL", "INACT_NL" },
		{ "NetWorkProtoISOPROTO_ESIS", "ESIS" },
		{ "NetWorkProtoISOPROTO_INTRAISIS", "INTRAISIS" },

		{ "NetWorkProtoNSPROTO_IPX",	"IPX" },
		{ "NetWorkProtoNSPROTO_SPX",	"SPX" },
		{ "NetWorkProtoNSPROTO_SPXII",	"SPXII" },
		{ "NetWorkProtoNotApplicable",	"N/A" },

		{ "NetWorkProtoNS_ALL", "모두" },
		{ "NetWorkProtoNS_DEFAULT", "기본" },
		{ "NetWorkProtoNS_SAP", "SAP" },
		{ "NetWorkProtoNS_NDS", "NDS" },
		{ "NetWorkProtoNS_PEER_BROWSE", "PEER_BROWSE" },
		{ "NetWorkProtoNS_SLP", "SLP" },
		{ "NetWorkProtoNS_TCPIP_LOCAL", "TCPIP_LOCAL" },
		{ "NetWorkProtoNS_TCPIP_HOSTS", "TCPIP_HOSTS" },
		{ "NetWorkProtoNS_DNS","DNS" },
		{ "NetWorkProtoNS_NETBT", "NETBT" },
		{ "NetWorkProtoNS_WINS", "WINS" },
		{ "NetWorkProtoNS_NBP", "NBP" },
		{ "NetWorkProtoNS_MS", "MS" },
		{ "NetWorkProtoNS_STDA", "STDA" },
		{ "NetWorkProtoNS_CAIRO", "CAIRO" },
		{ "NetWorkProtoNS_X500", "X500" },
		{ "NetWorkProtoNS_NIS", "NIS" },
		{ "NetWorkProtoNS_NISPLUS", "NISPLUS" },
		{ "NetWorkProtoNS_WRQ", "WRQ" },
		{ "NetWorkProtoNS_VNS", "VNS" },


		{ "PrintQueuesDeviceNamePrefix", "LPT" },		
		{ "PrintQueuesNotCaptured", "캡처되지 않음" },				
		{ "PrintQueuesCaptured", "캡처됨" },				

		{ "NTServiceStopped",			"멈춤" },					
		{ "NTServiceStartPending",			"대기 시작" },				
		{ "NTServiceStopPending",			"대기 멈춤" },				
		{ "NTServiceRunning",			"실행중" },					
		{ "NTServiceContinueRunning",		"계속 실행" },				
		{ "NTServicePausePending",			"대기 잠시 멈춤" },			
		{ "NTServicePending",			"대기중" },					

		{ "NTDevDriverStopped",			"멈춤" },					
		{ "NTDevDriverStartPending",		"대기 시작" },				
		{ "NTDevDriverStopPending",		"대기 멈춤" },				
		{ "NTDevDriverRunning",			"실행중" },					
		{ "NTDevDriverContinueRunning",		"계속 실행" },				
		{ "NTDevDriverPausePending",		"대기 잠시 멈춤" },			
		{ "NTDevDriverPending",			"대기중" },					

		//---- connect error messages

		{ "NotAbleToCommunicateToDiagnosticsServer",	"Unable  to  establish  connection with the managed workstation.\n32-bit remote management agent is  not loaded  at the managed\nworkstation    or    some other  Console user is diagnosing the\nsame workstation."},

		{ "Key_String_FEATURE_NOT_SUPPORTED",	"관리 대상 워크스테이션에는 진단 정보가 지원되지 않습니다"},
		{ "Key_String_ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST",		"사용자 에이전트를 사용중입니다"},
		{ "Key_String_ERROR_ESTABLISHING_CONNECTION",		"Unable  to  establish  connection with the managed workstation.\n32-bit remote management agent is  not loaded  at  the managed\nworkstation    or    some other Console user is diagnosing the\nsame workstation."},
		{ "Key_String_ERROR_ESTABLISHING_SESSION",		"사용자 에이전트와 세션을 연결할 수 없습니다"},
		{ "Key_String_ERROR_IN_COMMAND_TYPE",		"관리 대상 워크스테이션의 사용자 에이전트에서 지원하지 않는 기능입니다"},
		{ "Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE",		"관리 대상 워크스테이션에서 정보를 검색하는 중 오류가 발생했습니다"},
		{ "Key_String_ERROR_IN_TRANSFER",		"데이터 검색중 오류가 발생했습니다. 관리 대상 워크스테이션에서 원격 관리 에이전트와의 연결이 끊어졌습니다"},
		{ "Key_String_ERROR_IN_AGENT_VERSION",		"관리 대상 워크스테이션에서 새 원격 관리 에이전트을 올렸습니다. 진단 정보를 보려면 콘솔을 업데이트하십시오."},

	};

}
