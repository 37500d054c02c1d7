// Stand-in for the host SDK's game role, as the game reports it.
package com.zenrotor.huounion.sdk.user;

public class HuoUnionUserInfo {

    private final String serverId, serverName, roleId, roleName, event;
    private final int roleLevel, roleVip;
    private final long create_time;

    public HuoUnionUserInfo(String serverId, String serverName, String roleId, String roleName,
                            int roleLevel, int roleVip, long create_time, String event) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.roleVip = roleVip;
        this.create_time = create_time;
        this.event = event;
    }

    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public int getRoleLevel() { return roleLevel; }
    public int getRoleVip() { return roleVip; }
    public long getCreate_time() { return create_time; }
    public String getEvent() { return event; }
}
