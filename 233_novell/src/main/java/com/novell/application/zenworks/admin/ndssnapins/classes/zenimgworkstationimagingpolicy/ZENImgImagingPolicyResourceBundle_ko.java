/*
 * Supplies the Korean text for the imaging policy keys used by the base bundle, plus a font
 * object, as a ListResourceBundle. ResourceBundle.getBundle selects this class for a Korean locale
 * because of the _ko suffix on the base name, and it sets the base bundle as this class's parent.
 * A key is looked up here first. Only a key that is absent from this table is answered by the
 * English parent.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class by its name: the base bundle's name plus _ko. It creates the
 * class reflectively through the implicit public no-argument constructor, so the class must stay
 * public and keep that exact name.
 */
public class ZENImgImagingPolicyResourceBundle_ko extends ListResourceBundle
{
    /**
     * Each row pairs a base-bundle key with Korean text. Symbol-like values keep their English
     * form, such as the numeric operators, AND, OR, RAM and MB, and RES_OPERATOR_END stays three
     * spaces. RES_IP_ADDRESS appears twice here with the same text. The later row wins when the
     * table loads, so the repeated row has no effect. DIALOG_FONT is again a bold 12-point Font,
     * this time built with a Korean family name instead of Dialog, and it must be read with
     * getObject.
     */
    private static final Object[][] contents = {
        { "zenimgWorkstationImage", "워크스테이션 이미지" },
        { "zenimgWorkstationPolicy", "워크스테이션 이미징 정책" },
        { "zenimgServerPolicy", "Imaging Server 정책" },
        { "RES_CANCEL", "취소" },
        { "RES_OK", "확인" },
        { "RES_REMOVE", "삭제" },
        { "RES_ADD", "추가" },
        { "RES_ADD_RANGE", "범위 추가" },
        { "RES_HELP", "도움말" },
        { "RES_DATA_NOT_SAVED", "일부 데이터가 제대로 저장되지 않았을 수 있습니다." },

        //Workstation specific
        {"RES_ADD_ONS_ADD_BUTTON", "추가..."},
        {"RES_MODIFY", "수정..."},
        {"RES_ADD_ONS_REMOVE_BUTTON", "삭제"},

        {"RES_IMAGE_SEL_PAGE_TAB", "이미지 선택"},
        {"RES_IMAGE_SEL_FILE_PAGE_MENU", "규칙"},
        {"RES_IMAGE_SEL_FILE_PAGE_NAME", "규칙"}, 
        {"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "정책에 대한 이미지 선택 속성을 구성합니다."},
        {"RES_IMAGE_SEL_FILES_LABEL", "이미지 선택 규칙은 여기에 나타나는 순서대로 적용됩니다."},
        {"RES_IMAGE_SEL_ADD_BUTTON", "추가..."},
        {"RES_IMAGE_SEL_REMOVE_BUTTON", "삭제"},
        {"RES_IMAGE_SEL_PROPERTIES_BUTTON", "등록 정보"},
        {"RES_IMAGE_SEL_MOVEUP_BUTTON", "위로 이동"},
        {"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "아래로 이동"},

        {"RES_RULE_COLUMN_HEADER","규칙"},
        {"RES_IMAGE_COLUMN_HEADER", "이미지"}, 
        {"RES_FORCE_BASE_LABEL", "기본 이미지가 워크스테이션에서 마지막으로 사용한 기본 이미지와 일치하더라도 해당 워크스테이션으로 강제 다운합니다."}, 

        {"RES_IP_CONFIG_PAGE_MENU", "IP 구성"},
        {"RES_IP_CONFIG_PAGE_NAME", "IP 구성"}, 
        {"RES_IP_CONFIG_PAGE_DESCRIPTION", "이 정책을 사용하여 이미징한 워크스테이션의 IP 정보를 구성합니다."},

        {"RES_IP_ASSIGNED_PAGE_MENU", "IP 할당 기록"},
        {"RES_IP_ASSIGNED_PAGE_NAME", "IP 할당 기록"},
        {"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "사용된 IP 주소 보기"},

        {"RES_UPLOAD_PATHS_PAGE_TAB", "보안"},
        {"RES_UPLOAD_PATHS_PAGE_MENU", "업로드 제한"},
        {"RES_UPLOAD_PATHS_PAGE_NAME", "업로드 제한"},
        {"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "프록시 서버에 대한 이미지 업로드 제한을 구성합니다."},

        {"RES_IMAGE_SAFE_DATA_PAGE_TAB", "이미지 안전 데이터"},

        {"RES_NETWORK_CONFIG_PAGE_MENU", "Windows 네트워킹"},
        {"RES_NETWORK_CONFIG_PAGE_NAME", "Windows 네트워킹"},
        {"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Windows 네트워킹 설정을 구성합니다."},
        {"RES_NETBIOS_LABEL", "컴퓨터 이름 접두사:"},
        {"RES_MEMBER_OF_LABEL", "컴퓨터를 다음 작업 그룹의 구성원으로 지정하십시오."},
	{"RES_DOMAIN", "도메인"},
        {"RES_WORKGROUP", "작업 그룹:"},

        {"RES_OVERWRITE_LABEL", "업로드시 Imaging에서 기존 파일을 겹쳐쓸 수 있습니다." },
        {"RES_RESTRICT_UPLOAD", "업로드를 다음 디렉토리로 제한합니다." },

        {"RES_UPLOAD_PATH_DLG_LABEL", "이미지를 ZENworks Imaging Server의 다음 디렉토리로 업로드할 수 있습니다." },
        {"RES_UPLOAD_PATH_DLG_TITLE", "이미지 업로드 경로" },

        {"RES_OPERATOR_AND", "AND"},
        {"RES_OPERATOR_OR", "OR"},
        {"RES_OPERATOR_END", "   "},
        {"RES_OPERATOR_CONTAINS", "포함한다"},
        {"RES_OPERATOR_NOT_CONTAINS", "제외"},
        {"RES_OPERATOR_STARTS_WITH", "시작"},
        {"RES_OPERATOR_EQUAL", "같음"},
        {"RES_OPERATOR_NUM_EQ", "="},
        {"RES_OPERATOR_NUM_NE", "<>"},
        {"RES_OPERATOR_NUM_GT", ">"},
        {"RES_OPERATOR_NUM_GE", ">="},
        {"RES_OPERATOR_NUM_LT", "<"},
        {"RES_OPERATOR_NUM_LE", "<="},

        {"RES_USE_THIS_IMAGE", "이 이미지 사용:"},
        {"RES_CRITERIA_MET", "다음 조건이 일치하는 경우:"},
        {"RES_OK_BUTTON_TEXT", "확인"},
        {"RES_CANCEL_BUTTON_TEXT", "취소"},
        
        {"RES_CHIPSET", "칩셋:"},
        {"RES_VIDEO", "비디오"},
        {"RES_NETWORK", "네트워크"},
        {"RES_SOUNDCARD", "사운드 카드"},
        {"RES_DISK_CONTROLLER", "하드 드라이브 컨트롤러"},
        {"RES_MAC_ADDRESS", "MAC 주소"},
        {"RES_IP_ADDRESS", "IP 주소"},
        {"RES_DISK_SIZE", "하드 드라이브 크기"},
        {"RES_RAM", "RAM"},
        {"RES_MEGABYTES", "MB"},

        {"RES_IMAGE_SEL_DLG_PROP_CAPTION",        "이미지 선택 규칙 등록정보"},
        {"RES_IMAGE_SEL_DLG_NEW_CAPTION",         "새 이미지 선택 규칙"},
        
        { "RES_IP_ADDRESS", "IP 주소" },
        { "RES_IP_ADDRESS_LABEL", "IP 주소:" },
        { "RES_IP_ADDRESSES_LABEL", "IP 주소:" },
        { "RES_IP_ADDRESS_START_LABEL", "시작 IP 주소:" },
        { "RES_IP_ADDRESS_END_LABEL", "끝 IP 주소:" },
        { "RES_ASSIGNED_ADDRESSES", "할당된 IP 주소:" },
        { "RES_ADD_IP_CAPTION", "IP 주소 추가" }, 
        { "RES_ADD_IP_RANGE_CAPTION", "IP 주소 범위 추가" }, 
        { "RES_USE_DHCP","DHCP를 사용하여 IP 주소를 받습니다." },
        { "RES_USE_STATIC", "IP 주소 지정" },
        { "RES_SUBNET_MASK", "서브넷 마스크:" },
        { "RES_GATEWAY", "기본 게이트웨이:" },

        { "RES_SUBNET_MASK_UNCOMPLETED", "서브넷 마스크에 하나 이상의 값이 없습니다." }, 
        { "RES_SUBNET_MASK_CAPTION", "서브넷 마스크" }, 
        { "RES_GATEWAY_UNCOMPLETED", "기본 게이트웨이 주소에 하나 이상의 값이 없습니다." }, 
        { "RES_GATEWAY_CAPTION", "기본 게이트웨이" }, 
        { "RES_IPADDRESS_UNCOMPLETED", "할당할 IP 주소를 지정하지 않았습니다." }, 
        { "RES_IPADDRESS_CAPTION", "IP 주소" }, 

        { "RES_RULE_DESCRIPTION", "규칙 설명:" }, 
        
        {"DIALOG_FONT", new Font("대화", Font.BOLD, 12)}
    };

    /**
     * ListResourceBundle reads this once to fill the Korean lookup table.
     */
    public Object[][] getContents() {
        // Hands back the static array directly, so every instance shares the same rows.
        return contents;
    }
}
