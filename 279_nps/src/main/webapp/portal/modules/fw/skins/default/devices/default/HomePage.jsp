<%@ page contentType="text/html; charset=UTF-8" %><%--
    fw.HomePage: the page a task shows when it names none of its own (Task.finishCleanup, the gadget's default):
    the home page. --%><%@ include file="Main.jsp" %>
