/*
 * Groups the plan details and the user's remaining amounts of one account-info reply; each part is
 * null until its setter runs, so readers must check both.
 */
package com.quavivan.ram.myapp.data.accountinfo;

public class Data {
    private PlanInfo planInfo=null;
    private UserInfo userInfo=null;

    public PlanInfo getPlanInfo() {
        return planInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setPlanInfo(PlanInfo planInfo) {
        this.planInfo = planInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
