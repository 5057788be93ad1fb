/*
 * Supplies the Simplified Chinese (China) text for the workstation imaging policy screens as
 * key-to-value pairs: button captions, page names and descriptions, image selection rule
 * operators, hardware field names, IP settings prompts and validation messages. Java's resource
 * bundle lookup picks this class for the zh_CN locale, calls getContents to load the pairs, and
 * serves each value by its key. One entry is a font rather than a string.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because the class name ends in _zh_CN, ResourceBundle.getBundle returns it for that locale. Any
 * key not defined here is looked up in the parent bundles for the broader locales.
 */
public class ZENImgImagingPolicyResourceBundle_zh_CN extends ListResourceBundle {
  /**
   * Hands back the shared static array itself, not a copy, so callers must not change it.
   * ListResourceBundle reads it when it first builds its lookup table and does not read it again.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its value. ListResourceBundle puts the rows into a map, so a key
   * that appears twice, such as RES_IP_ADDRESS, keeps the later row's value. Both rows here carry
   * the same text. Keys must match the base bundle exactly, because an unknown key makes getString
   * throw MissingResourceException. RES_OPERATOR_END is three spaces rather than empty text. The
   * DIALOG_FONT value is a bold 12-point Font object made once when the class loads, so it has to
   * be read with getObject: getString would throw ClassCastException.
   */
  private static final Object[][] contents = {
      {"zenimgWorkstationImage", "工作站映象"},
      {"zenimgWorkstationPolicy", "工作站映象策略"},
      {"zenimgServerPolicy", "映象服务器策略"},
      {"RES_CANCEL", "取消"},
      {"RES_OK", "确定"},
      {"RES_REMOVE", "去除"},
      {"RES_ADD", "添加"},
      {"RES_ADD_RANGE", "添加范围"},
      {"RES_HELP", "帮助"},
      {"RES_DATA_NOT_SAVED", "一些数据可能没有正确保存。"},
      {"RES_ADD_ONS_ADD_BUTTON", "添加..."},
      {"RES_MODIFY", "修改..."},
      {"RES_ADD_ONS_REMOVE_BUTTON", "去除"},
      {"RES_IMAGE_SEL_PAGE_TAB", "映象选择"},
      {"RES_IMAGE_SEL_FILE_PAGE_MENU", "规则"},
      {"RES_IMAGE_SEL_FILE_PAGE_NAME", "规则"},
      {"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "配置映象选择的策略特性"},
      {"RES_IMAGE_SEL_FILES_LABEL", "将按映象在此处显示的顺序应用映象选择规则："},
      {"RES_IMAGE_SEL_ADD_BUTTON", "添加..."},
      {"RES_IMAGE_SEL_REMOVE_BUTTON", "去除"},
      {"RES_IMAGE_SEL_PROPERTIES_BUTTON", "属性"},
      {"RES_IMAGE_SEL_MOVEUP_BUTTON", "上移"},
      {"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "下移"},
      {"RES_RULE_COLUMN_HEADER", "规则"},
      {"RES_IMAGE_COLUMN_HEADER", "图象"},
      {"RES_FORCE_BASE_LABEL", "强制关闭某个工作站的基本映象，即使该映象与用于该工作站的上一次基本映象相匹配"},
      {"RES_IP_CONFIG_PAGE_MENU", "IP 配置"},
      {"RES_IP_CONFIG_PAGE_NAME", "IP 配置"},
      {"RES_IP_CONFIG_PAGE_DESCRIPTION", "配置使用此策略进行映象的工作站的 IP 信息"},
      {"RES_IP_ASSIGNED_PAGE_MENU", "IP 指派日志"},
      {"RES_IP_ASSIGNED_PAGE_NAME", "IP 指派日志"},
      {"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "查看已经使用的 IP 地址"},
      {"RES_UPLOAD_PATHS_PAGE_TAB", "安全性"},
      {"RES_UPLOAD_PATHS_PAGE_MENU", "上载限制"},
      {"RES_UPLOAD_PATHS_PAGE_NAME", "上载限制"},
      {"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "配置对将映象上载到代理服务器的限制"},
      {"RES_IMAGE_SAFE_DATA_PAGE_TAB", "映象安全数据"},
      {"RES_NETWORK_CONFIG_PAGE_MENU", "Windows 网络化"},
      {"RES_NETWORK_CONFIG_PAGE_NAME", "Windows 网络化"},
      {"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "配置 Windows 网络化设置"},
      {"RES_NETBIOS_LABEL", "计算机名称前缀："},
      {"RES_MEMBER_OF_LABEL", "使该计算机成为下列工作组中的一员："},
      {"RES_DOMAIN", "域"},
      {"RES_WORKGROUP", "工作组"},
      {"RES_OVERWRITE_LABEL", "允许映象在上载时覆盖现有文件"},
      {"RES_RESTRICT_UPLOAD", "将上载限制在下列目录中："},
      {"RES_UPLOAD_PATH_DLG_LABEL", "允许将映象上载到 ZENworks 映象服务器的下列目录中："},
      {"RES_UPLOAD_PATH_DLG_TITLE", "映象上载路径"},
      {"RES_OPERATOR_AND", "AND"},
      {"RES_OPERATOR_OR", "OR"},
      {"RES_OPERATOR_END", "   "},
      {"RES_OPERATOR_CONTAINS", "包含"},
      {"RES_OPERATOR_NOT_CONTAINS", "不包含"},
      {"RES_OPERATOR_STARTS_WITH", "从以下位置开始"},
      {"RES_OPERATOR_EQUAL", "等于"},
      {"RES_OPERATOR_NUM_EQ", "="},
      {"RES_OPERATOR_NUM_NE", "<>"},
      {"RES_OPERATOR_NUM_GT", ">"},
      {"RES_OPERATOR_NUM_GE", ">="},
      {"RES_OPERATOR_NUM_LT", "<"},
      {"RES_OPERATOR_NUM_LE", "<="},
      {"RES_USE_THIS_IMAGE", "使用此映象："},
      {"RES_CRITERIA_MET", "满足下列条件时："},
      {"RES_OK_BUTTON_TEXT", "确定"},
      {"RES_CANCEL_BUTTON_TEXT", "取消"},
      {"RES_CHIPSET", "芯片集"},
      {"RES_VIDEO", "视频"},
      {"RES_NETWORK", "网络"},
      {"RES_SOUNDCARD", "声卡"},
      {"RES_DISK_CONTROLLER", "硬盘驱动器控制器"},
      {"RES_MAC_ADDRESS", "MAC 地址"},
      {"RES_IP_ADDRESS", "IP 地址"},
      {"RES_DISK_SIZE", "硬盘驱动器大小"},
      {"RES_RAM", "RAM"},
      {"RES_MEGABYTES", "MB"},
      {"RES_IMAGE_SEL_DLG_PROP_CAPTION", "映象选择规则属性"},
      {"RES_IMAGE_SEL_DLG_NEW_CAPTION", "新的映象选择规则"},
      {"RES_IP_ADDRESS", "IP 地址"},
      {"RES_IP_ADDRESS_LABEL", "IP 地址："},
      {"RES_IP_ADDRESSES_LABEL", "IP 地址："},
      {"RES_IP_ADDRESS_START_LABEL", "起始 IP 地址："},
      {"RES_IP_ADDRESS_END_LABEL", "结束 IP 地址："},
      {"RES_ASSIGNED_ADDRESSES", "已指派的 IP 地址："},
      {"RES_ADD_IP_CAPTION", "添加 IP 地址"},
      {"RES_ADD_IP_RANGE_CAPTION", "添加 IP 地址范围"},
      {"RES_USE_DHCP", "使用 DHCP 获取 IP 地址"},
      {"RES_USE_STATIC", "指定 IP 地址"},
      {"RES_SUBNET_MASK", "子网屏蔽："},
      {"RES_GATEWAY", "默认网关："},
      {"RES_SUBNET_MASK_UNCOMPLETED", "子网屏蔽缺少一个或多个值。"},
      {"RES_SUBNET_MASK_CAPTION", "子网屏蔽码"},
      {"RES_GATEWAY_UNCOMPLETED", "默认网关地址缺少一个或多个值。"},
      {"RES_GATEWAY_CAPTION", "默认网关"},
      {"RES_IPADDRESS_UNCOMPLETED", "您没有指定任何要分配的 IP 地址。"},
      {"RES_IPADDRESS_CAPTION", "IP 地址"},
      {"RES_RULE_DESCRIPTION", "规则说明："},
      {"DIALOG_FONT", new Font("对话", Font.BOLD, 12)}
  };
}
