/*
 * Holds one device's id, name, ip, port and connection flag as plain get/set properties with no
 * checks; ip and port are kept as strings.
 */
package com.zaltatro.k5.kconn2;

public class DeviceInfo {
	private String id;
	private String name;
	private String ip;
	private String port;
	/**
	 * A Boolean object, so getConnected returns null until setConnected is called.
	 */
	private Boolean connected;
	
	public String getName() {
		return name;
	}
	public void setConnected(Boolean connected) {
		this.connected = connected;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	public Boolean getConnected() {
		return this.connected;
	}
}
