<%@ page contentType="text/html; charset=UTF-8" %><%
    // base.partition.PartitionProgress: the partition is still being created; look again or cancel.
%><!DOCTYPE html>
<html>
<head><title>Create Partition</title><meta http-equiv="refresh" content="2;url=webacc?taskId=base.CreatePartition&amp;merge=base.partition.PartitionProgress&amp;nextState=refresh"></head>
<body>
<h1>Create Partition</h1>
<p>The partition is being created.</p>
<p><a href="webacc?taskId=base.CreatePartition&amp;merge=base.partition.PartitionProgress&amp;nextState=refresh">Refresh</a>
   <a href="webacc?taskId=base.CreatePartition&amp;nextState=cancel">Cancel</a>
   <a href="webacc?taskId=base.CreatePartition&amp;nextState=close">Close</a></p>
</body>
</html>
