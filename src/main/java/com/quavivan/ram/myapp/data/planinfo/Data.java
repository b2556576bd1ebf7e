/*
 * Holds the details of one plan as 36 String fields, all null until they are set. Because every
 * field is a String, default Java serialization can write the whole object. The accessors do no
 * parsing or validation, so values keep whatever form the setter or deserializer gave them.
 */
package com.quavivan.ram.myapp.data.planinfo;

import java.io.Serializable;

public class Data implements Serializable{
    private String planName = null;
    /**
     * Money values such as the pay, subscription, original, total and ARPU amounts are kept as
     * text. Summing or comparing them needs parsing, which throws NumberFormatException on null or
     * non-numeric values.
     */
    private String payAmount = null;
    private String totalAdditionalCharges = null;
    private String additionalChargesDesc = null;
    private String financeGroup = null;
    /**
     * The discount fields come as a day, MB and hour group plus a percentage. Each has a
     * separately stored "Data" counterpart that is set independently and is not derived from these
     * fields here.
     */
    private String discountDay = null;
    private String discountMb = null;
    private String discountHour = null;
    private String discountPercentage = null;
    /**
     * These three fields are independent of discountDay, discountMb and discountHour; no code here
     * keeps the two groups in step.
     */
    private String discountDayData = null;
    private String discountMbData = null;
    private String discountHourData = null;
    private String subscriptionAmt = null;
    /**
     * The tax rate and tax amount are separate strings. Nothing here computes one from the other
     * or from subscriptionAmt, so the two can disagree if they are set inconsistently.
     */
    private String gsttax = null;
    private String gsttaxamt = null;
    /**
     * These identifier strings are only stored and returned, never checked for format.
     */
    private String mastOnlinePlanDetailspoid = null;
    private String discountAmt = null;
    private String planSelectAttribute = null;
    private String originalAmount = null;
    private String planPoid = null;
    private String planDescription = null;
    private String provTag = null;
    /**
     * Free day, hour and MB allowances are stored as text like every other field, so a null here
     * means "not set", not zero.
     */
    private String freeMbs = null;
    private String freeHour = null;
    private String freeDay = null;
    /**
     * The three bandwidth fields are unrelated strings; nothing here parses units or orders them.
     */
    private String bandwidth = null;
    private String arpuAmount = null;
    private String description = null;
    private String planSegments = null;
    private String totalAmount = null;
    private String dayBandwidth = null;
    private String lowerBandwidth = null;
    private String rcTag = null;
    private String city = null;
    private String planType = null;
    /**
     * Stored as given rather than computed from originalAmount and payAmount, so it may not match
     * their difference.
     */
    private String youSave = null;

    /**
     * The getters are ordered alphabetically rather than by field. Each returns the stored
     * reference, which is null if the field was never set.
     */
    public String getAdditionalChargesDesc() {
        return additionalChargesDesc;
    }

    public String getArpuAmount() {
        return arpuAmount;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public String getCity() {
        return city;
    }

    public String getDayBandwidth() {
        return dayBandwidth;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public String getDiscountDay() {
        return discountDay;
    }

    public String getDiscountDayData() {
        return discountDayData;
    }

    public String getDiscountHour() {
        return discountHour;
    }

    public String getDiscountHourData() {
        return discountHourData;
    }

    public String getDiscountMb() {
        return discountMb;
    }

    public String getDiscountMbData() {
        return discountMbData;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getFinanceGroup() {
        return financeGroup;
    }

    public String getFreeDay() {
        return freeDay;
    }

    public String getFreeHour() {
        return freeHour;
    }

    public String getFreeMbs() {
        return freeMbs;
    }

    public String getGsttax() {
        return gsttax;
    }

    public String getGsttaxamt() {
        return gsttaxamt;
    }

    public String getLowerBandwidth() {
        return lowerBandwidth;
    }

    public String getMastOnlinePlanDetailspoid() {
        return mastOnlinePlanDetailspoid;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanPoid() {
        return planPoid;
    }

    public String getPlanSegments() {
        return planSegments;
    }

    public String getPlanSelectAttribute() {
        return planSelectAttribute;
    }

    public String getPlanType() {
        return planType;
    }

    public String getProvTag() {
        return provTag;
    }

    public String getRcTag() {
        return rcTag;
    }

    public String getSubscriptionAmt() {
        return subscriptionAmt;
    }

    public String getTotalAdditionalCharges() {
        return totalAdditionalCharges;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getYouSave() {
        return youSave;
    }

    /**
     * The setters store the argument as given, with no trimming, parsing or null check, so passing
     * null returns a field to its unset state.
     */
    public void setAdditionalChargesDesc(String additionalChargesDesc) {
        this.additionalChargesDesc = additionalChargesDesc;
    }

    public void setArpuAmount(String arpuAmount) {
        this.arpuAmount = arpuAmount;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDayBandwidth(String dayBandwidth) {
        this.dayBandwidth = dayBandwidth;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setDiscountDay(String discountDay) {
        this.discountDay = discountDay;
    }

    public void setDiscountDayData(String discountDayData) {
        this.discountDayData = discountDayData;
    }

    public void setDiscountHour(String discountHour) {
        this.discountHour = discountHour;
    }

    public void setDiscountHourData(String discountHourData) {
        this.discountHourData = discountHourData;
    }

    public void setDiscountMb(String discountMb) {
        this.discountMb = discountMb;
    }

    public void setDiscountMbData(String discountMbData) {
        this.discountMbData = discountMbData;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setFinanceGroup(String financeGroup) {
        this.financeGroup = financeGroup;
    }

    public void setFreeDay(String freeDay) {
        this.freeDay = freeDay;
    }

    public void setFreeHour(String freeHour) {
        this.freeHour = freeHour;
    }

    public void setFreeMbs(String freeMbs) {
        this.freeMbs = freeMbs;
    }

    public void setGsttax(String gsttax) {
        this.gsttax = gsttax;
    }

    public void setGsttaxamt(String gsttaxamt) {
        this.gsttaxamt = gsttaxamt;
    }

    public void setLowerBandwidth(String lowerBandwidth) {
        this.lowerBandwidth = lowerBandwidth;
    }

    public void setMastOnlinePlanDetailspoid(String mastOnlinePlanDetailspoid) {
        this.mastOnlinePlanDetailspoid = mastOnlinePlanDetailspoid;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanPoid(String planPoid) {
        this.planPoid = planPoid;
    }

    public void setPlanSegments(String planSegments) {
        this.planSegments = planSegments;
    }

    public void setPlanSelectAttribute(String planSelectAttribute) {
        this.planSelectAttribute = planSelectAttribute;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setProvTag(String provTag) {
        this.provTag = provTag;
    }

    public void setRcTag(String rcTag) {
        this.rcTag = rcTag;
    }

    public void setSubscriptionAmt(String subscriptionAmt) {
        this.subscriptionAmt = subscriptionAmt;
    }

    public void setTotalAdditionalCharges(String totalAdditionalCharges) {
        this.totalAdditionalCharges = totalAdditionalCharges;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setYouSave(String youSave) {
        this.youSave = youSave;
    }
}
