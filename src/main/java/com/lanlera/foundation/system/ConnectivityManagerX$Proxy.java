package com.lanlera.foundation.system;

/**
 * 代理
 */
public enum ConnectivityManagerX$Proxy {

	/** 代理主机 */
	HOST,
	/** 代理端口 */
	PORT;

}
