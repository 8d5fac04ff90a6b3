/*
 * Declares a serializable type whose two constructors take app-package details, but neither
 * constructor body does anything, so instances carry no data.
 */
package com.lanlera.foundation.utils;

import java.io.Serializable;

public class APK implements Serializable {

	private static final long serialVersionUID = 62598058179093617L;



	public APK(String name, String packageName, boolean isSystemApp, String versionName, int versionCode, String checksum) {

	}

	public APK(String name, String packageName, boolean isSystemApp, String versionName, int versionCode, String checksum, String[] permissions) {

	}
}
