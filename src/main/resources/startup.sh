#!/bin/sh
# 适配器启动脚本：startup.sh <主类> [参数...]
#cd
CLASS_PATH=".:lib/*"
java -cp "$CLASS_PATH" "$@"
