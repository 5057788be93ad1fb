<%@ page contentType="text/html; charset=UTF-8" %><%-- merge template PKI.EmptyPage: an empty page, for the wizards' hidden frame and their content frame before the first panel. --%><!DOCTYPE html>
<html><head><title></title></head><body></body></html>
