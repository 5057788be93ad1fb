/*
 * Server-relative REST paths for the iPrint back end, grouped by area: licensing, LDAP login,
 * mobility configuration, PSM listing, telemetry, NAAF registration and renderer removal. Each is
 * a plain string with no host or scheme.
 */
package com.novell.admin.iprint.server.constants;

public class RESTEndPoint {
    public static final String LICENSE_UPLOAD = "/iprint/license/license/upload";
    public static final String LICENSE_DELETE = "/iprint/license/license/delete";
    public static final String ENABLE_DO_NOT_SHOW_FLAG = "/iprint/license/license/enabledonotshowflag";
    public static final String ENABLE_CLOCK = "/iprint/license/license/clock";
    /**
     * Ends with a slash, as LICENSE_FEATURES and TELEMETRY_AGREEMENT_SHOWN also do, so a following
     * path segment is joined without adding another slash.
     */
    public static final String EVAL_LICENSE = "/iprint/license/license/expiry/";
    public static final String LICENSE_INFO = "/iprint/license/license/info";
    public static final String LICENSE_FEATURES = "/iprint/license/license/";
    public static final String LICENSE_MOBILE_SEEDING_POPUP = "/iprint/license/license/popup";
    public static final String LDAP__ADMIN_LOGIN = "/iprint/ldap/psmadmin";
    public static final String LDAP_LOGIN = "/iprint/ldap/login";
    public static final String CONFIGURE_MOBILITY = "/iprint/config/mobility";
    public static final String MOBILITY_STATUS = "/iprint/config/configurationstatus";
    public static final String PSM_LIST = "/iprint/psminfo";
    public static final String TELEMETRY_AGREEMENT_SHOWN = "/iprint/api/telemetry/agreementShown/";
    public static final String SET_TELEMETRY_STATUS = "/iprint/api/telemetry/setTelemetry";
    public static final String TELEMETRY_SERVICE_ENABLED = "/iprint/api/telemetry/telemetryserviceenabled";
    /**
     * NAAF_STATUS uses the configure path, while register and unregister each have their own path.
     */
    public static final String NAAF_STATUS="/iprint/naaf/configure";
    public static final String NAAF_REGISTER="/iprint/naaf/register";
    public static final String NAAF_UNREGISTER="/iprint/naaf/unregister";
    public static final String FORCE_DELETE_RENDERER="/iprint/renderer/remove";
}
