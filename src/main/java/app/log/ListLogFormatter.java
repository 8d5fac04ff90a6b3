/*
 * Formats a log value known to be an ArrayList as its toString text, wrapped between "LogUtils
 * Formatter ArrayList { " and " }". The constructor ignores its application argument.
 */
package app.log;

import com.google.android.x.base.BaseApplication;

import app.dialog.text.DialogTextUtils;
import app.util.LogUtils;

import java.util.ArrayList;

/**
 * 自定义格式化器，格式化ArrayList类型的数据
 */
public class ListLogFormatter extends LogUtils.LogFormatter {

    @Override
    public String format(Object data) {
        // A value that is not an ArrayList throws ClassCastException here; null passes the cast
        // but then throws NullPointerException at list.toString().
        ArrayList<?> list = (ArrayList<?>) data;
        return DialogTextUtils.newBuilderWithString("LogUtils Formatter ArrayList { ").append(list.toString()).append(" }").toString();
    }

    public ListLogFormatter(BaseApplication application) {}
}
