/*
 * Default English labels for a logging configuration page, covering text logging, log cache size,
 * date and time insertion, rollover by time or size, and removal of old log files. They are served
 * as one ListResourceBundle table keyed by name.
 */
package com.novell.admin.bm.resources;

/**
 * Supporting resource for localization *
 */
public class LoggingResourceBundle extends java.util.ListResourceBundle {
   public Object[][] getContents(){
    return contents;
}
    /**
     * All values are Strings. In DEFAULT_LOGFILE_DIRECTORY each \\ escape yields a single
     * backslash, so the stored default is the 14-character path SYS:\PROXY\ETC. Unit words such as
     * MB, KB, Hours and Days appear under several separate keys, so each can be reworded without
     * touching the others.
     */
    private static final Object[][] contents = {
        {"OK_LABEL","OK"},
        {"CANCEL_LABEL","Cancel"},
        {"HELP_LABEL","Help"},

        {"LOGGING_TABNAME","Logging"},
        {"ENABLE_TEXT_LOGGING_TITLE","Enable Text Logging"},
        {"LOGFILE_DIRECTORY_LABEL", "Log File Directory:"},
        {"DEFAULT_LOGFILE_DIRECTORY","SYS:\\PROXY\\ETC"},
        {"LOGFILE_DIRECTORY_BUTTON_LABEL","..."},
        {"LOGCACHE_BUFFERSIZE_LABEL","Log Cache Buffer Size:"},

        {"DATE_AND_TIME_LABEL","Date and Time"},
        {"LOGCACHE_BUFFER_DEFAULT_VALUE","MB"},
        {"LOGCACHE_BUFFER_VALUE","KB"},
        {"DATE_AND_TIME_COMBO_DEFAULT_MENU","Do not insert in Log"},
        {"DATE_AND_TIME_COMBO_MENU_NAME","Insert in 'MM/DD/YY,HH:MM:SS,' format"},

        {"LOG_ROLLOVER_TITLE","Log Rollover"},
        {"ROLLOVER_BY_TIME_LABEL","Rollover By Time"},
        {"ROLLOVER_BY_SIZE_LABEL","Rollover By Size"},
        {"LOGGING_EVERY_ROLLOVER_LABEL","Every"},
        {"LOGGING_EVERY_ROLLOVER_HOURS","Hours"},
        {"LOGGING_EVERY_ROLLOVER_DAYS","Days"},
        {"MAX_FILESIZE_LABEL"," Maximum file size:"},
        {"MAX_FILESIZE_COMBO_DEFAULT_MENU","MB"},
        {"MAX_FILESIZE_COMBO_MENU","KB"},
        {"OLDLOG_FILES_TITLE","Old Log Files"},
        {"DONOT_DELETE_LABEL","Do Not delete"},
        {"DELFILES_OLDER_THAN_LABEL","Delete files older than"},
        {"LIMIT_NO_OF_OLDFILES_LABEL","Limit number of old files to"},
        {"DELFILES_OLDER_THAN_COMBO_HOURS","Hours"},
        {"DELFILES_OLDER_THAN_COMBO_DAYS","Days"},
        {"DELFILES_OLDER_THAN_COMBO_WEEKS","Weeks"}
    };
};
