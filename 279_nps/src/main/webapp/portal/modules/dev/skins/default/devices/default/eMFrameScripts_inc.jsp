<%@ taglib uri="/WEB-INF/iman.tld" prefix="iman" %><%-- Included by task pages in their head: the framework's page scripts
     (the task's fw_taskId, dev/javascripts/eMFrameScripts.js), as the tag writes them. --%><iman:eMFrameScripts/>
