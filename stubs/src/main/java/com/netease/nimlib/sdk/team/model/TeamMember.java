// Stand-in for the NetEase NIM SDK: com.netease.nimlib.sdk.team.model.TeamMember (only named in observer signatures).
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
}
