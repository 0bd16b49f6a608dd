package com.vivo.unionsdk.pay;

/**
 * 角色信息
 */
public class PlayerDataListener {
	/**角色ID*/
	private String a;
	/**角色等级*/
	private String b;
	/**角色名称*/
	private String c;
	/**区服ID*/
	private String d;
	/**区服名称*/
	private String e;

	public PlayerDataListener(String roleId, String roleLevel, String roleName, String serviceAreaId, String serviceAreaName) {
		this.a = roleId;
		this.b = roleLevel;
		this.c = roleName;
		this.d = serviceAreaId;
		this.e = serviceAreaName;
	}

	@Override
	public String toString() {
		return "RoleId:" + a + "\nRoleLevel:" + b + "\nRoleName:" + c
				+ "\nServiceAreaId:" + d + "\nServiceAreaName:" + e;
	}
}
