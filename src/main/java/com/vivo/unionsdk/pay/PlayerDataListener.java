/*
 * Holds a role's id, level, name, area id and area name, all set once by the constructor, and
 * prints them for display.
 */
package com.vivo.unionsdk.pay;

/**
 * 角色信息
 */
public class PlayerDataListener {
	/**角色ID*/
	private String roleId;
	/**角色等级*/
	private String roleLevel;
	/**角色名称*/
	private String roleName;
	/**区服ID*/
	private String serviceAreaId;
	/**区服名称*/
	private String serviceAreaName;

	public PlayerDataListener(String roleId, String roleLevel, String roleName, String serviceAreaId, String serviceAreaName) {
		this.roleId = roleId;
		this.roleLevel = roleLevel;
		this.roleName = roleName;
		this.serviceAreaId = serviceAreaId;
		this.serviceAreaName = serviceAreaName;
	}

	@Override
	public String toString() {
		// One Name:value pair per line, for example "RoleId:7\nRoleLevel:12…"; a null field prints
		// as the word null.
		return "RoleId:" + roleId + "\nRoleLevel:" + roleLevel + "\nRoleName:" + roleName
				+ "\nServiceAreaId:" + serviceAreaId + "\nServiceAreaName:" + serviceAreaName;
	}
}
