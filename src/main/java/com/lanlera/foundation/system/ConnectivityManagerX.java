package com.lanlera.foundation.system;

/**
 * Holds only the Proxy enum, whose HOST and PORT name the two proxy settings.
 */
public class ConnectivityManagerX {

	/**
	 * 代理
	 */
	public enum Proxy {

		/** 代理主机 */
		HOST,
		/** 代理端口 */
		PORT;

	}
}
