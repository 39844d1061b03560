@echo off
rem 适配器启动脚本：startup.cmd <主类> [参数...]
:copy
set TITLE=DEFAULT_TITLE
title %TITLE%
:cd
java -cp ".;lib\*" %*
