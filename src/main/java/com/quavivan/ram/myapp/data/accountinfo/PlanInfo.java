/*
 * Carries the details of one plan as seven strings, each null until its setter runs. Price, speed
 * and the recharge date are kept as text, so any arithmetic or date handling needs parsing by the
 * caller. The class implements Serializable with no declared serialVersionUID, so its serial form
 * follows the field set: adding, removing or retyping a field changes what Java serialization
 * writes and reads.
 */
package com.quavivan.ram.myapp.data.accountinfo;

import java.io.Serializable;

public class PlanInfo implements Serializable {
   private String planType=null;
   private String planName=null;
   private String planPoid=null;
   private String lastRechargeDate=null;
   private String planSegment=null;
   private String planPrice=null;
   private String planSpeed=null;

    /**
     * Lists every field in declaration order, each in single quotes; string concatenation turns an
     * unset field into the text null, so a plan with only planType "X" prints
     * PlanInfo{planType='X', planName='null', ...}.
     */
    @Override
    public String toString() {
        return "PlanInfo{" +
                "planType='" + planType + '\'' +
                ", planName='" + planName + '\'' +
                ", planPoid='" + planPoid + '\'' +
                ", lastRechargeDate='" + lastRechargeDate + '\'' +
                ", planSegment='" + planSegment + '\'' +
                ", planPrice='" + planPrice + '\'' +
                ", planSpeed='" + planSpeed + '\'' +
                '}';
    }

    public String getLastRechargeDate() {
        return lastRechargeDate;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanPoid() {
        return planPoid;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getPlanSegment() {
        return planSegment;
    }

    public String getPlanSpeed() {
        return planSpeed;
    }

    public String getPlanType() {
        return planType;
    }

    public void setLastRechargeDate(String lastRechargeDate) {
        this.lastRechargeDate = lastRechargeDate;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanPoid(String planPoid) {
        this.planPoid = planPoid;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }

    public void setPlanSegment(String planSegment) {
        this.planSegment = planSegment;
    }

    public void setPlanSpeed(String planSpeed) {
        this.planSpeed = planSpeed;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }
}
