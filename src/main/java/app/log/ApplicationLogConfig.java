/*
 * Implements LogConfig.LogInterceptor with no members of its own, and its constructor ignores the
 * application argument.
 */
package app.log;

import com.google.android.x.base.BaseApplication;

import app.util.LogConfig;

public class ApplicationLogConfig implements LogConfig.LogInterceptor {

    public ApplicationLogConfig(BaseApplication application) {}
}
